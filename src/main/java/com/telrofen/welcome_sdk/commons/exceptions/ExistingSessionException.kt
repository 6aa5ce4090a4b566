/*
 * Defines an Exception whose message comes from decrypt, which runs a four-lane
 * multiply-with-carry keystream over the encrypted characters. defaultMessage builds the seed and
 * a carry shift from ViewConfiguration values. decrypt copies the value and carry strings into
 * working registers, perturbs one lane of each, and then for every character steps the generator
 * once and XORs its output with the character and with three fixed keys set by initKeys. The init
 * block sets the keys before any decoding. Its step is 1 + 53 = 54, which is even, so the
 * NullPointerException branch is not taken.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.view.ViewConfiguration

import androidx.annotation.Keep

import com.lorrivel.codec.PairState

@Keep
class ExistingSessionException : Exception(defaultMessage()) {
    private companion object {
        private var flowStep = 0
        private var flowPhase = 1
        private var initSeed = 1
        private var longKey = 0L
        private var intKey = 0
        private var charKey = '\u0000'
        private var initState = 0

        init {
            initKeys()
            val step = initSeed + 53
            initState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun defaultMessage(): String {
            // For any jump-tap timeout below 65536 the shift yields 0, so the seed is the char
            // 36521.
            val seed = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 36521).toChar()
            // For any touch slop below 256 the shift yields 0, so carryShift is -757338602; only
            // its low 16 bits are used later.
            val carryShift = (ViewConfiguration.getTouchSlop() shr 8) - 757338602
            return decrypt("", seed, "\u0000\u0000\u0000\u0000", "", carryShift).intern()
        }

        /** Decodes an encoded message using a multiply-with-carry keystream. */
        private fun decrypt(
            encrypted: String?,
            seed: Char,
            initialCarries: String?,
            initialValues: String?,
            carryShift: Int,
        ): String {
            val valueChars = initialValues?.toCharArray()
            val carryChars: CharArray?
            if (initialCarries != null) {
                flowStep = (flowPhase + 19) % 128
                carryChars = initialCarries.toCharArray()
            } else {
                carryChars = null
            }
            val encryptedChars: CharArray?
            if (encrypted == null) {
                encryptedChars = null
            } else {
                encryptedChars = encrypted.toCharArray()
                flowStep = (flowPhase + 77) % 128
            }
            val state = PairState()
            val valueLength = valueChars!!.size
            // decrypt works on copies, so the caller's strings are never changed. Both registers
            // need at least four entries, because lanes 0 to 3 and index 2 are accessed.
            val valueRegister = CharArray(valueLength)
            val carryLength = carryChars!!.size
            val carryRegister = CharArray(carryLength)
            System.arraycopy(valueChars, 0, valueRegister, 0, valueLength)
            System.arraycopy(carryChars, 0, carryRegister, 0, carryLength)
            valueRegister[0] = (valueRegister[0].code xor seed.code).toChar()
            carryRegister[2] = (carryRegister[2].code + carryShift.toChar().code).toChar()
            val length = encryptedChars!!.size
            val decoded = CharArray(length)
            state.index = 0
            flowStep = (flowPhase + 65) % 128
            val mask = 0xd1bedac66ffe73ceUL.toLong()
            while (true) {
                var index = state.index
                if (index >= length) {
                    return String(decoded)
                }
                flowStep = (flowPhase + 19) % 128
                // At index 0, next is 2 and last is 3, so the output mixes value lane 0 with carry
                // lane 2, and lane 3 receives the new value.
                val next = (index + 2) % 4
                val last = (index + 3) % 4
                val mixed = ((valueRegister[index % 4].code * 32718 + carryRegister[next].code) % 65535).toChar()
                state.current = mixed
                // The new carry is computed from the old valueRegister[last] before the next line
                // overwrites that lane, so swapping these two lines would change the keystream.
                carryRegister[last] = ((valueRegister[last].code * 32718 + carryRegister[next].code) / 65535).toChar()
                valueRegister[last] = mixed
                // The int and char key terms are narrowed before being widened again, so they
                // contribute 32 and 16 bits; the final toChar keeps the low 16 bits.
                decoded[index] = ((encryptedChars[index].code xor valueRegister[last].code).toLong()
                    xor (longKey xor mask)
                    xor (intKey.toLong() xor mask).toInt().toLong()
                    xor (charKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                index++
                state.index = index
            }
        }

        private fun initKeys() {
            charKey = '\ua134'
            longKey = -3332986128390261810L
            intKey = 1878946766
        }
    }
}
