package com.telrofen.welcome_sdk.commons.extensions

import android.view.View

/**
 * Keeps a second tap from reaching the view for a moment after the first.
 */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, 1000L)
}
