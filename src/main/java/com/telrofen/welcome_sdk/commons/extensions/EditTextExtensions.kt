/*
 * EditText helpers for email checks, emptiness checks and passing focus to a next view when the
 * keyboard's Next action fires.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun EditText.isValidEmail(): Boolean =
    text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

fun EditText.setEnterKeyListener(
    nextFocus: View
) {
    setOnEditorActionListener { textView, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            hideKeyboard()
            textView.clearFocus()
            nextFocus.requestFocus()
            nextFocus.performClick()
        }
        // Returns true for every action, so the event counts as handled even when it is not Next.
        true
    }
}

fun EditText.isTextNotEmpty(): Boolean = text.isNotEmpty()
