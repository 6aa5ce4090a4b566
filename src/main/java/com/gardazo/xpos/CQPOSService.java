/*
 * Implements QPOSService.QPOSServiceListener with an empty body for every callback, so an instance
 * accepts any event the service reports and ignores it. A subclass can extend it and override only
 * the callbacks it needs, keeping the rest as no-ops instead of writing each one out. The class
 * holds no fields and shares no state, so callbacks may arrive in any order, repeatedly or not at
 * all, without effect. No argument is read, stored or checked, so null strings, maps or lists
 * cause no exception here; an override that reads them must handle null itself.
 */
package com.gardazo.xpos;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is concrete rather than abstract, so it can be passed directly wherever a listener is
 * required and will absorb every event. Any behavior it gains comes only from subclasses.
 */
public class CQPOSService implements QPOSService.QPOSServiceListener {

    /**
     * The waiting, connection and detection notifications below carry little or no data and return
     * immediately. Any tracking, such as remembering that a disconnect was reported, has to be
     * added in an override.
     */
    @Override
    public void onRequestWaitingUser() {

    }

    @Override
    public void onWaitingforData(String data) {

    }

    @Override
    public void onQposIsCardExist(boolean cardIsExist) {

    }

    @Override
    public void onQposIsCardExistInOnlineProcess(boolean cardIsExist) {

    }

    @Override
    public void onRequestQposConnected() {

    }

    @Override
    public void onRequestQposDisconnected() {

    }

    @Override
    public void onRequestNoQposDetected() {

    }

    @Override
    public void onRequestNoQposDetectedUnbond() {

    }

    /**
     * Although named as requests, these callbacks return void and take no action here. A subclass
     * that must react to them has to override each one individually.
     */
    @Override
    public void onRequestSetPin() {

    }

    @Override
    public void onGetPosComm(int mod, String amount, String posid) {

    }

    @Override
    public void onPinKey_TDES_Result(String pinKeyBalance) {

    }

    /**
     * Results delivered as Hashtable<String, String> are dropped without reading a key. Because
     * the reference is not kept, nothing here depends on the table after the call returns.
     */
    @Override
    public void onEncryptData(Hashtable<String, String> returnValue) {

    }

    @Override
    public void onRequestSelectEmvApp(ArrayList<String> appList) {

    }

    @Override
    public void onRequestIsServerConnected() {

    }

    @Override
    public void onRequestFinalConfirm() {

    }

    /**
     * The tlv string is neither parsed nor stored. A subclass that needs the tag-length-value data
     * must decode it during the call or keep its own reference.
     */
    @Override
    public void onRequestOnlineProcess(String tlv) {

    }

    @Override
    public void onQposGenerateSessionKeysResult(Hashtable<String, String> generateSessionKeysMap) {

    }

    @Override
    public void onRequestTime() {

    }

    @Override
    public void onRequestTransactionLog(String tlv) {

    }

    @Override
    public void onGetInputAmountResult(boolean success, String amount) {

    }

    @Override
    public void onRequestUpdateKey(String message) {

    }

    @Override
    public void onRequestCalculateMac(String calMac) {

    }

    @Override
    public void onCbcMacResult(String result) {

    }

    /**
     * The Display value is not switched on, so all constants take the same empty path. An override
     * that switches on it should cover each constant or supply a default branch.
     */
    @Override
    public void onRequestDisplay(QPOSService.Display displayMsg) {

    }

    @Override
    public void onRequestSetAmount() {

    }

    @Override
    public void onReturnGetPinInputResult(int num) {

    }

    /**
     * onError discards errorState. No field records it, so an error reported here leaves nothing
     * that later callbacks or callers could inspect.
     */
    @Override
    public void onError(QPOSService.Error errorState) {

    }

    @Override
    public void onReturnReversalData(String tlv) {

    }

    @Override
    public void onUpdatePosFirmwareResult(QPOSService.UpdateInformationResult paramUpdateInformationResult) {

    }

    @Override
    public void onReturnSyncVersionInfo(QPOSService.FirmwareStatus firmwareStatus, String version, QPOSService.QposStatus qposStatus) {

    }

    @Override
    public void onReturnGetPinResult(Hashtable<String, String> result) {

    }

    /**
     * The batch Mifare results pair a message with a Hashtable of string lists. Neither level of
     * the nested collection is walked, so its size or emptiness makes no difference here.
     */
    @Override
    public void onBatchWriteMifareCardResult(String message, Hashtable<String, List<String>> cardItem) {

    }

    @Override
    public void onBatchReadMifareCardResult(String message, Hashtable<String, List<String>> cardItem) {

    }

    /**
     * Results typed Hashtable<String, Object> would need a cast on each value in an override,
     * since the declared type exposes each value only as Object.
     */
    @Override
    public void onSetParamsResult(boolean isSuccess, Hashtable<String, Object> configResult) {

    }

    @Override
    public void onSetVendorIDResult(boolean success, Hashtable<String, Object> data) {

    }

    @Override
    public void onSearchMifareCardResult(Hashtable<String, String> searchCardResult) {

    }

    @Override
    public void onWriteMifareCardResult(boolean isSuccess) {

    }

    @Override
    public void onReadMifareCardResult(Hashtable<String, String> readCardResult) {

    }

    @Override
    public void onAddKey(boolean isSuccess) {

    }

    @Override
    public void onFinishMifareCardResult(boolean isSuccess) {

    }

    @Override
    public void onVerifyMifareCardResult(boolean isSuccess) {

    }

    @Override
    public void onOperateMifareCardResult(Hashtable<String, String> operateCardResult) {

    }

    /**
     * These Mifare data callbacks are named like actions (transfer, verify, get, write). Like the
     * result callbacks, they only receive data and perform nothing.
     */
    @Override
    public void transferMifareData(String hexStr) {

    }

    @Override
    public void verifyMifareULData(Hashtable<String, String> verifyResult) {

    }

    @Override
    public void getMifareCardVersion(Hashtable<String, String> mifareCardVersionData) {

    }

    @Override
    public void getMifareFastReadData(Hashtable<String, String> mifareFastReadData) {

    }

    @Override
    public void getMifareReadData(Hashtable<String, String> mifareReadData) {

    }

    @Override
    public void writeMifareULData(String message) {

    }

    @Override
    public void onReturnReadCardResult(boolean isSuccess, String cardInfo) {

    }

    @Override
    public void onReturnSetConnectedShutDownTimeResult(boolean success) {

    }

    @Override
    public void onReturnGetConnectedShutDownTimeResult(String time) {

    }

    @Override
    public void onReturnGetQuickEmvResult(boolean isQuickEmv) {

    }

    @Override
    public void onLcdShowCustomDisplay(boolean isSuccess) {

    }

    @Override
    public void onUpdateMasterKeyResult(boolean isSuccess, Hashtable<String, String> dataInfo) {

    }

    @Override
    public void onEmvICCExceptionData(String tlv) {

    }

    @Override
    public void onSetSleepModeTime(boolean isSuccess) {

    }

    @Override
    public void onGetSleepModeTime(String sleepTime) {

    }

    @Override
    public void onSetCustomLogoDisplay(boolean isSuccess) {

    }

    @Override
    public void onRequestDevice() {

    }

    @Override
    public void onReturnPowerOffIccResult(boolean isSuccess) {

    }

    /**
     * Power-on results pass the ATR both as a string and as a separate int length. Nothing here
     * compares the two, so any check that they agree belongs in an override.
     */
    @Override
    public void onReturnPowerOnIccResult(boolean isSuccess, String ksn, String atrCode, int atrCodeLen) {

    }

    @Override
    public void onReturnApduResult(boolean isSuccess, String apduResponse, int apduResponseLen) {

    }

    @Override
    public void onReturnCheckCardResult(boolean resultInfo, String accountNumberInfo) {

    }

    @Override
    public void onReadBusinessCardResult(boolean isSuccess, String cardNo) {

    }

    @Override
    public void onWriteBusinessCardResult(boolean un) {

    }

    /**
     * onDoTradeResult receives both an enum outcome and a decoded-data table. Neither is examined,
     * so every DoTradeResult value ends in the same empty body.
     */
    @Override
    public void onDoTradeResult(QPOSService.DoTradeResult result, Hashtable<String, String> decodeData) {

    }

    @Override
    public void onRequestTransactionResult(QPOSService.TransactionResult transactionResult) {

    }

    @Override
    public void onRequestBatchData(String tlv) {

    }

    @Override
    public void onGetDeviceTestResult(boolean isTrue) {
    }

    @Override
    public void onRequestDeviceScanFinished() {

    }

    @Override
    public void onQposDoGetTradeLogNum(String result) {

    }

    @Override
    public void onQposDoTradeLog(boolean isSuccess) {

    }

    @Override
    public void onQposDoGetTradeLog(String result, String ksn) {

    }

    @Override
    public void onQposDoSetRsaPublicKey(boolean isSuccess) {

    }

    @Override
    public void onQposRequestPinStartResult(List<String> lines) {

    }

    @Override
    public void onQposRequestPinResult(List<String> lines, int offlinePinVerifyResult) {

    }

    @Override
    public void onReturnPowerOffNFCResult(boolean isSuccess) {

    }

    @Override
    public void onReturnPowerOnNFCResult(boolean isSuccess, String ksn, String atrCode, int atrCodeLen) {

    }

    @Override
    public void onReturnPowerOffCardResult(boolean isSuccess, String error) {

    }

    @Override
    public void onReturnPowerOnCardResult(boolean isSuccess, String result) {

    }

    @Override
    public void onReturnSearchCardResult(boolean isSuccess, String cardType) {

    }

    @Override
    public void onGetShutDownTime(String data) {

    }

    @Override
    public void onGetCardNoResult(String cardNo) {

    }

    /**
     * The parameter uses the raw Hashtable type. An override that reads it gets Object keys and
     * values and must cast them, and assigning the table to a generic type draws an unchecked
     * warning.
     */
    @Override
    public void onRequestGenerateTransportKey(Hashtable mapHeader) {

    }

    @Override
    public void onReturnStoreCertificatesResult(boolean isSuccess) {

    }

    @Override
    public void onReturnUpdateEMVRIDResult(boolean isSuccess) {

    }

    @Override
    public void onGetDevicePubKey(String data) {

    }

    @Override
    public void onRequestUpdateWorkKeyResult(QPOSService.UpdateInformationResult result) {

    }

    @Override
    public void onReturnCustomConfigResult(boolean isSuccess, String result) {

    }

    @Override
    public void onReturnDownloadRsaPublicKey(HashMap<String, String> map) {

    }

    @Override
    public void onReturniccCashBack(Hashtable<String, String> resultMap) {

    }

    @Override
    public void onReturnUpdateIPEKResult(boolean isSuccess) {

    }

    @Override
    public void onTradeCancelled() {

    }

    @Override
    public void onReturnSetMasterKeyResult(boolean isSuccess) {

    }

    @Override
    public void onBluetoothBoardStateResult(boolean isBoardStateReady) {

    }

    /**
     * The BluetoothDevice argument is not stored, so discovered devices are not collected
     * anywhere. A subclass that builds a device list must add each device itself and decide how to
     * treat one reported twice.
     */
    @Override
    public void onDeviceFound(BluetoothDevice device) {

    }

    @Override
    public void onBluetoothBondFailed() {

    }

    @Override
    public void onBluetoothBondTimeout() {

    }

    @Override
    public void onBluetoothBonding() {

    }

    @Override
    public void onBluetoothBonded() {

    }

    @Override
    public void onReturnSetSleepTimeResult(boolean isSuccess) {

    }

    @Override
    public void onGetKeyCheckValue(List<String> checkValuelist) {

    }

    /**
     * Certificate, CSR and key strings passed to these callbacks are not logged or stored, so
     * their contents go nowhere through this class.
     */
    @Override
    public void onReturnDeviceSigningCertResult(String signingCert, String signingCertInfo) {

    }

    @Override
    public void onReturnServerCertResult(String serverCert, String symmetricKey) {

    }

    @Override
    public void onReturnDeviceCSRResult(String csr) {

    }

    @Override
    public void onRequestSendTR31KeyResult(boolean onResult) {

    }

    @Override
    public void onRetuenGetTR31Token(String token) {

    }

    @Override
    public void onReturnupdateKeyByTR_31Result(boolean onResult, String error) {

    }

    @Override
    public void onReturnUpdateEMVResult(boolean onResult) {

    }

    @Override
    public void onQposInitModeResult(boolean onResult) {

    }

    @Override
    public void onReturnRsaResult(String Rsasult) {

    }

    @Override
    public void onReturnSetAESResult(boolean onResult, String aES) {

    }

    @Override
    public void onReturnSpLogResult(String syncGetSPPLog) {

    }

    @Override
    public void onReturnAESTransmissonKeyResult(boolean onResult, String aESTransmissonKey) {

    }

    @Override
    public void onReturnSignature(boolean onResult, String Signature) {

    }

    @Override
    public void onReturnSignatureAndCertificatesResult(String terminalTime, String signature, String certificates) {

    }

    /**
     * The signatureData array is not copied or retained. An override that keeps the reference
     * holds the caller's own array object, so any later change made by the caller would show
     * through.
     */
    @Override
    public void onRequestSignatureResult(byte[] signatureData) {

    }

    @Override
    public void onQposTestResult(Hashtable<String, String> data) {

    }

    @Override
    public void onQposIdResult(Hashtable<String, String> posId) {

    }

    @Override
    public void onQposKsnResult(Hashtable<String, String> posId) {

    }

    @Override
    public void onQposCertificateInfoResult(List<String> certList) {

    }

    @Override
    public void onQposInfoResult(Hashtable<String, String> posInfoData) {

    }

    @Override
    public void onD20StatusResult(String data) {

    }

    @Override
    public void onReturnD20SleepTimeResult(boolean success) {

    }

    @Override
    public void onReturnMPUCardInfo(Hashtable<String, String> data) {

    }

    @Override
    public void onGetBuzzerStatusResult(String data) {

    }

    @Override
    public void onSetBuzzerTimeResult(boolean isResult) {

    }

    @Override
    public void onSetBuzzerResult(boolean isResult) {

    }

    @Override
    public void onSetBuzzerStatusResult(boolean isResult) {

    }

    @Override
    public void onWriteGasCardResult(boolean success) {
    }

    @Override
    public void onReadGasCardResult(boolean isSuccess, String cardNo) {
    }

    @Override
    public void onQposSetLEDColorResult(boolean isSuccess) {
    }

    @Override
    public void onQposGetLEDColorResult(String color) {
    }

    @Override
    public void onSetManagementKey(boolean isSuccess) {

    }

    @Override
    public void onConfirmAmountResult(boolean isSuccess) {
    }

    @Override
    public void onReturnDisplayQRCodeResult(boolean success) {

    }

    @Override
    public void onReturnDoInputCustomStr(boolean success, String ret, String inputStr) {
    }

    /**
     * LinkedHashMap keeps insertion order, so an override that iterates cmdList sees the entries
     * in the order they were put in. Here the map is not iterated at all.
     */
    @Override
    public void onReturnBatchSendAPDUResult(LinkedHashMap<Integer, String> cmdList) {

    }

    @Override
    public void onReturnNFCApduResult(boolean hasError, String message, int len) {

    }

    @Override
    public void onReturnAnalyseDigEnvelop(String data) {

    }

    @Override
    public void onSetPosBluConfig(boolean onSuccess) {

    }

    @Override
    public void onQposTestCommandResult(boolean isSuccess, String hex) {

    }

    @Override
    public void onQposTestSelfCommandResult(boolean isSuccess, String hex) {

    }

    @Override
    public void onQposPinMapSyncResult(boolean isSuccess, boolean cardType) {

    }

    @Override
    public void onReturnConverEncryptedBlockFormat(String apduResponse) {

    }

    @Override
    public void onReturnRSAResult(String tlv) {

    }

    @Override
    public void onReturnGetEMVListResult(String tlv) {

    }

    /**
     * Unlike most map results, this one is declared as the Map interface. An override can
     * therefore rely only on Map methods, not on Hashtable-specific ones.
     */
    @Override
    public void onReturnGetCustomEMVListResult(Map<String, String> emvList) {

    }

    @Override
    public void onRequestNFCBatchData(QPOSService.TransactionResult nFCBatchData, String nFCTLV) {

    }

    @Override
    public void onReturnPowerOnFelicaResult(QPOSService.FelicaStatusCode felicaStatusCode) {

    }

    @Override
    public void onReturnPowerOffFelicaResult(QPOSService.FelicaStatusCode cmdStatus) {

    }

    /**
     * Besides the FelicaStatusCode, this callback carries both the sent and the received command
     * strings, and all three are ignored.
     */
    @Override
    public void onReturnSendApduFelicaResult(QPOSService.FelicaStatusCode cmdStatus, String sendCmdData, String receiveCmdData) {

    }

    @Override
    public void onReturnGetKeyBoardInputResult(String data) {
    }

    @Override
    public void onReturnPlayBuzzerByTypeResult(boolean success) {

    }

    /**
     * progressPercent is not range-checked or clamped here. An override that drives a progress
     * display must bound the value itself if it could fall outside 0 to 100.
     */
    @Override
    public void onReturnPosFirmwareUpdateProgressResult(int progressPercent) {
    }

    /**
     * This is the last callback and is equally empty. If a new abstract method is added to
     * QPOSServiceListener, this class needs a matching override, or it stops compiling because it
     * is not abstract.
     */
    @Override
    public void onReturnOperateLEDByTypeResult(boolean success) {

    }
}
