/*
 * Formats timestamps and calendar dates as strings, or as an Int, using SimpleDateFormat with the
 * US locale. Each pattern, and the zone ID in formatInZone, comes from one of two private
 * decoders. They xor each char with a position-dependent term and fixed Long constants, and their
 * keys are built from constants shifted by platform values. formatFromMillis splits millis into
 * year, month and day and hands them to formatDate.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.internal.StabilityInferred
import com.codec.state.DecodeState
import com.d.e.IndexHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

@StabilityInferred(parameters = 0)
object DateFormatUtils {

    /**
     * Chars read by decodeFromTable, from index offset through offset plus length minus one.
     */
    private val cipherTable = charArrayOf()
    /**
     * Xored with a fixed constant inside decodeString to form the mask applied to every char.
     */
    private val stringKey = -2007791391439078413L
    private val tableKey = 3587919786596253088L
    /**
     * Xored into each table char, and combined with tableKey to form the per-position multiplier
     * in decodeFromTable.
     */
    private val tableMask = 0x95a1922cfc81c602uL.toLong()

    @JvmStatic
    fun formatInZone(timestamp: Long): String {
        val format = createZonedFormat(
            decodeString("", TextUtils.indexOf("", '0') + 57638).intern(),
            decodeString("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18839).intern()
        )

        return format.format(Date(timestamp))
    }

    @JvmStatic
    fun formatToInt(timestamp: Long): Int {
        val seed = (3747 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // This is the sign of elapsedRealtime minus one, so a positive uptime gives an offset of 0
        // and zero uptime gives -1.
        val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
        val length = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val format = createFormat(decodeFromTable(seed, offset, length).intern())

        // String.toInt throws NumberFormatException if the formatted text is not a plain decimal
        // integer.
        return format.format(Date(timestamp)).toInt()
    }

    private fun createZonedFormat(pattern: String, timeZone: String): SimpleDateFormat {
        return createFormat(pattern).apply {
            // TimeZone.getTimeZone falls back to GMT when the decoded ID is not recognised.
            this.timeZone = TimeZone.getTimeZone(timeZone)
        }
    }

    @JvmStatic
    fun formatDateLower(timestamp: Long): String {
        val minVolume = AudioTrack.getMinVolume()
        // The key is 51949 minus the sign of the minimum volume: 0.0 keeps 51949 and a positive
        // value gives 51948.
        val key = 51949 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val format = createFormat(decodeString("", key).intern())

        // Kotlin's lowercase() uses the root locale, so the result does not depend on the device
        // language.
        return format.format(Date(timestamp)).lowercase()
    }

    @JvmStatic
    fun formatDate(year: Int, month: Int, dayOfMonth: Int): String {
        val format = createFormat(decodeString("", 57637 - View.resolveSize(0, 0)).intern())
        // The month is zero-based (0 is January), and the lenient calendar rolls out-of-range days
        // or months into later ones.
        val cal = GregorianCalendar(year, month, dayOfMonth)

        return format.format(cal.time)
    }

    /**
     * The day of [millis] as [formatDate] writes it.
     */
    @JvmStatic
    fun formatFromMillis(millis: Long): String {
        // The calendar uses the default time zone, so the day written depends on the device zone.
        val cal = GregorianCalendar().apply { timeInMillis = millis }
        return formatDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
    }

    @JvmStatic
    fun formatDateTime(timestamp: Long): String {
        val format = createFormat(
            decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 64483).intern()
        )

        return format.format(Date(timestamp))
    }

    private fun createFormat(pattern: String): SimpleDateFormat {
        // Each call builds its own formatter, so no SimpleDateFormat instance is shared across
        // threads.
        return SimpleDateFormat(pattern, Locale.US)
    }

    // Decodes an encoded pattern string: each char is xored with its position times the key and a fixed mask.
    private fun decodeString(encoded: String, key: Int): String {
        val chars = encoded.toCharArray()
        // The key and the loop index are both kept on the state object for the two passes.
        val state = DecodeState()
        state.key = key
        val length = chars.size
        val mixed = LongArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            // At index 0 the position term is 0, so the first char is xored only with the fixed
            // mask.
            mixed[index] = chars[index].code.toLong() xor
                (index.toLong() * state.key) xor
                (stringKey xor 0x3a5b442c04987b3eL)
            state.index = index + 1
        }
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            // toInt keeps the low 32 bits and toChar keeps the low 16, which drops the upper bits
            // of the mixed Long.
            decoded[index] = mixed[index].toInt().toChar()
            state.index = index + 1
        }
        return String(decoded)
    }

    // Decodes `length` chars of the cipher table starting at `offset`, mixed with the seed char.
    private fun decodeFromTable(seed: Char, offset: Int, length: Int): String {
        val holder = IndexHolder()
        val mixed = LongArray(length)
        holder.index = 0
        while (holder.index < length) {
            val index = holder.index
            // Each table char is xored with tableMask and truncated to 16 bits, then xored with
            // the index times (tableMask xor tableKey) and finally with the seed.
            mixed[index] = (cipherTable[offset + index].code.toLong() xor tableMask).toInt().toChar().code.toLong() xor
                (index * (tableMask xor tableKey)) xor
                seed.code.toLong()
            holder.index = index + 1
        }
        val decoded = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
            val index = holder.index
            decoded[index] = mixed[index].toInt().toChar()
            holder.index = index + 1
        }
        return String(decoded)
    }
}
