package com.telrofen.welcome_sdk

import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import com.telrofen.welcome_sdk.commons.ApiHeaders
import com.telrofen.welcome_sdk.commons.SdkConfig
import com.telrofen.welcome_sdk.commons.components.BaseComponent
import com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent
import com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesGeolocationManagerFactory
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesILocationFetcherFactory
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule
import com.telrofen.welcome_sdk.commons.modules.NetworkModule
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingFlows
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleType
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import com.telrofen.welcome_sdk.data.remote.beans.LibraryResource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.api.ApiFactory
import com.telrofen.welcome_sdk.dlc.DownloadManager_Factory
import com.telrofen.welcome_sdk.dlc.LibraryManager
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener
import com.telrofen.welcome_sdk.commons.utils.ErrorHandlers
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.listeners.AddNOM151ArchiveListener
import com.telrofen.welcome_sdk.listeners.BaseListener
import com.telrofen.welcome_sdk.listeners.FaceInfoListener
import com.telrofen.welcome_sdk.listeners.FetchRegionsListener
import com.telrofen.welcome_sdk.listeners.FetchWorkflowListener
import com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener
import com.telrofen.welcome_sdk.listeners.PaymentProofInfoListener
import com.telrofen.welcome_sdk.results.AddNOM151ArchiveResult
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import com.telrofen.welcome_sdk.listeners.SyncDelayedOnboardingListener
import io.reactivex.Maybe
import io.reactivex.Single
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.RetrySnackbarEvent
import com.telrofen.welcome_sdk.results.EventResult
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ApproveResult
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.UserScoreResult
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.QrScanResult
import com.telrofen.welcome_sdk.results.InterviewEventResult
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.VideoConferenceResult
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.tracking.ActivityTracker
import io.reactivex.subjects.PublishSubject
import com.telrofen.welcome_sdk.modules.ValidationStep
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec

/**
 * Entry point of the onboarding SDK: its settings, its object graph and the buses on which the
 * modules publish their results.
 */
@Keep
class IncodeWelcome private constructor(val application: Application) {

    var sdkMode: SdkMode = SdkMode.STANDARD

    val isCaptureOnlyMode: Boolean
        get() = sdkMode == SdkMode.CAPTURE_ONLY

    val isSubmitOnlyMode: Boolean
        get() = sdkMode == SdkMode.SUBMIT_ONLY

    val isDelayedMode: Boolean
        get() = sdkMode == SdkMode.DELAYED

    var isExternalTokenUsed: Boolean = false

    var isEnabledInstallSizeOptimization: Boolean = false

    var isTestMode: Boolean = false

    var sslPinningFailedListener: SSLPinningFailedListener? = null

    val internalConfig = InternalConfig()

    val activityTracker = ActivityTracker()

    var baseComponent: BaseComponent? = null
        private set

    lateinit var incodeWelcomeRepositoryComponent: IncodeWelcomeRepositoryComponent
        @VisibleForTesting internal set

    /**
     * The delayed (offline) onboarding store's repositories.
     */
    lateinit var delayedOnboardingRepositoryComponent: DelayedOnboardingRepositoryComponent
        private set

    val eventResultBus: PublishSubject<EventResult> = PublishSubject.create()

    val interviewEventResultBus: PublishSubject<InterviewEventResult> = PublishSubject.create()

    val ocrDataBus: PublishSubject<OCRData> = PublishSubject.create()

    var flowType: FlowType = FlowType.FLOW

    val antifraudBus: PublishSubject<AntifraudResult> = PublishSubject.create()

    val userConsentBus: PublishSubject<UserConsentResult> = PublishSubject.create()

    val machineLearningConsentBus: PublishSubject<MachineLearningConsentResult> = PublishSubject.create()

    val nameBus: PublishSubject<NameResult> = PublishSubject.create()

    val emailAddressBus: PublishSubject<EmailAddressResult> = PublishSubject.create()

    val introBus: PublishSubject<ResultCode> = PublishSubject.create()

    val idInfoBus: PublishSubject<IdInfoResult> = PublishSubject.create()

    val curpValidationBus: PublishSubject<CurpValidationResult> = PublishSubject.create()

    val customWatchlistBus: PublishSubject<CustomWatchlistResult> = PublishSubject.create()

    val governmentValidationBus: PublishSubject<GovernmentValidationResult> = PublishSubject.create()

    val globalWatchlistBus: PublishSubject<GlobalWatchlistResult> = PublishSubject.create()

    private val ekycResultBus: PublishSubject<EKYCResult> = PublishSubject.create()

    fun getEKYCBus(): PublishSubject<EKYCResult> = ekycResultBus

    private val ekybResultBus: PublishSubject<EKYBResult> = PublishSubject.create()

    fun getEKYBBus(): PublishSubject<EKYBResult> = ekybResultBus

    private val acceptVideoSelfieResultBus: PublishSubject<AcceptVideoSelfieResult> = PublishSubject.create()

    fun getAcceptVideoSelfieBus(): PublishSubject<AcceptVideoSelfieResult> = acceptVideoSelfieResultBus

    val prepareLibsBus: PublishSubject<ResultCode> = PublishSubject.create()

    val frontIdScanBus: PublishSubject<IdScanResult> = PublishSubject.create()

    val backIdScanBus: PublishSubject<IdScanResult> = PublishSubject.create()

    val idProcessBus: PublishSubject<IdProcessResult> = PublishSubject.create()

    val videoSelfieBus: PublishSubject<VideoSelfieResult> = PublishSubject.create()

    val selfieScanBus: PublishSubject<SelfieScanResult> = PublishSubject.create()

    val videoConferenceBus: PublishSubject<VideoConferenceResult> = PublishSubject.create()

    val selfieTipsBus: PublishSubject<Boolean> = PublishSubject.create()

    val videoSelfieTipsBus: PublishSubject<Boolean> = PublishSubject.create()

    val documentValidationBus: PublishSubject<DocumentValidationResult> = PublishSubject.create()

    val qrScanBus: PublishSubject<QrScanResult> = PublishSubject.create()

    val geolocationBus: PublishSubject<GeolocationResult> = PublishSubject.create()

    val approveBus: PublishSubject<ApproveResult> = PublishSubject.create()

    val faceMatchBus: PublishSubject<FaceMatchResult> = PublishSubject.create()

    val showResultsBus: PublishSubject<UserScoreResult> = PublishSubject.create()

    val aesBus: PublishSubject<AESResult> = PublishSubject.create()

    val taxIdValidationBus: PublishSubject<TaxIdValidationResult> = PublishSubject.create()

    /**
     * The device's location, through Google's or Huawei's location services (GeolocationModule);
     * built when first asked for.
     */
    val geolocationManager: GeolocationManager by lazy {
        val module = GeolocationModule()
        GeolocationModule_ProvidesGeolocationManagerFactory.providesGeolocationManager(
            module, application, GeolocationModule_ProvidesILocationFetcherFactory.providesILocationFetcher(module, application)
        )
    }

    /**
     * The libraries that the download manager prepares.
     */
    var requestedLibraryResources: Array<LibraryResource> = emptyArray()

    /**
     * Downloads and loads the requested libraries; built from the repository when first asked for.
     */
    val downloadManager: LibraryManager by lazy {
        DownloadManager_Factory.newInstance(application, incodeWelcomeRepositoryComponent.incodeRepository)
    }

    /**
     * The device-risk SDK's wrapper (commons/IncodeWelcomeAPI); built from the repository when first
     * asked for.
     */
    val sardineRiskSdkWrapper: com.telrofen.welcome_sdk.commons.IncodeWelcomeAPI by lazy {
        com.telrofen.welcome_sdk.commons.IncodeWelcomeAPI(application, incodeWelcomeRepositoryComponent.incodeRepository)
    }

    /**
     * The validation step whose screens the capture screens record; null while none is recorded.
     */
    var currentRecordModule: ValidationStep? = null

    /**
     * Told of errors that end a module, e.g. a refused screen recording that the session requires.
     */
    var onboardingListener: OnboardingListener? = null

    fun onError(error: Throwable) {
        onboardingListener?.onError(error)
    }

    private val screenRecorder: ScreenRecorderController by lazy {
        ScreenRecorderController(application, incodeWelcomeRepositoryComponent.incodeRepository)
    }

    fun isRecording(): Boolean = screenRecorder.isRecording()

    /**
     * Records the screen for [currentRecordModule] until the next recording starts.
     */
    fun startScreenRecording() {
        currentRecordModule?.let { screenRecorder.start(it, Observable.never()) }
    }

    /**
     * In a workflow, the node that follows a finished module.
     */
    val nextWorkflowModuleBus: PublishSubject<RetrySnackbarEvent> = PublishSubject.create()

    /**
     * Asks the server for the workflow's next node and hands it to [onNext].
     */
    fun processWorkflowNode(onNext: (RetrySnackbarEvent) -> Unit) {
        incodeWelcomeRepositoryComponent.incodeRepository.processWorkflowNode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, { Timber.e(it) })
    }

    private var onboardingWorkflow: Disposable? = null

    /**
     * Starts an onboarding session for [sessionConfig] and runs its workflow from the first node
     * (OnboardingWorkflow): each node's module screen is started, and each module's result goes to
     * its listener among [moduleListeners]; the flow's errors go to [listener].
     */
    fun startOnboarding(context: Context, sessionConfig: SessionConfig, listener: OnboardingListener, vararg moduleListeners: BaseListener) {
        onboardingWorkflow?.dispose()
        flowType = FlowType.WORKFLOW
        onboardingWorkflow = OnboardingWorkflow(this, context, listener, moduleListeners).start()
        request { repo ->
            repo.startOnboarding(sessionConfig.configurationId, sessionConfig.externalId, null, sessionConfig.customFields, null)
                .flatMap { repo.processWorkflowNode() }
        }.subscribe({ nextWorkflowModuleBus.onNext(it) }, ErrorHandlers.errorConsumer(listener))
    }

    /**
     * Starts an onboarding session for [sessionConfig] and runs the modules of [flowConfig] in their
     * order (OnboardingWorkflow): the first module's screen at once, each next one once the one
     * before has its result; a failed session start goes to [listener].
     */
    fun startOnboarding(context: Context, sessionConfig: SessionConfig, flowConfig: FlowConfig, listener: OnboardingListener, vararg moduleListeners: BaseListener) {
        onboardingWorkflow?.dispose()
        flowType = FlowType.FLOW
        val flow = OnboardingWorkflow(this, context, listener, moduleListeners, flowConfig)
        onboardingWorkflow = flow.start()
        request { repo ->
            repo.startOnboarding(sessionConfig.configurationId, sessionConfig.externalId, null, sessionConfig.customFields, null)
        }.subscribe({}, ErrorHandlers.errorConsumer(listener))
        flow.startNextModule()
    }

    fun fetchRegions(listener: FetchRegionsListener) {
        request { it.fetchRegions() }.subscribe({ listener.onRegionsFetched(it.regions) }, { listener.onError(it) })
    }

    fun fetchWorkflows(orgId: String, pageSize: Int, pageCount: Int, sortBy: String, listener: FetchWorkflowListener) {
        request { it.fetchWorkflows(orgId, pageSize, pageCount, sortBy) }
            .subscribe({ listener.onWorkflowsFetched(it) }, { listener.onError(it) })
    }

    /**
     * The current session's OCR data.
     */
    fun getUserOCRData(listener: GetUserOCRDataListener) {
        request { it.fetchOCRData(it.getToken()!!) }
            .subscribe({ listener.onGetUserOCRDataComplete(OCRData(it)) }, { listener.onError(it) })
    }

    /**
     * The faces stored on this device.
     */
    fun getFaces(listener: FaceInfoListener) {
        request { it.getFaces().defaultIfEmpty(emptyList()).toObservable() }
            .subscribe({ listener.onGetFacesCompleted(it) }, { listener.onError(it) })
    }

    fun getPaymentProofInfo(listener: PaymentProofInfoListener) {
        request { it.getPaymentProofInfo() }
            .subscribe({ listener.onPaymentProofInfoFetched(PaymentProofInfoResult(ResultCode.SUCCESS)) }, { listener.onError(it) })
    }

    fun addNOM151Archive(listener: AddNOM151ArchiveListener) {
        request { it.addNOM151Archive() }
            .subscribe({ listener.onAddNOM151ArchiveListener(AddNOM151ArchiveResult(ResultCode.SUCCESS)) }, { listener.onError(it) })
    }

    /**
     * The repository's [call] on the io scheduler, observed on the main thread; a repository that
     * can't be built fails the call.
     */
    private fun <T> request(call: (IncodeWelcomeRepository) -> Observable<T>): Observable<T> =
        Observable.defer { call(incodeWelcomeRepositoryComponent.incodeRepository) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sets the server and the API key and builds the SDK's object graph; nothing is requested yet.
     */
    @JvmOverloads
    fun init(apiUrl: String, apiKey: String, sslConfig: SSLConfig? = null, loggingEnabled: Boolean = false) {
        SdkConfig.baseUrl = apiUrl
        ApiHeaders.apiKey = apiKey
        val base = DaggerBaseComponent.builder()
            .applicationModule(ApplicationModule(application))
            .networkModule(NetworkModule(sslConfig, loggingEnabled))
            .build()
        baseComponent = base
        apiSslConfig = sslConfig
        apiLoggingEnabled = loggingEnabled
        incodeWelcomeRepositoryComponent = DaggerIncodeWelcomeRepositoryComponent.builder()
            .baseComponent(base)
            .incodeWelcomeRepositoryModule(IncodeWelcomeRepositoryModule(sslConfig == null))
            .build()
        delayedOnboardingRepositoryComponent = DaggerDelayedOnboardingRepositoryComponent.builder()
            .setBaseComponent(base)
            .build()
    }

    private var apiSslConfig: SSLConfig? = null

    private var apiLoggingEnabled = false

    /**
     * Sets up the AES screen's client (ApiFactory) with the API key and the TLS and logging
     * settings given to init.
     */
    fun configureApiFactory() = ApiFactory.configure(ApiKeyInterceptor(), apiSslConfig, apiLoggingEnabled)

    /**
     * Sends the onboardings that were finished offline in delayed mode and answers [listener].
     */
    fun syncDelayedOnboarding(listener: SyncDelayedOnboardingListener) {
        val component = delayedOnboardingRepositoryComponent
        Single.defer { component.delayedOnboardingRepository.sync { synchronizerOf(component, it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onDelayedOnboardingSyncCompleted(it) }, { listener.onError(DelayedOnboardingSyncError(it)) })
    }

    /**
     * The synchronizer of a stored module: the face match's, the ID processing's or the document
     * scan's; the ID scan's and the selfie's are not joined (README).
     */
    private fun synchronizerOf(component: DelayedOnboardingRepositoryComponent, module: FlowModule): Maybe<out EntitySynchronizer<*>> =
        when (module.moduleTypeName) {
            ModuleType.FACE_MATCH.tableName -> component.faceMatchModuleRepository.getFaceMatch(module.moduleId).map {
                FaceMatchSynchronizer(incodeWelcomeRepositoryComponent.incodeRepository, component.faceMatchModuleRepository, it)
            }
            DelayedOnboardingFlows.Default.flowName() -> component.processIdModuleRepository.getProcessId(module.moduleId).map {
                ProcessIdSynchronizer(incodeWelcomeRepositoryComponent.incodeRepository, component.processIdModuleRepository, it)
            }
            ModuleType.DOCUMENT_SCAN.tableName -> component.documentScanModuleRepository.getDocumentScan(module.moduleId).map {
                DocumentScanSynchronizer(incodeWelcomeRepositoryComponent.incodeRepository, component.documentScanModuleRepository, it)
            }
            else -> Maybe.error(UnsupportedOperationException("No synchronizer for module " + module.moduleTypeName))
        }

    val isInitialized: Boolean
        get() = ::incodeWelcomeRepositoryComponent.isInitialized

    /**
     * Custom TLS setup for the SDK's HTTP clients.
     */
    @Keep
    class SSLConfig(
        val sslSocketFactory: SSLSocketFactory,
        val trustManager: X509TrustManager,
        val connectionSpecs: List<ConnectionSpec>
    )

    /**
     * The personal data read from the ID.
     */
    @Keep
    class OCRData(
        val fullName: String?,
        val firstName: String?,
        val lastName: String?,
        val gender: String?,
        val address: String?,
        val birthDate: String?,
        val cic: String?,
        val extendedOcrJsonData: Map<String, Any?>?,
        val middleName: String? = null,
        val issuingCountry: String? = null,
        val curp: String? = null,
        val claveDeElector: String? = null,
        val numeroEmisionCredencial: String? = null,
        val ocr: String? = null,
        val registrationDate: String? = null,
        val issueDate: String? = null,
        val expirationDate: String? = null,
        val notExtracted: String? = null,
        val addressFields: ResponseOCRData.AddressFields = ResponseOCRData.AddressFields(),
        val addressFieldsFromStatement: ResponseOCRData.AddressFields = ResponseOCRData.AddressFields()
    ) {
        constructor(data: ResponseOCRData) : this(
            data.getFullName(), data.getFirstName(), data.getLastName(), data.getGender(),
            data.getAddress(), data.getBirthDate(), data.getCic(), data.getExtendedOcrJsonData(),
            middleName = data.getMiddleName(), issuingCountry = data.getIssuingCountry(), curp = data.getCurp(),
            addressFields = data.getAddressFields()
        )

        companion object {
            @JvmStatic
            fun createEmpty() = OCRData(null, null, null, null, null, null, null, null)

            @JvmStatic
            fun createDummy() = OCRData("", "", "", "", "", "", "", emptyMap())
        }
    }

    @Keep
    interface OnboardingListener {
        fun onError(error: Throwable?)

        fun onUserCancelled()
    }

    @Keep
    interface AddDataListener {
        fun onSuccess()

        fun onError(e: Throwable)
    }

    /**
     * The answer to the screen capture permission request, kept for the session recording.
     */
    class RecordingPermissionData(val data: Intent?, val resultCode: Int)

    @Keep
    enum class IDResultsFetchMode {
        FAST,
        ACCURATE
    }

    companion object {
        private lateinit var instance: IncodeWelcome

        @JvmStatic
        var recordingPermissionData: RecordingPermissionData? = null

        @JvmStatic
        fun getInstance(): IncodeWelcome = instance

        /**
         * Called by IncodeWelcomeInitProvider when the application starts.
         */
        @JvmStatic
        fun initViaContentProvider(provider: ContentProvider) {
            val application = provider.context!!.applicationContext as Application
            val welcome = IncodeWelcome(application)
            application.registerActivityLifecycleCallbacks(welcome.activityTracker)
            instance = welcome
        }
    }
}
