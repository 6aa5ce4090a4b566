package com.telrofen.welcome_sdk.commons.ui.checkbox

import android.view.View

fun interface CheckboxRecyclerViewClickListener {
    fun onClick(view: View, position: Int)
}
