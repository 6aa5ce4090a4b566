package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.Base64
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.analytics.events.AnalyticsEvent
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.local.ScanMetadata
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.EKYBActivity
import com.telrofen.welcome_sdk.data.remote.beans.GeofencingApi
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.RetrySnackbarEvent
import com.telrofen.welcome_sdk.data.remote.beans.EventResult2
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/**
 * Routes calls to the local or remote source. Uploads check shouldResumeOnboarding() first; when
 * it is true they resume the onboarding session and only then send the request with the resumed
 * activity.
 */
@ApplicationScope
class IncodeWelcomeRepository(
        private val localSource: LocalDataSource,
        private val remoteSource: RemoteDataSource
) {

    /**
     * Set by setCurrentScreenName and may be null.
     */
    private var screenName: ScreenName? = null
    /**
     * Set by setCurrentModule and may be null.
     */
    private var modules: Modules? = null

    fun removeFace(faceImage: String) {
        localSource.removeFace(faceImage)
    }


    fun processWorkflowNode(): Observable<RetrySnackbarEvent> {
        return remoteSource.processWorkflowNode(token)
    }


    fun processPaymentProof(): Observable<ResponseSuccess> {
        return if (!shouldResumeOnboarding()) {
            remoteSource.processPaymentProof(token)
        } else {
            // The doOnNext in resumeOnboarding handles the resumed activity before flatMap runs,
            // so the proof request sees the resumed state.
            resumeOnboarding().flatMap { ekybActivity -> repositoryAccess(ekybActivity) }
        }
    }

    fun processMedicalDoc(): Observable<ResponseMedicalDoc> {
        // In capture mode no request is made and an empty response is emitted, so callers still
        // get exactly one item.
        return if (captureMode) {
            Observable.just(ResponseMedicalDoc())
        } else remoteSource.processMedicalDoc(token)
    }

    /**
     * Each subscription calls the remote source again; the handler runs before any downstream
     * operator sees the item.
     */
    fun resumeOnboarding(): Observable<EKYBActivity> {
        return remoteSource.resumeOnboarding(interviewId, externalId).toObservable()
                .doOnNext { ekybActivity -> handleResumedOnboarding(ekybActivity) }
    }

    /**
     * Same call as resumeOnboarding but as a Single, handled by the Single-specific handler on
     * success only.
     */
    fun resumeOnboardingSingle(): Single<EKYBActivity> {
        return remoteSource.resumeOnboarding(interviewId, externalId)
                .doOnSuccess { ekybActivity -> handleResumedOnboardingSingle(ekybActivity) }
    }

    fun sendEvent(evt: AnalyticsEvent): Observable<EventResult2> {
        // Capture-only mode sends nothing and emits a placeholder result with an empty string.
        return if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            Observable.just(EventResult2(""))
        } else remoteSource.sendEvent(token, evt)
    }




    fun sendEvents(eventList: List<AnalyticsEvent>): Observable<ResponseSuccess> {
        return if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            // Capture-only mode emits ResponseSuccess(false) without calling the remote source.
            Observable.just(ResponseSuccess(false))
        } else remoteSource.sendEvents(token, eventList)
    }


    /**
     * Sends under the given pUUID instead of the stored token.
     */
    fun sendEvents(pUUID: String, eventList: List<AnalyticsEvent>): Observable<ResponseSuccess> {
        return if (IncodeWelcome.getInstance().isCaptureOnlyMode) Observable.just(ResponseSuccess(
                false
        )) else remoteSource.sendEvents(pUUID, eventList)
    }


    fun sendBackIdScan(transaction: GeofencingApi): Observable<ResponseIdScan> {
        return if (!shouldResumeOnboarding()) {
            remoteSource.sendBackIdScan(token, transaction)
        } else {
            // Resume runs first, so the back scan goes out only after the resumed activity has
            // been handled.
            resumeOnboarding().flatMap { ekybActivity -> repositoryRequest(transaction, ekybActivity) }
        }
    }


    fun sendDeviceInfo(deviceType: String, deviceModel: String, version: String, osVersion: String): Observable<ResponseSuccess> {
        return remoteSource.sendDeviceInfo(token, deviceType, deviceModel, version, osVersion)
    }


    /**
     * The resume path passes every argument to GeolocationMapper in the same order as the direct
     * call, so the two paths send the same values.
     */
    fun sendGeolocation(location: Double, acquire: Double, manufacturer: String, model: String, productName: String, ovlStorage: String, available: String, adminPassword: String, programmerKey: String, newPassword: String, ip: String): Observable<ResponseGeolocation> {
        return if (!shouldResumeOnboarding()) remoteSource.sendGeolocation(token, location,
                acquire,
                manufacturer,
                model,
                productName,
                ovlStorage,
                available,
                adminPassword,
                programmerKey,
                newPassword,
                ip) else resumeOnboarding().flatMap(
                GeolocationMapper(
                        this,
                        location,
                        acquire,
                        manufacturer,
                        model,
                        productName,
                        ovlStorage,
                        available,
                        adminPassword,
                        programmerKey,
                        newPassword,
                        ip
                )
        )
    }

    fun sendOtp(request: RemoteDataSource.OtpRequest): Observable<ResponseSuccess> {
        return if (!shouldResumeOnboarding()) remoteSource.sendOtp(
                token,
                request
        ) else resumeOnboarding().flatMap { ekybActivity ->
            otpRequest(
                    request,
                    ekybActivity
            )
        }
    }

    /**
     * On resume, the same file and progress listener go into the request built from the resumed
     * activity.
     */
    fun sendDocumentScan(type: DocumentType, document: File, optionalId: String, progressListener: UploadProgressRequestBody.UploadProgressListener, mediaType: Int): Observable<ResponseSuccess> {
        return if (!shouldResumeOnboarding()) remoteSource.sendDocumentScan(
                token,
                type,
                document,
                optionalId,
                progressListener,
                mediaType
        ) else resumeOnboarding().flatMap { ekybActivity ->
            documentScanRequest(
                    type,
                    document,
                    optionalId,
                    progressListener,
                    mediaType,
                    ekybActivity
            )
        }
    }

    fun sendSignature(signature: File, progressListener: UploadProgressRequestBody.UploadProgressListener): Observable<ResponseSuccess> {
        return if (!shouldResumeOnboarding()) {
            remoteSource.sendSignature(token, signature, progressListener)
        } else {
            resumeOnboarding().flatMap { ekybActivity -> signatureRequest(signature, progressListener, ekybActivity) }
        }
    }

    fun sendFrontIdScan(frontScanResponse: GeofencingApi, geolocationApiResponse: ScanMetadata?): Observable<ResponseIdScan> {
        // The scan is sent only through withInterviewId, which supplies the interview id to
        // frontIdScan.
        return withInterviewId { interviewId: String -> frontIdScan(frontScanResponse, geolocationApiResponse, interviewId) }
    }


    /**
     * Returns null for a null or empty input. Otherwise it decodes the Base64 image with 600 and
     * 600 as size arguments, saves it under imagesDirectory and returns the absolute path.
     */
    fun saveFaceCrop(imageBase64: String?, isSelfie: Boolean): String? {
        if (imageBase64 != null && !imageBase64.isEmpty()) {
            val bitmap = BitmapUtils.decodeByteArray(Base64.decode(imageBase64, Base64.DEFAULT), 600, 600)
            val directory = imagesDirectory
            // The file name is decoded at runtime
            val decoded = arrayOfNulls<Any>(1)
            // isSelfie selects which name is decoded; either branch leaves the name in decoded[0],
            // which is cast to String below.
            if (isSelfie) {
                decodeChars(View.MeasureSpec.getMode(0).toChar(),
                        AndroidCharacter.getMirror('0').code - 48,
                        AndroidCharacter.getMirror('0').code - 23,
                        decoded)
            } else {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                decodeChars((44364 - Drawable.resolveOpacity(0, 0)).toChar(),
                        Color.blue(0) + 25,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17,
                        decoded)
            }
            //Creating image File
            return BitmapUtils.saveBitmapToFile(bitmap, directory,
                    (decoded[0] as String).intern()).absolutePath
        }
        return null
    }
    fun setCustomerUUID(customerUUID: String?) {
        localSource.setCustomerUUID(customerUUID)
    }

    @Deprecated("setCustomerToken is deprecated")
    fun setCustomerToken(customerToken: String?) {
        localSource.setCustomerToken(customerToken)
    }

    fun setCurrentLocation(location: String?) {
        localSource.setCurrentLocation(location)
    }

    fun setAddress(address: String?) {
        localSource.setAddress(address)
    }

    fun setCity(city: String?) {
        localSource.setCity(city)
    }

    fun setBirthDate(birthDate: String?) {
        localSource.setBirthDate(birthDate)
    }

    fun setCurp(curp: String?) {
        localSource.setCurp(curp)
    }

    fun setCurrentModule(currentModule: Modules?) {
        modules = currentModule
    }

    fun setCurrentScreenName(screenName: ScreenName?) {
        this.screenName = screenName
    }
}
