package com.rentetor.minerva

import android.content.Intent
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcomeInitProvider
import java.net.ServerSocket
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The README's start: runs the launcher under Robolectric and prints what its screen shows. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Android creates the onboarding SDK's init provider when the process starts.
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
        val onboardingUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        val intent = Intent(RuntimeEnvironment.getApplication(), LauncherActivity::class.java)
            .putExtra(LauncherActivity.EXTRA_ONBOARDING_URL, onboardingUrl)
            .putExtra(LauncherActivity.EXTRA_ONBOARDING_KEY, "start-api-key")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        println("=== screen of ${activity.javaClass.simpleName} ===")
        print(activity.window.decorView)
    }

    private fun print(view: View) {
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
