package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.os.SystemClock
import android.view.ViewConfiguration

import androidx.annotation.Keep

import com.d.e.IndexHolder

@Suppress("ktlint")
@Keep
class MaxVideoLengthReachedException : Exception(buildMessage()) {
    companion object {
        private var flowCounter = 0
        private var flowSeed = 1
        private var cipherKey = 0L
        private var initCounter = 1
        private lateinit var cipherTable: CharArray
        private var initSeed = 0

        init {
            loadTable()
            val next = initCounter + 113
            initSeed = next % 128
            if (next % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 60 / 0
            }
        }

        private fun buildMessage(): String {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val seed = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val start = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
            val length = 73 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(seed, start, length, out)
            return (out[0] as String).intern()
        }

        @JvmStatic
        fun loadTable() {
            cipherTable = charArrayOf()
            cipherKey = 4717946754847061927L
        }

        // Unmasks a slice of the table, each char keyed by its position and the seed char.
        private fun decode(seed: Char, start: Int, length: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (true) {
                var position = holder.index
                if (position >= length) {
                    val chars = CharArray(length)
                    holder.index = 0
                    while (true) {
                        var charIndex = holder.index
                        if (charIndex >= length) {
                            break
                        }
                        chars[charIndex] = values[charIndex].toInt().toChar()
                        charIndex++
                        holder.index = charIndex
                    }
                    out[0] = String(chars)
                    return
                }
                val step = flowSeed + 89
                val stepped = step % 128
                flowCounter = stepped
                values[position] = ((cipherTable[start + position].code.toLong() xor 0x95a1922cfc81c602uL.toLong())
                        .toInt().toChar().code.toLong()
                        xor (position * (0x95a1922cfc81c602uL.toLong() xor cipherKey))
                        xor seed.code.toLong())
                position++
                holder.index = position
                val next = stepped + 81
                flowSeed = next % 128
            }
        }
    }
}
