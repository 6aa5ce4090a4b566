/*
 * Parses a verification status made of a key, a status string and a list of reason codes from a
 * JSONObject, and renders it as labelled text in toString. The JSON field names come from
 * decodeString and the toString labels come from decode, so neither appears as a literal here. The
 * companion's init calls initKeys first, which sets the table, flags and mask that decode reads.
 * Shared mutable counters in the companion are updated by parsing, equals, hashCode and toString,
 * and hashCode's formula depends on their current parity.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import com.codec.state.BlockCursor
import com.codec.state.ReverseCursor
import com.telrofen.welcome_sdk.commons.extensions.getJsonArray
import com.telrofen.welcome_sdk.commons.extensions.ifNotBlankThen
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

/**
 * Holds the three parsed values privately; equals and hashCode compare them field by field.
 */
class VerificationStatus(

    private val key: String,

    private val status: String,

    private val reasonCodes: List<String>

) {

    companion object {

        /**
         * The four char constants are each XORed with BLOCK_KEY, and the low 16 bits are used as
         * round key words in decodeString; the two second-word keys mix into the second char of a
         * block, the two first-word keys into the first.
         */
        private const val secondWordShrKey = '\u4122'

        private const val firstWordShlKey = '\u58c9'

        private const val firstWordShrKey = '\u30af'

        private const val secondWordShlKey = '\ub14c'

        /**
         * Used by decode both to XOR every table entry and to derive the subtracted shift.
         */
        private const val KEY: Long = 0x6168cde68dc27de5L

        private const val BLOCK_KEY: Long = 0x107b8f45b324e846L

        private var charTable: CharArray? = null

        /**
         * The two flags choose decode's branch, and useByteInput is tested first, so with both set
         * by initKeys the byte branch runs.
         */
        private var useCharInput: Boolean = false

        private var useByteInput: Boolean = false

        private var keyMask: Int = 0

        /**
         * These counters are kept modulo 128 and advanced by calls. Only counter and counterIndex
         * feed back into results, through hashCode's formula choice; decodeTock picks the
         * per-character path in decode's char branch.
         */
        private var decodeTick: Int = 0

        private var decodeTock: Int = 1

        private var blockDecodeTick: Int = 0

        private var blockDecodeTock: Int = 1

        private var counter: Int = 1

        private var counterIndex: Int = 0

        private var parseCounter: Int = 0

        private var parseCounterIndex: Int = 1

        init {

            initKeys()

            // With counter at its initial 1, step is 68, so counterIndex becomes 68 and the even
            // check passes.
            val step = counter + 67

            counterIndex = step % 128

            if (step % 2 != 0) {

                throw NullPointerException()

            }

        }

        @JvmStatic
        fun fromJson(json: JSONObject): VerificationStatus {

            var index = 0

            // Color.blue(0) masks the low byte of 0 and returns 0, so keyLength is 3.
            val keyLength = 3 - Color.blue(0)

            val keyOut = arrayOfNulls<Any>(1)

            decodeString("", keyLength, keyOut)

            // optString does not throw when the field is absent; it falls back to its default.
            val key = json.optString((keyOut[0] as String).intern())

            // Any max key code below 65536 shifts down to 0, which makes statusLength 6.
            val statusLength = 6 - (KeyEvent.getMaxKeyCode() shr 16)

            val statusOut = arrayOfNulls<Any>(1)

            decodeString("", statusLength, statusOut)

            val status = json.optString((statusOut[0] as String).intern())

            val minVolume = AudioTrack.getMinVolume()

            // The sign of the minimum volume (-1, 0 or 1) is added to 11; a minimum volume of 0.0
            // gives 11.
            val reasonCodesLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11

            val reasonCodesOut = arrayOfNulls<Any>(1)

            decodeString("", reasonCodesLength, reasonCodesOut)

            val reasonCodesJson: JSONArray = json.getJsonArray((reasonCodesOut[0] as String).intern())

            val reasonCodes = ArrayList<String>()

            val length = reasonCodesJson.length()

            // The counter updates in this method never touch the parsed values.
            parseCounterIndex = (parseCounter + 31) % 128

            while (index < length) {

                // Blank entries are dropped, and the rest keep their JSON order.
                reasonCodesJson.optString(index).ifNotBlankThen { reasonCodes.add(it) }

                index++

                parseCounter = (parseCounterIndex + 11) % 128

            }

            return VerificationStatus(key, status, reasonCodes)

        }

        private fun initKeys() {

            charTable = CharArray(0)

            useCharInput = true

            useByteInput = true

            keyMask = -1916633664

        }

        // Decodes an obfuscated string through the character table and stores it in out[0].
        private fun decode(

            codes: IntArray?,

            text: String?,

            offset: Int,

            bytesSource: String?,

            out: Array<Any?>

        ) {

            decodeTock = (decodeTick + 71) % 128

            val bytes: ByteArray?

            if (bytesSource != null) {

                bytes = bytesSource.toByteArray(charset(""))

                decodeTick = (decodeTock + 117) % 128

            } else {

                bytes = null

            }

            val chars: CharArray? = text?.toCharArray()

            val cursor = ReverseCursor()

            // Each entry is XORed with the 64-bit KEY, then truncated to Int and then to Char, so
            // only its low 16 bits survive.
            val table: CharArray? = charTable?.let { k ->

                CharArray(k.size) { idx ->

                    ((k[idx].code

                            .toLong()) xor KEY)

                        .toInt()

                        .toChar()

                }

            }

            // The shift is the low 32 bits of KEY XOR the sign-extended keyMask, and it is
            // subtracted from each looked-up char.
            val shift = (KEY xor keyMask.toLong()).toInt()

            when {

                useByteInput -> {

                    decodeTick = (decodeTock + 21) % 128

                    // The byte branch needs bytesSource to be non-null.
                    val result = CharArray(bytes!!.size)

                    cursor.length = bytes.size

                    cursor.index = 0

                    while (cursor.index < cursor.length) {

                        var idx = cursor.index

                        val j = cursor.length - 1 - idx

                        // Output position idx reads the byte at the mirrored position, so the
                        // input is reversed. Bytes are signed, so with offset 127 a byte of -1
                        // reads table[126].
                        result[idx] = ((table!![bytes[j] + offset])

                            .code - shift)

                            .toChar()

                        idx++

                        cursor.index = idx

                    }

                    out[0] = String(result)

                }

                useCharInput -> {

                    val result = CharArray(chars!!.size)

                    cursor.length = chars.size

                    cursor.index = 0

                    while (cursor.index < cursor.length) {

                        var idx = cursor.index

                        val step = decodeTock + 5

                        decodeTick = step % 128

                        if (step % 2 != 0) {

                            result[idx] = (table!![chars[cursor.length * 1 / idx].code + offset]

                                .code * shift)

                                .toChar()

                            idx /= 0

                        } else {

                            // The even path also reads in reverse, but it subtracts offset from
                            // the char code instead of adding it.
                            val j = cursor.length - 1 - idx

                            result[idx] = ((table!![chars[j]

                                .code - offset]

                                .code) - shift)

                                .toChar()

                            idx++

                        }

                        cursor.index = idx

                    }

                    out[0] = String(result)

                }

                else -> {

                    // This branch needs codes to be non-null and indexes the table at code minus
                    // offset, again reversed.
                    val result = CharArray(codes!!.size)

                    cursor.length = codes.size

                    cursor.index = 0

                    while (cursor.index < cursor.length) {

                        var idx = cursor.index

                        val j = cursor.length - 1 - idx

                        result[idx] = ((table!![codes[j] - offset])

                            .code - shift)

                            .toChar()

                        idx++

                        cursor.index = idx

                    }

                    out[0] = String(result)

                }

            }

        }

        // Decodes two characters at a time with a 16-round block cipher and stores the first `length` characters in out[0].
        private fun decodeString(encoded: String?, length: Int, out: Array<Any?>) {

            val chars: CharArray?

            if (encoded != null) {

                blockDecodeTick = (blockDecodeTock + 51) % 128

                chars = encoded.toCharArray()

            } else {

                chars = null

            }

            val cursor = BlockCursor()

            // encoded must be non-null. Its length must be even, because each pass reads two
            // chars.
            val result = CharArray(chars!!

                .size)

            cursor.index = 0

            val block = CharArray(2)

            while (cursor.index < chars.size) {

                blockDecodeTick = (blockDecodeTock + 83) % 128

                var idx = cursor.index

                block[0] = chars[idx]

                idx++

                block[1] = chars[idx]

                // sum starts at 58224 and drops by 40503 each round, to 17721 after the first; Int
                // arithmetic may go negative, and toChar keeps only 16 bits.
                var sum = 58224

                for (round in 0 until 16) {

                    // The second char is undone first, using the first char's value; the first
                    // char is then undone using the updated second char. Swapping these two steps
                    // changes the output.
                    block[1] = ((block[1].code - ((block[0].code + sum) xor ((block[0]

                        .code shl 4)

                            + (secondWordShlKey.code.toLong() xor BLOCK_KEY).toInt().toChar().code) xor ((block[0]

                        .code ushr 5)

                            + (secondWordShrKey.code.toLong() xor BLOCK_KEY).toInt().toChar().code))))

                        .toChar()

                    block[0] = ((block[0].code - ((block[1].code + sum) xor ((block[1]

                        .code shl 4)

                            + (firstWordShlKey.code.toLong() xor BLOCK_KEY).toInt().toChar().code) xor ((block[1]

                        .code ushr 5)

                            + (firstWordShrKey.code.toLong() xor BLOCK_KEY).toInt().toChar().code))))

                        .toChar()

                    sum -= 40503

                }

                val pos = cursor.index

                result[pos] = block[0]

                result[pos + 1] = block[1]

                cursor.index = pos + 2

            }

            // Only the first length chars are kept, so length must not exceed the decoded size;
            // any trailing chars are dropped.
            out[0] = String(result, 0, length)

        }

    }

    override fun equals(other: Any?): Boolean {

        if (this === other) {

            // The counter writes change state only and do not affect whether equality holds.
            counterIndex = (counter + 19) % 128

            return true

        }

        if (other !is VerificationStatus) {

            counter = (counterIndex + 51) % 128

            return false

        }

        val that = other

        if (key != that.key) return false

        if (status != that.status) return false

        // List equality is order-sensitive and element-wise, so the same codes in a different
        // order are unequal.
        if (reasonCodes != that.reasonCodes) {

            counter = (counterIndex + 41) % 128

            return false

        }

        return true

    }

    override fun hashCode(): Int {

        val step = counterIndex + 95

        counter = step % 128

        // An odd step uses the usual 31-multiplier mix of key and status; an even step uses
        // (keyHash − 55) × statusHash + 78. Both add reasonCodes' hash. Right after init,
        // counterIndex is 68, so step is 163 and the 31-multiplier form is used.
        return (if (step % 2 != 0) (key.hashCode() * 31 + status.hashCode()) * 31

                else (key.hashCode() - 55) * status.hashCode() + 78) + reasonCodes.hashCode()

    }

    override fun toString(): String {

        val builder = StringBuilder()

        // MeasureSpec.getMode(0) is 0, so the offset is 127.
        val keyOffset = View.MeasureSpec.getMode(0) + 127

        val keyLabel = arrayOfNulls<Any>(1)

        decode(null, null, keyOffset, "", keyLabel)

        val stringBuilder = builder.append((keyLabel[0] as String).intern()
            )

            .append(

            key


        )

        // '0' has no mirror and maps to itself (code 48), so the offset is 175 − 48 = 127.
        val statusOffset = 175 - AndroidCharacter.getMirror('0').code

        val statusLabel = arrayOfNulls<Any>(1)

        decode(null, null, statusOffset, "", statusLabel)

        val stringBuilder1 = stringBuilder.append((statusLabel[0] as String).intern()

            )

            .append(

            status


        )

        // Packed position 0 is a group position (type 0), so this offset is also 127.
        val reasonCodesOffset = 127 - ExpandableListView.getPackedPositionType(0L)

        val reasonCodesLabel = arrayOfNulls<Any>(1)

        decode(null, null, reasonCodesOffset, "", reasonCodesLabel)

        // Each label is followed directly by its value; the list prints through its own toString,
        // and a closing parenthesis ends the text.
        val stringBuilder2 = stringBuilder1.append((reasonCodesLabel[0] as String).intern()

            )

            .append(

            reasonCodes


        )

            .append(')')

        val sb = stringBuilder2

            .toString()

        counterIndex = (counter + 47) % 128

        return sb

    }

}
