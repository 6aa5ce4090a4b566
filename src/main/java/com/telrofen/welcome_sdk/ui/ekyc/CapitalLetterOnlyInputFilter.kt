package com.telrofen.welcome_sdk.ui.ekyc

import android.text.InputFilter
import android.text.Spanned

/**
 * InputFilter to allow only capital or uppercase letters
 *
 */
class CapitalLetterOnlyInputFilter: InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var pos = start

        while (pos < end) {
            val c = source[pos]

            if (!Character.isLetter(c) || !Character.isUpperCase(c)) {
                return ""
            }
            pos++
        }

        return null
    }
}
