/*
 * Turns callbacks from a QPOSService card reader into calls on an IBPReaderActionListener, through
 * one shared instance whose collaborators are replaced on each getInstance call. Connecting runs
 * onRequestQposConnected, getQposId, onQposIdResult, getQposInfo and then onQposInfoResult, which
 * fills readerInfo and reports the reader as connected. A sale starts in onRequestSetAmount, which
 * sends the amount in cents from txParams. onDoTradeResult then branches on how the card was read,
 * and for chip cards onRequestOnlineProcess runs the listener's doTransaction off the main thread
 * and answers the reader with a result TLV. The shared flag wentOnline decides whether a later
 * error, disconnect or result ends the sale as finished with txParams or as aborted.
 */
package com.rentetor.bil_lib.domain

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log

import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.controllers.RentetorSDK
import com.rentetor.bil_lib.core.interfaces.IBPReaderActionListener
import com.rentetor.bil_lib.core.interfaces.IreaderManager
import com.rentetor.bil_lib.core.interfaces.QPOSServiceListenerAdapter
import com.rentetor.bil_lib.models.entities.infoReader
import com.rentetor.bil_lib.models.transaction.EMVConstants
import com.rentetor.bil_lib.tlv.BerTlv
import com.gardazo.xpos.QPOSService
import com.gardazo.xpos.QPOSService.DoTradeResult
import com.gardazo.xpos.QPOSService.FelicaStatusCode
import com.gardazo.xpos.QPOSService.FirmwareStatus
import com.gardazo.xpos.QPOSService.QposStatus
import com.gardazo.xpos.QPOSService.TransactionResult
import com.gardazo.xpos.QPOSService.UpdateInformationResult

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.annotations.NotNull

class BPQPOSServiceListenerImpl : QPOSServiceListenerAdapter() {

    /**
     * Set by getInstance; this class uses it only in clearBuffers to empty the manager's result
     * map.
     */
    protected lateinit var readerManager: IreaderManager

    protected lateinit var qposService: QPOSService

    /**
     * Every callback calls get() on this reference. When get() returns null, most callbacks log
     * and skip the notification.
     */
    protected lateinit var actionListener: WeakReference<IBPReaderActionListener>

    /**
     * Bound to the main looper and created once, together with the shared instance. It delays the
     * card-read notice by 500 ms and the abort notice by 1000 ms, and it carries the finished
     * notice in onRequestTransactionResult.
     */
    protected lateinit var handler: Handler
    /**
     * Set to true only at the end of the info exchange in onQposInfoResult. It is cleared when no
     * reader is detected, and on disconnect unless retainOnDisconnect is set. The JvmName gives
     * the getter the JVM name isConnected1.
     */
    @get:JvmName("isConnected1")
    var isConnected = false
        private set
    /**
     * Read by onQposIdResult, so setMacAdress must run before the reader connects; otherwise the
     * lateinit access throws.
     */
    lateinit var macAddress: String
    /**
     * Set only when a swiped card does not match the 34/37 pattern in onDoTradeResult. Reading it
     * before any such swipe throws UninitializedPropertyAccessException, and tryProcessTransaction
     * relies on that.
     */
    private lateinit var dataHolder: MagneticTrxDataHolder
    /**
     * Chosen in onQposInfoResult from the reader's isKeyboard flag and later passed to
     * onMagneticCardFound.
     */
    private var readerType = 0

    /**
     * Set just before onDoTradeResult calls resetQPOS, so that onError swallows the DEVICE_RESET
     * error the reset produces one time and clears the flag.
     */
    private var requestedReset = false

    // datos del dispositivo conectado
    protected val readerInfo = LinkedHashMap<String, Any?>()

    // flag control para avisar que en el ultimo monto ingresado el reader ya se conecto al servidor.
    private var wentOnline = false

    /**
     * Copied into readerInfo as "firmware-Name" in onQposIdResult, so it must be assigned before
     * that callback.
     */
    lateinit var fName: String
    /**
     * When true, onRequestQposDisconnected leaves isConnected unchanged. disconnectReader sets it
     * just before asking the reader to disconnect.
     */
    private var retainOnDisconnect = false
    /**
     * Written from outside this class. onRequestNoQposDetected and onError treat 1 as a failure
     * during connection and report onReaderFailConnection. Any other value is handled as a failure
     * during a sale.
     */
    var readerState: Int = 0
    /**
     * Reset to null by clearBuffers at the start of every trade result.
     */
    private var emvICCExceptionData: String?= null
    /**
     * While true, onError reports a failed firmware update (code 1) instead of a sale error.
     * onError and onUpdatePosFirmwareResult both clear it.
     */
    var updatingFW = false
    /**
     * Sale data shared across callbacks. onRequestSetAmount reads "price" and the optional "tip".
     * The trade callbacks write "readerModel", "track2" and "captureType", and the whole map is
     * handed to onTransactionFinished.
     */
    var txParams: MutableMap<String, Any?> = mutableMapOf()

    companion object {
        // Created lazily on the first getInstance call and kept for the life of the process,
        // together with all sale state in its fields.
        private var sharedInstance: BPQPOSServiceListenerImpl? = null

        fun getInstance(
            readerManager: IreaderManager,
            qposService: QPOSService,
            actionListener: WeakReference<IBPReaderActionListener>
        ): BPQPOSServiceListenerImpl {
            // Only the first call creates the instance and its handler. Later calls swap in the
            // given manager, service and listener, so the newest caller receives every callback,
            // while wentOnline, txParams and readerInfo carry over.
            if (sharedInstance == null) {
                sharedInstance = BPQPOSServiceListenerImpl()
                sharedInstance!!.handler = Handler(Looper.getMainLooper())
            }
            sharedInstance!!.readerManager = readerManager
            sharedInstance!!.qposService = qposService
            sharedInstance!!.actionListener = actionListener
            return sharedInstance!!
        }
    }

    /**
     * Joins four track fields with "|" in the order trackksn, encTrack1, track2Length, encTrack2.
     * For example, "K", "A", "37" and "B" give "K|A|37|B". A missing key appears as the text null
     * because string concatenation accepts nullable values.
     */
    fun createMSRPayload(@NotNull mscResult: Hashtable<String, String>): String {
        val payload: String
        val track2Length = mscResult["track2Length"]
        val encTrack2 = mscResult["encTrack2"]
        val encTrack1 = mscResult["encTrack1"]
        payload = mscResult["trackksn"] + "|" + encTrack1 + "|" + track2Length + "|" + encTrack2
        return payload
    }

    override fun onRequestWaitingUser() {
    }

    override fun onQposDoSetRsaPublicKey(arg0: Boolean) {
        Log.d("gardazo", "call onQposDoSetRsaPublicKey")
    }

    override fun onQposGetLEDColorResult(s: String?) {
        TODO("Not yet implemented")
    }

    override fun onQposSetLEDColorResult(b: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Derives both serial numbers by prefixing the reader's posId: "123" gives "QPOS123" and
     * "BPCKT123". readerInfo is cleared first so that values from an earlier reader do not survive
     * a reconnect.
     */
    override fun onQposIdResult(posId: Hashtable<String, String>) {

        val serialBASE = "QPOS"
        val serialNumber = serialBASE + posId["posId"]
        val firmwareSerialNumber = "BPCKT" + posId["posId"]
        readerInfo.clear()
        readerInfo["firmware-serial-number"] = firmwareSerialNumber
        readerInfo["serial-number"] = serialNumber
        readerInfo["btAddress"] = macAddress
        readerInfo["firmware-Name"] = fName
        Log.i("connection","readerInfo.serial-number = ${readerInfo["serial-number"]}")
        // Continues the connection chain; the answer arrives in onQposInfoResult.
        qposService.getQposInfo()
    }

    /**
     * Completes the connection: it records firmware version and battery, picks the reader type,
     * marks the reader connected and then notifies the listener.
     */
    override fun onQposInfoResult(posInfoData: Hashtable<String, String>) {

        val firmwareVersion = posInfoData["firmwareVersion"]
        val batteryPercentage = posInfoData["batteryPercentage"]
        readerInfo["firmware-version"] = firmwareVersion
        var battery = 100
        // "85%" is stored as text and also as the integer 85 after the % sign is removed. An empty
        // string is reported as "100%" and 100.
        if (batteryPercentage != "") {
            infoReader.batteryLevel = batteryPercentage!!
            readerInfo["battery-level"] = batteryPercentage
            battery = batteryPercentage.replace("%", "").toInt()
            infoReader.batteryLevelInt = battery
            readerInfo["battery-level-integer"] = batteryPercentage.replace("%", "").toInt()
        } else {
            readerInfo["battery-level"] = "100%"
            readerInfo["battery-level-integer"] = battery
        }
        // Set before the listener is told, so a call to getConnectedReaderInfo made from inside
        // onReaderConnected already returns data.
        isConnected = true
        val listener = actionListener.get()
        // Only the text "true", in any letter case, selects the pinpad type. Anything else,
        // including a missing key, selects the QPOS type.
        readerType = if (posInfoData["isKeyboard"].toBoolean()) {
            ReaderManagerBT.readerBt.READER_TYPE_GARDAZO_PINPAD_BT
        } else {
            ReaderManagerBT.readerBt.READER_TYPE_GARDAZO_QPOS_BT
        }
        // toMap hands the listener a snapshot, so later changes to readerInfo do not reach it.
        listener?.onReaderConnected(readerType, readerInfo.toMap())
            ?: Log.w("ServiceListenerImpl", "listener is null in onQposInfoResult")
    }

    /**
     * The flag is stored before disconnectBT so that onRequestQposDisconnected reads the caller's
     * choice.
     */
    fun disconnectReader(retain: Boolean) {
        retainOnDisconnect = retain
        qposService.disconnectBT()
    }

    /**
     * Returns the live readerInfo map itself, not a copy, while connected, and null otherwise.
     */
    fun getConnectedReaderInfo(): Map<String, Any?>? {
        return if (isConnected) {
            readerInfo
        } else {
            Log.w("ServiceListener", "No reader connected ")
            null
        }
    }

    /**
     * Ends whatever was in progress when the reader vanished. With readerState 1 it reports a
     * failed connection. Otherwise, a sale that already went online is reported as finished with
     * txParams and no result map, and one that did not go online is aborted with a communication
     * message.
     */
    override fun onRequestNoQposDetected() {
        isConnected = false
        Log.i("connection", "onRequestNoQposDetected() called")
        val listener = actionListener.get()
        ReaderManagerBT.getListenerConnectionQpos()?.onLogMessage("onRequestNoQposDetected")
        if (listener != null) {
            when (readerState) {
                // filtra el estado que tenia el reader en el momento del error
                1 -> listener.onReaderFailConnection(ReaderManagerBT.readerBt.READER_TYPE_GARDAZO_QPOS_BT, 0)
                2 -> if (wentOnline) {
                    // Same outcome as the else branch, except the listener gets a copy of txParams
                    // instead of the shared map.
                    listener.onTransactionFinished(txParams.toMap() as MutableMap<String, Any?>, null)
                } else {
                    val message = ReaderManagerBT.context.getString(R.string.unable_communicate_with_terminal)
                    listener.onTransactionAborted(message)
                }
                else -> if (wentOnline) {
                    listener.onTransactionFinished(txParams, null)
                } else {
                    val message = ReaderManagerBT.context.getString(R.string.unable_communicate_with_terminal)
                    listener.onTransactionAborted(message)
                }
            }
        } else {
            Log.d("ServiceListenerImpl", "Listener is null in onRequestNoQposDetected")
        }
    }

    override fun onRequestNoQposDetectedUnbond() {
        Log.i("gardazo", "onRequestNoQposDetectedUnbond() called")
    }

    /**
     * First step of the connection chain: asking for the reader id leads to onQposIdResult.
     */
    override fun onRequestQposConnected() {
        qposService.getQposId()
    }

    /**
     * Reports the disconnect to the listener. isConnected stays true only if disconnectReader was
     * called with retain set.
     */
    override fun onRequestQposDisconnected() {
        Log.i("gardazo", "onRequestQposDisconnected() called")
        if(!retainOnDisconnect) isConnected = false
        val listener = actionListener.get()
        if (listener != null && this::actionListener.isInitialized) {
            listener.onLogEvenListener("onRequestQposDisconnected")
            listener.onReaderDisconnected(ReaderManagerBT.readerBt.READER_TYPE_GARDAZO_QPOS_BT)
        } else {
            Log.e("QposDisconnected", "se llamo al QposDisconnected")
        }
    }

    override fun onRequestDisplay(arg0: QPOSService.Display) {
        Log.i("transaction", "onRequestDisplay called with display $arg0")
    }

    override fun onRequestSelectEmvApp(appList: ArrayList<String>) {
        // A card with several applications: the manager decides how the sale goes on.
        actionListener.get()?.onEmvAppSelectionRequested(appList, ReaderManagerBT.listenerTransaction)
    }

    /**
     * Called by the manager after onEmvAppSelectionRequested; the index refers to a position in
     * the appList it received.
     */
    fun onEmvAppSelected(appIndex: Int) {
        qposService.selectEmvApp(appIndex)
    }

    /**
     * Sends the sale amount in cents. For example, price "12.5" and tip "1.25" give 13.75,
     * multiplied by 100 gives 1375.0000, and setScale(0, HALF_DOWN) gives "1375". price must be
     * present and numeric, because BigDecimal rejects the text null.
     */
    override fun onRequestSetAmount() {
        Log.d("PosPayments", "amount: " + txParams["price"])
        Log.d("PosPayments", "tip: " + txParams["tip"])
        var total = BigDecimal("${txParams["price"]}")
        // A missing or null tip turns into the text "null" and is left out of the total.
        if ("${txParams["tip"]}" != "null") {
            total = total.add(BigDecimal("${txParams["tip"]}"))
        }
        val finalAmount = total.multiply(BigDecimal("100.00")).setScale(0, RoundingMode.HALF_DOWN).toString()
        // A new amount starts a new sale, so errors from here until an online step abort instead
        // of finishing.
        wentOnline = false
        val listener = actionListener.get()
        listener?.onLogEvenListener("Se llamo a SetAmount para que el lector muestre el monto a cobrar")
        try{
            // Any exception from setAmount is only logged, and the method still returns normally.
            qposService.setAmount(finalAmount, "", "484", QPOSService.TransactionType.GOODS)
        }catch (e: Exception) {
            Log.e("transaction", "error al hacer un setAmount: $e")
        }
        Log.d("transaction",txParams.toString())
    }

    /**
     * Answers the reader's time request with the device's local time as 14 digits, year first,
     * formatted with the US locale.
     */
    override fun onRequestTime() {
        Log.d("transaction", "onRequestTime called")
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val c = Calendar.getInstance()
        val t = sdf.format(c.time)
        qposService.sendTime(t)
    }

    /**
     * Handles errors in priority order: a firmware update in progress, then the DEVICE_RESET
     * caused by our own reset, then a connection failure when readerState is 1, and finally a sale
     * error. A TIMEOUT gets the no-card message; any other error gets the communication message.
     */
    override fun onError(errorState: QPOSService.Error) {
        Log.e("PosPayments", "onError() from ListenerImpl was called()")
        if(updatingFW) {
            updatingFW = false
            val listener = actionListener.get()
            if (listener != null) {
                listener.onFirmwareUpdateFinished(1)
            } else {
                Log.w("ServiceListenerImpl", "listener is null in onError")
            }
        } else {
            // Returning here keeps the reset done by onDoTradeResult from being reported a second
            // time, since that method already schedules its own abort.
            if(requestedReset && errorState == QPOSService.Error.DEVICE_RESET){
                requestedReset = false
                return
            }
            val listener = actionListener.get()
            if (listener != null) {
                if (readerState != 1)  {
                    val finalMessage = ReaderManagerBT.context.getString(R.string.communication_problem_with_the_reader) + ", " + errorState
                    val message = if (errorState == QPOSService.Error.TIMEOUT) {
                        ReaderManagerBT.context.getString(R.string.no_card_detected) + ", " + errorState
                    } else {
                        // finalMessage is used as the format pattern, so a placeholder in the
                        // string resource receives the error's ordinal. Without a placeholder, the
                        // extra argument is ignored.
                        java.lang.String.format(Locale.US, finalMessage, errorState.ordinal)
                    }
                    // After the online step the sale is reported as finished with txParams. Before
                    // it, the pending amount and trade are cancelled on the reader held by
                    // ReaderManagerBT, and then the sale is aborted.
                    if (wentOnline) {
                        MainScope().launch(Dispatchers.Main) {
                            listener.onTransactionFinished(txParams, null)
                        }
                    } else {
                        MainScope().launch(Dispatchers.Main) {
                            ReaderManagerBT.qposService.cancelSetAmount()
                            ReaderManagerBT.qposService.cancelTrade()
                            listener.onTransactionAborted(message)
                        }
                    }
                } else {
                    listener.onReaderFailConnection(ReaderManagerBT.readerBt.READER_TYPE_GARDAZO_QPOS_BT,0)
                }
            } else {
                Log.w("ServiceListenerImpl", "listener is null in onError")
            }
        }
    }

    /**
     * Entry point of the chip-card online step. The reader's TLV is stored as "track2" with
     * capture type "EMVF", the listener's doTransaction runs on a background worker, and the
     * outcome goes back to the reader as a result TLV.
     */
    override fun onRequestOnlineProcess(tlv: String) {
        Log.i("transaction", "onRequestOnlineProcess() called")
        // Marked first, so an error or disconnect from now on reports the sale as finished instead
        // of aborted.
        wentOnline = true
        txParams["track2"] = tlv
        txParams["captureType"] = "EMVF"
        MainScope().launch(Dispatchers.Default) {
            // Sets the priority of the current pool thread to background plus one more-favorable
            // step, which is 10 − 1 = 9.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE)
            val result = actionListener.get()?.doTransaction()
            actionListener.get()?.setObjectTransaction(result)
            val resultMap = result?.toMap()?.toMutableMap()
            actionListener.get()?.setResultMapTransaction(resultMap)

            // A null or empty result map, or a "status" value that is not numeric, is treated as
            // RENTETOR_STATUS_PROCESS_ERROR.
            val status = if (resultMap != null && resultMap.isNotEmpty()) {
                // "0" parses to 0. Text such as "abc", or a missing status (which reads as
                // "null"), falls back to the process-error status.
                val status = "${resultMap["status"]}".toIntOrNull() ?: EMVConstants.RENTETOR_STATUS_PROCESS_ERROR
                if (status == EMVConstants.RENTETOR_STATUS_NETWORK_ERROR) {
                    // Puts a message for the user into the same map that was just passed to
                    // setResultMapTransaction.
                    resultMap["statusInfo"] = "Ocurrió un problema de conectividad durante tu transacción. Por favor, revisa tu historial"
                }
                status
            } else {
                EMVConstants.RENTETOR_STATUS_PROCESS_ERROR
            }

            // A null result map still produces a TLV, holding only tag 8A with the code for the
            // process-error status.
            val tlvData = buildResultTLV(resultMap, status)

            qposService.sendOnlineProcessResult(tlvData)
        }.start()
    }

    /**
     * Builds the hex reply for the reader's online step by concatenating hex-encoded BER TLVs. Tag
     * 8A always comes first. Tag 91 follows when the ARPC has the expected length and response
     * info exists. Then comes either a raw 71/72 script from emvResponseInfo or a tag 89 value,
     * and finally emvIssScriptsData copied unchanged.
     */
    private fun buildResultTLV(authResult: Map<String, Any?>?, statusInt: Int) : String{
        //configure the TLV for msg EMV_ONLINE_PROCESS_RESULT from the API [gardazo]

        val sTLVResult = StringBuilder()
        // Tag 8A - Authorisation Response Code
        var emvTransactionApprovalCode = when (statusInt) {
            // Rejected maps to AAC, success to TC, and a network error to the invalid code; every
            // other status maps to the failed code.
            EMVConstants.RENTETOR_STATUS_REJECTED -> {
                EMVConstants.EMV_OL_SUCCESS_AAC
            }
            EMVConstants.RENTETOR_STATUS_SUCCESS -> {
                EMVConstants.EMV_OL_SUCCESS_TC
            }
            EMVConstants.RENTETOR_STATUS_NETWORK_ERROR -> {
                EMVConstants.EMV_OL_INVALID
            }
            else -> {
                EMVConstants.EMV_OL_FAILED
            }
        }
        // Without an authorization map, only tag 8A is sent.
        if (authResult == null) {
            sTLVResult.append(HexUtil.byteArrayToHexString(BerTlv(0x8A,
                HexUtil.hexStringToByteArray(emvTransactionApprovalCode)).toByteArray()))
        } else {
            // Tag 8A - Authorisation Response Code
            val emvResponseCode = authResult["emvResponseCode"] as String?
            if (emvTransactionApprovalCode != null && emvTransactionApprovalCode.length == EMVConstants.EMV_RESPONSE_CODE_HEX_LENGTH) {
                // The code's hex text is converted to bytes, wrapped as tag 8A, and the TLV bytes
                // are hex-encoded again for the reader.
                val tlv = BerTlv(0x8A, HexUtil.hexStringToByteArray(emvTransactionApprovalCode))
                sTLVResult.append(HexUtil.byteArrayToHexString(tlv.toByteArray()))
            } else {
                val tlv = BerTlv(0x8A, HexUtil.hexStringToByteArray(emvTransactionApprovalCode))
                sTLVResult.append(HexUtil.byteArrayToHexString(tlv.toByteArray()))
            }
            // Tag Issuer Anthentication Data//TAG 91
            val emvArpc = authResult["emvArpc"] as String?
            val emvResponseInfo = authResult["emvResponseInfo"] as String?
            if (emvArpc != null && emvArpc.length == EMVConstants.ARPC_HEX_LENGTH && emvResponseInfo != null) {
                // The 91 value is the hex texts of the ARPC, the response code and the response
                // info joined in that order, then converted to bytes.
                val emvResponseCodeHex = "${authResult["emvResponseCode"]}"
                val tlv = BerTlv(0x91, HexUtil.hexStringToByteArray(emvArpc + emvResponseCodeHex + emvResponseInfo))
                sTLVResult.append(HexUtil.byteArrayToHexString(tlv.toByteArray()))
            }
            // Tag Issuer Script - 72
            // If there is an Issuer Script then carry it on
            // Do not append any TLV Data as it is a complete TLV
            if (emvResponseInfo != null && (emvResponseInfo.startsWith(EMVConstants.EMV_ISS_SCRIPT_72) || emvResponseInfo.startsWith(EMVConstants.EMV_ISS_SCRIPT_71))) {
                // A 71/72 script found here rules out tag 89 for the same response info.
                sTLVResult.append(emvResponseInfo)
            }
            // Tag Issuer Host Response - 89
            // If there is an Issuer, host Response, configure the TLV Data and Append
            else if (emvResponseInfo != null && emvResponseInfo.length == EMVConstants.ISSUER_RESPONSE_HEX_LENGTH) {
                // Tag 89 is built only when the response info has exactly the issuer response
                // length and is not a script.
                val tlv = BerTlv(0x89, HexUtil.hexStringToByteArray(emvResponseInfo))
                sTLVResult.append(HexUtil.byteArrayToHexString(tlv.toByteArray()))
            }
            // Tag Issuer Script - 71,72
            val issuerScriptsData = authResult["emvIssScriptsData"] as String?
            if (issuerScriptsData != null && issuerScriptsData.isNotEmpty()) {
                // Appended after any script taken from emvResponseInfo, so both can appear in the
                // reply.
                sTLVResult.append(issuerScriptsData)
            }
        }
        return sTLVResult.toString()

    }


    /**
     * Runs at the start of every trade result, so data from the previous card does not reach the
     * next one.
     */
    private fun clearBuffers(){
        readerManager.cleanResultMap()
        emvICCExceptionData = null
    }

    /**
     * Passes the stored swipe payload, which sits in the track2 field, to handleIPCMSC on a
     * background worker. The !! makes the coroutine throw if the listener is gone.
     */
    private fun processTransactionMagneticCard(){
        MainScope().launch(Dispatchers.Default) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE)
            actionListener.get()!!.handleIPCMSC(dataHolder.track2, null)
        }.start()
    }

    /**
     * Lets the caller continue a swiped sale once it is ready. The bare dataHolder read below
     * serves only to throw before any work starts.
     */
    fun tryProcessTransaction() {
        // falla de inmediato si aun no se leyo una tarjeta de banda
        dataHolder
        processTransactionMagneticCard()
    }



    private fun showErrorMagneticCard() {
        MainScope().launch(Dispatchers.Default) {
            actionListener.get()?.onTransactionAborted(
                ReaderManagerBT.context.getString(R.string.magnetic_card_last_digits_error))
        }
    }

    /**
     * Ends the sale when the reader reports its result. After the online step, the listener gets
     * txParams and its own stored result map on the main thread. Before it, a CANCEL result
     * cancels the PIN entry and aborts with the cancelled message; any other result aborts with a
     * message carrying the result's ordinal.
     */
    override fun onRequestTransactionResult(arg0: TransactionResult) {
        Log.i("transaction","onRequestTransactionResult() called with: transactionResult $arg0")
        if (wentOnline) {
            Thread {
                handler.post {
                    val listener = actionListener.get()
                    MainScope().launch(Dispatchers.Main){
                        listener?.onTransactionFinished(txParams, listener?.getResultMapTransaction())
                    }
                }
            }.start()
        } else {
            val listener = actionListener.get()
            val message = if (arg0 == TransactionResult.CANCEL) {
                ReaderManagerBT.qposService.cancelPin()
                Log.e("transaction", "Entro al caso de cancel")
                // The Elvis return leaves the whole method, so with no listener the PIN is still
                // cancelled but nothing is reported.
                listener?:return
                ReaderManagerBT.context.getString(R.string.transaccion_cancelada)
            } else {
                Log.e("transaction", "Entro al else de onRequestTransactionResult()")
                listener?:return
                ReaderManagerBT.context.getString(R.string.problem_with_transaction, arg0.ordinal)
            }
            listener.onTransactionAborted(message)
        }
    }

    /**
     * Reacts to how the card was read. The buffers are cleared, the reader model is tagged, and a
     * card-read notice is scheduled for 500 ms later. A chip card continues in the reader's EMV
     * flow, a swipe is routed by its PAN, and contactless data is sent to doTransaction. Every
     * other result resets the reader and aborts the sale.
     */
    override fun onDoTradeResult(arg0: DoTradeResult, decodeData: Hashtable<String, String>?) {
        Log.d("transaction", "onDoTradeResult called")
        clearBuffers()

        var error : String? = null
        txParams["readerModel"] = "QPOS"
        // This notice is sent for every result, including errors, and the capture type is empty
        // for anything other than ICC, NFC_ONLINE and MCR.
        handler.postDelayed( {
            if(actionListener.get() != null){
                val captureType = when(arg0){
                    DoTradeResult.ICC -> "EMVF"
                    DoTradeResult.NFC_ONLINE -> "NFC"
                    DoTradeResult.MCR -> "MCR"
                    else -> ""
                }
                actionListener.get()?.onCardRead(ReaderManagerBT.readerBt.READER_TYPE_GARDAZO_QPOS_BT,captureType,"" )
            }
        }, 500)
        when (arg0) {
            DoTradeResult.ICC -> {
                qposService.doEmvApp(QPOSService.EmvOption.START_WITH_FORCE_ONLINE)
            }
            DoTradeResult.MCR -> {
                // A swipe counts as online at once, so a later error or disconnect reports it as
                // finished.
                wentOnline = true
                val maskedPan = decodeData?.get("maskedPAN")
                val payload = createMSRPayload(decodeData!!)
                // matches needs the whole masked PAN to fit, so it tests only for a leading 34 or
                // 37. "374245******1001" goes to onAmex4DBCRequest with the payload, while
                // "411111******1111" is stored for tryProcessTransaction.
                val regex = Regex("3[47].*")
                if(maskedPan!!.matches(regex)){
                    actionListener.get()?.onAmex4DBCRequest(ReaderManagerBT.readerBt.READER_TYPE_GARDAZO_QPOS_BT, payload)
                }else{
                    dataHolder = MagneticTrxDataHolder(payload, maskedPan)
                    MainScope().launch(Dispatchers.Default){
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE)
                        actionListener.get()!!.onMagneticCardFound(readerType)
                    }.start()
                }
            }
            DoTradeResult.NFC_ONLINE ->{
                // The contactless path stores the reader's TLV with capture type "nfc" in
                // lowercase, while onCardRead receives "NFC". The result map is stored on the
                // listener and then read back on the main thread for onTransactionFinished.
                val responseData = qposService.nfcBatchData
                if (responseData != null) {
                    txParams["track2"] = responseData["tlv"] as String?
                    txParams["captureType"] = "nfc"
                    MainScope().launch(Dispatchers.Default) {
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE)
                        val result = actionListener.get()?.doTransaction()
                        actionListener.get()?.setObjectTransaction(result)
                        actionListener.get()?.setResultMapTransaction(result?.toMap())
                        val listener = actionListener.get()
                        withContext(Dispatchers.Main) {
                            listener!!.onTransactionFinished(txParams,  actionListener.get()?.getResultMapTransaction())
                        }
                    }.start()
                } else {
                    // No batch data from the reader is handled the same way as an offline
                    // contactless read.
                    error = ReaderManagerBT.context.getString(R.string.error_nfc)
                }
            }
            DoTradeResult.NONE -> {
                error = ReaderManagerBT.context.getString(R.string.card_reading_error)
            }
            DoTradeResult.NFC_OFFLINE -> {
                error = ReaderManagerBT.context.getString(R.string.error_nfc)
            }
            DoTradeResult.NFC_DECLINED -> {
                error = ReaderManagerBT.context.getString(R.string.declined_nfc)
            }
            DoTradeResult.NOT_ICC ->{
                error = ReaderManagerBT.context.getString(R.string.slot_not_read_card)
            }
            DoTradeResult.NO_RESPONSE -> {
                error = ReaderManagerBT.context.getString(R.string.problem_reader_comunication)
            }
            DoTradeResult.BAD_SWIPE -> {
                error = ReaderManagerBT.context.getString(R.string.card_reading_error)
            }
            else -> {}
        }
        // The message is copied into a val so the delayed lambda captures a fixed String.
        // requestedReset lets onError ignore the DEVICE_RESET that the reset triggers, and the
        // abort arrives 1000 ms later on the main handler.
        if(error != null && arg0 != DoTradeResult.MCR && arg0 != DoTradeResult.ICC) {
            val finalMessage = error
            requestedReset = true
            Log.e("PosPayments","Se llama al qposService.resetQPOS() desde onDoTradeResult")
            qposService.resetQPOS()
            handler.postDelayed({
                actionListener.get()?.onTransactionAborted(finalMessage)
            }, 1000)
        }
    }

    /**
     * track2 holds the whole payload built by createMSRPayload, not just the second track.
     */
    private data class MagneticTrxDataHolder(
        @NotNull val track2: String,
        @NotNull val maskedPan: String
    )

    /**
     * Asks the listener for a PIN on a background worker, with the SDK's exception handler. If no
     * listener is left, the reader's PIN request is cancelled so it does not wait.
     */
    override fun onRequestSetPin() {
        Log.i("transaction Gardazo", "onRequestSetPin() called")
        MainScope().launch(Dispatchers.Default + RentetorSDK.coroutineExceptionHandler){
            if(actionListener.get() != null) {
                actionListener.get()!!.onPINRequested(ReaderManagerBT.readerBt.READER_TYPE_GARDAZO_QPOS_BT)
            } else {
                this@BPQPOSServiceListenerImpl.qposService.cancelPin()
            }
        }.start()
    }

    /**
     * A null PIN means the user gave up, so the request is cancelled instead of answered.
     */
    override fun onPINSupplied(pin: String?) {
        if (pin == null) {
            qposService.cancelPin()
        } else {
            qposService.sendPin(pin)
        }
    }

    /**
     * The bonding, scan and key callbacks from here on only log; the connection itself advances
     * through onRequestQposConnected.
     */
    override fun onBluetoothBonded() {
        Log.i("gardazo", "onBluetoothBonded() called")
    }

    override fun onBluetoothBonding() {
        Log.i("gardazo", "onBluetoothBonding() called")
    }

    override fun onReturnRSAResult(data: String?) {
        Log.i("gardazo", "onReturnRSAResult() called")
    }

    override fun onReturnUpdateEMVResult(arg0: Boolean) {
        Log.i("gardazo", "onReturnUpdateEMVResult() called")
    }

    override fun onReturnUpdateEMVRIDResult(arg0: Boolean) {
        Log.i("gardazo", "onReturnUpdateEMVRIDResult() called")
    }

    override fun onSetBuzzerTimeResult(b: Boolean) {
        Log.i("gardazo", "onSetBuzzerTimeResult() called with: b = [%b]$b")
    }

    override fun onSetBuzzerStatusResult(b: Boolean) {
        Log.i("gardazo", "onSetBuzzerStatusResult() called with: b = [%b]$b")
    }

    override fun onGetBuzzerStatusResult(s: String?) {
        Log.i("gardazo", "onGetBuzzerStatusResult called with: b = [%b]$s")
    }

    override fun onReturnGetQuickEmvResult(arg0: Boolean) {
        Log.i("gardazo", "onReturnGetQuickEmvResult() called")
    }

    override fun onRequestNFCBatchData(arg0: TransactionResult?, tlv: String?) {
        TODO("Not yet implemented")
    }

    override fun onReturnGetEMVListResult(emvIds: String?) {
        Log.i("gardazo", "onReturnGetEMVListResult() called")
    }

    /**
     * Mifare card callbacks in this class only log and send nothing to the listener.
     */
    override fun getMifareFastReadData(data: Hashtable<String, String>) {
        Log.d("ServiceListenerImpl", "getMifareFastReadData called")
    }

    /**
     * Must be called before connecting, because onQposIdResult reads macAddress.
     */
    fun setMacAdress(macAdress: String) {
        macAddress = macAdress
    }

    /**
     * Clears the online mark, so that errors after this call abort instead of finishing.
     */
    override fun resetTransaction() {
        wentOnline = false
    }

    override fun onDeviceFound(bluetoothDevice: BluetoothDevice?) {
        Log.i("gardazo", "onDeviceFound() called")
    }

    override fun onReturnPlayBuzzerByTypeResult(arg0: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onReturnOperateLEDByTypeResult(arg0: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onReturnDoInputCustomStr(
        arg0: Boolean,
        arg1: String?,
        arg2: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun getMifareCardVersion(posId: Hashtable<String, String>) {
        Log.d("ServiceListenerImpl", " called")
    }

    /**
     * Reports 0 for UPDATE_SUCCESS and 1 for any other result. updatingFW is cleared first, so
     * later errors are again treated as sale errors.
     */
    override fun onUpdatePosFirmwareResult(arg0: UpdateInformationResult) {
        Log.i("connection","onRequestNoQposDetectedUnbond() called $arg0")
        updatingFW = false
        val listener = actionListener.get()
        if (listener != null) {
            if(arg0 == UpdateInformationResult.UPDATE_SUCCESS) {
                listener.onFirmwareUpdateFinished(0)
            } else {
                listener.onFirmwareUpdateFinished(1)
            }
        } else {
            Log.w("ServiceListenerImpl", "listener is null in onUpdatePosFirmwareResult")
        }
    }

    override fun onReturnSignatureAndCertificatesResult(
        arg0: String?,
        arg1: String?,
        arg2: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onReturnSpLogResult(arg0: String?) {
        TODO("Not yet implemented")
    }

    override fun onReturnDeviceCSRResult(arg0: String?) {
        TODO("Not yet implemented")
    }

    override fun onReturnDeviceSigningCertResult(
        arg0: String?,
        arg1: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onReturnMPUCardInfo(arg0: Hashtable<String, String>?) {
        TODO("Not yet implemented")
    }

    override fun getMifareReadData(arg0: Hashtable<String, String>) {
        Log.d("ServiceListenerImpl", "getMifareCardVersion called")
    }

    override fun onReturnSyncVersionInfo(
        arg0: FirmwareStatus?,
        arg1: String?,
        arg2: QposStatus?
    ) {
        TODO("Not yet implemented")
    }

    override fun onReturnPowerOnFelicaResult(arg0: FelicaStatusCode?) {
        TODO("Not yet implemented")
    }

    override fun onReturnPowerOffFelicaResult(arg0: FelicaStatusCode?) {
        TODO("Not yet implemented")
    }

    override fun onReturnSendApduFelicaResult(
        arg0: FelicaStatusCode?,
        arg1: String?,
        arg2: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onReturnPosFirmwareUpdateProgressResult(arg0: Int) {
        TODO("Not yet implemented")
    }

    override fun onRequestDeviceScanFinished() {
        Log.d("gardazo", "call onRequestDeviceScanFinished")
    }

    override fun onBatchReadMifareCardResult(
        arg0: String?,
        arg1: Hashtable<String, List<String>>?
    ) {
        Log.d("gardazo", "call onBatchReadMifareCardResult")
    }

    override fun onBatchWriteMifareCardResult(
        arg0: String?,
        arg1: Hashtable<String, List<String>>?
    ) {
        Log.d("gardazo", "call onBatchWriteMifareCardResult")
    }

    override fun onSetCustomLogoDisplay(arg0: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onD20StatusResult(arg0: String?) {
        TODO("Not yet implemented")
    }

    override fun onQposGenerateSessionKeysResult(arg0: Hashtable<String, String>) {
        Log.d("gardazo", "call onQposGenerateSessionKeysResult")
    }

    override fun onReturnCheckCardResult(arg0: Boolean, arg1: String?) {
        TODO("Not yet implemented")
    }

    override fun onReturnReadCardResult(arg0: Boolean, arg1: String?) {
        TODO("Not yet implemented")
    }

    override fun onReturnSearchCardResult(arg0: Boolean, arg1: String?) {
        TODO("Not yet implemented")
    }

    override fun onReturnPowerOnCardResult(arg0: Boolean, arg1: String?) {
        TODO("Not yet implemented")
    }

    override fun onReturnPowerOffCardResult(arg0: Boolean, arg1: String?) {
        TODO("Not yet implemented")
    }

    override fun onReturnSetAESResult(arg0: Boolean, arg1: String?) {
        Log.d("gardazo", "onReturnSetAESResult called")
    }

    override fun onReturnAESTransmissonKeyResult(arg0: Boolean, arg1: String?) {
        Log.d("gardazo", "onReturnAESTransmissonKeyResult called")
    }

    override fun onReturnConverEncryptedBlockFormat(arg0: String?) {
        Log.d("gardazo", "onReturnConverEncryptedBlockFormat called")
    }

    override fun onReturnAnalyseDigEnvelop(arg0: String?) {
        TODO("Not yet implemented")
    }

    override fun onReturnupdateKeyByTR_31Result(arg0: Boolean, arg1: String?) {
        TODO("Not yet implemented")
    }

    override fun onQposIsCardExist(arg0: Boolean) {
        Log.d("gardazo", "call onQposIsCardExist")
    }

    override fun onSearchMifareCardResult(arg0: Hashtable<String, String>) {
        Log.d("gardazo", "call onSearchMifareCardResult")
    }

    override fun onGetDevicePubKey(arg0: String?) {
        Log.d("gardazo", "onGetDevicePubKey called")
    }

    override fun onRequestGenerateTransportKey(arg0: Hashtable<*, *>?) {
        TODO("Not yet implemented")
    }

    override fun onQposIsCardExistInOnlineProcess(arg0: Boolean) {
        Log.d("gardazo", "onQposIsCardExistInOnlineProcess called")
    }

    override fun onEncryptData(posId: Hashtable<String, String>?) {
        TODO("Not yet implemented")
    }

    override fun onQposKsnResult(arg0: Hashtable<String, String>) {
        Log.d("gardazo", "call onQposKsnResult")
    }

    override fun onTradeCancelled() {
        Log.d("gardazo", "onTradeCancelled called")
    }

    override fun onRequestDevice() {
        Log.d("gardazo", " called")
    }

    override fun onQposTestResult(posId: Hashtable<String, String>?) {
        TODO("Not yet implemented")
    }

    override fun onGetKeyCheckValue(value: List<String>?) {
        Log.d("gardazo", "onRequestDevice() called")
    }

    override fun onGetDeviceTestResult(arg0: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onReturnServerCertResult(
        arg0: String?,
        arg1: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onOperateMifareCardResult(arg0: Hashtable<String, String>) {
        Log.d("ServiceListenerImpl", "onOperateMifareCardResult called")
    }

    override fun onVerifyMifareCardResult(arg0: Boolean) {
        Log.d("ServiceListenerImpl", "onVerifyMifareCardResult called")
    }

    override fun onWriteMifareCardResult(arg0: Boolean) {
        Log.d("ServiceListenerImpl", "onWriteMifareCardResult called")
    }

    override fun onFinishMifareCardResult(arg0: Boolean) {
        Log.d("ServiceListenerImpl", "onFinishMifareCardResult called")
    }

    override fun onReadMifareCardResult(arg0: Hashtable<String, String>) {
        Log.d("ServiceListenerImpl", "onReadMifareCardResult called")
    }

    override fun onReadGasCardResult(arg0: Boolean, arg1: String?) {
        TODO("Not yet implemented")
    }

    override fun onWriteGasCardResult(arg0: Boolean) {
        TODO("Not yet implemented")
    }

    override fun writeMifareULData(arg0: String) {
        Log.d("ServiceListenerImpl", "writeMifareULData called")
    }

    override fun onReturnStoreCertificatesResult(arg0: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onReturnSignature(arg0: Boolean, arg1: String?) {
        Log.d("gardazo", "onReturnSignature called")
    }

    /**
     * Not an override of the adapter; it only logs.
     */
    fun onGet8583Message(arg0: Boolean, arg1: String?) {
        Log.d("gardazo", "call onGet8583Message")
    }

    fun onMPPESLMessageResult(arg0: String?) {
        Log.d("gardazo", "call onMPPESLMessageResult")
    }

    override fun onReturnDisplayQRCodeResult(arg0: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onSetPosBluConfig(arg0: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Passes the reader's custom-configuration result straight to the listener, if one is still
     * referenced.
     */
    override fun onReturnCustomConfigResult(arg0: Boolean, arg1: String) {
        val listener = actionListener.get()
        listener?.onReturnCustomConfigResult(arg0, arg1)
    }

    override fun onReturnBatchSendAPDUResult(arg0: LinkedHashMap<Int, String>?) {
        Log.i("gardazo", "onReturnBatchSendAPDUResult() called")
    }
}
