/*
 * Defines an IOException whose message comes from defaultMessage, which decodes a string with
 * decrypt under a key taken from the current thread's CPU time. The companion's init block runs
 * before any message is built, so initCipherKey has already set cipherKey when decrypt first reads
 * it. decrypt XORs each character with its index times the key and with a constant mixed with
 * cipherKey, then narrows the results back to chars. The flowStep, flowPhase and initState
 * counters change along the way, but they never feed the decoded characters.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.os.SystemClock

import androidx.annotation.Keep

import com.lorrivel.codec.Cursor

import java.io.IOException

@Keep
class ApiKeyRotationException : IOException(defaultMessage()) {
    private companion object {
        private var flowStep = 0
        private var flowPhase = 1
        private var cipherKey = 0L
        private var initSeed = 0
        private var initState = 0

        init {
            initState = 1
            initCipherKey()
            val step = initSeed + 33
            // initSeed is 0, so initState ends as (0 + 33) % 128 = 33.
            initState = step % 128
        }

        private fun defaultMessage(): String {
            val threadTime = SystemClock.currentThreadTimeMillis()
            // A thread time of 0 or more gives 1 + 6562 = 6563, exactly -1 gives 6562, and
            // anything lower gives 6561.
            val key = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 6562
            // intern returns the pooled canonical instance, so equal messages share one String.
            return decrypt("", key).intern()
        }

        /** Decodes an encoded message with the given key. */
        private fun decrypt(encrypted: String?, key: Int): String {
            var step = flowStep
            flowPhase = (step + 17) % 128
            val chars: CharArray?
            if (encrypted != null) {
                step += 11
                flowPhase = step % 128
                chars = encrypted.toCharArray()
            } else {
                chars = null
            }
            val cursor = Cursor()
            cursor.key = key
            // A null encrypted value reaches chars!!, which throws NullPointerException, so only
            // non-null input produces a result.
            val length = chars!!.size
            val encoded = LongArray(length)
            cursor.index = 0
            while (true) {
                var index = cursor.index
                if (index >= chars.size) {
                    break
                }
                flowStep = (flowPhase + 125) % 128
                // At index 0 the middle term is 0, so the first character is XORed only with the
                // cipherKey-derived constant.
                encoded[index] = chars[index].code.toLong() xor (index.toLong() * cursor.key) xor
                    (cipherKey xor 0x3a5b442c04987b3eL)
                index++
                cursor.index = index
            }
            val decoded = CharArray(length)
            cursor.index = 0
            while (true) {
                var index = cursor.index
                if (index >= chars.size) {
                    break
                }
                // toInt keeps the low 32 bits and toChar keeps the low 16 bits, so only the low 16
                // bits of each long survive.
                decoded[index] = encoded[index].toInt().toChar()
                index++
                cursor.index = index
                flowPhase = (flowStep + 33) % 128
            }
            return String(decoded)
        }

        private fun initCipherKey() {
            cipherKey = 987113913182627160L
        }
    }
}
