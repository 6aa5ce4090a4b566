package com.telrofen.welcome_sdk.ui.ekyb

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.decode.state.CursorState
import com.decode.state.DecodeState

@Keep
data class EKYBForm(val businessName: String, val houseNumber: String, val street: String, val addressLine2: String, val country: String, val city: String, val state: String, val zipCode: String, val taxId: String) {

    override fun toString(): String {
        val builder = StringBuilder()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val businessNameLabel = decodeXor("", packedPosition.compareTo(0L) + 8069).intern()
        val houseNumberLabel = decodeXor("", TextUtils.indexOf("", "") + 25163).intern()
        val streetLabel = decodeTable("", intArrayOf(), false).intern()
        val addressLine2Label = decodeTable("", intArrayOf(), false).intern()
        val countryLabel = decodeXor("", 36887 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
        val uptime = SystemClock.uptimeMillis()
        val cityLabel = decodeXor("", 22922 - uptime.compareTo(0L)).intern()
        val stateLabel = decodeTable("", intArrayOf(), false).intern()
        val zipCodeLabel = decodeTable("", intArrayOf(), true).intern()
        val taxIdLabel = decodeTable("", intArrayOf(), true).intern()
        return builder.append(businessNameLabel).append(businessName)
            .append(houseNumberLabel).append(houseNumber)
            .append(streetLabel).append(street)
            .append(addressLine2Label).append(addressLine2)
            .append(countryLabel).append(country)
            .append(cityLabel).append(city)
            .append(stateLabel).append(state)
            .append(zipCodeLabel).append(zipCode)
            .append(taxIdLabel).append(taxId)
            .append(')')
            .toString()
    }

    companion object {
        private var stringKey: Long = 0L
        private var stringTable: CharArray? = null

        init {
            initStringKeys()
        }

        internal fun initStringKeys() {
            stringKey = -3437947863013207904L
            stringTable = charArrayOf()
        }

        /**
         * Decodes a string whose characters were XOR-ed with their index times [key] and a fixed mask.
         */
        private fun decodeXor(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = CursorState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                values[index] = chars[index].code.toLong() xor (index.toLong() * state.key) xor (stringKey xor 0x3a5b442c04987b3eL)
                state.index = index + 1
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                result[index] = values[index].toInt().toChar()
                state.index = index + 1
            }
            return String(result)
        }

        /**
         * Decodes a string taken from the shared character table: params hold offset, length,
         * character shift and rotation; [encoded] carries per-character flag bytes.
         */
        private fun decodeTable(encoded: String?, params: IntArray, reverse: Boolean): String {
            val bytes = encoded?.toByteArray(charset(""))
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = stringTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    decodedTable[i] = (table[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                    i++
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val result = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val index = state.index
                    if (bytes[index].toInt() == 1) {
                        result[index] = (chars[index].code * 2 + 1 - previous.code).toChar()
                    } else {
                        result[index] = (chars[index].code * 2 - previous.code).toChar()
                    }
                    previous = result[index]
                    state.index = index + 1
                }
                chars = result
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    result[index] = chars[length - index - 1]
                    state.index = index + 1
                }
                chars = result
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    chars[index] = (chars[index].code - params[2]).toChar()
                    state.index = index + 1
                }
            }
            return String(chars)
        }
    }
}
