package com.telrofen.welcome_sdk

import android.content.Context
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentContract
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentPresenter
import com.telrofen.welcome_sdk.views.IncodeButton
import com.telrofen.welcome_sdk.views.IncodeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.lang.reflect.Proxy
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
        val local = session()

        getUserOCRData(repositoryAnswering(local, """{"fullName":"Ana Ruiz","birthDate":"1990-02-01"}"""))
        assertEquals("Ana Ruiz", ocrData?.fullName)
        assertEquals("1990-02-01", ocrData?.birthDate)

        ocrData = null
        getUserOCRData(repositoryWithoutServer(local))
        assertNotNull(error)
        assertEquals(null, ocrData)
    }

    private fun session(): LocalDataSource {
        val application = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
        return LocalDataSource(application, application.getSharedPreferences("session", Context.MODE_PRIVATE), null).apply {
            token = "session-token"
        }
    }

    @Test
    fun aConsentDocumentThatCannotBeLoadedEndsTheModuleWithAnError() {
        val local = session()
        val results = IncodeWelcome.getInstance().machineLearningConsentBus.test()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MachineLearningConsentContract.View::class.java)) { _, _, _ ->
            null
        } as MachineLearningConsentContract.View
        MachineLearningConsentPresenter(repositoryWithoutServer(local), view).getConsent("gdpr", "en", "consent")
        val end = System.currentTimeMillis() + 10_000
        while (results.valueCount() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(ResultCode.ERROR, results.values().single().resultCode)
    }

    @Test
    fun viewsWithNoStyleOfTheirOwnTakeTheirDefaultStyleBeneathTheirXmlAttributes() {
        val context = RuntimeEnvironment.getApplication()
        useRepository(repositoryWithoutServer(session()))
        val sp = context.resources.displayMetrics.scaledDensity
        val label = IncodeTextView(context)
        assertEquals(16 * sp, label.textSize)
        assertEquals(0xFF20252B.toInt(), label.currentTextColor)
        val sized = IncodeTextView(context, Robolectric.buildAttributeSet().addAttribute(android.R.attr.textSize, "20sp").build())
        assertEquals(20 * sp, sized.textSize)
        assertEquals(0xFF20252B.toInt(), sized.currentTextColor)
        assertEquals(0xFFFFFFFF.toInt(), IncodeButton(context).currentTextColor)
    }

    private fun useRepository(repository: IncodeWelcomeRepository) {
        // Only the repository is asked for; the component's other members are not.
        val others = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IncodeWelcomeRepositoryComponent::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as IncodeWelcomeRepositoryComponent
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent = object : IncodeWelcomeRepositoryComponent by others {
            override val incodeRepository = repository
        }
    }

    private fun getUserOCRData(repository: IncodeWelcomeRepository) {
        val welcome = IncodeWelcome.getInstance()
        useRepository(repository)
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
