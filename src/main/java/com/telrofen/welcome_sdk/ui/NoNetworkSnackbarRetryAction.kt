package com.telrofen.welcome_sdk.ui

import android.text.TextUtils
import com.codec.cipher.CipherState
import timber.log.Timber

internal object NoNetworkSnackbarRetryAction : () -> Unit {

    private const val KEY_MASK = 0x6c03d791772f9238L
    private val keySeed = 8560248288006734991L

    override fun invoke() {
        Timber.d(decode("", -TextUtils.indexOf("", '0')).intern())
    }

    // Decodes an encoded message; the first four decoded chars are a header and are dropped.
    private fun decode(encoded: String?, offset: Int): String {
        val key = keySeed xor KEY_MASK
        val state = CipherState()
        val decoded = CipherState.transform(key, encoded?.toCharArray(), offset)
        state.index = 4
        while (state.index < decoded.size) {
            val i = state.index
            state.position = i - 4
            val mixed = (decoded[i].code xor decoded[i % 4].code).toLong()
            decoded[i] = (state.position.toLong() * key xor mixed).toInt().toChar()
            state.index = i + 1
        }
        return String(decoded, 4, decoded.size - 4)
    }
}
