package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.view.View
import android.util.TypedValue

object LayoutUtils {

    @JvmStatic
    fun convertDpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** Gives the views the width of the widest of them. */
    @JvmStatic
    fun equalizeWidths(vararg views: View) {
        val width = views.maxOf { it.width }
        views.forEach { it.layoutParams = it.layoutParams.apply { this.width = width } }
    }

    /** Keeps the view at its current width, whatever text it gets later. */
    @JvmStatic
    fun setFixedWidth(view: View) {
        view.layoutParams = view.layoutParams.apply { width = view.width }
    }
}
