/*
 * Starts an activity from any context, sending contexts that are a BaseActivity through their own
 * chained start path.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.ui.BaseActivity

// A BaseActivity starts the intent through its chained start, any other context directly.
fun launch(context: Context, intent: Intent) {
    when (context) {
        is BaseActivity -> context.startActivityChained(intent)
        else -> context.startActivity(intent)
    }
}
