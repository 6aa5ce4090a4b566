package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The border around the QR scan window.
 */
class FlashingBorderView(context: Context, attrs: AttributeSet?) : View(context, attrs)
