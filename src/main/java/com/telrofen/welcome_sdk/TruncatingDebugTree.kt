/*
 * Timber debug tree that cuts over-long log messages and attaches decoded text to tags and
 * messages before DebugTree prints them. log sends every message through splitLongMessage, and
 * createStackElementTag builds each tag. Both get their extra text from decodeBytes, which
 * rebuilds a string from the shared keyTable array and hands it back through a one-slot out array.
 */
package com.telrofen.welcome_sdk

import com.decode.support.DecodeState

import timber.log.Timber

class TruncatingDebugTree : Timber.DebugTree() {

    /**
     * Prepends a decoded prefix to DebugTree's default tag; when the default tag is null, the
     * decoded fallback text becomes the whole tag.
     */
    protected override fun createStackElementTag(element: StackTraceElement): String {
        return super.createStackElementTag(element)?.let {
            // decodeBytes writes its result into slot 0 of this one-element array, which is then
            // cast to String.
            val prefix = arrayOfNulls<Any>(1)
            decodeBytes("", intArrayOf(), false, prefix)
            StringBuilder().append((prefix[0] as String).intern()).append(it)
                .toString()
        } ?: run {
            val fallback = arrayOfNulls<Any>(1)
            decodeBytes("", intArrayOf(), false, fallback)
            (fallback[0] as String).intern()
        }
    }

    /**
     * Only the message is rewritten; priority, tag and throwable pass to DebugTree unchanged.
     */
    protected override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val newMessage = splitLongMessage(message)
        super.log(priority, tag, newMessage, t)
    }

    private companion object {
        /**
         * Source characters for every decodeBytes call; decodeBytes reads it but never writes it.
         */
        var keyTable: CharArray = charArrayOf()

        // Decodes an obfuscated string out of keyTable and stores it in out[0].
        private fun decodeBytes(encoded: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val bytes = encoded?.toByteArray(Charsets.ISO_8859_1)
            val state = DecodeState()
            // params holds offset, count, shift and rotation in that order, and offset plus count
            // must lie within keyTable.
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = keyTable
            // Each keyTable char is XORed with a fixed constant and cut back to a 16-bit char
            // before the slice is copied.
            val table = CharArray(source.size) {
                (source[it].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
            }
            var chars = CharArray(count)
            System.arraycopy(table, offset, chars, 0, count)

            if (bytes != null) {
                val decoded = CharArray(count)
                state.index = 0
                var previous = '\u0000'
                // Each output char is twice the input code minus the previous output, plus one
                // where the byte is 1; codes 50 and 60 with bytes 0 and 0 give 100, then 120 - 100
                // = 20.
                while (state.index < count) {
                    val index = state.index
                    decoded[index] = if (bytes[index].toInt() != 1) {
                        (chars[index].code * 2 - previous.code).toChar()
                    } else {
                        (chars[index].code * 2 + 1 - previous.code).toChar()
                    }
                    previous = decoded[index]
                    state.index = index + 1
                }
                chars = decoded
            }
            // Rotates left by rotation, which must not exceed count: with count 5 and rotation 2,
            // abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    val index = state.index
                    reversed[index] = chars[count - index - 1]
                    state.index = index + 1
                }
                chars = reversed
            }
            // Subtracting shift from every char code is the last step, after rotation and
            // reversal.
            if (shift > 0) {
                state.index = 0
                while (state.index < count) {
                    val index = state.index
                    chars[index] = (chars[index].code - params[2]).toChar()
                    state.index = index + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Messages longer than 3000 chars keep only their first 1000, placed between a reversed
         * decoded head and a decoded tail, so a 5000-char message keeps chars 0 to 999. Shorter
         * messages come back unchanged.
         */
        private fun splitLongMessage(message: String): String {
            return if (message.length > 3000) {
                val head = arrayOfNulls<Any>(1)
                decodeBytes("", intArrayOf(), true, head)
                val builder = StringBuilder().append((head[0] as String).intern())
                    .append(message.substring(0, 1000))
                val tail = arrayOfNulls<Any>(1)
                decodeBytes("", intArrayOf(), false, tail)
                builder.append((tail[0] as String).intern()).toString()
            } else
                message
        }
    }
}
