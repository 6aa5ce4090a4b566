package com.rentetor.bil_lib.domain.transaction

import android.os.Build
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import androidx.annotation.RequiresApi

import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.sunmi.pay.hardware.aidlv2.bean.EMVCandidateV2
import com.sunmi.pay.hardware.aidlv2.bean.PinPadConfigV2
import com.sunmi.pay.hardware.aidlv2.bean.PinPadTextConfigV2
import com.sunmi.pay.hardware.aidlv2.emv.EMVListenerV2
import com.sunmi.pay.hardware.aidlv2.pinpad.PinPadListenerV2
import com.sunmi.pay.hardware.aidl.AidlErrorCode

import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Class that listens EMV service transaction callbacks.
 * This class is used by the Sunmi API to relay information back.
 */
class SunmiHalEmvListener : EMVListenerV2.Stub() {

    /**
     * This method is called when multiple application are found on the card the user has tapped.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onWaitAppSelect(candidateList: List<EMVCandidateV2>, isFirstSelect: Boolean) {
        // Multiple applications are never offered for selection; the transaction is aborted on the
        // main thread instead.
        MainScope().launch(Dispatchers.Main) {
            SunmiHal.listenerTransaction.onTransactionAborted(
                ReaderManagerBT.context.getString(
                    R.string.not_multiply_card_transaction
                )
            )
        }
    }

    /**
     * This method is called when the final application has been selected
     */
    @Throws(RemoteException::class)
    override fun onAppFinalSelect(tag9F06Value: String) {
        // Every final application selection is accepted with status 0, whatever tag9F06Value
        // holds.
        SunmiHal.mEMVOptV2.importAppFinalSelectStatus(0)
    }

    /**
     * The kernel requests the application to import the certificate and check the result
     */
    @Throws(RemoteException::class)
    override fun onCertVerify(certType: Int, certInfo: String?) {
        // Certificates are never checked here; status 0 is always imported.
        SunmiHal.mEMVOptV2.importCertStatus(0)
    }

    /**
     * This method is called when the card has been verified and user can confirm the card number
     */
    @Throws(RemoteException::class)
    override fun onConfirmCardNo(cardNo: String?) {
        Log.d("SunmiHalCardNo", "called onConfirmCardNo")
        // A null or empty card number imports no status, so the kernel keeps waiting for one.
        if (cardNo?.isNotEmpty() == true) {
            SunmiHal.trxDataHolder.pan = cardNo
            SunmiHal.mEMVOptV2.importCardNoStatus(0)
        }
    }

    /**
     * Kernel informs the application to confirm the last offline PIN verification
     */
    override fun onConfirmationCodeVerified() {}

    /**
     * The kernel requests the application to do the first AC and import the online authorization result
     */
    @Throws(RemoteException::class)
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onOnlineProc() {
        // The KSN is stored before the online step so that step can read it from trxDataHolder.
        SunmiHal.trxDataHolder.ksn = SunmiHal.getCurrentKSN()
        SunmiHal.doOnlineProcess()
    }

    /**
     * Card data exchange completed
     */
    override fun onCardDataExchangeComplete() {}

    fun onPreFirstGenAC() {
        TODO("Not yet implemented")
    }

    /**
     * Transaction flow has ended and a result is sent to the reader agent
     */
    override fun onTransResult(code: Int, desc: String?) {
        if (code == 0) Log.i("SunmiHAL", "Transaction was successful: $code")
        // Both branches post the same call; when online, the post is made from a new background
        // thread.
        if (SunmiHal.wentOnline) {
            Thread {
                SunmiHal.handler.post {
                    ReaderManagerBT.onTransactionFinished(
                        SunmiHal.transactionParameters,
                        SunmiHal.authorizationResult
                    )
                }
            }.start()
        } else {
            SunmiHal.handler.post {
                ReaderManagerBT.onTransactionFinished(
                    SunmiHal.transactionParameters,
                    SunmiHal.authorizationResult
                )
            }
        }
    }

    /**
     * Not implemented; throws when called
     */
    fun onTermRiskManagement() {
        TODO("Not yet implemented")
    }

    /**
     * Request to enter the PIN
     */
    @Throws(RemoteException::class)
    override fun onRequestShowPinPad(pinType: Int, remainTimes: Int) {
        val pinPadTextConfig = PinPadTextConfigV2()
        ReaderManagerBT.also {
            pinPadTextConfig.inputPin = it.context.getString(R.string.request_pin)
            pinPadTextConfig.inputOfflinePin = it.context.getString(R.string.request_offline_pin)
            pinPadTextConfig.reinputOfflinePinFormat = it.context.getString(R.string.reinput_offline_pin)
            pinPadTextConfig.confirm = it.context.getString(R.string.btn_confirm_pin)
        }
        // Throws if MPinPadOptV2 was never set, since the pin pad text and config cannot be
        // applied without it.
        SunmiHal.mPinPadOptV2!!.setPinPadText(pinPadTextConfig)
        val pan = SunmiHal.trxDataHolder.pan
        val pinPadConfig = PinPadConfigV2().apply {
            this.pinPadType = 0
            this.pinType = pinType
            this.orderNumKey = false
            this.pan = try {
                // Takes the 12 digits just before the last one, e.g. "4111111111111111" gives
                // "111111111111". A null pan or one shorter than 13 characters throws, and any
                // such error gives an empty array.
                pan!!.substring(pan.length - 13, pan.length - 1).toByteArray(Charset.forName("US-ASCII"))
            } catch (e: Exception) {
                Log.e("SunmiHAL", e.toString())
                ByteArray(0)
            }
            // The timeout is in milliseconds, so this is 60 seconds.
            this.timeout = 60 * 1000 * 1
            this.pinKeyIndex = 12
            // PIN entry allows 0 to 12 digits, and supportbypass lets the user go on with no PIN.
            this.maxInput = 12
            this.minInput = 0
            this.keySystem = 0
            this.algorithmType = 0
            supportbypass = true
        }
        SunmiHal.mPinPadOptV2!!.initPinPad(pinPadConfig, object : PinPadListenerV2.Stub() {

            private fun importPinInputStatus(inputResult: Int?) {
                Log.e("SunmiHAL", "importPinInputStatus: $inputResult")
                // Uses the pin type requested by the kernel for this pin pad.
                val pinType = pinType
                try {
                    // Errors from the import are logged and never rethrown to the pin pad service.
                    if (inputResult != null) SunmiHal.mEMVOptV2.importPinInputStatus(pinType, inputResult) else Log.e("SunmiHal", "inputResult is null - importPinInputStatus")
                } catch (e: Exception) {
                    Log.e("SunmiHAL", e.toString())
                }
            }

            override fun onPinLength(length: Int) {
            }

            override fun onConfirm(type: Int, pinBlock: ByteArray?) {
                SunmiHal.trxDataHolder.pinType = type
                // The pin block itself is not kept here; only the confirm type is recorded, with
                // status 0, or 2 for a bypassed PIN, which comes with no block.
                importPinInputStatus(if (pinBlock == null) 2 else 0)
            }

            override fun onCancel() = importPinInputStatus(1)

            override fun onError(errorCode: Int) {
                Log.e("SunmiHAL", "${errorCode},  " + AidlErrorCode.valueOf(errorCode).msg)
                // A pin pad that fails to start is treated as a cancel with status 1; any other
                // error imports status 3.
                if (errorCode == AidlErrorCode.ERROR_START_PINPAD.code) onCancel() else importPinInputStatus(3)
            }
        })
    }

    /**
     * The card requests a data exchange; the exchange status is imported as successful
     */
    @Throws(RemoteException::class)
    override fun onRequestDataExchange(cardNo: String?) {
        // Every data exchange request is answered as successful.
        SunmiHal.mEMVOptV2.importDataExchangeStatus(0)
    }

    /**
     * Signature is required from user
     */
    @Throws(RemoteException::class)
    override fun onRequestSignature() {
        SunmiHal.mEMVOptV2.importSignatureStatus(0)
    }

    /**
     * Builds display names, preferring appPreName, then appLabel, then appName, then an empty
     * string. A null list gives an empty array.
     */
    private fun getCandidateNames(appNameList: List<EMVCandidateV2>?): Array<String?> {
        return appNameList?.let {
            val names = arrayOfNulls<String>(it.size)
            var i = 0
            for (item in it) {
                var appName = item.appPreName
                if (TextUtils.isEmpty(appName)) {
                    appName = item.appLabel
                }
                if (TextUtils.isEmpty(appName)) {
                    appName = item.appName
                }
                if (TextUtils.isEmpty(appName)) {
                    appName = ""
                }
                names[i++] = appName
            }
            names
        } ?: arrayOfNulls(0)
    }
}
