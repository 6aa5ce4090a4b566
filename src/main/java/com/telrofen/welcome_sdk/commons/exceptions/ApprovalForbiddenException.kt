/*
 * Defines an Exception whose message comes from defaultMessage, which decodes a string with
 * decrypt under a key built from the key-repeat delay. The init block sets cipherKey first. With
 * initSeed 1, the step is 1 + 91 = 92, which is even, so the division guard is skipped and
 * initState becomes 92. decrypt tests flowPhase parity at each stage, but flowPhase is only read
 * here and stays 1. Each test therefore picks the XOR path that advances the index by one. Only
 * the character codes, the index, the key and cipherKey shape the output.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.view.ViewConfiguration

import androidx.annotation.Keep

import com.lorrivel.codec.Cursor

@Keep
class ApprovalForbiddenException : Exception(defaultMessage()) {
    private companion object {
        private var flowStep = 0
        private var flowPhase = 1
        private var cipherKey = 0L
        private var initSeed = 1
        private var initState = 0

        init {
            initCipherKey()
            val step = initSeed + 91
            initState = step % 128
            if (step % 2 != 0) {
                // Throws ArithmeticException.
                5 / 0
            }
        }

        private fun defaultMessage(): String {
            // Any delay below 65536 ms shifts to 0, which gives a key of 18397.
            val key = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18397
            return decrypt("", key).intern()
        }

        private fun initCipherKey() {
            cipherKey = 1237300360686038509L
        }

        /** Decodes an encoded message with the given key. */
        private fun decrypt(encrypted: String?, key: Int): String {
            // flowPhase is 1, so step is 12, which is even; the division below is skipped and
            // flowStep becomes 12.
            val step = flowPhase + 11
            flowStep = step % 128
            if (step % 2 != 0) {
                // Throws ArithmeticException.
                97 / 0
            }
            val chars: CharArray?
            if (encrypted != null) {
                chars = encrypted.toCharArray()
                flowStep = (flowPhase + 21) % 128
            } else {
                chars = null
            }
            val cursor = Cursor()
            cursor.key = key
            // A null encrypted value reaches chars!!, which throws NullPointerException.
            val length = chars!!.size
            val encoded = LongArray(length)
            cursor.index = 0
            while (true) {
                var index = cursor.index
                if (index >= chars.size) {
                    break
                }
                val loopStep = flowPhase + 79
                flowStep = loopStep % 128
                // With flowPhase at 1, loopStep is 80, which is even, so this branch runs for
                // every index and the index rises by one each pass.
                if (loopStep % 2 == 0) {
                    encoded[index] = chars[index].code.toLong() xor (index.toLong() * cursor.key) xor
                        (0x3a5b442c04987b3eL xor cipherKey)
                    index++
                } else {
                    encoded[index] = (chars[index].code.toLong() % (index.toLong() % cursor.key)) and
                        (cipherKey % 4205029632926841662L)
                    index = index ushr 1
                }
                cursor.index = index
            }
            val decoded = CharArray(length)
            cursor.index = 0
            while (true) {
                var index = cursor.index
                if (index >= chars.size) {
                    break
                }
                // Here loopStep is 1 + 101 = 102, which is even, so the else branch runs: it
                // copies the low 16 bits and advances the index.
                val loopStep = flowPhase + 101
                flowStep = loopStep % 128
                if (loopStep % 2 != 0) {
                    decoded[index] = encoded[index].toInt().toChar()
                    index *= 0
                } else {
                    decoded[index] = encoded[index].toInt().toChar()
                    index++
                }
                cursor.index = index
            }
            return String(decoded)
        }
    }
}
