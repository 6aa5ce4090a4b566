/*
 * Room type converter that stores a list of OnboardingValidationModule values as one string of
 * enum names joined by a separator, and parses such a string back. Both directions build the
 * separator with decodeLiteral from the same keyChars, so a stored value round-trips only while
 * both calls produce the same text.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.TypeConverter
import com.telrofen.welcome_sdk.OnboardingValidationModule
import kotlin.math.sign

object OnboardingValidationModuleConverter {
    private const val keyLong: Long = 4542570985033601498L
    private val keyMask: Long = 0x95a1922cfc81c602uL.toLong()
    private val keyChars = charArrayOf('\uc62e')

    @TypeConverter
    @JvmStatic
    fun moduleListToString(list: List<OnboardingValidationModule>?): String? {
        // A null list is stored as null, and stringToModuleList maps null back to null.
        if (list == null) return null
        val o = arrayOfNulls<Any>(1)
        decodeLiteral(
            TextUtils.indexOf("", "", 0).toChar(),
            TextUtils.getOffsetAfter("", 0),
            1 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            o
        )
        return list.joinToString((o[0] as String).intern()) { it.name }
    }

    @TypeConverter
    @JvmStatic
    fun stringToModuleList(value: String?): List<OnboardingValidationModule>? {
        if (value == null) return null
        // An empty list is written as the empty string. Without this check, split would return one
        // empty name and valueOf would throw.
        if (value.isEmpty()) return emptyList()
        val o = arrayOfNulls<Any>(1)
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        decodeLiteral(
            TextUtils.getOffsetBefore("", 0).toChar(),
            KeyEvent.keyCodeFromString(""),
            -packed.sign,
            o
        )
        // valueOf throws IllegalArgumentException for any piece that is not the exact name of an
        // enum constant.
        return value.split((o[0] as String).intern()).map { OnboardingValidationModule.valueOf(it) }
    }

    // Decodes an obfuscated string literal from keyChars into o[0]
    private fun decodeLiteral(seed: Char, offset: Int, length: Int, o: Array<Any?>) {
        // Each char comes from keyChars[offset + pos], so offset + length must not run past the
        // end of keyChars. It is XORed with keyMask, with pos times (keyMask xor keyLong), and
        // with seed, and the toChar conversions keep only the low 16 bits.
        val mixed = LongArray(length)
        for (pos in 0 until length) {
            mixed[pos] = (keyChars[offset + pos].code.toLong() xor keyMask).toInt().toChar().code.toLong() xor
                (pos * (keyMask xor keyLong)) xor seed.code.toLong()
        }
        val decoded = CharArray(length)
        for (pos in 0 until length) {
            decoded[pos] = mixed[pos].toInt().toChar()
        }
        o[0] = String(decoded)
    }
}
