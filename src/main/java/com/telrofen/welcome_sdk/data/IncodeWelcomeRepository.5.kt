package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.NonNull
import androidx.core.util.Pair
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.Flow
import com.telrofen.welcome_sdk.data.remote.beans.Font
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAllFlows
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewCode
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewPosition
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSessionRecordingUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.Workflow
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/**
 * Repository for managing data and interaction between SDK
 */
@ApplicationScope
class IncodeWelcomeRepository(
    private val remoteSource: RemoteDataSource,
    private val localSource: LocalDataSource
) {

    ////////////////////////////////////
    //////////// MEMBERS
    ////////////////////////////////////

    private var cancelCount: Int = 0

    private var editOcrViewsCount: Int = 0

    private var drawableStateFlag: Boolean = false

    private var currentModule: Modules? = null

    private var captureKitFlag: Boolean = false

    private var screenName: ScreenName? = null

    companion object {

        // Counters whose parity selects the branch taken by the methods below
        private var moduleTypeCounter: Int = 0

        /**
         * Starts at 1. Like moduleTypeCounter, it is only ever assigned a value reduced mod 128,
         * so both stay within 0..127 and the small constants added to them never overflow Int.
         */
        private var stackTraceCounter: Int = 1

    }

    /**
     * With stackTraceCounter at its initial 1, step is 30, so moduleTypeCounter becomes 30 and
     * then 100 before the remote stream is returned unchanged.
     */
    fun fetchAllFlows(includeViews: String): Observable<ResponseAllFlows> {
        val step = stackTraceCounter + 29
        moduleTypeCounter = step % 128
        val observable: Observable<ResponseAllFlows>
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
                    resumeOnboarding().flatMap { activity -> fetchIdSummaryAfterResume(result, activity) }
                val nextStep = stackTraceCounter + 79
                moduleTypeCounter = nextStep % 128
                return resumed
            }
            // Without a pending resume, the summary is fetched with the current token and paired
            // with the caller's result, which passes through unchanged.
            val observable: Observable<Pair<IdProcessResult, ResponseIdSummary>> =
                remoteSource.fetchIdSummary(getToken())
                    .map { summary -> toIdSummaryPair(result, summary) }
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
        if (isOcrDisabled()) {
            // Decodes the error message
            val key = ((KeyEvent.getMaxKeyCode() shr 16) + 45491).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val offset = 44 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val length = 45 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            // decryptString writes its result into the single slot of this array, and that slot is
            // then read back as a String.
            val decoded = arrayOfNulls<Any>(1)
            decryptString(key, offset, length, decoded)
            val message = (decoded[0] as String).intern()
            val observable = Observable.error<ResponseOCRData>(IllegalStateException(message))
            val nextStep = stackTraceCounter + 75
            moduleTypeCounter = nextStep % 128
            return observable
        }
        return remoteSource.fetchOCRData(frontDocumentUrl, false)
    }

    fun fetchRegions(): Observable<ResponseRegions> {
        // The regions stream is returned unchanged. For example, stackTraceCounter 1 gives step
        // 110 and leaves moduleTypeCounter at 110.
        val step = stackTraceCounter + 109
        moduleTypeCounter = step % 128
        val regions: Observable<ResponseRegions>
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
    ): Single<ResponseSessionRecordingUploadUrl> {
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
        return resumeOnboarding().flatMap { activity -> getAndSaveImagesAfterResume(types, activity) }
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
        decryptString(firstKey, firstOffset, firstLength, firstPart)
        val builderWithFirstPart = builder.append((firstPart[0] as String).intern())
        val secondKey = (531 - TextUtils.getTrimmedLength("")).toChar()
        val secondOffset = 111 - (KeyEvent.getMaxKeyCode() shr 16)
        val secondLength = 6 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val secondPart = arrayOfNulls<Any>(1)
        decryptString(secondKey, secondOffset, secondLength, secondPart)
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
}
