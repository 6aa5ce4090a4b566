package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Darkens the camera preview around the QR scan window.
 */
class VignetteView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        setBackgroundColor(0x66000000)
    }
}
