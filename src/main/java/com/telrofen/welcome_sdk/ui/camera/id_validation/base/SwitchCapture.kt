package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.view.View
import com.codec.cipher.CharCipher
import com.telrofen.welcome_sdk.data.Event

class SwitchCapture(event: Event, private val idCategory: String, private val idType: String?) {

    val eventValue: String = event.value

    fun toMap(): HashMap<String, Any> {
        val map = hashMapOf<String, Any>(("" decrypt View.MeasureSpec.getSize(0)) to idCategory)
        idType?.let { map.put("" decrypt View.resolveSize(0, 0), it) }
        return map
    }

    private companion object {
        private val cipherKey: Long = -4838196831614550846

        // Decodes an obfuscated string literal.
        private infix fun String.decrypt(index: Int): String =
            (toCharArray() decryptChars index).intern()

        private infix fun CharArray.decryptChars(index: Int): String {
            val state = CharCipher()
            val chars: CharArray = CharCipher.scramble(cipherKey xor 0x6c03d791772f9238L, this, index)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                chars[state.index] =
                        (chars[state.index].code.toLong() xor chars[state.index % 4].code.toLong() xor (state.offset.toLong() * (cipherKey xor 0x6c03d791772f9238L))).toInt().toChar()
                state.index++
            }
            return chars section intArrayOf(4, chars.size - 4)
        }

        // Builds a string from the given offset and length.
        private infix fun CharArray.section(bounds: IntArray): String = String(this, bounds[0], bounds[1])

    }
}
