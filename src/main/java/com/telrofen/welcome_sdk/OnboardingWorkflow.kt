package com.telrofen.welcome_sdk

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.commons.utils.ErrorHandlers
import com.telrofen.welcome_sdk.listeners.AESListener
import com.telrofen.welcome_sdk.listeners.BaseListener
import com.telrofen.welcome_sdk.listeners.CommonBaseListener
import com.telrofen.welcome_sdk.listeners.EKYBListener
import com.telrofen.welcome_sdk.listeners.EmailAddressListener
import com.telrofen.welcome_sdk.listeners.IdInfoListener
import com.telrofen.welcome_sdk.listeners.IdProcessListener
import com.telrofen.welcome_sdk.listeners.IdScanListener
import com.telrofen.welcome_sdk.listeners.MachineLearningConsentListener
import com.telrofen.welcome_sdk.listeners.NameListener
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener
import com.telrofen.welcome_sdk.listeners.ProcessGlobalWatchlistListener
import com.telrofen.welcome_sdk.listeners.TaxIdValidationListener
import com.telrofen.welcome_sdk.listeners.VideoSelfieListener
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.GeolocationModule
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidationModule
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.IncodeWatchlistModule
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.NameCaptureModule
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.QrScanModule
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.UserApprovalModule
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.modules.exceptions.ModuleNotAvailableException
import com.telrofen.welcome_sdk.modules.factory.ModuleFactory
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdResults
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.isScanStatusOk
import com.telrofen.welcome_sdk.ui.aes.AESActivity
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanTipsActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity
import com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressActivity
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistActivity
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity
import com.telrofen.welcome_sdk.ui.id_info.IdInfoActivity
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity
import com.telrofen.welcome_sdk.ui.name.NameActivity
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialVideoSelfieActivity
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The workflow that IncodeWelcome.startOnboarding runs: each node published on
 * nextWorkflowModuleBus becomes a module (ModuleFactory) whose screen is started; in a flow
 * ([flowConfig]) the modules' screens start in their order instead, the first on [startNextModule]
 * and each next one on the result of the one before (not on a cancellation or an error). Each module's
 * result goes from its bus to the host's listener for that module (the first of [moduleListeners]
 * of its listeners/ type): USER_CANCELLED to onUserCancelled, ERROR to onError. Where the host gave
 * no such listener, or listeners/ has none for the module, [listener] hears those two through a
 * CommonBaseListener. A selfie or video selfie with tutorials starts its capture once the tutorial
 * posts true on its tips bus (false, the tutorial's exit dialog, is a cancellation). An unknown node
 * (no module) ends the flow.
 */
internal class OnboardingWorkflow(
    private val welcome: IncodeWelcome,
    private val context: Context,
    private val listener: IncodeWelcome.OnboardingListener,
    private val moduleListeners: Array<out BaseListener>,
    private val flowConfig: FlowConfig? = null
) {
    private val flow = CompositeDisposable()

    private val onboardingListener = CommonBaseListener(listener)

    // The last processed ID's data, which the ID info screen shows.
    private var ocrData: IncodeWelcome.OCRData? = null

    // The last selfie, which the approve screen shows.
    private var selfieScanResult: SelfieScanResult? = null

    // In a flow, the modules whose screens have not started yet.
    private val nextModules = ArrayDeque(flowConfig?.modules.orEmpty())

    fun start(): Disposable {
        if (flowConfig == null) {
            flow.add(welcome.nextWorkflowModuleBus.subscribe({ startModule(ModuleFactory.createModule(it)) },
                ErrorHandlers.errorConsumer(listener)))
        }
        route(welcome.userConsentBus)
        route(welcome.machineLearningConsentBus, listener<MachineLearningConsentListener>()) { onMachineLearningConsentCompleted(it) }
        route(welcome.nameBus, listener<NameListener>()) { onAddNameCompleted(it) }
        route(welcome.emailAddressBus, listener<EmailAddressListener>()) { onAddEmailCompleted(it) }
        routeIdScan(welcome.frontIdScanBus, { it.idType == IdScan.IdType.PASSPORT || it.skipBackIdCapture }) { onIdFrontCompleted(it) }
        routeIdScan(welcome.backIdScanBus, { true }) { onIdBackCompleted(it) }
        flow.add(welcome.idProcessBus.subscribe { ocrData = it.ocrData })
        route(welcome.idProcessBus, listener<IdProcessListener>()) { onIdProcessed(it) }
        route(welcome.idInfoBus, listener<IdInfoListener>()) { onIdInfoCompleted(it) }
        route(welcome.customWatchlistBus, listener<ProcessCustomWatchlistListener>()) { onCustomWatchlistProcessed(it) }
        route(welcome.globalWatchlistBus, listener<ProcessGlobalWatchlistListener>()) { onGlobalWatchlistProcessed(it) }
        route(welcome.curpValidationBus)
        route(welcome.governmentValidationBus)
        route(welcome.getEKYBBus(), listener<EKYBListener>()) { onEKYBChecksCompleted(it) }
        route(welcome.getEKYCBus())
        route(welcome.documentValidationBus)
        route(welcome.qrScanBus)
        flow.add(welcome.selfieScanBus.subscribe { selfieScanResult = it })
        route(welcome.selfieScanBus)
        route(welcome.videoSelfieBus, listener<VideoSelfieListener>()) { onVideoRecorded(it) }
        route(welcome.videoConferenceBus)
        route(welcome.geolocationBus)
        route(welcome.approveBus)
        route(welcome.faceMatchBus)
        route(welcome.showResultsBus)
        route(welcome.aesBus, listener<AESListener>()) { onAESCompleted(it) }
        route(welcome.taxIdValidationBus, listener<TaxIdValidationListener>()) { onTaxIdValidationCompleted(it.isValid) }
        return flow
    }

    /**
     * In a flow, starts the next module's screen; after the last module the flow ends.
     */
    fun startNextModule() = startModule(nextModules.removeFirstOrNull())

    private fun startModule(module: BaseModule?) {
        if (module == null) return flow.dispose()
        if (!startScreen(module)) listener.onError(ModuleNotAvailableException(module.moduleType))
    }

    /**
     * Starts the screen of [module], one line per module; false where its screen is not in the build.
     */
    private fun startScreen(module: BaseModule): Boolean {
        when (module) {
            is UserConsent -> UserConsentActivity.start(context, module)
            is MachineLearningConsent -> MachineLearningConsentActivity.start(context, module.consentType)
            is NameCaptureModule -> screen(NameActivity::class.java)
            is IdScan -> IdCaptureActivity.start(context, module)
            is ProcessId -> ProcessIdActivity.start(context, module)
            is IdInfo -> IdInfoActivity.start(context, IdInfoModel.fromOcrData(ocrData), module.editableOcr)
            is IncodeWatchlistModule -> screen(CustomWatchlistActivity::class.java)
            is GlobalWatchlist -> screen(GlobalWatchlistActivity::class.java)
            is CurpValidation -> screen(CurpValidationActivity::class.java)
            is GovernmentValidationModule -> screen(GovernmentValidationActivity::class.java)
            is EKYB -> screen(EKYBActivity::class.java)
            is EKYC -> EKYCActivity.start(context, module)
            is Email -> EmailAddressActivity.start(context, module)
            is QrScanModule -> screen(QRCodeScanTipsActivity::class.java)
            is UserApprovalModule -> ApproveActivity.start(context, module.isShowHint, module.isShowHint, module.isApproved, selfieScanResult)
            is DocumentScan -> TutorialDocumentScanActivity.start(context, null, module.documentType)
            is SelfieScan -> tutorial(module.showTutorials, TutorialSelfieActivity::class.java, welcome.selfieTipsBus,
                null) { SelfieActivity.start(context, module) }
            is VideoSelfie -> tutorial(module.showTutorials, TutorialVideoSelfieActivity::class.java, welcome.videoSelfieTipsBus,
                listener<VideoSelfieListener>()) { VideoSelfieActivity.start(context, module) }
            is FaceMatch -> FaceMatchActivity.start(context, module)
            is GeolocationModule -> screen(GeolocationActivity::class.java)
            is AES -> AESActivity.start(context, module)
            is Conference -> VideoConferenceActivity.start(context, module)
            else -> return false
        }
        return true
    }

    private fun screen(activity: Class<*>) = context.startActivity(Intent(context, activity))

    /**
     * Starts [capture]; where [show] asks for the tutorial, the [tutorial] screen first, and [capture]
     * once it posts true on [tips]; its false (the exit dialog) goes to onUserCancelled.
     */
    private fun tutorial(show: Boolean, tutorial: Class<*>, tips: Observable<Boolean>, moduleListener: BaseListener?, capture: () -> Unit) {
        if (!show) return capture()
        flow.add(tips.take(1).subscribe({ if (it) capture() else (moduleListener ?: onboardingListener).onUserCancelled() },
            ErrorHandlers.errorConsumer(listener)))
        screen(tutorial)
    }

    private inline fun <reified L : BaseListener> listener(): L? = moduleListeners.filterIsInstance<L>().firstOrNull()

    private fun <R : BaseResult> route(bus: Observable<R>) = route(bus, null as BaseListener?) {}

    private fun <L : BaseListener, R : BaseResult> route(bus: Observable<R>, moduleListener: L?, onResult: L.(R) -> Unit) {
        flow.add(bus.subscribe({ result ->
            when (result.resultCode) {
                ResultCode.USER_CANCELLED -> (moduleListener ?: onboardingListener).onUserCancelled()
                ResultCode.ERROR -> (moduleListener ?: onboardingListener).onError(result.error)
                else -> {
                    moduleListener?.onResult(result)
                    if (flowConfig != null) startNextModule()
                }
            }
        }, ErrorHandlers.errorConsumer(listener)))
    }

    /**
     * In a flow, an ID scan's next module starts on the side that [ends] the capture, once scanned.
     */
    private fun routeIdScan(bus: Observable<IdScanResult>, ends: (IdScanResult) -> Boolean, onResult: IdScanListener.(IdScanResult) -> Unit) {
        val idScanListener = listener<IdScanListener>()
        flow.add(bus.subscribe({ result ->
            if (result.scanStatus == IdResults.RESULT_USER_CANCELLED) (idScanListener ?: onboardingListener).onUserCancelled()
            else {
                idScanListener?.onResult(result)
                if (flowConfig != null && result.isScanStatusOk && ends(result)) startNextModule()
            }
        }, ErrorHandlers.errorConsumer(listener)))
    }
}
