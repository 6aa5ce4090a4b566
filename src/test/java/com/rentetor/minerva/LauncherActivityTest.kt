package com.rentetor.minerva

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    @Test
    fun launcherShowsStatus() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val status = activity.findViewById<TextView>(R.id.launcher_status)
        assertTrue(status.text.contains("Security"))
    }
}
