/*
 * Builds this exception's message and passes it to RuntimeException. The companion's init block
 * sets xorKey through initKeys before the constructor runs. decodedMessage derives a char count,
 * shift and rotation from platform calls, and decode turns the encoded chars into a String through
 * a one-element out array. decode adds the shift to each char and subtracts a key-derived offset,
 * then rotates the buffer left and reverses it when asked.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.os.Process
import android.view.KeyEvent
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.codec.state.ShiftState

@Keep
@StabilityInferred(parameters = 0)
class MissingVideoStreamingDependencyException : RuntimeException(decodedMessage()) {
    companion object {
        private var cycleCounter = 0
        private var cycleSeed = 1
        private var initSeed = 0
        private var xorKey = 0
        private var initCounter = 0

        init {
            initCounter = 1
            initKeys()
            val i = initSeed + 105
            initCounter = i % 128
            val parity = i % 2
        }

        @JvmStatic
        internal fun initKeys() {
            xorKey = -159719267
        }

        private fun decodedMessage(): String {
            val count = KeyEvent.getModifierMetaStateMask().toByte() + 195
            // Process ids below 4194304 shift to 0, which leaves shift at 214.
            val shift = (Process.myPid() shr 22) + 214
            val rotation = 88 - KeyEvent.keyCodeFromString("")
            val result = arrayOfNulls<Any>(1)
            decode("", count, true, shift, rotation, result)
            return (result[0] as String).intern()
        }

        // Shifts every char by the given amount and the key, then rotates and optionally reverses the result.
        private fun decode(encoded: String?, count: Int, reverse: Boolean, shift: Int, rotation: Int, out: Array<Any?>) {
            var source: CharArray? = null
            if (encoded != null) {
                val step = cycleSeed + 5
                cycleCounter = step % 128
                if (step % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                source = encoded.toCharArray()
            }
            val chars = source
            val state = ShiftState()
            // count sets both the output length and the number of source chars read, so the source
            // needs at least count chars.
            var decoded = CharArray(count)
            state.index = 0
            while (true) {
                var index = state.index
                if (index >= count) {
                    break
                }
                state.current = chars!![index]
                decoded[index] = (state.current.code + shift).toChar()
                // Only the low 16 bits of the key XOR reach the char. They are subtracted after
                // the shift is added, so each char moves by shift minus that fixed offset.
                decoded[index] = (decoded[index].code - (xorKey.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
                index++
                state.index = index
            }
            if (rotation > 0) {
                val step = cycleCounter + 45
                cycleSeed = step % 128
                val parity = step % 2
                state.rotation = rotation
                val copy = CharArray(count)
                System.arraycopy(decoded, 0, copy, 0, count)
                val tail = state.rotation
                // Rotates left by state.rotation: with count 4 and rotation 1, abcd becomes bcda.
                System.arraycopy(copy, 0, decoded, count - tail, tail)
                val head = state.rotation
                System.arraycopy(copy, head, decoded, 0, count - head)
            }
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= count) {
                        break
                    }
                    // Mirror copy: with count 3, abc becomes cba.
                    reversed[index] = decoded[count - index - 1]
                    index++
                    state.index = index
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }
    }
}
