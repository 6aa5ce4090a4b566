package com.telrofen.welcome_sdk.data.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrofen.welcome_sdk.analytics.events.AnalyticsEvent
import com.telrofen.welcome_sdk.commons.extensions.toJsonRequestBody
import com.telrofen.welcome_sdk.data.ImageType
import com.telrofen.welcome_sdk.data.local.ScanMetadata
import com.telrofen.welcome_sdk.data.remote.api.LibraryService
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceRequestData
import com.telrofen.welcome_sdk.data.remote.beans.AntifraudResponse
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse
import com.telrofen.welcome_sdk.data.remote.beans.BooleanResponse
import com.telrofen.welcome_sdk.data.remote.beans.ConsentDocument
import com.telrofen.welcome_sdk.data.remote.beans.CustomerResponse
import com.telrofen.welcome_sdk.data.remote.beans.DownloadedFile
import com.telrofen.welcome_sdk.data.remote.beans.EventResult2
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchScores
import com.telrofen.welcome_sdk.data.remote.beans.FaceTemplateResponse
import com.telrofen.welcome_sdk.data.remote.beans.Flow
import com.telrofen.welcome_sdk.data.remote.beans.FlowConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.Font
import com.telrofen.welcome_sdk.data.remote.beans.GeofencingApi
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResult
import com.telrofen.welcome_sdk.data.remote.beans.InterviewerInfo
import com.telrofen.welcome_sdk.data.remote.beans.InvoiceRecord
import com.telrofen.welcome_sdk.data.remote.beans.KycResponse
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDownloadSet
import com.telrofen.welcome_sdk.data.remote.beans.MovementDetector
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingSession
import com.telrofen.welcome_sdk.data.remote.beans.PreSignedUrlResponse
import com.telrofen.welcome_sdk.data.remote.beans.QuestionAnswerResponse
import com.telrofen.welcome_sdk.data.remote.beans.RecordingSession
import com.telrofen.welcome_sdk.data.remote.beans.RegionList
import com.telrofen.welcome_sdk.data.remote.beans.RequestMetadata
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlows
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewCode
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewPosition
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewQueue
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieComparison
import com.telrofen.welcome_sdk.data.remote.beans.RetrySnackbarEvent
import com.telrofen.welcome_sdk.data.remote.beans.RfcValidationResult
import com.telrofen.welcome_sdk.data.remote.beans.UrlResponse
import com.telrofen.welcome_sdk.data.remote.beans.VerificationResultsBundle
import com.telrofen.welcome_sdk.data.remote.beans.WatchlistResult
import com.telrofen.welcome_sdk.data.remote.beans.Workflow
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel
import com.telrofen.welcome_sdk.data.remote.beans.DocumentsResponse
import com.telrofen.welcome_sdk.data.remote.beans.SignDocumentResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The onboarding server's API: builds each request from the repository's values, sends it through
 * the secured or the unsecured services and reads the answer into its bean. The session token
 * goes in the hardware id header.
 */
class RemoteDataSource(
    smileToOnboardServiceSecured: SmileToOnboardService,
    videoConferenceServiceSecured: VideoConferenceService,
    libraryServiceSecured: LibraryService,
    smileToOnboardServiceUnsecured: SmileToOnboardService,
    videoConferenceServiceUnsecured: VideoConferenceService,
    libraryServiceUnsecured: LibraryService,
    secured: Boolean
) {
    private val service = if (secured) smileToOnboardServiceSecured else smileToOnboardServiceUnsecured
    private val conferenceService = if (secured) videoConferenceServiceSecured else videoConferenceServiceUnsecured
    private val libraryService = if (secured) libraryServiceSecured else libraryServiceUnsecured
    private val gson = Gson()

    /**
     * How the one-time password is sent to the user.
     */
    class OtpRequest(val communicationChannel: String)

    private inline fun <reified T> ResponseBody.bean(): T = gson.fromJson(string(), T::class.java)

    private fun json(vararg values: Pair<String, Any?>): RequestBody {
        val json = JSONObject()
        values.forEach { (key, value) -> json.put(key, value ?: JSONObject.NULL) }
        return json.toJsonRequestBody()
    }

    private fun success(call: Observable<ResponseBody>): Observable<ResponseSuccess> = call.map { ResponseSuccess.parse(it) }

    private fun file(file: File, listener: UploadProgressRequestBody.UploadProgressListener?): RequestBody =
        if (listener == null) file.asRequestBody("application/octet-stream".toMediaType())
        else UploadProgressRequestBody(file.asRequestBody("application/octet-stream".toMediaType()), listener, false)

    fun startOnboarding(
        configurationId: String?, externalId: String?, birthDate: String?,
        customFields: Map<String, String>?, installationId: String?
    ): Observable<OnboardingSession> =
        service.startOnboarding(
            json(
                "configurationId" to configurationId, "externalId" to externalId, "birthDate" to birthDate,
                "customFields" to customFields?.let { JSONObject(it) }, "installationId" to installationId
            )
        ).map { it.bean<OnboardingSession>() }.toObservable()

    fun resumeOnboarding(interviewId: String?, externalId: String?): Single<OnboardingSession> =
        service.startOnboarding(json("interviewId" to interviewId, "externalId" to externalId))
            .map { it.bean<OnboardingSession>() }

    fun addName(token: String?, name: String?) = success(service.addName(token, json("name" to name)))

    fun addEmail(token: String?, email: String?, verified: Boolean) =
        success(service.addEmail(token, json("email" to email, "verified" to verified)))

    fun addPhone(token: String?, phone: String?, otpVerificationEnabled: Boolean, verified: Boolean) =
        success(service.addPhone(token, json("phone" to phone, "otpVerificationEnabled" to otpVerificationEnabled, "verified" to verified)))

    fun compareOtp(token: String?, code: String?) = success(service.compareOtp(token, code))

    fun sendOtp(token: String?, request: OtpRequest) = success(service.sendOtp(token, request.communicationChannel))

    fun addUserConsent(token: String?, title: String?, content: String?, status: Boolean) =
        success(service.addUserConsent(token, json("title" to title, "content" to content, "status" to status)))

    fun addMachineLearningConsent(token: String?, status: Boolean, consentId: String?) =
        success(service.addMachineLearningConsent(token, json("status" to status, "consentId" to consentId)))

    fun getMachineLearningConsent(token: String?, regulationType: String?, language: String?, type: String?): Observable<ConsentDocument> =
        service.getMachineLearningConsent(token, regulationType, language, type).map { ConsentDocument.fromResponse(it) }

    fun addQrCodeText(token: String?, text: String?) = success(service.addQrCodeText(token, json("text" to text)))

    fun addDocumentId(token: String?, documentId: String?) = success(service.addDocumentId(token, json("documentId" to documentId)))

    fun addCurp(token: String?, curp: String?): Observable<ResponseAddCurp> =
        service.addCurp(token, json("curp" to curp)).map { ResponseAddCurp.parse(it) }

    fun addCurpV2(
        token: String?, name: String?, firstLastName: String?, secondLastName: String?,
        birthDate: String?, gender: String?, state: String?
    ): Observable<ResponseAddCurpV2> =
        service.addCurpV2(
            token, json(
                "name" to name, "firstLastName" to firstLastName, "secondLastName" to secondLastName,
                "birthDate" to birthDate, "gender" to gender, "state" to state
            )
        ).map { ResponseAddCurpV2.parse(it) }

    fun addNOM151Archive(token: String?) = success(service.addNOM151Archive(token))

    fun approve(token: String?, interviewId: String?): Observable<CustomerResponse> =
        service.approve(token, interviewId).map { it.bean<CustomerResponse>() }

    fun addGlobalWatchlistData(token: String?, model: GlobalWatchlistModel?): Single<ResponseBody> =
        service.addGlobalWatchlistData(token, RequestBody.create("application/json".toMediaType(), gson.toJson(model)))

    fun addCustomerToInterviewQueue(token: String?, queueName: String?): Observable<ResponseInterviewQueue> =
        conferenceService.addToQueue(token, queueName, json()).map { it.bean<ResponseInterviewQueue>() }

    fun getCustomerInterviewPosition(token: String?, queueName: String?): Observable<ResponseInterviewPosition> =
        conferenceService.getQueueIndex(token, queueName).map { it.bean<ResponseInterviewPosition>() }

    fun interviewerInfo(token: String?): Observable<InterviewerInfo> =
        conferenceService.getInterviewerInfo(token).map { it.bean<InterviewerInfo>() }

    fun addFace(token: String?, image: String, metadata: Map<String, Float>?, requestData: AddFaceRequestData): Observable<ApiResponse> =
        service.addFace(token, json("base64Image" to image, "metadata" to metadata?.let { JSONObject(it) }), MovementDetector.LimitedQueue.AUTO)
            .map { it.bean<ApiResponse>() }

    fun addFaceVideoSelfie(token: String?, image: String, metadata: Map<String, Float>?, isoPortrait: Boolean): Observable<ApiResponse> =
        service.addFaceVideoSelfie(
            token, json("base64Image" to image, "metadata" to metadata?.let { JSONObject(it) }),
            MovementDetector.LimitedQueue.AUTO, if (isoPortrait) "isoPortrait" else null
        ).map { it.bean<ApiResponse>() }

    fun sendFrontIdScan(token: String?, scan: GeofencingApi, metadata: ScanMetadata?): Observable<ResponseIdScan> =
        service.sendFrontIdScan(
            if (scan.isSecondCategory) "omni/add/front-id/second" else "omni/add/front-id/v2", token, scan.number,
            if (metadata?.manualCapture == true) MovementDetector.LimitedQueue.MANUAL else MovementDetector.LimitedQueue.AUTO,
            scan.queue.name, false, file(scan.file, scan.uploadListener)
        ).map { it.bean<ResponseIdScan>() }

    fun sendBackIdScan(token: String?, scan: GeofencingApi): Observable<ResponseIdScan> =
        service.sendBackIdScan(
            if (scan.isSecondCategory) "omni/add/back-id/second" else "omni/add/back-id/v2", token, scan.number,
            MovementDetector.LimitedQueue.AUTO, file(scan.file, scan.uploadListener)
        ).map { it.bean<ResponseIdScan>() }

    fun processId(token: String?, queueName: String?, correctIdRotation: Boolean): Observable<ResponseSuccess> =
        success(service.processId("omni/process/id", token, json("queueName" to queueName, "correctIdRotation" to correctIdRotation)))

    fun fetchIdSummary(token: String?): Observable<ResponseIdSummary> = service.getIdSummary(token).map { it.bean<ResponseIdSummary>() }

    fun fetchOCRData(token: String?, secondId: Boolean): Observable<ResponseOCRData> =
        service.fetchOCRData(if (secondId) "omni/get/ocr-data?isSecondId=true" else "omni/get/ocr-data", token)
            .map { it.bean<ResponseOCRData>() }

    fun sendIdInfo(token: String?, model: IdInfoModel): Observable<ResponseSuccess> =
        success(service.addOcrData(token, RequestBody.create("application/json".toMediaType(), gson.toJson(model))))

    fun images(token: String?, types: Array<ImageType>, publicImage: Boolean): Observable<ResponseGetImages> =
        service.getImages(
            if (publicImage) "omni/get/images?public=true" else "omni/get/images", token,
            json("images" to JSONArray(types.map { it.name }))
        ).map { ResponseGetImages.parse(it) }

    fun processFace(token: String?, matchType: FaceMatch.MatchType?, isoPortrait: Boolean): Single<FaceMatchScores> =
        service.processFace(
            if (isoPortrait) "omni/process/face?imageType=isoPortrait" else "omni/process/face", matchType?.name, token
        ).map { FaceMatchScores.fromResponseBody(it) }

    fun processFaceVideoSelfie(token: String?, isoPortrait: Boolean): Observable<FaceMatchScores> =
        service.processFaceVideoSelfie(token, if (isoPortrait) "isoPortrait" else null).map { FaceMatchScores.fromResponseBody(it) }

    fun verifyFace(token: String?, selfie: String?, interviewId: String?): Observable<ResponseVerifyFace> =
        service.verifyFace(token, json("base64Image" to selfie, "interviewId" to interviewId)).map { ResponseVerifyFace.parse(it) }

    fun faceTemplate(token: String, type: String, origin: String, id: String?): Observable<FaceTemplateResponse> =
        service.getFaceTemplate(token, type, origin, id).map { it.bean<FaceTemplateResponse>() }

    fun loginFaceOneToN(
        token: String?, image: String?, scores: Map<String, Float>?, strict: Boolean, reference: String?
    ): Single<ResponseFaceLogin> =
        service.loginFaceOneToN(
            json("token" to token, "base64Image" to image, "scores" to scores?.let { JSONObject(it) }, "strict" to strict, "reference" to reference)
        ).map { it.bean<ResponseFaceLogin>() }

    fun loginFaceOneToOne(
        customerUUID: String?, image: String?, scores: Map<String, Float>?, reference: String?, strict: Boolean, extra: String?
    ): Single<ResponseFaceLogin> =
        service.loginFaceOneToOne(
            json(
                "customerUUID" to customerUUID, "base64Image" to image, "scores" to scores?.let { JSONObject(it) },
                "reference" to reference, "strict" to strict, "extra" to extra
            )
        ).map { it.bean<ResponseFaceLogin>() }

    fun initFaceAuth(identifier: String): Observable<ResponseInitFaceAuth> =
        service.initFaceAuth(json("identifier" to identifier)).map { it.bean<ResponseInitFaceAuth>() }

    fun insertLivenessStat(
        statsToken: String, spoofConfidence: Float, recognitionConfidence: Float, ageConfidence: Float,
        faceCoverage: Float, brightness: Float, sharpness: Float, data: FaceProcessingUtils.DetectionData,
        detail: String, extraDetail: String?, mode: SelfieScan.FaceAuthMode
    ): Observable<ResponseSuccess> =
        success(
            service.insertLivenessStat(
                statsToken, json(
                    "spoofConfidence" to spoofConfidence, "recognitionConfidence" to recognitionConfidence,
                    "ageConfidence" to ageConfidence, "faceCoverage" to faceCoverage, "brightness" to brightness,
                    "sharpness" to sharpness, "faceCount" to data.faceCount, "frameCount" to data.frameCount,
                    "detail" to detail, "extraDetail" to extraDetail, "mode" to mode.name
                )
            )
        )

    fun updateLivenessStat(
        statsToken: String, statId: String?, spoofConfidence: Float, recognitionConfidence: Float, ageConfidence: Float,
        faceCoverage: Float, data: FaceProcessingUtils.DetectionData?, async: String?, topFrames: Boolean,
        stability: Float, mode: SelfieScan.FaceAuthMode?
    ): Single<ResponseSuccess> =
        service.updateLivenessStat(
            statsToken, statId, json(
                "spoofConfidence" to spoofConfidence, "recognitionConfidence" to recognitionConfidence,
                "ageConfidence" to ageConfidence, "faceCoverage" to faceCoverage, "faceCount" to data?.faceCount,
                "async" to async, "topFrames" to topFrames, "stability" to stability, "mode" to mode?.name
            )
        ).map { ResponseSuccess.parse(it) }

    fun videoSelfieCompareFrontId(token: String?, interviewId: String?): Observable<ResponseVideoSelfieComparison> =
        service.videoSelfieCompareFrontId(token, json("interviewId" to interviewId)).map { it.bean<ResponseVideoSelfieComparison>() }

    fun videoSelfieCompareBackId(token: String?, interviewId: String?): Observable<ResponseVideoSelfieComparison> =
        service.videoSelfieCompareBackId(token, json("interviewId" to interviewId)).map { it.bean<ResponseVideoSelfieComparison>() }

    fun videoSelfieCompareFrontIdOcr(token: String?, interviewId: String?) =
        success(service.videoSelfieCompareFrontIdOcr(token, json("interviewId" to interviewId)))

    fun videoSelfieCompareBackIdOcr(token: String?, interviewId: String?) =
        success(service.videoSelfieCompareBackIdOcr(token, json("interviewId" to interviewId)))

    fun generateVideoSelfieUrl(token: String?): Observable<Font> = service.generateVideoSelfieUrl(token).map { Font.fromResponse(it) }

    fun getQuestionAndAnswer(token: String?, numberOfQuestions: Int, voiceConsent: Boolean): Observable<QuestionAnswerResponse> =
        service.getQuestionAndAnswer(token, numberOfQuestions, voiceConsent).map { QuestionAnswerResponse.parse(it) }

    fun dispatchIdCheck(token: String?, needed: Boolean) =
        success(service.setManualIdCheckNeeded(token, json("manualIdCheckNeeded" to needed)))

    fun dispatchSelfieCheck(token: String?, needed: Boolean) =
        success(service.setManualSelfieCheckNeeded(token, json("manualSelfieCheckNeeded" to needed)))

    fun cancel(token: String, interviewId: String, extraBody: Map<*, *>, cancelled: Boolean): Observable<ResponseSuccess> =
        success(service.setManualIdCheckNeeded(token, json("interviewId" to interviewId, "cancelled" to cancelled, "data" to JSONObject(extraBody))))

    fun modifyScreens(token: String, interviewId: String, extraBody: Map<*, *>, metadata: RequestMetadata): Observable<ResponseSuccess> =
        success(service.setManualIdCheckNeeded(token, json("interviewId" to interviewId, "data" to JSONObject(extraBody))))

    fun sendDocumentScan(
        token: String?, type: DocumentType, document: File, subtype: String?,
        listener: UploadProgressRequestBody.UploadProgressListener?, requestId: Int
    ) = success(service.addDocument(token, type.name, document.extension, subtype, file(document, listener), requestId))

    fun sendSignature(token: String?, signature: File, listener: UploadProgressRequestBody.UploadProgressListener) =
        success(service.sendSignature(token, file(signature, listener)))

    fun sendGeolocation(
        token: String?, latitude: Double, longitude: Double, manufacturer: String?, model: String?, product: String?,
        storage: String?, available: String?, locality: String?, country: String?, postalCode: String?, ip: String?
    ): Observable<ResponseGeolocation> =
        service.sendGeolocation(
            token, json(
                "latitude" to latitude, "longitude" to longitude, "manufacturer" to manufacturer, "model" to model,
                "product" to product, "storage" to storage, "available" to available, "locality" to locality,
                "country" to country, "postalCode" to postalCode, "ip" to ip
            )
        ).map { it.bean<ResponseGeolocation>() }

    fun sendDeviceInfo(token: String?, deviceType: String, deviceModel: String, version: String, osVersion: String) =
        success(service.sendDeviceInfo(token, json("deviceType" to deviceType, "deviceModel" to deviceModel, "sdkVersion" to version, "osVersion" to osVersion)))

    fun getResults(token: String?): Observable<VerificationResultsBundle> = service.getResults(token).map { VerificationResultsBundle.parse(it) }

    fun getResultsProcessingStatus(token: String?): Observable<WatchlistResult> =
        service.isManualCorrectionFinished(token).map { it.bean<WatchlistResult>() }

    fun isManualCorrectionFinished(token: String?): Observable<BooleanResponse> =
        service.isManualCorrectionFinished(token).map { BooleanResponse.parse(it) }

    fun finishOnboarding(token: String?): Observable<ResponseFinishOnboarding> =
        service.finishOnboarding(token).map { it.bean<ResponseFinishOnboarding>() }

    fun flowConfiguration(token: String?): Observable<FlowConfiguration> =
        service.getFlowConfiguration(token).map { it.bean<FlowConfiguration>() }

    fun fetchAllFlows(token: String): Observable<ResponseFlows> = service.fetchAllFlows(token).map { ResponseFlows.parse(it) }

    fun fetchFlow(flowId: String, token: String): Observable<Flow> = service.fetchFlow(token, flowId).map { it.bean<Flow>() }

    fun fetchWorkflows(token: String, offset: Int, limit: Int, sortBy: String): Observable<List<Workflow>> =
        service.fetchWorkflows(token, offset, limit, json("sortBy" to sortBy)).map {
            gson.fromJson<List<Workflow>>(it.string(), object : TypeToken<List<Workflow>>() {}.type)
        }

    fun getWorkflowRootNode(token: String?): Observable<RetrySnackbarEvent> =
        service.getworkflowRootNode(token).map { it.bean<RetrySnackbarEvent>() }

    fun processWorkflowNode(token: String?): Observable<RetrySnackbarEvent> =
        service.processWorkflowNode(token).map { it.bean<RetrySnackbarEvent>() }

    fun fetchRegions(): Observable<RegionList> = service.getRegions().map { RegionList.fromBody(it) }

    fun getCustomConfig(token: String?): Single<Map<String, Any>> =
        service.getCustomConfig(token).map { gson.fromJson<Map<String, Any>>(it.string(), object : TypeToken<Map<String, Any>>() {}.type) }

    fun generateInterviewCode(token: String?): Observable<ResponseInterviewCode> =
        service.generateInterviewCode(token).map { it.bean<ResponseInterviewCode>() }

    fun verifyInterviewCode(token: String?, code: String?) = success(service.verifyInterviewCode(token, json("code" to code)))

    fun generateSessionRecordingUploadUrl(token: String, type: String): Single<PreSignedUrlResponse> =
        service.generateSessionRecordingUploadUrl(token, type).map { PreSignedUrlResponse.Mapper(0).map(it) as PreSignedUrlResponse }

    fun externalScreenshotUploadUrl(token: String?, fileName: String): Observable<UrlResponse> =
        service.generateExternalScreenUploadUrl(token, json("fileName" to fileName)).map { UrlResponse.fromResponse(it) }

    fun uploadExternalScreenshot(uploadUrl: String?, picture: File?): Observable<ResponseBody> =
        service.uploadExternalScreenshot(uploadUrl, file(picture!!, null))

    fun uploadVideo(uploadUrl: String?, video: File?): Single<ResponseBody> = service.uploadVideo(uploadUrl, file(video!!, null))

    fun eventReport(token: String?, event: String, file: File): Observable<DownloadedFile> =
        service.getEventReport(token, json("event" to event, "file" to file.name)).map { DownloadedFile.fromResponse(it, event, file) }

    fun eventsSignature(token: String?): Observable<ResponseSignature> = service.getEventsSignature(token).map { ResponseSignature.parse(it) }

    fun sendEvent(token: String?, event: AnalyticsEvent): Observable<EventResult2> =
        service.addInterviewEvent(token, RequestBody.create("application/json".toMediaType(), gson.toJson(event)))
            .map { EventResult2.parse(it) }

    fun sendEvents(token: String?, events: List<AnalyticsEvent>): Observable<ResponseSuccess> =
        service.addInterviewEvents(token, RequestBody.create("application/json".toMediaType(), gson.toJson(events)))
            .map { ResponseSuccess(it.isSuccessful) }

    fun processAddressStatement(token: String?) = success(service.processAddressStatement(token))

    fun processLaborHistory(token: String?, documentNumber: String?) =
        success(service.processLaborHistory(token, json("documentNumber" to documentNumber)))

    fun processAntifraud(token: String?): Observable<AntifraudResponse> = service.processAntifraud(token).map { it.bean<AntifraudResponse>() }

    fun processCustomWatchlist(token: String?) = success(service.processCustomWatchlist(token))

    fun processGovernmentValidation(token: String?): Observable<GovernmentValidationResult> =
        service.processGovernmentValidation(token).map { GovernmentValidationResult.parse(it) }

    fun processPaymentProof(token: String?) = success(service.processPaymentProof(token))

    fun getPaymentProofInfo(token: String?): Observable<InvoiceRecord> =
        service.getPaymentProofInfo(token).map { InvoiceRecord.fromResponseBody(it) }

    fun processMedicalDoc(token: String?): Observable<ResponseMedicalDoc> = service.fetchMedicalData(token).map { it.bean<ResponseMedicalDoc>() }

    fun processEKYCChecks(token: String?, form: EKYCForm): Observable<KycResponse> =
        service.processEKYCChecks(token, RequestBody.create("application/json".toMediaType(), gson.toJson(form))).map { KycResponse.fromResponse(it) }

    fun processEKYBChecks(token: String?, form: EKYBForm): Observable<KycResponse> =
        service.processEKYBChecks(token, RequestBody.create("application/json".toMediaType(), gson.toJson(form))).map { KycResponse.fromResponse(it) }

    fun validateRfc(token: String?, rfc: String?): Single<RfcValidationResult> =
        service.validateRfc(token, json("rfc" to rfc)).map { RfcValidationResult.fromResponse(it) }

    fun getPublicKeyE2EE(token: String?): Single<ResponseBody> = service.getPublicKey(token)

    fun createOpenTokSession(token: String?, sessionId: String): Single<RecordingSession> =
        service.openTokCreateSession(token, json("sessionId" to sessionId)).map { RecordingSession.fromResponse(it) }

    fun startOpenTokStreamRecording(token: String?, sessionId: String?, streamId: String?): Single<ResponseSuccess> =
        service.openTokStartRecording(token, json("sessionId" to sessionId, "streamId" to streamId)).map { ResponseSuccess.parse(it) }

    fun stopOpenTokStreamRecording(token: String?, videoRecordingId: String?): Single<ResponseSuccess> =
        service.openTokStopRecording(token, json("videoRecordingId" to videoRecordingId)).map { ResponseSuccess.parse(it) }

    fun getLibraryDownloadSet(abiName: String?, libraryList: String?): Observable<LibraryDownloadSet> =
        libraryService.getLibraryDownloadSet(json("path" to abiName, "libraryPath" to libraryList)).map { it.bean<LibraryDownloadSet>() }

    fun getLibraryFile(url: String?): Observable<ResponseBody> = libraryService.getLibraryFile(url)

    /**
     * The AES screen's calls, on its own client (ServiceProvider).
     */
    companion object {
        private val documentsGson = Gson()

        @JvmStatic
        fun getUnsignedDocuments(token: String): kotlinx.coroutines.flow.Flow<RemoteResult<DocumentsResponse>> =
            remoteCall({ documentsGson.fromJson(it.string(), DocumentsResponse::class.java) }) { it.getUnsignedDocuments(token) }

        @JvmStatic
        fun getSignedDocuments(token: String): kotlinx.coroutines.flow.Flow<RemoteResult<DocumentsResponse>> =
            remoteCall({ documentsGson.fromJson(it.string(), DocumentsResponse::class.java) }) { it.getSignedDocuments(token) }

        @JvmStatic
        fun signDocument(token: String, body: RequestBody): kotlinx.coroutines.flow.Flow<RemoteResult<SignDocumentResponse>> =
            remoteCall({ documentsGson.fromJson(it.string(), SignDocumentResponse::class.java) }) { it.signDocument(token, body) }
    }
}
