package com.telrofen.welcome_sdk.data.remote.beans

import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import androidx.compose.runtime.internal.StabilityInferred
import com.strings.cipher.BlockCipherState
import com.strings.cipher.XorCipherState
import okhttp3.ResponseBody
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class ConsentDocuments(
    val documents: List<ConsentDocument>
) {
    override fun toString(): String {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val length = 28 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        return buildString {
            append(decryptString(intArrayOf(), length).intern())
            append(documents)
            append(')')
        }
    }

    companion object : ResponseMapper<Any> {
        private const val XOR_SEED = -7937067034891568412L

        // Masked round keys for the block-encrypted strings
        private val stringKey = intArrayOf()

        // Decrypts a string stored as pairs of 32-bit block halves
        private fun decryptString(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            val roundKeys = IntArray(stringKey.size)
            for (i in stringKey.indices) {
                roundKeys[i] = (stringKey[i].toLong() xor 0x2fe57bcf8edabe09L).toInt()
            }
            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.reverse(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left) xor state.right
                    state.right = state.left
                    state.left = mixed
                }
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverse(roundKeys)
                result[index * 2] = block[0]
                result[index * 2 + 1] = block[1]
                result[index * 2 + 2] = block[2]
                result[index * 2 + 3] = block[3]
                state.index = index + 2
            }
            return String(result, 0, length)
        }

        // Decodes a XOR-obfuscated string; the first four chars are the pad
        private fun decodeString(text: String?, length: Int): String {
            val chars = text?.toCharArray()
            val state = XorCipherState()
            val decoded = XorCipherState.decode(XOR_SEED xor 0x6c03d791772f9238L, chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                val index = state.index
                state.position = index - 4
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor
                        state.position.toLong() * (XOR_SEED xor 0x6c03d791772f9238L)).toInt().toChar()
                state.index = index + 1
            }
            return String(decoded, 4, decoded.size - 4)
        }

        private fun parseDocuments(body: ResponseBody): ConsentDocuments {
            val json = JSONObject(body.string())
            val jsonArray = json.getJSONArray(decodeString("", ViewConfiguration.getScrollDefaultDelay() shr 16).intern())
            val length = jsonArray.length()
            return buildList(length) {
                var i = 0
                while (i < length) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val string = jsonObject.getString(decodeString("", ViewConfiguration.getFadingEdgeLength() shr 16).intern())
                    val string2 = jsonObject.getString(decodeString("", ViewConfiguration.getMinimumFlingVelocity() shr 16).intern())
                    add(ConsentDocument(string, string2, "", "", ""))
                    i++
                }
            }.let(::ConsentDocuments)
        }

        override fun map(body: ResponseBody): Any {
            return parseDocuments(body)
        }
    }
}
