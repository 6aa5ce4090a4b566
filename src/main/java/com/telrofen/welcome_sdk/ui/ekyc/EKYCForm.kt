package com.telrofen.welcome_sdk.ui.ekyc

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.decoding.state.DecodeCursor
import com.decoding.state.ShiftDecodeCursor

@Keep
data class EKYCForm(
    val firstName: String,
    val surName: String,
    val street: String,
    val postalCode: String,
    val state: String,
    val city: String,
    val country: String,
    val phoneNumber: String,
    val email: String,
    val taxId: String,
    val dateOfBirth: String,
    val nationality: String
) {
    override fun toString(): String {
        return decodePairs("", 19 - TextUtils.getTrimmedLength("")).intern() + firstName +
            decodePairs("", KeyEvent.getModifierMetaStateMask().toByte() + 11).intern() + surName +
            decodePairs("", View.MeasureSpec.getMode(0) + 9).intern() + street +
            decodeShifted(
                199 - ((Process.getThreadPriority(0) + 20) shr 6),
                true,
                13 - View.combineMeasuredStates(0, 0),
                "",
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 11
            ).intern() + postalCode +
            decodePairs("", TextUtils.getCapsMode("", 0, 0) + 8).intern() + state +
            decodePairs("", 7 - KeyEvent.keyCodeFromString("")).intern() + city +
            decodeShifted(
                201 - (Process.myTid() shr 22),
                false,
                9 - TextUtils.indexOf("", '0', 0, 0),
                "",
                1 - Color.argb(0, 0, 0, 0)
            ).intern() + country +
            decodePairs("", 14 - KeyEvent.getDeadChar(0, 0)).intern() + phoneNumber +
            decodeShifted(
                191 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                false,
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 7,
                "",
                2 - (ViewConfiguration.getScrollBarSize() shr 8)
            ).intern() + email +
            decodePairs("", 8 - ExpandableListView.getPackedPositionType(0L)).intern() + taxId +
            decodePairs("", (Process.myPid() shr 22) + 14).intern() + dateOfBirth +
            decodeShifted(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 204,
                true,
                TextUtils.getOffsetAfter("", 0) + 14,
                "",
                (ViewConfiguration.getEdgeSlop() shr 16) + 1
            ).intern() + nationality + ')'
    }

    companion object {
        private var teaKey0: Char = 0.toChar()
        private var teaKey1: Char = 0.toChar()
        private var teaKey2: Char = 0.toChar()
        private var teaKey3: Char = 0.toChar()
        private var shiftKey: Int = 0

        init {
            initKeys()
        }

        private fun initKeys() {
            teaKey1 = 0xdf41.toChar()
            teaKey0 = 0x856a.toChar()
            teaKey3 = 0xd32f.toChar()
            teaKey2 = 0x82fe.toChar()
            shiftKey = -159719287
        }

        private fun unmask(key: Char): Int =
            (key.code.toLong() xor 0x107b8f45b324e846L).toInt() and 0xFFFF

        // Decrypts the text two chars at a time with a 16-round TEA-style cipher.
        private fun decodePairs(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(source.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < source.size) {
                var index = cursor.position
                pair[0] = source[index]
                index++
                pair[1] = source[index]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val first = pair[0].code
                    pair[1] = (pair[1].code - ((first + sum)
                            xor ((first shl 4) + unmask(teaKey2))
                            xor ((first ushr 5) + unmask(teaKey3)))).toChar()
                    val second = pair[1].code
                    pair[0] = (pair[0].code - ((second + sum)
                            xor ((second shl 4) + unmask(teaKey0))
                            xor ((second ushr 5) + unmask(teaKey1)))).toChar()
                    sum -= 40503
                    round++
                }
                val start = cursor.position
                decoded[start] = pair[0]
                decoded[start + 1] = pair[1]
                cursor.position = start + 2
            }
            return String(decoded, 0, length)
        }

        // Shifts each char, then optionally rotates and reverses the result.
        private fun decodeShifted(offset: Int, reverse: Boolean, length: Int, encoded: String, rotation: Int): String {
            val source = encoded.toCharArray()
            val cursor = ShiftDecodeCursor()
            var decoded = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                cursor.current = source[index]
                decoded[index] = (cursor.current.code + offset).toChar()
                decoded[index] = (decoded[index].code - (shiftKey.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
                cursor.position = index + 1
            }
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    reversed[index] = decoded[length - index - 1]
                    cursor.position = index + 1
                }
                decoded = reversed
            }
            return String(decoded)
        }
    }
}
