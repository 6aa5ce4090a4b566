package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.Process
import android.view.View
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.codec.cursor.CharCursor

@StabilityInferred(parameters = 0)
@Keep
class LicenseNotVerifiedException: Exception(decodeMessage()) {

    companion object {

        /**
         * _stateSeed_: Internal int value, read in the companion init block.
         *
         * _stateIndex_: Internal int value, set in the companion init block.
         *
         * _decodeStateA_ and _decodeStateB_: Internal int counters, used by the
         * decodeString() method.
         *
         * _mask_: Key of the decoding, set in the initKey() method.
         */
        private var stateSeed = 1
        private var stateIndex = 0
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var mask = 0

        init {
            initKey()
            stateIndex = (stateSeed + 19) % 128
        }

        /**
         * Decodes [str] and stores the result in the first slot of [output].
         */
        @JvmStatic
        private fun decodeString(
            str: String,
            r: Int,
            reverse: Boolean,
            offset: Int,
            shift: Int,
            output: Array<Any?>
        ) {
            decodeStateB = (decodeStateA + 103) % 128
            val charArray = str.toCharArray()
            if (decodeStateB % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val adapter = CharCursor()
            // decode each character separately
            var chars = CharArray(r)
            adapter.index = 0
            while (adapter.index < r) {
                adapter.current = charArray[adapter.index]
                chars[adapter.index] = (adapter.current.code + offset).toChar()
                chars[adapter.index] =
                    (chars[adapter.index].code - (mask.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
                adapter.index = adapter.index + 1
            }
            // if shift is provided a shift operation is performed.
            if (shift > 0) {
                adapter.shift = shift
                val charsCopy = CharArray(r)
                System.arraycopy(chars, 0, charsCopy, 0, r)
                System.arraycopy(charsCopy, 0, chars, r - adapter.shift, adapter.shift)
                System.arraycopy(charsCopy, adapter.shift, chars, 0, r - adapter.shift)
            }
            // if reverse is true, array is reversed
            if (reverse) {
                val charsReversed = CharArray(r)
                adapter.index = 0
                decodeStateB = (decodeStateA + 29) % 128
                while (adapter.index < r) {
                    charsReversed[adapter.index] = chars[r - adapter.index - 1]
                    adapter.index = adapter.index + 1
                }
                chars = charsReversed
            }
            output[0] = String(chars)
        }

        /**
         * Builds the exception message by decoding the embedded string.
         */
        @JvmStatic
        private fun decodeMessage(): String {
            val output = arrayOfNulls<Any>(1)
            val str = ""
            val length = View.resolveSize(0, 0) + 115
            val reverse = false
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val offset = 201 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val shift = Color.blue(0) + 16
            decodeString(str, length, reverse, offset, shift, output)
            val result = output[0]
            return (result as String).intern()
        }

        /**
         * Sets the key used by the decoding.
         */
        @JvmStatic
        fun initKey() {
            mask = -159719281
        }
    }
}
