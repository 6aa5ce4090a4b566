@file:JvmName("SwitchCaptureKt")

package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import com.codec.cipher.BlockCipher
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.IdScan

fun switchCaptureOf(validationPhase: ValidationPhase,
                    idCategory: IdCategory,
                    idType: IdScan.IdType?): SwitchCapture {

    val event = when (validationPhase) {
        ValidationPhase.SCAN_ID_FRONT,
        ValidationPhase.SCAN_PASSPORT -> Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
        ValidationPhase.SCAN_ID_BACK -> Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
        else -> throw IllegalArgumentException(intArrayOf() decrypt (TextUtils.getCapsMode("", 0, 0) + 67))
    }

    val categoryName = if (idCategory == IdCategory.FIRST) {
        intArrayOf(-1570412923, -321820545, 1306996808, 2042146565) decrypt (7 - Color.argb(0, 0, 0, 0))
    } else {
        intArrayOf() decrypt (8 - KeyEvent.getModifierMetaStateMask().toByte())
    }

    val typeName: String? = if (validationPhase == ValidationPhase.SCAN_ID_FRONT) when (idType) {
        IdScan.IdType.ID -> intArrayOf(1994410352, 662784435) decrypt (TextUtils.indexOf("", "", 0, 0) + 2)
        IdScan.IdType.PASSPORT -> intArrayOf() decrypt (7 - KeyEvent.getModifierMetaStateMask().toByte())
        else -> null
    } else null

    return SwitchCapture(
        event = event,
        idCategory = categoryName,
        idType = typeName
    )
}

// Masked key table used by the string decoder.
private var cipherKeys: IntArray = intArrayOf()

// Decodes an obfuscated string literal and keeps the first [length] characters.
private infix fun IntArray.decrypt(length: Int): String =
    (this decryptChars length).intern()

private infix fun IntArray.decryptChars(length: Int): String {
    val cipher = BlockCipher()
    val block = CharArray(4)
    val expand = CharArray(size * 2)
    val keys = IntArray(cipherKeys.size)
    var i = 0
    for (element in cipherKeys) keys[i++] = (element.toLong() xor 0x2fe57bcf8edabe09L).toInt()
    cipher.index = 0
    while (cipher.index < size) {
        val c = cipher.index
        block[0] = (this[c] shr 16).toChar()
        block[1] = (this[c]).toChar()
        block[2] = (this[c + 1] shr 16).toChar()
        block[3] = (this[c + 1]).toChar()
        cipher.left = ((block[0].code shl 16) + block[1].code)
        cipher.right = ((block[2].code shl 16) + block[3].code)
        BlockCipher.expandKey(keys)

        for (step in 0..15) {
            cipher.left = cipher.left xor keys[step]
            val mixed = BlockCipher.round(cipher.left) xor cipher.right
            val previous = cipher.left
            cipher.left = mixed
            cipher.right = previous
        }

        val left = cipher.left
        val right = cipher.right
        cipher.left = right xor keys[17]
        cipher.right = left xor keys[16]
        block[0] = (cipher.left ushr 16).toChar()
        block[1] = (cipher.left).toChar()
        block[2] = (cipher.right ushr 16).toChar()
        block[3] = (cipher.right).toChar()
        BlockCipher.expandKey(keys)

        expand[c * 2] = block[0]
        expand[c * 2 + 1] = block[1]
        expand[c * 2 + 2] = block[2]
        expand[c * 2 + 3] = block[3]

        cipher.index += 2
    }

    return expand section intArrayOf(0, length)
}

// Builds a string from the given offset and length.
private infix fun CharArray.section(bounds: IntArray): String = String(this, bounds[0], bounds[1])
