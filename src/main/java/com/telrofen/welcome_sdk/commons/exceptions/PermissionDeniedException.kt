package com.telrofen.welcome_sdk.commons.exceptions

import android.media.AudioTrack
import androidx.annotation.Keep
import com.codec.state.ChildDrawingState

@Keep
class PermissionDeniedException : Exception(createMessage()) {
    companion object {
        // Counters that steer the decoding branches.
        private var cursor: Int = 0;

        private var cursorNext: Int = 1;

        private var nextIndex: Int = 0;

        private var stateIndex: Int = 1;

        private var state: Long = 0

        init {
            initState()
            val counter = stateIndex + 41
            nextIndex = counter % 128
        }

        @JvmStatic internal fun initState() {
            state = 5782094517056419859L
        }

        // Decodes the message passed to the superclass constructor.
        private fun createMessage(): String {
            val minVolume = AudioTrack.getMinVolume()
            val seed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 31601
            val out = arrayOfNulls<Any>(1)
            decryptString("", seed, out)
            return (out[0] as String).intern()
        }

        @JvmStatic private fun decryptString(encoded: String?, key: Int, out: Array<Any?>) {
            val branch = cursorNext + 5
            cursor = branch % 128
            if (branch % 2 != 0) {
                throw NullPointerException()
            }
            val charArray: CharArray? = encoded?.toCharArray()
            val drawingState: ChildDrawingState = ChildDrawingState()
            drawingState.index = key
            val length: Int = charArray!!.size
            val values = LongArray(length)
            drawingState.cursor = 0
            while (drawingState.cursor < charArray.size) {
                val position: Int = drawingState.cursor
                values[position] = charArray[position].code.toLong() xor (position.toLong() * drawingState.index) xor
                        (state xor 0x3a5b442c04987b3eL)
                drawingState.cursor = position + 1
            }
            val chars = CharArray(length)
            drawingState.cursor = 0
            while (true) {
                val position: Int = drawingState.cursor
                if (position >= charArray.size) {
                    val result = String(chars)
                    val step = cursorNext + 117
                    cursor = step % 128
                    out[0] = result
                    return
                }
                val step = cursor + 83
                cursorNext = step % 128
                chars[position] = values[position].toInt().toChar()
                drawingState.cursor = position + 1
            }
        }

    }
}
