package com.telrofen.welcome_sdk

import android.app.Activity
import com.google.gson.Gson
import com.telrofen.welcome_sdk.data.remote.beans.RetrySnackbarEvent
import com.telrofen.welcome_sdk.listeners.CommonBaseListener
import com.telrofen.welcome_sdk.listeners.NameListener
import com.telrofen.welcome_sdk.modules.NameCaptureModule
import com.telrofen.welcome_sdk.modules.QrScanModule
import com.telrofen.welcome_sdk.modules.UserApprovalModule
import com.telrofen.welcome_sdk.modules.exceptions.MissingModuleException
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanTipsActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.name.NameActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingWorkflowTest {
    // The session start fails (no repository): its error goes to this listener.
    private val listener = object : IncodeWelcome.OnboardingListener {
        override fun onError(error: Throwable?) {}
        override fun onUserCancelled() {}
    }
    private val names = mutableListOf<String?>()
    private val nameListener = object : CommonBaseListener(listener), NameListener {
        override fun onAddNameCompleted(nameResult: NameResult) { names += nameResult.name }
    }

    private fun host(): Activity {
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun aNodeStartsItsModulesScreenAndTheModulesResultReachesItsListener() {
        val host = host()
        val welcome = IncodeWelcome.getInstance()
        welcome.startOnboarding(host, SessionConfig(), listener, nameListener)

        welcome.nextWorkflowModuleBus.onNext(Gson().fromJson("""{"module":{"name":"NAME_CAPTURE"}}""", RetrySnackbarEvent::class.java))

        assertEquals(NameActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        welcome.nameBus.onNext(NameResult(ResultCode.SUCCESS, "Ana"))
        assertEquals(listOf<String?>("Ana"), names)

        // A selfie with tutorials starts its tutorial first, and its capture once the tutorial posts true.
        welcome.nextWorkflowModuleBus.onNext(Gson().fromJson("""{"module":{"name":"SELFIE"}}""", RetrySnackbarEvent::class.java))
        assertEquals(TutorialSelfieActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        welcome.selfieTipsBus.onNext(true)
        assertEquals(SelfieActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFlowConfigOutOfOrderIsRefusedAndOneInOrderRunsItsModulesInTurn() {
        // The approval needs a selfie before it.
        assertThrows(MissingModuleException::class.java) {
            FlowConfig.Builder().addModule(NameCaptureModule()).addModule(UserApprovalModule()).build()
        }

        val host = host()
        val welcome = IncodeWelcome.getInstance()
        val flowConfig = FlowConfig.Builder().addModule(NameCaptureModule()).addModule(QrScanModule()).build()
        welcome.startOnboarding(host, SessionConfig(), flowConfig, listener, nameListener)

        assertEquals(NameActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        welcome.nameBus.onNext(NameResult(ResultCode.SUCCESS, "Ana"))
        assertEquals(listOf<String?>("Ana"), names)
        assertEquals(QRCodeScanTipsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
