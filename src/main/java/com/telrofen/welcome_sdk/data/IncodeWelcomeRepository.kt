package com.telrofen.welcome_sdk.data

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.NonNull
import androidx.core.util.Pair
import com.codec.state.CipherState
import com.d.e.IndexHolder
import com.telrofen.welcome_sdk.CommonConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.analytics.events.AnalyticsEvent
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.EncodingUtils
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.commons.utils.StringDecoder
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.local.ScanMetadata
import com.telrofen.welcome_sdk.data.local.Region
import com.telrofen.welcome_sdk.data.remote.ErrorFactory.ApiError
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceRequestData
import com.telrofen.welcome_sdk.data.remote.beans.AntifraudResponse
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse
import com.telrofen.welcome_sdk.data.remote.beans.GeofencingApi
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.ConsentDocument
import com.telrofen.welcome_sdk.data.remote.beans.CustomerResponse
import com.telrofen.welcome_sdk.data.remote.beans.KycResponse
import com.telrofen.welcome_sdk.data.remote.beans.DownloadedFile
import com.telrofen.welcome_sdk.data.remote.beans.EventResult2
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchScores
import com.telrofen.welcome_sdk.data.remote.beans.FaceTemplateResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding
import com.telrofen.welcome_sdk.data.remote.beans.Flow
import com.telrofen.welcome_sdk.data.remote.beans.FlowConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.Font
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieComparison
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResult
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.data.remote.beans.InterviewerInfo
import com.telrofen.welcome_sdk.data.remote.beans.InvoiceRecord
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDownloadSet
import com.telrofen.welcome_sdk.data.remote.beans.ModelLibraryInfo
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingSession
import com.telrofen.welcome_sdk.data.remote.beans.ProcessResponse
import com.telrofen.welcome_sdk.data.remote.beans.WatchlistResult
import com.telrofen.welcome_sdk.data.remote.beans.QuestionAnswerResponse
import com.telrofen.welcome_sdk.data.remote.beans.RecordingSession
import com.telrofen.welcome_sdk.data.remote.beans.RequestMetadata
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlows
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewCode
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewPosition
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewQueue
import com.telrofen.welcome_sdk.data.remote.beans.BooleanResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.RegionList
import com.telrofen.welcome_sdk.data.remote.beans.RfcValidationResult
import com.telrofen.welcome_sdk.data.remote.beans.PreSignedUrlResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace
import com.telrofen.welcome_sdk.data.remote.beans.RetrySnackbarEvent
import com.telrofen.welcome_sdk.data.remote.beans.UrlResponse
import com.telrofen.welcome_sdk.data.remote.beans.VerificationResultsBundle
import com.telrofen.welcome_sdk.data.remote.beans.Workflow
import com.telrofen.welcome_sdk.tracking.events.InterviewEvent
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.EventResult
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.InterviewEventResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.createIdScanResultFromIdSummary
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.functions.Function0
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Repository for managing data and interaction between SDK: the bridge between the SDK public APIs
 * and its local and remote data sources. Uploads check shouldResumeOnboarding() first; when it is
 * true they resume the onboarding session and only then send the request.
 */
@ApplicationScope
open class IncodeWelcomeRepository @Inject constructor(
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

    private fun submitEkycForm(form: EKYCForm, token: String?): Observable<KycResponse> {
        return remoteSource.processEKYCChecks(token, form)
    }

    private fun requestCancel(extraBody: Map<*, *>, flag: Boolean, token: String, id: String): Observable<ResponseSuccess> {
        return remoteSource.cancel(token, id, extraBody, flag)
    }

    private fun manualCorrectionSource(module: OnboardingSession): ObservableSource<BooleanResponse> {
        return isManualCorrectionFinished()
    }

    private fun sendOtpFor(deviceInfo: RemoteDataSource.OtpRequest, module: OnboardingSession): ObservableSource<ResponseSuccess> {
        return sendOtp(deviceInfo)
    }

    private fun videoSelfieFor(token: String?, module: OnboardingSession): ObservableSource<ResponseSuccess> {
        return videoSelfieCompareFrontIdOcr(token)
    }

    private fun addEmailFor(token: String?, captureKit: Boolean, module: OnboardingSession): ObservableSource<ResponseSuccess> {
        return addEmail(token, captureKit)
    }

    private fun resultsFor(captureKit: Boolean, module: OnboardingSession): ObservableSource<VerificationResultsBundle> {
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

    private fun checkEkyb(api: GeofencingApi, phase: ScanMetadata?, token: String?): Observable<ResponseIdScan> {
        return remoteSource.sendFrontIdScan(token, api, phase)
                .onErrorResumeNext { e: Throwable -> handleError(e) }
    }

    private fun fetchModifyScreens(extraBody: Map<*, *>, metadata: RequestMetadata, token: String, id: String): Observable<ResponseSuccess> {
        return remoteSource.modifyScreens(token, id, extraBody, metadata)
                .onErrorResumeNext { e: Throwable -> logError(e) }
    }

    private fun addArchive(module: OnboardingSession): ObservableSource<ResponseSuccess> {
        return addNOM151Archive()
    }

    private fun verifyFaceFor(token: String?, module: OnboardingSession): ObservableSource<ResponseVerifyFace> {
        return verifyFace(token)
    }

    private fun fetchToken(superTokenId: String, onSubscribe: () -> Any?, module: OnboardingSession): SingleSource<ResponseSuccess> {
        return remoteSource.stopOpenTokStreamRecording(getToken(), superTokenId)
                .doOnSubscribe { disposable -> runOnSubscribe(onSubscribe, disposable) }
    }






    private var storedValue: String? = null
    private var callCount: Int = 0
    private var primaryFlag: Boolean = false
    private var secondaryFlag: Boolean = false
    private var stepIndex: Int = 1

    @SuppressLint("CheckResult")
    private fun emitOcrData() {
        if (shouldSkipOcr()) {
            IncodeWelcome.getInstance().ocrDataBus
                .onNext(IncodeWelcome.OCRData.createEmpty())
            val step = branchSeed + 103
            branchState = step % 128
            return
        }

        remoteSource
            .fetchOCRData(getToken(), false)
            .subscribe(
                { response -> publishOcrData(response) },
                { error -> onOcrError(error) }
            )
        val step = branchState + 43
        branchSeed = step % 128
        if (step % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    private fun isWatchlistClear(processed: WatchlistResult): Boolean {
        callCount++
        if (!processed.isProcessed()) {
            val step = branchState + 117
            branchSeed = step % 128
            if (callCount != 7) {
                return false
            }
        }
        val step = branchSeed + 103
        branchState = step % 128
        if (step % 2 == 0) {
            return true
        }
        throw ArithmeticException("/ by zero")
    }

    private fun createOpenTokSessionForActivity(sessionId: String, activity: OnboardingSession): SingleSource<RecordingSession> {
        val step = branchState + 17
        branchSeed = step % 128
        if (step % 2 != 0) {
            return createOpenTokSession(sessionId)
        }
        createOpenTokSession(sessionId)
        throw NullPointerException()
    }

    private fun requestOcrDataForForm(form: EKYBForm, token: String?): Observable<KycResponse> {
        val step = branchState + 47
        branchSeed = step % 128
        if (step % 2 != 0) {
            return remoteSource.processEKYBChecks(token, form)
        }
        remoteSource.processEKYBChecks(token, form)
        throw NullPointerException()
    }

    private fun requestWithLookup(value: String, function: Function2<String?, String, Observable<ApiResponse>>): Observable<ApiResponse> {
        val step = branchSeed + 31
        branchState = step % 128
        if (step % 2 == 0) {
            return withToken { token -> invokeEncoded(value, function, token) as Observable<ApiResponse> }
        }
        withToken { token -> invokeEncoded(value, function, token) as Observable<ApiResponse> }
        throw NullPointerException()
    }

    private fun fetchProcessGovernment(activity: OnboardingSession): ObservableSource<GovernmentValidationResult> {
        val step = branchState + 49
        branchSeed = step % 128
        val observable = processGovernmentValidation()
        val next = branchSeed + 9
        branchState = next % 128
        if (next % 2 == 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun fetchIdSummaryForResult(result: IdProcessResult, activity: OnboardingSession): ObservableSource<Pair<IdProcessResult, ResponseIdSummary>> {
        val step = branchSeed + 41
        branchState = step % 128
        val observable = fetchIdSummary(result)
        val next = branchSeed + 123
        branchState = next % 128
        return observable
    }

    private fun sendDocumentScanForActivity(
        type: DocumentType,
        file: File,
        fileName: String?,
        listener: UploadProgressRequestBody.UploadProgressListener?,
        attempt: Int,
        activity: OnboardingSession
    ): ObservableSource<ResponseSuccess> {
        val step = branchSeed + 49
        branchState = step % 128
        val observable = sendDocumentScan(type, file, fileName, listener, attempt)
        val next = branchState + 45
        branchSeed = next % 128
        return observable
    }

    private fun applyFunction(function: (String?) -> Any?, activity: OnboardingSession): ObservableSource<*> {
        val step = branchState + 67
        branchSeed = step % 128
        if (step % 2 != 0) {
            val value = function(getToken()) as ObservableSource<*>
            val next = branchSeed + 39
            branchState = next % 128
            return value
        }
        val value = function(getToken()) as ObservableSource<*>
        throw NullPointerException()
    }

    private fun sendSignatureForActivity(
        file: File,
        listener: UploadProgressRequestBody.UploadProgressListener,
        activity: OnboardingSession
    ): ObservableSource<ResponseSuccess> {
        val step = branchSeed + 123
        branchState = step % 128
        val observable = sendSignature(file, listener)
        val next = branchSeed + 33
        branchState = next % 128
        return observable
    }

    private fun approveForActivity(id: String, activity: OnboardingSession): ObservableSource<CustomerResponse> {
        val step = branchState + 105
        branchSeed = step % 128
        if (step % 2 != 0) {
            val observable = approve(id)
            val next = branchState + 99
            branchSeed = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return observable
        }
        approve(id)
        throw NullPointerException()
    }

    private fun machineLearningForActivity(
        first: String?,
        second: String?,
        third: String?,
        activity: OnboardingSession
    ): ObservableSource<ConsentDocument> {
        val step = branchSeed + 109
        branchState = step % 128
        if (step % 2 == 0) {
            return getMachineLearningConsent(first, second, third)
        }
        getMachineLearningConsent(first, second, third)
        throw NullPointerException()
    }

    private fun applyOcrData(skipExtendedData: Boolean, data: ResponseOCRData): ObservableSource<*> {
        val step = branchState + 37
        branchSeed = step % 128
        setFullName(data.getFullName())
        setFirstName(data.getFirstName())
        setMiddleName(data.getMiddleName())
        setLastName(data.getLastName())
        setGender(data.getGender())
        setAddress(data.getAddress())
        val addressFields = data.getAddressFields()
        setState(addressFields.getState())
        setCity(addressFields.getCity())
        setStreet(addressFields.getStreet())
        setPostalCode(addressFields.getPostalCode())
        if (!skipExtendedData) {
            setBirthDate(data.getBirthDate())
        }
        setIssuingCountry(data.getIssuingCountry())
        setCurp(data.getCurp())
        setIdCic(data.getCic())
        if (!skipExtendedData) {
            val extendedOcrJsonData = data.getExtendedOcrJsonData()
            val key = (45512 - Color.argb(0, 0, 0, 0)).toChar()
            val offset = Color.blue(0) + 256
            val length = TextUtils.lastIndexOf("", '0') + 15
            val keyOut = arrayOfNulls<Any>(1)
            decodeChars(key, offset, length, keyOut)
            val documentNumberObj = extendedOcrJsonData.get((keyOut[0] as String).intern())
            val number_str: String
            if (documentNumberObj != null) {
                number_str = documentNumberObj.toString()
            } else {
                val next = branchSeed + 89
                branchState = next % 128
                if (next % 2 != 0) {
                    TextUtils.isEmpty(data.getCic())
                    throw NullPointerException()
                }
                val cic = data.getCic()
                number_str = if (TextUtils.isEmpty(cic)) "" else cic
            }
            setDocumentNumber(number_str)
            val expiryLength = 7 - android.os.Process.getGidForName("")
            val expiryShift = (120 - TextUtils.indexOf("", '0', 0, 0)).toByte()
            val expiryKeyOut = arrayOfNulls<Any>(1)
            cipherDecode(expiryLength, "", expiryShift, expiryKeyOut)
            val expirationObj = extendedOcrJsonData.get((expiryKeyOut[0] as String).intern())

            if (expirationObj == null) {
                val next = branchState + 55
                branchSeed = next % 128
                setExpireAt("")
            } else {
                setExpireAt(expirationObj.toString())
            }
        }
        return Observable.just(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData(data)))
    }

    private fun applySuccess(skipExtendedData: Boolean, success: ResponseSuccess): ObservableSource<*> {
        val step = branchState + 9
        branchSeed = step % 128
        if (step % 2 == 0) {
            shouldSkipOcr()
            throw ArithmeticException("/ by zero")
        } else if (!shouldSkipOcr()) {
            return fetchOcrResult(skipExtendedData)
        }
        val observable = Observable.just(Pair(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createEmpty()), null))
        val next = branchSeed + 5
        branchState = next % 128
        if (next % 2 == 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun startRecording(sessionId: String?, streamId: String?, activity: OnboardingSession): SingleSource<ResponseSuccess> {
        val step = branchState + 107
        branchSeed = step % 128
        val evenStep = step % 2 == 0
        val single = startOpenTokStreamRecording(sessionId, streamId)
        if (evenStep) {
            throw ArithmeticException("/ by zero")
        }
        val next = branchSeed + 81
        branchState = next % 128
        return single
    }

    private fun clearSession() {
        val step = branchSeed + 17
        branchState = step % 128
        val evenStep = step % 2 == 0
        var index = 0
        setToken(null)
        setInterviewId(null)
        setInterviewCode(null)
        clearOcrData()
        clearPersistedIdResults()
        com.telrofen.welcome_sdk.commons.SessionState.reset()
        val listFiles: Array<File>
        val size: Int
        if (evenStep) {
            listFiles = getImagesDirectory()!!.listFiles()!!
            size = listFiles.size
        } else {
            listFiles = getImagesDirectory()!!.listFiles()!!
            size = listFiles.size
        }
        while (index < size) {
            val before = branchSeed + 103
            branchState = before % 128
            listFiles[index].delete()
            index++
            val after = branchState + 89
            branchSeed = after % 128
        }
        resetCancel()
    }



    private var instanceCounter = 0
    private var instanceState = 0
    private var instanceFlag = 1



    private fun saveNames(data: ResponseOCRData) {
        val i = flowCounter + 117
        flowState = i % 128
        if (i % 2 != 0) {
            setFullName(data.getFullName())
            setFirstName(data.getFirstName())
            setLastName(data.getLastName())
            val i1 = flowCounter + 21
            flowState = i1 % 128
            if (i1 % 2 != 0) {
                return
            }
            throw NullPointerException()
        }
        setFullName(data.getFullName())
        setFirstName(data.getFirstName())
        setLastName(data.getLastName())
        throw NullPointerException()
    }

    private fun saveImages(types: Array<ImageType>, images: ResponseGetImages): ResponseGetImages {
        val i = flowState + 73
        flowCounter = i % 128
        var index = 0
        while (true) {
            if (index >= types.size) {
                val end = flowCounter + 43
                flowState = end % 128
                if (end % 2 != 0) {
                    return images
                }
                throw NullPointerException()
            }
            val step = flowCounter + 99
            flowState = step % 128
            val image = images.getImage(types[index])
            val imagePath = ImageType.getImagePath(types[index])
            if (image != null) {
                val i5 = flowCounter + 71
                flowState = i5 % 128
                if (i5 % 2 == 0) {
                    throw NullPointerException()
                }
                if (imagePath != null) {
                    BitmapUtils.saveBitmapToFile(
                        BitmapUtils.decodeByteArray(Base64.decode(image, 0), 600, 600),
                        getImagesDirectory(), imagePath
                    )
                }
            }
            index++
        }
    }

    private fun applyOcrData(received: CustomerResponse, data: ResponseOCRData): CustomerResponse {
        val i = flowCounter + 27
        flowState = i % 128
        val even = i % 2 == 0
        saveNames(data)
        if (!even) {
            val i2 = flowState + 69
            flowCounter = i2 % 128
            if (i2 % 2 == 0) {
                return received
            }
            val zero = 32 / 0
            return received
        }
        throw NullPointerException()
    }

    private fun sendIdInfo(model: IdInfoModel, token: String): Observable<ResponseSuccess> {
        val i = flowState + 9
        flowCounter = i % 128
        val observable: Observable<ResponseSuccess>
        if (i % 2 == 0) {
            observable = remoteSource.sendIdInfo(token, model)
        } else {
            observable = remoteSource.sendIdInfo(token, model)
            val zero = 79 / 0
        }
        return observable
    }

    @Suppress("UNCHECKED_CAST")
    private fun processIdScan(processFlag: Boolean): Observable<Pair<IdProcessResult, ResponseIdSummary>> {
        val i = flowState + 63
        flowCounter = i % 128
        val observable = remoteSource.processId(getToken(), IncodeWelcome.getInstance().internalConfig.queueName, processFlag)
            .flatMap { data -> applySuccess(processFlag, data) }
            .flatMap { result -> fetchIdSummaryIfNeeded(result as IdProcessResult) } as Observable<Pair<IdProcessResult, ResponseIdSummary>>
        val i2 = flowState + 63
        flowCounter = i2 % 128
        return observable
    }

    private fun processAntifraudAfterResume(activity: OnboardingSession): ObservableSource<AntifraudResponse> {
        val i = flowCounter + 31
        flowState = i % 128
        val observable: Observable<AntifraudResponse> = processAntifraud()
        val i2 = flowCounter + 109
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun handleSuccess(success: ResponseSuccess): ObservableSource<ResponseSuccess> {
        val i = flowCounter + 71
        flowState = i % 128
        resetCancel()
        val observable = Observable.just(success)
        val i2 = flowCounter + 23
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun videoSelfieCompareBackIdAfterResume(
        value: String?,
        activity: OnboardingSession
    ): ObservableSource<ResponseVideoSelfieComparison> {
        val i = flowCounter + 61
        flowState = i % 128
        val odd = i % 2 != 0
        val observable: Observable<ResponseVideoSelfieComparison> = videoSelfieCompareBackId(value)
        if (!odd) {
            val zero = 1 / 0
        }
        return observable
    }

    private fun addPhoneAfterResume(
        phone: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
        activity: OnboardingSession
    ): ObservableSource<ResponseSuccess> {
        val i = flowCounter + 77
        flowState = i % 128
        if (i % 2 != 0) {
            return addPhone(phone, firstFlag, secondFlag)
        }
        addPhone(phone, firstFlag, secondFlag)
        throw NullPointerException()
    }

    private fun fetchProcessStatus(flag: Boolean, processed: ProcessResponse): ObservableSource<WatchlistResult> {
        val i = flowCounter + 55
        flowState = i % 128
        val status: Observable<WatchlistResult>
        if (i % 2 != 0) {
            status = remoteSource.getResultsProcessingStatus(getToken())
        } else {
            status = remoteSource.getResultsProcessingStatus(getToken())
            val zero = 15 / 0
        }
        return status
    }

    private fun addMachineLearningConsentAfterResume(
        consent: Boolean,
        consentText: String,
        activity: OnboardingSession
    ): ObservableSource<ResponseSuccess> {
        val i = flowCounter + 85
        flowState = i % 128
        val observable: Observable<ResponseSuccess> = addMachineLearningConsent(consent, consentText)
        val i2 = flowCounter + 45
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun getImagesAfterResume(
        types: Array<ImageType>,
        flag: Boolean,
        activity: OnboardingSession
    ): ObservableSource<ResponseGetImages> {
        val i = flowState + 101
        flowCounter = i % 128
        val odd = i % 2 != 0
        val images: Observable<ResponseGetImages> = getImages(types, flag)
        if (odd) {
            val zero = 91 / 0
        }
        val i2 = flowState + 19
        flowCounter = i2 % 128
        return images
    }

    private fun saveCustomer(received: CustomerResponse) {
        val i = flowCounter + 65
        flowState = i % 128
        if (i % 2 != 0) {
            setCustomerToken(received.getToken())
            setCustomerUUID(received.getUuid())
            val i1 = flowCounter + 17
            flowState = i1 % 128
            return
        }
        setCustomerToken(received.getToken())
        setCustomerUUID(received.getUuid())
        throw NullPointerException()
    }

    // True when an interview exists but its token is no longer known.
    private fun shouldResumeOnboarding(): Boolean {
        val i = flowState + 37
        flowCounter = i % 128
        if (i % 2 == 0) {
            if (getInterviewId() != null) {
                if (getToken() == null) {
                    val i1 = flowCounter + 119
                    flowState = i1 % 128
                    return true
                }
                return false
            }
            val i1 = flowState + 79
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                return false
            }
            throw NullPointerException()
        }
        getInterviewId()
        throw NullPointerException()
    }

    private fun persistIdSummary(
        pair: Pair<IdProcessResult, ResponseIdSummary>
    ): Pair<IdProcessResult, ResponseIdSummary> {
        var idFrontResult = getIdFrontResult()
        val second = pair.second
        if (idFrontResult == null) {
            if (second != null) {
                val i = flowState + 53
                flowCounter = i % 128
                var backResult: IdScanResult? = null
                if (i % 2 != 0) {
                    second.getFrontSummary()
                    second.getBackSummary()
                    throw NullPointerException()
                }
                val frontSummary = second.getFrontSummary()
                val backSummary = second.getBackSummary()
                if (frontSummary != null) {
                    val i2 = flowState + 51
                    flowCounter = i2 % 128
                    idFrontResult = createIdScanResultFromIdSummary(frontSummary, second.isFrontOnly())
                }
                if (!second.isFrontOnly() && backSummary != null) {
                    val i2 = flowCounter + 99
                    flowState = i2 % 128
                    if (i2 % 2 == 0) {
                        createIdScanResultFromIdSummary(backSummary, second.isFrontOnly())
                        throw NullPointerException()
                    }
                    backResult = createIdScanResultFromIdSummary(backSummary, second.isFrontOnly())
                }
                if (idFrontResult != null) {
                    val i2 = flowCounter + 5
                    flowState = i2 % 128
                    persistIdFrontResult(idFrontResult)
                }
                if (backResult != null) {
                    persistIdBackResult(backResult)
                }
            } else {
                val result = IdScanResult()
                result.scanStatus = -1
                persistIdFrontResult(result)
            }
        }
        return Pair<IdProcessResult, ResponseIdSummary>(pair.first, second)
    }

    @NonNull
    @Suppress("UNCHECKED_CAST")
    private fun <T> withToken(function: (String?) -> Observable<T>): Observable<T> {
        val i = flowCounter + 71
        flowState = i % 128
        if (i % 2 != 0) {
            val resume = shouldResumeOnboarding()
            if (resume) {
                val observable = resumeOnboarding()
                    .flatMap { activity -> applyFunction(function, activity) } as Observable<T>
                val i2 = flowState + 25
                flowCounter = i2 % 128
                if (i2 % 2 == 0) {
                    return observable
                }
                throw NullPointerException()
            }
            try {
                return function(getToken())
            } catch (e: Exception) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val i2 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 36
                val b = (KeyEvent.getDeadChar(0, 0) + 82).toByte()
                val os = arrayOfNulls<Any>(1)
                cipherDecode(i2, "", b, os)
                Timber.e(e, os[0] as String)
                return Observable.error(e)
            }
        }
        shouldResumeOnboarding()
        throw NullPointerException()
    }

    private fun sendGeolocationAfterResume(
        latitude: Double, longitude: Double, geoField1: String?, geoField2: String?, geoField3: String?,
        geoField4: String?, geoField5: String?, geoField6: String?, geoField7: String?, geoField8: String?,
        geoField9: String?, activity: OnboardingSession
    ): ObservableSource<ResponseGeolocation> {
        val i = flowCounter + 105
        flowState = i % 128
        val observable: Observable<ResponseGeolocation> = sendGeolocation(
            latitude, longitude, geoField1, geoField2, geoField3, geoField4,
            geoField5, geoField6, geoField7, geoField8, geoField9
        )
        val i2 = flowCounter + 47
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun finishOnboardingAfterResume(activity: OnboardingSession): ObservableSource<ResponseFinishOnboarding> {
        val i = flowState + 19
        flowCounter = i % 128
        val observable: Observable<ResponseFinishOnboarding> = finishOnboarding()
        val i2 = flowState + 41
        flowCounter = i2 % 128
        if (i2 % 2 == 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun sendBackIdScanAfterResume(
        data: GeofencingApi,
        activity: OnboardingSession
    ): ObservableSource<ResponseIdScan> {
        val i = flowState + 23
        flowCounter = i % 128
        if (i % 2 == 0) {
            val observable: Observable<ResponseIdScan> = sendBackIdScan(data)
            val i1 = flowState + 11
            flowCounter = i1 % 128
            return observable
        }
        sendBackIdScan(data)
        throw NullPointerException()
    }

    private fun fetchOcrDataForCustomer(received: CustomerResponse): ObservableSource<ResponseOCRData> {
        val i = flowState + 41
        flowCounter = i % 128
        val odd = i % 2 != 0
        val observable: Observable<ResponseOCRData> = fetchOCRData(received.getToken())
        if (odd) {
            val zero = 58 / 0
        }
        val i2 = flowState + 125
        flowCounter = i2 % 128
        return observable
    }

    // Fetches the ID summary only when no front result is stored and delayed mode is off.
    private fun fetchIdSummaryIfNeeded(result: IdProcessResult): ObservableSource<*> {
        val i = flowState + 81
        flowCounter = i % 128
        val hasFrontResult: Boolean
        if (i % 2 != 0) {
            val idFrontResult = getIdFrontResult()
            val zero = 94 / 0
            hasFrontResult = idFrontResult != null
        } else {
            hasFrontResult = getIdFrontResult() != null
        }
        if (!hasFrontResult && !IncodeWelcome.getInstance().isDelayedMode) {
            return fetchIdSummary(result)
        }
        val observable = Observable.just(Pair<IdProcessResult, ResponseIdSummary?>(result, null))
        val i1 = flowState + 65
        flowCounter = i1 % 128
        return observable
    }



    private var displayHintFlag: Int = 0
    private var drawableStateFlag: Boolean = false
    private var kitFlag: Boolean = false
    private var apiCounter: Int = 1
    private var modules: Modules? = null

    private fun compareBackIdOcrOnResume(value: String?, activity: OnboardingSession): ObservableSource<ResponseSuccess> {
        val i = sessionSeed + 47
        branchCounter = i % 128
        val observable = videoSelfieCompareBackIdOcr(value)
        val i2 = branchCounter + 115
        sessionSeed = i2 % 128
        return observable
    }

    private fun addUserConsentOnResume(
        value: String?,
        secondValue: String?,
        flag: Boolean,
        activity: OnboardingSession,
    ): ObservableSource<ResponseSuccess> {
        val i = branchCounter + 31
        sessionSeed = i % 128
        if (i % 2 != 0) {
            val observable = addUserConsent(value, secondValue, flag)
            val i1 = sessionSeed + 97
            branchCounter = i1 % 128
            return observable
        }
        addUserConsent(value, secondValue, flag)
        throw NullPointerException()
    }

    private fun processFaceVideoSelfieOnResume(flag: Boolean, activity: OnboardingSession): ObservableSource<FaceMatchScores> {
        val i = branchCounter + 123
        sessionSeed = i % 128
        if (i % 2 != 0) {
            // Returning needs two odd sums in a row. If either is even, a NullPointerException
            // follows.
            val observable = processFaceVideoSelfie(flag)
            val i1 = branchCounter + 101
            sessionSeed = i1 % 128
            if (i1 % 2 != 0) {
                return observable
            }
            throw NullPointerException()
        }
        processFaceVideoSelfie(flag)
        throw NullPointerException()
    }

    private fun getImagesOnResume(types: Array<ImageType>, activity: OnboardingSession): ObservableSource<ResponseGetImages> {
        val i = sessionSeed + 3
        branchCounter = i % 128
        val images = getImages(types)
        val i2 = sessionSeed + 83
        branchCounter = i2 % 128
        return images
    }

    private fun faceMatchOnResume(
        type: FaceMatch.MatchType?,
        flag: Boolean,
        activity: OnboardingSession,
    ): SingleSource<FaceMatchScores> {
        val i = branchCounter + 47
        sessionSeed = i % 128
        if (i % 2 != 0) {
            // The request uses the current token. It is returned only when both branchCounter + 47
            // and the later branchCounter + 3 are odd.
            val single = remoteSource.processFace(getToken(), type, flag)
            val i3 = branchCounter + 3
            sessionSeed = i3 % 128
            if (i3 % 2 != 0) {
                return single
            }
            throw NullPointerException()
        }
        remoteSource.processFace(getToken(), type, flag)
        throw NullPointerException()
    }

    private fun clearPersistedIdResults() {
        val i = sessionSeed + 55
        branchCounter = i % 128
        // Parity is read before clearing, so both ID results are set to null even on the path that
        // then throws.
        val odd = i % 2 != 0
        persistIdFrontResult(null)
        persistIdBackResult(null)
        if (!odd) {
            return
        }
        throw NullPointerException()
    }

    // True when the watchlist result is complete or the retry counter reached its limit.
    private fun isWatchlistDone(processed: WatchlistResult): Boolean {
        if (!processed.isProcessed()) {
            val i = branchCounter + 31
            sessionSeed = i % 128
            // The limit depends on parity: 118 for an even sum and 7 for an odd one. For an
            // incomplete result, any other callCount value reports not done.
            if (if (i % 2 == 0) callCount != 118 else callCount != 7) {
                return false
            }
        }
        // Both a completed result and a matched limit reach this point. Only an odd sum returns
        // true; an even sum throws NullPointerException.
        val i = branchCounter + 105
        sessionSeed = i % 128
        if (i % 2 != 0) {
            return true
        }
        throw NullPointerException()
    }

    private fun compareFrontIdOnResume(value: String?, activity: OnboardingSession): ObservableSource<ResponseVideoSelfieComparison> {
        val i = sessionSeed + 45
        branchCounter = i % 128
        val observable = videoSelfieCompareFrontId(value)
        val i2 = branchCounter + 99
        sessionSeed = i2 % 128
        return observable
    }

    private fun resetCancel() {
        val i = sessionSeed + 61
        branchCounter = i % 128
        // After zeroing, an incomplete watchlist result matches neither 118 nor 7, so
        // isWatchlistDone reports false.
        callCount = 0
        val i3 = branchCounter + 35
        sessionSeed = i3 % 128
    }

    private fun cancelAndApplySession(activity: OnboardingSession) {
        val i = sessionSeed + 67
        branchCounter = i % 128
        // cancel() runs before the session fields are copied. The five copied fields are the same
        // ones applySession and applyResumedSession set.
        resetCancel()
        setToken(activity.getToken())
        setInterviewId(activity.getInterviewId())
        setInterviewCode(activity.getInterviewCode())
        setOptInEnabled(activity.isOptInEnabled())
        setOptInCompanyName(activity.getOptInCompanyName())
        val i2 = branchCounter + 121
        sessionSeed = i2 % 128
    }

    private fun processPaymentProofOnResume(activity: OnboardingSession): ObservableSource<ResponseSuccess> {
        val i = sessionSeed + 17
        branchCounter = i % 128
        if (i % 2 == 0) {
            val observable = processPaymentProof()
            val i1 = sessionSeed + 63
            branchCounter = i1 % 128
            return observable
        }
        processPaymentProof()
        throw NullPointerException()
    }

    private fun addDocumentIdOnResume(documentId: String?, activity: OnboardingSession): ObservableSource<ResponseSuccess> {
        val i = sessionSeed + 37
        branchCounter = i % 128
        if (i % 2 == 0) {
            val observable = addDocumentId(documentId)
            val i1 = branchCounter + 93
            sessionSeed = i1 % 128
            if (i1 % 2 != 0) {
                return observable
            }
            throw NullPointerException()
        }
        addDocumentId(documentId)
        throw NullPointerException()
    }

    private fun getPaymentProofInfoOnResume(activity: OnboardingSession): ObservableSource<InvoiceRecord> {
        val i = sessionSeed + 117
        branchCounter = i % 128
        val paymentProofInfo = getPaymentProofInfo()
        val i2 = branchCounter + 3
        sessionSeed = i2 % 128
        if (i2 % 2 != 0) {
            return paymentProofInfo
        }
        throw NullPointerException()
    }

    private fun processLaborHistoryOnResume(value: String?, activity: OnboardingSession): ObservableSource<ResponseSuccess> {
        val i = branchCounter + 99
        sessionSeed = i % 128
        val observable = processLaborHistory(value)
        val i2 = sessionSeed + 47
        branchCounter = i2 % 128
        if (i2 % 2 == 0) {
            return observable
        }
        // On this path an odd i2 throws ArithmeticException rather than NullPointerException, so
        // callers can see either exception type from the resume helpers.
        throw ArithmeticException("/ by zero")
    }

    private fun addQrCodeTextOnResume(value: String?, activity: OnboardingSession): ObservableSource<ResponseSuccess> {
        val i = sessionSeed + 29
        branchCounter = i % 128
        val observable = addQrCodeText(value)
        val i2 = sessionSeed + 83
        branchCounter = i2 % 128
        if (i2 % 2 == 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun applySession(activity: OnboardingSession) {
        val i = sessionSeed + 65
        branchCounter = i % 128
        setToken(activity.getToken())
        setInterviewId(activity.getInterviewId())
        setInterviewCode(activity.getInterviewCode())
        setOptInEnabled(activity.isOptInEnabled())
        setOptInCompanyName(activity.getOptInCompanyName())
        val i2 = sessionSeed + 23
        branchCounter = i2 % 128
    }

    private fun compareOtpOnResume(value: String?, activity: OnboardingSession): ObservableSource<ResponseSuccess> {
        val i = branchCounter + 123
        sessionSeed = i % 128
        val observable = compareOtp(value)
        val i2 = branchCounter + 19
        sessionSeed = i2 % 128
        return observable
    }

    private fun addNameOnResume(value: String?, activity: OnboardingSession): ObservableSource<ResponseSuccess> {
        val i = sessionSeed + 3
        branchCounter = i % 128
        if (i % 2 == 0) {
            val observable = addName(value)
            val i1 = branchCounter + 87
            sessionSeed = i1 % 128
            if (i1 % 2 != 0) {
                return observable
            }
            throw NullPointerException()
        }
        addName(value)
        throw NullPointerException()
    }

    private fun clearVideoFiles() {
        val i = sessionSeed + 115
        branchCounter = i % 128
        // Files are cleared before the parity check, so they are gone even when an even i2 ends in
        // ArithmeticException.
        AudioVideoUtils.clearFiles(this)
        val i2 = branchCounter + 71
        sessionSeed = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun applyResumedSession(activity: OnboardingSession) {
        val i = branchCounter + 111
        sessionSeed = i % 128
        setToken(activity.getToken())
        setInterviewId(activity.getInterviewId())
        setInterviewCode(activity.getInterviewCode())
        setOptInEnabled(activity.isOptInEnabled())
        setOptInCompanyName(activity.getOptInCompanyName())
        val i2 = sessionSeed + 65
        branchCounter = i2 % 128
    }

    open fun addCurp(curp: String?): Observable<ResponseAddCurp> {
        val i = branchCounter + 59
        sessionSeed = i % 128
        // An odd sum returns the request. An even sum builds it and throws NullPointerException.
        if (i % 2 != 0) {
            return remoteSource.addCurp(getToken(), curp)
        }
        remoteSource.addCurp(getToken(), curp)
        throw NullPointerException()
    }

    open fun addCurpV2(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?,
        sixth: String?,
    ): Observable<ResponseAddCurpV2> {
        val i = branchCounter + 79
        sessionSeed = i % 128
        val observable = remoteSource.addCurpV2(getToken(), first, second, third, fourth, fifth, sixth)
        // No parity check follows, so this method always returns the request.
        val i2 = sessionSeed + 99
        branchCounter = i2 % 128
        return observable
    }

    open fun addCustomerToInterviewQueue(queue: String?): Observable<ResponseInterviewQueue> {
        val i = branchCounter + 121
        sessionSeed = i % 128
        val observable = remoteSource.addCustomerToInterviewQueue(getToken(), queue)
        val i2 = branchCounter + 63
        sessionSeed = i2 % 128
        return observable
    }

    open fun addDocumentId(documentId: String?): Observable<ResponseSuccess> {
        val i = branchCounter + 65
        sessionSeed = i % 128
        if (i % 2 != 0) {
            // The resume check runs only on the odd-sum path. When a session must be resumed, the
            // document ID is sent after resumeOnboarding() emits.
            if (shouldResumeOnboarding()) {
                return resumeOnboarding().flatMap { activity -> addDocumentIdOnResume(documentId, activity) }
            }
            val observable = remoteSource.addDocumentId(getToken(), documentId)
            val i1 = branchCounter + 73
            sessionSeed = i1 % 128
            if (i1 % 2 != 0) {
                return observable
            }
            throw NullPointerException()
        }
        // An even sum still queries the resume state, then throws without sending anything.
        shouldResumeOnboarding()
        throw NullPointerException()
    }

    open fun addEmail(email: String?, flag: Boolean): Observable<ResponseSuccess> {
        // Unlike addDocumentId, the resume check here comes before any counter update.
        if (shouldResumeOnboarding()) {
            val i = sessionSeed + 107
            branchCounter = i % 128
            // Only an even sum returns the chained call. An odd sum builds the chain and then
            // throws ArithmeticException.
            if (i % 2 == 0) {
                return resumeOnboarding().flatMap { activity -> addEmailFor(email, flag, activity) }
            }
            resumeOnboarding().flatMap { activity -> addEmailFor(email, flag, activity) }
            throw ArithmeticException("/ by zero")
        }
        val observable = remoteSource.addEmail(getToken(), email, flag)
        val i = branchCounter + 69
        sessionSeed = i % 128
        // The direct request is built first, and an even sum then discards it by throwing.
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return observable
    }

    open fun addFace(
        image: String?,
        metadata: Map<String, Float>?,
        requestData: AddFaceRequestData,
    ): Observable<ApiResponse> {
        val i = branchCounter + 31
        sessionSeed = i % 128
        if (i % 2 != 0) {
            // Both paths build the upload through runFaceUpload, but only the odd path returns it.
            return requestWithLookup(image!!) { first, second -> remoteSource.addFace(first, second, metadata, requestData) }
        }
        requestWithLookup(image!!) { first, second -> remoteSource.addFace(first, second, metadata, requestData) }
        throw NullPointerException()
    }

    /**
     * This stores the face locally without a remote call and has no throwing branch.
     */
    open fun addFace(info: FaceInfo?) {
        val i = branchCounter + 27
        sessionSeed = i % 128
        localSource.addFace(info)
        val i2 = sessionSeed + 81
        branchCounter = i2 % 128
    }

    open fun addFaceVideoSelfie(image: String?, metadata: Map<String, Float>?, flag: Boolean): Observable<ApiResponse> {
        val i = sessionSeed + 71
        branchCounter = i % 128
        // Here an even sum returns, which is the opposite parity from the other addFace overload.
        if (i % 2 == 0) {
            val observable = requestWithLookup(image!!) { first, second -> remoteSource.addFaceVideoSelfie(first, second, metadata, flag) }
            val i1 = branchCounter + 71
            sessionSeed = i1 % 128
            return observable
        }
        requestWithLookup(image!!) { first, second -> remoteSource.addFaceVideoSelfie(first, second, metadata, flag) }
        throw NullPointerException()
    }

    open fun addGlobalWatchlistData(model: GlobalWatchlistModel?): Single<ResponseBody> {
        val i = branchCounter + 57
        sessionSeed = i % 128
        val response = remoteSource.addGlobalWatchlistData(getToken(), model)
        val i2 = branchCounter + 63
        sessionSeed = i2 % 128
        if (i2 % 2 != 0) {
            return response
        }
        throw NullPointerException()
    }





    ////////////////////////////////////
    //////////// MEMBERS
    ////////////////////////////////////


    private var editOcrViewsCount: Int = 0


    private var currentModule: Modules? = null





    /**
     * With stackTraceCounter at its initial 1, step is 30, so moduleTypeCounter becomes 30 and
     * then 100 before the remote stream is returned unchanged.
     */
    fun fetchAllFlows(includeViews: String): Observable<ResponseFlows> {
        val step = stackTraceCounter + 29
        moduleTypeCounter = step % 128
        val observable: Observable<ResponseFlows>
        if (step % 2 == 0) {
            observable = remoteSource.fetchAllFlows(includeViews)
        } else {
            observable = remoteSource.fetchAllFlows(includeViews)
            16 / 0
        }
        val nextStep = stackTraceCounter + 99
        moduleTypeCounter = nextStep % 128
        return observable
    }

    /**
     * Both ids are passed straight to the remote source. For example, moduleTypeCounter 0 makes
     * step 59, which is odd and returns the flow stream.
     */
    fun fetchFlow(flowId: String, correlationId: String): Observable<Flow> {
        val step = moduleTypeCounter + 59
        stackTraceCounter = step % 128
        if (step % 2 != 0) {
            return remoteSource.fetchFlow(flowId, correlationId)
        }
        remoteSource.fetchFlow(flowId, correlationId)
        throw NullPointerException()
    }

    fun fetchIdSummary(result: IdProcessResult): Observable<Pair<IdProcessResult, ResponseIdSummary>> {
        val step = moduleTypeCounter + 59
        stackTraceCounter = step % 128
        if (step % 2 != 0) {
            // When onboarding must be resumed, the summary is requested only after
            // resumeOnboarding emits. The two calls are chained with flatMap, so an error from the
            // resume means no summary request is made.
            if (shouldResumeOnboarding()) {
                val resumed: Observable<Pair<IdProcessResult, ResponseIdSummary>> =
                    resumeOnboarding().flatMap { activity -> fetchIdSummaryForResult(result, activity) }
                val nextStep = stackTraceCounter + 79
                moduleTypeCounter = nextStep % 128
                return resumed
            }
            // Without a pending resume, the summary is fetched with the current token and paired
            // with the caller's result, which passes through unchanged.
            val observable: Observable<Pair<IdProcessResult, ResponseIdSummary>> =
                remoteSource.fetchIdSummary(getToken())
                    .map { summary -> toPair(result, summary) }
            val nextStep = stackTraceCounter + 3
            moduleTypeCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                return observable
            }
            73 / 0
            return observable
        }
        shouldResumeOnboarding()
        throw NullPointerException()
    }

    fun fetchOCRData(frontDocumentUrl: String): Observable<ResponseOCRData> {
        val step = moduleTypeCounter + 37
        stackTraceCounter = step % 128
        // Disabled OCR is reported as an Observable error rather than thrown here, so subscribers
        // see it in onError and no OCR request is made.
        if (shouldSkipOcr()) {
            // Decodes the error message
            val key = ((KeyEvent.getMaxKeyCode() shr 16) + 45491).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val offset = 44 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val length = 45 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            // decryptString writes its result into the single slot of this array, and that slot is
            // then read back as a String.
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(key, offset, length, decoded)
            val message = (decoded[0] as String).intern()
            val observable = Observable.error<ResponseOCRData>(IllegalStateException(message))
            val nextStep = stackTraceCounter + 75
            moduleTypeCounter = nextStep % 128
            return observable
        }
        return remoteSource.fetchOCRData(frontDocumentUrl, false)
    }

    fun fetchRegions(): Observable<RegionList> {
        // The regions stream is returned unchanged. For example, stackTraceCounter 1 gives step
        // 110 and leaves moduleTypeCounter at 110.
        val step = stackTraceCounter + 109
        moduleTypeCounter = step % 128
        val regions: Observable<RegionList>
        if (step % 2 != 0) {
            regions = remoteSource.fetchRegions()
            8 / 0
        } else {
            regions = remoteSource.fetchRegions()
        }
        return regions
    }

    fun fetchWorkflows(orgId: String, pageSize: Int, pageCount: Int, sortBy: String): Observable<List<Workflow>> {
        // For example, stackTraceCounter 1 gives 126, which is even, so moduleTypeCounter is set
        // to 126 and then to 12 once the paging arguments are forwarded unchanged.
        val step = stackTraceCounter + 125
        moduleTypeCounter = step % 128
        val workflows: Observable<List<Workflow>>
        if (step % 2 == 0) {
            workflows = remoteSource.fetchWorkflows(orgId, pageSize, pageCount, sortBy)
        } else {
            workflows = remoteSource.fetchWorkflows(orgId, pageSize, pageCount, sortBy)
            25 / 0
        }
        val nextStep = stackTraceCounter + 11
        moduleTypeCounter = nextStep % 128
        return workflows
    }

    fun finishOnboarding(): Observable<ResponseFinishOnboarding> {
        val step = moduleTypeCounter + 93
        stackTraceCounter = step % 128
        if (step % 2 != 0) {
            // Without a pending resume, onboarding is finished directly with the current token.
            // Otherwise it is finished only after resumeOnboarding emits.
            if (!shouldResumeOnboarding()) {
                return remoteSource.finishOnboarding(getToken())
            }
        } else {
            val resume = shouldResumeOnboarding()
            25 / 0
            if (!resume) {
                return remoteSource.finishOnboarding(getToken())
            }
        }
        val observable: Observable<ResponseFinishOnboarding> =
            resumeOnboarding().flatMap { activity -> finishOnboardingAfterResume(activity) }
        val nextStep = stackTraceCounter + 37
        moduleTypeCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            return observable
        }
        throw NullPointerException()
    }

    fun generateInterviewCode(): Observable<ResponseInterviewCode> {
        val step = moduleTypeCounter + 21
        stackTraceCounter = step % 128
        val observable = remoteSource.generateInterviewCode(getToken())
        // This step is computed from moduleTypeCounter again, not from the value just stored. For
        // example, 0 gives 21 and then 73, which is odd and returns the observable.
        val nextStep = moduleTypeCounter + 73
        stackTraceCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            return observable
        }
        throw NullPointerException()
    }

    fun generateSessionRecordingUploadUrl(
        @NonNull frontDocumentUrl: String,
        @NonNull leftFaceImageUrl: String
    ): Single<PreSignedUrlResponse> {
        // There is no parity check here: the Single is returned whatever values the counters take.
        val step = moduleTypeCounter + 113
        stackTraceCounter = step % 128
        val single = remoteSource.generateSessionRecordingUploadUrl(frontDocumentUrl, leftFaceImageUrl)
        val nextStep = stackTraceCounter + 99
        moduleTypeCounter = nextStep % 128
        return single
    }

    fun generateVideoSelfieUrl(): Observable<Font> {
        // For example, stackTraceCounter 1 gives 100, which is even. The following step from
        // moduleTypeCounter 100 is 125, which is odd, so the stream is returned.
        val step = stackTraceCounter + 99
        moduleTypeCounter = step % 128
        if (step % 2 == 0) {
            val observable = remoteSource.generateVideoSelfieUrl(getToken())
            val nextStep = moduleTypeCounter + 25
            stackTraceCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                return observable
            }
            throw NullPointerException()
        }
        remoteSource.generateVideoSelfieUrl(getToken())
        throw NullPointerException()
    }

    fun getAddress(): String {
        // Both writes to stackTraceCounter come from the same moduleTypeCounter, and the address
        // is returned whatever values the counters take.
        val step = moduleTypeCounter + 15
        stackTraceCounter = step % 128
        val address = localSource.getAddress()
        val nextStep = moduleTypeCounter + 83
        stackTraceCounter = nextStep % 128
        return address
    }

    fun getAllTemplates(): List<TemplateModel> {
        // For example, stackTraceCounter 1 gives 14, which is even. The next step is 1 + 75 = 76,
        // which is also even, so the templates list is returned.
        val step = stackTraceCounter + 13
        moduleTypeCounter = step % 128
        if (step % 2 == 0) {
            val templates = localSource.getAllTemplates()
            val nextStep = stackTraceCounter + 75
            moduleTypeCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                return templates
            }
            88 / 0
            return templates
        }
        localSource.getAllTemplates()
        throw NullPointerException()
    }

    fun getAndSaveImages(types: Array<ImageType>): Observable<ResponseGetImages> {
        val step = stackTraceCounter + 97
        moduleTypeCounter = step % 128
        val resume: Boolean
        if (step % 2 != 0) {
            resume = shouldResumeOnboarding()
            60 / 0
        } else {
            resume = shouldResumeOnboarding()
        }
        // Images are fetched directly only when no resume is pending. Otherwise the fetch-and-save
        // waits on resumeOnboarding through flatMap.
        if (!resume) {
            val images = getImages(types)
            val nextStep = moduleTypeCounter + 23
            stackTraceCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                29 / 0
                return images
            }
            return images
        }
        return resumeOnboarding().flatMap { activity -> getImagesOnResume(types, activity) }
    }

    fun getBirthDate(): String? {
        val step = stackTraceCounter + 19
        moduleTypeCounter = step % 128
        val birthDate: String?
        if (step % 2 != 0) {
            birthDate = localSource.getBirthDate()
            37 / 0
        } else {
            birthDate = localSource.getBirthDate()
        }
        val nextStep = stackTraceCounter + 45
        moduleTypeCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            return birthDate
        }
        throw NullPointerException()
    }

    fun getCity(): String {
        val step = moduleTypeCounter + 37
        stackTraceCounter = step % 128
        if (step % 2 != 0) {
            return localSource.getCity()
        }
        localSource.getCity()
        throw NullPointerException()
    }

    fun getCroppedSelfiePath(): String {
        // The path is the images directory followed directly by two decoded parts. No separator is
        // inserted between them here.
        val builder = StringBuilder().append(getImagesDirectory())
        // Both parts of the file name are decoded at runtime
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val firstKey = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 24140).toChar()
        val firstOffset = 110 - Color.green(0)
        val firstLength = View.getDefaultSize(0, 0) + 1
        val firstPart = arrayOfNulls<Any>(1)
        decodeChars(firstKey, firstOffset, firstLength, firstPart)
        val builderWithFirstPart = builder.append((firstPart[0] as String).intern())
        val secondKey = (531 - TextUtils.getTrimmedLength("")).toChar()
        val secondOffset = 111 - (KeyEvent.getMaxKeyCode() shr 16)
        val secondLength = 6 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val secondPart = arrayOfNulls<Any>(1)
        decodeChars(secondKey, secondOffset, secondLength, secondPart)
        val path = builderWithFirstPart.append((secondPart[0] as String).intern()).toString()
        val step = stackTraceCounter + 11
        moduleTypeCounter = step % 128
        if (step % 2 == 0) {
            return path
        }
        throw NullPointerException()
    }

    fun getCurp(): String {
        val step = moduleTypeCounter + 97
        stackTraceCounter = step % 128
        val curp = localSource.getCurp()
        val nextStep = stackTraceCounter + 89
        moduleTypeCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            57 / 0
            return curp
        }
        return curp
    }

    fun getCurrentLocation(): String {
        val step = stackTraceCounter + 117
        moduleTypeCounter = step % 128
        if (step % 2 == 0) {
            return localSource.getCurrentLocation()
        }
        localSource.getCurrentLocation()
        throw NullPointerException()
    }

    fun getCurrentModule(): Modules? {
        // The reduced step is reused for the second update. For example, moduleTypeCounter 0 gives
        // 75, then (75 + 117) % 128 = 64, which is even and returns the module.
        val step = moduleTypeCounter + 75
        val counter = step % 128
        stackTraceCounter = counter
        val module = this.currentModule
        val nextStep = counter + 117
        moduleTypeCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            return module
        }
        throw NullPointerException()
    }

    fun getCurrentScreenName(): ScreenName? {
        val counter = moduleTypeCounter
        // Both updates start from the same snapshot of moduleTypeCounter, so the second write to
        // stackTraceCounter replaces the first. For example, 0 gives 61, then 87, which is odd and
        // returns the name.
        val step = counter + 61
        stackTraceCounter = step % 128
        val name = this.screenName
        val nextStep = counter + 87
        stackTraceCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            return name
        }
        throw NullPointerException()
    }

    fun getCustomConfig(): Single<Map<String, Any>> {
        // For example, stackTraceCounter 1 gives 4, which is even, so the config Single is
        // requested with the current token.
        val step = stackTraceCounter + 3
        moduleTypeCounter = step % 128
        if (step % 2 == 0) {
            val single: Single<Map<String, Any>> = remoteSource.getCustomConfig(getToken())
            val nextStep = stackTraceCounter + 117
            moduleTypeCounter = nextStep % 128
            return single
        }
        remoteSource.getCustomConfig(getToken())
        throw NullPointerException()
    }

    fun getCustomerInterviewPosition(customerUUID: String): Observable<ResponseInterviewPosition> {
        val step = stackTraceCounter + 43
        moduleTypeCounter = step % 128
        val observable = remoteSource.getCustomerInterviewPosition(getToken(), customerUUID)
        val nextStep = moduleTypeCounter + 61
        stackTraceCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            return observable
        }
        4 / 0
        return observable
    }

    @java.lang.Deprecated
    fun getCustomerToken(): String? {
        val step = moduleTypeCounter + 87
        stackTraceCounter = step % 128
        val token = localSource.getCustomerToken()
        val nextStep = stackTraceCounter + 107
        moduleTypeCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            return token
        }
        86 / 0
        return token
    }

    fun getCustomerUUID(): String? {
        val step = moduleTypeCounter + 95
        // For example, moduleTypeCounter 0 gives 95. The next step is 95 + 95 = 190, stored as 62,
        // and since 190 is even the UUID is returned, including when it is null.
        stackTraceCounter = step % 128
        val customerUUID = localSource.getCustomerUUID()
        val nextStep = stackTraceCounter + 95
        moduleTypeCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            return customerUUID
        }
        throw NullPointerException()
    }

    fun getDocumentNumber(): String? {
        val step = moduleTypeCounter + 113
        stackTraceCounter = step % 128
        if (step % 2 != 0) {
            val documentNumber = localSource.getDocumentNumber()
            val nextStep = stackTraceCounter + 125
            moduleTypeCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                return documentNumber
            }
            throw NullPointerException()
        }
        localSource.getDocumentNumber()
        throw NullPointerException()
    }

    fun getDownloadsDirectory(): File {
        val step = moduleTypeCounter + 99
        stackTraceCounter = step % 128
        if (step % 2 != 0) {
            return localSource.getDownloadsDirectory()
        }
        localSource.getDownloadsDirectory()
        throw NullPointerException()
    }

    fun getEditOcrViewsCount(): Int {
        // The reduced step is reused for the second update. For example, stackTraceCounter 1 gives
        // 16, which is even, so the count is returned and stackTraceCounter becomes 16 + 111 =
        // 127.
        val step = stackTraceCounter + 15
        var counter = step % 128
        moduleTypeCounter = counter
        if (step % 2 == 0) {
            val count = editOcrViewsCount
            counter += 111
            stackTraceCounter = counter % 128
            return count
        }
        throw NullPointerException()
    }



    private var stateCode: Int = 0
    private var idCaptureKitEnabled: Boolean = false



    fun getEventReport(event: String, file: File): Observable<DownloadedFile> {
        val step = guardSeed + 99
        guardCounter = step % 128
        if (step % 2 == 0) {
            val observable = remoteSource.eventReport(getToken(), event, file)
            val nextStep = guardSeed + 69
            guardCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                93 / 0
            }
            return observable
        }
        remoteSource.eventReport(getToken(), event, file)
        throw NullPointerException()
    }

    fun getEventsSignature(): Observable<*> {
        val step = guardCounter + 79
        guardSeed = step % 128
        if (step % 2 != 0) {
            if (isIdCaptureKitProvided()) {
                return Observable.just(Any())
            }
            val observable: Observable<ResponseSignature> = remoteSource.eventsSignature(getToken())
            val nextStep = guardSeed + 67
            guardCounter = nextStep % 128
            return observable
        }
        isIdCaptureKitProvided()
        throw NullPointerException()
    }

    fun getExpireAt(): String? {
        val step = guardSeed + 105
        guardCounter = step % 128
        val expireAt = localSource.getExpireAt()
        val nextStep = guardCounter + 13
        guardSeed = nextStep % 128
        return expireAt
    }

    fun getExternalId(): String? {
        val step = guardSeed + 45
        guardCounter = step % 128
        if (step % 2 == 0) {
            return localSource.getExternalId()
        }
        localSource.getExternalId()
        throw NullPointerException()
    }

    fun getExternalScreenshotUploadUrl(fileName: String): Observable<UrlResponse> {
        val step = guardCounter + 95
        guardSeed = step % 128
        val observable = remoteSource.externalScreenshotUploadUrl(getToken(), fileName)
        val nextStep = guardCounter + 89
        guardSeed = nextStep % 128
        if (nextStep % 2 != 0) {
            return observable
        }
        throw NullPointerException()
    }

    fun getFaceTemplate(
        first: String,
        second: String,
        third: String,
        fourth: String?
    ): Observable<FaceTemplateResponse> {
        val step = guardSeed + 91
        guardCounter = step % 128
        val observable = remoteSource.faceTemplate(first, second, third, fourth)
        val nextStep = guardCounter + 43
        guardSeed = nextStep % 128
        return observable
    }

    fun getFaces(): Maybe<List<FaceInfo>> {
        val step = guardCounter + 103
        guardSeed = step % 128
        val faces = localSource.getFaces()
        val nextStep = guardCounter + 123
        guardSeed = nextStep % 128
        return faces
    }

    fun getFacesByCustomerId(customerId: String): Maybe<List<FaceInfo>> {
        val step = guardCounter + 47
        guardSeed = step % 128
        val maybe: Maybe<List<FaceInfo>>
        if (step % 2 == 0) {
            maybe = localSource.getFacesByCustomerId(customerId)
            30 / 0
        } else {
            maybe = localSource.getFacesByCustomerId(customerId)
        }
        val nextStep = guardCounter + 111
        guardSeed = nextStep % 128
        return maybe
    }

    fun getFdModelVersion(): String? {
        val step = guardSeed + 67
        guardCounter = step % 128
        val version = localSource.getFdModelVersion()
        val nextStep = guardCounter + 59
        guardSeed = nextStep % 128
        return version
    }

    fun getFirstName(): String? {
        val step = guardCounter + 107
        guardSeed = step % 128
        if (step % 2 != 0) {
            return localSource.getFirstName()
        }
        localSource.getFirstName()
        throw NullPointerException()
    }

    fun getFlowConfiguration(): Observable<FlowConfiguration> {
        val step = guardCounter + 65
        guardSeed = step % 128
        val flowConfiguration: Observable<FlowConfiguration>
        if (step % 2 != 0) {
            flowConfiguration = remoteSource.flowConfiguration(getToken())
        } else {
            flowConfiguration = remoteSource.flowConfiguration(getToken())
            93 / 0
        }
        return flowConfiguration
    }

    fun getFrModelVersion(): String? {
        val step = guardSeed + 45
        guardCounter = step % 128
        if (step % 2 == 0) {
            val version = localSource.getFrModelVersion()
            val nextStep = guardCounter + 43
            guardSeed = nextStep % 128
            return version
        }
        localSource.getFrModelVersion()
        throw NullPointerException()
    }

    fun getFrontIdFaceCropPath(): String {
        // Images directory followed by two decoded path segments.
        val builder = StringBuilder().append(getImagesDirectory())
        val firstKey = (24141 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
        val firstOffset = TextUtils.indexOf("", '0') + 111
        val firstLength = -android.os.Process.getGidForName("")
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeChars(firstKey, firstOffset, firstLength, firstDecoded)
        val pathBuilder = builder.append((firstDecoded[0] as String).intern())
        val secondKey = (44364 - TextUtils.getOffsetAfter("", 0)).toChar()
        val secondOffset = 25 - TextUtils.indexOf("", "", 0)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val secondLength = 19 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeChars(secondKey, secondOffset, secondLength, secondDecoded)
        val path = pathBuilder.append((secondDecoded[0] as String).intern()).toString()
        val step = guardCounter + 57
        guardSeed = step % 128
        return path
    }

    fun getFrontSecondIdFaceCropPath(): String {
        // Images directory followed by two decoded path segments.
        val builder = StringBuilder().append(getImagesDirectory())
        val firstKey = (TextUtils.lastIndexOf("", '0') + 24142).toChar()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val firstOffset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 109
        val firstLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeChars(firstKey, firstOffset, firstLength, firstDecoded)
        val pathBuilder = builder.append((firstDecoded[0] as String).intern())
        val secondKey = KeyEvent.getDeadChar(0, 0).toChar()
        val deadChar = KeyEvent.getDeadChar(0, 0)
        val secondLength = TextUtils.getOffsetAfter("", 0) + 25
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeChars(secondKey, deadChar, secondLength, secondDecoded)
        val path = pathBuilder.append((secondDecoded[0] as String).intern()).toString()
        val step = guardSeed + 113
        guardCounter = step % 128
        return path
    }

    fun getFullFrameSelfiePath(): String {
        // Images directory followed by two decoded path segments.
        val builder = StringBuilder().append(getImagesDirectory())
        val firstKey = (24140 - ExpandableListView.getPackedPositionChild(0L)).toChar()
        val firstOffset = 110 - View.getDefaultSize(0, 0)
        val firstLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeChars(firstKey, firstOffset, firstLength, firstDecoded)
        val pathBuilder = builder.append((firstDecoded[0] as String).intern())
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val secondLength = 18 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val secondKey = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 80).toByte()
        val secondDecoded = arrayOfNulls<Any>(1)
        cipherDecode(secondLength, "", secondKey, secondDecoded)
        val path = pathBuilder.append((secondDecoded[0] as String).intern()).toString()
        val step = guardSeed + 55
        guardCounter = step % 128
        return path
    }

    fun getFullName(): String? {
        val step = guardCounter + 1
        guardSeed = step % 128
        if (step % 2 != 0) {
            return localSource.getFullName()
        }
        localSource.getFullName()
        throw NullPointerException()
    }

    fun getGender(): String? {
        val step = guardSeed + 39
        guardCounter = step % 128
        if (step % 2 == 0) {
            return localSource.getGender()
        }
        localSource.getGender()
        throw NullPointerException()
    }

    fun getIdBackResult(): IdScanResult? {
        val step = guardCounter + 95
        guardSeed = step % 128
        val result = localSource.getIdBackResult()
        val nextStep = guardSeed + 79
        guardCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    fun getIdCic(): String? {
        val step = guardCounter + 95
        guardSeed = step % 128
        if (step % 2 != 0) {
            val idCic = localSource.getIdCic()
            val nextStep = guardSeed + 61
            guardCounter = nextStep % 128
            return idCic
        }
        localSource.getIdCic()
        throw NullPointerException()
    }

    fun getIdFrontResult(): IdScanResult? {
        val step = guardCounter + 7
        guardSeed = step % 128
        val result = localSource.getIdFrontResult()
        val nextStep = guardSeed + 29
        guardCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    fun getImages(types: Array<ImageType>): Observable<ResponseGetImages> {
        val step = guardCounter + 13
        guardSeed = step % 128
        if (isIdCaptureKitProvided()) {
            val observable = Observable.just(ResponseGetImages())
            val nextStep = guardSeed + 109
            guardCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                return observable
            }
            throw NullPointerException()
        }
        return remoteSource.images(getToken(), types, false)
            .map { response -> saveImages(types, response) }
    }

    fun getImages(types: Array<ImageType>, publicImage: Boolean): Observable<ResponseGetImages> {
        val step = guardSeed + 97
        guardCounter = step % 128
        if (isIdCaptureKitProvided()) {
            return Observable.just(ResponseGetImages())
        }
        if (!shouldResumeOnboarding()) {
            return remoteSource.images(getToken(), types, publicImage)
        }
        val nextStep = guardCounter + 81
        guardSeed = nextStep % 128
        val observable: Observable<OnboardingSession> = resumeOnboarding()
        if (nextStep % 2 != 0) {
            return observable.flatMap { ekybActivity -> observeImages(types, publicImage, ekybActivity) }
        }
        observable.flatMap { ekybActivity -> observeImages(types, publicImage, ekybActivity) }
        throw NullPointerException()
    }

    private fun observeImages(
        types: Array<ImageType>,
        publicImage: Boolean,
        response: OnboardingSession
    ): Observable<ResponseGetImages> {
        return remoteSource.images(getToken(), types, publicImage)
    }

    fun getImagesDirectory(): File? {
        val step = guardCounter + 25
        guardSeed = step % 128
        if (step % 2 != 0) {
            return localSource.getImagesDirectory()
        }
        localSource.getImagesDirectory()
        throw NullPointerException()
    }

    fun getInternalImagesDirectory(): File? {
        val step = guardSeed + 123
        guardCounter = step % 128
        val directory = localSource.getInternalImagesDirectory()
        val nextStep = guardSeed + 55
        guardCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            return directory
        }
        throw NullPointerException()
    }

    fun getInterviewCode(): String? {
        val step = guardSeed + 61
        guardCounter = step % 128
        val interviewCode = localSource.getInterviewCode()
        val nextStep = guardCounter + 55
        guardSeed = nextStep % 128
        return interviewCode
    }

    fun getInterviewId(): String? {
        val step = guardCounter + 61
        guardSeed = step % 128
        val interviewId: String?
        if (step % 2 == 0) {
            interviewId = localSource.getInterviewId()
            96 / 0
        } else {
            interviewId = localSource.getInterviewId()
        }
        val nextStep = guardCounter + 117
        guardSeed = nextStep % 128
        return interviewId
    }

    fun getInterviewSessionId(): String? {
        val step = guardCounter + 107
        guardSeed = step % 128
        val sessionId = localSource.getInterviewSessionId()
        val nextStep = guardSeed + 57
        guardCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            15 / 0
        }
        return sessionId
    }

    fun getInterviewToken(): String? {
        val step = guardSeed + 101
        guardCounter = step % 128
        val interviewToken = localSource.getInterviewToken()
        val nextStep = guardSeed + 93
        guardCounter = nextStep % 128
        return interviewToken
    }

    fun getInterviewerInfo(): Observable<InterviewerInfo> {
        val step = guardCounter + 125
        guardSeed = step % 128
        val observable = remoteSource.interviewerInfo(getToken())
        val nextStep = guardCounter + 57
        guardSeed = nextStep % 128
        if (nextStep % 2 != 0) {
            return observable
        }
        throw NullPointerException()
    }

    fun getIssuingCountry(): String? {
        val step = guardCounter + 27
        guardSeed = step % 128
        val issuingCountry = localSource.getIssuingCountry()
        val nextStep = guardSeed + 1
        guardCounter = nextStep % 128
        return issuingCountry
    }

    fun getLastName(): String? {
        val step = guardSeed + 85
        guardCounter = step % 128
        if (step % 2 == 0) {
            return localSource.getLastName()
        }
        localSource.getLastName()
        throw NullPointerException()
    }


	private var cancelState: Int = 0

	private var displayHintCount: Int = 0




	private var optInCompanyNameValue: String? = null

	fun getLibraryDownloadSet(abiName: String?, libraryList: String?): Observable<LibraryDownloadSet> {
		val counter = stackCounter + 47
		moduleCounter = counter % 128
		val observable: Observable<LibraryDownloadSet>
		if (counter % 2 != 0) {
			observable = remoteSource.getLibraryDownloadSet(abiName, libraryList)
			val overflow = 94 / 0
		} else {
			observable = remoteSource.getLibraryDownloadSet(abiName, libraryList)
		}
		return observable
	}

	fun getLibraryFile(
		libraryPath: String?
	): Observable<ResponseBody> {
		val counter = moduleCounter + 31
		stackCounter = counter % 128
		val observable = remoteSource.getLibraryFile(libraryPath)
		val next = stackCounter + 81
		moduleCounter = next % 128
		return observable
	}

	fun getMachineLearningConsent(id: String?, country: String?, liveNessTemplate: String?): Observable<ConsentDocument> {
		val counter = stackCounter + 19
		moduleCounter = counter % 128
		if (counter % 2 == 0) {
			if (shouldResumeOnboarding()) {
				return resumeOnboarding().flatMap { activity ->
					machineLearningForActivity(id, country, liveNessTemplate, activity)
				}
			}
			val observable = remoteSource.getMachineLearningConsent(getToken(), id, country, liveNessTemplate)
			val next = stackCounter + 53
			moduleCounter = next % 128
			if (next % 2 == 0) {
				return observable
			}
			throw NullPointerException()
		}
		shouldResumeOnboarding()
		throw NullPointerException()
	}

	val mdModelVersion: String?
		get() {
			val counter = stackCounter + 31
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				return localSource.mdModelVersion
			}
			localSource.mdModelVersion
			throw NullPointerException()
		}

	val middleName: String?
		get() {
			val counter = stackCounter + 49
			moduleCounter = counter % 128
			val middleName: String?
			if (counter % 2 != 0) {
				middleName = localSource.middleName
				val overflow = 98 / 0
			} else {
				middleName = localSource.middleName
			}
			return middleName
		}

	val modelAndLibsPath: String?
		get() {
			val counter = stackCounter + 77
			moduleCounter = counter % 128
			val path = localSource.modelAndLibsPath
			val next = stackCounter + 39
			moduleCounter = next % 128
			return path
		}

	val nfcIdType: IdScan.IdType?
		get() {
			val counter = stackCounter + 93
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				return localSource.nfcIdType
			}
			localSource.nfcIdType
			throw NullPointerException()
		}

	val nfcScanAttemptCount: Int
		get() {
			val current = moduleCounter
			val counter = current + 77
			stackCounter = counter % 128
			val scanAttemptCount = nfcScanAttempts
			val next = current + 17
			stackCounter = next % 128
			return scanAttemptCount
		}

	val nfcSelfiePath: String
		get() {
			val builder = StringBuilder().append(getImagesDirectory())
			val threadTime = SystemClock.currentThreadTimeMillis()
			val prefixChar = (24142 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
			val prefixOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 110
			val prefixLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1
			val prefixOutput = arrayOfNulls<Any>(1)
			decodeChars(prefixChar, prefixOffset, prefixLength, prefixOutput)
			val withPrefix = builder.append((prefixOutput[0] as String).intern())
			val nameChar = Color.alpha(0).toChar()
			val nameOffset = 117 - (KeyEvent.getMaxKeyCode() shr 16)
			val nameLength = TextUtils.indexOf("", '0', 0) + 11
			val nameOutput = arrayOfNulls<Any>(1)
			decodeChars(nameChar, nameOffset, nameLength, nameOutput)
			val path = withPrefix.append((nameOutput[0] as String).intern()).toString()
			val counter = moduleCounter + 29
			stackCounter = counter % 128
			return path
		}

	val optInCompanyName: String?
		get() {
			val counter = stackCounter + 75
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				return optInCompanyNameValue
			}
			throw NullPointerException()
		}

	fun getPaymentProofInfo(): Observable<InvoiceRecord> {
		if (shouldResumeOnboarding()) {
			val counter = stackCounter + 19
			moduleCounter = counter % 128
			val onboarding = resumeOnboarding()
			if (counter % 2 == 0) {
				return onboarding.flatMap { activity -> getPaymentProofInfoOnResume(activity) }
			}
			onboarding.flatMap { activity -> getPaymentProofInfoOnResume(activity) }
			throw NullPointerException()
		}
		val observable = remoteSource.getPaymentProofInfo(getToken())
		val counter = stackCounter + 105
		moduleCounter = counter % 128
		if (counter % 2 == 0) {
			return observable
		}
		val overflow = 88 / 0
		return observable
	}

	val persistedCommonConfig: CommonConfig?
		get() {
			val counter = stackCounter + 125
			moduleCounter = counter % 128
			val config = localSource.commonConfig
			val next = moduleCounter + 63
			stackCounter = next % 128
			return config
		}

	val persistedRegion: Region?
		get() {
			val counter = stackCounter + 103
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				return localSource.region
			}
			localSource.region
			throw NullPointerException()
		}

	val persistedServerConfig: OnboardingSession?
		get() {
			val counter = moduleCounter + 33
			stackCounter = counter % 128
			if (counter % 2 != 0) {
				return localSource.serverConfig
			}
			localSource.serverConfig
			throw NullPointerException()
		}

	val persistedSessionConfig: SessionConfig?
		get() {
			val counter = moduleCounter + 103
			stackCounter = counter % 128
			val config = localSource.sessionConfig
			val next = moduleCounter + 83
			stackCounter = next % 128
			return config
		}

	val postalCode: String?
		get() {
			val counter = moduleCounter + 1
			stackCounter = counter % 128
			val taxIdContinueButtonText: String? = localSource.postalCode
			val next = stackCounter + 27
			moduleCounter = next % 128
			return taxIdContinueButtonText
		}

	val publicKeyE2EE: Single<ResponseBody>
		get() {
			val counter = moduleCounter + 125
			stackCounter = counter % 128
			if (counter % 2 != 0) {
				val single = remoteSource.getPublicKeyE2EE(getToken())
				val next = stackCounter + 63
				moduleCounter = next % 128
				return single
			}
			remoteSource.getPublicKeyE2EE(getToken())
			throw NullPointerException()
		}

	fun getQuestionAndAnswer(index: Int, flag: Boolean): Observable<QuestionAnswerResponse> {
		val counter = stackCounter + 39
		moduleCounter = counter % 128
		val observable: Observable<QuestionAnswerResponse>
		if (counter % 2 == 0) {
			observable = remoteSource.getQuestionAndAnswer(getToken(), index, flag)
		} else {
			observable = remoteSource.getQuestionAndAnswer(getToken(), index, flag)
			val overflow = 37 / 0
		}
		return observable
	}

	val recogKitVersion: String?
		get() {
			val counter = moduleCounter + 69
			stackCounter = counter % 128
			val recogVersion: String?
			if (counter % 2 == 0) {
				recogVersion = localSource.recogKitVersion
				val overflow = 0 / 0
			} else {
				recogVersion = localSource.recogKitVersion
			}
			val next = moduleCounter + 35
			stackCounter = next % 128
			if (next % 2 != 0) {
				return recogVersion
			}
			throw NullPointerException()
		}

	fun getResults(waitForResults: Boolean): Observable<VerificationResultsBundle> {
		if (shouldResumeOnboarding()) {
			val counter = stackCounter + 3
			moduleCounter = counter % 128
			return resumeOnboarding().flatMap { activity -> resultsFor(waitForResults, activity) }
		}
		if (waitForResults) {
			val counter = stackCounter + 117
			moduleCounter = counter % 128
			// Polls the processing status until it completes, then maps it to the results
			val observable = remoteSource.getResultsProcessingStatus(getToken())
				.subscribeOn(Schedulers.io())
				.repeatWhen { completions -> delayObservable(completions) }
				.takeUntil(Predicate { status -> isWatchlistClear(status) })
				.filter { status -> isWatchlistDone(status) }
				.flatMap { status -> remoteSource.getResults(getToken()) }
				.doOnTerminate { resetCancel() }
			val next = stackCounter + 119
			moduleCounter = next % 128
			return observable
		}
		return remoteSource.getResults(getToken())
	}

	val screenRecordingsDirectory: File?
		get() {
			val counter = moduleCounter + 109
			stackCounter = counter % 128
			if (counter % 2 != 0) {
				return localSource.screenRecordingsDirectory
			}
			localSource.screenRecordingsDirectory
			throw NullPointerException()
		}

	val sdModelVersion: String?
		get() {
			val counter = moduleCounter + 87
			stackCounter = counter % 128
			val version = localSource.sdModelVersion
			val next = moduleCounter + 47
			stackCounter = next % 128
			return version
		}

	val state: String?
		get() {
			val counter = moduleCounter + 51
			stackCounter = counter % 128
			val state: String? = localSource.state
			val next = stackCounter + 117
			moduleCounter = next % 128
			if (next % 2 == 0) {
				return state
			}
			throw NullPointerException()
		}

	val statsToken: String
		get() {
			val length = KeyEvent.getDeadChar(0, 0) + 268
			val key = (2 - TextUtils.indexOf("", "")).toByte()
			val output = arrayOfNulls<Any>(1)
			cipherDecode(length, "", key, output)
			val byteArray = StringDecoder.decode((output[0] as String).intern())
			val result: String = String(byteArray)
			val counter = stackCounter + 95
			moduleCounter = counter % 128
			return result
		}

	val street: String?
		get() {
			val counter = stackCounter + 103
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				val street = localSource.street
				val next = stackCounter + 11
				moduleCounter = next % 128
				return street
			}
			localSource.street
			throw NullPointerException()
		}

	val template: TemplateModel?
		get() {
			val counter = stackCounter + 111
			moduleCounter = counter % 128
			val template = localSource.template
			val next = moduleCounter + 39
			stackCounter = next % 128
			return template
		}

	fun getToken(): String? {
			val counter = moduleCounter + 55
			stackCounter = counter % 128
			val token = localSource.token
			val next = moduleCounter + 49
			stackCounter = next % 128
			if (next % 2 != 0) {
				return token
			}
			val overflow = 41 / 0
			return token
		}

	fun getUserChosenIdType(category: IdCategory?): IdScan.IdType? {
		val counter = moduleCounter + 55
		stackCounter = counter % 128
		val type = localSource.getUserChosenIdType(category)
		val next = moduleCounter + 105
		stackCounter = next % 128
		return type
	}

	val videoSelfiePath: String
		get() {
			val builder = StringBuilder().append(getImagesDirectory())
			val prefixChar = (24141 - KeyEvent.keyCodeFromString("")).toChar()
			val maxVolume = AudioTrack.getMaxVolume()
			val prefixOffset = 111 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
			val prefixLength = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
			val prefixOutput = arrayOfNulls<Any>(1)
			decodeChars(prefixChar, prefixOffset, prefixLength, prefixOutput)
			val withPrefix = builder.append((prefixOutput[0] as String).intern())
			val nameChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 39203).toChar()
			val nameOffset = (KeyEvent.getMaxKeyCode() shr 16) + 127
			val scrollFriction = ViewConfiguration.getScrollFriction()
			val nameLength = 16 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
			val nameOutput = arrayOfNulls<Any>(1)
			decodeChars(nameChar, nameOffset, nameLength, nameOutput)
			val result: String = withPrefix.append((nameOutput[0] as String).intern()).toString()
			val counter = stackCounter + 37
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				return result
			}
			throw NullPointerException()
		}






    private var nfcScanAttempts = 1
    private var optInEnabled = false
    private var dynamicStyling = false
    private var dynamicLocalisation = false
    private var videoStreaming = false

    val videoSelfieTempPath: String
        get() {
            val builder = StringBuilder().append(getImagesDirectory())
            val prefixKey = (24141 - KeyEvent.normalizeMetaState(0)).toChar()
            val prefixOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 110
            val prefixLength = 1 - ((Process.getThreadPriority(0) + 20) shr 6)
            val prefixResult = arrayOfNulls<Any>(1)
            decodeChars(prefixKey, prefixOffset, prefixLength, prefixResult)
            val withPrefix = builder.append((prefixResult[0] as String).intern())
            val suffixLength = 23 - TextUtils.indexOf("", "", 0)
            val uptimeMillis = SystemClock.uptimeMillis()
            val suffixKey = (92 - uptimeMillis.compareTo(0L)).toByte()
            val suffixResult = arrayOfNulls<Any>(1)
            cipherDecode(suffixLength, "", suffixKey, suffixResult)
            val path = withPrefix.append((suffixResult[0] as String).intern()).toString()
            val counter = stackCounter + 123
            moduleCounter = counter % MODULUS_BASE
            return path
        }

    val vsAudioPath: String
        get() {
            val builder = StringBuilder().append(getImagesDirectory())
            val uptimeMillis = SystemClock.uptimeMillis()
            val prefixKey = (uptimeMillis.compareTo(0L) + 24140).toChar()
            val prefixOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 110
            val prefixLength = View.MeasureSpec.getSize(0) + 1
            val prefixResult = arrayOfNulls<Any>(1)
            decodeChars(prefixKey, prefixOffset, prefixLength, prefixResult)
            val withPrefix = builder.append((prefixResult[0] as String).intern())
            val length = PointF.length(0.0f, 0.0f)
            val suffixKey = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val suffixOffset = elapsedCpuTime.compareTo(0L) + 171
            val suffixLength = Color.green(0) + 8
            val suffixResult = arrayOfNulls<Any>(1)
            decodeChars(suffixKey, suffixOffset, suffixLength, suffixResult)
            val path = withPrefix.append((suffixResult[0] as String).intern()).toString()
            val counter = stackCounter + 99
            moduleCounter = counter % MODULUS_BASE
            if (counter % 2 == 0) {
                return path
            }
            throw NullPointerException()
        }

    val vsDocumentPath: String
        get() {
            val builder = StringBuilder().append(getImagesDirectory())
            val prefixKey = (TextUtils.getTrimmedLength("") + 24141).toChar()
            val prefixOffset = 109 - TextUtils.indexOf("", '0')
            val maxVolume = AudioTrack.getMaxVolume()
            val prefixLength = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
            val prefixResult = arrayOfNulls<Any>(1)
            decodeChars(prefixKey, prefixOffset, prefixLength, prefixResult)
            val withPrefix = builder.append((prefixResult[0] as String).intern())
            val suffixKey = TextUtils.indexOf("", "", 0, 0).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val suffixOffset = 162 - elapsedRealtimeNanos.compareTo(0L)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val suffixLength = 12 - elapsedRealtime.compareTo(0L)
            val suffixResult = arrayOfNulls<Any>(1)
            decodeChars(suffixKey, suffixOffset, suffixLength, suffixResult)
            val path = withPrefix.append((suffixResult[0] as String).intern()).toString()
            val counter = moduleCounter + 79
            stackCounter = counter % MODULUS_BASE
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return path
        }

    val vsIdBackPath: String
        get() {
            val builder = StringBuilder().append(getImagesDirectory())
            val prefixKey = (24141 - KeyEvent.normalizeMetaState(0)).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val prefixOffset = 109 - packedPositionForChild.compareTo(0L)
            val prefixLength = (ViewConfiguration.getEdgeSlop() shr 16) + 1
            val prefixResult = arrayOfNulls<Any>(1)
            decodeChars(prefixKey, prefixOffset, prefixLength, prefixResult)
            val withPrefix = builder.append((prefixResult[0] as String).intern())
            val suffixKey = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            val suffixOffset = 151 - View.resolveSize(0, 0)
            val suffixLength = TextUtils.lastIndexOf("", '0', 0) + 11
            val suffixResult = arrayOfNulls<Any>(1)
            decodeChars(suffixKey, suffixOffset, suffixLength, suffixResult)
            val path = withPrefix.append((suffixResult[0] as String).intern()).toString()
            val counter = stackCounter + 81
            moduleCounter = counter % MODULUS_BASE
            if (counter % 2 == 0) {
                return path
            }
            throw NullPointerException()
        }

    val vsIdFrontPath: String
        get() {
            val builder = StringBuilder().append(getImagesDirectory())
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val prefixKey = (24142 - elapsedRealtimeNanos.compareTo(0L)).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val prefixOffset = 111 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val prefixLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1
            val prefixResult = arrayOfNulls<Any>(1)
            decodeChars(prefixKey, prefixOffset, prefixLength, prefixResult)
            val withPrefix = builder.append((prefixResult[0] as String).intern())
            val suffixLength = 11 - ((Process.getThreadPriority(0) + 20) shr 6)
            val suffixKey = (58 - KeyEvent.normalizeMetaState(0)).toByte()
            val suffixResult = arrayOfNulls<Any>(1)
            cipherDecode(suffixLength, "", suffixKey, suffixResult)
            val path = withPrefix.append((suffixResult[0] as String).intern()).toString()
            val counter = stackCounter + 69
            moduleCounter = counter % MODULUS_BASE
            return path
        }

    val vsSelfiePath: String
        get() {
            val builder = StringBuilder().append(getImagesDirectory())
            val prefixKey = (TextUtils.indexOf("", "", 0, 0) + 24141).toChar()
            val prefixOffset = 110 - TextUtils.getOffsetAfter("", 0)
            val prefixLength = TextUtils.getOffsetAfter("", 0) + 1
            val prefixResult = arrayOfNulls<Any>(1)
            decodeChars(prefixKey, prefixOffset, prefixLength, prefixResult)
            val withPrefix = builder.append((prefixResult[0] as String).intern())
            val suffixKey = (14468 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val suffixOffset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 141
            val suffixLength = TextUtils.lastIndexOf("", '0') + 10
            val suffixResult = arrayOfNulls<Any>(1)
            decodeChars(suffixKey, suffixOffset, suffixLength, suffixResult)
            val path = withPrefix.append((suffixResult[0] as String).intern()).toString()
            val counter = moduleCounter + 71
            stackCounter = counter % MODULUS_BASE
            return path
        }

    val workflowRootNode: Observable<RetrySnackbarEvent>
        get() {
            val counter = stackCounter + 101
            moduleCounter = counter % MODULUS_BASE
            if (counter % 2 == 0) {
                val observable = remoteSource.getWorkflowRootNode(getToken())
                val next = moduleCounter + 89
                stackCounter = next % MODULUS_BASE
                if (next % 2 != 0) {
                    return observable
                }
                throw NullPointerException()
            }
            remoteSource.getWorkflowRootNode(getToken())
            throw NullPointerException()
        }

    fun incEditOcrViewsCount() {
        val counter = stackCounter + 61
        moduleCounter = counter % MODULUS_BASE
        editOcrViewsCount = if (counter % 2 == 0) editOcrViewsCount + 1 else editOcrViewsCount - 0
    }

    fun incNfcScanAttemptCount() {
        val current = stackCounter
        val counter = current + 11
        moduleCounter = counter % MODULUS_BASE
        nfcScanAttempts++
        val next = current + 101
        moduleCounter = next % MODULUS_BASE
    }

    fun initFaceAuth(identifier: String): Observable<ResponseInitFaceAuth> {
        val counter = stackCounter + 11
        moduleCounter = counter % MODULUS_BASE
        val result = remoteSource.initFaceAuth(identifier)
        val next = stackCounter + 105
        moduleCounter = next % MODULUS_BASE
        return result
    }

    fun insertLivenessStat(
        firstValue: Float,
        secondValue: Float,
        thirdValue: Float,
        fourthValue: Float,
        fifthValue: Float,
        sixthValue: Float,
        data: FaceProcessingUtils.DetectionData,
        detail: String,
        extraDetail: String?,
        mode: SelfieScan.FaceAuthMode
    ): Observable<ResponseSuccess> {
        val counter = moduleCounter + 43
        stackCounter = counter % MODULUS_BASE
        val observable = remoteSource.insertLivenessStat(
            statsToken,
            firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue,
            data, detail, extraDetail, mode
        )
        val next = moduleCounter + 61
        stackCounter = next % MODULUS_BASE
        return observable
    }

    fun isDynamicLocalisationAvailable(): Boolean {
        var current = moduleCounter
        val counter = current + 15
        stackCounter = counter % MODULUS_BASE
        if (counter % 2 != 0) {
            val available = dynamicLocalisation
            current += 87
            stackCounter = current % MODULUS_BASE
            if (current % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return available
        }
        throw NullPointerException()
    }

    fun isDynamicStylingAvailable(): Boolean {
        val counter = stackCounter + 17
        val updated = counter % MODULUS_BASE
        moduleCounter = updated
        val available = dynamicStyling
        val next = updated + 57
        stackCounter = next % MODULUS_BASE
        return available
    }

    fun isEnabledRotationOnRetakeScreen(): Boolean {
        val counter = moduleCounter + 125
        stackCounter = counter % MODULUS_BASE
        val enabled = localSource.isEnabledRotationOnRetakeScreen()
        val next = stackCounter + 73
        moduleCounter = next % MODULUS_BASE
        if (next % 2 == 0) {
            return enabled
        }
        throw NullPointerException()
    }

    fun isExternalTokenUsed(): Boolean {
        val counter = stackCounter + 95
        moduleCounter = counter % MODULUS_BASE
        val used = localSource.isExternalTokenUsed()
        val next = moduleCounter + 105
        stackCounter = next % MODULUS_BASE
        return used
    }

    fun isManualCorrectionFinished(): Observable<BooleanResponse> {
        val counter = moduleCounter + 49
        stackCounter = counter % MODULUS_BASE
        val resume = shouldResumeOnboarding()
        if (resume) {
            val resumeCounter = stackCounter + 77
            moduleCounter = resumeCounter % MODULUS_BASE
            val observable = resumeOnboarding().flatMap { activity -> manualCorrectionSource(activity) }
            val next = stackCounter + 79
            moduleCounter = next % MODULUS_BASE
            if (next % 2 == 0) {
                return observable
            }
            throw NullPointerException()
        }
        val observable = remoteSource.isManualCorrectionFinished(getToken())
        val next = stackCounter + 93
        moduleCounter = next % MODULUS_BASE
        if (next % 2 == 0) {
            return observable
        }
        throw NullPointerException()
    }

    fun isOptInEnabled(): Boolean {
        val counter = stackCounter + 5
        var updated = counter % MODULUS_BASE
        moduleCounter = updated
        val enabled: Boolean
        if (counter % 2 != 0) {
            enabled = optInEnabled
            throw ArithmeticException("/ by zero")
        } else {
            enabled = optInEnabled
        }
        updated += 95
        stackCounter = updated % MODULUS_BASE
        if (updated % 2 != 0) {
            return enabled
        }
        throw NullPointerException()
    }

    fun isProcessNfcData(): Boolean {
        val counter = stackCounter + 105
        moduleCounter = counter % MODULUS_BASE
        if (counter % 2 == 0) {
            val process = localSource.isProcessNfcData()
            val next = moduleCounter + 101
            stackCounter = next % MODULUS_BASE
            if (next % 2 != 0) {
                return process
            }
            throw NullPointerException()
        }
        localSource.isProcessNfcData()
        throw NullPointerException()
    }

    fun isShowNfcSymbolConfirmationScreen(): Boolean {
        val counter = stackCounter + 1
        moduleCounter = counter % MODULUS_BASE
        val show = localSource.isShowNfcSymbolConfirmationScreen()
        val next = moduleCounter + 41
        stackCounter = next % MODULUS_BASE
        if (next % 2 != 0) {
            return show
        }
        throw NullPointerException()
    }

    fun isShowRetakeScreenForAutoCapture(): Boolean {
        val counter = moduleCounter + 61
        stackCounter = counter % MODULUS_BASE
        val show: Boolean
        if (counter % 2 == 0) {
            show = localSource.isShowRetakeScreenForAutoCapture()
            throw ArithmeticException("/ by zero")
        } else {
            show = localSource.isShowRetakeScreenForAutoCapture()
        }
        val next = stackCounter + 47
        moduleCounter = next % MODULUS_BASE
        return show
    }

    fun isShowRetakeScreenForManualCapture(): Boolean {
        val counter = moduleCounter + 79
        stackCounter = counter % MODULUS_BASE
        val show = localSource.isShowRetakeScreenForManualCapture()
        val next = moduleCounter + 59
        stackCounter = next % MODULUS_BASE
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return show
    }

    fun isVideoStreamingAvailable(): Boolean {
        var current = stackCounter
        val counter = current + 45
        moduleCounter = counter % MODULUS_BASE
        if (counter % 2 == 0) {
            val available = videoStreaming
            current += 117
            moduleCounter = current % MODULUS_BASE
            if (current % 2 == 0) {
                return available
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    fun loginFaceOneToNLocalLiveness(payload: String, reference: String): Single<ResponseFaceLogin> {
        val counter = moduleCounter + 35
        stackCounter = counter % MODULUS_BASE
        val login = remoteSource.loginFaceOneToN(payload, null, null, false, reference)
        val next = stackCounter + 93
        moduleCounter = next % MODULUS_BASE
        return login
    }


    /**
     * The 1:N login runs with a null first argument, unlike loginFaceOneToOne, which always fills
     * in a customer UUID.
     */
    open fun loginFaceOneToNServerLiveness(
        image: String?,
        scores: Map<String, Float>?,
        strict: Boolean,
        extra: String?
    ): Single<ResponseFaceLogin> =
        remoteSource.loginFaceOneToN(null, image, scores, strict, extra)

    open fun loginFaceOneToOne(
        customerUUID: String?,
        image: String?,
        scores: Map<String, Float>?,
        reference: String?,
        strict: Boolean,
        extra: String?
    ): Single<ResponseFaceLogin> {
        // Falls back to the current session's customer when none is given
        return remoteSource.loginFaceOneToOne(customerUUID ?: getCustomerUUID(), image, scores, reference, strict, extra)
    }

    /**
     * These persist methods only write to the local data source; nothing is sent to the server
     * here.
     */
    open fun persistProcessNfcData(processNfcData: Boolean) {
        localSource.setProcessNfcData(processNfcData)
    }

    open fun persistNfcIdType(nfcIdType: IdScan.IdType) {
        localSource.setNfcIdType(nfcIdType)
    }

    open fun persistIdFrontResult(frontResult: IdScanResult?) {
        localSource.setIdFrontResult(frontResult)
    }

    open fun persistIdBackResult(backResult: IdScanResult?) {
        localSource.setIdBackResult(backResult)
    }

    open fun persistShowRetakeScreenForAutoCapture(showRetakeScreenForAutoCapture: Boolean) {
        localSource.setShowRetakeScreenForAutoCapture(showRetakeScreenForAutoCapture)
    }

    open fun persistShowRetakeScreenForManualCapture(showRetakeScreenForManualCapture: Boolean) {
        localSource.setShowRetakeScreenForManualCapture(showRetakeScreenForManualCapture)
    }

    open fun persistRegion(region: Region) {
        localSource.setRegion(region)
    }

    open fun persistUserChosenIdType(idType: IdScan.IdType, idCategory: IdCategory) {
        localSource.setUserChosenIdType(idType, idCategory)
    }

    open fun persistSessionConfig(sessionConfig: SessionConfig) {
        localSource.setSessionConfig(sessionConfig)
    }

    open fun persistCommonConfig(commonConfig: CommonConfig) {
        localSource.setCommonConfig(commonConfig)
    }

    open fun persistExternalTokenUsage(useExternalToken: Boolean) {
        localSource.setExternalTokenUsage(useExternalToken)
    }

    open fun persistEnableRotationOnRetakeScreen(enableRotation: Boolean) {
        localSource.setEnableRotationOnRetakeScreen(enableRotation)
    }

    open fun persistShowNfcSymbolConfirmationScreen(showNfcSymbolConfirmationScreen: Boolean) {
        localSource.setShowNfcSymbolConfirmationScreen(showNfcSymbolConfirmationScreen)
    }

    open fun persistServerConfig(serverConfig: OnboardingSession) {
        localSource.setServerConfig(serverConfig)
    }

    /**
     * Re-emits the given event to the bus [IncodeWelcome.getEventResultBus]
     * @param event usually received from the UI EventListener events
     * @param composedEvent this is used to pass objects to the final result bus.
     * Be aware, that the objects should be compatible with the events.
     */
    @Deprecated("")
    open fun onEvent(event: Event, composedEvent: HashMap<String, Any>) {
        IncodeWelcome.getInstance().eventResultBus.onNext(EventResult(event, composedEvent))
    }

    open fun onInterviewEvent(event: InterviewEvent) {
        // Only code, response, type, session and token are copied into the result published on the
        // global interview bus.
        IncodeWelcome.getInstance().interviewEventResultBus.onNext(
            InterviewEventResult(
                event.eventName,
                event.moduleName,
                event.screenName,
                event.payload?.filterValues { it != null }?.mapValues { it.value!! },
                event.eventTimeStamp
            )
        )

    }

    open fun processAddressStatement(): Observable<ResponseSuccess> {
        // Each server response is chained into onAddressStatementProcessed. A caller only sees
        // what that step emits.
        return remoteSource.processAddressStatement(getToken())
            .flatMap { handleSuccess(it) }
    }

    open fun processLaborHistory(documentNumber: String?): Observable<ResponseSuccess> {
        // shouldResumeOnboarding() is checked once, when this method is called. If onboarding must
        // be resumed, the request waits for resumeOnboarding() to emit and then runs once per
        // emitted value. Otherwise it goes straight out with the current token.
        return if (!shouldResumeOnboarding()) {
            remoteSource.processLaborHistory(getToken(), documentNumber)
        } else {
            resumeOnboarding()
                .flatMap {
                    processLaborHistoryOnResume(documentNumber, it)
                }
        }
    }

    open fun processAntifraud(): Observable<AntifraudResponse> {
        // Same branch as processLaborHistory: a direct call with the current token, or a call made
        // after onboarding has been resumed.
        return if (!shouldResumeOnboarding()) {
            remoteSource.processAntifraud(getToken())
        } else {
            resumeOnboarding()
                .flatMap {
                    processAntifraudAfterResume(it)
                }
        }
    }

    open fun processCustomWatchlist(): Observable<ResponseSuccess> {
        // The watchlist call skips the resume check and always uses the current token.
        return remoteSource.processCustomWatchlist(getToken())
    }

    @NonNull
    open fun processEKYCChecks(form: EKYCForm): Observable<KycResponse> {
        // Unlike the methods that check shouldResumeOnboarding() here, the session handling is
        // left to withToken.
        return withToken {
            submitEkycForm(form, it)
        }
    }

    @NonNull
    open fun processEKYBChecks(form: EKYBForm): Observable<KycResponse> {
        return withToken { requestOcrDataForForm(form, it) }
    }

    open fun processFaceVideoSelfie(isoPortrait: Boolean): Observable<FaceMatchScores> {
        // isoPortrait is passed unchanged on both branches.
        return if (!shouldResumeOnboarding()) {
            remoteSource.processFaceVideoSelfie(getToken(), isoPortrait)
        } else {
            resumeOnboarding()
                .flatMap {
                    processFaceVideoSelfieOnResume(isoPortrait, it)
                }
        }
    }

    /**
     * The queue name comes from the global IncodeWelcome config, not from a parameter. The same
     * correctIdRotation flag goes to both the request and the follow-up fetch. An OCR result then
     * gets its ID summary, and each (IdProcessResult, ResponseIdSummary) pair is persisted.
     */
    open fun processId(correctIdRotation: Boolean): Observable<Pair<IdProcessResult, ResponseIdSummary>> {
        return remoteSource.processId(
            getToken(),
            IncodeWelcome.getInstance().internalConfig.queueName,
            correctIdRotation
        )
            .flatMap { applySuccess(correctIdRotation, it) }
            .flatMap { if (it is IdProcessResult) fetchIdSummaryIfNeeded(it) else Observable.just(it) }
            .map { persistIdSummary(it as Pair<IdProcessResult, ResponseIdSummary>) }
    }

    open fun processGovernmentValidation(): Observable<GovernmentValidationResult> {
        // Same branch as the other process calls: either the current token, or the value emitted
        // after resumeOnboarding().
        return if (!shouldResumeOnboarding()) {
            remoteSource.processGovernmentValidation(getToken())
        } else {
            resumeOnboarding()
                .flatMap { fetchProcessGovernment(it) }
        }
    }

    open fun processFace(isoPortrait: Boolean): Observable<FaceMatchScores> {
        // The ID-vs-selfie match type is fixed here. The Single becomes an Observable that emits
        // at most one scores value.
        return processFace(FaceMatch.MatchType.ID_SELFIE, isoPortrait).toObservable()
    }

    open fun processFace(
            matchType: FaceMatch.MatchType,
            isoPortrait: Boolean
    ): Single<FaceMatchScores> {
        // This Single variant resumes through resumeOnboardingSingle(), so the Single type is kept
        // on both branches.
        return if (!shouldResumeOnboarding()) {
            remoteSource.processFace(getToken(), matchType, isoPortrait)
        } else {
            resumeOnboardingSingle().flatMap {
                faceMatchOnResume(matchType, isoPortrait, it)
            }
        }
    }




    /**
     * Set by setCurrentScreenName and may be null.
     */
    /**
     * Set by setCurrentModule and may be null.
     */

    fun removeFace(faceImage: String) {
        localSource.removeFace(faceImage)
    }


    fun processWorkflowNode(): Observable<RetrySnackbarEvent> {
        return remoteSource.processWorkflowNode(getToken())
    }


    fun processPaymentProof(): Observable<ResponseSuccess> {
        return if (!shouldResumeOnboarding()) {
            remoteSource.processPaymentProof(getToken())
        } else {
            // The doOnNext in resumeOnboarding handles the resumed activity before flatMap runs,
            // so the proof request sees the resumed state.
            resumeOnboarding().flatMap { ekybActivity -> processPaymentProofOnResume(ekybActivity) }
        }
    }

    fun processMedicalDoc(): Observable<ResponseMedicalDoc> {
        // In capture mode no request is made and an empty response is emitted, so callers still
        // get exactly one item.
        return if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            Observable.just(ResponseMedicalDoc())
        } else remoteSource.processMedicalDoc(getToken())
    }

    /**
     * Each subscription calls the remote source again; the handler runs before any downstream
     * operator sees the item.
     */
    fun resumeOnboarding(): Observable<OnboardingSession> {
        return remoteSource.resumeOnboarding(getInterviewId(), getExternalId()).toObservable()
                .doOnNext { ekybActivity -> applyResumedSession(ekybActivity) }
    }

    /**
     * Same call as resumeOnboarding but as a Single, handled by the Single-specific handler on
     * success only.
     */
    fun resumeOnboardingSingle(): Single<OnboardingSession> {
        return remoteSource.resumeOnboarding(getInterviewId(), getExternalId())
                .doOnSuccess { ekybActivity -> applySession(ekybActivity) }
    }

    fun sendEvent(evt: AnalyticsEvent): Observable<EventResult2> {
        // Capture-only mode sends nothing and emits a placeholder result with an empty string.
        return if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            Observable.just(EventResult2(""))
        } else remoteSource.sendEvent(getToken(), evt)
    }




    fun sendEvents(eventList: List<AnalyticsEvent>): Observable<ResponseSuccess> {
        return if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            // Capture-only mode emits ResponseSuccess(false) without calling the remote source.
            Observable.just(ResponseSuccess(false))
        } else remoteSource.sendEvents(getToken(), eventList)
    }


    /**
     * Sends under the given pUUID instead of the stored token.
     */
    fun sendEvents(pUUID: String, eventList: List<AnalyticsEvent>): Observable<ResponseSuccess> {
        return if (IncodeWelcome.getInstance().isCaptureOnlyMode) Observable.just(ResponseSuccess(
                false
        )) else remoteSource.sendEvents(pUUID, eventList)
    }


    fun sendBackIdScan(transaction: GeofencingApi): Observable<ResponseIdScan> {
        return if (!shouldResumeOnboarding()) {
            remoteSource.sendBackIdScan(getToken(), transaction)
        } else {
            // Resume runs first, so the back scan goes out only after the resumed activity has
            // been handled.
            resumeOnboarding().flatMap { ekybActivity -> sendBackIdScanAfterResume(transaction, ekybActivity) }
        }
    }


    fun sendDeviceInfo(deviceType: String, deviceModel: String, version: String, osVersion: String): Observable<ResponseSuccess> {
        return remoteSource.sendDeviceInfo(getToken(), deviceType, deviceModel, version, osVersion)
    }


    /**
     * The resume path passes every argument to GeolocationMapper in the same order as the direct
     * call, so the two paths send the same values.
     */
    fun sendGeolocation(location: Double, acquire: Double, manufacturer: String?, model: String?, productName: String?, ovlStorage: String?, available: String?, adminPassword: String?, programmerKey: String?, newPassword: String?, ip: String?): Observable<ResponseGeolocation> {
        return if (!shouldResumeOnboarding()) remoteSource.sendGeolocation(getToken(), location,
                acquire,
                manufacturer,
                model,
                productName,
                ovlStorage,
                available,
                adminPassword,
                programmerKey,
                newPassword,
                ip) else resumeOnboarding().flatMap(
                GeolocationMapper(
                        this,
                        location,
                        acquire,
                        manufacturer,
                        model,
                        productName,
                        ovlStorage,
                        available,
                        adminPassword,
                        programmerKey,
                        newPassword,
                        ip
                )
        )
    }

    fun sendOtp(request: RemoteDataSource.OtpRequest): Observable<ResponseSuccess> {
        return if (!shouldResumeOnboarding()) remoteSource.sendOtp(getToken(),
                request
        ) else resumeOnboarding().flatMap { ekybActivity ->
            sendOtpFor(
                    request,
                    ekybActivity
            )
        }
    }

    /**
     * On resume, the same file and progress listener go into the request built from the resumed
     * activity.
     */
    fun sendDocumentScan(type: DocumentType, document: File, optionalId: String?, progressListener: UploadProgressRequestBody.UploadProgressListener?, mediaType: Int): Observable<ResponseSuccess> {
        return if (!shouldResumeOnboarding()) remoteSource.sendDocumentScan(getToken(),
                type,
                document,
                optionalId,
                progressListener,
                mediaType
        ) else resumeOnboarding().flatMap { ekybActivity ->
            sendDocumentScanForActivity(
                    type,
                    document,
                    optionalId,
                    progressListener,
                    mediaType,
                    ekybActivity
            )
        }
    }

    fun sendSignature(signature: File, progressListener: UploadProgressRequestBody.UploadProgressListener): Observable<ResponseSuccess> {
        return if (!shouldResumeOnboarding()) {
            remoteSource.sendSignature(getToken(), signature, progressListener)
        } else {
            resumeOnboarding().flatMap { ekybActivity -> sendSignatureForActivity(signature, progressListener, ekybActivity) }
        }
    }

    fun sendFrontIdScan(frontScanResponse: GeofencingApi, geolocationApiResponse: ScanMetadata?): Observable<ResponseIdScan> {
        // The scan is sent only through withInterviewId, which supplies the interview id to
        // frontIdScan.
        return withToken { token: String? -> checkEkyb(frontScanResponse, geolocationApiResponse, token) }
    }


    /**
     * Returns null for a null or empty input. Otherwise it decodes the Base64 image with 600 and
     * 600 as size arguments, saves it under imagesDirectory and returns the absolute path.
     */
    fun saveFaceCrop(imageBase64: String?, isSelfie: Boolean): String? {
        if (imageBase64 != null && !imageBase64.isEmpty()) {
            val bitmap = BitmapUtils.decodeByteArray(Base64.decode(imageBase64, Base64.DEFAULT), 600, 600)
            val directory = getImagesDirectory()
            // The file name is decoded at runtime
            val decoded = arrayOfNulls<Any>(1)
            // isSelfie selects which name is decoded; either branch leaves the name in decoded[0],
            // which is cast to String below.
            if (isSelfie) {
                decodeChars(View.MeasureSpec.getMode(0).toChar(),
                        AndroidCharacter.getMirror('0').code - 48,
                        AndroidCharacter.getMirror('0').code - 23,
                        decoded)
            } else {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                decodeChars((44364 - Drawable.resolveOpacity(0, 0)).toChar(),
                        Color.blue(0) + 25,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17,
                        decoded)
            }
            //Creating image File
            return BitmapUtils.saveBitmapToFile(bitmap, directory,
                    (decoded[0] as String).intern()).absolutePath
        }
        return null
    }
    fun setCustomerUUID(customerUUID: String?) {
        localSource.setCustomerUUID(customerUUID)
    }

    @Deprecated("setCustomerToken is deprecated")
    fun setCustomerToken(customerToken: String?) {
        localSource.setCustomerToken(customerToken)
    }

    fun setCurrentLocation(location: String?) {
        localSource.setCurrentLocation(location)
    }

    fun setAddress(address: String?) {
        localSource.setAddress(address)
    }

    fun setCity(city: String?) {
        localSource.setCity(city)
    }

    fun setBirthDate(birthDate: String?) {
        localSource.setBirthDate(birthDate)
    }

    fun setCurp(curp: String?) {
        localSource.setCurp(curp)
    }

    fun setCurrentModule(currentModule: Modules?) {
        this.currentModule = currentModule
    }

    fun setCurrentScreenName(screenName: ScreenName?) {
        this.screenName = screenName
    }




    fun setDocumentNumber(value: String?) {
        val next = stateIndex + 95
        stateMask = next % 128
        if ((if (next % 2 == 0) 15 else 53) != 15) {
            localSource.setDocumentNumber(value)
        } else {
            localSource.setDocumentNumber(value)
            throw ArithmeticException("/ by zero")
        }
    }

    fun setDynamicLocalisationAvailable(value: Boolean) {
        val next = stateMask + 121
        stateIndex = next % 128
        val odd = next % 2 != 0
        dynamicLocalisation = value
        if (odd) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setDynamicStylingAvailable(value: Boolean) {
        val next = stateIndex + 95
        stateMask = next % 128
        val even = next % 2 == 0
        this.dynamicStyling = value
        if (!even) {
            return
        }
        throw NullPointerException()
    }

    fun setExpireAt(expireAt: String?) {
        val next = stateIndex + 97
        stateMask = next % 128
        localSource.setExpireAt(expireAt)
        val after = stateIndex + 17
        stateMask = after % 128
    }

    fun setExternalId(value: String?) {
        val next = stateMask + 75
        stateIndex = next % 128
        if (next % 2 == 0) {
            localSource.setExternalId(value)
            return
        }
        localSource.setExternalId(value)
        throw NullPointerException()
    }

    fun setFaces(value: List<FaceInfo?>?) {
        val next = stateMask + 69
        stateIndex = next % 128
        localSource.addFaces(value)
        val after = stateMask + 53
        stateIndex = after % 128
        if (after % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    fun setFdModelVersion(value: String?) {
        val next = stateIndex + 33
        stateMask = next % 128
        if ((if (next % 2 == 0) 5 else 59) != 5) {
            localSource.setFdModelVersion(value)
            val after = stateIndex + 113
            stateMask = after % 128
            return
        }
        localSource.setFdModelVersion(value)
        throw NullPointerException()
    }

    fun setFirstName(value: String?) {
        val next = stateIndex + 73
        stateMask = next % 128
        if ((if (next % 2 == 0) 12 else 68) != 12) {
            localSource.setFirstName(value)
        } else {
            localSource.setFirstName(value)
            throw ArithmeticException("/ by zero")
        }
        val after = stateIndex + 41
        stateMask = after % 128
    }

    fun setFrModelVersion(value: String?) {
        val next = stateIndex + 17
        stateMask = next % 128
        localSource.setFrModelVersion(value)
        val after = stateMask + 103
        stateIndex = after % 128
        if ((if (after % 2 != 0) 57 else 2) != 2) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setFullName(value: String?) {
        val next = stateIndex + 33
        stateMask = next % 128
        if (next % 2 != 0) {
            localSource.setFullName(value)
            val after = stateMask + 33
            stateIndex = after % 128
            if (after % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        localSource.setFullName(value)
        throw NullPointerException()
    }

    fun setGender(value: String?) {
        val next = stateMask + 37
        stateIndex = next % 128
        if (next % 2 == 0) {
            localSource.setGender(value)
            return
        }
        localSource.setGender(value)
        throw NullPointerException()
    }

    fun setIdCic(value: String?) {
        val next = stateMask + 75
        stateIndex = next % 128
        if (next % 2 != 0) {
            localSource.setIdCic(value)
            throw ArithmeticException("/ by zero")
        } else {
            localSource.setIdCic(value)
        }
    }

    fun setInterviewCode(value: String?) {
        val next = stateIndex + 117
        stateMask = next % 128
        localSource.setInterviewCode(value)
        val after = stateIndex + 51
        stateMask = after % 128
        if ((if (after % 2 == 0) 71 else 89) != 71) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    fun setInterviewId(value: String?) {
        val next = stateMask + 117
        stateIndex = next % 128
        localSource.setInterviewId(value)
        val after = stateIndex + 59
        stateMask = after % 128
        if ((if (after % 2 == 0) 80 else 86) != 80) {
            return
        }
        throw NullPointerException()
    }

    fun setInterviewSessionId(value: String?) {
        val next = stateIndex + 9
        stateMask = next % 128
        localSource.setInterviewSessionId(value)
        val after = stateIndex + 25
        stateMask = after % 128
        if (after % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    fun setInterviewToken(value: String?) {
        val next = stateMask + 81
        stateIndex = next % 128
        localSource.setInterviewToken(value)
        val after = stateIndex + 63
        stateMask = after % 128
        if (after % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    fun setIssuingCountry(value: String?) {
        val next = stateMask + 97
        stateIndex = next % 128
        localSource.setIssuingCountry(value)
        val after = stateIndex + 7
        stateMask = after % 128
        if ((if (after % 2 == 0) 9 else 18) == 18) {
            return
        }
        throw NullPointerException()
    }

    fun setLastName(value: String?) {
        val next = stateMask + 89
        stateIndex = next % 128
        if ((if (next % 2 != 0) 26 else 15) != 15) {
            localSource.setLastName(value)
            throw ArithmeticException("/ by zero")
        } else {
            localSource.setLastName(value)
        }
    }

    fun setLibraryVersion(value: ModelLibraryInfo) {
        val next = stateMask + 125
        stateIndex = next % 128
        val seed = (886 - View.MeasureSpec.getMode(0)).toChar()
        val start = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 201
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val count = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 22
        val logText = arrayOfNulls<Any>(1)
        decodeChars(seed, start, count, logText)
        Timber.v((logText[0] as String).intern(), value.getModelType(), value.getVersion())
        val library = value.getModelType()
        var target = -1
        when (library.hashCode()) {
            -1026472693 -> {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val key = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 63859).toChar()
                val offset = TextUtils.indexOf("", "") + 194
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val length = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 6
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(key, offset, length, decoded)
                if (library == (decoded[0] as String).intern()) {
                    target = 4
                }
            }
            -625664579 -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val key = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val offset = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 180
                val length = (ViewConfiguration.getEdgeSlop() shr 16) + 7
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(key, offset, length, decoded)
                if (library == (decoded[0] as String).intern()) {
                    val after = stateMask + 53
                    stateIndex = after % 128
                    target = 1
                }
            }
            -68585571 -> {
                val length = 8 - TextUtils.lastIndexOf("", '0', 0)
                val key = (12 - TextUtils.indexOf("", '0')).toByte()
                val decoded = arrayOfNulls<Any>(1)
                cipherDecode(length, "", key, decoded)
                if (library == (decoded[0] as String).intern()) {
                    target = 3
                }
            }
            440369079 -> {
                val key = (55336 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                val offset = 222 - TextUtils.lastIndexOf("", '0', 0)
                val length = 11 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(key, offset, length, decoded)
                if (library == (decoded[0] as String).intern()) {
                    target = 0
                }
            }
            1921140568 -> {
                val key = (Gravity.getAbsoluteGravity(0, 0) + 23051).toChar()
                val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 187
                val length = 7 - (ViewConfiguration.getTouchSlop() shr 8)
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(key, offset, length, decoded)
                if (library == (decoded[0] as String).intern()) {
                    target = 2
                }
            }
        }
        when (target) {
            0 -> setRecogKitVersion(value.getVersion())
            1 -> setFrModelVersion(value.getVersion())
            2 -> setSdModelVersion(value.getVersion())
            3 -> setMdModelVersion(value.getVersion())
            4 -> setFdModelVersion(value.getVersion())
            else -> {
                val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 20
                val key = (79 - TextUtils.indexOf("", "")).toByte()
                val decoded = arrayOfNulls<Any>(1)
                cipherDecode(length, "", key, decoded)
                val message = (decoded[0] as String).intern()
                throw IllegalArgumentException(message)
            }
        }
    }

    fun setManualIdCheckNeeded(value: Boolean): Observable<ResponseSuccess> {
        val next = stateMask + 77
        stateIndex = next % 128
        if (next % 2 == 0) {
            val observable: Observable<ResponseSuccess> = remoteSource.dispatchIdCheck(getToken(), value)
            val after = stateMask + 117
            stateIndex = after % 128
            if ((if (after % 2 != 0) 53 else 83) != 53) {
                return observable
            }
            throw NullPointerException()
        }
        remoteSource.dispatchIdCheck(getToken(), value)
        throw NullPointerException()
    }

    fun setManualSelfieCheckNeeded(value: Boolean): Observable<ResponseSuccess> {
        val next = stateIndex + 47
        stateMask = next % 128
        val observable: Observable<ResponseSuccess> = remoteSource.dispatchSelfieCheck(getToken(), value)
        val after = stateMask + 89
        stateIndex = after % 128
        return observable
    }

    fun setMdModelVersion(value: String?) {
        val next = stateMask + 115
        stateIndex = next % 128
        if ((if (next % 2 != 0) 95 else 97) != 95) {
            localSource.setMdModelVersion(value)
            return
        }
        localSource.setMdModelVersion(value)
        throw NullPointerException()
    }

    fun setMiddleName(value: String?) {
        val next = stateIndex + 49
        stateMask = next % 128
        if (next % 2 != 0) {
            localSource.setMiddleName(value)
            val after = stateIndex + 39
            stateMask = after % 128
            return
        }
        localSource.setMiddleName(value)
        throw NullPointerException()
    }

    fun setModelAndLibsPath(value: String?) {
        val next = stateMask + 45
        stateIndex = next % 128
        localSource.setModelAndLibsPath(value)
        val after = stateMask + 19
        stateIndex = after % 128
    }

    fun setOptInCompanyName(value: String?) {
        val next = stateMask + 101
        stateIndex = next % 128
        val current = stateIndex
        optInCompanyNameValue = value
        val after = current + 19
        stateMask = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setOptInEnabled(value: Boolean) {
        val next = stateMask + 23
        stateIndex = next % 128
        val odd = next % 2 != 0
        optInEnabled = value
        if (!odd) {
            return
        }
        throw NullPointerException()
    }

    fun setPostalCode(value: String?) {
        val next = stateIndex + 51
        stateMask = next % 128
        if ((if (next % 2 == 0) 5 else 37) != 37) {
            localSource.setPostalCode(value)
            throw ArithmeticException("/ by zero")
        } else {
            localSource.setPostalCode(value)
        }
        val after = stateMask + 91
        stateIndex = after % 128
    }

    fun setRecogKitVersion(value: String?) {
        val next = stateMask + 63
        stateIndex = next % 128
        if ((if (next % 2 != 0) 80 else 91) == 91) {
            localSource.setRecogKitVersion(value)
            val after = stateMask + 89
            stateIndex = after % 128
            return
        }
        localSource.setRecogKitVersion(value)
        throw NullPointerException()
    }

    fun setSdModelVersion(value: String?) {
        val next = stateIndex + 1
        stateMask = next % 128
        localSource.setSdModelVersion(value)
        val after = stateIndex + 29
        stateMask = after % 128
    }

    fun setState(value: String?) {
        val next = stateIndex + 39
        stateMask = next % 128
        localSource.setState(value)
        val after = stateMask + 67
        stateIndex = after % 128
    }




    private var firstState: Int = 0
    private var secondState: Int = 0
    private var stateFlag: Boolean = false
    private var thirdState: Int = 1

    fun setStreet(street: String?) {
        val step = flowStep + 41
        flowIndex = step % 128
        val parity = step % 2
        localSource.setStreet(street)
        val nextStep = flowIndex + 95
        flowStep = nextStep % 128
        val nextParity = nextStep % 2
    }

    fun setToken(token: String?) {
        val step = flowIndex + 51
        flowStep = step % 128
        if ((if (step % 2 == 0) 93 else 9) == 9) {
            localSource.setToken(token)
            val nextStep = flowIndex + 37
            flowStep = nextStep % 128
            val parity = nextStep % 2
            return
        }
        localSource.setToken(token)
        throw NullPointerException()
    }

    fun setVideoStreamingAvailable(videoStreamingAvailable: Boolean) {
        val step = flowIndex + 87
        flowStep = step % 128
        val marker = if (step % 2 == 0) 5 else 99
        this.videoStreaming = videoStreamingAvailable
        if (marker == 5) {
            val failure = 5 / 0
        }
    }

    // True when no local model version is known or it differs from the session's version.
    fun shouldUpgradeLibrary(session: ModelLibraryInfo): Boolean {
        val modelType = session.getModelType()
        var modelIndex = -1
        when (modelType.hashCode()) {
            -1026472693 -> {
                val key = (Color.alpha(0) + 63860).toChar()
                val offset = 194 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val length = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 6
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, offset, length, result)
                if ((if (modelType.equals((result[0] as String).intern())) 98 else 8) != 8) {
                    modelIndex = 3
                }
            }
            -625664579 -> {
                val key = Color.blue(0).toChar()
                val offset = TextUtils.getOffsetAfter("", 0) + 180
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val length = 7 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, offset, length, result)
                if ((if (modelType.equals((result[0] as String).intern())) 0 else 96) == 0) {
                    val step = flowStep + 65
                    flowIndex = step % 128
                    val state = flowIndex
                    val parity = step % 2
                    val nextStep = state + 111
                    flowStep = nextStep % 128
                    val nextParity = nextStep % 2
                    modelIndex = 0
                }
            }
            -68585571 -> {
                val length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9
                val key = (13 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte()
                val result = arrayOfNulls<Any>(1)
                cipherDecode(length, "", key, result)
                if (modelType.equals((result[0] as String).intern())) {
                    val step = flowIndex + 29
                    flowStep = step % 128
                    val parity = step % 2
                    modelIndex = 2
                }
            }
            1921140568 -> {
                val pointLength = PointF.length(0.0f, 0.0f)
                val key = (23051 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                val offset = Color.rgb(0, 0, 0) + 16777403
                val length = TextUtils.indexOf("", "", 0, 0) + 7
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, offset, length, result)
                if (modelType.equals((result[0] as String).intern())) {
                    modelIndex = 1
                }
            }
            else -> {
            }
        }
        if (modelIndex != 0) {
            if (modelIndex != 1) {
                if (modelIndex != 2) {
                    if (modelIndex == 3) {
                        val fdModelVersion = getFdModelVersion()
                        val length = 33 - KeyEvent.normalizeMetaState(0)
                        val key = (ExpandableListView.getPackedPositionGroup(0L) + 3).toByte()
                        val result = arrayOfNulls<Any>(1)
                        cipherDecode(length, "", key, result)
                        Timber.v((result[0] as String).intern(), fdModelVersion)
                        return fdModelVersion == null || (if (!session.getVersion().equals(fdModelVersion)) 1 else 0) != 0
                    }
                    val length = 20 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val key = (ExpandableListView.getPackedPositionChild(0L) + 80).toByte()
                    val result = arrayOfNulls<Any>(1)
                    cipherDecode(length, "", key, result)
                    val message = (result[0] as String).intern()
                    throw IllegalArgumentException(message)
                }
                val mdModelVersion = mdModelVersion
                val length = TextUtils.indexOf("", "", 0) + 33
                val key = (76 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
                val result = arrayOfNulls<Any>(1)
                cipherDecode(length, "", key, result)
                Timber.v((result[0] as String).intern(), mdModelVersion)
                return mdModelVersion == null || !session.getVersion().equals(mdModelVersion)
            }
            val sdModelVersion = sdModelVersion
            val length = 33 - Color.green(0)
            val key = (92 - Gravity.getAbsoluteGravity(0, 0)).toByte()
            val result = arrayOfNulls<Any>(1)
            cipherDecode(length, "", key, result)
            Timber.v((result[0] as String).intern(), sdModelVersion)
            if (sdModelVersion != null) {
                val step = flowStep + 85
                flowIndex = step % 128
                val parity = step % 2
                val version = session.getVersion()
                if (parity != 0) {
                    version.equals(sdModelVersion)
                    throw NullPointerException()
                }
                if (version.equals(sdModelVersion)) {
                    return false
                }
            }
            return true
        }
        val frModelVersion = getFrModelVersion()
        val length = Color.rgb(0, 0, 0) + 16777249
        val key = (104 - Drawable.resolveOpacity(0, 0)).toByte()
        val result = arrayOfNulls<Any>(1)
        cipherDecode(length, "", key, result)
        Timber.v((result[0] as String).intern(), frModelVersion)
        if ((if (frModelVersion != null) 0 else 1) == 0) {
            val step = flowStep + 119
            flowIndex = step % 128
            val parity = step % 2
            val version = session.getVersion()
            if (parity != 0) {
                version.equals(frModelVersion)
                throw NullPointerException()
            }
            if ((if (!version.equals(frModelVersion)) 1 else 0) == 0) {
                return false
            }
        }
        return true
    }

    fun startOnboarding(
        onboardingCode: String?,
        externalUniqueId: String?,
        birthday: String?,
        customDataPoints: Map<String, String>?,
        externalInstallationId: String?
    ): Observable<OnboardingSession> {
        val step = flowIndex + 75
        flowStep = step % 128
        if ((if (step % 2 == 0) 0 else 1) != 0) {
            return remoteSource.startOnboarding(onboardingCode, externalUniqueId, birthday,
                customDataPoints, externalInstallationId
            ).doOnNext { activity -> cancelAndApplySession(activity) }
        }
        remoteSource.startOnboarding(onboardingCode, externalUniqueId, birthday,
            customDataPoints, externalInstallationId
        ).doOnNext { activity -> cancelAndApplySession(activity) }
        throw NullPointerException()
    }

    fun verifyInterviewCode(interviewCode: String?): Observable<ResponseSuccess> {
        val step = flowIndex + 63
        flowStep = step % 128
        val response: Observable<ResponseSuccess>
        if ((if (step % 2 == 0) 1 else 0) != 0) {
            response = remoteSource.verifyInterviewCode(getToken(), interviewCode)
            val failure = 3 / 0
        } else {
            response = remoteSource.verifyInterviewCode(getToken(), interviewCode)
        }
        return response
    }

    fun startOpenTokStreamRecording(url: String?, streamName: String?): Single<ResponseSuccess> {
        val step = flowIndex + 41
        flowStep = step % 128
        val parity = step % 2
        if ((if (parity == 0) 98 else 1) != 98) {
            if ((if (shouldResumeOnboarding()) 0 else 1) != 0) {
                return remoteSource.startOpenTokStreamRecording(getToken(), url, streamName)
            }
            val nextStep = flowIndex + 79
            flowStep = nextStep % 128
            if (nextStep % 2 != 0) {
                return resumeOnboarding().singleOrError()
                    .flatMap { activity -> startRecording(url, streamName, activity) }
            }
            resumeOnboarding().singleOrError()
                .flatMap { activity -> startRecording(url, streamName, activity) }
            throw NullPointerException()
        }
        shouldResumeOnboarding()
        throw NullPointerException()
    }

    fun stopOpenTokStreamRecording(url: String?, callback: Function0<Unit>?): Single<ResponseSuccess> {
        val step = flowIndex + 39
        flowStep = step % 128
        val parity = step % 2
        if ((if (shouldResumeOnboarding()) 1 else 0) != 0) {
            val single = resumeOnboarding().singleOrError()
                .flatMap { activity -> fetchToken(url!!, { callback?.invoke() }, activity) }
            val nextStep = flowStep + 51
            flowIndex = nextStep % 128
            val nextParity = nextStep % 2
            return single
        }
        return remoteSource.stopOpenTokStreamRecording(getToken(), url)
            .doOnSubscribe { disposable -> runOnSubscribe({ callback?.invoke() }, disposable) }
    }

    fun verifyFace(selfie: String?): Observable<ResponseVerifyFace> {
        val step = flowIndex + 111
        flowStep = step % 128
        if ((if (step % 2 == 0) 12 else 56) == 56) {
            if ((if (shouldResumeOnboarding()) 0 else 1) != 0) {
                try {
                    return remoteSource.verifyFace(getToken(), selfie, getInterviewId())
                } catch (e: Exception) {
                    val key = (2280 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    val offset = Color.alpha(0) + 88
                    val length = Drawable.resolveOpacity(0, 0) + 22
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(key, offset, length, result)
                    Timber.e(e, (result[0] as String).intern())
                    return Observable.error(e)
                }
            }
            val nextStep = flowStep + 1
            flowIndex = nextStep % 128
            val nextParity = nextStep % 2
            return resumeOnboarding()
                .flatMap { activity -> verifyFaceFor(selfie, activity) }
        }
        shouldResumeOnboarding()
        throw NullPointerException()
    }

    fun uploadExternalScreenshot(verificationId: String?, file: File?): Observable<ResponseBody> {
        val step = flowStep + 37
        flowIndex = step % 128
        if ((if (step % 2 != 0) 0 else 1) != 0) {
            val response = remoteSource.uploadExternalScreenshot(verificationId, file)
            val nextStep = flowStep + 45
            flowIndex = nextStep % 128
            val parity = nextStep % 2
            return response
        }
        remoteSource.uploadExternalScreenshot(verificationId, file)
        throw NullPointerException()
    }

    fun uploadVideo(verificationId: String?, file: File?): Single<ResponseBody> {
        val step = flowIndex + 85
        flowStep = step % 128
        val parity = step % 2
        val single = remoteSource.uploadVideo(verificationId, file)
        val nextStep = flowStep + 5
        flowIndex = nextStep % 128
        val nextParity = nextStep % 2
        return single
    }

    fun validateRfc(rfc: String?): Single<RfcValidationResult> {
        val step = flowStep + 47
        flowIndex = step % 128
        val parity = step % 2
        val single = remoteSource.validateRfc(getToken(), rfc)
        val nextStep = flowStep + 123
        flowIndex = nextStep % 128
        val nextParity = nextStep % 2
        return single
    }

    fun videoSelfieCompareFrontId(interviewId: String?): Observable<ResponseVideoSelfieComparison> {
        val step = flowStep + 51
        flowIndex = step % 128
        val parity = step % 2
        if ((if (shouldResumeOnboarding()) 0 else 1) != 0) {
            return remoteSource.videoSelfieCompareFrontId(getToken(), interviewId)
        }
        val nextStep = flowIndex + 85
        flowStep = nextStep % 128
        val observable: Observable<ResponseVideoSelfieComparison>
        if ((if (nextStep % 2 == 0) 54 else 57) != 54) {
            observable = resumeOnboarding()
                .flatMap { activity -> compareFrontIdOnResume(interviewId, activity) }
        } else {
            observable = resumeOnboarding()
                .flatMap { activity -> compareFrontIdOnResume(interviewId, activity) }
            val failure = 12 / 0
        }
        return observable
    }

    fun videoSelfieCompareBackId(interviewId: String?): Observable<ResponseVideoSelfieComparison> {
        val step = flowIndex + 27
        flowStep = step % 128
        val parity = step % 2
        val hasSession = shouldResumeOnboarding()
        if ((if (hasSession) 1 else 0) != 0) {
            val nextStep = flowStep + 115
            flowIndex = nextStep % 128
            val proceed = if (nextStep % 2 != 0) 0 else 1
            val observable = resumeOnboarding()
            if (proceed != 0) {
                return observable
                    .flatMap { activity -> videoSelfieCompareBackIdAfterResume(interviewId, activity) }
            }
            observable.flatMap { activity -> videoSelfieCompareBackIdAfterResume(interviewId, activity) }
            throw NullPointerException()
        }
        return remoteSource.videoSelfieCompareBackId(getToken(), interviewId)
    }

    fun videoSelfieCompareFrontIdOcr(interviewId: String?): Observable<ResponseSuccess> {
        if ((if (shouldResumeOnboarding()) 49 else 18) != 49) {
            return remoteSource.videoSelfieCompareFrontIdOcr(getToken(), interviewId)
        }
        val step = flowStep + 75
        flowIndex = step % 128
        val parity = step % 2
        val observable = resumeOnboarding()
            .flatMap { activity -> videoSelfieFor(interviewId, activity) }
        val nextStep = flowIndex + 119
        flowStep = nextStep % 128
        val nextParity = nextStep % 2
        return observable
    }

    fun videoSelfieCompareBackIdOcr(interviewId: String?): Observable<ResponseSuccess> {
        val hasSession = shouldResumeOnboarding()
        if ((if (hasSession) 1 else 0) != 1) {
            val observable = remoteSource.videoSelfieCompareBackIdOcr(getToken(), interviewId)
            val step = flowIndex + 69
            flowStep = step % 128
            if ((if (step % 2 != 0) 1 else 0) != 0) {
                return observable
            }
            throw NullPointerException()
        }
        val step = flowStep + 89
        flowIndex = step % 128
        val parity = step % 2
        return resumeOnboarding()
            .flatMap { activity -> compareBackIdOcrOnResume(interviewId, activity) }
    }

    fun updateLivenessStat(
        deviceId: String?,
        firstMetric: Float,
        secondMetric: Float,
        thirdMetric: Float,
        fourthMetric: Float,
        actionsPoints: FaceProcessingUtils.DetectionData?,
        async: String?,
        topFrames: Boolean,
        stabilityPoints: Float,
        faceAuthMode: SelfieScan.FaceAuthMode?
    ): Single<ResponseSuccess> {
        val step = flowIndex + 89
        flowStep = step % 128
        val parity = if (step % 2 == 0) 1 else 0
        val source = remoteSource
        val statsToken = statsToken
        if (parity == 0) {
            return source.updateLivenessStat(
                statsToken, deviceId, firstMetric, secondMetric, thirdMetric, fourthMetric,
                actionsPoints, async, topFrames, stabilityPoints, faceAuthMode)
        }
        source.updateLivenessStat(
            statsToken, deviceId, firstMetric, secondMetric, thirdMetric, fourthMetric,
            actionsPoints, async, topFrames, stabilityPoints, faceAuthMode)
        throw NullPointerException()
    }




    // ==== Requests that the resume helpers above chain after a resumed session.

    private fun isIdCaptureKitProvided(): Boolean = idCaptureKitEnabled

    // No OCR is requested when the ID capture kit reads the ID on the device or only captures run.
    private fun shouldSkipOcr(): Boolean = isIdCaptureKitProvided() || IncodeWelcome.getInstance().isCaptureOnlyMode

    private fun fetchOcrResult(skipExtendedData: Boolean): ObservableSource<*> =
        fetchOCRData(getToken()!!).flatMap { data -> applyOcrData(skipExtendedData, data) }

    fun addName(name: String?): Observable<ResponseSuccess> = remoteSource.addName(getToken(), name)

    fun addOcrData(model: IdInfoModel): Observable<ResponseSuccess> = remoteSource.sendIdInfo(getToken(), model)

    fun addPhone(phone: String?, otpVerificationEnabled: Boolean, verified: Boolean): Observable<ResponseSuccess> =
        remoteSource.addPhone(getToken(), phone, otpVerificationEnabled, verified)

    fun compareOtp(code: String?): Observable<ResponseSuccess> = remoteSource.compareOtp(getToken(), code)

    fun addUserConsent(title: String?, content: String?, status: Boolean): Observable<ResponseSuccess> =
        remoteSource.addUserConsent(getToken(), title, content, status)

    fun addMachineLearningConsent(status: Boolean, consentId: String?): Observable<ResponseSuccess> =
        remoteSource.addMachineLearningConsent(getToken(), status, consentId)

    fun addQrCodeText(text: String?): Observable<ResponseSuccess> = remoteSource.addQrCodeText(getToken(), text)

    fun addNOM151Archive(): Observable<ResponseSuccess> = remoteSource.addNOM151Archive(getToken())

    fun approve(interviewId: String?): Observable<CustomerResponse> = remoteSource.approve(getToken(), interviewId)

    fun createOpenTokSession(sessionId: String): Single<RecordingSession> =
        remoteSource.createOpenTokSession(getToken(), sessionId)


    companion object {


        const val RESULTS_POLL_MAX_COUNT = 7

        private var cipherChars = charArrayOf()
        private var cipherKey = -8797203425135994227L
        private var cipherSeed = '\u912f'
        private var cipherTable = charArrayOf()

        private fun onOcrError(e: Throwable) {
            IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData.createEmpty())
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
                        return Observable.error(Callable { ApiError() })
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
    

        // Counter pairs advanced on each call; their parity picks between the branches below.
        private var slotIndexA: Int = 0
        private var counterBase: Int = 1
        private var branchState: Int = 0
        private var branchSeed: Int = 1
        private var keySeed: Long = -8797203425135994227L
        private var xorChar: Char = '\u912f'

        private fun publishOcrData(data: ResponseOCRData) {
            IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData(data))
            val step = branchSeed + 5
            branchState = step % 128
        }

        // Decodes `length` chars of the encoded data starting at `offset` into out[0].
        private fun decodeChars(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val cursor = IndexHolder()
            val decoded = LongArray(length)
            cursor.index = 0
            while (true) {
                var index = cursor.index
                if (index >= length) {
                    break
                }
                val step = counterBase + 39
                slotIndexA = step % 128
                decoded[index] =
                    (cipherChars[offset + index].code.toLong() xor 0x95a1922cfc81c602uL.toLong())
                        .toInt().toChar().code.toLong() xor
                        (index * (0x95a1922cfc81c602uL.toLong() xor keySeed)) xor
                        key.code.toLong()
                index++
                cursor.index = index
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (true) {
                var index = cursor.index
                if (index >= length) {
                    out[0] = String(chars)
                    return
                }
                val step = counterBase + 117
                slotIndexA = step % 128
                if (step % 2 != 0) {
                    chars[index] = decoded[index].toInt().toChar()
                    index += 0
                } else {
                    chars[index] = decoded[index].toInt().toChar()
                    index++
                }
                cursor.index = index
            }
        }

        // Decodes a digraph-substituted string with the cipher table into out[0].
        private fun cipherDecode(length: Int, encoded: String?, shift: Byte, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val step = counterBase + 29
                slotIndexA = step % 128
                val size = table.size
                val plainTable = CharArray(size)
                var index = 0
                while (index < size) {
                    plainTable[index] = (table[index].code.toLong() xor 0x5000990411c79126L).toInt().toChar()
                    index++
                    val inner = slotIndexA + 75
                    counterBase = inner % 128
                }
                val after = counterBase + 101
                slotIndexA = after % 128
                table = plainTable
            }
            val gridSize = (0x5000990411c79126L xor xorChar.code.toLong()).toInt().toChar()
            val result = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                limit = length - 1
                result[limit] = (chars!![limit].code - shift).toChar()
                val step = counterBase + 11
                slotIndexA = step % 128
            } else {
                limit = length
            }
            if (limit > 1) {
                val step = counterBase + 125
                slotIndexA = step % 128
                state.position = 0
                while (true) {
                    var position = state.position
                    if (position >= limit) {
                        break
                    }
                    val first = chars!![position]
                    state.first = first
                    val second = chars[position + 1]
                    state.second = second
                    if (first == second) {
                        val inner = slotIndexA + 121
                        counterBase = inner % 128
                        if (inner % 2 == 0) {
                            result[position] = (first.code / shift).toChar()
                            result[position * 1] = (second.code / shift).toChar()
                        } else {
                            result[position] = (first.code - shift).toChar()
                            result[position + 1] = (second.code - shift).toChar()
                        }
                    } else {
                        val firstRow = first.code / gridSize.code
                        state.firstRow = firstRow
                        val firstCol = first.code % gridSize.code
                        state.firstCol = firstCol
                        val secondRow = second.code / gridSize.code
                        state.secondRow = secondRow
                        val secondCol = second.code % gridSize.code
                        state.secondCol = secondCol
                        if (firstCol == secondCol) {
                            val shiftedFirstRow = (firstRow + gridSize.code - 1) % gridSize.code
                            state.firstRow = shiftedFirstRow
                            val shiftedSecondRow = (secondRow + gridSize.code - 1) % gridSize.code
                            state.secondRow = shiftedSecondRow
                            result[position] = table!![shiftedFirstRow * gridSize.code + firstCol]
                            result[position + 1] = table[shiftedSecondRow * gridSize.code + secondCol]
                        } else if (firstRow == secondRow) {
                            val shiftedFirstCol = (firstCol + gridSize.code - 1) % gridSize.code
                            state.firstCol = shiftedFirstCol
                            val shiftedSecondCol = (secondCol + gridSize.code - 1) % gridSize.code
                            state.secondCol = shiftedSecondCol
                            result[position] = table!![firstRow * gridSize.code + shiftedFirstCol]
                            result[position + 1] = table[secondRow * gridSize.code + shiftedSecondCol]
                        } else {
                            result[position] = table!![firstRow * gridSize.code + secondCol]
                            result[position + 1] = table[secondRow * gridSize.code + firstCol]
                            val inner = counterBase + 67
                            slotIndexA = inner % 128
                        }
                    }
                    position += 2
                    state.position = position
                }
            }
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        private fun delayObservable(observable: Observable<*>): ObservableSource<*> {
            val step = branchState + 103
            branchSeed = step % 128
            if (step % 2 != 0) {
                return observable.delay(3L, TimeUnit.SECONDS)
            }
            observable.delay(3L, TimeUnit.SECONDS)
            throw NullPointerException()
        }
    

        private var flowCounter = 0
        private var flowState = 1

        private fun invokeEncoded(
            value: String,
            function: (String?, String) -> Any?,
            token: String?
        ): Observable<*> {
            val i = flowCounter + 99
            flowState = i % 128
            val observable: Observable<*>
            try {
                observable = function.invoke(
                    token,
                    EncodingUtils.encode(value, EncodingUtils.encode(value, EncodingUtils.newSeed()))
                ) as Observable<*>
            } catch (e: Exception) {
                val c1 = (TextUtils.lastIndexOf("", '0', 0, 0) + 2281).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val i2 = 89 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val i3 = ExpandableListView.getPackedPositionType(0L) + 22
                val os = arrayOfNulls<Any>(1)
                decodeChars(c1, i2, i3, os)
                Timber.e(e, os[0] as String)
                return Observable.error<Any>(e)
            }
            val i2 = flowCounter + 1
            flowState = i2 % 128
            return observable
        }

        private fun logError(e: Throwable): ObservableSource<Nothing> {
            val i = flowState + 11
            flowCounter = i % 128
            val c1 = (46701 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
            val i2 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 234
            val i3 = 22 - (ViewConfiguration.getEdgeSlop() shr 16)
            val os = arrayOfNulls<Any>(1)
            decodeChars(c1, i2, i3, os)
            Timber.e(e, os[0] as String)
            val observable = Observable.error<Nothing>(e)
            val i4 = flowCounter + 3
            flowState = i4 % 128
            if (i4 % 2 != 0) {
                return observable
            }
            throw NullPointerException()
        }

        private fun toPair(
            result: IdProcessResult,
            summary: ResponseIdSummary
        ): Pair<IdProcessResult, ResponseIdSummary> {
            val pair = Pair<IdProcessResult, ResponseIdSummary>(result, summary)
            val i = flowState + 85
            flowCounter = i % 128
            if (i % 2 == 0) {
                return pair
            }
            throw NullPointerException()
        }
    

        /**
         * These counters live in the companion, so every repository instance shares them. Each
         * update adds a positive constant and takes % 128, so from the starting values 0 and 1
         * they stay within 0..127.
         */
        private var branchCounter: Int = 0
        private var sessionSeed: Int = 1
        private var ledAliasSecret: Long = -8797203425135994227L
        private var moduleTypeSeed: Char = '\u912f'

        fun callCoordinatesOnResume(
            repository: IncodeWelcomeRepository,
            firstCoordinate: Double,
            secondCoordinate: Double,
            first: String?,
            second: String?,
            third: String?,
            fourth: String?,
            fifth: String?,
            sixth: String?,
            seventh: String?,
            eighth: String?,
            ninth: String?,
            activity: OnboardingSession,
        ): ObservableSource<*> {
            // All arguments pass through unchanged and in order: two coordinates, nine strings,
            // then the session.
            return repository.sendGeolocationAfterResume(
                firstCoordinate, secondCoordinate, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, activity,
            )
        }

        private fun invokeAndDispose(function: Function0<*>, disposable: Disposable?) {
            val i = branchCounter + 45
            sessionSeed = i % 128
            val odd = i % 2 != 0
            // The function always runs before parity decides between returning and throwing. The
            // disposable argument is never used.
            function.invoke()
            if (odd) {
                val i2 = sessionSeed + 113
                branchCounter = i2 % 128
                return
            }
            throw NullPointerException()
        }

        private fun isSubmitOnlyMode(): Boolean {
            val i = branchCounter + 111
            sessionSeed = i % 128
            // Example from the starting values: branchCounter 0 gives i = 111 (odd), sessionSeed
            // becomes 111, and i3 = 0 + 75 = 75 (odd), so the flag is returned.
            val submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val i3 = branchCounter + 75
            sessionSeed = i3 % 128
            if (i3 % 2 != 0) {
                return submitOnlyMode
            }
            throw NullPointerException()
        }
    


        // Counters whose parity selects the branch taken by the methods below
        private var moduleTypeCounter: Int = 0

        /**
         * Starts at 1. Like moduleTypeCounter, it is only ever assigned a value reduced mod 128,
         * so both stay within 0..127 and the small constants added to them never overflow Int.
         */
        private var stackTraceCounter: Int = 1

    

        // Counters driving the branch guards in the methods below.
        private var guardCounter: Int = 0
        private var guardSeed: Int = 1
    

		// Parity counters advanced on each call; some branches throw depending on their value
		private var moduleCounter: Int = 0
		private var stackCounter: Int = 1
	

        private const val MODULUS_BASE = 128

        // Shared counters whose parity decides which branch the methods below take
    

        // Counters that drive the parity checks in the setters
        private var stateIndex = 0
        private var stateMask = 1
    

        // Counters that steer the opaque branch checks spread through this class.
        private var flowIndex: Int = 0
        private var flowStep: Int = 1
        }
}
