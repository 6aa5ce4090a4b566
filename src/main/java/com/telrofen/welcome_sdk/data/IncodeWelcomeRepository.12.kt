package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.data.local.LocalDataStore
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.EKYBActivity
import com.telrofen.welcome_sdk.data.remote.beans.ModelLibraryInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRfcValidation
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieComparison
import com.telrofen.welcome_sdk.modules.SelfieScan
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import kotlin.jvm.functions.Function0
import okhttp3.ResponseBody
import timber.log.Timber

@ApplicationScope
class IncodeWelcomeRepository(
    private val localStore: LocalDataStore,
    private val remoteSource: RemoteDataSource
) {
    private var firstState: Int = 0
    private var secondState: Int = 0
    private var stateFlag: Boolean = false
    private var videoStreamingAvailable: Boolean = false
    private var thirdState: Int = 1

    fun setStreet(street: String?) {
        val step = flowStep + 41
        flowState = step % 128
        val parity = step % 2
        localStore.setStreet(street)
        val nextStep = flowState + 95
        flowStep = nextStep % 128
        val nextParity = nextStep % 2
    }

    fun setToken(token: String?) {
        val step = flowState + 51
        flowStep = step % 128
        if ((if (step % 2 == 0) 93 else 9) == 9) {
            localStore.setToken(token)
            val nextStep = flowState + 37
            flowStep = nextStep % 128
            val parity = nextStep % 2
            return
        }
        localStore.setToken(token)
        throw NullPointerException()
    }

    fun setVideoStreamingAvailable(videoStreamingAvailable: Boolean) {
        val step = flowState + 87
        flowStep = step % 128
        val marker = if (step % 2 == 0) 5 else 99
        this.videoStreamingAvailable = videoStreamingAvailable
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
                decodeCharString(key, offset, length, result)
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
                decodeCharString(key, offset, length, result)
                if ((if (modelType.equals((result[0] as String).intern())) 0 else 96) == 0) {
                    val step = flowStep + 65
                    flowState = step % 128
                    val state = flowState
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
                decodeByteString(length, "", key, result)
                if (modelType.equals((result[0] as String).intern())) {
                    val step = flowState + 29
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
                decodeCharString(key, offset, length, result)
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
                        decodeByteString(length, "", key, result)
                        Timber.v((result[0] as String).intern(), fdModelVersion)
                        return fdModelVersion == null || (if (!session.getVersion().equals(fdModelVersion)) 1 else 0) != 0
                    }
                    val length = 20 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val key = (ExpandableListView.getPackedPositionChild(0L) + 80).toByte()
                    val result = arrayOfNulls<Any>(1)
                    decodeByteString(length, "", key, result)
                    val message = (result[0] as String).intern()
                    throw IllegalArgumentException(message)
                }
                val mdModelVersion = getMdModelVersion()
                val length = TextUtils.indexOf("", "", 0) + 33
                val key = (76 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
                val result = arrayOfNulls<Any>(1)
                decodeByteString(length, "", key, result)
                Timber.v((result[0] as String).intern(), mdModelVersion)
                return mdModelVersion == null || !session.getVersion().equals(mdModelVersion)
            }
            val sdModelVersion = getSdModelVersion()
            val length = 33 - Color.green(0)
            val key = (92 - Gravity.getAbsoluteGravity(0, 0)).toByte()
            val result = arrayOfNulls<Any>(1)
            decodeByteString(length, "", key, result)
            Timber.v((result[0] as String).intern(), sdModelVersion)
            if (sdModelVersion != null) {
                val step = flowStep + 85
                flowState = step % 128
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
        decodeByteString(length, "", key, result)
        Timber.v((result[0] as String).intern(), frModelVersion)
        if ((if (frModelVersion != null) 0 else 1) == 0) {
            val step = flowStep + 119
            flowState = step % 128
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
    ): Observable<EKYBActivity> {
        val step = flowState + 75
        flowStep = step % 128
        if ((if (step % 2 == 0) 0 else 1) != 0) {
            return remoteSource.startOnboarding(onboardingCode, externalUniqueId, birthday,
                customDataPoints, externalInstallationId
            ).doOnNext { activity -> onOnboardingStarted(activity) }
        }
        remoteSource.startOnboarding(onboardingCode, externalUniqueId, birthday,
            customDataPoints, externalInstallationId
        ).doOnNext { activity -> onOnboardingStarted(activity) }
        throw NullPointerException()
    }

    fun verifyInterviewCode(interviewCode: String?): Observable<ResponseSuccess> {
        val step = flowState + 63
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
        val step = flowState + 41
        flowStep = step % 128
        val parity = step % 2
        if ((if (parity == 0) 98 else 1) != 98) {
            if ((if (hasOnboardingSession()) 0 else 1) != 0) {
                return remoteSource.startOpenTokStreamRecording(getToken(), url, streamName)
            }
            val nextStep = flowState + 79
            flowStep = nextStep % 128
            if (nextStep % 2 != 0) {
                return resumeOnboarding().singleOrError()
                    .flatMap { activity -> startOpenTokStreamRecordingForActivity(url, streamName, activity) }
            }
            resumeOnboarding().singleOrError()
                .flatMap { activity -> startOpenTokStreamRecordingForActivity(url, streamName, activity) }
            throw NullPointerException()
        }
        hasOnboardingSession()
        throw NullPointerException()
    }

    fun stopOpenTokStreamRecording(url: String?, callback: Function0<Unit>?): Single<ResponseSuccess> {
        val step = flowState + 39
        flowStep = step % 128
        val parity = step % 2
        if ((if (hasOnboardingSession()) 1 else 0) != 0) {
            val single = resumeOnboarding().singleOrError()
                .flatMap { activity -> stopOpenTokStreamRecordingForActivity(url, callback, activity) }
            val nextStep = flowStep + 51
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return single
        }
        return remoteSource.stopOpenTokStreamRecording(getToken(), url)
            .doOnSubscribe { disposable -> onStopRecordingSubscribed(callback, disposable) }
    }

    fun verifyFace(selfie: String?): Observable<ResponseVerifyFace> {
        val step = flowState + 111
        flowStep = step % 128
        if ((if (step % 2 == 0) 12 else 56) == 56) {
            if ((if (hasOnboardingSession()) 0 else 1) != 0) {
                try {
                    return remoteSource.verifyFace(getToken(), selfie, getInterviewId())
                } catch (e: Exception) {
                    val key = (2280 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    val offset = Color.alpha(0) + 88
                    val length = Drawable.resolveOpacity(0, 0) + 22
                    val result = arrayOfNulls<Any>(1)
                    decodeCharString(key, offset, length, result)
                    Timber.e(e, (result[0] as String).intern())
                    return Observable.error(e)
                }
            }
            val nextStep = flowStep + 1
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return resumeOnboarding()
                .flatMap { activity -> verifyFaceForActivity(selfie, activity) }
        }
        hasOnboardingSession()
        throw NullPointerException()
    }

    fun uploadExternalScreenshot(verificationId: String?, file: File?): Observable<ResponseBody> {
        val step = flowStep + 37
        flowState = step % 128
        if ((if (step % 2 != 0) 0 else 1) != 0) {
            val response = remoteSource.uploadExternalScreenshot(verificationId, file)
            val nextStep = flowStep + 45
            flowState = nextStep % 128
            val parity = nextStep % 2
            return response
        }
        remoteSource.uploadExternalScreenshot(verificationId, file)
        throw NullPointerException()
    }

    fun uploadVideo(verificationId: String?, file: File?): Single<ResponseBody> {
        val step = flowState + 85
        flowStep = step % 128
        val parity = step % 2
        val single = remoteSource.uploadVideo(verificationId, file)
        val nextStep = flowStep + 5
        flowState = nextStep % 128
        val nextParity = nextStep % 2
        return single
    }

    fun validateRfc(rfc: String?): Single<ResponseRfcValidation> {
        val step = flowStep + 47
        flowState = step % 128
        val parity = step % 2
        val single = remoteSource.validateRfc(getToken(), rfc)
        val nextStep = flowStep + 123
        flowState = nextStep % 128
        val nextParity = nextStep % 2
        return single
    }

    fun videoSelfieCompareFrontId(interviewId: String?): Observable<ResponseVideoSelfieComparison> {
        val step = flowStep + 51
        flowState = step % 128
        val parity = step % 2
        if ((if (hasOnboardingSession()) 0 else 1) != 0) {
            return remoteSource.videoSelfieCompareFrontId(getToken(), interviewId)
        }
        val nextStep = flowState + 85
        flowStep = nextStep % 128
        val observable: Observable<ResponseVideoSelfieComparison>
        if ((if (nextStep % 2 == 0) 54 else 57) != 54) {
            observable = resumeOnboarding()
                .flatMap { activity -> videoSelfieCompareFrontIdForActivity(interviewId, activity) }
        } else {
            observable = resumeOnboarding()
                .flatMap { activity -> videoSelfieCompareFrontIdForActivity(interviewId, activity) }
            val failure = 12 / 0
        }
        return observable
    }

    fun videoSelfieCompareBackId(interviewId: String?): Observable<ResponseVideoSelfieComparison> {
        val step = flowState + 27
        flowStep = step % 128
        val parity = step % 2
        val hasSession = hasOnboardingSession()
        if ((if (hasSession) 1 else 0) != 0) {
            val nextStep = flowStep + 115
            flowState = nextStep % 128
            val proceed = if (nextStep % 2 != 0) 0 else 1
            val observable = resumeOnboarding()
            if (proceed != 0) {
                return observable
                    .flatMap { activity -> videoSelfieCompareBackIdForActivity(interviewId, activity) }
            }
            observable.flatMap { activity -> videoSelfieCompareBackIdForActivity(interviewId, activity) }
            throw NullPointerException()
        }
        return remoteSource.videoSelfieCompareBackId(getToken(), interviewId)
    }

    fun videoSelfieCompareFrontIdOcr(interviewId: String?): Observable<ResponseSuccess> {
        if ((if (hasOnboardingSession()) 49 else 18) != 49) {
            return remoteSource.videoSelfieCompareFrontIdOcr(getToken(), interviewId)
        }
        val step = flowStep + 75
        flowState = step % 128
        val parity = step % 2
        val observable = resumeOnboarding()
            .flatMap { activity -> videoSelfieCompareFrontIdOcrForActivity(interviewId, activity) }
        val nextStep = flowState + 119
        flowStep = nextStep % 128
        val nextParity = nextStep % 2
        return observable
    }

    fun videoSelfieCompareBackIdOcr(interviewId: String?): Observable<ResponseSuccess> {
        val hasSession = hasOnboardingSession()
        if ((if (hasSession) 1 else 0) != 1) {
            val observable = remoteSource.videoSelfieCompareBackIdOcr(getToken(), interviewId)
            val step = flowState + 69
            flowStep = step % 128
            if ((if (step % 2 != 0) 1 else 0) != 0) {
                return observable
            }
            throw NullPointerException()
        }
        val step = flowStep + 89
        flowState = step % 128
        val parity = step % 2
        return resumeOnboarding()
            .flatMap { activity -> videoSelfieCompareBackIdOcrForActivity(interviewId, activity) }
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
        val step = flowState + 89
        flowStep = step % 128
        val parity = if (step % 2 == 0) 1 else 0
        val source = remoteSource
        val statsToken = getStatsToken()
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

    companion object {
        // Counters that steer the opaque branch checks spread through this class.
        private var flowState: Int = 0
        private var flowStep: Int = 1
    }
}
