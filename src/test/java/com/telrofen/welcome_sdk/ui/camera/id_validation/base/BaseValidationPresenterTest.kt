package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcomeInitProvider
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.repositoryWithoutServer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BaseValidationPresenterTest {

    /** A 60x40 frame of [background] with a checkered document of the given size in its middle. */
    private fun frame(background: Int, documentWidth: Int = 0, documentHeight: Int = 0): Bitmap {
        val pixels = IntArray(60 * 40) { i ->
            val x = i % 60 - (60 - documentWidth) / 2
            val y = i / 60 - (40 - documentHeight) / 2
            when {
                x !in 0 until documentWidth || y !in 0 until documentHeight -> background
                (x + y) % 2 == 0 -> Color.rgb(20, 40, 120)
                else -> Color.rgb(200, 200, 40)
            }
        }
        return Bitmap.createBitmap(pixels, 60, 40, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun theIdCaptureChecksEachFrameBeforeItCaptures() {
        val application = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
        val local = LocalDataSource(application, application.getSharedPreferences("session", Context.MODE_PRIVATE), null)
        val model = File.createTempFile("id_segmentation", ".bin")
        val view = object : BaseValidationContract.View {
            override fun getContext() = application
            override fun closeScreen() {}
            override fun showNoNetworkMessage() {}
            override fun showNoNetworkMessage(retryAction: () -> Unit) {}
            override fun onPreviewLayoutChanged(surfaceWidth: Int, surfaceHeight: Int, previewWidth: Int, previewHeight: Int) {}
            override fun showValidationState(state: ValidationState) {}
            override fun showManualCapture() {}
        }
        val presenter = BaseValidationPresenter_Factory.newInstance(
            repositoryWithoutServer(local), PublishSubject.create(), Observable.just(IdCaptureKitAndroid(model.path)), view
        )
        presenter.startValidation(ValidationPhase.SCAN_ID_FRONT, IdCategory.FIRST, null, DocumentType.NONE)
        val white = Color.rgb(245, 245, 245)

        assertEquals(ValidationState.ID_PROCESSING_TOO_DARK, presenter.checkFrame(frame(Color.rgb(10, 10, 10))))
        assertEquals(ValidationState.ID_PROCESSING_BLURRED, presenter.checkFrame(frame(white)))
        assertEquals(ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED, presenter.checkFrame(frame(white, 20, 14)))
        assertEquals(ValidationState.ID_FRONT_DETECTED, presenter.checkFrame(frame(white, 48, 30)))
    }
}
