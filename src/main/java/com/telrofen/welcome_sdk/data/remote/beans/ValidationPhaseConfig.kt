package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.strings.cipher.Buffer
import com.strings.cipher.CipherState
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import org.json.JSONObject

data class ValidationPhaseConfig(
    val phase: ValidationPhase,
    val direction: Direction,
    val state: State,
    val keyName: String
) {
    companion object {
        private const val LABEL_MASK = 0x6c03d791772f9238L
        private const val KEY_MASK = -0x2e41253990018c32L

        private var labelKey = 0L
        private var cipherChar = '\u73ce'
        private var cipherLong = 6605337272368773452L
        private var cipherInt = 1878946766

        init {
            setKeyValue()
        }

        private fun setKeyValue() {
            labelKey = 4258599344363790025L
        }

        @JvmStatic
        fun fromJson(json: JSONObject): ValidationPhaseConfig? {
            val phase = ValidationPhase.parse(
                json.optString(
                    decodeKey(
                        "",
                        (19594 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        "",
                        "",
                        1204720708 - KeyEvent.getDeadChar(0, 0)
                    ).intern()
                )
            )
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val direction = Direction.Parser.parse(
                json.optString(
                    decodeKey(
                        "",
                        (26281 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                        "",
                        "",
                        View.resolveSizeAndState(0, 0, 0)
                    ).intern()
                )
            )
            val state = State.StateParser.parse(
                json.optString(
                    decodeKey(
                        "",
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        "",
                        "",
                        -1843559152 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ).intern()
                )
            )
            val keyName = json.optString(
                decodeKey(
                    "",
                    TextUtils.indexOf("", "", 0, 0).toChar(),
                    "",
                    "",
                    KeyEvent.getModifierMetaStateMask().toByte() - 2137962694
                ).intern()
            )
            if (phase != null && direction != null && state != null) {
                return ValidationPhaseConfig(phase, direction, state, keyName)
            }
            return null
        }

        // Decodes the labels used by toString: the first four chars of the transformed
        // array are the key, the rest is xor-ed with it and the running index.
        private fun decodeLabel(encoded: String?, seed: Int): String {
            val chars = encoded?.toCharArray()
            val buffer = Buffer()
            val decoded = Buffer.transform(labelKey xor LABEL_MASK, chars, seed)
            buffer.position = 4
            while (buffer.position < decoded.size) {
                val position = buffer.position
                buffer.index = position - 4
                decoded[position] = ((decoded[position].code xor decoded[position % 4].code).toLong() xor
                        (buffer.index.toLong() * (labelKey xor LABEL_MASK))).toInt().toChar()
                buffer.position = position + 1
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes the JSON keys with a four-char rolling state seeded from the key and salt.
        private fun decodeKey(encoded: String, mix: Char, salt: String, key: String, shift: Int): String {
            val state = key.toCharArray().copyOf()
            val carry = salt.toCharArray().copyOf()
            val source = encoded.toCharArray()
            state[0] = (state[0].code xor mix.code).toChar()
            carry[2] = (carry[2].code + shift.toChar().code).toChar()
            val out = CharArray(source.size)
            val cursor = CipherState()
            cursor.index = 0
            while (cursor.index < source.size) {
                val idx = cursor.index
                val next = (idx + 2) % 4
                val target = (idx + 3) % 4
                cursor.current = ((state[idx % 4].code * 32718 + carry[next].code) % 65535).toChar()
                val value = cursor.current
                carry[target] = ((state[target].code * 32718 + carry[next].code) / 65535).toChar()
                state[target] = value
                out[idx] = ((source[idx].code xor state[target].code).toLong() xor
                        (cipherLong xor KEY_MASK) xor
                        (cipherInt.toLong() xor KEY_MASK).toInt().toLong() xor
                        (cipherChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index = idx + 1
            }
            return String(out)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationPhaseConfig) return false

        if (phase != other.phase) return false
        if (direction != other.direction) return false
        if (state != other.state) return false
        if (keyName != other.keyName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phase.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + keyName.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append(decodeLabel("", ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).intern())
            .append(phase)
            .append(decodeLabel("", -TextUtils.lastIndexOf("", '0')).intern())
            .append(direction)
            .append(decodeLabel("", android.os.Process.getElapsedCpuTime().compareTo(0L)).intern())
            .append(state)
            .append(decodeLabel("", Color.argb(0, 0, 0, 0) + 1).intern())
            .append(keyName)
            .append(')')
            .toString()
    }
}
