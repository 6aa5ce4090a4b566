package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.media.AudioTrack
import android.view.ViewConfiguration
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.strings.codec.DecodeBuffer

@Keep
@StabilityInferred(parameters = 0)
class SelfieNotMatchedException :
    VideoSelfieException(buildMessage()) {
    companion object {
        private const val KEY = 0x5000990411c79126L
        private lateinit var charTable: CharArray
        private var modulusKey: Char = 0.toChar()

        init {
            initTables()
        }

        private fun initTables() {
            modulusKey = 37155.toChar()
            charTable = charArrayOf()
        }

        // Reverses a pair substitution over the character table, then strips the XOR mask.
        private fun decodeString(length: Int, encoded: String, shift: Byte): String {
            val chars = encoded.toCharArray()
            val bus = DecodeBuffer()
            val table = CharArray(charTable.size) { i -> (charTable[i].code.toLong() xor KEY).toInt().toChar() }
            val width = (modulusKey.code.toLong() xor KEY).toInt().toChar().code
            val result = CharArray(length)
            var end = length
            if (length % 2 != 0) {
                end = length - 1
                result[end] = (chars[end].code - shift).toChar()
            }
            if (end > 1) {
                bus.index = 0
                while (bus.index < end) {
                    bus.first = chars[bus.index]
                    bus.second = chars[bus.index + 1]
                    if (bus.first == bus.second) {
                        result[bus.index] = (bus.first.code - shift).toChar()
                        result[bus.index + 1] = (bus.second.code - shift).toChar()
                    } else {
                        val firstCode = bus.first.code
                        bus.firstRow = firstCode / width
                        bus.firstCol = firstCode % width
                        val secondCode = bus.second.code
                        bus.secondRow = secondCode / width
                        bus.secondCol = secondCode % width
                        if (bus.firstCol == bus.secondCol) {
                            bus.firstRow = (bus.firstRow + width - 1) % width
                            bus.secondRow = (bus.secondRow + width - 1) % width
                            result[bus.index] = table[bus.firstRow * width + bus.firstCol]
                            result[bus.index + 1] = table[bus.secondRow * width + bus.secondCol]
                        } else if (bus.firstRow == bus.secondRow) {
                            bus.firstCol = (bus.firstCol + width - 1) % width
                            bus.secondCol = (bus.secondCol + width - 1) % width
                            result[bus.index] = table[bus.firstRow * width + bus.firstCol]
                            result[bus.index + 1] = table[bus.secondRow * width + bus.secondCol]
                        } else {
                            result[bus.index] = table[bus.firstRow * width + bus.secondCol]
                            result[bus.index + 1] = table[bus.secondRow * width + bus.firstCol]
                        }
                    }
                    bus.index += 2
                }
            }
            val output = CharArray(length)
            for (j in 0 until length) {
                output[j] = (result[j].code xor 0x359a).toChar()
            }
            return String(output)
        }

        private fun buildMessage(): String {
            val i = 92 + (ViewConfiguration.getWindowTouchSlop() shr 8)
            val maxVolume = AudioTrack.getMaxVolume()
            val b = (18 - (if (maxVolume > 0) 1 else if (maxVolume == 0f) 0 else -1)).toByte()
            return decodeString(i, "", b).intern()
        }
    }
}
