package com.gardazo.xpos;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;

import com.gardazo.xpos.bean.emvCofig.AidConfig;
import com.gardazo.xpos.bean.emvCofig.EmvConfigReader;
import com.gardazo.xpos.bean.emvCofig.inter.EmvConfigItem;
import com.gardazo.xpos.bean.emvCofig.inter.EmvData;
import com.gardazo.xpos.otg.UsbDriver;
import com.gardazo.xpos.otg.UsbSerialProber;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The reader SDK's hub. The host app calls it from any thread; every exchange with the reader runs
 * in order on one worker thread over the transport (VPosBluetoothBLE, or POSUart for a serial
 * link), and every result reaches the listener through the handler given to initListener.
 *
 * <p>A sale is a chain of trade commands (0x41), each answered by the reader's next request in
 * the reply's second byte: doCheckCard, then setAmount (answered when a card is presented or the
 * wait runs out), then for a chip card doEmvApp, sendTime, selectEmvApp, sendPin and
 * sendOnlineProcessResult. Reply data is text, one key=value a line.
 */
public class QPOSService {

    /** UART and USB_OTG (a USB serial adapter, see otg/UsbSerialProber) both run over POSUart. */
    public enum CommunicationMode {BLUETOOTH, UART, USB_OTG}

    public enum BTCONNTYPE {AUTO}

    public enum Error {TIMEOUT, DEVICE_RESET, INPUT_INVALID, INPUT_OUT_OF_RANGE, CMD_NOT_AVAILABLE}

    /** How the card was read; the reader names it in the card reply's "result" field. */
    public enum DoTradeResult {NONE, ICC, NOT_ICC, BAD_SWIPE, MCR, NO_RESPONSE, NFC_ONLINE, NFC_OFFLINE, NFC_DECLINED}

    /** How a chip sale ended; the reader names it in the result reply's "result" field. */
    public enum TransactionResult {APPROVED, DECLINED, TERMINATED, CANCEL, CARD_REMOVED}

    public enum TransactionType {GOODS}

    public enum EmvOption {START, START_WITH_FORCE_ONLINE}

    public enum UpdateInformationResult {UPDATE_SUCCESS, UPDATE_FAIL}

    public enum Display {}

    public enum FirmwareStatus {}

    public enum QposStatus {}

    public enum FelicaStatusCode {}

    /** The reader's four status lights, as its light frames last set them. */
    public static class Leds {
        private boolean led1, led2, led3, led4, allLed;

        public boolean isLed1() { return led1; }
        public void setLed1(boolean on) { led1 = on; }
        public boolean isLed2() { return led2; }
        public void setLed2(boolean on) { led2 = on; }
        public boolean isLed3() { return led3; }
        public void setLed3(boolean on) { led3 = on; }
        public boolean isLed4() { return led4; }
        public void setLed4(boolean on) { led4 = on; }
        public boolean isAllLed() { return allLed; }
        public void setAllLed(boolean on) { allLed = on; }
    }

    public interface QPOSServiceListener {
        void onRequestWaitingUser();
        void onWaitingforData(String data);
        void onQposIsCardExist(boolean cardIsExist);
        void onQposIsCardExistInOnlineProcess(boolean cardIsExist);
        void onRequestQposConnected();
        void onRequestQposDisconnected();
        void onRequestNoQposDetected();
        void onRequestNoQposDetectedUnbond();
        void onRequestSetPin();
        void onGetPosComm(int mod, String amount, String posid);
        void onPinKey_TDES_Result(String pinKeyBalance);
        void onEncryptData(Hashtable<String, String> returnValue);
        void onRequestSelectEmvApp(ArrayList<String> appList);
        void onRequestIsServerConnected();
        void onRequestFinalConfirm();
        void onRequestOnlineProcess(String tlv);
        void onQposGenerateSessionKeysResult(Hashtable<String, String> generateSessionKeysMap);
        void onRequestTime();
        void onRequestTransactionLog(String tlv);
        void onGetInputAmountResult(boolean success, String amount);
        void onRequestUpdateKey(String message);
        void onRequestCalculateMac(String calMac);
        void onCbcMacResult(String result);
        void onRequestDisplay(Display displayMsg);
        void onRequestSetAmount();
        void onReturnGetPinInputResult(int num);
        void onError(Error errorState);
        void onReturnReversalData(String tlv);
        void onUpdatePosFirmwareResult(UpdateInformationResult paramUpdateInformationResult);
        void onReturnSyncVersionInfo(FirmwareStatus firmwareStatus, String version, QposStatus qposStatus);
        void onReturnGetPinResult(Hashtable<String, String> result);
        void onBatchWriteMifareCardResult(String message, Hashtable<String, List<String>> cardItem);
        void onBatchReadMifareCardResult(String message, Hashtable<String, List<String>> cardItem);
        void onSetParamsResult(boolean isSuccess, Hashtable<String, Object> configResult);
        void onSetVendorIDResult(boolean success, Hashtable<String, Object> data);
        void onSearchMifareCardResult(Hashtable<String, String> searchCardResult);
        void onWriteMifareCardResult(boolean isSuccess);
        void onReadMifareCardResult(Hashtable<String, String> readCardResult);
        void onAddKey(boolean isSuccess);
        void onFinishMifareCardResult(boolean isSuccess);
        void onVerifyMifareCardResult(boolean isSuccess);
        void onOperateMifareCardResult(Hashtable<String, String> operateCardResult);
        void transferMifareData(String hexStr);
        void verifyMifareULData(Hashtable<String, String> verifyResult);
        void getMifareCardVersion(Hashtable<String, String> mifareCardVersionData);
        void getMifareFastReadData(Hashtable<String, String> mifareFastReadData);
        void getMifareReadData(Hashtable<String, String> mifareReadData);
        void writeMifareULData(String message);
        void onReturnReadCardResult(boolean isSuccess, String cardInfo);
        void onReturnSetConnectedShutDownTimeResult(boolean success);
        void onReturnGetConnectedShutDownTimeResult(String time);
        void onReturnGetQuickEmvResult(boolean isQuickEmv);
        void onLcdShowCustomDisplay(boolean isSuccess);
        void onUpdateMasterKeyResult(boolean isSuccess, Hashtable<String, String> dataInfo);
        void onEmvICCExceptionData(String tlv);
        void onSetSleepModeTime(boolean isSuccess);
        void onGetSleepModeTime(String sleepTime);
        void onSetCustomLogoDisplay(boolean isSuccess);
        void onRequestDevice();
        void onReturnPowerOffIccResult(boolean isSuccess);
        void onReturnPowerOnIccResult(boolean isSuccess, String ksn, String atrCode, int atrCodeLen);
        void onReturnApduResult(boolean isSuccess, String apduResponse, int apduResponseLen);
        void onReturnCheckCardResult(boolean resultInfo, String accountNumberInfo);
        void onReadBusinessCardResult(boolean isSuccess, String cardNo);
        void onWriteBusinessCardResult(boolean un);
        void onDoTradeResult(DoTradeResult result, Hashtable<String, String> decodeData);
        void onRequestTransactionResult(TransactionResult transactionResult);
        void onRequestBatchData(String tlv);
        void onGetDeviceTestResult(boolean isTrue);
        void onRequestDeviceScanFinished();
        void onQposDoGetTradeLogNum(String result);
        void onQposDoTradeLog(boolean isSuccess);
        void onQposDoGetTradeLog(String result, String ksn);
        void onQposDoSetRsaPublicKey(boolean isSuccess);
        void onQposRequestPinStartResult(List<String> lines);
        void onQposRequestPinResult(List<String> lines, int offlinePinVerifyResult);
        void onReturnPowerOffNFCResult(boolean isSuccess);
        void onReturnPowerOnNFCResult(boolean isSuccess, String ksn, String atrCode, int atrCodeLen);
        void onReturnPowerOffCardResult(boolean isSuccess, String error);
        void onReturnPowerOnCardResult(boolean isSuccess, String result);
        void onReturnSearchCardResult(boolean isSuccess, String cardType);
        void onGetShutDownTime(String data);
        void onGetCardNoResult(String cardNo);
        void onRequestGenerateTransportKey(Hashtable mapHeader);
        void onReturnStoreCertificatesResult(boolean isSuccess);
        void onReturnUpdateEMVRIDResult(boolean isSuccess);
        void onGetDevicePubKey(String data);
        void onRequestUpdateWorkKeyResult(UpdateInformationResult result);
        void onReturnCustomConfigResult(boolean isSuccess, String result);
        void onReturnDownloadRsaPublicKey(HashMap<String, String> map);
        void onReturniccCashBack(Hashtable<String, String> resultMap);
        void onReturnUpdateIPEKResult(boolean isSuccess);
        void onTradeCancelled();
        void onReturnSetMasterKeyResult(boolean isSuccess);
        void onBluetoothBoardStateResult(boolean isBoardStateReady);
        void onDeviceFound(BluetoothDevice device);
        void onBluetoothBondFailed();
        void onBluetoothBondTimeout();
        void onBluetoothBonding();
        void onBluetoothBonded();
        void onReturnSetSleepTimeResult(boolean isSuccess);
        void onGetKeyCheckValue(List<String> checkValuelist);
        void onReturnDeviceSigningCertResult(String signingCert, String signingCertInfo);
        void onReturnServerCertResult(String serverCert, String symmetricKey);
        void onReturnDeviceCSRResult(String csr);
        void onRequestSendTR31KeyResult(boolean onResult);
        void onRetuenGetTR31Token(String token);
        void onReturnupdateKeyByTR_31Result(boolean onResult, String error);
        void onReturnUpdateEMVResult(boolean onResult);
        void onQposInitModeResult(boolean onResult);
        void onReturnRsaResult(String Rsasult);
        void onReturnSetAESResult(boolean onResult, String aES);
        void onReturnSpLogResult(String syncGetSPPLog);
        void onReturnAESTransmissonKeyResult(boolean onResult, String aESTransmissonKey);
        void onReturnSignature(boolean onResult, String Signature);
        void onReturnSignatureAndCertificatesResult(String terminalTime, String signature, String certificates);
        void onRequestSignatureResult(byte[] signatureData);
        void onQposTestResult(Hashtable<String, String> data);
        void onQposIdResult(Hashtable<String, String> posId);
        void onQposKsnResult(Hashtable<String, String> posId);
        void onQposCertificateInfoResult(List<String> certList);
        void onQposInfoResult(Hashtable<String, String> posInfoData);
        void onD20StatusResult(String data);
        void onReturnD20SleepTimeResult(boolean success);
        void onReturnMPUCardInfo(Hashtable<String, String> data);
        void onGetBuzzerStatusResult(String data);
        void onSetBuzzerTimeResult(boolean isResult);
        void onSetBuzzerResult(boolean isResult);
        void onSetBuzzerStatusResult(boolean isResult);
        void onWriteGasCardResult(boolean success);
        void onReadGasCardResult(boolean isSuccess, String cardNo);
        void onQposSetLEDColorResult(boolean isSuccess);
        void onQposGetLEDColorResult(String color);
        void onSetManagementKey(boolean isSuccess);
        void onConfirmAmountResult(boolean isSuccess);
        void onReturnDisplayQRCodeResult(boolean success);
        void onReturnDoInputCustomStr(boolean success, String ret, String inputStr);
        void onReturnBatchSendAPDUResult(LinkedHashMap<Integer, String> cmdList);
        void onReturnNFCApduResult(boolean hasError, String message, int len);
        void onReturnAnalyseDigEnvelop(String data);
        void onSetPosBluConfig(boolean onSuccess);
        void onQposTestCommandResult(boolean isSuccess, String hex);
        void onQposTestSelfCommandResult(boolean isSuccess, String hex);
        void onQposPinMapSyncResult(boolean isSuccess, boolean cardType);
        void onReturnConverEncryptedBlockFormat(String apduResponse);
        void onReturnRSAResult(String tlv);
        void onReturnGetEMVListResult(String tlv);
        void onReturnGetCustomEMVListResult(Map<String, String> emvList);
        void onRequestNFCBatchData(TransactionResult nFCBatchData, String nFCTLV);
        void onReturnPowerOnFelicaResult(FelicaStatusCode felicaStatusCode);
        void onReturnPowerOffFelicaResult(FelicaStatusCode cmdStatus);
        void onReturnSendApduFelicaResult(FelicaStatusCode cmdStatus, String sendCmdData, String receiveCmdData);
        void onReturnGetKeyBoardInputResult(String data);
        void onReturnPlayBuzzerByTypeResult(boolean success);
        void onReturnPosFirmwareUpdateProgressResult(int progressPercent);
        void onReturnOperateLEDByTypeResult(boolean success);
    }

    private static final int CMD_DEVICE = 0x10;
    private static final int DEVICE_ID = 0x00, DEVICE_INFO = 0x01, DEVICE_SHUTDOWN_TIME = 0x02, DEVICE_SLEEP_TIME = 0x03,
            DEVICE_RESET = 0x04;
    private static final int CMD_TRADE = 0x41;
    private static final int TRADE_CHECK_CARD = 0x00, TRADE_AMOUNT = 0x01, TRADE_EMV = 0x02, TRADE_TIME = 0x03,
            TRADE_APP = 0x04, TRADE_PIN = 0x05, TRADE_ONLINE = 0x06, TRADE_CANCEL = 0x0F;
    /** The reader's next request, in the second byte of a trade reply. */
    private static final int REQ_NONE = 0, REQ_AMOUNT = 1, REQ_CARD_READ = 2, REQ_TIME = 3, REQ_SELECT_APP = 4,
            REQ_PIN = 5, REQ_ONLINE = 6, REQ_RESULT = 7, REQ_TIMEOUT = 8;
    private static final int STEP_SECONDS = 10;

    private final CommunicationMode mode;
    private final Vpos vpos;
    private final ThreadPoolExecutor worker = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), r -> {
        Thread t = new Thread(r, "qpos-worker");
        t.setDaemon(true);
        return t;
    });
    private final GetMifareCard mifareCard = new GetMifareCard(this);
    private final SaveCustomParam customParam = new SaveCustomParam(this);
    private final Leds leds = new Leds();
    private Context context;
    private Handler handler;
    private QPOSServiceListener listener;
    private UsbDriver usbDriver;
    private volatile boolean connected;
    private volatile boolean disconnecting;
    private volatile boolean waitingForCard;
    private volatile boolean tradeCancelled;
    private volatile boolean linked;
    private int cardTimeout = STEP_SECONDS;
    private Hashtable<String, String> nfcBatchData;
    private String blockAddr = "";
    private String mifareData = "";
    private boolean valueBlock;
    private int transmitDataLength;

    private QPOSService(CommunicationMode mode) {
        this.mode = mode;
        vpos = mode == CommunicationMode.BLUETOOTH ? VPosBluetoothBLE.getInstance() : POSUart.getInstance();
        vpos.setService(this);
    }

    public static QPOSService getInstance(CommunicationMode mode) {
        return new QPOSService(mode);
    }

    public void setConext(Context context) {
        this.context = context;
        vpos.init(context);
    }

    public void initListener(Handler handler, QPOSServiceListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    // ---- connection

    /**
     * Starts connecting to the reader at address; onRequestQposConnected or onRequestNoQposDetected
     * tells the outcome. Returns false when no connection can be started.
     */
    public boolean connectBluetoothDevice(boolean autoConnect, int timeoutSeconds, String address) {
        if (mode != CommunicationMode.BLUETOOTH || address == null || address.isEmpty()) {
            return false;
        }
        ((VPosBluetoothBLE) vpos).autoReconnect = autoConnect;
        vpos.setTimeout(timeoutSeconds);
        run(() -> {
            disconnecting = false;
            vpos.connect(address);
            if (vpos.openDevice()) {
                connected = true;
                post(() -> listener.onRequestQposConnected());
            } else {
                post(() -> listener.onRequestNoQposDetected());
            }
        });
        return true;
    }

    /** Closes the Bluetooth link; onRequestQposDisconnected follows. */
    public void disconnectBT() {
        run(() -> {
            if (!connected) {
                post(() -> listener.onRequestQposDisconnected());
                return;
            }
            disconnecting = true;
            vpos.connect("");
        });
    }

    /** Opens the serial link whose streams are set on POSUart (inStream, outStream). */
    public void openUart() {
        run(() -> {
            POSUart uart = (POSUart) vpos;
            connected = uart.inStream != null && uart.outStream != null;
            post(() -> {
                if (connected) {
                    listener.onRequestQposConnected();
                } else {
                    listener.onRequestNoQposDetected();
                }
            });
        });
    }

    /** Opens the reader attached through a USB serial adapter that otg/UsbSerialProber knows. */
    public void openUsb(UsbDevice device) {
        run(() -> {
            UsbDriver driver = UsbSerialProber.createDefault().createDriver(device);
            UsbDeviceConnection connection = driver == null ? null
                    : ((UsbManager) context.getSystemService(Context.USB_SERVICE)).openDevice(device);
            connected = connection != null && driver.open(connection);
            if (connected) {
                usbDriver = driver;
                ((POSUart) vpos).inStream = driver.getInputStream();
                ((POSUart) vpos).outStream = driver.getOutputStream();
            }
            post(() -> {
                if (connected) {
                    listener.onRequestQposConnected();
                } else {
                    listener.onRequestNoQposDetected();
                }
            });
        });
    }

    /** Closes the serial link (UART or USB). */
    public void closeUart() {
        run(() -> {
            vpos.close();
            if (usbDriver != null) {
                usbDriver.close();
                usbDriver = null;
            }
            connected = false;
            post(() -> listener.onRequestQposDisconnected());
        });
    }

    /** From the transport when the link drops. */
    void onBluetoothDisconnected() {
        boolean wasConnected = connected;
        connected = false;
        vpos.setNeedQuit(true);
        if (disconnecting) {
            disconnecting = false;
            post(() -> listener.onRequestQposDisconnected());
        } else if (wasConnected) {
            post(() -> listener.onRequestNoQposDetected());
        }
    }

    void onDeviceFound(BluetoothDevice device) {
        post(() -> listener.onDeviceFound(device));
    }

    void onDeviceScanFinished() {
        post(() -> listener.onRequestDeviceScanFinished());
    }

    public boolean isLinked() {
        return linked;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    // ---- reader information and settings

    public void getQposId() {
        run(() -> {
            Reply r = exchange(CMD_DEVICE, DEVICE_ID, STEP_SECONDS, new byte[0]);
            if (checkReply(r)) {
                post(() -> listener.onQposIdResult(fields(r)));
            }
        });
    }

    public void getQposInfo() {
        run(() -> {
            Reply r = exchange(CMD_DEVICE, DEVICE_INFO, STEP_SECONDS, new byte[0]);
            if (checkReply(r)) {
                post(() -> listener.onQposInfoResult(fields(r)));
            }
        });
    }

    /** Seconds of idle connection before the reader turns itself off. */
    public void setShutDownTime(int seconds) {
        run(() -> {
            boolean ok = isDone(exchange(CMD_DEVICE, DEVICE_SHUTDOWN_TIME, STEP_SECONDS, Util.IntToHex2(seconds)));
            post(() -> listener.onReturnSetConnectedShutDownTimeResult(ok));
        });
    }

    /** Seconds of idleness before the reader sleeps. */
    public void setSleepModeTime(int seconds) {
        run(() -> {
            boolean ok = isDone(exchange(CMD_DEVICE, DEVICE_SLEEP_TIME, STEP_SECONDS, Util.IntToHex2(seconds)));
            post(() -> listener.onSetSleepModeTime(ok));
        });
    }

    /** Restarts the reader's trade logic; reported as onError(DEVICE_RESET). */
    public void resetQPOS() {
        run(() -> {
            if (checkReply(exchange(CMD_DEVICE, DEVICE_RESET, STEP_SECONDS, new byte[0]))) {
                clearTradeState();
                onError(Error.DEVICE_RESET);
            }
        });
    }

    /** Ends any trade on the reader; with clearLeds also turns its lights off. */
    public void resetPosStatus(boolean clearLeds) {
        if (clearLeds) {
            clearLeds();
        }
        cancel(false);
    }

    // ---- sale

    /**
     * Starts a sale: the reader asks for the amount (onRequestSetAmount), then waits up to
     * timeoutSeconds for a card (onDoTradeResult, or onError(TIMEOUT)).
     */
    public void doCheckCard(int timeoutSeconds) {
        cardTimeout = timeoutSeconds;
        tradeCancelled = false;
        nfcBatchData = null;
        trade(TRADE_CHECK_CARD, STEP_SECONDS, new byte[0]);
    }

    /** Amount in minor units; the reply comes once a card is presented. */
    public void setAmount(String amount, String cashbackAmount, String currencyCode, TransactionType type) {
        run(() -> {
            waitingForCard = true;
            Reply r = exchange(CMD_TRADE, TRADE_AMOUNT, cardTimeout, text("amount", amount,
                    "cashbackAmount", cashbackAmount, "currencyCode", currencyCode, "transactionType", type.name()));
            waitingForCard = false;
            onTradeReply(r);
        });
    }

    /** Gives up the amount the reader asked for, ending the sale. */
    public void cancelSetAmount() {
        cancel(false);
    }

    /** Starts the chip card's EMV processing after an ICC result. */
    public void doEmvApp(EmvOption option) {
        trade(TRADE_EMV, STEP_SECONDS, text("option", option.name()));
    }

    /** The terminal time, yyyyMMddHHmmss. */
    public void sendTime(String terminalTime) {
        trade(TRADE_TIME, STEP_SECONDS, text("time", terminalTime));
    }

    /** The index into the list given by onRequestSelectEmvApp. */
    public void selectEmvApp(int index) {
        trade(TRADE_APP, STEP_SECONDS, text("index", String.valueOf(index)));
    }

    public void sendPin(String pin) {
        trade(TRADE_PIN, STEP_SECONDS, text("pin", pin));
    }

    /** The cardholder declined to enter the PIN. */
    public void cancelPin() {
        trade(TRADE_PIN, STEP_SECONDS, new byte[0]);
    }

    /** The issuer's answer (tag 8A and any issuer data) to onRequestOnlineProcess. */
    public void sendOnlineProcessResult(String tlv) {
        trade(TRADE_ONLINE, STEP_SECONDS, text("tlv", tlv));
    }

    /** Ends the sale on the reader; onTradeCancelled follows. */
    public void cancelTrade() {
        cancel(true);
    }

    /** The contactless card's data from the last NFC_ONLINE result ("tlv"), or null. */
    public Hashtable<String, String> getNfcBatchData() {
        return nfcBatchData;
    }

    private void cancel(boolean notify) {
        tradeCancelled = true;
        if (waitingForCard) {
            vpos.setNeedQuit(true);
        }
        run(() -> {
            Reply r = connected ? exchange(CMD_TRADE, TRADE_CANCEL, STEP_SECONDS, new byte[0]) : null;
            clearTradeState();
            if (notify && r != null) {
                post(() -> listener.onTradeCancelled());
            }
        });
    }

    private void trade(int step, int timeoutSeconds, byte[] params) {
        run(() -> onTradeReply(exchange(CMD_TRADE, step, timeoutSeconds, params)));
    }

    private void onTradeReply(Reply r) {
        if (r == null) {
            if (connected && !tradeCancelled) {
                onError(Error.TIMEOUT);
            }
            return;
        }
        if (r.getResultCode() != 0) {
            onError(Error.CMD_NOT_AVAILABLE);
            return;
        }
        Hashtable<String, String> data = fields(r);
        switch (r.getFlagB()) {
            case REQ_AMOUNT:
                post(() -> listener.onRequestSetAmount());
                break;
            case REQ_CARD_READ:
                DoTradeResult result = DoTradeResult.valueOf(data.remove("result"));
                if (result == DoTradeResult.NFC_ONLINE) {
                    nfcBatchData = data;
                }
                post(() -> listener.onDoTradeResult(result, data));
                break;
            case REQ_TIME:
                post(() -> listener.onRequestTime());
                break;
            case REQ_SELECT_APP:
                ArrayList<String> apps = new ArrayList<>();
                for (int i = 0; data.containsKey("app" + i); i++) {
                    apps.add(data.get("app" + i));
                }
                post(() -> listener.onRequestSelectEmvApp(apps));
                break;
            case REQ_PIN:
                post(() -> listener.onRequestSetPin());
                break;
            case REQ_ONLINE:
                post(() -> listener.onRequestOnlineProcess(data.get("tlv")));
                break;
            case REQ_RESULT:
                onTransactionResult(TransactionResult.valueOf(data.get("result")));
                break;
            case REQ_TIMEOUT:
                onError(Error.TIMEOUT);
                break;
            default:
                break;
        }
    }

    void onTransactionResult(TransactionResult result) {
        clearTradeState();
        post(() -> listener.onRequestTransactionResult(result));
    }

    void clearTradeState() {
        waitingForCard = false;
        nfcBatchData = null;
    }

    void resetState() {
        clearTradeState();
    }

    void notifyDeviceRestart() {
        onError(Error.DEVICE_RESET);
    }

    /** A message the reader sent on its own. */
    void onDeviceMessage(int type, String data, String errorState) {
        DebugLog.info("device message " + type + ": " + data + " " + errorState);
        post(() -> listener.onWaitingforData(data));
    }

    void onError(Error error) {
        post(() -> listener.onError(error));
    }

    // ---- EMV configuration, custom parameters, certificates

    /** Replaces the reader's EMV applications and CA keys with those of an AID/CAPK XML file. */
    public void updateEMVConfigByXml(String xml) {
        run(() -> {
            boolean ok;
            try {
                ArrayList<EmvConfigItem> items = new ArrayList<>();
                StringBuilder apps = new StringBuilder();
                StringBuilder capks = new StringBuilder();
                for (EmvData item : EmvConfigReader.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))) {
                    items.add((EmvConfigItem) item);
                    (item instanceof AidConfig ? apps : capks)
                            .append(Util.byteArray2Hex(item.getPaddedData()));
                }
                customParam.writeEmvConfig(vpos, items, 1);
                ok = customParam.writeCustomParam(vpos, SaveCustomParam.CustomParam.CUSTOM_PARAM_SEG_EMV_APP, 0, apps.toString())
                        && customParam.writeCustomParam(vpos, SaveCustomParam.CustomParam.CUSTOM_PARAM_SEG_EMV_CAPK, 0, capks.toString());
            } catch (Exception e) {
                DebugLog.error("EMV config: " + e);
                ok = false;
            }
            boolean done = ok;
            post(() -> listener.onReturnUpdateEMVResult(done));
        });
    }

    /**
     * Reads size bytes from offset of a segment (1, 2: custom; 3: EMV applications, 4: CA keys, read
     * whole); onReturnCustomConfigResult gives them in hex.
     */
    public void readCustomParam(int segment, int offset, int size) {
        run(() -> {
            if (!customParam.readCustomParam(vpos, customSegment(segment), offset, size)) {
                onReadCustomParamResult(false, "");
            }
        });
    }

    /** Writes hexData at offset of custom segment 1 or 2. */
    public void writeCustomParam(int segment, int offset, String hexData) {
        run(() -> {
            boolean ok = customParam.writeCustomParam(vpos, customSegment(segment), offset, hexData);
            post(() -> listener.onReturnCustomConfigResult(ok, ""));
        });
    }

    /** The reader's answer to randoms and its certificates (onReturnSignatureAndCertificatesResult). */
    public void getSignatureAndCertificates(String randoms) {
        run(() -> customParam.queryCertificates(vpos, randoms));
    }

    public void getDeviceCertificates() {
        run(() -> customParam.readDeviceCerts(vpos));
    }

    public void getServerCertificates() {
        run(() -> customParam.readServerCerts(vpos));
    }

    /** Stores the server's CA key and signed certificates on the reader. */
    public void storeCertificates(String caPublicKey, String signedData0, String signedData1) {
        run(() -> customParam.writeAllCertificates(vpos, caPublicKey, signedData0, signedData1));
    }

    private static SaveCustomParam.CustomParam customSegment(int segment) {
        switch (segment) {
            case 2:
                return SaveCustomParam.CustomParam.CUSTOM_PARAM_SEG_CUSTOM2;
            case 3:
                return SaveCustomParam.CustomParam.CUSTOM_PARAM_SEG_EMV_APP;
            case 4:
                return SaveCustomParam.CustomParam.CUSTOM_PARAM_SEG_EMV_CAPK;
            default:
                return SaveCustomParam.CustomParam.CUSTOM_PARAM_SEG_CUSTOM1;
        }
    }

    boolean isResponseValid(ApduResponse response) {
        return response != null;
    }

    void onReadCustomParamResult(boolean ok, String hex) {
        post(() -> listener.onReturnCustomConfigResult(ok, hex));
    }

    void onQueryCertificatesResult(String signature, String deviceCert, String chainCert) {
        post(() -> listener.onReturnSignatureAndCertificatesResult(signature, deviceCert, chainCert));
    }

    void onReadDeviceCertsResult(String deviceCert, String caCert) {
        post(() -> listener.onReturnDeviceSigningCertResult(deviceCert, caCert));
    }

    void onReadServerCertsResult(String caCert, String encryptCert) {
        post(() -> listener.onReturnServerCertResult(caCert, encryptCert));
    }

    void onWriteCertificatesResult(boolean ok) {
        post(() -> listener.onReturnStoreCertificatesResult(ok));
    }

    void onSendAsciiStringResult(String response) {
        post(() -> listener.onReturnDoInputCustomStr(!response.isEmpty(), response, ""));
    }

    void onSendParametersFailed(String reason) {
        onError(Error.CMD_NOT_AVAILABLE);
    }

    // ---- Mifare cards (command strings: GetMifareCard)

    public void pollOnMifareCard(int timeoutSeconds) {
        mifare("01", timeoutSeconds);
    }

    /** keyType "0A" or "0B"; key is 12 hex digits. */
    public void authenticateMifareCard(String keyType, String block, String key, int timeoutSeconds) {
        blockAddr = block;
        mifareData = key;
        mifare("02" + keyType, timeoutSeconds);
    }

    public void readMifareCard(String block, int timeoutSeconds) {
        blockAddr = block;
        mifare("03", timeoutSeconds);
    }

    /** Writes hex data to the block, or with asValue a decimal number as a value block. */
    public void writeMifareCard(String block, String data, boolean asValue, int timeoutSeconds) {
        blockAddr = block;
        mifareData = data;
        valueBlock = asValue;
        mifare("04", timeoutSeconds);
    }

    /** operation "C1" increment, "C0" decrement, "C2" restore the value block by amount. */
    public void operateMifareCardData(String operation, String block, int amount, int timeoutSeconds) {
        blockAddr = block;
        mifareData = Util.getReverseData(String.format("%08X", amount));
        mifare("05" + operation, timeoutSeconds);
    }

    private void mifare(String command, int timeoutSeconds) {
        run(() -> mifareCard.handleResponse(vpos, command, timeoutSeconds));
    }

    String getBlockAddr() {
        return blockAddr;
    }

    String getMifareData() {
        return mifareData;
    }

    boolean isValueBlock() {
        return valueBlock;
    }

    int getTransmitDataLength() {
        return transmitDataLength;
    }

    void prepareCommand() {
        vpos.setCancelWait(false);
        CancelState.cancelled = false;
    }

    /** False, after reporting a timeout, when the reader did not answer. */
    boolean checkReply(Reply reply) {
        if (reply == null) {
            onError(Error.TIMEOUT);
            return false;
        }
        return true;
    }

    void onPollCardResult(Hashtable<String, String> card) {
        post(() -> listener.onSearchMifareCardResult(card));
    }

    void onLoadKeyResult(boolean ok) {
        post(() -> listener.onAddKey(ok));
    }

    void onControlResult(boolean ok) {
        post(() -> listener.onVerifyMifareCardResult(ok));
    }

    void onReadDataResult(Hashtable<String, String> block) {
        post(() -> listener.onReadMifareCardResult(block));
    }

    void onWriteDataResult(boolean ok) {
        post(() -> listener.onWriteMifareCardResult(ok));
    }

    void onValueBlockResult(Hashtable<String, String> result) {
        post(() -> listener.onOperateMifareCardResult(result));
    }

    void onCardVersionResult(Hashtable<String, String> version) {
        post(() -> listener.getMifareCardVersion(version));
    }

    void onReadOneBlockResult(Hashtable<String, String> block) {
        post(() -> listener.getMifareReadData(block));
    }

    void onReadMoreBlocksResult(Hashtable<String, String> blocks) {
        post(() -> listener.getMifareFastReadData(blocks));
    }

    void onWriteBlockResult(String block) {
        post(() -> listener.writeMifareULData(block));
    }

    void onPackResult(Hashtable<String, String> pack) {
        post(() -> listener.verifyMifareULData(pack));
    }

    void onTransmitResult(String data) {
        post(() -> listener.transferMifareData(data));
    }

    void onBatchWriteResult(String result, Hashtable<String, List<String>> items) {
        post(() -> listener.onBatchWriteMifareCardResult(result, items));
    }

    void onBatchReadResult(String result, Hashtable<String, List<String>> items) {
        post(() -> listener.onBatchReadMifareCardResult(result, items));
    }

    // ---- transport state

    public Leds getLeds() {
        return leds;
    }

    void clearLeds() {
        leds.setLed1(false);
        leds.setLed2(false);
        leds.setLed3(false);
        leds.setLed4(false);
        leds.setAllLed(false);
    }

    /** True while further commands wait behind the running one. */
    boolean isBusy() {
        return !worker.getQueue().isEmpty();
    }

    void reportProgress(int percent) {
        post(() -> listener.onReturnPosFirmwareUpdateProgressResult(percent));
    }

    // ---- plumbing

    private Reply exchange(int command, int subCommand, int timeoutSeconds, byte[] params) {
        prepareCommand();
        vpos.sendCommand(new CommandPacket(command, subCommand, timeoutSeconds, params));
        return vpos.receiveCommandResult(timeoutSeconds);
    }

    private static boolean isDone(Reply reply) {
        return reply != null && reply.getResultCode() == 0;
    }

    private void run(Runnable job) {
        worker.execute(job);
    }

    private void post(Runnable callback) {
        if (listener == null) {
            return;
        }
        if (handler != null) {
            handler.post(callback);
        } else {
            callback.run();
        }
    }

    /** Key=value lines, as the reader's text payloads. */
    private static byte[] text(String... keyValues) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            sb.append(keyValues[i]).append('=').append(keyValues[i + 1] == null ? "" : keyValues[i + 1]).append('\n');
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static Hashtable<String, String> fields(Reply reply) {
        Hashtable<String, String> out = new Hashtable<>();
        for (String line : new String(reply.getData(), StandardCharsets.UTF_8).split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                out.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        return out;
    }
}
