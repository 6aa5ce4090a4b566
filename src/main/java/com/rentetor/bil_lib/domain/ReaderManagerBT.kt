/*
 * Runs card payments through either a Bluetooth QPOS-family reader or an embedded Sunmi reader,
 * and also receives that reader's events as its own IBPReaderActionListener. connectSpecificReader
 * starts a Bluetooth connection and then polls flags that the callbacks onReaderConnected,
 * onReaderFailConnection and onTransactionAborted set. startTransaction and preTransaction store
 * the listener, the TransactionData and a transaction manager. tryTransaction then gets a
 * pre-authorization and starts the card read. A read card comes back through onCardRead or
 * handleIPCMSC, doTransaction sends the sale, and onTransactionFinished settles the outcome by its
 * status code, asking the server for an echo when the status is "4". All steps share the
 * singleton's maps (trnsactionMap, resultMap, dataReaderMap), infoReader and the flags, so
 * initReaderManager must run first.
 */
package com.rentetor.bil_lib.domain

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.RequiresApi
import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.controllers.RentetorSDK
import com.rentetor.bil_lib.core.CryptoUtils
import com.rentetor.bil_lib.core.ReaderConnectionResult
import com.rentetor.bil_lib.core.ReaderDisconnectionResult
import com.rentetor.bil_lib.core.interfaces.EventListenerConnection
import com.rentetor.bil_lib.core.interfaces.EventListenerTransaction
import com.rentetor.bil_lib.core.interfaces.IBPReaderActionListener
import com.rentetor.bil_lib.core.interfaces.IreaderManager
import com.rentetor.bil_lib.core.interfaces.ReaderTransactionResult
import com.rentetor.bil_lib.domain.transaction.BaseTransactionManager
import com.rentetor.bil_lib.domain.transaction.SunmiHal
import com.rentetor.bil_lib.domain.transaction.TransactionManager
import com.rentetor.bil_lib.emv.EMVUtils
import com.rentetor.bil_lib.minerva.PINUtils
import com.rentetor.bil_lib.models.RentetorDao
import com.rentetor.bil_lib.models.Constants
import com.rentetor.bil_lib.models.PagosUtils
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.ContextData
import com.rentetor.bil_lib.models.entities.DataReader
import com.rentetor.bil_lib.models.entities.DataSuccessfulTransaction
import com.rentetor.bil_lib.models.entities.RequestSaleParams
import com.rentetor.bil_lib.models.entities.RequestSaleParamsWithMSI
import com.rentetor.bil_lib.models.entities.RequestSaleResult
import com.rentetor.bil_lib.models.entities.TransactionData
import com.rentetor.bil_lib.models.entities.infoReader
import com.rentetor.bil_lib.models.entities.transaction.RentetorTrxListener
import com.rentetor.bil_lib.models.services.RentetorEndpoints
import com.rentetor.bil_lib.models.transaction.EMVConstants
import com.rentetor.bil_lib.models.transaction.PagosEnv
import com.rentetor.bil_lib.models.transaction.Q6Descriptor
import com.gardazo.xpos.QPOSService
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * One shared instance holds the connection flags, the working transaction map and the result map,
 * so every caller and every reader callback reads and writes the same copies.
 */
object ReaderManagerBT : IreaderManager, IBPReaderActionListener {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PaymentType {
        /**
         * String keys for payment channels; preTransaction passes BT_READER_PAYMENT to
         * TransactionManager().getTransactionManager to pick the manager it uses.
         */
        companion object {
            // Bluetooth
            var BT_READER_PAYMENT: String = "bt_reader_payment"

            // NFC
            var CONTACTLESS_PAYMENT: String = "contactless_payment"
        }
    }

    /**
     * The toString values of these entries, "GARDAZO" and "SUNMI", are compared with
     * infoReader.readerTypeName in startTransaction; tryTransaction compares against the same text
     * written as literals.
     */
    enum class nameReaderType {
        GARDAZO,
        SUNMI
    }
    /**
     * Lateinit, so initReaderManager must run before anything that reads resources or starts the
     * reader, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var context: Context
    /**
     * Assigned in preTransaction; onTransactionFinished, continueWithMSI and the non-positive
     * branch of onMSIDefined read it and need that assignment to have happened.
     */
    internal lateinit var transactionManager: BaseTransactionManager
    private var transaction: TransactionData? = null
    /**
     * The reader codes validateReaderType accepts: 1, 3, 4, 8, 16 and 12.
     */
    private val myReadersType: Set<Int> = setOf(3,1,4,8, readerBt.READER_TYPE_EMBEDDED_SUNMI, readerBt.READER_TYPE_GARDAZO_BT_MASK)
    /**
     * Polled by connectSpecificReader and cleared before each connect; onReaderConnected,
     * onReaderFailConnection and onTransactionAborted set it to end the wait.
     */
    private var dataConnectionIsRecibed: Boolean = false
    /**
     * Polled by disconnectSpecificReader; only onReaderDisconnected sets it to true.
     */
    private var dataDisconnectionIsRecibed: Boolean = false
    /**
     * Outcome of the last connection: blank means success. onReaderConnected clears it, and
     * failures and aborts overwrite it. Because it starts non-blank, a wait that ends without any
     * callback still counts as an error.
     */
    private var errorConection: String = "Upps! algo salio mal por favor contacta con soporte"
    /**
     * disconnectSpecificReader decides success by comparing this text with the wrong_disconnection
     * string, so the value set on timeout is what marks failure.
     */
    private var disconectionMessage: String = "Desconexión fallida"
    /**
     * Set to STATE_CONNECTING when a connect request returns true, 0 when it returns false,
     * STATE_READING in tryTransaction, and -1 when the reader name is not recognized.
     */
    private var currentState: Int = 0
    /**
     * Set by preTransaction, by the SUNMI branch of startTransaction and by onPINSupplied. Most
     * callbacks call it directly; only onLogEvenListener and onReaderConfiguration check
     * isInitialized first.
     */
    lateinit var listenerTransaction: EventListenerTransaction
    private var listenerConnectionQpos: EventListenerConnection? = null
    /**
     * Holds reader properties merged in by onReaderConnected; connectSpecificReader builds its
     * DataReader from these keys.
     */
    var dataReaderMap: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Working data of the current transaction (track2, price, id, txnAuth, txStan, txChecksum,
     * captureType, transactionTime, location). readGardazoBT also hands it to qposListener, and
     * resetTransaction clears it.
     */
    var trnsactionMap: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Gates the magnetic-stripe ("MCR") branch of onCardRead. startTransaction sets it to true,
     * and a status 0 result in onTransactionFinished sets it to false.
     */
    var sendMessageUserInfoProcess: Boolean = true
    /**
     * Results of the current sale. handleIPCMSC merges the sale response into it and posts it to
     * onTransactionFinished; resetTransaction does not clear it.
     */
    var resultMap: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Seconds passed to doCheckCard for the reader to wait for a card.
     */
    val TIMEOUT_QPOS_SECONDS = 18
    /**
     * Delay, in milliseconds, before readGardazoBT asks the reader to check for a card.
     */
    val QPOS_WAITCARD_DELAY_MILLIS = 1000
    /**
     * Used three ways: the Bluetooth bond time, and the number of one-second polls that
     * connectSpecificReader and disconnectSpecificReader wait before giving up.
     */
    private val QPOS_BONDTIME_SECONDS = 25
    /**
     * With retryCount starting at 1 and the check made after each request, getTransactionEcho
     * sends at most 6 requests.
     */
    private val TX_ECHO_MAX_REQUEST_TRIES = 5
    /**
     * Key of the numeric status string in result maps; the code handles "0", "1", "3" and "4".
     */
    val STATUS_KEY = "status"
    val STATUS_INFO_KEY = "statusInfo"
    private var contextData: ContextData? = null

    /**
     * Last sale response. handleIPCMSC replaces it, and the chip-and-PIN approval path in
     * onTransactionFinished dereferences it with !!, so it must be non-null there.
     */
    var resultDoTransaction: RequestSaleResult? = RequestSaleResult()
    /**
     * Weak reference to this object, handed to the QPOS listener; because the object itself is a
     * static singleton, the referent stays reachable.
     */
    var listener: WeakReference<IBPReaderActionListener> = WeakReference(this)
    /**
     * Main-looper handler. Reader callbacks are bound to it, the delayed card check and the posted
     * onTransactionFinished run on it, and onTransactionAborted clears every pending callback on
     * it.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Created when the object is first initialized, in Bluetooth communication mode.
     */
    var qposService: QPOSService = QPOSService.getInstance(QPOSService.CommunicationMode.BLUETOOTH)
    /**
     * Reader-side listener. This object writes its txParams, readerState, macAddress and fName
     * before connecting or reading.
     */
    var qposListener: BPQPOSServiceListenerImpl = BPQPOSServiceListenerImpl.getInstance(this, qposService, listener)
    /**
     * Reset at the start of each tryTransaction.
     */
    internal var rentetorTrxListener: RentetorTrxListener = RentetorTrxListener()


    /**
     * Stores the context used for resources, the package manager and the QPOS service; call this
     * before any other method.
     */
    fun initReaderManager(cntx: Context) {
        this.context = cntx
    }

    fun getListenerConnectionQpos(): EventListenerConnection? {
        return listenerConnectionQpos
    }

    /**
     * connectSpecificReader also sets this. A null value is accepted, and every use below goes
     * through a safe call.
     */
    fun setListenerConnectionQpos(listenerConnectionQpos: EventListenerConnection?) {
        this.listenerConnectionQpos = listenerConnectionQpos
    }

    /**
     * Only logs; no listener is detached.
     */
    override fun removeListener() {
        Log.w("ReaderManagerBT", "called removeListener")
    }

    /**
     * Reader codes are single bits (1, 4, 8, 16), and 12 is the mask 4 or 8 that
     * isGardazoBluetooth tests.
     */
    object readerBt {
        const val READER_TYPE_EMBEDDED_SUNMI = 16;
        const val READER_TYPE_GARDAZO_QPOS_BT = 4
        const val READER_TYPE_GARDAZO_PINPAD_BT = 8
        const val READER_TYPE_IDT = 1
        const val READER_TYPE_GARDAZO_BT_MASK = 12
        const val ERROR = 1
        const val SUCCESS = 0
        const val STEP_JUST_AN_ERROR = 10
        const val STEP_CAUSES_FALLBACK = 20
        /**
         * Values written into currentState; the literal 2 that readGardazoBT writes into
         * qposListener.readerState equals STATE_READING.
         */
        const val STATE_CONNECTING = 1
        const val STATE_READING = 2
        /**
         * Seconds passed to qposService.setShutDownTime and setSleepModeTime.
         */
        const val QPOS_SHUTDOWN_TIME_SECONDS = 505
        const val QPOS_SLEEP_MODE_TIME_SECONDS = 254
    }

    /**
     * Clears per-transaction state on this object, the stored TransactionData and the QPOS
     * listener, but leaves resultMap alone; cleanResultMap and setResultMapTransaction handle that
     * map.
     */
    internal fun resetTransaction() {
        Log.e("PaymentSdk", "resetTransaction()  called")
        transaction?.reset()
        qposListener.resetTransaction()
        trnsactionMap.clear()
    }


    /**
     * Marker annotation on reader-type Int parameters; it restricts no values.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class BPReaderType


    /**
     * Only logs; listeners arrive through connectSpecificReader, startTransaction, preTransaction
     * and onPINSupplied instead.
     */
    override fun setListener(readerActionListener: IBPReaderActionListener?, context: Context?) {
        Log.w("ReaderManagerBT", "called setListener")
    }


    /**
     * Accepts null, but the chip-and-PIN approval path in onTransactionFinished later applies !!
     * to this field.
     */
    override fun setObjectTransaction(objectTransaction: RequestSaleResult?) {
        this.resultDoTransaction = objectTransaction
    }


    /**
     * Hands the shared working map to SunmiHal.tryRead, which starts the embedded read.
     */
    private fun readSunmi() {
        Log.d("PaymentSunmi", "Empezando una transaccion con sunmi ...")
        SunmiHal.tryRead(trnsactionMap)
    }

    /**
     * Gives the QPOS listener the working map and reading state, adds context data if present,
     * then schedules the card check. The readerType argument does not influence this path.
     * listenerTransaction must already be set.
     */
    fun readGardazoBT(readerType: Int) {
        listenerTransaction.onLogEvenListener("init readGardazoBT")
        qposListener.txParams = trnsactionMap
        qposListener.readerState = 2
        // When contextData is null, nothing is added.
        contextData?.putIntoTxMap(qposListener.txParams)
        listenerTransaction.onLogEvenListener("check qpos card doCheckCard")
        // Posted to the main handler, so an abort that runs onTransactionAborted within the delay
        // cancels the card check through removeCallbacksAndMessages.
        handler.postDelayed(
            {
                qposService.doCheckCard(TIMEOUT_QPOS_SECONDS)
                listener.get()?.onLogEvenListener("----Esperando la tarjeta, readGardazoBT---")
                // Uses infoReader.type, the type recorded by connectSpecificReader, rather than
                // the readerType argument.
                onReaderWaitingForCard(infoReader.type)
            }, QPOS_WAITCARD_DELAY_MILLIS.toLong()
        )
    }

    /**
     * Attempts to connect with the physical reader
     * @see [ReaderConnectionResult] [tryDisconnect]
     * @param readerType use one of the constants
     * @param additionalData this must contain the connection params or join them
     */
    override suspend fun tryConnect(readerType: Int, additionalData: Map<String, Any?>?) {
        // Types 3, 4, 8 and 12 take the Bluetooth path; 16 takes the Sunmi path; any other type
        // does nothing.
        if (isGardazoBluetooth(readerType)) {
            qposService.setConext(context.applicationContext)
            qposService.initListener(handler, qposListener)
            // additionalData must be non-null and must hold a String under "btAddress", otherwise
            // the !! or the cast throws. The returned Boolean only tells whether the attempt
            // started.
            var result =  qposService.connectBluetoothDevice(true, QPOS_BONDTIME_SECONDS, additionalData!!["btAddress"] as String)

            // The real outcome arrives later through onReaderConnected or onReaderFailConnection;
            // here only currentState is recorded.
            if (result) {
                currentState = readerBt.STATE_CONNECTING
            } else {
                currentState = 0
            }

        } else if (readerType == readerBt.READER_TYPE_EMBEDDED_SUNMI) {
            Log.d("connection", "connecting reader Sunmi")
            // No state is changed for Sunmi here.
            SunmiHal.tryConnect()
        }
    }

    /**
     * Connects and suspends until a reader callback reports the outcome or about 26 seconds pass,
     * then returns the reader data or an Error with the recorded message.
     */
    override suspend fun connectSpecificReader(
        @BPReaderType readerType: Int,
        readerName: String,
        readerAdress: String,
        listenerConnectionQpos: EventListenerConnection
    ): ReaderConnectionResult<DataReader> {
        // Stored first so that log messages and disconnect notices from the callbacks reach this
        // caller.
        setListenerConnectionQpos(listenerConnectionQpos)
        // Cleared so that a flag left over from an earlier connection or abort does not end the
        // wait below at once.
        dataConnectionIsRecibed = false
        // Rejects codes outside myReadersType; for example 2 fails here, while 12 passes.
        if (!validateReaderType(readerType)) {
            listenerConnectionQpos.onLogMessage("No se reconoce el tipo de lector")
            return ReaderConnectionResult.Error(Exception(context.getString(R.string.unrecognized_reader, readerType)))
        }

        val connectionData = mutableMapOf<String, Any>()
        // Recorded in the global infoReader so that readGardazoBT, startTransaction and the
        // prompts can use them later.
        infoReader.type = readerType
        infoReader.name = readerName
        infoReader.macAdress = readerAdress
        connectionData["btAddress"] = readerAdress
        connectionData["fName"] = readerName
        qposListener.macAddress = readerAdress
        qposListener.fName = readerName

        // Always passes the QPOS Bluetooth code 4, whatever readerType was validated, so every
        // accepted type goes down the Bluetooth branch of tryConnect.
        tryConnect(readerBt.READER_TYPE_GARDAZO_QPOS_BT, connectionData.toMap())
        // wait until the reader reports success or failure, or the bond time elapses
        var waitedSeconds = 0
        // Polls once per second. If no callback arrives, the 26th poll raises waitedSeconds to 26,
        // which exceeds 25, and the loop stores the unidentified_reader message.
        while (true) {
            delay(1000)
            if (dataConnectionIsRecibed) {
                break
            }
            if (++waitedSeconds > QPOS_BONDTIME_SECONDS) {
                errorConection = context.getString(R.string.unidentified_reader)
                break
            }
        }

        // A blank message means onReaderConnected ran last. A failure, an abort or a timeout
        // leaves text here and yields Error.
        return if (errorConection.isNullOrBlank()) {
            listenerConnectionQpos.onLogMessage("Reader: Connection successful")
            // Keys missing from dataReaderMap become the string "null" through toString, not a
            // null field.
            val dataReader = DataReader(
                true,
                dataReaderMap["firmware-serial-number"].toString(),
                dataReaderMap["serial-number"].toString(),
                dataReaderMap["btAddress"].toString(),
                dataReaderMap["firmware-Name"].toString(),
                readerBt.READER_TYPE_GARDAZO_QPOS_BT,
                dataReaderMap["firmware-version"].toString(),
                dataReaderMap["battery-level"].toString()
            )
            // startTransaction and tryTransaction branch on this name, so a transaction can start
            // only after a successful connection sets it.
            infoReader.readerTypeName = "GARDAZO"
            ReaderConnectionResult.Success(dataReader)
        } else {
            listenerConnectionQpos.onLogMessage("Error de conexion")
            ReaderConnectionResult.Error(Exception(errorConection))
        }
    }

    /**
     * Tests the 4 and 8 bits or the exact code 3: for 4, 4 and 12 is 4, so true; for 16, 16 and 12
     * is 0, so false; for 3, the mask gives 0 but the equality test gives true.
     */
    fun isGardazoBluetooth(readerType: Int) = ((readerType and readerBt.READER_TYPE_GARDAZO_BT_MASK) != 0) || readerType == 3

    /**
     * Plain membership test on myReadersType.
     */
    fun validateReaderType (readerType: Int): Boolean {
        if (myReadersType.contains(readerType))
            return true
        return false
    }

    /**
     * Asks the QPOS reader to use QPOS_SHUTDOWN_TIME_SECONDS as its shutdown time.
     */
    fun doSetShutDownTime() {
        qposService.setShutDownTime(readerBt.QPOS_SHUTDOWN_TIME_SECONDS)
    }

    /**
     * Only the pin-pad code 8 sets a sleep time; onReaderConnected calls this with the connected
     * type.
     */
    fun doSetSleepModeTime(@BPReaderType readerType: Int){
        if(readerType == readerBt.READER_TYPE_GARDAZO_PINPAD_BT){
            Log.e("qposSleep", "ingreso a realizar setSleepTime del qpos - $readerType")
            qposService.setSleepModeTime(readerBt.QPOS_SLEEP_MODE_TIME_SECONDS)
        }
    }

    /**
     * Attempts to disconnect from the physical reader
     * @see [ReaderConnectionResult] [tryConnect]
     */
    override suspend fun tryDisconnect() {
        qposListener.disconnectReader(false)
    }


    /**
     * Gives an ISO-like timestamp with milliseconds and a numeric zone offset. Locale.US keeps the
     * digits and separators independent of the device locale.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

    /**
     * Source of the random stan mixed into each checksum.
     */
    private val stanRandom = SecureRandom()


    /**
     * Stores the formatted current time under "transactionTime", which the non-installment sale
     * request sends, and returns the same moment as a Date.
     */
    fun addDateToMap(): Date? {
        val date = Calendar.getInstance().time
        val stringDate = simpleDateFormat.format(date)
        trnsactionMap["transactionTime"] = stringDate
        return date
    }
    /**
     * Called from handleIPCMSC before the sale, so the map holds a fresh time and any context
     * fields.
     */
    fun addContextToMap() {
        addDateToMap()
        contextData?.putIntoTxMap(trnsactionMap)
    }

    /**
     * Adds a random stan and a SHA-256 checksum of the transaction to [trnsactionMap].
     * Returns false when no track2 is present.
     */
    fun calculateHashForTx(transactionMap: MutableMap<String, Any?>): Boolean {
        // Without a track2 there is nothing to sign; doTransaction then aborts with a reading
        // error.
        if (!transactionMap.containsKey("track2")) {
            return false
        }
        val track2 = transactionMap["track2"].toString()
        val id = transactionMap["id"].toString()
        val price = transactionMap["price"].toString()
        // Bound is exclusive, so the stan lies in 0 to 1234567.
        val txStan = stanRandom.nextInt(1234568)
        // Concatenates id, track2, price and stan and upper-cases the result; for example id "ab",
        // track2 "1234=56", price "10.00" and stan 42 give "AB1234=5610.0042".
        val txData = String.format(Locale.getDefault(), "%s%s%s%d", id, track2, price, txStan)
            .uppercase(Locale.getDefault())
        // The UTF-8 bytes of that string go through HexUtil.byteArrayToHexString, and the
        // resulting text is what CryptoUtils.SHA256Hash receives.
        var txHash = HexUtil.byteArrayToHexString(txData.toByteArray(Constants.ENCODING_UTF_8))
        // If hashing throws, the error is logged and the hex string itself is stored as the
        // checksum.
        try {
            txHash = CryptoUtils.SHA256Hash(null, txHash)
        } catch (e: Exception) {
            Log.e("Error! %s", e.message as String)
        }
        // Writes to trnsactionMap, not to the map passed in; doTransaction passes trnsactionMap,
        // so both are the same here.
        trnsactionMap["txStan"] = txStan
        trnsactionMap["txChecksum"] = txHash
        return true
    }

    /**
     * Picks the embedded Sunmi path or the QPOS listener according to SunmiHelper.isSunmi().
     */
    fun processTransactionWithMagneticCard() {
        if (SunmiHelper.isSunmi()) {
            SunmiHal.tryProcessTransaction()
        } else {
            qposListener.tryProcessTransaction()
        }
    }
    /**
     * Uses the same routing to forward the chosen EMV application index.
     */
    fun continueWithEmvAppIndex(indexEmvApp: Int) {
        if (SunmiHelper.isSunmi()) {
            SunmiHal.onAplicationSelected(indexEmvApp)
        } else {
            qposListener.onEmvAppSelected(indexEmvApp)
        }
    }

    /**
     * Sends the chosen descriptor's installments to the same transactionManager.onMSIDefined that
     * onMSIDefined calls directly when no installments apply; it runs on Dispatchers.Default with
     * the SDK exception handler.
     */
    fun continueWithMSI(msi: Q6Descriptor) {
        val installments = msi.installments
        MainScope().launch(Dispatchers.Default + RentetorSDK.coroutineExceptionHandler) {
            transactionManager.onMSIDefined(context, installments, this@ReaderManagerBT)
        }
    }

    /**
     * Switches to the main thread before calling finishTrxWithSignature.
     */
    fun finishTRXWithSignature(msg: String, data: DataSuccessfulTransaction) {
        MainScope().launch(Dispatchers.Main) {
            Log.i("direccion", "el tag es $msg")
            finishTrxWithSignature(msg, data)
        }
    }

    /**
     * This reader-typed override only logs; the one-argument continueWithEmvAppIndex does the
     * routing.
     */
    override fun continueWithEmvAppIndex(@BPReaderType readerType: Int, indexEmvApp: Int) {
        Log.w("ReaderManagerBT", "called continueWithEmvAppIndex")
    }

    /**
     * Dispatches on the capture type the reader reported: "EMVF" chip, "NFC" contactless, "MCR"
     * stripe. A null or any other value ends in paymentMethodUnavailable. Each branch runs on the
     * main thread in a new MainScope.
     */
    override fun onCardRead(@BPReaderType readerType: Int, captureType: String?, track2: String?) {
        val scope = MainScope()
        listenerTransaction.onLogEvenListener("onCardRead type: $captureType")

        when (captureType) {
            "EMVF" -> {
                scope.launch(Dispatchers.Main) {
                    authorizingSaleCardRead()
                }
            }

            "NFC" -> {
                scope.launch(Dispatchers.Main) {
                    authorizingContactlessCardRead()
                }
            }

            "MCR" -> {
                // Skipped without any message once a status 0 result has cleared
                // sendMessageUserInfoProcess; startTransaction sets it again.
                if (sendMessageUserInfoProcess)
                scope.launch(Dispatchers.Main) {
                    authorizingBmCardRead()
                }
            }

            else -> {
                scope.launch(Dispatchers.Main) {
                    paymentMethodUnavailable()
                }
            }
        }
    }

    /**
     * Only logs.
     */
    override fun onAmex4DBCGet(track2: String?, _4dbc: String?) {
        Log.w("ReaderManagerBT", "called onAmex4DBCGet")
    }

    /**
     * Only logs.
     */
    override fun onAmex4DBCRequest(@BPReaderType readerType: Int, track2: String?) {
        Log.w("ReaderManagerBT", "called onAmex4DBCRequest")
    }

    /**
     * Shows establishingConnection on the main thread. With a positive count it offers the
     * configured installment descriptors for choice; otherwise it hands the count straight to the
     * transaction manager.
     */
    override suspend fun onMSIDefined(msi: Int) {
               listenerConnectionQpos?.onLogMessage("onMSIDefined")
               withContext(Dispatchers.Main) {
                    establishingConnection()
                }
               if (msi > 0){
                    // PagosEnv.getMsiList() must be non-null. A copy is taken, a zero-installment,
                    // zero-amount descriptor is appended, and the list goes to
                    // msiDefinedDescriptors.
                    PagosEnv.getMsiList()!!.toMutableList().apply {
                        add(Q6Descriptor(BigDecimal(0.0),0, BigDecimal(0.0)))
                        withContext(Dispatchers.Main) {
                           msiDefinedDescriptors(this@apply)
                    }
            }
            } else {
            // Covers zero and negative counts; transactionManager must already be set by
            // preTransaction.
            transactionManager.onMSIDefined(context, msi, this)
        }
    }


    /**
     * Prepares a transaction for the reader family that connectSpecificReader recorded, and
     * returns a message for the caller. Reading the card starts only when tryTransaction is
     * called.
     */
    override suspend fun startTransaction(
        transactionData: TransactionData,
        idDevice: String,
        listenerTransactionp: EventListenerTransaction
    ): ReaderTransactionResult<String> {
        // Clears connection and stripe flags left by the previous transaction.
        dataConnectionIsRecibed = false
        sendMessageUserInfoProcess = true

        when (infoReader.readerTypeName) {
            nameReaderType.GARDAZO.toString() -> {
                Log.d("preTransaction", "started transaction with a Gardazo reader")

                // Queries the reader, then clears results left by the previous sale before
                // anything else.
                getConnectedReaderInfo(infoReader.type)
               cleanResultMap()
                // Refuses to start below 10 percent battery, using the level onReaderConnected
                // stored; for example 8 returns Error with very_low_battery.
                if (infoReader.batteryLevelInt < 10) return ReaderTransactionResult.Error(
                    Exception(context.getString(R.string.very_low_battery)))

                // Sets the listener, TransactionData and transaction manager and runs onTipDefined
                // before the location fields are written.
                preTransaction(listenerTransactionp, transactionData)
                trnsactionMap["latitude"] = transactionData.location.latitude
                trnsactionMap["longitude"] = transactionData.location.longitude
                trnsactionMap["identifier"] = transactionData.identifier

                // From 35 percent the normal started message is returned; between 10 and 34, for
                // example 20, it still succeeds but with low_battery.
                val message =
                    if (infoReader.batteryLevelInt >= 35) context.getString(R.string.transaction_started) else context.getString(
                        R.string.low_battery
                    )

                return ReaderTransactionResult.Success(message)
            }

            nameReaderType.SUNMI.toString() -> {
                Log.d("Reader manager", "started transaction with a Sunmi reader")
                // Clears earlier Sunmi data and installs the listener on SunmiHal before
                // preTransaction runs.
                SunmiHal.cleanDataTrx()
                SunmiHal.setListenerTransactionRentetor(listenerTransactionp)
                this.listenerTransaction = listenerTransactionp

                trnsactionMap["latitude"] = transactionData.location.latitude
                trnsactionMap["longitude"] = transactionData.location.longitude
                trnsactionMap["identifier"] = transactionData.identifier

                preTransaction(listenerTransactionp, transactionData)
                return ReaderTransactionResult.Success(context.getString(R.string.transaction_started))
            }

            else -> {
                // Reached when no successful connection set readerTypeName.
                currentState = -1
                return ReaderTransactionResult.Error(Exception(context.getString(R.string.invalid_reader)))
            }
        }
    }

    /**
     * Copies the caller's transaction data, obtains a pre-authorization for the device, and on
     * HTTP 200 stores its id as "txnAuth" and starts the card read. Every other response code is
     * reported as an abort.
     */
    override suspend fun tryTransaction(
        readerType: Int,
        tranMap: Map<String, Any?>?,
        contextData: ContextData?,
        additionalData: Map<String, Any?>?
    ) {
        listenerTransaction.onLogEvenListener(" ---- tryTransaction ----")
        // Set before any network call, so the reading state holds even when pre-authorization
        // fails.
        currentState = readerBt.STATE_READING
        // tranMap must be non-null. Its entries overwrite matching keys but keep any others
        // already in trnsactionMap.
        for (key in tranMap!!.keys) {
            trnsactionMap[key] = tranMap[key]
        }
        this.contextData = contextData
        rentetorTrxListener.reset()

        // Suspends on the pre-authorization call; the response code alone chooses the branch
        // below.
        val response = RentetorEndpoints.doIdPreAuthOrDieApi(UtilsSdk.idDevice)
        Log.d("ReaderManager", "Preauthorization ${response.body()}")
        listenerTransaction.onLogEvenListener(" Preauthorization ${response.body()}")

        when (response.code()) {
            -200 -> {
                withContext(Dispatchers.Main) {
                    listenerTransaction.onTransactionAborted(context.getString(R.string.unprocessed_transaction))
                }
            }

            // 403 and 408 are handled by the TryTransactionWrongDevice and TryTransactionTimeOut
            // runners on the main thread.
            HttpURLConnection.HTTP_FORBIDDEN -> withContext(Dispatchers.Main) { TryTransactionWrongDevice(response).run() }

            HttpURLConnection.HTTP_CLIENT_TIMEOUT -> withContext(Dispatchers.Main) { TryTransactionTimeOut().run() }

            200 -> {
                // Stored as "txnAuth". doTransaction later parses it as an Int, and
                // onTransactionFinished parses it as a Long for recovery.
                trnsactionMap["txnAuth"] = response.body()?.id
                when (infoReader.readerTypeName) {
                    "GARDAZO" -> readGardazoBT(readerType)
                    "SUNMI" -> readSunmi()
                    else -> {
                        currentState = -1
                        // Thrown from this suspend function to its caller when no known reader
                        // name is set.
                        throw IllegalArgumentException(context.getString(R.string.invalid_reader))
                    }
                }
            }

            else -> {
                // Any other code aborts with not_excecuted_transaction, which carries the code.
                withContext(Dispatchers.Main) {
                    listenerTransaction.onTransactionAborted(
                        context.getString(R.string.not_excecuted_transaction, response.code())
                    )
                }
            }
        }
    }


    /**
     * Empties the results of the previous sale; startTransaction calls this for Bluetooth readers.
     */
    override fun cleanResultMap(){
        resultMap.clear()
    }


    /**
     * Must run before a transaction starts, because it fills the lateinit listenerTransaction and
     * transactionManager that later steps read.
     */
    suspend fun preTransaction(
        listenerTransactionp: EventListenerTransaction,
        transactionData: TransactionData
    ) {
        this.listenerTransaction = listenerTransactionp
        transaction = transactionData
        // Picks the manager for Bluetooth reader payments from the TransactionData, then passes
        // amount and tip to it with this object as the callback target.
        transactionManager =
            TransactionManager().getTransactionManager(PaymentType.BT_READER_PAYMENT,transactionData)
            transactionManager.onTipDefined(context, transactionData.amount, transactionData.tip,    this@ReaderManagerBT)
        trnsactionMap["latitude"] = transactionData.location.latitude
        trnsactionMap["longitude"] = transactionData.location.longitude
    }

    /**
     * Returns the live map itself, so the caller sees later changes.
     */
    override fun getResultMapTransaction(): MutableMap<String, Any?> {
       return resultMap
    }

    /**
     * Only logs; the working map is filled by tryTransaction instead.
     */
    override fun setTransactionMap(transactionMap: Map<String, Any?>?) {
        Log.w("ReaderManagerBT", "called setTransactionMap")
    }
    /**
     * The argument must be non-null; the existing results are replaced, not merged.
     */
    override fun setResultMapTransaction(map: Map<String, Any?>?) {
        resultMap.clear()
        resultMap.putAll(map!!)
    }

    /**
     * Merges without clearing, so earlier keys survive unless overwritten.
     */
    override fun setResultMapTransactionRentetor(mapData: MutableMap<String, Any?>) {
        resultMap.putAll(mapData)

    }

    /**
     * Shows the waiting-for-card prompt on the main thread whichever reader type is passed.
     */
    override fun onReaderWaitingForCard(@BPReaderType readerType: Int) {
        MainScope().launch(Dispatchers.Main) {
            waitingForCardPrompt()
        }
    }

    /**
     * Requires listenerTransaction to be set, or it throws.
     */
    override fun onReaderWaitingForCardAfterConfig(@BPReaderType readerType: Int) {
        Log.w("ReaderManagerBT", "called onReaderWaitingForCardAfterConfig")
        listenerTransaction.onLogEvenListener("called onReaderWaitingForCardAfterConfig")

    }
    /**
     * Only logs.
     */
    override fun onRequestRemoveCard(@BPReaderType readerType: Int) {
            Log.i("readerManagerBT", "called onRequestRemoveCard")

    }


    /**
     * Only logs.
     */
    override fun onCardRemoved(@BPReaderType readerType: Int) {
        Log.i("readerManagerBT", "called onCardRemoved")

    }

    /**
     * Answers every application-selection request by aborting through the listener that was passed
     * in, not the stored one.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onEmvAppSelectionRequested(
        arrayEmvApp: List<String>,
        listenerTransactionp: EventListenerTransaction
    ) {
        listenerTransactionp.onTransactionAborted(context.getString(R.string.not_excecuted_transaction))
    }

    /**
     * Only logs.
     */
    override fun onFirmwareUpdateFinished(outcome: Int) {
        Log.i("readerManagerBT", "called onFirmwareUpdateFinished")

    }
    /**
     * Only logs.
     */
    override fun onReturnCustomConfigResult(b: Boolean, s: String?) {
            Log.i("readerManagerBT", "called onReturnCustomConfigResult")

    }
    /**
     * Builds an intent aimed at the package "com.rentetor.minerva". The public key and device id
     * are added only when no activity resolves it. The intent is then handed to the transaction
     * listener's onGetPin with a fixed request number.
     */
    override suspend fun onPINRequested(readerType: Int) {
            val pinIntent = Intent("com.rentetor.minerva.PIN_INPUT").apply {
                setPackage("com.rentetor.minerva")
            }
            if (pinIntent.resolveActivity(context.packageManager) == null) {
                pinIntent.putExtra("PIN_RSA_KEY", PINUtils.getB64PublicKey(context))
                pinIntent.putExtra("DEVICE_ID", RentetorDao().getIdDevice(context))
            }
            listenerTransaction.onGetPin(pinIntent, 9025)
            Log.d("ReaderManagerBT", " se llamo a onPINRequested $readerType")
    }
    /**
     * Replaces the stored transaction listener and passes the PIN to the QPOS listener only for
     * reader code 4; any other code is logged and dropped.
     */
    override fun onPINSupplied(pin: String?, readerType: Int, listener: EventListenerTransaction) {
        listenerTransaction = listener
        if (readerType == readerBt.READER_TYPE_GARDAZO_QPOS_BT) {
            qposListener.onPINSupplied(pin)
        } else {
            Log.i("ReaderManagerBT", "onPinSupplied unknown reader")
        }

    }
    /**
     * During a transaction the log goes to the transaction listener; before one exists it goes to
     * the connection listener, if any.
     */
    override fun onLogEvenListener (log: String) {
        if (::listenerTransaction.isInitialized) {
            listenerTransaction.onLogEvenListener(log)
        } else {
            listenerConnectionQpos?.onLogMessage(log)
        }
    }

    /**
     * Forwards to the transaction listener, which must be set.
     */
    override fun onMagneticCardFound(@BPReaderType readerType: Int) {
        listenerTransaction.onMagneticCardFound(readerType)
    }

    /**
     * Acts only for Bluetooth types. It sets the success message before raising the flag, so
     * disconnectSpecificReader reads the new message when its poll sees the flag.
     */
    override fun onReaderDisconnected(@BPReaderType readerType: Int) {
         if (isGardazoBluetooth(readerType)) {
            disconectionMessage = context.getString(R.string.successfull_disconnection)
            dataDisconnectionIsRecibed = true
            infoReader.statusReaderConection = false
            listenerConnectionQpos?.onQposDisconnected(disconectionMessage)
        }
    }

    /**
     * Records a failed reader connection and marks the connection result as received.
     */
    override fun onReaderFailConnection(@BPReaderType readerType: Int, reasonResource: Int) {
        // Uses the same message as a connection timeout, whatever reasonResource holds.
        errorConection = context.getString(R.string.unidentified_reader)
        listenerConnectionQpos?.onLogMessage("onReaderFailConnection: $errorConection")
        dataConnectionIsRecibed = true
        infoReader.statusReaderConection = false
    }

    /**
     * Only logs, through the transaction listener when set and the connection listener otherwise.
     */
    override fun onReaderConfiguration(readerType: Int) {
        Log.i("connection", "onReaderFailConnection from ReaderManagerBT")
        if (::listenerTransaction.isInitialized) {
            listenerTransaction.onLogEvenListener("onReaderConfiguration onReaderFailConnection from ReaderManagerBT")
        }else {
            listenerConnectionQpos?.onLogMessage("onReaderConfiguration onReaderFailConnection from ReaderManagerBT")
        }
    }

    /**
     * Records the reader's reported properties, clears errorConection and raises
     * dataConnectionIsRecibed, which together make connectSpecificReader return Success.
     */
    override fun onReaderConnected(@BPReaderType readerType: Int, readerParams: Map<String, Any?>?) {

        // The parameters go to PagosEnv before the local maps are updated.
        PagosEnv.setBasicDataReader(readerParams)
        errorConection = ""
        // readerParams must be non-null; its entries are merged into dataReaderMap.
        dataReaderMap.putAll(readerParams!!.toMutableMap())
        infoReader.serialNumber = readerParams["serial-number"].toString()
        infoReader.firmwareSerialNumber = readerParams["firmware-serial-number"].toString()
        infoReader.batteryLevel = readerParams["battery-level"].toString()
        // "battery-level-integer" must be present and numeric. Otherwise toInt throws here, before
        // the connection flag is raised, and the connect wait ends only by timeout.
        infoReader.batteryLevelInt = readerParams["battery-level-integer"].toString().toInt()
        dataConnectionIsRecibed = true
        infoReader.statusReaderConection = true
        // Sets a sleep time only when the connected type is 8.
        doSetSleepModeTime(readerType)

        val rentetorDao = RentetorDao()
    }


    /**
     * Ends the current reader operation. The error text also ends a pending connect wait as a
     * failure, and the user is told only while a reader is marked connected.
     */
    override fun onTransactionAborted(error: String?) {
        Log.e("PaymentSdk", "onTransactionAborted() called")

        listenerConnectionQpos?.onLogMessage("onTransactionAborted: $error")
        // error must be non-null. Storing it here makes a waiting connectSpecificReader return
        // Error with this text.
        errorConection = error!!
        dataConnectionIsRecibed = true
        resetTransaction()
        qposService.resetPosStatus(true)
        // Drops every pending main-handler callback, including a scheduled card check or a posted
        // onTransactionFinished.
        handler.removeCallbacksAndMessages(null)
        if(infoReader.statusReaderConection) {
            MainScope().launch(Dispatchers.Main) {
                reportTransactionAborted(error)
            }
        }


    }

    
    /**
     * Settles a finished read or sale. A missing result or status "4" with txnAuth and id present
     * goes to server-side recovery. Otherwise status 0 (decline or retry), 1 (approval, with or
     * without signature) or anything else (abort) is handled, and most branches reset the
     * transaction.
     */
    override fun onTransactionFinished(tranParams: MutableMap<String, Any?>, tranResults: MutableMap<String, Any?>?) {
        listenerTransaction.onLogEvenListener("onTransactionFinished start")

        // doTransaction returns status "4" for any non-200 sale response, so such sales land here
        // when the map holds "txnAuth" and "id".
        if ((tranResults == null || "4" == tranResults[STATUS_KEY]) && tranParams.containsKey("txnAuth") && tranParams.containsKey("id")) {
            val txnAuth = tranParams["txnAuth"].toString().toLong()
            val deviceID = tranParams["id"].toString()
            listenerTransaction.onLogEvenListener("recoverTimedOutTransactionOrDie start")

            recoverTimedOutTransactionOrDie(tranParams, txnAuth, deviceID)
        } else {
            // Counted on every non-recovery path, before the status is known.
            transactionManager.incrementTransactionTries()
            var isEMVCard = false
            listenerTransaction.onLogEvenListener("onTransactionFinished No se va ONLINE")
            val captureType = tranParams["captureType"] as String?
            if ("EMVF".equals(captureType, ignoreCase = true)) {

                isEMVCard = true
            }

            // An empty map gets status "3" plus a message. A null map stays null, and status then
            // defaults to "3" further down.
            if (tranResults == null || tranResults.isEmpty()) {
                tranResults?.put(STATUS_KEY, "3")
                tranResults?.put(STATUS_INFO_KEY, context.getString(R.string.unprocessed_transaction))
            }
            val amount: Double

            if (isEMVCard) {
                // For chip reads, a reversal flag of 1 reports the reversal with its result code,
                // resets and returns before any status handling.
                if (tranParams.containsKey("reversal") && tranParams.containsKey("reversalResult")) {
                    val reversal = tranParams["reversal"].toString().toInt()
                    val reversalResult = tranParams["reversalResult"].toString().toInt()

                    if (reversal == 1) {
                        // transaction reversed.
                        MainScope().launch(Dispatchers.Main) {
                            reportReversedTransaction(Ref.IntRef().also { it.element = reversalResult })
                        }

                        resetTransaction()
                        return
                    }
                }

                val track2 = tranParams["track2"] as String?
                if (track2 != null) {
                    // Marks "cvm" as 1 when the CVM derived from track2 is chip and PIN; the
                    // status 1 branch reads that key.
                    val cvmResult = EMVUtils.getCVM(track2)
                    if (cvmResult != null && EMVUtils.isChipNPIN(cvmResult.bpCVMResult)) {
                        tranResults?.put("cvm", 1)
                    }
                }
            }

            // The installment count comes from "mesesSinIntereses" when present, else from
            // UtilsSdk.msiDefault.
            var nMsi = UtilsSdk.msiDefault
            if (tranParams.containsKey("mesesSinIntereses")) {
                nMsi = tranParams["mesesSinIntereses"].toString().toInt()
            }

            // A missing status becomes "3", and a non-numeric one becomes
            // RENTETOR_STATUS_PROCESS_ERROR; for example "1" gives 1, and "x" gives the error
            // constant, which falls to the final branch.
            val status = (tranResults?.get(STATUS_KEY) ?: "3").toString().toIntOrNull() ?: EMVConstants.RENTETOR_STATUS_PROCESS_ERROR
            val decAmount = BigDecimal(tranParams["price"].toString())
            amount = decAmount.setScale(2, RoundingMode.HALF_UP).toDouble()

            listenerTransaction.onLogEvenListener("onTransactionFinished $status")

            when (status) {
                0 -> {
                    // Clearing this makes later "MCR" card reads in onCardRead do nothing until
                    // startTransaction sets it again.
                    sendMessageUserInfoProcess = false

                    // Status 0 expects a non-null result map.
                    val statusInfo = tranResults!![STATUS_INFO_KEY].toString()

                    // With installments chosen and none of the three listed decline texts in
                    // statusInfo, the user is offered a retry without installments and the
                    // transaction is not reset.
                    val shouldRetry = nMsi > 0 && !statusInfo.uppercase(Locale.US).contains("HA OCURRIDO UN ERROR DURANTE") &&
                            !statusInfo.uppercase(Locale.US).startsWith("INSERTA LA TARJETA EN EL LECTOR DE CHIP") &&
                            !statusInfo.uppercase(Locale.US).startsWith("ESTA TARJETA NO PARTICIPA")

                    if (shouldRetry) {
                        MainScope().launch(Dispatchers.Main) {
                            reportInterestFreeMonthsRejection()
                        }
                    } else {
                        resetTransaction()
                        // Known capture codes in either case go to onTransactionFinished3 with the
                        // status text; any other code ends with payment_method_not_yet_available.
                        if(captureType != null && captureType in listOf("EMVF", "emvf", "NFC", "nfc", "msc", "MSC")) {
                            MainScope().launch(Dispatchers.Main) {
                                onTransactionFinished3(Ref.ObjectRef<String?>().also { it.element = statusInfo })
                            }
                        } else {
                            listenerTransaction.onTransactionFinished(context.getString(R.string.payment_method_not_yet_available))
                        }
                    }
                }

                1 -> {
                    // True only when "cvm" equals PagosUtils.CVM_CHIP_N_PIN. Otherwise a signature
                    // is requested for the approved sale.
                    val signature = (tranResults != null && tranResults["cvm"] == PagosUtils.CVM_CHIP_N_PIN)
                    Log.d("signatureB", "Signature es: $signature")

                    if (!signature) {
                        MainScope().launch(Dispatchers.Main) {
                            @Suppress("UNCHECKED_CAST")
                            requestSignatureForApproved(tranParams as MutableMap<String, Any>, tranResults as MutableMap<String, Any>?, Ref.ObjectRef())
                        }
                    } else {
                        // Chip-and-PIN approvals skip the signature; a null result from the
                        // manager only logs a warning and leaves the transaction unreset.
                        val dataTransaction = transactionManager.getDataForApproved(
                            context,
                            tranParams,
                            tranResults,
                            resultDoTransaction!!
                        )

                        if (dataTransaction != null) {
                            resetTransaction()
                            MainScope().launch(Dispatchers.Main) {
                                reportTransactionSuccessful(dataTransaction)
                            }
                        } else {
                            Log.w(
                                "ReaderManagerBT",
                                "OnTransactionFinished withSignature return dataTransaction"
                            )
                        }
                    }
                }

                else -> {
                    // Any other status cancels the reader trade, resets and aborts with the
                    // server's status text or unprocessed_transaction.
                    qposService.cancelTrade()
                    resetTransaction()
                    val resultInfo = if (tranResults?.get(STATUS_INFO_KEY) != null)
                        tranResults?.get(STATUS_INFO_KEY).toString()
                    else
                        context.getString(R.string.unprocessed_transaction)
                    MainScope().launch(Dispatchers.Main) {
                        listenerTransaction.onTransactionAborted(resultInfo)
                    }
                }
            }
           }
        }


    /**
     * Asks the server for the outcome of a sale identified by its pre-authorization code and
     * device id. It returns the body as a map on 200, a status "3" map on 400 or 500, and null
     * after 6 attempts with other codes.
     */
    suspend fun getTransactionEcho(txPreAuthCode: Long, deviceID: String): Map<String, Any?>? {
        val endpoint = RentetorEndpoints
        val data = mapOf(
            "device_id" to deviceID,
            "auth_id" to txPreAuthCode.toString()
        )

        var result: Response<RequestSaleResult>? = null
        var retryCount = 1

        while (true) {
            result = endpoint.doTransactionEcho(txPreAuthCode.toString(), deviceID)

            try {
                // Blocks the calling thread for 1.5 seconds after every request, including the one
                // that succeeds.
                Thread.sleep(1500)
            } catch (e: InterruptedException) {
                Log.i("ReaderManager", "getTransaction Hecho Transaction recovery was interrupted")
                Thread.currentThread().interrupt()
            }

            // Only these three codes end the loop early; any other code counts as a retry.
            if (result != null && result.code() in listOf(200, 400, 500)) {
                Log.d("ReaderManager", result.body().toString())
                return when (result.code()) {
                    200 -> result.body()?.toMap()
                    400 -> mutableMapOf(
                        STATUS_KEY to "3",
                        STATUS_INFO_KEY to context.getString(R.string.not_excecuted_transaction, result.code())
                    )
                    500 -> mutableMapOf(
                        STATUS_KEY to "3",
                        STATUS_INFO_KEY to context.getString(R.string.not_excecuted_transaction, result.code())
                    )
                    else -> null
                }
            }

            // Checked after each request, so the sixth request is the last.
            if (retryCount > TX_ECHO_MAX_REQUEST_TRIES) {
                break
            }

            retryCount++
        }

        return null
    }

    
    /**
     * Launches recovery on Dispatchers.Default in a new MainScope and passes that scope to
     * RecoverTimedOutTransactionOrDie, which runs there.
     */
    fun recoverTimedOutTransactionOrDie(tranParams: Map<String, Any?>, txnAuth: Long, deviceID: String) {
        val rentetorScope = MainScope()

        rentetorScope.launch(Dispatchers.Default) {
            RecoverTimedOutTransactionOrDie(txnAuth, deviceID, rentetorScope, tranParams).run()
        }.start()
    }
    

    /**
     * Mirrors the connect wait: it clears the flag, requests the disconnect, then polls up to
     * about 26 seconds for onReaderDisconnected.
     */
    override suspend fun disconnectSpecificReader(): ReaderDisconnectionResult<String> {
        dataDisconnectionIsRecibed = false
        tryDisconnect()
        var waitedSeconds = 0
        while (true) {
            delay(1000)
            if (dataDisconnectionIsRecibed) {
                break
            }
            if (++waitedSeconds > QPOS_BONDTIME_SECONDS) {
                disconectionMessage = context.getString(R.string.wrong_disconnection)
                break
            }
        }
        // The wrong_disconnection text written on timeout is the only thing that selects Error.
        if (disconectionMessage == context.getString(R.string.wrong_disconnection)) {
            return ReaderDisconnectionResult.Error(Exception(disconectionMessage))
        }

        return ReaderDisconnectionResult.Success(disconectionMessage)
    }


    /**
     * Exceptions from getQposInfo are logged and swallowed; whatever the reader reports comes back
     * through its own callbacks.
     */
    override fun getConnectedReaderInfo(@BPReaderType readerType: Int) {
        try {
            qposService.getQposInfo()
        } catch (e: Exception) {
            Log.d("ReaderManagerBT", "error al obtener la info del lector $e")
        }
        Log.d("ReaderManagerBT", "la info del lector es " + infoReader.statusReaderConection + ", ")
    }


    /**
     * Completes a magnetic-stripe payment: it fills the working map, sends the sale, merges the
     * response into resultMap and posts onTransactionFinished on the main handler. When
     * doTransaction returns null, only a warning is logged.
     */
    override suspend fun handleIPCMSC(track2: String, _4dbc: String?) {
        Log.i("ReaderManagerBT", "se recibio el track de banda magnetica")

        // Sets a fresh transaction time and context fields before the card data is written.
        addContextToMap()
        trnsactionMap["track2"] = track2
        trnsactionMap["captureType"] = "MSC"
        // The optional 4-digit code is stored only when supplied.
        if (_4dbc != null) {
            trnsactionMap["_4dbc"] = _4dbc
        }

        // Suspends on the sale request; the result is also kept in resultDoTransaction, which
        // approval handling reads later.
        resultDoTransaction = doTransaction()

        resultDoTransaction?.let { doTransactionResult ->
            doTransactionResult.toMap()
            doTransactionResult.toMap()
            resultMap.putAll(doTransactionResult.toMap())
            // Runs ahead of other queued main-thread messages, with the shared working map and
            // result map as arguments.
            handler.postAtFrontOfQueue {
                onTransactionFinished(trnsactionMap, resultMap)
            }
        } ?: run {
            Log.w("ReaderManagerBT", "resultDoTransaction is null, handleIPCMSC")
        }



    }

    /**
     * Signs the working map and sends the sale, using the installment endpoint when the count is
     * positive. It returns the body on HTTP 200 and a result with status "4" otherwise, which
     * onTransactionFinished treats as needing recovery.
     */
    override suspend fun doTransaction(): RequestSaleResult? {
        // With no track2, the reading error is shown on the main thread and null is returned, so
        // handleIPCMSC skips finishing.
        if (!calculateHashForTx(trnsactionMap)) {
            withContext(Dispatchers.Main) {
                readingErrorAbort()
            }
            return null
        }

        if (UtilsSdk.isModeTest){
            Log.d("ReaderManagerBT", "transactionMap: $trnsactionMap")
        }

        // "price" must parse as a BigDecimal. Its plain toString form is what the request sends.
        val decAmount = trnsactionMap["price"].toString().let { BigDecimal(it) }
        // A missing key and a null value both turn into the string "null", so either one sends no
        // tip.
        val myTip = if (trnsactionMap["tip"].toString() != "null"){
            trnsactionMap["tip"].toString()
        } else {null}
        val amount = decAmount.toString()
        val nMsi = if (trnsactionMap.containsKey("mesesSinIntereses"))
            trnsactionMap["mesesSinIntereses"].toString().toInt() else UtilsSdk.msiDefault
        // Sets or clears the identifier on the stored context data, which goes along with the
        // request.
        contextData?.identifier = if (trnsactionMap.containsKey("identifier"))
            trnsactionMap["identifier"].toString() else null

        // A count of 0 or less uses the plain sale endpoint, which also sends transactionTime; any
        // positive count, such as 3, uses the installment endpoint with that count.
        var result =
            if (nMsi <= 0) {
                RentetorEndpoints.doRequestSale(
                    RequestSaleParams(
                        track2 = trnsactionMap["track2"].toString(),
                        appVersion = UtilsSdk.getAppVersion(),
                        readerModel = infoReader.readerModel,
                        txStan = trnsactionMap["txStan"].toString().toInt(),
                        latitude = trnsactionMap["latitude"].toString(),
                        clientInfo = "Android:" + UtilsSdk.osVersionDevice + ",Model:" + UtilsSdk.modelDevice + " - " + UtilsSdk.brandDevice,
                        deviceSerialNumber = infoReader.serialNumber,
                        isTelecommIntegration = false,
                        price = amount,
                        captureType = trnsactionMap["captureType"].toString(),
                        txChecksum = trnsactionMap["txChecksum"].toString(),
                        signatureRequired = "1",
                        txnAuth = trnsactionMap["txnAuth"].toString().toInt(),
                        tip = myTip,
                        id = UtilsSdk.idDevice,
                        longitude = trnsactionMap["longitude"].toString(),
                        transactionTime = trnsactionMap["transactionTime"].toString(),
                        contextData = contextData
                    )
                )
            } else {
                RentetorEndpoints.doRequestSaleMSI(
                    RequestSaleParamsWithMSI(
                        mesesSinIntereses = nMsi,
                        track2 = trnsactionMap["track2"].toString(),
                        appVersion = UtilsSdk.getAppVersion(),
                        readerModel = infoReader.readerModel,
                        txStan = trnsactionMap["txStan"].toString().toInt(),
                        latitude = trnsactionMap["latitude"].toString(),
                        clientInfo = "Android:" + UtilsSdk.osVersionDevice + ",Model:" + UtilsSdk.modelDevice + " - " + UtilsSdk.brandDevice,
                        deviceSerialNumber = infoReader.serialNumber,
                        isTelecommIntegration = false,
                        price = amount,
                        captureType = trnsactionMap["captureType"].toString(),
                        txChecksum = trnsactionMap["txChecksum"].toString(),
                        signatureRequired = "1",
                        txnAuth = trnsactionMap["txnAuth"].toString().toInt(),
                        tip = myTip,
                        id = UtilsSdk.idDevice,
                        longitude = trnsactionMap["longitude"].toString(),
                        contextData = contextData
                    )
                )
            }

        Log.d("ReaderManagerBT", "result of requestSale: ${result.body()}")

        // Any non-200 code, for example 504, yields a result whose status is "4".
        return if (result.code() == 200) {
            result.body()
        } else {
            RequestSaleResult().apply {
                status = "4"
            }
        }
    }

}
