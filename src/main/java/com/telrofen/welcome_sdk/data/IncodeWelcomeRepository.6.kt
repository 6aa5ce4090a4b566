package com.telrofen.welcome_sdk.data

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.EKYBActivity
import com.telrofen.welcome_sdk.data.remote.beans.EventReport
import com.telrofen.welcome_sdk.data.remote.beans.FaceTemplateResponse
import com.telrofen.welcome_sdk.data.remote.beans.FlowConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.InterviewerInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature
import com.telrofen.welcome_sdk.data.remote.beans.UploadUrlResponse
import com.telrofen.welcome_sdk.results.IdScanResult
import io.reactivex.Maybe
import io.reactivex.Observable
import java.io.File

/**
 * Main data source for Onboarding Workflow.
 */
@ApplicationScope
class IncodeWelcomeRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) {

    private var stateCode: Int = 0
    private var idCaptureKitEnabled: Boolean = false

    companion object {
        // Counters driving the branch guards in the methods below.
        private var guardCounter: Int = 0
        private var guardSeed: Int = 1
    }

    fun getEventReport(event: String, file: File): Observable<EventReport> {
        val step = guardSeed + 99
        guardCounter = step % 128
        if (step % 2 == 0) {
            val observable = remoteDataSource.eventReport(getToken(), event, file)
            val nextStep = guardSeed + 69
            guardCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                93 / 0
            }
            return observable
        }
        remoteDataSource.eventReport(getToken(), event, file)
        throw NullPointerException()
    }

    fun getEventsSignature(): Observable<*> {
        val step = guardCounter + 79
        guardSeed = step % 128
        if (step % 2 != 0) {
            if (isIdCaptureKitProvided()) {
                return Observable.just(Any())
            }
            val observable: Observable<ResponseSignature> = remoteDataSource.eventsSignature(getToken())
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
        val expireAt = localDataSource.expireAt()
        val nextStep = guardCounter + 13
        guardSeed = nextStep % 128
        return expireAt
    }

    fun getExternalId(): String? {
        val step = guardSeed + 45
        guardCounter = step % 128
        if (step % 2 == 0) {
            return localDataSource.externalId()
        }
        localDataSource.externalId()
        throw NullPointerException()
    }

    fun getExternalScreenshotUploadUrl(fileName: String): Observable<UploadUrlResponse> {
        val step = guardCounter + 95
        guardSeed = step % 128
        val observable = remoteDataSource.externalScreenshotUploadUrl(getToken(), fileName)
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
        fourth: String
    ): Observable<FaceTemplateResponse> {
        val step = guardSeed + 91
        guardCounter = step % 128
        val observable = remoteDataSource.faceTemplate(first, second, third, fourth)
        val nextStep = guardCounter + 43
        guardSeed = nextStep % 128
        return observable
    }

    fun getFaces(): Maybe<List<FaceInfo>> {
        val step = guardCounter + 103
        guardSeed = step % 128
        val faces = localDataSource.faces()
        val nextStep = guardCounter + 123
        guardSeed = nextStep % 128
        return faces
    }

    fun getFacesByCustomerId(customerId: String): Maybe<List<FaceInfo>> {
        val step = guardCounter + 47
        guardSeed = step % 128
        val maybe: Maybe<List<FaceInfo>>
        if (step % 2 == 0) {
            maybe = localDataSource.facesByCustomerId(customerId)
            30 / 0
        } else {
            maybe = localDataSource.facesByCustomerId(customerId)
        }
        val nextStep = guardCounter + 111
        guardSeed = nextStep % 128
        return maybe
    }

    fun getFdModelVersion(): String? {
        val step = guardSeed + 67
        guardCounter = step % 128
        val version = localDataSource.fdModelVersion()
        val nextStep = guardCounter + 59
        guardSeed = nextStep % 128
        return version
    }

    fun getFirstName(): String? {
        val step = guardCounter + 107
        guardSeed = step % 128
        if (step % 2 != 0) {
            return localDataSource.firstName()
        }
        localDataSource.firstName()
        throw NullPointerException()
    }

    fun getFlowConfiguration(): Observable<FlowConfiguration> {
        val step = guardCounter + 65
        guardSeed = step % 128
        val flowConfiguration: Observable<FlowConfiguration>
        if (step % 2 != 0) {
            flowConfiguration = remoteDataSource.flowConfiguration(getToken())
        } else {
            flowConfiguration = remoteDataSource.flowConfiguration(getToken())
            93 / 0
        }
        return flowConfiguration
    }

    fun getFrModelVersion(): String? {
        val step = guardSeed + 45
        guardCounter = step % 128
        if (step % 2 == 0) {
            val version = localDataSource.frModelVersion()
            val nextStep = guardCounter + 43
            guardSeed = nextStep % 128
            return version
        }
        localDataSource.frModelVersion()
        throw NullPointerException()
    }

    fun getFrontIdFaceCropPath(): String {
        // Images directory followed by two decoded path segments.
        val builder = StringBuilder().append(getImagesDirectory())
        val firstKey = (24141 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
        val firstOffset = TextUtils.indexOf("", '0') + 111
        val firstLength = -android.os.Process.getGidForName("")
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeString(firstKey, firstOffset, firstLength, firstDecoded)
        val pathBuilder = builder.append((firstDecoded[0] as String).intern())
        val secondKey = (44364 - TextUtils.getOffsetAfter("", 0)).toChar()
        val secondOffset = 25 - TextUtils.indexOf("", "", 0)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val secondLength = 19 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeString(secondKey, secondOffset, secondLength, secondDecoded)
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
        decodeString(firstKey, firstOffset, firstLength, firstDecoded)
        val pathBuilder = builder.append((firstDecoded[0] as String).intern())
        val secondKey = KeyEvent.getDeadChar(0, 0).toChar()
        val deadChar = KeyEvent.getDeadChar(0, 0)
        val secondLength = TextUtils.getOffsetAfter("", 0) + 25
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeString(secondKey, deadChar, secondLength, secondDecoded)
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
        decodeString(firstKey, firstOffset, firstLength, firstDecoded)
        val pathBuilder = builder.append((firstDecoded[0] as String).intern())
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val secondLength = 18 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val secondKey = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 80).toByte()
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeKeyedString(secondLength, "", secondKey, secondDecoded)
        val path = pathBuilder.append((secondDecoded[0] as String).intern()).toString()
        val step = guardSeed + 55
        guardCounter = step % 128
        return path
    }

    fun getFullName(): String? {
        val step = guardCounter + 1
        guardSeed = step % 128
        if (step % 2 != 0) {
            return localDataSource.fullName()
        }
        localDataSource.fullName()
        throw NullPointerException()
    }

    fun getGender(): String? {
        val step = guardSeed + 39
        guardCounter = step % 128
        if (step % 2 == 0) {
            return localDataSource.gender()
        }
        localDataSource.gender()
        throw NullPointerException()
    }

    fun getIdBackResult(): IdScanResult? {
        val step = guardCounter + 95
        guardSeed = step % 128
        val result = localDataSource.idBackResult()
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
            val idCic = localDataSource.idCic()
            val nextStep = guardSeed + 61
            guardCounter = nextStep % 128
            return idCic
        }
        localDataSource.idCic()
        throw NullPointerException()
    }

    fun getIdFrontResult(): IdScanResult? {
        val step = guardCounter + 7
        guardSeed = step % 128
        val result = localDataSource.idFrontResult()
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
        return remoteDataSource.images(getToken(), types, false)
            .map { response -> mapImages(types, response) }
    }

    fun getImages(types: Array<ImageType>, publicImage: Boolean): Observable<ResponseGetImages> {
        val step = guardSeed + 97
        guardCounter = step % 128
        if (isIdCaptureKitProvided()) {
            return Observable.just(ResponseGetImages())
        }
        if (!isDisplayHintEnabled()) {
            return remoteDataSource.images(getToken(), types, publicImage)
        }
        val nextStep = guardCounter + 81
        guardSeed = nextStep % 128
        val observable: Observable<EKYBActivity> = resumeOnboarding()
        if (nextStep % 2 != 0) {
            return observable.flatMap { ekybActivity -> observeImages(types, publicImage, ekybActivity) }
        }
        observable.flatMap { ekybActivity -> observeImages(types, publicImage, ekybActivity) }
        throw NullPointerException()
    }

    private fun observeImages(
        types: Array<ImageType>,
        publicImage: Boolean,
        response: EKYBActivity
    ): Observable<ResponseGetImages> {
        return remoteDataSource.images(getToken(), types, publicImage)
    }

    fun getImagesDirectory(): File? {
        val step = guardCounter + 25
        guardSeed = step % 128
        if (step % 2 != 0) {
            return localDataSource.imagesDirectory()
        }
        localDataSource.imagesDirectory()
        throw NullPointerException()
    }

    fun getInternalImagesDirectory(): File? {
        val step = guardSeed + 123
        guardCounter = step % 128
        val directory = localDataSource.internalImagesDirectory()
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
        val interviewCode = localDataSource.interviewCode()
        val nextStep = guardCounter + 55
        guardSeed = nextStep % 128
        return interviewCode
    }

    fun getInterviewId(): String? {
        val step = guardCounter + 61
        guardSeed = step % 128
        val interviewId: String?
        if (step % 2 == 0) {
            interviewId = localDataSource.interviewId()
            96 / 0
        } else {
            interviewId = localDataSource.interviewId()
        }
        val nextStep = guardCounter + 117
        guardSeed = nextStep % 128
        return interviewId
    }

    fun getInterviewSessionId(): String? {
        val step = guardCounter + 107
        guardSeed = step % 128
        val sessionId = localDataSource.interviewSessionId()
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
        val interviewToken = localDataSource.interviewToken()
        val nextStep = guardSeed + 93
        guardCounter = nextStep % 128
        return interviewToken
    }

    fun getInterviewerInfo(): Observable<InterviewerInfo> {
        val step = guardCounter + 125
        guardSeed = step % 128
        val observable = remoteDataSource.interviewerInfo(getToken())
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
        val issuingCountry = localDataSource.issuingCountry()
        val nextStep = guardSeed + 1
        guardCounter = nextStep % 128
        return issuingCountry
    }

    fun getLastName(): String? {
        val step = guardSeed + 85
        guardCounter = step % 128
        if (step % 2 == 0) {
            return localDataSource.lastName()
        }
        localDataSource.lastName()
        throw NullPointerException()
    }
}
