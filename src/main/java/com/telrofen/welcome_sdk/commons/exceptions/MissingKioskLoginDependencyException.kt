package com.telrofen.welcome_sdk.commons.exceptions

import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.lorrivel.state.BlockCipherState

@Keep
class MissingKioskLoginDependencyException : RuntimeException(
    decodeMessage(
        intArrayOf(),
        186 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)
    ).intern()
) {
    companion object {
        // Counters that only steer the opaque branch checks below.
        private var guardSeed: Int = 0
        private var guardState: Int = 1
        private var staticSeed: Int = 1
        private var encryptedKeys: IntArray? = null
        private var staticState: Int = 0

        init {
            initKeyTable()
            val i = staticSeed + 87
            staticState = i % 128
            i % 2
        }

        // Decrypts the message with a 16-round Feistel network over the key table.
        @JvmStatic
        private fun decodeMessage(input: IntArray, length: Int): String {
            val state = BlockCipherState()

            val block = CharArray(4)
            val output = CharArray(input.size * 2)

            var keys = encryptedKeys
            if (keys != null) {
                val first = guardState + 79
                guardSeed = first % 128
                first % 2
                val size = keys.size
                val decrypted = IntArray(size)
                for (k in 0 until size) {
                    decrypted[k] = (keys[k].toLong() xor 0x2fe57bcf8edabe09L).toInt()
                }
                val second = guardState + 109
                guardSeed = second % 128
                second % 2
                keys = decrypted
            }

            val keyCount = keys!!.size
            val subkeys = IntArray(keyCount)
            var sourceKeys = encryptedKeys
            if (sourceKeys != null) {
                val first = guardSeed + 25
                guardState = first % 128
                first % 2
                val size = sourceKeys.size
                val decrypted = IntArray(size)
                for (k in 0 until size) {
                    val step = guardSeed + 109
                    guardState = step % 128
                    step % 2
                    decrypted[k] = (sourceKeys[k].toLong() xor 0x2fe57bcf8edabe09L).toInt()
                }
                sourceKeys = decrypted
            }
            System.arraycopy(sourceKeys, 0, subkeys, 0, keyCount)

            state.index = 0
            while (state.index < input.size) {
                val step = guardSeed + 45
                guardState = step % 128
                step % 2
                var index = state.index
                block[0] = (input[index] shr 16).toChar()
                block[1] = input[index].toChar()
                block[2] = (input[index + 1] shr 16).toChar()
                index++
                block[3] = input[index].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.reverseSubkeys(subkeys)
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left) xor state.right
                    val previousLeft = state.left
                    state.left = mixed
                    state.right = previousLeft
                }
                val lastLeft = state.left
                state.left = state.right
                val lastRight = state.left
                state.right = lastLeft
                val newRight = lastLeft xor subkeys[16]
                state.right = newRight
                val newLeft = subkeys[17] xor lastRight
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.reverseSubkeys(subkeys)

                val position = state.index
                output[position * 2] = block[0]
                output[position * 2 + 1] = block[1]
                output[position * 2 + 2] = block[2]
                output[position * 2 + 3] = block[3]
                state.index = position + 2
            }

            val str = String(output, 0, length)
            val last = guardState + 63
            guardSeed = last % 128
            if (last % 2 == 0) {
                return str
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun initKeyTable() {
            encryptedKeys = intArrayOf()
        }
    }
}
