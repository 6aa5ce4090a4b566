package com.telrofen.welcome_sdk

import android.content.Context
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IncodeWelcomeCallsTest {
    private var ocrData: IncodeWelcome.OCRData? = null
    private var error: Throwable? = null

    @Test
    fun theSessionsOcrDataReachesItsListenerAndAFailedRequestItsOnError() {
        val application = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
        val local = LocalDataSource(application, application.getSharedPreferences("session", Context.MODE_PRIVATE), null)
        local.token = "session-token"

        getUserOCRData(repositoryAnswering(local, """{"fullName":"Ana Ruiz","birthDate":"1990-02-01"}"""))
        assertEquals("Ana Ruiz", ocrData?.fullName)
        assertEquals("1990-02-01", ocrData?.birthDate)

        ocrData = null
        getUserOCRData(repositoryWithoutServer(local))
        assertNotNull(error)
        assertEquals(null, ocrData)
    }

    private fun getUserOCRData(repository: IncodeWelcomeRepository) {
        val welcome = IncodeWelcome.getInstance()
        welcome.incodeWelcomeRepositoryComponent = object : IncodeWelcomeRepositoryComponent {
            override val incodeRepository = repository
            override val application get() = TODO()
            override val downloadProgressBus get() = TODO()
            override val barcodeDetector get() = TODO()
            override val idCaptureKitObservable get() = TODO()
            override val selfieFaceDetector get() = TODO()
            override val recogManager get() = TODO()
        }
        welcome.getUserOCRData(object : GetUserOCRDataListener {
            override fun onGetUserOCRDataComplete(ocrData: IncodeWelcome.OCRData) { this@IncodeWelcomeCallsTest.ocrData = ocrData }
            override fun onError(error: Throwable?) { this@IncodeWelcomeCallsTest.error = error }
            override fun onUserCancelled() {}
        })
        val end = System.currentTimeMillis() + 10_000
        while (ocrData == null && error == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
