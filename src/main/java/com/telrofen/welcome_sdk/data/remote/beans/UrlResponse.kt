/*
 * UrlResponse wraps one URL string read from a JSON response body. fromResponse hands the body to
 * parse, which uses decodeLookup to build the JSON key and reads the value with optString.
 * toString gets its prefix from decodeString, a 16-round two-character block decryption keyed by
 * the four chars set in initKeys. Most members step the shared stateCounter and lastState modulo
 * 128, while parse and decodeLookup keep their own counter pairs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.view.Gravity
import android.view.KeyEvent
import com.decoding.state.ReverseLookupState
import com.decoding.state.TeaState
import okhttp3.ResponseBody
import org.json.JSONObject

class UrlResponse(private val url: String) {

    /**
     * The url is returned as stored. With lastState 0, stateCounter becomes 17 and lastState
     * becomes (17 + 107) % 128 = 124.
     */
    fun url(): String {
        val entry = lastState + 17
        val next = entry % 128
        stateCounter = next
        val value = url
        val exit = next + 107
        lastState = exit % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = stateCounter + 43
            lastState = step % 128
            return step % 2 == 0
        }
        // Two instances are equal exactly when their url strings are equal; a mismatch steps
        // stateCounter from lastState before returning false.
        if (other !is UrlResponse) return false
        if (url != other.url) {
            val step = lastState + 45
            stateCounter = step % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val entry = stateCounter + 17
        lastState = entry % 128
        if (entry % 2 == 0) {
            // On this branch the hash is just the url's string hash, which matches how equals
            // compares instances.
            return url.hashCode()
        }
        url.hashCode()
        throw NullPointerException()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val prefixLength = KeyEvent.keyCodeFromString("") + 40
        val os = arrayOfNulls<Any>(1)
        decodeString("", prefixLength, os)
        // The text is the decoded prefix, the url and a closing parenthesis.
        val text = sb.append((os[0] as String).intern()).append(url).append(')').toString()
        val exit = stateCounter + 85
        lastState = exit % 128
        return text
    }

    companion object {
        private var callIndex = 0
        private var callIndexNext = 1
        private var key1 = '\u0000'
        private var key3 = '\u0000'
        private var key2 = '\u0000'
        private var key0 = '\u0000'
        private var stateCounter = 1
        private var lastState = 0

        /**
         * These counters belong to parse and decodeLookup and move apart from stateCounter and
         * lastState.
         */
        private var lookupCallIndex = 0
        private var lookupCallIndexNext = 1
        private var parseState = 0
        private var parseStateNext = 1
        private var lookupTable: CharArray? = charArrayOf()
        /**
         * decodeLookup checks useBytes first, so the code and char branches run only when it is
         * false.
         */
        private var useChars = true
        private var useBytes = true
        private var lookupKey = -1916633703

        init {
            initKeys()
            val entry = stateCounter + 5
            lastState = entry % 128
        }

        internal fun initKeys() {
            key3 = '\u08ff'
            key2 = '\uf9a3'
            key1 = '\u0bf1'
            key0 = '\u1bf3'
        }

        // TEA-style decryption of two-character blocks.
        private fun decodeString(encoded: String?, length: Int, result: Array<Any?>) {
            val entry = callIndex + 49
            callIndexNext = entry % 128
            val chars = encoded?.toCharArray()
            val state = TeaState()
            // Output is sized to the whole input, so the block loop can write both characters of
            // the last block before the cut to length.
            val output = CharArray(chars!!.size)
            state.index = 0
            val block = CharArray(2)
            while (true) {
                var position = state.index
                if (position >= chars.size) {
                    break
                }
                block[0] = chars[position]
                position++
                block[1] = chars[position]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Each round
                // undoes block[1] and then block[0], the reverse of the order in which the forward
                // rounds would apply them.
                var sum = 58224
                for (round in 0 until 16) {
                    val step = callIndexNext + 95
                    callIndex = step % 128
                    // Each key char is XORed with a constant before use, and all arithmetic runs
                    // in Int and is then cut to a char, so values wrap modulo 65536.
                    block[1] = (block[1].code - ((block[0].code + sum) xor
                            ((block[0].code shl 4) + (key0.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code) xor
                            ((block[0].code ushr 5) + (key1.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code))).toChar()
                    block[0] = (block[0].code - ((block[1].code + sum) xor
                            ((block[1].code shl 4) + (key2.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code) xor
                            ((block[1].code ushr 5) + (key3.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code))).toChar()
                    sum -= 40503
                }
                val blockStart = state.index
                output[blockStart] = block[0]
                output[blockStart + 1] = block[1]
                state.index = blockStart + 2
            }
            // Only the first length characters are kept, so anything decoded past the real text is
            // dropped.
            result[0] = String(output, 0, length)
        }

        /**
         * This is the static entry point; it delegates all parsing to parse and only adds counter
         * steps around it.
         */
        @JvmStatic
        fun fromResponse(body: ResponseBody): UrlResponse {
            val entry = lastState + 3
            stateCounter = entry % 128
            val response = parse(body)
            val exit = stateCounter + 25
            lastState = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return response
        }

        private fun parse(body: ResponseBody): UrlResponse {
            // body.string() reads the whole body, so the same ResponseBody cannot be read again
            // afterwards.
            val json = JSONObject(body.string())
            val offset = 127 - Gravity.getAbsoluteGravity(0, 0)
            val os = arrayOfNulls<Any>(1)
            decodeLookup(null, null, offset, "", os)
            // optString returns an empty string when the key is missing, so a body without it
            // yields a UrlResponse with an empty url.
            val value = json.optString((os[0] as String).intern())
            val response = UrlResponse(value)
            val step = parseState + 103
            parseStateNext = step % 128
            if (step % 2 == 0) {
                61 / 0
            }
            return response
        }

        // Decodes by looking up the input codes in reverse order in the key table.
        private fun decodeLookup(codes: IntArray?, text: String?, offset: Int, bytesText: String?, result: Array<Any?>) {
            var bytes: ByteArray? = null
            if (bytesText != null) {
                // ISO-8859-1 maps each char to exactly one byte, keeping byte positions aligned
                // with character positions.
                bytes = bytesText.toByteArray(Charsets.ISO_8859_1)
                val step = lookupCallIndexNext + 15
                lookupCallIndex = step % 128
            }
            var chars: CharArray? = null
            if (text != null) {
                val step = lookupCallIndex + 91
                lookupCallIndexNext = step % 128
                chars = text.toCharArray()
            }
            val state = ReverseLookupState()
            var table = lookupTable
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                var k = 0
                while (k < tableLength) {
                    val step = lookupCallIndexNext + 103
                    lookupCallIndex = step % 128
                    if (step % 2 == 0) {
                        decodedTable[k] = (table[k].code.toLong() xor 0x6168cde68dc27de5L).toInt().toChar()
                        k++
                        continue
                    }
                    decodedTable[k] = (table[k].code.toLong() * 7019086409361423845L).toInt().toChar()
                    k += 0
                }
                table = decodedTable
            }
            // The key is taken from lookupKey by the same XOR constant used on the table, cut to
            // an Int.
            val key = (lookupKey.toLong() xor 0x6168cde68dc27de5L).toInt()
            if (useBytes) {
                state.length = bytes!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (true) {
                    var index = state.index
                    var remaining = state.length
                    if (index >= remaining) {
                        break
                    }
                    remaining--
                    output[index] = (table!![bytes[remaining - index] + offset].code - key).toChar()
                    index++
                    state.index = index
                }
                result[0] = String(output)
                return
            }
            if (!useChars) {
                state.length = codes!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (true) {
                    var index = state.index
                    var remaining = state.length
                    if (index >= remaining) {
                        break
                    }
                    remaining--
                    output[index] = (table!![codes[remaining - index] - offset].code - key).toChar()
                    index++
                    state.index = index
                }
                result[0] = String(output)
                return
            }
            val finalStep = lookupCallIndex + 117
            lookupCallIndexNext = finalStep % 128
            val output: CharArray
            if (finalStep % 2 == 0) {
                state.length = chars!!.size
                output = CharArray(state.length)
                state.index = 1
            } else {
                state.length = chars!!.size
                output = CharArray(state.length)
                state.index = 0
            }
            while (true) {
                var index = state.index
                var remaining = state.length
                if (index >= remaining) {
                    break
                }
                remaining--
                output[index] = (table!![chars!![remaining - index].code - offset].code - key).toChar()
                index++
                state.index = index
            }
            result[0] = String(output)
        }
    }
}
