/*
 * GeofencingApi holds one upload request: a file, its IdCategory, a FileType queue, a number and
 * an optional upload progress listener, each exposed as a read-only property along with a
 * precomputed isSecondCategory flag. equals and hashCode both combine all five values. toString
 * builds each label at runtime by calling the companion's decode, then appends the matching field
 * value. The companion's init sets cipherTable and cipherKey before any decode call can read them.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.internal.StabilityInferred
import com.decoder.state.DecodeState
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import java.io.File

@StabilityInferred(parameters = 0)
class GeofencingApi @JvmOverloads constructor(
    private val fileField: File,
    private val categoryField: IdCategory,
    private val queueField: FileType,
    private val numberField: Int,
    private val uploadListenerField: UploadProgressRequestBody.UploadProgressListener? = null
) {
    /**
     * Each public property is assigned once, at construction, from its private constructor
     * parameter.
     */
    val file: File = fileField
    val category: IdCategory = categoryField
    val queue: FileType = queueField
    val number: Int = numberField
    val uploadListener: UploadProgressRequestBody.UploadProgressListener? = uploadListenerField
    @JvmField
    val isSecondCategory: Boolean = category == IdCategory.SECOND

    override fun equals(other: Any?): Boolean {
        // queue is compared by reference (===) while the other four use ==, so two equal-looking
        // but distinct FileType objects make instances unequal. A null listener matches only
        // another null listener.
        return if (this === other) true else other is GeofencingApi && file == other.file && category == other.category && queue === other.queue && number == other.number && uploadListener == other.uploadListener
    }

    override fun hashCode(): Int {
        // The values are folded in with multiplier 31 and a null listener contributes 0. For
        // example, if every hash is 0 and number is 2, the result is ((0*31+0)*31+0)*31+2 = 2,
        // then 2*31+0 = 62.
        return (((file.hashCode() * 31 + category.hashCode()) * 31 + queue.hashCode()) * 31 + number) * 31 + (if (uploadListener == null) 0 else uploadListener.hashCode())
    }

    override fun toString(): String {
        val builder = StringBuilder()

        // decode writes its result into this one-slot array, and intern() returns the canonical
        // copy of that String.
        val part0 = arrayOfNulls<Any>(1)
        decode(25 - View.MeasureSpec.getSize(0), "", (View.MeasureSpec.getSize(0) + 77).toByte(), part0)
        builder.append((part0[0] as String).intern()).append(file)

        // The length of (0, 0) is 0, so the sign term below is 0 and the requested length is 13.
        val length = PointF.length(0.0f, 0.0f)
        val part1 = arrayOfNulls<Any>(1)
        decode(
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 13,
            "",
            (56 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
            part1
        )
        builder.append((part1[0] as String).intern()).append(category)

        val part2 = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14,
            "",
            (TextUtils.lastIndexOf("", '0', 0, 0) + 14).toByte(),
            part2
        )
        builder.append((part2[0] as String).intern()).append(queue)

        val part3 = arrayOfNulls<Any>(1)
        decode(TextUtils.getOffsetBefore("", 0) + 12, "", (ImageFormat.getBitsPerPixel(0) + 57).toByte(), part3)
        builder.append((part3[0] as String).intern()).append(number)

        // Only the sign of each clock reading is used: it maps to -1, 0 or 1 and is subtracted
        // from the length and the type.
        val uptimeMillis = SystemClock.uptimeMillis()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val part4 = arrayOfNulls<Any>(1)
        decode(
            20 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            "",
            (85 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toByte(),
            part4
        )
        return builder.append((part4[0] as String).intern()).append(uploadListener).append(')').toString()
    }

    private companion object {
        /**
         * These are written only by initCipherTable and read by decode.
         */
        private var cipherTable: CharArray? = null
        private var cipherKey: Char = '\u0000'

        private fun initCipherTable() {
            cipherKey = '\u9120'
            cipherTable = charArrayOf()
        }

        // Decodes an obfuscated string through the cipher table and stores it in result[0].
        private fun decode(
            length: Int,
            name: String?,
            type: Byte,
            result: Array<Any?>
        ) {
            // DecodeState holds the current pair index, its two chars and their row and column
            // parts while the loop runs.
            val data = if (name != null) name.toCharArray() else null
            val parser = DecodeState()
            // Each table char is XORed with the long constant and truncated back to a char.
            // totalChars is derived from cipherKey the same way and serves as the grid width.
            var key: CharArray? = cipherTable
            if (key != null) {
                val init = CharArray(key.size)
                var i = 0
                while (i < key.size) {
                    init[i] =
                        (key[i].code.toLong() xor 0x5000990411c79126L).toInt().toChar()
                    i++
                }
                key = init
            }
            val totalChars = (0x5000990411c79126L xor cipherKey.code.toLong()).toInt().toChar().code
            val charArray = CharArray(length)
            var effectiveLength = length
            // When the length is odd, the last char is only shifted down by type, and the pair
            // loop handles the even prefix.
            if (effectiveLength % 2 != 0) {
                val lastIndex = effectiveLength - 1
                val c = data!![lastIndex].code - type
                charArray[lastIndex] = c.toChar()
                effectiveLength--
            }
            if (effectiveLength > 1) {
                parser.index = 0
                while (true) {
                    val index = parser.index
                    if (index >= effectiveLength) break
                    val blockEntry = data!![index].also { parser.first = it }
                    parser.second = data[index + 1]
                    // A pair of identical chars bypasses the grid, and each char is just shifted
                    // down by type.
                    if (blockEntry == parser.second) {
                        charArray[index] = (blockEntry.code - type).toChar()
                        charArray[index + 1] = (parser.second.code - type).toChar()
                    } else {
                        // Otherwise each char splits into a row (quotient) and a column
                        // (remainder) of a grid totalChars wide.
                        val idx1 = parser.first.code / totalChars
                        parser.quotient1 = idx1
                        val idx2 = parser.first.code % totalChars
                        parser.remainder1 = idx2
                        val idx3 = parser.second.code / totalChars
                        parser.quotient2 = idx3
                        val idx4 = parser.second.code % totalChars
                        parser.remainder2 = idx4
                        // In the same column, both rows step back one with wraparound. With a
                        // width of 5, row 0 becomes (0+5-1)%5 = 4.
                        if (idx2 == idx4) {
                            parser.quotient1 = (idx1 + totalChars - 1) % totalChars
                            parser.quotient2 = (idx3 + totalChars - 1) % totalChars
                            charArray[index] =
                                key!![parser.quotient1 * totalChars + idx2]
                            charArray[index + 1] =
                                key[parser.quotient2 * totalChars + idx4]
                        } else {
                            // When the rows and columns both differ, the two chars swap columns
                            // and keep their rows.
                            if (idx1 != idx3) {
                                charArray[index] =
                                    key!![idx1 * totalChars + idx4]
                                charArray[index + 1] =
                                    key[idx3 * totalChars + idx2]
                            } else {
                                // In the same row, both columns step back one, wrapping the same
                                // way as rows.
                                parser.remainder1 = (idx2 + totalChars - 1) % totalChars
                                parser.remainder2 = (idx4 + totalChars - 1) % totalChars
                                charArray[index] =
                                    key!![idx1 * totalChars + parser.remainder1]
                                charArray[index + 1] =
                                    key[idx3 * totalChars + parser.remainder2]
                            }
                        }
                    }
                    parser.index = index + 2
                }
            }
            // The final XOR covers all length chars, including the odd tail char.
            for (i in 0 until length) {
                charArray[i] =
                    (charArray[i].code xor 0x359a).toChar()
            }
            result[0] = String(charArray)
        }

        /**
         * This runs once, when the companion is initialized, so the table and key are set before
         * the first decode.
         */
        init {
            initCipherTable()
        }
    }
}
