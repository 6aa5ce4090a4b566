package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.local.LocalDataStore
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceRequestData
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchResponse
import com.telrofen.welcome_sdk.data.remote.beans.FaceVideoResponse
import com.telrofen.welcome_sdk.data.remote.beans.FrontIdResult
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingSession
import com.telrofen.welcome_sdk.data.remote.beans.PaymentProofInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewQueue
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WatchlistProcessed
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

// Repository that forwards onboarding steps to the remote data source. When an onboarding
// session has to be resumed first, the step is chained after resumeOnboarding().
// Every member advances the shared branch counters; some counter parities end in an exception.
@ApplicationScope
open class IncodeWelcomeRepository constructor(
    private val localQueue: LocalDataStore,
    private val remoteQueue: RemoteDataSource,
) {

    /**
     * isWatchlistDone compares this to its limit, and resetCancel sets it back to zero.
     */
    private var cancelFlag: Int = 0
    private var displayHintFlag: Int = 0
    private var drawableStateFlag: Boolean = false
    private var indexFlag: Boolean = false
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

    private fun processFaceVideoSelfieOnResume(flag: Boolean, activity: OnboardingSession): ObservableSource<FaceMatchResponse> {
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

    private fun getImagesOnResume(types: Array<ImageType>?, activity: OnboardingSession): ObservableSource<ResponseGetImages> {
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
    ): SingleSource<FaceMatchResponse> {
        val i = branchCounter + 47
        sessionSeed = i % 128
        if (i % 2 != 0) {
            // The request uses the current token. It is returned only when both branchCounter + 47
            // and the later branchCounter + 3 are odd.
            val single = remoteQueue.faceMatch(getToken(), type, flag)
            val i3 = branchCounter + 3
            sessionSeed = i3 % 128
            if (i3 % 2 != 0) {
                return single
            }
            throw NullPointerException()
        }
        remoteQueue.faceMatch(getToken(), type, flag)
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
    private fun isWatchlistDone(processed: WatchlistProcessed): Boolean {
        if (!processed.isCompleted()) {
            val i = branchCounter + 31
            sessionSeed = i % 128
            // The limit depends on parity: 118 for an even sum and 7 for an odd one. For an
            // incomplete result, any other cancelFlag value reports not done.
            if (if (i % 2 == 0) cancelFlag != 118 else cancelFlag != 7) {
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

    private fun compareFrontIdOnResume(value: String?, activity: OnboardingSession): ObservableSource<FrontIdResult> {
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
        cancelFlag = 0
        val i3 = branchCounter + 35
        sessionSeed = i3 % 128
    }

    private fun cancelAndApplySession(activity: OnboardingSession) {
        val i = sessionSeed + 67
        branchCounter = i % 128
        // cancel() runs before the session fields are copied. The five copied fields are the same
        // ones applySession and applyResumedSession set.
        cancel()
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

    private fun getPaymentProofInfoOnResume(activity: OnboardingSession): ObservableSource<PaymentProofInfo> {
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
            return remoteQueue.addCurp(getToken(), curp)
        }
        remoteQueue.addCurp(getToken(), curp)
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
        val observable = remoteQueue.addCurpV2(getToken(), first, second, third, fourth, fifth, sixth)
        // No parity check follows, so this method always returns the request.
        val i2 = sessionSeed + 99
        branchCounter = i2 % 128
        return observable
    }

    open fun addCustomerToInterviewQueue(queue: String?): Observable<ResponseInterviewQueue> {
        val i = branchCounter + 121
        sessionSeed = i % 128
        val observable = remoteQueue.addCustomerToInterviewQueue(getToken(), queue)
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
            if (needsOnboardingResume()) {
                return resumeOnboarding().flatMap { activity -> addDocumentIdOnResume(documentId, activity) }
            }
            val observable = remoteQueue.addDocumentId(getToken(), documentId)
            val i1 = branchCounter + 73
            sessionSeed = i1 % 128
            if (i1 % 2 != 0) {
                return observable
            }
            throw NullPointerException()
        }
        // An even sum still queries the resume state, then throws without sending anything.
        needsOnboardingResume()
        throw NullPointerException()
    }

    open fun addEmail(email: String?, flag: Boolean): Observable<ResponseSuccess> {
        // Unlike addDocumentId, the resume check here comes before any counter update.
        if (needsOnboardingResume()) {
            val i = sessionSeed + 107
            branchCounter = i % 128
            // Only an even sum returns the chained call. An odd sum builds the chain and then
            // throws ArithmeticException.
            if (i % 2 == 0) {
                return resumeOnboarding().flatMap { activity -> addEmailOnResume(email, flag, activity) }
            }
            resumeOnboarding().flatMap { activity -> addEmailOnResume(email, flag, activity) }
            throw ArithmeticException("/ by zero")
        }
        val observable = remoteQueue.addEmail(getToken(), email, flag)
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
    ): Observable<FaceVideoResponse> {
        val i = branchCounter + 31
        sessionSeed = i % 128
        if (i % 2 != 0) {
            // Both paths build the upload through runFaceUpload, but only the odd path returns it.
            return runFaceUpload(image) { first, second -> uploadFace(metadata, requestData, first, second) }
        }
        runFaceUpload(image) { first, second -> uploadFace(metadata, requestData, first, second) }
        throw NullPointerException()
    }

    /**
     * This stores the face locally without a remote call and has no throwing branch.
     */
    open fun addFace(info: FaceInfo?) {
        val i = branchCounter + 27
        sessionSeed = i % 128
        localQueue.addFace(info)
        val i2 = sessionSeed + 81
        branchCounter = i2 % 128
    }

    open fun addFaceVideoSelfie(image: String?, metadata: Map<String, Float>?, flag: Boolean): Observable<FaceVideoResponse> {
        val i = sessionSeed + 71
        branchCounter = i % 128
        // Here an even sum returns, which is the opposite parity from the other addFace overload.
        if (i % 2 == 0) {
            val observable = runFaceUpload(image) { first, second -> uploadFaceVideoSelfie(metadata, flag, first, second) }
            val i1 = branchCounter + 71
            sessionSeed = i1 % 128
            return observable
        }
        runFaceUpload(image) { first, second -> uploadFaceVideoSelfie(metadata, flag, first, second) }
        throw NullPointerException()
    }

    open fun addGlobalWatchlistData(model: GlobalWatchlistModel?): Single<ResponseBody> {
        val i = branchCounter + 57
        sessionSeed = i % 128
        val response = remoteQueue.addGlobalWatchlistData(getToken(), model)
        val i2 = branchCounter + 63
        sessionSeed = i2 % 128
        if (i2 % 2 != 0) {
            return response
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * These counters live in the companion, so every repository instance shares them. Each
         * update adds a positive constant and takes % 128, so from the starting values 0 and 1
         * they stay within 0..127.
         */
        private var branchCounter: Int = 0
        private var sessionSeed: Int = 1
        private var ledAliasSecret: Long = -8797203425135994227L
        private var moduleTypeCounter: Char = '\u912f'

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
            return repository.coordinatesOnResume(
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
            val submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode()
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
    }
}
