/*
 * Connects to the Sunmi pay SDK, reads a card on the built-in reader, runs the EMV kernel, and
 * feeds the online authorization result back into the kernel. initSumniHAL starts the SDK
 * connection. onConnectPaySDK keeps the SDK option handles and loads the terminal configuration.
 * tryRead then writes the kernel parameters and waits for a card, and checkCardCallbackV2 picks
 * the path for each card type. Chip and contactless cards go through process() into the kernel.
 * Swiped cards are encrypted at once. doOnlineProcess packs the card data into
 * transactionParameters, and buildResultTLV with importOnlineProcessStatus return the host answer
 * to the kernel.
 */
package com.rentetor.bil_lib.domain.transaction

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.core.ByteUtils
import com.rentetor.bil_lib.core.InitSDKResult
import com.rentetor.bil_lib.core.interfaces.EventListenerInitSDK
import com.rentetor.bil_lib.core.interfaces.EventListenerTransaction
import com.rentetor.bil_lib.core.interfaces.IBPReaderActionListener
import com.rentetor.bil_lib.domain.EMVExperimentUtils
import com.rentetor.bil_lib.domain.HexUtil
import com.rentetor.bil_lib.domain.HexUtil.byteArrayToHexString
import com.rentetor.bil_lib.domain.HexUtil.hexStringToByteArray
import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.domain.SunmiHelper
import com.rentetor.bil_lib.domain.UtilsEncryptData
import com.rentetor.bil_lib.emv.SunmiEmvUtil
import com.rentetor.bil_lib.models.RentetorDao
import com.rentetor.bil_lib.models.entities.infoReader
import com.rentetor.bil_lib.models.entities.sunmi.TrxDataHolder
import com.rentetor.bil_lib.models.transaction.EMVConstants
import com.rentetor.bil_lib.tlv.BerTlv
import com.rentetor.bil_lib.tlv.TLV
import com.rentetor.bil_lib.tlv.TLVUtil
import com.rentetor.bil_lib.tlv.Tag
import com.rentetor.bil_lib.tlv.ThreadPoolUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sunmi.pay.hardware.aidl.AidlConstants
import com.sunmi.pay.hardware.aidlv2.bean.EMVTransDataV2
import com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2
import com.sunmi.pay.hardware.aidlv2.pinpad.PinPadOptV2
import com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2
import com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2
import com.sunmi.pay.hardware.aidlv2.security.SecurityOptV2
import com.sunmi.pay.hardware.aidlv2.system.BasicOptV2
import com.sunmi.pay.hardware.aidlv2.tax.TaxOptV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import sunmi.paylib.SunmiPayKernel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Locale

/**
 * SunmiHal object to handle Sunmi devices.
 * Drives card reading and the EMV flow through the Sunmi pay SDK.
 */
@Instrumented
object SunmiHal : SunmiPayKernel.ConnectCallback {

    /**
     * Tag names for the contactless kernel parameters that initEmvTlvData writes. Constants such
     * as TTQ and the 12-digit limits are the values paired with those tags.
     */
    const val TAC_DEFAULT = "DF8120"
    const val TAC_DENIAL = "DF8121"
    const val TAC_ONLINE = "DF8122"
    const val TTQ = "3380C000"
    const val PAYWAVE_TTQ = "9F66"
    const val CONTACTLESS_TRX_LIMIT_NO_ON_DEVICE_CVM = "DF8124"
    const val CONTACTLESS_TRX_LIMIT_ON_DEVICE_CVM = "DF8125"
    const val CVM_REQUIRED_LIMIT = "DF8126"
    const val KERNEL_CONFIG = "DF811B"
    const val CARD_DATA_INPUT_CAP = "DF8117"
    const val CVM_CAP_CVM_REQUIRED = "DF8118"
    const val CVM_CAP_NO_CVM_REQUIRED = "DF8119"
    const val AMEX_NFC_READER_CAPABILITIES = "9F6D"
    const val AMEX_ENHANCED_NFC_READER_CAPABILITIES = "9F6E"
    const val CONTACTLESS_FLOOR_LIMIT = "DF8123"
    /**
     * The 12-digit values here are written as the values of the limit and TAC tags in
     * initEmvTlvData. They are not tags themselves.
     */
    const val ZERO_FLOOR_LIMIT = "000000000000"
    const val ZERO_VAL = "000000000000"
    const val CONTACTLESS_LIMIT_AMEX = "000000150000"
    const val KERNEL_ID = "DF810C"
    const val HOLD_TIME_VALUE = "DF8130"
    const val MAG_STRIPE_CVM_CAP_CVM_REQUIRED = "DF811E"
    const val MAG_STRIPE_CVM_CAP_NO_CVM_REQUIRED = "DF812C"
    const val MESSAGE_HOLD_TIME = "DF812D"
    const val CONTACTLESS_LIMIT_ON_DEVICE_CVM = "999999999999"
    const val CONTACTLESS_LIMIT = "000000040001"
    const val MAX_TORN_TRX_LOG_RECORDS = "DF811D"
    const val MAX_TRANSACTION_TORN_RECORDS = "DF811D"
    const val KEY_INDEX = 9
    const val SECURITY_CAP = "DF811F"
    /**
     * Keys into transactionParameters. CAPTURE_TYPE is set by the card callbacks to "msc", "emvf"
     * or "nfc".
     */
    const val CURRENCY_EXPONENT = "currencyExponent"
    const val COUNTRY_CODE = "countryCode"
    const val CAPABILITY = "capability"
    const val CAPTURE_TYPE = "captureType"
    /**
     * Set only by the SDK connect and disconnect callbacks. tryRead and tryConnect check it before
     * touching any kernel handle.
     */
    var isHALConnected = false
        private set

    lateinit var listener: EventListenerInitSDK
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Replaced with a fresh holder on every tryRead. Any card callback or online step that runs
     * before the first tryRead throws UninitializedPropertyAccessException.
     */
    internal lateinit var trxDataHolder: TrxDataHolder
    lateinit var listenerTransaction: EventListenerTransaction
    /**
     * Stays null until loadErrorCodes succeeds. While it is null, getErrorMessage always returns
     * the generic error text.
     */
    private var errorCodes: Map<String, String>? = null
    private const val TAG = "SunmiHAL"
    const val SUNMI_SUCCESS = 0
    private var bpReaderActionListener: WeakReference<IBPReaderActionListener>? = null

    /**
     * The option handles below are copied from this kernel in onConnectPaySDK. The lateinit ones
     * cannot be used before the first connect.
     */
    val mSMPayKernel: SunmiPayKernel = SunmiPayKernel.getInstance()
    lateinit var mEMVOptV2: EMVOptV2
    var mBasicOptV2: BasicOptV2? = null
    var mPinPadOptV2: PinPadOptV2? = null
    var mReadCardOptV2: ReadCardOptV2? = null
    lateinit var mSecurityOptV2: SecurityOptV2
    var mTaxOptV2: TaxOptV2? = null
    /**
     * tryRead replaces this with the caller's own map, not a copy. So captureType, track2 and
     * deviceSerialNumber written here show up in the caller's map.
     */
    internal var transactionParameters: MutableMap<String, Any?> = LinkedHashMap()
    /**
     * Nullable and cleared in place by cleanDataTrx. die passes it as it stands to
     * onTransactionFinished.
     */
    internal var authorizationResult: MutableMap<String, Any?>? = LinkedHashMap()

    /**
     * Reset to false by tryRead and set to true by doOnlineProcess. It decides whether die reports
     * a finished or an aborted transaction.
     */
    internal var wentOnline: Boolean = false

    /**
     * Online status codes passed to importOnlineProcStatus. onTransactionAbortedMagneticCard sends
     * ONLINE_RESULT_FAILED.
     */
    const val ONLINE_RESULT_APPROVAL = 0
    const val ONLINE_RESULT_DENIAL = 1

    const val ONLINE_RESULT_FAILED = 2

    /**
     * Sunmi callback to check card presence.
     * Can have multiple card type detected at time
     */
    var checkCardCallbackV2: CheckCardCallbackV2 = object : CheckCardCallbackV2.Stub() {
        // A read error goes through die, so its outcome depends on wentOnline: finished if the
        // flow already went online, otherwise aborted with the mapped message.
        override fun onError(code: Int, message: String) {
            die(code, message)
        }

        override fun onErrorEx(info: Bundle) {
        }

        // A swipe never enters the EMV kernel. The tracks are packed, encrypted and stored in
        // trxDataHolder, then control moves to the main thread.
        override fun findMagCard(bundle: Bundle) {
            val scope = MainScope()
            // Capture type and card type are set first, because doOnlineProcess later branches on
            // cardType to choose the magnetic payload.
            transactionParameters[CAPTURE_TYPE] = "msc"
            trxDataHolder.cardType = AidlConstants.CardType.MAGNETIC.value
            val swipeTrack1 = bundle.getString("TRACK1")
            val swipeTrack2 = bundle.getString("TRACK2")
            val swipeTrack3 = bundle.getString("TRACK3")
            //swipeTrack2 = 5101505500000029=16082201087379000002? --> 5101505500000029
            if (swipeTrack2 != null) {
                // If track 2 has no '=', pan keeps its value from the new TrxDataHolder.
                // tryProcessTransaction later checks pan for null to choose between going online
                // and aborting.
                val firstEqualIndex = swipeTrack2.indexOf("=")
                if (firstEqualIndex != -1) {
                    trxDataHolder.pan = swipeTrack2.substring(0, firstEqualIndex)
                }
            }
            // getCurrentKSN increments the DUKPT counter first, so each swipe is packed with a new
            // KSN.
            val ksn = getCurrentKSN()
            // ksn | track1 | encoding (0) | track2
            val magneticPAN = String.format(
                Locale.US, "%s|%s|%s|%s",
                HexUtil.byteArrayToHexString(ksn), swipeTrack1, "0", swipeTrack2
            )
            // String.format writes a missing track as the text "null". The plain payload is then
            // replaced by its encrypted form on the next calls.
            trxDataHolder.magneticPAN = magneticPAN
            trxDataHolder.ksn = ksn
            // The encrypted result overwrites magneticPAN, and an encryption that returns null
            // leaves "". doOnlineProcess sends this field unchanged as track2.
            cipherMagneticPAN(trxDataHolder)
            // Each swipe creates its own MainScope, and the follow-up runs on the main thread
            // after this callback returns.
            scope.launch (Dispatchers.Main) {
                checkCardFindMagCard()
            }
        }

        override fun findRFCardEx(info: Bundle) {
        }

        // The ATR is not used. Marking the card as IC makes getTlvData use op code 0 and
        // transformTLVSunmi receive false for contactless.
        override fun findICCard(atr: String) {
            transactionParameters[CAPTURE_TYPE] = "emvf"
            trxDataHolder.cardType = AidlConstants.CardType.IC.value
            process()
        }

        override fun findICCardEx(info: Bundle) {
        }

        // Contactless cards take the same kernel path as chip cards. Only the capture type and
        // card type differ, and getTlvData uses the card type to pick the TLV op code.
        override fun findRFCard(uuid: String) {
            transactionParameters[CAPTURE_TYPE] = "nfc"
            trxDataHolder.cardType = AidlConstants.CardType.NFC.value
            process()
        }
    }

    /**
     * Builds the TLV string with the online authorization result
     * (response code 8A, issuer authentication data 91, 89 and issuer scripts).
     */

    internal fun buildResultTLV(trxResult: MutableMap<String, Any?>?): String {
        // getResult also writes a statusInfo hint into trxResult when the status is the network
        // error.
        val emvResponseResult = getResult(trxResult)
        val emvResponse: String
        val builder = StringBuilder()
        if (trxResult != null) {
            // Both branches emit the same 8A TLV, so the response code always comes first in the
            // result whatever its length.
            if (emvResponseResult.length == EMVConstants.EMV_RESPONSE_CODE_HEX_LENGTH) {
                emvResponse = byteArrayToHexString(
                    BerTlv(
                        0x8A,
                        hexStringToByteArray(emvResponseResult)
                    ).toByteArray()
                )
                builder.append(emvResponse)
            } else {
                //appending the ol_responseTag
                emvResponse = byteArrayToHexString(
                    BerTlv(
                        0x8A,
                        hexStringToByteArray(emvResponseResult)
                    ).toByteArray()
                )
                builder.append(emvResponse)
            }
            // Issuer authentication data is read once but used twice: inside the 91 value and as a
            // separate 89 TLV.
            val arpc = trxResult["emvArpc"] as String?
            var issuerAuthData = trxResult["emvResponseInfo"] as String?
            if (arpc != null && arpc.length == EMVConstants.ARPC_HEX_LENGTH) {
                // A missing emvResponseCode becomes "0000". For example, a valid-length arpc with
                // no code and no emvResponseInfo gives 91 a value of arpc + "0000".
                val emvResponseCode = trxResult["emvResponseCode"]?.toString() ?: "0000"
                if (issuerAuthData == null) {
                    issuerAuthData = ""
                }
                // The 91 value is the plain hex concatenation of arpc, response code and issuer
                // data. hexStringToByteArray then turns it into the TLV body.
                val arpcTlvValue = arpc + emvResponseCode + issuerAuthData
                val arpcTlv = BerTlv(
                    0x91,
                    hexStringToByteArray(arpcTlvValue)
                )
                builder.append(byteArrayToHexString(arpcTlv.toByteArray()))
            }
            // When the 91 branch ran with null issuer data, issuerAuthData is now "". Its length
            // fails this check, so no 89 is appended.
            if (issuerAuthData != null && issuerAuthData.length == EMVConstants.ISSUER_RESPONSE_HEX_LENGTH) {
                val issuerAuthDataTlv = BerTlv(
                    0x89,
                    hexStringToByteArray(issuerAuthData)
                )
                builder.append(byteArrayToHexString(issuerAuthDataTlv.toByteArray()))
            }
            // Scripts are appended unchanged, so emvIssScriptsData must already be TLV hex.
            // importOnlineProcessStatus later searches that hex for tags 71 and 72.
            val scriptResponse = trxResult["emvIssScriptsData"] as String?
            if (scriptResponse != null && scriptResponse.isNotEmpty()) {
                builder.append(scriptResponse)
            }
        } else {
            // With no result map, getResult treats the status as a process error, and the output
            // is a single 8A TLV carrying that failure code.
            emvResponse = byteArrayToHexString(
                BerTlv(
                    0x8A,
                    hexStringToByteArray(emvResponseResult)
                ).toByteArray()
            )
            builder.append(emvResponse)
        }
        return builder.toString()
    }

    /**
     * Cyphers magnetic stripe data
     * @param trxDataHolder see [TrxDataHolder]
     */
    private fun cipherMagneticPAN(trxDataHolder: TrxDataHolder) {
        // The PEK is read from RentetorDao on every swipe. The plain track payload never leaves
        // this method unencrypted.
        val magneticPAN = UtilsEncryptData.buildPlainMSCPayloadSunmi(
            trxDataHolder.magneticPAN,
            RentetorDao().getPEK(ReaderManagerBT.context)
        )
        trxDataHolder.magneticPAN = magneticPAN ?: ""
    }

    /**
     * Error Callback to [ReaderManagerBT]
     * Report thrown error discerning between post online and pre online callback method
     * @param code Int error code
     * @param message String error message
     */
    private fun die(code: Int, message: String?) {
        // Once doOnlineProcess has set wentOnline, an error ends the transaction with whatever
        // authorization result exists. Before that, it aborts with a text mapped from the code.
        if (wentOnline) {
            ReaderManagerBT.onTransactionFinished(transactionParameters, authorizationResult)
        } else {
            ReaderManagerBT.onTransactionAborted(getErrorMessage(code))
        }
    }

    private fun getResult(trxResult: MutableMap<String, Any?>?): String {
        // The default covers a null map. getResult(null) goes to the process-error status and
        // returns EMV_OL_FAILED.
        var status = EMVConstants.RENTETOR_STATUS_PROCESS_ERROR
        if (trxResult != null) {
            // A "status" that is not a numeric string counts as a process error; a missing status
            // counts as a network error, but only a status explicitly set to network error gets
            // the history hint.
            status = if (trxResult["status"] != null)
                (trxResult["status"] as? String)?.toIntOrNull() ?: EMVConstants.RENTETOR_STATUS_PROCESS_ERROR
            else EMVConstants.RENTETOR_STATUS_NETWORK_ERROR
            if (trxResult["status"] != null && status == EMVConstants.RENTETOR_STATUS_NETWORK_ERROR) {
                trxResult["statusInfo"] =
                    ReaderManagerBT.context.getString(R.string.connectivity_transaction_check_your_history)
            }
        }
        // Only three statuses map to specific kernel codes. For example, status "abc" becomes a
        // process error and returns EMV_OL_FAILED, and a missing status returns EMV_OL_INVALID
        // without the history hint.
        return if (status == EMVConstants.RENTETOR_STATUS_REJECTED) {
            EMVConstants.EMV_OL_SUCCESS_AAC
        } else if (status == EMVConstants.RENTETOR_STATUS_SUCCESS) {
            EMVConstants.EMV_OL_SUCCESS_TC
        } else if (status == EMVConstants.RENTETOR_STATUS_NETWORK_ERROR) {
            EMVConstants.EMV_OL_INVALID
        } else {
            EMVConstants.EMV_OL_FAILED
        }
    }

    /**
     * Collects the kernel TLV data from EMVOptV2 as a hex string, or null on error.
     */

    private fun getTlvData(): String? {
        return try {
            // Common tags read with the op code chosen below. The later lists read kernel-specific
            // tags with fixed op codes 1, 2 and 7.
            val tags = arrayOf(
                "DF02", "5F34", "9F06", "FF30", "FF31", "95", "9B",
                "9F36", "9F26", "9F27", "DF31", "5A", "57", "5F24", "9F1A",
                "9F33", "9F35", "9F40", "9F03", "9F10", "9F37", "9C", "9A", "9F02",
                "5F2A", "82", "9F34", "9F1E", "84", "4F", "9F66", "9F6C", "9F09", "9F41",
                "9F63", "5F20", "9F12", "50", "9F16", "9F21", "9F4E", "8E", "5F25", "9F07",
                "9F0D", "9F0E", "9F0F", "9F39", "9F53", "5F30", "5F28", "9F08", "9F01",
                "9F15", "9F1C"
            )
            val payPassTags = arrayOf(
                "DF811E",
                "DF812C",
                "DF8118",
                "DF8119",
                "DF811F",
                "DF8117",
                "DF8124",
                "DF8125",
                "9F6D",
                "DF811B",
                "9F53",
                "DF810C",
                "9F1D",
                "DF8130",
                "DF812D",
                "DF811C",
                "DF811D",
                "9F7C"
            )
            val payWaveTags = arrayOf(
                "DF811E",
                "DF812C",
                "DF8118",
                "DF8119",
                "DF811F",
                "DF8117",
                "DF8124",
                "DF8125",
                "9F6D",
                "DF811B",
                "9F53",
                "DF810C",
                "9F1D",
                "DF8130",
                "DF812D",
                "DF811C",
                "DF811D",
                "9F7C",
                "9F34",
                "9F6C"
            )
            val expressPayTags = arrayOf(
                 "DF811E",
                "DF812C",
                "DF8118",
                "DF8119",
                "DF811F",
                "DF8117",
                "DF8124",
                "DF8125",
                "DF811B",
                "9F53",
                "DF810C",
                "9F1D",
                "DF8130",
                "DF812D",
                "DF811C",
                "DF811D",
                "9F7C",
                "9F34",
                "9F6C",
                "9F71"
            )
            // One 2048-byte buffer is reused for every read. Each read copies only its first len
            // bytes, so bytes left over from an earlier, longer read are ignored.
            val tlvBuffer = ByteArray(2048)
            val currentKernelTLV: MutableMap<String, TLV> = LinkedHashMap()
            // TLV op code: 0 common, 1 PayPass, 2 PayWave
            var tlvOpCode = 0
            val appSelect = trxDataHolder.appSelect
            // appSelect changes the op code only for contactless cards. For example, an NFC card
            // with appSelect 1 reads the common tags with op code 2, and chip cards always use 0.
            if (trxDataHolder.cardType == AidlConstants.CardType.NFC.value) {
                tlvOpCode = when (appSelect) {
                    1 -> {
                        2
                    }
                    2 -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
            }
            // A return of zero or less adds nothing to the map, and the next read still runs.
            val len = mEMVOptV2.getTlvList(tlvOpCode, tags, tlvBuffer)
            if (len > 0) {
                val outData = tlvBuffer.copyOf(len)
                val hexStr = ByteUtils().bytes2HexStr(outData)
                if (hexStr != null) {
                    currentKernelTLV.putAll(TLVUtil.buildTLVMap(hexStr))
                } else {
                    Log.e(TAG, "hexStr is null in getTlvData")
                }
            }
            // putAll replaces matching keys, so a tag found in several lists, such as 9F53, keeps
            // the value from the last kernel read that returned it.
            val lenPay = mEMVOptV2.getTlvList(
                1,
                payPassTags,
                tlvBuffer
            )
            if (lenPay > 0) {
                val outData = tlvBuffer.copyOf(lenPay)
                val hexStr = ByteUtils().bytes2HexStr(outData)
                if (hexStr != null) {
                    currentKernelTLV.putAll(TLVUtil.buildTLVMap(hexStr))
                } else {
                    Log.e(TAG, "hexStr is null in getTlvData payPassTags")
                }
            }
            val lenWave = mEMVOptV2.getTlvList(
                2,
                payWaveTags,
                tlvBuffer
            )
            if (lenWave > 0) {
                val outData = tlvBuffer.copyOf(lenWave)
                val hexStr = ByteUtils().bytes2HexStr(outData)
                if (hexStr != null) {
                    currentKernelTLV.putAll(TLVUtil.buildTLVMap(hexStr))
                } else {
                    Log.e(TAG, "hexStr is null in getTlvData payWave")
                }
            }
            //expresspay
            val lenExpress = mEMVOptV2.getTlvList(
                7,
                expressPayTags,
                tlvBuffer
            )
            // ExpressPay tags are read with op code 7, the same kernel slot initEmvTlvData
            // configures with the AMEX values.
            if (lenExpress > 0) {
                val outData = tlvBuffer.copyOf(lenExpress)
                val hexStr = ByteUtils().bytes2HexStr(outData)
                if (hexStr != null) {
                    currentKernelTLV.putAll(TLVUtil.buildTLVMap(hexStr))
                } else {
                    Log.e(TAG, "hexStr is null in getTlvData payWave")
                }
            }
            // 9F6E is not in any tag list, so it is read only here. The kernels are tried in the
            // order 1, 2, 7, and the first one that gives a non-empty value wins.
            tryRead9F6E(
                1,
                currentKernelTLV
            )
            tryRead9F6E(
                2,
                currentKernelTLV
            )
            tryRead9F6E(
                7,
                currentKernelTLV
            )
            //build currentKernel
            val currentTLVList = StringBuilder()
            // The map keeps insertion order, so the output lists the common tags first and then
            // the kernel tags, dropping any TLV whose value is empty.
            for (tag in currentKernelTLV.keys) {
                val tlv = currentKernelTLV[tag]
                if (tlv != null && "" != tlv.value) {
                    currentTLVList.append(tlv.recoverToHexStr())
                    Log.i(TAG, "tag " + tlv.tag)
                }
            }
            currentTLVList.toString()
        } catch (e: Exception) {
            // Any exception, including a kernel RemoteException, turns the whole result into null.
            // doOnlineProcess then sends track2 as "".
            Log.e(TAG, e.toString())
            null
        }
    }

    /**
     * Sets Buzzer to silent through the "Reserved" system parameter.
     */
    private fun hushBuzzer() {
        // The buzzer is turned off by writing a JSON object as the "Reserved" system parameter.
        val sunmiSystemParams = JSONObject()
        try {
            sunmiSystemParams.put("buzzer", 0)
            // Catching Throwable also covers the !! when mBasicOptV2 is still null, so a failure
            // here never stops onConnectPaySDK.
            mBasicOptV2!!.setSysParam("Reserved", sunmiSystemParams.toString())
        } catch (e: Throwable) {
            Log.d("sunmiHal","$e")
        }
    }

    /**
     * Uses importOnlineProcStatus from EMVOptV2.
     * Used for second stage processing (online). Inputs received online parameters to [EMVOptV2]
     * @param status Int, online processing status
     * @param responseTLV String, issuer response data in hex
     */

    internal fun importOnlineProcessStatus(status: Int?, responseTLV: String?) {
        try {
            // tags and issuerScriptResult are parallel arrays: the kernel reads the value at index
            // n as the value of tag n.
            val tags = arrayOf("71", "72", "91", "8A", "89")
            val issuerScriptResult = arrayOf("", "", "", "", "")
            val scriptResponse = hexStringToByteArray(responseTLV)
            var i = 0
            // Each found value goes into the slot of its tag, so a missing tag leaves its own
            // slot as "".
            for (tag in tags) {
                // The tag hex is parsed as a base-16 int. For example, "8A" becomes 0x8A, and
                // BerTlv.find searches the whole response for that tag.
                val tlv = BerTlv.find(scriptResponse, Tag(tag.toInt(16)))
                if (tlv != null) {
                    issuerScriptResult[i] = tlv.valueAsHexString
                }
                i++
            }
            val outData = ByteArray(1024)
            // A null status makes the !! throw. The catch below logs it, and the kernel never
            // receives an online result.
            val len = mEMVOptV2.importOnlineProcStatus(status!!, tags, issuerScriptResult, outData)
            // A negative length is the kernel's error code. Otherwise only the first len bytes of
            // the 1024-byte buffer are logged.
            val msg: String =
                if (len < 0) {
                    "importOnlineProcessStatus error,code: $len"
                } else {
                    "importOnlineProcessStatus outData: " +
                            ByteUtils().bytes2HexStr(outData.copyOf(len))
                }
            Log.e(TAG, msg)
        } catch (e: Exception) {
            Log.e(TAG, "importOnlineProcessStatus $e")
        }
    }

    /**
     * Uses setTlvList from EMVOptV2, to initialize Emv Data
     * Currency data is gathered from a hashmap loaded with [initData]
     */

    // DF8117 Card Data Input Capability
    // DF8118 Required CVM Capability - CVM Required.
    // DF8119 Required CVM Capability - No CVM Required.
    // DF811F Security Capability
    // DF811E Mag Stripe CVL - CVM Required.
    // DF812C Mag Stripe CVL - No CVM Required.
    // DF8123 Contactless floor limit.
    // DF8124 Contactless transaction limit (No On-Device CVM).
    // DF8125 Contactless transaction limit (On-Device CVM).
    // DF8126 Contactless CVM Required Limit.
    // DF811B Kernel Configuration.
    // DF811D Maximum number of Torn Transaction Log Records.
    // DF8122 Default TAC - Online.
    // DF8120 Default TAC - Default.
    // DF8121 Default TAC - Denial.
    // 9F66 TTQ

    private fun initEmvTlvData() {
        try {
            // Currency code and exponent come from configMap. initData must have filled it before
            // this runs, or nulls are passed as values.
            val ucfg_cap = arrayOf(
                "5F2A",
                "5F36"
            )
            val tTerm = arrayOf(
                configMap["5F2A"],
                configMap["5F36"]
            )
            // Op code 0 sets the common terminal data. Below, op codes 1 and 2 receive the same
            // PayPass/PayWave parameters and 7 receives the ExpressPay set.
            mEMVOptV2.setTlvList(
                0,
                ucfg_cap,
                tTerm
            )
            //////////////////////////////////// Common for pay pass and pay wave
            val data_input_cap = arrayOf(
                CARD_DATA_INPUT_CAP,
                CVM_CAP_CVM_REQUIRED,
                CVM_CAP_NO_CVM_REQUIRED,
                SECURITY_CAP,
                MAG_STRIPE_CVM_CAP_CVM_REQUIRED,
                MAG_STRIPE_CVM_CAP_NO_CVM_REQUIRED,
                CONTACTLESS_FLOOR_LIMIT,
                CONTACTLESS_TRX_LIMIT_NO_ON_DEVICE_CVM,
                CONTACTLESS_TRX_LIMIT_ON_DEVICE_CVM,
                CVM_REQUIRED_LIMIT,
                KERNEL_CONFIG,
                MAX_TORN_TRX_LOG_RECORDS,
                TAC_ONLINE,
                TAC_DEFAULT,
                TAC_DENIAL,
                PAYWAVE_TTQ
            )
            // Values pair with data_input_cap by position, so both arrays must keep the same
            // length and order. For example, entry 9 gives CVM_REQUIRED_LIMIT the value
            // CONTACTLESS_LIMIT.
            val cap_data_input = arrayOf(
                "E0",
                "24",
                "04",
                "E8",
                "10",
                "00",
                ZERO_FLOOR_LIMIT,
                "999999999999",
                "999999999999",
                CONTACTLESS_LIMIT,
                "30",
                "02",
                "0020008000",
                ZERO_VAL,
                ZERO_VAL,
                TTQ
            )
            // PayPass and PayWave get identical parameter sets, so changing a value here changes
            // both kernels.
            mEMVOptV2.setTlvList(
                1,
                data_input_cap,
                cap_data_input
            )
            mEMVOptV2.setTlvList(
                2,
                data_input_cap,
                cap_data_input
            )
            /////////////////////////////////////////////////////////////
            /////////////////////////// ExpressPay
            val codifica_data = arrayOf(
                CARD_DATA_INPUT_CAP,
                CVM_CAP_CVM_REQUIRED,
                CVM_CAP_NO_CVM_REQUIRED,
                SECURITY_CAP,
                MAG_STRIPE_CVM_CAP_CVM_REQUIRED,
                MAG_STRIPE_CVM_CAP_NO_CVM_REQUIRED,
                CONTACTLESS_FLOOR_LIMIT,
                CONTACTLESS_TRX_LIMIT_NO_ON_DEVICE_CVM,
                CONTACTLESS_TRX_LIMIT_ON_DEVICE_CVM,
                CVM_REQUIRED_LIMIT,
                AMEX_NFC_READER_CAPABILITIES,
                AMEX_ENHANCED_NFC_READER_CAPABILITIES,
                "DF8168",
                "DF8169",
                "9F35"
            )
            // Paired by position with codifica_data. DF8124 and DF8126 get CONTACTLESS_LIMIT_AMEX,
            // and DF8125 gets CONTACTLESS_LIMIT_ON_DEVICE_CVM.
            val data_cap = arrayOf(
                "E0",
                "24",
                "04",
                "E8",
                "10",
                "00",
                ZERO_FLOOR_LIMIT,
                CONTACTLESS_LIMIT_AMEX,
                CONTACTLESS_LIMIT_ON_DEVICE_CVM,
                CONTACTLESS_LIMIT_AMEX,
                "C0",
                "20C00000",
                "00",
                "00",
                "21"
            )
            // Only RemoteException is caught. If one setTlvList call fails, the later ones are
            // skipped, and tryRead still goes on to check for a card.
            mEMVOptV2.setTlvList(
                7,
                codifica_data,
                data_cap
            )
        } catch (e: RemoteException) {
            Log.e(TAG, "initEMVTlVData $e")
        }
    }

    /**
     * Load error codes from sunmi at initSumniHAL
     * @param context context whose assets hold the error file
     */
    private fun loadErrorCodes(context: Context) {
        try {
            // Only IOException is caught. A missing asset leaves errorCodes null, so every code
            // maps to the generic error.
            errorCodes = loadErrorsFromAssets(context, "sunmi/sunmi_errors.json")
        } catch (e: IOException) {
            Log.d(TAG, e.toString())
        }
    }

    /**
     * Reads a JSON map of error codes to messages from the assets.
     * @param context
     * @param filePath
     * @return memo
     */
    @Throws(IOException::class)
    private fun loadErrorsFromAssets(context: Context, filePath: String): Map<String, String>? {
        // Throws IOException when the asset is missing, and loadErrorCodes handles it.
        val stream = context.resources.assets.open(filePath)
        val br = BufferedReader(InputStreamReader(stream))
        val gson = Gson()
        // The JSON file must be a flat object of string codes to string messages; the stream is
        // closed after parsing.
        val memo = br.use { GsonInstrumentation.fromJson<Any>(gson, it, object : TypeToken<Map<String, String>>() {}.type) }
        // The cast is unchecked. The values only need to be strings when getErrorMessage reads
        // them.
        return memo as Map<String, String>?
    }

    /**
     * Reports the online failure to the kernel and ends the transaction on the main thread.
     */
    private fun onTransactionAbortedMagneticCard() {
        // The kernel is told the online step failed before the UI abort. This runs when no PAN was
        // taken from track 2.
        importOnlineProcessStatus(ONLINE_RESULT_FAILED, null)
        val scope = MainScope()
        // The abort handler runs on the main thread in a new MainScope, after this call returns.
        scope.launch(Dispatchers.Main) {
            transactionAbortedMagneticCard()
        }
    }

    /**
     * start an EMVOptV2 transaction (based on EMV spec)
     */
    private fun process() {
        // The label is only for the onCardRead notification, and any other card type sends an
        // empty label.
        val cardType = when {
            trxDataHolder.cardType == AidlConstants.CardType.IC.value -> "EMVF"
            trxDataHolder.cardType == AidlConstants.CardType.NFC.value -> "NFC"
            trxDataHolder.cardType == AidlConstants.CardType.MAGNETIC.value -> "MCR"
            else -> ""
        }
        ReaderManagerBT.onCardRead(ReaderManagerBT.readerBt.READER_TYPE_EMBEDDED_SUNMI, cardType, "")
        val transData = EMVTransDataV2()
        // The price must be present and numeric. A missing price becomes the text "null", and
        // BigDecimal throws before the kernel starts.
        var priceParameter = BigDecimal(transactionParameters["price"].toString())
            .setScale(2, BigDecimal.ROUND_HALF_DOWN)
        // The tip is rounded on its own before it is added. For example, price 12.345 and tip
        // 1.005 become 12.34 + 1.00 = 13.34.
        if (transactionParameters["tip"] != null) {
            val tipParameter =
                BigDecimal(transactionParameters["tip"].toString())
                    .setScale(2, BigDecimal.ROUND_HALF_DOWN)
            priceParameter = priceParameter
                .add(tipParameter)
                .setScale(2, BigDecimal.ROUND_HALF_DOWN)
        }
        // Multiplying by 100.00 and rounding to scale 0 gives whole cents. For example, 13.34
        // becomes 1334, which is sent as the amount "1334".
        val priceInCents = priceParameter
            .multiply(BigDecimal("100.00"))
            .setScale(0, BigDecimal.ROUND_HALF_DOWN)
        transData.amount = java.lang.String.valueOf(priceInCents)
        transData.flowType = 1
        transData.cardType = trxDataHolder.cardType
        try {
            // The kernel flow carries on in the new SunmiHalEmvListener, which receives the kernel
            // callbacks for this transaction.
            mEMVOptV2.transactProcess(transData, SunmiHalEmvListener())
        } catch (e: IOException) {
            Log.d("SunmiHAL", "$e")
        } catch (e: RemoteException) {
            // Only a RemoteException aborts the transaction. An IOException is just logged and the
            // reader is left waiting.
            Log.d("SunmiHAL", "$e")
            ReaderManagerBT.onTransactionAborted(ReaderManagerBT.context.getString(R.string.generic_error))
        }
    }

    /**
     * Builds the encrypted TLV payload with [EMVExperimentUtils]
     * @param tlv String|None
     * @param ksn ByteArray|None
     * @param capture Int card type
     * @return payload as String
     */
    private fun transformTLVSunmi(tlv: String, ksn: ByteArray, capture: Int): String? {
        // The only card-type input to the payload builder is whether the card is contactless. Chip
        // and other types get false.
        return EMVExperimentUtils().buildTLVPayloadSunmi(
            tlv,
            ksn,
            capture == AidlConstants.CardType.NFC.value
        )
    }

    private fun tryRead9F6E(kernelType: Int, currentKernelTLV: MutableMap<String, TLV>) {
        // Reads the enhanced contactless reader capabilities from the given kernel, unless an
        // earlier kernel already supplied them.
        tryReadIfNotExists(AMEX_ENHANCED_NFC_READER_CAPABILITIES, kernelType, currentKernelTLV)
    }

    /**
     * Uses getTlvList from EMVOptV2 to read a tag when it is not yet in the map.
     * @param tag String representing needed tag
     * @param kernelType Int
     * @param currentKernelTLV MutableMap representing a tlv map with all chip data in hexadecimal format
     */

    private fun tryReadIfNotExists(
        tag: String,
        kernelType: Int,
        currentKernelTLV: MutableMap<String, TLV>
    ) {
        // A tag counts as present only with a non-empty value. An empty entry is read again and
        // may be replaced.
        val tlv = currentKernelTLV[tag]
        if (tlv != null && !TextUtils.isEmpty(tlv.value)) {
            return
        }
        val _9f6d = arrayOf(tag)
        // Uses its own buffer, so the caller's shared buffer keeps its contents.
        val outData = ByteArray(2048)
        val len = mEMVOptV2.getTlvList(kernelType, _9f6d, outData)
        if (len > 0) {
            val data = outData.copyOf(len)
            val hexStr = ByteUtils().bytes2HexStr(data)
            if (hexStr != null) {
                currentKernelTLV.putAll(TLVUtil.buildTLVMap(hexStr))
            } else {
                Log.e(TAG, "hexStr is null in tryReadIfNotExists")
            }
        }
    }

    fun cleanDataTrx() {
        // Clears the map in place, so anyone holding the same map sees it empty. It does nothing
        // when the map is null.
        authorizationResult?.clear()
    }

    /**
     * Builds the track2 payload (magnetic data or transformed chip TLV) and the device serial number,
     * then continues the online process on a background coroutine.
     */
     fun doOnlineProcess() {
        // Set before any work, so a later error from the SDK callback goes through
        // onTransactionFinished rather than an abort.
        wentOnline = true
        var transformedTLV: String? = ""
        val capture = trxDataHolder.cardType
        // A swipe is already encrypted in findMagCard. Chip and contactless data are collected
        // from the kernel and encrypted here.
        if (capture == AidlConstants.CardType.MAGNETIC.value) {
            transformedTLV = trxDataHolder.magneticPAN
        } else {
            // The TLV is packed with trxDataHolder.ksn. When the TLV read fails, track2 stays "".
            val tlv = getTlvData()
            if (tlv != null) {
                transformedTLV = transformTLVSunmi(tlv, trxDataHolder.ksn, capture)
            } else {
                Log.e(TAG, "tlv is null in doOnlineProcess")
            }
        }
        // Written into the caller's map, which the package-level online step receives through
        // transactionParameters.
        transactionParameters["track2"] = transformedTLV
        // The reported serial always carries the "SUNMI-" prefix in front of the device serial.
        val serialDevice = "SUNMI-" + SunmiHelper.getSerialNumber()
        transactionParameters["deviceSerialNumber"] = serialDevice
        transactionParameters["track2"]
        val scope = MainScope()
        // Hands the online step to the package-level doOnlineProcess with the capture type, on a
        // background dispatcher.
        scope.launch (Dispatchers.Default) {
            com.rentetor.bil_lib.domain.transaction.doOnlineProcess(capture)
        }.start()
        }

    /**
     * Increments the DUKPT KSN and returns the current one using SecurityOptV2
     * @return KSN as ByteArray
     */

     fun getCurrentKSN(): ByteArray {
        // The KSN is 10 bytes. It stays all zero if the security handle cannot fill it.
        val ksn = ByteArray(10)
        if (mSecurityOptV2 != null) {
            // Increment comes before read, so every call returns a KSN not used before. Both calls
            // use KEY_INDEX, the slot injectKey writes.
            mSecurityOptV2.dukptIncreaseKSN(KEY_INDEX)
            mSecurityOptV2.dukptCurrentKSN(KEY_INDEX, ksn)
        }
        return ksn
    }

    /**
     * Gets error from [getErrorMessage] in default locale
     * @param code to identify error.
     * @return String|None
     */

    fun getErrorMessage(code: Int): String {
        val locale = Locale.getDefault()
        return getErrorMessage(code, locale)
    }

    /**
     * Gets error message from Sunmi.
     * If the error code is unknown uses the generic error message
     * @param code: error code looked up in sunmi/sunmi_errors.json from the assets.
     * @param locale Default locale based of device's language set.
     * @return
     */

    fun getErrorMessage(code: Int, locale: Locale): String {
        if (errorCodes != null) {
            // Codes are looked up by their decimal string. For example, code 5 uses key "5", and
            // an unknown code falls through to the generic text.
            if (errorCodes!![code.toString()] != null) {
                return errorCodes!![code.toString()]!!
            }
        }
        return ReaderManagerBT.context.getString(R.string.generic_error)
    }

    /**
     * Terminal configuration loaded in [initData].
     */
    private val configMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * Loads the terminal configuration for Mexico, then initializes keys, AIDs and terminal
     * parameters on a background thread.
     */
    fun initData() {
        val serviciosSunmi = SunmiEmvUtil()
        // configMap is filled on the calling thread, so initEmvTlvData can read 5F2A and 5F36
        // right after connect.
        configMap.putAll(serviciosSunmi.getConfig(serviciosSunmi.COUNTRY_MEXICO))
        Log.d("sunmiMap", configMap.toString())

        // Key, AID/RID and terminal parameters are loaded on a pool thread in that order, and
        // onConnectPaySDK does not wait for them.
        ThreadPoolUtil().executeInCachePool {
            serviciosSunmi.initKey(mSecurityOptV2)
            if (mEMVOptV2 != null) {
                serviciosSunmi.initAidAndRid(mEMVOptV2)
            }
            serviciosSunmi.setTerminalParam(configMap)
        }
    }

    /**
     * Sunmi initialize, contains connection callbacks and listener (init SDK)
     * @param listener
     * @param context
     * Uses loadErrorCodes to identify reasons in case of failed transaction.
     */

    fun initSumniHAL(context: Context, listener: EventListenerInitSDK) {
        // The connect callback may come later. listener must be set before tryConnect, since the
        // lateinit field throws if read unset.
        mSMPayKernel.initPaySDK(context, this)
        this.listener = listener
        // Error texts load whether or not the SDK connects, so abort messages can be mapped even
        // before a card is read.
        loadErrorCodes(context)
    }

    /**
     * Inject DUKPT key from RentetorDao (pek, ksn)
     */

    fun injectKey(context: Context) {
        val dukptKey: ByteArray
        val ksn: ByteArray
        RentetorDao()
        // The PEK and KSN are stored as hex and converted to bytes before the key is saved.
        dukptKey = hexStringToByteArray(RentetorDao().getPEK(context))
        ksn = hexStringToByteArray(RentetorDao().getKSN(context))
        try {
            // The key is saved into slot KEY_INDEX, the same slot getCurrentKSN increments and
            // reads. Any failure is only logged.
            mSecurityOptV2.saveKeyDukpt(
                8,
                dukptKey, null, ksn,
                1, KEY_INDEX
            )
        } catch (e: Exception) {
            Log.e(TAG, "$e injectKey")
        }
    }

    /**
     * Imports the selected application into the EMV kernel.
     * @param appIndex App identifier.
     */
    fun onAplicationSelected(appIndex: Int) {
        try {
            // Passes the chosen application index to the kernel, so the paused kernel flow can
            // continue.
            mEMVOptV2.importAppSelect(appIndex)
        } catch (e: RemoteException) {
            Log.e("SunmiHAL", "$e")
        }
    }

    /**
     * Sunmi callback on connect
     */
    override fun onConnectPaySDK() {
        //retrieves sunmi mSMPayKernel instances
        Log.d("sunmi", "called onConnectPaySDK")
        // Handles are copied before isHALConnected matters to callers, and initData needs
        // mEMVOptV2 and mSecurityOptV2 to be set first.
        if (mSMPayKernel != null) {
            isHALConnected = true
            mEMVOptV2 = mSMPayKernel.mEMVOptV2
            mBasicOptV2 = mSMPayKernel.mBasicOptV2
            mPinPadOptV2 = mSMPayKernel.mPinPadOptV2
            mReadCardOptV2 = mSMPayKernel.mReadCardOptV2
            mSecurityOptV2 = mSMPayKernel.mSecurityOptV2
            mTaxOptV2 = mSMPayKernel.mTaxOptV2
            // Configuration load, buzzer silencing, then connectPaySdk, in that order.
            initData()
            hushBuzzer()
            // runBlocking keeps the SDK callback thread busy until connectPaySdk finishes.
            runBlocking {
                connectPaySdk()
            }
        } else {
            Log.d("sunmi","mSMPayKernel is null")
        }
    }

    /**
     * Sunmi callback on disconnect.
     */
    override fun onDisconnectPaySDK() {
        Log.d("sunmiHal", "called onDisconnectPaySDK")
        // Only the flag is cleared. The old handles stay in place, but tryRead and tryConnect stop
        // using them while the flag is false.
        isHALConnected = false
    }

    fun setListenerTransactionRentetor(listenerT: EventListenerTransaction) {
        this.listenerTransaction = listenerT
    }

    /**
     * Try to connect Sunmi reader
     * Checks if connected and calls listener respectively.
     */
    fun tryConnect() {
        // Only reports the state already set by the SDK callbacks, and starts no new connection
        // attempt.
        if (isHALConnected) {
            val map = HashMap<String, String>()
            map["serial-number"] = "QPOS02700309116123000197"
            Log.d("sunmi", "reader connected")
            // Fills the shared infoReader fields with the embedded Sunmi reader details before
            // reporting success.
            infoReader.statusReaderConection = true
            infoReader.type = ReaderManagerBT.readerBt.READER_TYPE_EMBEDDED_SUNMI
            infoReader.readerTypeName = "SUNMI"
            infoReader.serialNumber = "SUNMI-GENERIC-ULTRA-READER"
            listener.resultInitSdk(
                InitSDKResult.Success("sunmi reader connected")
            )
        } else {
            Log.d("sunmi", "reader fail connection")
            listener.resultInitSdk(
                InitSDKResult.Error(
                    Exception(ReaderManagerBT.context.getString(R.string.sunmi_reader_fail_connection))
                )
            )
        }
    }

    /**
     *
     * Validates trx data holder.
     * If a pan was read proceeds to do online process, otherwise calls onTransactionAbortedMagneticCard.
     */
fun tryProcessTransaction() {
    // pan is set only from track 2 in findMagCard. A swipe without '=' in track 2, or with no
    // track 2, takes the abort path.
    if (trxDataHolder.pan != null) {
        doOnlineProcess()
    } else {
        onTransactionAbortedMagneticCard()
    }
}

/**
 * Try to read payment card with Sunmi.
 * @param transactionParameters[Any] map of transaction parameters
 * Initialize emv processing, emv tlv data and start card detection
 *
 */

fun tryRead(transactionParameters:  MutableMap<String, Any?>) {
    // Resets the online flag so an error in this new read is reported as an abort.
    wentOnline = false
    this.transactionParameters = transactionParameters
    // A fresh holder drops the card data of the previous transaction before any callback can fire.
    trxDataHolder = TrxDataHolder()
    if (this.isHALConnected) {
        try {
            // The kernel is reset before its TLV parameters are written, and both happen before
            // checkCard starts card detection.
            mEMVOptV2.initEmvProcess()
            initEmvTlvData()
            val scope = MainScope()
            // The insert-card prompt runs on the main thread in its own scope, while card
            // detection is started below.
            scope.launch (Dispatchers.Main) {
                promptInsertCardAfterDelay()
            }
            // The card type flags are OR-ed together, so a chip insert, a swipe or a tap each fire
            // their own callback.
            val cardType = AidlConstants.CardType.IC.value or
                AidlConstants.CardType.MAGNETIC.value or
                AidlConstants.CardType.NFC.value
            // The timeout comes from ReaderManagerBT. If mReadCardOptV2 is null, the !! throws
            // NullPointerException, which the RemoteException catch does not handle.
            mReadCardOptV2!!.checkCard(cardType, checkCardCallbackV2, ReaderManagerBT.TIMEOUT_QPOS_SECONDS)
        } catch (e: RemoteException) {
            // A RemoteException here is only logged, and no abort is reported.
            Log.e("SunmiHAL", "tryRead $e")
        }
    } else {
        // With no SDK connection, the failure is reported and the read is cancelled on the main
        // thread. No kernel handle is touched.
        ReaderManagerBT.onReaderFailConnection(ReaderManagerBT.readerBt.READER_TYPE_EMBEDDED_SUNMI, 0)
        val scope = MainScope()
        scope.launch (Dispatchers.Main) {
            abortReadHalNotConnected()
        }
    }
}

}
