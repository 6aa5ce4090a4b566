package com.telrofen.welcome_sdk.data.remote.beans

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.state.IndexCursor
import com.decoder.state.KeyedCursor
import com.decoder.state.ShiftCursor
import com.decoder.state.XorCursor
import java.io.UnsupportedEncodingException
import okhttp3.ResponseBody
import org.json.JSONObject

class ConsentDocument(
    val id: String,
    val title: String,
    val text: String,
    val regulationType: String,
    val consentType: String,
) {
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ConsentDocument) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (title != other.title) {
            return false
        }

        if (text != other.text) {
            return false
        }

        if (regulationType != other.regulationType) {
            return false
        }

        if (consentType != other.consentType) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + regulationType.hashCode()
        result = 31 * result + consentType.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val beforeId = arrayOfNulls<Any>(1)
        decodeXor("", View.resolveSizeAndState(0, 0, 0) + 9857, beforeId)
        builder.append((beforeId[0] as String).intern()).append(id)
        val beforeTitle = arrayOfNulls<Any>(1)
        decodeKeyed("", Process.getGidForName("") + 1, beforeTitle)
        builder.append((beforeTitle[0] as String).intern()).append(title)
        val beforeText = arrayOfNulls<Any>(1)
        decodeXor("", TextUtils.getCapsMode("", 0, 0) + 50707, beforeText)
        builder.append((beforeText[0] as String).intern()).append(text)
        val beforeRegulationType = arrayOfNulls<Any>(1)
        decodeXor("", 541 - Gravity.getAbsoluteGravity(0, 0), beforeRegulationType)
        builder.append((beforeRegulationType[0] as String).intern()).append(regulationType)
        val beforeConsentType = arrayOfNulls<Any>(1)
        decodeXor("", 34896 - TextUtils.lastIndexOf("", '0', 0, 0), beforeConsentType)
        return builder.append((beforeConsentType[0] as String).intern()).append(consentType).append(')').toString()
    }

    companion object {
        private var xorSeed = 0L
        private var keyedSeed = 0L

        init {
            initSeeds()
        }

        @JvmStatic
        fun fromResponse(body: ResponseBody): ConsentDocument = Decoder.parse(body)

        @JvmStatic
        internal fun initSeeds() {
            xorSeed = 2474091279889413005L
            keyedSeed = -2878565256217076558L
        }

        // Each char is xored with its position times the key and with the class seed.
        private fun decodeXor(s: String, key: Int, out: Array<Any?>) {
            val chars = s.toCharArray()
            val cursor = XorCursor()
            cursor.key = key
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val index = cursor.index
                values[index] = chars[index].code.toLong() xor (index.toLong() * cursor.key) xor
                    (xorSeed xor 0x3a5b442c04987b3eL)
                cursor.index = index + 1
            }
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val index = cursor.index
                decoded[index] = values[index].toInt().toChar()
                cursor.index = index + 1
            }
            out[0] = String(decoded)
        }

        // The first four chars act as a rolling key and are dropped from the result.
        private fun decodeKeyed(s: String, seed: Int, out: Array<Any?>) {
            val chars = s.toCharArray()
            val cursor = KeyedCursor()
            val decoded = KeyedCursor.prepare(keyedSeed xor 0x6c03d791772f9238L, chars, seed)
            cursor.index = 4
            while (cursor.index < decoded.size) {
                val index = cursor.index
                cursor.offset = index - 4
                val offset = cursor.offset
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
                    (offset * (keyedSeed xor 0x6c03d791772f9238L))).toInt().toChar()
                cursor.index = index + 1
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    class Decoder private constructor() {
        companion object {
            private var charOffsetKey = -159719314
            private var table: CharArray? = charArrayOf()

            // Shifts every char, then optionally rotates and reverses the result.
            private fun decodeShifted(
                s: String,
                length: Int,
                reverse: Boolean,
                offset: Int,
                rotation: Int,
                out: Array<Any?>,
            ) {
                val chars = s.toCharArray()
                val cursor = ShiftCursor()
                var decoded = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    cursor.current = chars[index]
                    decoded[index] = cursor.current + offset
                    decoded[index] =
                        (decoded[index].code - (charOffsetKey.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
                    cursor.index = index + 1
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
                    cursor.index = 0
                    while (cursor.index < length) {
                        val index = cursor.index
                        reversed[index] = decoded[length - index - 1]
                        cursor.index = index + 1
                    }
                    decoded = reversed
                }
                out[0] = String(decoded)
            }

            // params: start in the table, length, bias subtracted from every char, rotation.
            @Throws(UnsupportedEncodingException::class)
            private fun decodeTable(s: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
                val bits: ByteArray? = if (s != null) (s as java.lang.String).getBytes("") else null
                val cursor = IndexCursor()
                val start = params[0]
                val length = params[1]
                val bias = params[2]
                val rotation = params[3]
                var source = table
                if (source != null) {
                    val unmasked = CharArray(source.size)
                    for (i in unmasked.indices) {
                        unmasked[i] = (source[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                    }
                    source = unmasked
                }
                var chars = CharArray(length)
                System.arraycopy(source, start, chars, 0, length)
                if (bits != null) {
                    val expanded = CharArray(length)
                    cursor.index = 0
                    var previous = '\u0000'
                    while (cursor.index < length) {
                        val index = cursor.index
                        expanded[index] = if (bits[index].toInt() == 1) {
                            (chars[index].code * 2 + 1 - previous.code).toChar()
                        } else {
                            (chars[index].code * 2 - previous.code).toChar()
                        }
                        previous = expanded[index]
                        cursor.index = index + 1
                    }
                    chars = expanded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val index = cursor.index
                        reversed[index] = chars[length - index - 1]
                        cursor.index = index + 1
                    }
                    chars = reversed
                }
                if (bias > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        val index = cursor.index
                        chars[index] = (chars[index].code - params[2]).toChar()
                        cursor.index = index + 1
                    }
                }
                out[0] = String(chars)
            }

            @JvmStatic
            fun parse(body: ResponseBody): ConsentDocument {
                val string = body.string()
                val json = JSONObject(string)
                val listKey = arrayOfNulls<Any>(1)
                decodeShifted(
                    "",
                    8 - TextUtils.getCapsMode("", 0, 0),
                    false,
                    (ViewConfiguration.getTapTimeout() shr 16) + 247,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7,
                    listKey,
                )
                val document = json.getJSONArray((listKey[0] as String).intern()).optJSONObject(0)
                val idKey = arrayOfNulls<Any>(1)
                decodeShifted(
                    "",
                    (KeyEvent.getMaxKeyCode() shr 16) + 2,
                    true,
                    288 - AndroidCharacter.getMirror('0').code,
                    (Process.myPid() shr 22) + 1,
                    idKey,
                )
                val id: String = document.optString((idKey[0] as String).intern())
                val titleKey = arrayOfNulls<Any>(1)
                decodeTable("", intArrayOf(), true, titleKey)
                val title: String = document.optString((titleKey[0] as String).intern())
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val textKey = arrayOfNulls<Any>(1)
                decodeShifted(
                    "",
                    KeyEvent.getModifierMetaStateMask().toByte() + 5,
                    false,
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 251,
                    3 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    textKey,
                )
                val text: String = document.optString((textKey[0] as String).intern())
                val regulationTypeKey = arrayOfNulls<Any>(1)
                decodeShifted(
                    "",
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 15,
                    false,
                    KeyEvent.keyCodeFromString("") + 245,
                    3 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    regulationTypeKey,
                )
                val regulationType: String = document.optString((regulationTypeKey[0] as String).intern())
                val consentTypeKey = arrayOfNulls<Any>(1)
                decodeTable("", intArrayOf(), false, consentTypeKey)
                val consentType: String = document.optString((consentTypeKey[0] as String).intern())
                return ConsentDocument(id, title, text, regulationType, consentType)
            }
        }
    }
}
