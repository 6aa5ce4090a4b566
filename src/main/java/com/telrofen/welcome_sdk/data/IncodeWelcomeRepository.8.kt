package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import com.telrofen.welcome_sdk.data.remote.beans.ResponseManualCorrection
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.RetrySnackbarEvent
import com.telrofen.welcome_sdk.modules.SelfieScan
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

@ApplicationScope
class IncodeWelcomeRepository @Inject constructor(
    private val local: LocalDataSource,
    private val remote: RemoteDataSource
) {

    companion object {
        private const val MODULUS_BASE = 128

        // Shared counters whose parity decides which branch the methods below take
        private var moduleCounter = 0
        private var stackCounter = 1
    }
    private var ocrViewsCount = 0
    private var nfcScanAttempts = 1
    private var optInEnabled = false
    private var dynamicStyling = false
    private var dynamicLocalisation = false
    private var videoStreaming = false

    val videoSelfieTempPath: String
        get() {
            val builder = StringBuilder().append(imagesDirectory)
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
            decodeString(suffixLength, "", suffixKey, suffixResult)
            val path = withPrefix.append((suffixResult[0] as String).intern()).toString()
            val counter = stackCounter + 123
            moduleCounter = counter % MODULUS_BASE
            return path
        }

    val vsAudioPath: String
        get() {
            val builder = StringBuilder().append(imagesDirectory)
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
            val builder = StringBuilder().append(imagesDirectory)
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
            val builder = StringBuilder().append(imagesDirectory)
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
            val builder = StringBuilder().append(imagesDirectory)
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
            decodeString(suffixLength, "", suffixKey, suffixResult)
            val path = withPrefix.append((suffixResult[0] as String).intern()).toString()
            val counter = stackCounter + 69
            moduleCounter = counter % MODULUS_BASE
            return path
        }

    val vsSelfiePath: String
        get() {
            val builder = StringBuilder().append(imagesDirectory)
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
                val observable = remote.getWorkflowRootNode(token)
                val next = moduleCounter + 89
                stackCounter = next % MODULUS_BASE
                if (next % 2 != 0) {
                    return observable
                }
                throw NullPointerException()
            }
            remote.getWorkflowRootNode(token)
            throw NullPointerException()
        }

    fun incEditOcrViewsCount() {
        val counter = stackCounter + 61
        moduleCounter = counter % MODULUS_BASE
        ocrViewsCount = if (counter % 2 == 0) ocrViewsCount + 1 else ocrViewsCount - 0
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
        val result = remote.initFaceAuth(identifier)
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
        val observable = remote.insertLivenessStat(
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
        val enabled = local.isEnabledRotationOnRetakeScreen()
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
        val used = local.isExternalTokenUsed()
        val next = moduleCounter + 105
        stackCounter = next % MODULUS_BASE
        return used
    }

    fun isManualCorrectionFinished(): Observable<ResponseManualCorrection> {
        val counter = moduleCounter + 49
        stackCounter = counter % MODULUS_BASE
        val resume = shouldResumeOnboarding()
        if (resume) {
            val resumeCounter = stackCounter + 77
            moduleCounter = resumeCounter % MODULUS_BASE
            val observable = resumeOnboarding().flatMap { activity -> manualCorrectionStatusFor(activity) }
            val next = stackCounter + 79
            moduleCounter = next % MODULUS_BASE
            if (next % 2 == 0) {
                return observable
            }
            throw NullPointerException()
        }
        val observable = remote.isManualCorrectionFinished(token)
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
            val process = local.isProcessNfcData()
            val next = moduleCounter + 101
            stackCounter = next % MODULUS_BASE
            if (next % 2 != 0) {
                return process
            }
            throw NullPointerException()
        }
        local.isProcessNfcData()
        throw NullPointerException()
    }

    fun isShowNfcSymbolConfirmationScreen(): Boolean {
        val counter = stackCounter + 1
        moduleCounter = counter % MODULUS_BASE
        val show = local.isShowNfcSymbolConfirmationScreen()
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
            show = local.isShowRetakeScreenForAutoCapture()
            throw ArithmeticException("/ by zero")
        } else {
            show = local.isShowRetakeScreenForAutoCapture()
        }
        val next = stackCounter + 47
        moduleCounter = next % MODULUS_BASE
        return show
    }

    fun isShowRetakeScreenForManualCapture(): Boolean {
        val counter = moduleCounter + 79
        stackCounter = counter % MODULUS_BASE
        val show = local.isShowRetakeScreenForManualCapture()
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
        val login = remote.loginFace(payload, null, null, false, reference)
        val next = stackCounter + 93
        moduleCounter = next % MODULUS_BASE
        return login
    }
}
