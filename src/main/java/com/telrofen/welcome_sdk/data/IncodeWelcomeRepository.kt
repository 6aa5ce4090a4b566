package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.local.LocalState
import com.telrofen.welcome_sdk.data.remote.ApiErrorException
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.EKYBActivity
import com.telrofen.welcome_sdk.data.remote.beans.GeofencingApi
import com.telrofen.welcome_sdk.data.remote.beans.RequestMetadata
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import java.util.concurrent.Callable
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

// This file holds part of the repository class. It covers the eKYC request
// helpers: they forward calls to the remote source, map its errors, and clear
// the OCR form fields. Members used here and declared in other parts:
//   decodeChars(key: Char, offset: Int, length: Int, out: Array<Any?>)
//   cipherDecode(length: Int, input: String, key: Byte, out: Array<Any?>)
//   retryOnError(e: Throwable)
//   addEmail, addNOM151Archive, getResults, getToken, isManualCorrectionFinished,
//   sendOtp, verifyFace, videoSelfieCompareFrontIdOcr and the OCR field setters
@ApplicationScope
class IncodeWelcomeRepository @Inject constructor(
        private val localSource: LocalDataSource,
        private val remoteSource: RemoteDataSource
) {

    private var cachedToken: String? = null

    private var indexFlag = false
    private var drawableFlag = false

    private var hintCount: Int = 0
    private var cancelCount: Int = 0

    private var antifraudEnabled = false

    private var obbModules: Modules? = null

    private var captureKitFlag = false

    private var screenName: ScreenName? = null

    private var attemptCount: Int = 1

    private fun submitEkycForm(form: EKYCForm, token: String): Observable<*> {
        return remoteSource.submitEkycForm(token, form)
    }

    private fun requestCancel(extraBody: Map<*, *>, flag: Boolean, token: String, id: String): Observable<*> {
        return remoteSource.cancel(token, id, extraBody, flag)
    }

    private fun manualCorrectionSource(module: EKYBActivity): ObservableSource<*> {
        return isManualCorrectionFinished()
    }

    private fun sendOtpFor(deviceInfo: RemoteDataSource.OtpRequest, module: EKYBActivity): ObservableSource<*> {
        return sendOtp(deviceInfo)
    }

    private fun videoSelfieFor(token: String, module: EKYBActivity): ObservableSource<*> {
        return videoSelfieCompareFrontIdOcr(token)
    }

    private fun addEmailFor(token: String, captureKit: Boolean, module: EKYBActivity): ObservableSource<*> {
        return addEmail(token, captureKit)
    }

    private fun resultsFor(captureKit: Boolean, module: EKYBActivity): ObservableSource<*> {
        return getResults(captureKit)
    }

    // Resets every OCR field to null
    private fun clearOcrData() {
        setFullName(null)
        setFirstName(null)
        setMiddleName(null)
        setLastName(null)
        setGender(null)
        setAddress(null)
        setState(null)
        setCity(null)
        setPostalCode(null)
        setStreet(null)
        setBirthDate(null)
        setIssuingCountry(null)
        setCurp(null)
        setDocumentNumber(null)
        setExpireAt(null)
        setIdCic(null)
    }

    private fun checkEkyb(api: GeofencingApi, phase: LocalState, token: String): Observable<*> {
        return remoteSource.checkExpiry(token, api, phase)
                .onErrorResumeNext { e: Throwable -> handleError(e) }
    }

    private fun fetchModifyScreens(extraBody: Map<*, *>, metadata: RequestMetadata, token: String, id: String): Observable<*> {
        return remoteSource.modifyScreens(token, id, extraBody, metadata)
                .onErrorResumeNext { e: Throwable -> retryOnError(e) }
    }

    private fun addArchive(module: EKYBActivity): ObservableSource<*> {
        return addNOM151Archive()
    }

    private fun verifyFaceFor(token: String, module: EKYBActivity): ObservableSource<*> {
        return verifyFace(token)
    }

    private fun fetchToken(superTokenId: String, onSubscribe: () -> Any?, module: EKYBActivity): SingleSource<*> {
        return remoteSource.fetchToken(getToken(), superTokenId)
                .doOnSubscribe { disposable -> runOnSubscribe(onSubscribe, disposable) }
    }

    companion object {
        const val RESULTS_POLL_MAX_COUNT = 7

        private var cipherChars = charArrayOf()
        private var cipherKey = -8797203425135994227L
        private var cipherSeed = '\u912f'
        private var cipherTable = charArrayOf()

        private fun onOcrError(e: Throwable) {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty())
            Timber.e(e)
        }

        private fun runOnSubscribe(onSubscribe: () -> Any?, disposable: Disposable) {
            onSubscribe.invoke()
        }

        private fun handleError(e: Throwable): ObservableSource<Nothing> {
            if (e is HttpException && e.code() == 400) {
                try {
                    val errorBody = JSONObject(e.response()!!.errorBody()!!.string())
                    val key = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val offset = 270 - TextUtils.indexOf("", "")
                    val minVolume = AudioTrack.getMinVolume()
                    val length = 6 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeChars(key, offset, length, decoded)
                    if (errorBody.optInt((decoded[0] as String).intern()) == 4019) {
                        return Observable.error(Callable { ApiErrorException() })
                    }
                } catch (ex: Exception) {
                    val messageLength = Color.blue(0) + 20
                    val messageKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 108).toByte()
                    val message = arrayOfNulls<Any>(1)
                    cipherDecode(messageLength, "", messageKey, message)
                    Timber.e(ex, (message[0] as String).intern())
                }
            }
            val cause = e.cause
            if (cause == null) {
                return Observable.error(e)
            }
            return Observable.error(cause)
        }
    }
}
