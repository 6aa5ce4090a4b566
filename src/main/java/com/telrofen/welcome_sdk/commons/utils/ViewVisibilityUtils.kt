/*
 * Adds a View extension that sets a view to VISIBLE (0) or INVISIBLE (4). It calls setVisibility
 * only when the value actually changes. Two file-level counters, updated modulo 128 around the
 * inner call, are shared by every view using it.
 */
@file:JvmName("ViewVisibilityUtils")

package com.telrofen.welcome_sdk.commons.utils

import android.view.View

private var _stateA: Int = 1
private var _stateB: Int = 0

fun View.updateVisibility(isVisible: Boolean) {

    // Shows the view when isVisible is set, otherwise makes it INVISIBLE.
    fun context() {
        val view: View = this
        val flag: Boolean = isVisible
        val visibility: Int
        if (flag) {
            visibility = 0
            _stateA = (_stateB + 11) % 128
        } else {
            visibility = 4
        }
        // Comparing first skips a redundant setVisibility when the state already matches.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility)
        }
        _stateB = (_stateA + 123) % 128
        if (_stateB % 2 != 0) {
            null!!
        }
    }

    _stateA = (_stateB + 37) % 128

    context()

    _stateB = (_stateA + 121) % 128
    if (_stateB % 2 != 0) {
        null!!
    }
}
