/*
 * Holds ten compiled regular expressions and exposes them through static match helpers. Each
 * expression is built once in the initializer from a string made by one of two private decoders.
 * initDecodeKeys must run before any decoder, because both read the key fields it sets. The
 * counters stateTokenA and stateTokenB are shared by both decoders and rewritten on every call, so
 * the order of the decode calls decides which branches run.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Input validation patterns; the expressions are decoded once when the object is initialized.
 */
object ValidationPatterns {

    /**
     * Each pattern is fixed once init finishes. The matches helpers need the whole input to match,
     * while containsRotateMatch accepts a match anywhere in the input.
     */
    private val dispatchRegex: Regex
    private val movementRegex: Regex
    private val cancelRegex: Regex
    private val checkDigitRegex: Regex
    private val drawableRegex: Regex
    private val captureRegex: Regex
    private val validationRegex: Regex
    private val obbRegex: Regex
    private val childRegex: Regex
    private val rotateRegex: Regex

    /**
     * Counters updated modulo 128 by both decoders; their parity at certain steps picks a branch.
     */
    private var stateTokenA: Int = 0
    private var stateTokenB: Int = 1
    /**
     * Zero until initDecodeKeys runs. decodeString reads keyA to keyD and decodeShifted reads
     * keyE, each XORed with a long constant and cut to Int before use.
     */
    private var keyA: Char = 0.toChar()
    private var keyB: Char = 0.toChar()
    private var keyC: Char = 0.toChar()
    private var keyD: Char = 0.toChar()
    private var keyE: Int = 0

    init {
        // Must come first, since every decode call below reads the keys this sets.
        initDecodeKeys()
        dispatchRegex = Regex(decodeString("", Color.red(0) + 78).intern())
        movementRegex = Regex(decodeString("", Color.green(0) + 193).intern())
        cancelRegex = Regex(decodeString("", (KeyEvent.getMaxKeyCode() shr 16) + 83).intern())
        checkDigitRegex = Regex(decodeString("", 17 - Gravity.getAbsoluteGravity(0, 0)).intern())
        drawableRegex = Regex(decodeShifted((Drawable.resolveOpacity(0, 0) + 221), false, (15 - TextUtils.getOffsetBefore("", 0)), "", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2).intern())
        captureRegex = Regex(decodeString("", ((Process.getThreadPriority(0) + 20) shr 6) + 10).intern())
        validationRegex = Regex(decodeString("", (ViewConfiguration.getPressedStateDuration() shr 16) + 15).intern())
        obbRegex = Regex(decodeShifted((220 - (ViewConfiguration.getDoubleTapTimeout() shr 16)), false, (View.MeasureSpec.getSize(0) + 26), "", 13 + TextUtils.indexOf("", "", 0, 0)).intern())
        // The sign of this fraction becomes -1, 0 or 1 and is subtracted from 222 to form the
        // offset.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        childRegex = Regex(decodeShifted(222 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), false, (32 - TextUtils.getCapsMode("", 0, 0)), "", TextUtils.getOffsetBefore("", 0) + 28).intern())
        rotateRegex = Regex(decodeString("", 2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern())
    }

    @JvmStatic
    fun matchesCancel(input: CharSequence): Boolean = cancelRegex.matches(input)

    @JvmStatic
    fun getCheckDigitRegex(): Regex = checkDigitRegex

    @JvmStatic
    fun matchesDrawable(input: CharSequence): Boolean = drawableRegex.matches(input)

    @JvmStatic
    fun matchesCheckDigit(input: CharSequence): Boolean = checkDigitRegex.matches(input)

    @JvmStatic
    fun matchesDispatch(input: CharSequence): Boolean = dispatchRegex.matches(input)

    @JvmStatic
    fun matchesMovement(input: CharSequence): Boolean = movementRegex.matches(input)

    @JvmStatic
    fun matchesChild(input: CharSequence): Boolean = childRegex.matches(input)

    @JvmStatic
    fun matchesCapture(input: CharSequence): Boolean = captureRegex.matches(input)

    @JvmStatic
    fun matchesValidation(input: CharSequence): Boolean = validationRegex.matches(input)

    @JvmStatic
    fun matchesObb(input: CharSequence): Boolean = obbRegex.matches(input)

    @JvmStatic
    fun containsRotateMatch(input: CharSequence): Boolean = rotateRegex.containsMatchIn(input)

    /**
     * Works on s two chars at a time and runs 16 rounds per pair. Each round lowers the second
     * char by a mix of the first with the keys from keyD and keyC, then lowers the first by a mix
     * of the second with keyB and keyA. Between rounds sum drops by 0x9E37 from 0xE370. Only the
     * first length chars of the result are returned.
     */
    private fun decodeString(s: String, length: Int): String {
        // On the first call stateTokenA is 0, so stateTokenB becomes 113, which is odd and selects
        // the decoding path.
        stateTokenB = (stateTokenA + 113) % 128
        if (stateTokenB % 2 != 0) {
            return run { // decode_string
                val chars = s.toCharArray()
                val out = CharArray(chars.size)
                var index = 0
                while (index < chars.size) {
                    stateTokenA = (stateTokenB + 23) % 128
                    val pair = CharArray(2)
                    pair[0] = chars[index]
                    pair[1] = chars[index + 1]
                    var sum = 0xE370
                    for (i in 0 until 16) {
                        stateTokenB = (stateTokenA + 5) % 128
                    // Recomputed each round from the char keys; toInt keeps the low 32 bits of the
                    // XOR.
                    val keyD1 = (keyD.code.toLong() xor 0x107B8F45B324E846L).toInt()
                    val keyD2 = (keyC.code.toLong() xor 0x107B8F45B324E846L).toInt()
                    val keyD3 = (keyB.code.toLong() xor 0x107B8F45B324E846L).toInt()
                    val keyD4 = (keyA.code.toLong() xor 0x107B8F45B324E846L).toInt()
                        // Kotlin infix xor binds looser than +, so this is (p+sum) xor ((p shl
                        // 4)+k1) xor ((p ushr 5)+k2) on Int values, and toChar keeps only the low
                        // 16 bits.
                        pair[1] = (pair[1].code - ((pair[0].code + sum xor (pair[0].code shl 4) + keyD1) xor (pair[0].code ushr 5) + keyD2)).toChar()
                        pair[0] = (pair[0].code - ((pair[1].code + sum xor (pair[1].code shl 4) + keyD3) xor (pair[1].code ushr 5) + keyD4)).toChar()
                        sum -= 0x9E37
                    }
                    out[index] = pair[0]
                    out[index + 1] = pair[1]
                    index += 2
                }
                // length must not exceed the decoded array size.
                String(out, 0, length)
            }
        } else {
            null!!
        }
    }

    /**
     * Shifts each of the first length chars of s by offset and removes a key value from it. It
     * then rotates the result left by rotation and reverses it if asked. s needs at least length
     * chars.
     */
    private fun decodeShifted(offset: Int, reverse: Boolean, length: Int, s: String, rotation: Int): String {
        stateTokenA = (stateTokenB + 39) % 128
        val chars = s.toCharArray()
        var dVar = length
        var out = CharArray(dVar)
        var index = 0
        stateTokenA = (stateTokenB + 23) % 128
        while (index < length) {
            stateTokenA = (stateTokenB + 119) % 128
            var value = chars[index].code
            value += offset
            out[index] = value.toChar()
            // Subtracts the Int derived from keyE; the result wraps to 16 bits.
            out[index] = (out[index].code - (keyE.toLong() xor 0x2E34CA02F67AE0E4L).toInt()).toChar()
            index++
        }
        // Left rotation, with rotation no larger than length: with length 5 and rotation 2, abcde
        // becomes cdeab.
        if (rotation > 0) {
            stateTokenA = (stateTokenB + 5) % 128
            val shift = rotation
            val temp = CharArray(dVar)
            System.arraycopy(out, 0, temp, 0, dVar)
            System.arraycopy(temp, 0, out, dVar - shift, shift)
            System.arraycopy(temp, shift, out, 0, dVar - shift)
        }
        // Every call in init passes false, so this block is not reached from the shown code.
        if (reverse) {
            val temp = CharArray(dVar)
            var r = 0
            while (r < dVar) {
                stateTokenA = (stateTokenB + 119) % 128
                temp[r] = if (stateTokenA % 2 != 0) {
                    out[dVar / r or 0]
                } else {
                    // Mirror index: with length 4, r = 0 reads out[3].
                    out[dVar - r - 1]
                }
                r++
            }
            out = temp
        }
        return String(out, 0, dVar)
    }

    /**
     * Sets the fixed values both decoders read.
     */
    private fun initDecodeKeys() {
        keyA = 0xE956.toChar()
        keyB = 0xDFC0.toChar()
        keyC = 0x716B.toChar()
        keyD = 0xFE76.toChar()
        keyE = -159719322
    }
}
