/*
 * Wraps a module key and a support flag as a value object: equality and hashing use both fields,
 * and toString joins them between labels built by the private decode routine.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import com.codec.cipher.CharCipher

class FeatureFlag(
    private val rawModuleKey: String,
    private val rawSupported: Boolean,
) {

    val moduleKey: String
        get() = rawModuleKey

    val isSupported: Boolean
        get() = rawSupported

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureFlag) return false
        return rawModuleKey == other.rawModuleKey && rawSupported == other.rawSupported
    }

    override fun hashCode(): Int {
        var result = rawModuleKey.hashCode()
        // The boolean adds 1 or 0, so a key hashing to h gives 31h+1 when supported and 31h
        // otherwise.
        result = 31 * result + if (rawSupported) 1 else 0
        return result
    }

    override fun toString(): String = buildString {
        append(decode("", -TextUtils.lastIndexOf("", '0', 0)).intern())
        append(rawModuleKey)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The seed is the sign of the converted degrees plus one; zero quarter-seconds convert to
        // 0.0, so the seed is 1.
        append(decode("", (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1).intern())
        append(rawSupported)
        append(")")
    }

    private companion object {
        private const val KEY_SEED = 6466711089738050929L
        private const val KEY_MASK = 0x6c03d791772f9238L

        // Decodes an embedded label; the first four chars of the expanded buffer only feed the XOR.
        private fun decode(encoded: String, seed: Int): String {
            val state = CharCipher()
            val chars = CharCipher.transform(KEY_SEED xor KEY_MASK, encoded.toCharArray(), seed)
            state.index = 4
            while (state.index < chars.size) {
                val position = state.index
                state.offset = position - 4
                // From index 4, each char is XOR-ed with the pad char at position mod 4 and with
                // its offset times the key, then cut to 16 bits; position 6 uses chars[2] and
                // offset 2.
                chars[position] = ((chars[position].code xor chars[position % 4].code).toLong()
                        xor (state.offset * (KEY_SEED xor KEY_MASK))).toInt().toChar()
                state.index = position + 1
            }
            return String(chars, 4, chars.size - 4)
        }
    }

}
