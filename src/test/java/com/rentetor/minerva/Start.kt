package com.rentetor.minerva

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardazo.device.BluetoothReaders
import com.gardazo.device.QposReaderStandIn
import com.rentetor.backend.PaymentBackend
import com.telrofen.welcome_sdk.IncodeWelcomeInitProvider
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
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
        // The payment backend replacement, with one merchant account for the launcher's token.
        val backend = PaymentBackend()
        backend.addMerchant("merchant-token", "merchant@example.com", "Demo Store").withMsi(3, "300.00", "0.05")
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1f00a1b2c3")
        // A QPOS card reader paired with the phone.
        BluetoothReaders.pair(QposReaderStandIn("20041187", "QPOS-5.1.2", 76, false), "00:15:83:0A:11:7C", "QPOS-20041187")
        val intent = Intent(RuntimeEnvironment.getApplication(), LauncherActivity::class.java)
            .putExtra(LauncherActivity.EXTRA_ONBOARDING_URL, onboardingUrl)
            .putExtra(LauncherActivity.EXTRA_ONBOARDING_KEY, "start-api-key")
            .putExtra(LauncherActivity.EXTRA_PAYMENT_BACKEND, backend.start())
            .putExtra(LauncherActivity.EXTRA_PAYMENT_TOKEN, "merchant-token")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        val status = activity.findViewById<TextView>(R.id.launcher_status)
        val end = System.currentTimeMillis() + 30_000
        while (!status.text.contains("Reader ") && !status.text.contains("Payments error") && System.currentTimeMillis() < end) {
            // the main looper's clock runs with real time (the reader connection polls with delay())
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        backend.stop()
        println("=== screen of ${activity.javaClass.simpleName} ===")
        print(activity.window.decorView)
    }

    private fun print(view: View) {
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
