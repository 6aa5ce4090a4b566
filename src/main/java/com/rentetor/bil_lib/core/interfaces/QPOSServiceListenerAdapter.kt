/*
 * Gives every QPOSService listener callback a body that either does nothing or writes one Log line
 * under the "gardazo" tag, so a reader subclass overrides only the events it needs. No shown
 * method forwards data, keeps state or throws. Any SDK event whose callback is not overridden is
 * dropped after, at most, a log message. Besides the interface overrides, the class declares two
 * open hooks, onPINSupplied and resetTransaction, that only callers holding this adapter type can
 * reach. The class has no fields, so subclasses share no state through it and no call order is
 * required.
 */
package com.rentetor.bil_lib.core.interfaces

import android.bluetooth.BluetoothDevice
import android.util.Log
import com.gardazo.xpos.QPOSService
import java.util.Hashtable

/**
 * Adaptador base para [QPOSService.QPOSServiceListener] que permite sobrescribir solo los eventos
 * que cada lector necesita implementar.
 *
 * Se puede extender esta clase en los lectores personalizados y sobreescribir únicamente los métodos
 * que realmente se utilicen, evitando codificar implementaciones vacías para todos los callbacks.
 */
abstract class QPOSServiceListenerAdapter : QPOSService.QPOSServiceListener {
    /**
     * The default body drops the error without logging it, so a reader that does not override
     * onError gets no sign that anything failed.
     */
    override fun onError(error: QPOSService.Error) {}

    override fun onRequestWaitingUser() {}

    /**
     * Log-only callbacks log at debug or info level, chosen per method. Filtering logcat by level
     * therefore shows only some of them. Most never read their arguments; the buzzer callbacks
     * append their value to the message text.
     */
    override fun onQposIsCardExistInOnlineProcess(p0: Boolean) {
        Log.d("gardazo","onQposIsCardExistInOnlineProcess called")
    }

    /**
     * The device may be null. The base body never touches it, so null is harmless here, but an
     * override that inspects the device must check for null first.
     */
    override fun onDeviceFound(p0: BluetoothDevice?) {
        Log.i("gardazo", "onDeviceFound() called")
    }

    override fun onGetKeyCheckValue(p0: List<String>?) {
        Log.d("gardazo", "onRequestDevice() called")
    }

    override fun onBluetoothBoardStateResult(b: Boolean) {}

    /**
     * The parameter is declared non-null, so Kotlin null-checks it on entry even though the body
     * is empty. A null passed in from the Java SDK throws NullPointerException before the body
     * runs. Callbacks whose parameters are typed with ? accept null instead.
     */
    override fun onQposInfoResult(hashtable: Hashtable<String, String>) {}

    override fun onQposIsCardExist(b: Boolean) {}

    override fun onSetBuzzerTimeResult(b: Boolean) {
        Log.i("gardazo", "onSetBuzzerTimeResult() called with: b = [%b]" + b)

    }

    override fun onRequestSignatureResult(bytes: ByteArray) {}

    override fun onRequestDeviceScanFinished() {}

    /**
     * The trade outcome and its optional result table are discarded here. A reader that starts
     * trades must override this to receive them, and must treat resultT as possibly null.
     */
    override fun onDoTradeResult(doTradeResult: QPOSService.DoTradeResult, resultT: Hashtable<String, String>?) {}

    override fun onQposPinMapSyncResult(p0: Boolean, p1: Boolean) {}

    override fun onAddKey(b: Boolean) {}

    override fun onBatchReadMifareCardResult(p0: String?, p1: Hashtable<String, List<String>>?) {
        Log.d("gardazo", "call onBatchReadMifareCardResult")
    }

    override fun onQposDoGetTradeLog(s: String, s1: String) {}

    override fun onQposDoGetTradeLogNum(s: String) {}

    override fun onRequestSetPin() {}

    override fun onBatchWriteMifareCardResult(p0: String?, p1: Hashtable<String, List<String>>?) {
        Log.d("gardazo", "call onBatchWriteMifareCardResult")
    }

    override fun onRequestUpdateKey(s: String) {}

    override fun onReturnPowerOffIccResult(b: Boolean) {}

    override fun onReadGasCardResult(p0: Boolean, p1: String?) {
        Log.i("gardazo", "onReadGasCardResult called")
    }

    override fun onWriteGasCardResult(p0: Boolean) {
        Log.i("gardazo", "onWriteGasCardResult called")
    }

    override fun onBluetoothBonding() {
        Log.i("gardazo", "onBluetoothBonding() called")
    }

    override fun onQposDoTradeLog(b: Boolean) {}

    override fun onReturnGetKeyBoardInputResult(p0: String?) {}

    override fun onRequestIsServerConnected() {}

    override fun onRequestNoQposDetected() {}

    override fun onRequestQposConnected() {}

    override fun onRequestQposDisconnected() {}

    override fun onLcdShowCustomDisplay(b: Boolean) {}

    override fun onGetShutDownTime(s: String) {}

    override fun onSetSleepModeTime(b: Boolean) {}

    override fun onBluetoothBondFailed() {}

    override fun transferMifareData(s: String) {}

    /**
     * Results arrive keyed by Int in the LinkedHashMap's insertion order. The default only logs
     * that the call happened and never reads the map, which may be null.
     */
    override fun onReturnBatchSendAPDUResult(p0: LinkedHashMap<Int, String>?) {
        Log.i("gardazo", "onReturnBatchSendAPDUResult() called")
    }

    override fun onRequestNFCBatchData(p0: QPOSService.TransactionResult?, p1: String?) {
        Log.i("gardazo", "onRequestNFCBatchData called")
    }

    override fun onReturnUpdateEMVResult(p0: Boolean) {
        Log.i("gardazo", "onReturnUpdateEMVResult() called")
    }

    override fun onRequestGenerateTransportKey(p0: Hashtable<*, *>?) {
        Log.i("gardazo", "onRequestGenerateTransportKey called")
    }

    /**
     * Display prompts are ignored by default, so nothing reaches the user unless a subclass maps
     * the QPOSService.Display values itself.
     */
    override fun onRequestDisplay(display: QPOSService.Display) {}

    fun onSetPosBlePinCode(p0: Boolean) {
        Log.d("gardazo", "onSetPosBlePinCode called")
    }

    override fun onSetPosBluConfig(p0: Boolean) {
        Log.d("gardazo", "onSetPosBluConfig called")
    }

    override fun onGetSleepModeTime(s: String) {}

    override fun onReturnGetConnectedShutDownTimeResult(p0: String?) {}

    override fun onBluetoothBonded() {
        Log.i("gardazo", "onBluetoothBonded() called")
    }

    override fun onRequestTime() {}

    override fun onRequestTransactionLog(s: String?) {}

    /**
     * The transaction outcome is dropped by default. A subclass that needs the result of a trade
     * has to override this callback, along with onDoTradeResult and onRequestOnlineProcess,
     * because none of them passes anything on.
     */
    override fun onRequestTransactionResult(transactionResult: QPOSService.TransactionResult) {}

    /**
     * The tlv string is non-null in this signature, so the same on-entry null check described at
     * onQposInfoResult applies here.
     */
    override fun onRequestOnlineProcess(tlv: String) {}

    override fun onOperateMifareCardResult(hashtable: Hashtable<String, String>) {}

    /**
     * Both the key and value types of this table are nullable, unlike the String-keyed tables in
     * the other callbacks. Overrides must handle null keys and values as well as a null table.
     */
    override fun onSetVendorIDResult(p0: Boolean, p1: Hashtable<String?, Any?>?) {}

    override fun onBluetoothBondTimeout() {}

    override fun onRequestCalculateMac(s: String) {}

    override fun onRequestBatchData(s: String) {}

    override fun onQposInitModeResult(p0: Boolean) {}

    override fun onReturnGetCustomEMVListResult(p0: MutableMap<String?, String?>?) {}

    override fun onWaitingforData(s: String) {}

    override fun onReturnGetEMVListResult(p0: String?) {
        Log.i("gardazo", "onReturnGetEMVListResult() called")
    }

    override fun onReturnPowerOnNFCResult(b: Boolean, s: String, s1: String, i: Int) {}

    override fun onCbcMacResult(s: String) {}

    override fun onGetBuzzerStatusResult(s: String?) {
        Log.i("gardazo", "onGetBuzzerStatusResult called with: b = [%b]" + s)
    }

    override fun onWriteMifareCardResult(b: Boolean) {}

    override fun onWriteBusinessCardResult(b: Boolean) {}

    override fun writeMifareULData(s: String) {}

    override fun verifyMifareULData(hashtable: Hashtable<String, String>) {}

    override fun onSetParamsResult(b: Boolean, hashtable: Hashtable<String, Any>) {}

    override fun onSetBuzzerResult(b: Boolean) {}

    override fun onD20StatusResult(p0: String?) {
        Log.i("gardazo", "onD20StatusResult called")
    }

    /**
     * Cancellation only reaches the debug log. The base class keeps no trade state, so any
     * subclass that tracks a running trade must override this to react to it.
     */
    override fun onTradeCancelled() {
        Log.d("gardazo", "onTradeCancelled called")
    }

    override fun onEmvICCExceptionData(s: String) {}

    override fun onQposKsnResult(hashtable: Hashtable<String, String>) {}

    override fun onReturnCustomConfigResult(b: Boolean, s: String) {}

    override fun onReturniccCashBack(hashtable: Hashtable<String, String>) {}

    override fun onSetManagementKey(b: Boolean) {}

    /**
     * PIN request results arrive as a nullable list of nullable strings plus an Int, and both are
     * ignored by default.
     */
    override fun onQposRequestPinResult(p0: MutableList<String?>?, p1: Int) {}

    override fun onQposRequestPinStartResult(p0: MutableList<String?>?) {}

    override fun onReturnNFCApduResult(b: Boolean, s: String, i: Int) {}

    override fun onUpdatePosFirmwareResult(updateInformationResult: QPOSService.UpdateInformationResult) {}

    override fun onRequestUpdateWorkKeyResult(updateInformationResult: QPOSService.UpdateInformationResult) {}

    /**
     * The candidate list is a non-null ArrayList. The default makes no selection and returns
     * without acting on any entry.
     */
    override fun onRequestSelectEmvApp(arrayList: ArrayList<String>) {}

    override fun onReturnServerCertResult(p0: String?, p1: String?) {
        Log.i("gardazo", "onReturnServerCertResult called")

    }

    override fun getMifareCardVersion(hashtable: Hashtable<String, String>) {}

    override fun getMifareFastReadData(hashtable: Hashtable<String, String>) {}

    override fun onReturnReversalData(s: String) {}

    override fun getMifareReadData(hashtable: Hashtable<String, String>) {}

    override fun onRequestSetAmount() {}

    override fun onRequestDevice() {
        Log.d("gardazo", "onRequestDevice called")
    }

    override fun onReturnSignatureAndCertificatesResult(
        p0: String?,
        p1: String?,
        p2: String?
    ) {
        Log.i("gardazo", "onReturnSignatureAndCertificatesResult called")
    }

    override fun onGetDeviceTestResult(p0: Boolean) {
        Log.i("gardazo", "onGetDeviceTestResult called")
    }

    override fun onRequestFinalConfirm() {}

    override fun onVerifyMifareCardResult(b: Boolean) {}

    override fun onFinishMifareCardResult(b: Boolean) {}

    override fun onReturnRSAResult(p0: String?) {
        Log.i("gardazo", "onReturnRSAResult() called")

    }

    override fun onQposTestResult(p0: Hashtable<String, String>?) {
        Log.i("gardazo", "onQposTestResult called")

    }

    override fun onQposTestCommandResult(p0: Boolean, p1: String?) {}

    override fun onQposTestSelfCommandResult(p0: Boolean, p1: String?) {}

    override fun onSearchMifareCardResult(hashtable: Hashtable<String, String>) {}

    override fun onReadMifareCardResult(hashtable: Hashtable<String, String>) {}

    override fun onReturnupdateKeyByTR_31Result(p0: Boolean, p1: String?) {
        Log.i("gardazo","onReturnupdateKeyByTR_31Result called")
    }

    override fun onReturnStoreCertificatesResult(p0: Boolean) {
        Log.i("gardazo", "onReturnStoreCertificatesResult called")

    }

    override fun onRetuenGetTR31Token(p0: String?) {}

    override fun onGetInputAmountResult(b: Boolean, s: String) {}

    override fun onConfirmAmountResult(b: Boolean) {}

    override fun onQposGenerateSessionKeysResult(hashtable: Hashtable<String, String>) {}

    override fun onRequestNoQposDetectedUnbond() {
        Log.i("gardazo", "onRequestNoQposDetectedUnbond() called")
    }

    override fun onReturnDeviceCSRResult(p0: String?) {
        Log.i("gardazo", "onReturnDeviceCSRResult called")
    }

    override fun onReturnUpdateEMVRIDResult(p0: Boolean) {
        Log.i("gardazo", "onReturnUpdateEMVRIDResult() called")
    }

    override fun onPinKey_TDES_Result(s: String) {}

    override fun onReturnSetSleepTimeResult(b: Boolean) {}

    override fun onReturnUpdateIPEKResult(b: Boolean) {}

    override fun onReturnDoInputCustomStr(p0: Boolean, p1: String?, p2: String?) {
        Log.i("gardazo","onReturnDoInputCustomStr called")
    }

    override fun onReturnMPUCardInfo(p0: Hashtable<String, String>?) {
        Log.i("gardazo", "onReturnMPUCardInfo called")

    }

    override fun onSetBuzzerStatusResult(b: Boolean) {
        Log.i("gardazo", "onSetBuzzerStatusResult() called with: b = [%b]" + b)
    }

    override fun onReturnPowerOffFelicaResult(p0: QPOSService.FelicaStatusCode?) {
        Log.i("gardazo", "onReturnPowerOffFelicaResult called")
    }

    override fun onRequestSendTR31KeyResult(p0: Boolean) {}

    override fun onReturnPowerOnIccResult(b: Boolean, s: String, s1: String, i: Int) {}

    override fun onReturnConverEncryptedBlockFormat(p0: String?) {
        Log.d("gardazo", "onReturnConverEncryptedBlockFormat called")
    }

    override fun onReadBusinessCardResult(b: Boolean, s: String) {}

    override fun onReturnSpLogResult(p0: String?) {
        Log.i("gardazo", "onReturnSpLogResult called")
    }

    override fun onGetCardNoResult(s: String) {}

    override fun onQposIdResult(hashtable: Hashtable<String, String>) {}

    /**
     * Empty overrides such as this one leave their data unread; here the certificate list may also
     * be null.
     */
    override fun onQposCertificateInfoResult(p0: MutableList<String?>?) {
    }

    override fun onReturnGetPinResult(hashtable: Hashtable<String, String>) {

    }

    override fun onReturnSyncVersionInfo(
        p0: QPOSService.FirmwareStatus?,
        p1: String?, p2: QPOSService.QposStatus?
    ) {
        Log.i("gardazo", "onReturnSyncVersionInfo called")

    }

    override fun onReturnDisplayQRCodeResult(p0: Boolean) {
        Log.i("gardazo", "onReturnDisplayQRCodeResult called")

    }

    override fun onReturnRsaResult(p0: String?) {

    }

    override fun onReturnDownloadRsaPublicKey(hashMap: HashMap<String, String>) {

    }

    /**
     * This hook is not part of QPOSService.QPOSServiceListener, so only code calling it through
     * this adapter type reaches it. It is open so subclasses can accept a PIN, and the default
     * ignores the value, which may be null.
     */
    open fun onPINSupplied(pin: String?) {}

    override fun onReturnGetPinInputResult(p0: Int) {
    }

    /**
     * This is an extra open hook, like onPINSupplied. Its empty default means calling it on a
     * subclass that does not override it changes nothing, and the adapter has no fields of its own
     * to reset.
     */
    open fun resetTransaction() {}

    override fun onGetPosComm(i: Int, s: String, s1: String) {}

    override fun onQposDoSetRsaPublicKey(b: Boolean) {

    }

    override fun onReturnSetMasterKeyResult(b: Boolean) {}

    /**
     * The update flag and its result table are both declared non-null here and are ignored by
     * default.
     */
    override fun onUpdateMasterKeyResult(b: Boolean, hashtable: Hashtable<String, String>) {

    }

    override fun onReturnOperateLEDByTypeResult(p0: Boolean) {
        Log.d("gardazo","onReturnOperateLEDByTypeResult called")
    }

    override fun onReturnDeviceSigningCertResult(p0: String?, p1: String?) {
        Log.i("gardazo","onReturnDeviceSigningCertResult called")
    }

    override fun onReturnApduResult(b: Boolean, s: String?, i: Int) {}

    override fun onReturnD20SleepTimeResult(p0: Boolean) {}

    override fun onReturnSignature(p0: Boolean, p1: String?) {
        Log.d("gardazo","onReturnSignature called")
    }

    override fun onReturnSetConnectedShutDownTimeResult(p0: Boolean) {}

    override fun onGetDevicePubKey(p0: String?) {
        Log.d("gardazo", "onGetDevicePubKey called")
    }

    override fun onReturnPowerOffNFCResult(b: Boolean) {}

    /**
     * Felica power-on results carry a nullable status code. The default only logs the call and
     * never inspects the code.
     */
    override fun onReturnPowerOnFelicaResult(p0: QPOSService.FelicaStatusCode?) {
        Log.i("gardazo", "onReturnPowerOnFelicaResult called")
    }

    override fun onReturnSetAESResult(p0: Boolean, p1: String?) {
        Log.d("gardazo", "onReturnSetAESResult called")

    }

    override fun onReturnGetQuickEmvResult(p0: Boolean) {
        Log.i("gardazo", "onReturnGetQuickEmvResult() called")
    }

    override fun onReturnSendApduFelicaResult(
        p0: QPOSService.FelicaStatusCode?,
        p1: String?,
        p2: String?
    ) {
        Log.i("gardazo", "onReturnSendApduFelicaResult called")
    }

    override fun onReturnPlayBuzzerByTypeResult(p0: Boolean) {
        Log.d("gardazo", "onReturnPlayBuzzerByTypeResult called")
    }

    override fun onReturnAESTransmissonKeyResult(p0: Boolean, p1: String?) {
        Log.d("gardazo", "onReturnAESTransmissonKeyResult called")
    }

    /**
     * Every callback in the adapter returns Unit, so anything a subclass computes in an override
     * cannot be handed back to the SDK through a return value.
     */
    override fun onReturnAnalyseDigEnvelop(p0: String?) {
        Log.i("gardazo", "onReturnAnalyseDigEnvelop called");
    }

}
