package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.view.View
import android.view.ViewConfiguration

private var cancelChar: Char = '\u0000'
private var hintChars: CharArray? = null
private var seed: Int = 1

// Runs as part of the file's static initialization, after the tables above are declared.
private var limitedQueue: Int = run {
    // The tables are filled here, before the rest of the initializer runs, so they hold their
    // values once file initialization is done.
    initTables()
    ViewConfiguration.getWindowTouchSlop()
    View.MeasureSpec.getMode(0)
    (seed + 95) % 128
}

// Fills the character tables.
internal fun initTables() {
    // Both values are overwritten on every call, so calling this again resets the tables rather
    // than adding to them.
    cancelChar = '\u9125'
    hintChars = charArrayOf(
        '\ua484', '\ua482', '\ua483', '\ua4c4', '\ua48c', '\ua48d', '\ua485', '\ua48b',
        '\ua48e'
    )
}

/**
 * The camera stream of a capture screen, kept with the application and the session's repository; the
 * capture screens get one injected with their presenter.
 */
class VideoStreamingManager @javax.inject.Inject constructor(
    val application: android.app.Application,
    val repository: com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
)
