/*
 * Holds a failure message and an integer code as a Throwable. Outside code can only use the
 * no-argument constructor, which always sets code 2 and builds the message with the private decode
 * routine. The lengths and offsets passed to decode come from Android platform calls, and toString
 * uses the same routine for its fixed text. equals and hashCode both use the message and the code
 * together.
 */
package com.telrofen.welcome_sdk.data.remote.ErrorFactory

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.math.sign

@StabilityInferred(parameters = 0)
class ApiError private constructor(
    override val message: String,
    private val errorCode: Int,
) : Throwable() {

    /**
     * The length is 16 minus the sign of the zoom timeout, so a positive timeout gives 15.
     * resolveSize with an unspecified measure spec returns the size, 0, so the offset is 65.
     * intern lets equal messages share one String.
     */
    constructor(): this(
        message = decode(
            16 - ViewConfiguration.getZoomControlsTimeout().sign,
            "",
            (65 - View.resolveSize(0, 0)).toByte()
        ).intern(),
        errorCode = 2)

    /**
     * Only the message and the code decide equality. The stack trace and cause are ignored, which
     * matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiError) return false

        if (message != other.message) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    fun getErrorCode(): Int {
        return errorCode
    }

    /**
     * Combines the fields with the usual 31 multiplier. For example, a message hash h and code 2
     * give 31*h+2.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + errorCode
        return result
    }

    /**
     * Builds a decoded prefix, then the message, a decoded separator, the code and a closing
     * parenthesis. Shifting the fade duration right by 16 drops its low 16 bits, so any duration
     * under 65536 makes the offset 51.
     */
    override fun toString(): String =
        StringBuilder()
            .append(
                decode(
                    ViewConfiguration.getGlobalActionKeyTimeout().sign + 36,
                    "",
                    (31 - Drawable.resolveOpacity(0, 0)).toByte()
                ).intern()
            )
            .append(message)
            .append(
                decode(
                    TextUtils.getOffsetAfter("", 0) + 12,
                    "",
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 51).toByte()
                ).intern()
            )
            .append(errorCode)
            .append(')')
            .toString()

    companion object {
        // Each table char and SIZE_KEY is XORed with this mask. Only the low 16 bits survive the
        // narrowing to Char.
        private const val MASK = 0x5000990411c79126L
        private const val SIZE_KEY = '\u9123'
        private val TABLE: CharArray = charArrayOf()

        // Digraph substitution over a square table, followed by a fixed XOR on every char.
        private fun decode(length: Int, encoded: String, offset: Byte): String {
            val chars = encoded.toCharArray()
            val table = CharArray(TABLE.size)
            for (index in TABLE.indices) {
                table[index] = (TABLE[index].code.toLong() xor MASK).toInt().toChar()
            }
            val size = (SIZE_KEY.code.toLong() xor MASK).toInt().toChar().code
            val out = CharArray(length)
            var pairs = length
            // With an odd length the last char has no partner, so it only has the offset
            // subtracted.
            if (length % 2 != 0) {
                pairs = length - 1
                out[pairs] = (chars[pairs].code - offset).toChar()
            }
            if (pairs > 1) {
                var index = 0
                while (index < pairs) {
                    val first = chars[index]
                    val second = chars[index + 1]
                    // Two equal chars in a pair skip the table and are both shifted down by the
                    // offset.
                    if (first == second) {
                        out[index] = (first.code - offset).toChar()
                        out[index + 1] = (second.code - offset).toChar()
                    } else {
                        // Each char code is split into a row and a column of a size by size grid.
                        var row1 = first.code / size
                        var col1 = first.code % size
                        var row2 = second.code / size
                        var col2 = second.code % size
                        // In the same column, each row moves up one and wraps, so with size 8 row
                        // 0 becomes 7.
                        if (col1 == col2) {
                            row1 = (row1 + size - 1) % size
                            row2 = (row2 + size - 1) % size
                            out[index] = table[row1 * size + col1]
                            out[index + 1] = table[row2 * size + col2]
                        } else if (row1 == row2) {
                            col1 = (col1 + size - 1) % size
                            col2 = (col2 + size - 1) % size
                            out[index] = table[row1 * size + col1]
                            out[index + 1] = table[row2 * size + col2]
                        } else {
                            // Otherwise the two chars swap columns and keep their rows.
                            out[index] = table[row1 * size + col2]
                            out[index + 1] = table[row2 * size + col1]
                        }
                    }
                    index += 2
                }
            }
            // The XOR runs on every output char, including those that were only shifted by the
            // offset.
            for (index in 0 until length) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }
    }
}
