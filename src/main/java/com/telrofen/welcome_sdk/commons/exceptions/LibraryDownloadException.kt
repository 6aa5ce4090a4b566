package com.telrofen.welcome_sdk.commons.exceptions

import android.widget.ExpandableListView
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.codec.cursor.IntCursor

@StabilityInferred(parameters = 0)
@Keep
class LibraryDownloadException: Exception(decodeMessage())  {

    companion object {

        /**
         * _stateSeed_: Internal int value, read in the companion init block.
         *
         * _stateIndex_: Internal int value, set in the companion init block.
         *
         * _decodeStateA_ and _decodeStateB_: Internal int counters, updated in the
         * decodeString() method each time it is called.
         *
         * _mask_: Key of the decoding, set in the initKey() method.
         */
        private var stateSeed = 0
        private var stateIndex = 0
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var mask: Long = 0

        init {
            stateIndex = 1
            initKey()
            stateIndex = (stateSeed + 77) % 128
        }

        /**
         * Decodes [str] with [key] and stores the result in the first slot of [output].
         */
        @JvmStatic
        private fun decodeString(
            str: String,
            key: Int,
            output: Array<Any?>
        ) {
            decodeStateA = (decodeStateB + 99) % 128
            val charArray = str.toCharArray()
            val adapter = IntCursor()
            adapter.key = key
            val longs = LongArray(charArray.size)
            // decode each character separately
            adapter.index = 0
            while (adapter.index < charArray.size) {
                decodeStateA = (decodeStateB + 37) % 128
                longs[adapter.index] = charArray[adapter.index].code.toLong() xor (adapter.index.toLong() * adapter.key) xor (mask xor 0x3a5b442c04987b3eL)
                adapter.index = adapter.index + 1
                decodeStateB = (decodeStateA + 31) % 128
            }
            val chars = CharArray(charArray.size)
            adapter.index = 0
            while (adapter.index < charArray.size) {
                decodeStateB = (decodeStateA + 81) % 128
                chars[adapter.index] = longs[adapter.index].toInt().toChar()
                adapter.index = adapter.index + 1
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
            val groupId = ExpandableListView.getPackedPositionGroup(0L) + 0
            decodeString(
                str,
                groupId + 64919,
                output
            )
            val result = output[0]
            return (result as String).intern()
        }

        /**
         * Sets the key used by the decoding.
         */
        @JvmStatic
        fun initKey() {
            mask = 928794476200806929L
        }
    }
}
