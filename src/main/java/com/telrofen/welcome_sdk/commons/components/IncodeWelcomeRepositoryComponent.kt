package com.telrofen.welcome_sdk.commons.components

import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector
import android.app.Application
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.DownloadProgress
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import dagger.Component

@ApplicationScope
@Component(
    dependencies = [BaseComponent::class],
    modules = [IncodeWelcomeRepositoryModule::class, RetrofitRestApiModule::class, IdDetectorModule::class]
)
interface IncodeWelcomeRepositoryComponent {
    val incodeRepository: IncodeWelcomeRepository

    // What the capture screens' graphs take from this one.
    val application: Application
    val downloadProgressBus: PublishSubject<DownloadProgress>
    val barcodeDetector: BarcodeDetector
    val idCaptureKitObservable: Observable<IdCaptureKitAndroid>
    val selfieFaceDetector: IncodeSelfieFaceDetector
    val recogManager: RecogManager
}
