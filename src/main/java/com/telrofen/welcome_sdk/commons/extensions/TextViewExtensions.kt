/*
 * Sets a TextView's text color from a color resource, resolved through the view's own context.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setTextColorFromResource(
    colorResId: Int
) {
    setTextColor(ContextCompat.getColor(context, colorResId))
}
