package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep
import com.codec.state.RecordSession
import java.io.IOException

@Keep
class NoConnectivityException : IOException(createMessage()) {
    companion object {
        // Counters that steer the decoding branches.
        private var cursor: Int = 0;

        private var cursorNext: Int = 1;

        private var key: CharArray? = null

        private var seed: Int = 0;

        private var state: Int = 1;

        init {
            state = 1;
            initKey()
            val counter = seed + 63
            state = counter % 128
        }

        // Decodes the message passed to the superclass constructor.
        private fun createMessage(): String {
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptString("", params, true, out)
            return (out[0] as String).intern()
        }

        @JvmStatic private fun decryptString(encoded: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val branch = cursorNext + 63
            cursor = branch % 128
            if (branch % 2 != 0) {
                throw NullPointerException()
            }
            val bytes = if (encoded == null)  null  else  {
                encoded.toByteArray(Charsets.ISO_8859_1)
            }
            val session: RecordSession = RecordSession()
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = key
            if (source != null) {
                val length: Int = source.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    decoded[index] = (source[index].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                    index++
                }
                source = decoded
            }
            var chars = CharArray(count)
            System.arraycopy(source, offset, chars, 0, count)
            if (bytes != null) {
                val decoded = CharArray(count)
                session.index = 0
                var previous = 0
                while (true) {
                    val index = session.index
                    if (index >= count) {
                        break
                    }
                    if (bytes[index].toInt() == 1) {
                        decoded[index] = ((chars[index]
                            .code * 2) + 1 - previous).toChar()
                    } else {
                        decoded[index] = ((chars[index]
                            .code * 2) - previous).toChar()
                        val step = cursorNext + 25
                        cursor = step % 128
                    }
                    previous = decoded[index].code
                    session.index = index + 1
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(count)
                session.index = 0
                while (true) {
                    var index = session.index
                    if (index >= count) {
                        break
                    }
                    val step = cursorNext + 27
                    cursor = step % 128
                    if (step % 2 != 0) {
                        reversed[index] = chars[(count ushr index) * 1]
                        index /= 1
                    } else {
                        reversed[index] = chars[count - index - 1]
                        index++
                    }
                    session.index = index
                }
                chars = reversed
            }
            if (shift > 0) {
                session.index = 0
                while (true) {
                    val index = session.index
                    if (index >= count) {
                        break
                    }
                    val step = cursorNext + 13
                    cursor = step % 128
                    chars[index] = (chars[index].code - params[2]).toChar()
                    session.index = index + 1
                }
            }
            out[0] = String(chars)

        }

        @JvmStatic internal fun initKey() {
            key = CharArray(0)
        }
    }
}
