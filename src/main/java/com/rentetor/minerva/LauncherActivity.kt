package com.rentetor.minerva

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/**
 * The program's launcher: creates the SDKs of this program with their settings and sets them going,
 * then shows what each answered.
 */
class LauncherActivity : Activity() {

    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        status = findViewById<TextView>(R.id.launcher_status)
        show(getString(R.string.app_name))
    }

    private fun show(line: String) {
        runOnUiThread { status.append(line + "\n") }
    }
}
