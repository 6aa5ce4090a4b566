package com.telrofen.welcome_sdk

import android.app.Activity
import com.telrofen.welcome_sdk.listeners.CommonBaseListener
import com.telrofen.welcome_sdk.listeners.NameListener
import com.telrofen.welcome_sdk.modules.NameCaptureModule
import com.telrofen.welcome_sdk.modules.QrScanModule
import com.telrofen.welcome_sdk.modules.UserApprovalModule
import com.telrofen.welcome_sdk.modules.exceptions.MissingModuleException
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanTipsActivity
import com.telrofen.welcome_sdk.ui.name.NameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowConfigTest {

    @Test
    fun aConfigOutOfOrderIsRefusedAndOneInOrderRunsItsModulesInTurn() {
        // The approval needs a selfie before it.
        assertThrows(MissingModuleException::class.java) {
            FlowConfig.Builder().addModule(NameCaptureModule()).addModule(UserApprovalModule()).build()
        }

        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
        val welcome = IncodeWelcome.getInstance()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The session start fails (no repository): its error goes to this listener.
        val listener = object : IncodeWelcome.OnboardingListener {
            override fun onError(error: Throwable?) {}
            override fun onUserCancelled() {}
        }
        val names = mutableListOf<String?>()
        val flowConfig = FlowConfig.Builder().addModule(NameCaptureModule()).addModule(QrScanModule()).build()
        welcome.startOnboarding(host, SessionConfig(), flowConfig, listener, object : CommonBaseListener(listener), NameListener {
            override fun onAddNameCompleted(nameResult: NameResult) { names += nameResult.name }
        })

        assertEquals(NameActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        welcome.nameBus.onNext(NameResult(ResultCode.SUCCESS, "Ana"))
        assertEquals(listOf<String?>("Ana"), names)
        assertEquals(QRCodeScanTipsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
