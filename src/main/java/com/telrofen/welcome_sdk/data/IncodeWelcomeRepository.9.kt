package com.telrofen.welcome_sdk.data

import androidx.annotation.NonNull
import androidx.core.util.Pair
import com.telrofen.welcome_sdk.CommonConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.local.Region
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.AntifraudResponse
import com.telrofen.welcome_sdk.data.remote.beans.EKYBActivity
import com.telrofen.welcome_sdk.data.remote.beans.EKYBChecksResponse
import com.telrofen.welcome_sdk.data.remote.beans.EKYCChecksResponse
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchScores
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResult
import com.telrofen.welcome_sdk.data.remote.beans.ProcessIdResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.interview.events.InterviewEvent
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.EventResult
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.InterviewEventResult
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap

/**
 * This is the bridge between the SDK public APIs and its local and remote data sources.
 */
@ApplicationScope
open class IncodeWelcomeRepository constructor(
    private val limitedQueue: LocalDataSource,
    private val remoteQueue: RemoteDataSource
) {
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
        remoteQueue.loginFaceOneToN(null, image, scores, strict, extra)

    open fun loginFaceOneToOne(
        customerUUID: String?,
        image: String?,
        scores: Map<String, Float>?,
        reference: String?,
        strict: Boolean,
        extra: String?
    ): Single<ResponseFaceLogin> {
        // Falls back to the current session's customer when none is given
        return remoteQueue.loginFaceOneToOne(customerUUID ?: getCustomerUUID(), image, scores, reference, strict, extra)
    }

    /**
     * These persist methods only write to the local data source; nothing is sent to the server
     * here.
     */
    open fun persistProcessNfcData(processNfcData: Boolean) {
        limitedQueue.setProcessNfcData(processNfcData)
    }

    open fun persistNfcIdType(nfcIdType: IdScan.IdType) {
        limitedQueue.setNfcIdType(nfcIdType)
    }

    open fun persistIdFrontResult(frontResult: IdScanResult) {
        limitedQueue.setIdFrontResult(frontResult)
    }

    open fun persistIdBackResult(backResult: IdScanResult) {
        limitedQueue.setIdBackResult(backResult)
    }

    open fun persistShowRetakeScreenForAutoCapture(showRetakeScreenForAutoCapture: Boolean) {
        limitedQueue.setShowRetakeScreenForAutoCapture(showRetakeScreenForAutoCapture)
    }

    open fun persistShowRetakeScreenForManualCapture(showRetakeScreenForManualCapture: Boolean) {
        limitedQueue.setShowRetakeScreenForManualCapture(showRetakeScreenForManualCapture)
    }

    open fun persistRegion(region: Region) {
        limitedQueue.setRegion(region)
    }

    open fun persistUserChosenIdType(idType: IdScan.IdType, idCategory: IdCategory) {
        limitedQueue.setUserChosenIdType(idType, idCategory)
    }

    open fun persistSessionConfig(sessionConfig: SessionConfig) {
        limitedQueue.setSessionConfig(sessionConfig)
    }

    open fun persistCommonConfig(commonConfig: CommonConfig) {
        limitedQueue.setCommonConfig(commonConfig)
    }

    open fun persistExternalTokenUsage(useExternalToken: Boolean) {
        limitedQueue.setExternalTokenUsage(useExternalToken)
    }

    open fun persistEnableRotationOnRetakeScreen(enableRotation: Boolean) {
        limitedQueue.setEnableRotationOnRetakeScreen(enableRotation)
    }

    open fun persistShowNfcSymbolConfirmationScreen(showNfcSymbolConfirmationScreen: Boolean) {
        limitedQueue.setShowNfcSymbolConfirmationScreen(showNfcSymbolConfirmationScreen)
    }

    open fun persistServerConfig(serverConfig: EKYBActivity) {
        limitedQueue.setServerConfig(serverConfig)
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
                event.code,
                event.response,
                event.type,
                event.session,
                event.token
            )
        )

    }

    open fun processAddressStatement(): Observable<ResponseSuccess> {
        // Each server response is chained into onAddressStatementProcessed. A caller only sees
        // what that step emits.
        return remoteQueue.processAddressStatement(getToken())
            .flatMap { onAddressStatementProcessed(it) }
    }

    open fun processLaborHistory(documentNumber: String): Observable<ResponseSuccess> {
        // shouldResumeOnboarding() is checked once, when this method is called. If onboarding must
        // be resumed, the request waits for resumeOnboarding() to emit and then runs once per
        // emitted value. Otherwise it goes straight out with the current token.
        return if (!shouldResumeOnboarding()) {
            remoteQueue.processLaborHistory(getToken(), documentNumber)
        } else {
            resumeOnboarding()
                .flatMap {
                    processLaborHistoryForSession(documentNumber, it)
                }
        }
    }

    open fun processAntifraud(): Observable<AntifraudResponse> {
        // Same branch as processLaborHistory: a direct call with the current token, or a call made
        // after onboarding has been resumed.
        return if (!shouldResumeOnboarding()) {
            remoteQueue.processAntifraud(getToken())
        } else {
            resumeOnboarding()
                .flatMap {
                    processAntifraudForSession(it)
                }
        }
    }

    open fun processCustomWatchlist(): Observable<ResponseSuccess> {
        // The watchlist call skips the resume check and always uses the current token.
        return remoteQueue.processCustomWatchlist(getToken())
    }

    @NonNull
    open fun processEKYCChecks(form: EKYCForm): Observable<EKYCChecksResponse> {
        // Unlike the methods that check shouldResumeOnboarding() here, the session handling is
        // left to withSession.
        return withSession {
            requestEKYCChecks(form, it)
        }
    }

    @NonNull
    open fun processEKYBChecks(form: EKYBForm): Observable<EKYBChecksResponse> {
        return withSession { requestEKYBChecks(form, it) }
    }

    open fun processFaceVideoSelfie(isoPortrait: Boolean): Observable<FaceMatchScores> {
        // isoPortrait is passed unchanged on both branches.
        return if (!shouldResumeOnboarding()) {
            remoteQueue.processFaceVideoSelfie(getToken(), isoPortrait)
        } else {
            resumeOnboarding()
                .flatMap {
                    processFaceVideoSelfieForSession(isoPortrait, it)
                }
        }
    }

    /**
     * The queue name comes from the global IncodeWelcome config, not from a parameter. The same
     * correctIdRotation flag goes to both the request and the follow-up fetch. Then each result is
     * turned into an (IdProcessResult, ProcessIdResponse) pair.
     */
    open fun processId(correctIdRotation: Boolean): Observable<Pair<IdProcessResult, ProcessIdResponse>> {
        return remoteQueue.processId(
            getToken(),
            IncodeWelcome.getInstance().internalConfig.queueName,
            correctIdRotation
        )
            .flatMap { fetchIdProcessResult(correctIdRotation, it) }
            .map { toIdProcessPair(it) }
    }

    open fun processGovernmentValidation(): Observable<GovernmentValidationResult> {
        // Same branch as the other process calls: either the current token, or the value emitted
        // after resumeOnboarding().
        return if (!shouldResumeOnboarding()) {
            remoteQueue.processGovernmentValidation(getToken())
        } else {
            resumeOnboarding()
                .flatMap { processGovernmentValidationForSession(it) }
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
            remoteQueue.processFace(getToken(), matchType, isoPortrait)
        } else {
            resumeOnboardingSingle().flatMap {
                processFaceForSession(matchType, isoPortrait, it)
            }
        }
    }

}
