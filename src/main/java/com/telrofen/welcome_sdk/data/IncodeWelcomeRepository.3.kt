package com.telrofen.welcome_sdk.data

import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.NonNull
import androidx.core.util.Pair
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.EncodingUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.AntifraudResponse
import com.telrofen.welcome_sdk.data.remote.beans.BackIdScanData
import com.telrofen.welcome_sdk.data.remote.beans.BackIdScanResponse
import com.telrofen.welcome_sdk.data.remote.beans.CustomerResponse
import com.telrofen.welcome_sdk.data.remote.beans.EKYBActivity
import com.telrofen.welcome_sdk.data.remote.beans.FinishOnboardingResponse
import com.telrofen.welcome_sdk.data.remote.beans.GeolocationResponse
import com.telrofen.welcome_sdk.data.remote.beans.IdSummaryResponse
import com.telrofen.welcome_sdk.data.remote.beans.ProcessResponse
import com.telrofen.welcome_sdk.data.remote.beans.ProcessStatusResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.VideoSelfieCompareResponse
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.createIdScanResultFromIdSummary
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import timber.log.Timber

@ApplicationScope
class IncodeWelcomeRepository constructor(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) {

    private var instanceCounter = 0
    private var instanceState = 0
    private var instanceFlag = 1

    companion object {
        private var flowCounter = 0
        private var flowState = 1

        private fun invokeEncoded(
            value: String,
            function: (String, String) -> Any?,
            token: String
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

        private fun logError(e: Throwable): ObservableSource<*> {
            val i = flowState + 11
            flowCounter = i % 128
            val c1 = (46701 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
            val i2 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 234
            val i3 = 22 - (ViewConfiguration.getEdgeSlop() shr 16)
            val os = arrayOfNulls<Any>(1)
            decodeChars(c1, i2, i3, os)
            Timber.e(e, os[0] as String)
            val observable = Observable.error<Any>(e)
            val i4 = flowCounter + 3
            flowState = i4 % 128
            if (i4 % 2 != 0) {
                return observable
            }
            throw NullPointerException()
        }

        private fun toPair(
            result: IdProcessResult,
            summary: IdSummaryResponse
        ): Pair<IdProcessResult, IdSummaryResponse> {
            val pair = Pair<IdProcessResult, IdSummaryResponse>(result, summary)
            val i = flowState + 85
            flowCounter = i % 128
            if (i % 2 == 0) {
                return pair
            }
            throw NullPointerException()
        }
    }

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
            observable = remoteDataSource.sendIdInfo(token, model)
        } else {
            observable = remoteDataSource.sendIdInfo(token, model)
            val zero = 79 / 0
        }
        return observable
    }

    @Suppress("UNCHECKED_CAST")
    private fun processId(processFlag: Boolean): Observable<Pair<IdProcessResult, IdSummaryResponse>> {
        val i = flowState + 63
        flowCounter = i % 128
        val observable = remoteDataSource.processIdScan(getToken(), processFlag)
            .flatMap { data -> toIdProcessResult(processFlag, data) }
            .flatMap { result -> fetchIdSummaryIfNeeded(result) } as Observable<Pair<IdProcessResult, IdSummaryResponse>>
        val i2 = flowState + 63
        flowCounter = i2 % 128
        return observable
    }

    private fun processAntifraudAfterResume(activity: EKYBActivity): ObservableSource<AntifraudResponse> {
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
        onSuccess()
        val observable = Observable.just(success)
        val i2 = flowCounter + 23
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun videoSelfieCompareBackIdAfterResume(
        value: String,
        activity: EKYBActivity
    ): ObservableSource<VideoSelfieCompareResponse> {
        val i = flowCounter + 61
        flowState = i % 128
        val odd = i % 2 != 0
        val observable: Observable<VideoSelfieCompareResponse> = videoSelfieCompareBackId(value)
        if (!odd) {
            val zero = 1 / 0
        }
        return observable
    }

    private fun addPhoneAfterResume(
        phone: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
        activity: EKYBActivity
    ): ObservableSource<ResponseSuccess> {
        val i = flowCounter + 77
        flowState = i % 128
        if (i % 2 != 0) {
            return addPhone(phone, firstFlag, secondFlag)
        }
        addPhone(phone, firstFlag, secondFlag)
        throw NullPointerException()
    }

    private fun fetchProcessStatus(flag: Boolean, processed: ProcessResponse): ObservableSource<ProcessStatusResponse> {
        val i = flowCounter + 55
        flowState = i % 128
        val status: Observable<ProcessStatusResponse>
        if (i % 2 != 0) {
            status = remoteDataSource.getProcessStatus(getToken())
        } else {
            status = remoteDataSource.getProcessStatus(getToken())
            val zero = 15 / 0
        }
        return status
    }

    private fun addMachineLearningConsentAfterResume(
        consent: Boolean,
        consentText: String,
        activity: EKYBActivity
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
        activity: EKYBActivity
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
        pair: Pair<IdProcessResult, IdSummaryResponse>
    ): Pair<IdProcessResult, IdSummaryResponse> {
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
        return Pair<IdProcessResult, IdSummaryResponse>(pair.first, second)
    }

    @NonNull
    @Suppress("UNCHECKED_CAST")
    private fun <T> withToken(function: Function<String, Observable<T>>): Observable<T> {
        val i = flowCounter + 71
        flowState = i % 128
        if (i % 2 != 0) {
            val resume = shouldResumeOnboarding()
            if (resume) {
                val observable = resumeOnboarding()
                    .flatMap { activity -> applyAfterResume(function, activity) } as Observable<T>
                val i2 = flowState + 25
                flowCounter = i2 % 128
                if (i2 % 2 == 0) {
                    return observable
                }
                throw NullPointerException()
            }
            try {
                return function.apply(getToken())
            } catch (e: Exception) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val i2 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 36
                val b = (KeyEvent.getDeadChar(0, 0) + 82).toByte()
                val os = arrayOfNulls<Any>(1)
                decodeBytes(i2, "", b, os)
                Timber.e(e, os[0] as String)
                return Observable.error(e)
            }
        }
        shouldResumeOnboarding()
        throw NullPointerException()
    }

    private fun sendGeolocationAfterResume(
        latitude: Double, longitude: Double, geoField1: String, geoField2: String, geoField3: String,
        geoField4: String, geoField5: String, geoField6: String, geoField7: String, geoField8: String,
        geoField9: String, activity: EKYBActivity
    ): ObservableSource<GeolocationResponse> {
        val i = flowCounter + 105
        flowState = i % 128
        val observable: Observable<GeolocationResponse> = sendGeolocation(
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

    private fun finishOnboardingAfterResume(activity: EKYBActivity): ObservableSource<FinishOnboardingResponse> {
        val i = flowState + 19
        flowCounter = i % 128
        val observable: Observable<FinishOnboardingResponse> = finishOnboarding()
        val i2 = flowState + 41
        flowCounter = i2 % 128
        if (i2 % 2 == 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun sendBackIdScanAfterResume(
        data: BackIdScanData,
        activity: EKYBActivity
    ): ObservableSource<BackIdScanResponse> {
        val i = flowState + 23
        flowCounter = i % 128
        if (i % 2 == 0) {
            val observable: Observable<BackIdScanResponse> = sendBackIdScan(data)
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
        if (!hasFrontResult && !IncodeWelcome.getInstance().isDelayedMode()) {
            return fetchIdSummary(result)
        }
        val observable = Observable.just(Pair<IdProcessResult, IdSummaryResponse?>(result, null))
        val i1 = flowState + 65
        flowCounter = i1 % 128
        return observable
    }
}
