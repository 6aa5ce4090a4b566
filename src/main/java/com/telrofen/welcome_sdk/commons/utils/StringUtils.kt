package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

object StringUtils {

    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isNotBlank(text: String?): Boolean = !isBlank(text)

    /**
     * The first word of the text (the text itself when it has one word); null for none.
     */
    @JvmStatic
    fun getFirstWord(text: String?): String? = text?.trim()?.split(Regex("\\s+"))?.first()

    /**
     * The phone number as sent: its digits and a leading plus, without spaces, dashes or brackets.
     */
    @JvmStatic
    fun sanitizePhoneNumber(phone: String): String = phone.filterIndexed { i, c -> c.isDigit() || (i == 0 && c == '+') }

    /**
     * A CPF's eleven digits, without the dots and the dash of its written form.
     */
    @JvmStatic
    fun removeSpecialCharactersFromCPF(cpf: String): String = cpf.filter { it.isDigit() }

    /**
     * [text] with the first occurrence of [highlighted] in bold.
     */
    @JvmStatic
    fun getSpannableStringWithHighlightedSection(text: String, highlighted: String, context: Context): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(highlighted)
        if (start >= 0 && highlighted.isNotEmpty()) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + highlighted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
