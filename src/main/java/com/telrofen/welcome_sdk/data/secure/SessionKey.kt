/*
 * Holds a public key and session id read from JSON, with a companion that rebuilds its literal
 * strings at runtime. parse deciphers two JSON field names and a KeyFactory algorithm name from
 * int blocks, then decodes the key field into an X.509 spec and generates a PublicKey. toString
 * builds its labels from a character table through unscramble, which the companion initialiser
 * fills before either helper can run.
 */
package com.telrofen.welcome_sdk.data.secure

import android.graphics.Color
import android.util.Base64
import android.view.View
import android.view.ViewConfiguration
import com.codec.cipher.BlockCipherState
import com.codec.cipher.DecodeCursor
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import org.json.JSONException
import org.json.JSONObject

data class SessionKey(
    val publicKey: PublicKey,
    val sessionId: String
) {

    /**
     * Replaces the data-class default: the output is the first label, publicKey, the second label,
     * sessionId and a closing parenthesis, with both labels interned after unscramble rebuilds
     * them.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstPart: Array<Any?> = arrayOfNulls(1)
        unscramble("", intArrayOf(), false, firstPart)
        builder.append((firstPart[0] as String).intern()).append(publicKey)
        val secondPart: Array<Any?> = arrayOfNulls(1)
        unscramble("", intArrayOf(), false, secondPart)
        return builder.append((secondPart[0] as String).intern()).append(sessionId).append(')').toString()
    }

    companion object {
        /**
         * Kept in encoded form; unscramble XORs it into a fresh copy on each call.
         */
        private var keyChars: CharArray? = null
        /**
         * Stored XORed with a constant; decipher reads key[0] through key[17], so it needs at
         * least 18 words.
         */
        private val cipherKey = intArrayOf()

        init {
            loadKeyChars()
        }

        private fun loadKeyChars() {
            keyChars = charArrayOf()
        }

        // Rebuilds a string from a slice of the embedded character table:
        // params holds offset, length, shift and rotation.
        private fun unscramble(input: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // Each input byte is a per-position flag for the differential pass, so a non-null
            // input needs at least length bytes; null skips that pass.
            val flags = input?.toByteArray(charset(""))
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = keyChars
            if (source != null) {
                val size = source.size
                val plain = CharArray(size)
                for (i in 0 until size) {
                    // XORs each stored char with a 64-bit constant and keeps its low 16 bits.
                    plain[i] = (source[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                }
                source = plain
            }
            var chars = CharArray(length)
            // Takes length chars from offset, so offset + length must fit within the table.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val position = cursor.position
                    if (flags[position].toInt() == 1) {
                        // Each char becomes twice its code minus the previous decoded char, plus
                        // one where the flag byte is 1; chars 40 then 50 with flags 0, 0 give 80,
                        // then 100 - 80 = 20.
                        decoded[position] = (chars[position].code * 2 + 1 - previous.code).toChar()
                    } else {
                        decoded[position] = (chars[position].code * 2 - previous.code).toChar()
                    }
                    previous = decoded[position]
                    cursor.position = position + 1
                }
                chars = decoded
            }
            // Each step works on the previous step's output, so the order decode, rotate, reverse,
            // shift must be kept. Rotation is to the left: length 5 with rotation 2 turns abcde
            // into cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    reversed[position] = chars[length - position - 1]
                    cursor.position = position + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    chars[position] = (chars[position].code - params[2]).toChar()
                    cursor.position = position + 1
                }
            }
            out[0] = String(chars)
        }

        // Decrypts pairs of packed ints with a 16-round Feistel network keyed by cipherKey.
        private fun decipher(blocks: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val chars = CharArray(4)
            // Each pair of ints is one block of four chars, so blocks needs an even count and the
            // result holds blocks.size * 2 chars before being cut to length.
            val result = CharArray(blocks.size * 2)
            val key = IntArray(cipherKey.size)
            for (i in cipherKey.indices) {
                // Recovers each key word by XORing with a constant and keeping the low 32 bits.
                key[i] = (cipherKey[i].toLong() xor 0x2fe57bcf8edabe09L).toInt()
            }
            state.position = 0
            while (state.position < blocks.size) {
                var position = state.position
                chars[0] = (blocks[position] shr 16).toChar()
                chars[1] = blocks[position].toChar()
                chars[2] = (blocks[position + 1] shr 16).toChar()
                chars[3] = blocks[position + 1].toChar()
                // Splitting into 16-bit chars and recombining leaves left and right equal to the
                // pair's two ints.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                BlockCipherState.keySchedule(key)
                // In each of 16 rounds, left is XORed with the round key, then mix(left) XOR right
                // becomes the new left and the old left becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = BlockCipherState.mix(state.left) xor state.right
                    val previousLeft = state.left
                    state.left = mixed
                    state.right = previousLeft
                }
                // Undoes the last round's swap, then XORs key[16] into right and key[17] into
                // left.
                val left = state.left
                val right = state.right
                state.left = right
                state.right = left
                val newRight = left xor key[16]
                state.right = newRight
                val newLeft = key[17] xor right
                state.left = newLeft
                chars[0] = (newLeft ushr 16).toChar()
                chars[1] = newLeft.toChar()
                chars[2] = (newRight ushr 16).toChar()
                chars[3] = newRight.toChar()
                BlockCipherState.keySchedule(key)
                position = state.position
                result[position * 2] = chars[0]
                result[position * 2 + 1] = chars[1]
                result[position * 2 + 2] = chars[2]
                result[position * 2 + 3] = chars[3]
                state.position = position + 2
            }
            // Cuts padding from the last block; length must not exceed blocks.size * 2.
            out[0] = String(result, 0, length)
        }

        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class, JSONException::class)
        fun parse(input: String): SessionKey {
            val json = JSONObject(input)
            val firstBlocks = intArrayOf()
            // The repeat delay shifted right by 16 is 0 for any delay below 65536, giving length
            // 9.
            val firstOffset = ViewConfiguration.getKeyRepeatDelay() shr 16
            val firstOut: Array<Any?> = arrayOfNulls(1)
            decipher(firstBlocks, 9 + firstOffset, firstOut)
            val encodedKey = Base64.decode(json.optString((firstOut[0] as String).intern()), 0)
            val keySpec = X509EncodedKeySpec(encodedKey)
            val secondBlocks = intArrayOf()
            val argb = Color.argb(0, 0, 0, 0)
            val secondOut: Array<Any?> = arrayOfNulls(1)
            // Color.argb(0, 0, 0, 0) is 0, so this name has length 3.
            decipher(secondBlocks, 3 - argb, secondOut)
            // An unknown algorithm name throws NoSuchAlgorithmException; key bytes that do not fit
            // the algorithm throw InvalidKeySpecException at generatePublic.
            val keyFactory = KeyFactory.getInstance((secondOut[0] as String).intern())
            val generatePublic = keyFactory.generatePublic(keySpec)
            val thirdBlocks = intArrayOf()
            // MeasureSpec.getMode(0) is 0, so this length is 9.
            val thirdLength = 9 - View.MeasureSpec.getMode(0)
            val thirdOut: Array<Any?> = arrayOfNulls(1)
            decipher(thirdBlocks, thirdLength, thirdOut)
            val optString = json.optString((thirdOut[0] as String).intern())
            return SessionKey(generatePublic, optString ?: "")
        }
    }
}
