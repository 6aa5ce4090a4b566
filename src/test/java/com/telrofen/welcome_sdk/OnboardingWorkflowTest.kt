package com.telrofen.welcome_sdk

import android.app.Activity
import com.google.gson.Gson
import com.telrofen.welcome_sdk.data.remote.beans.RetrySnackbarEvent
import com.telrofen.welcome_sdk.listeners.CommonBaseListener
import com.telrofen.welcome_sdk.listeners.NameListener
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.name.NameActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingWorkflowTest {

    @Test
    fun aNodeStartsItsModulesScreenAndTheModulesResultReachesItsListener() {
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
        val welcome = IncodeWelcome.getInstance()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The session start fails (no repository): its error goes to this listener.
        val listener = object : IncodeWelcome.OnboardingListener {
            override fun onError(error: Throwable?) {}
            override fun onUserCancelled() {}
        }
        val names = mutableListOf<String?>()
        welcome.startOnboarding(host, SessionConfig(), listener, object : CommonBaseListener(listener), NameListener {
            override fun onAddNameCompleted(nameResult: NameResult) { names += nameResult.name }
        })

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
}
