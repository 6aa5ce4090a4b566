package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences
import com.decoder.state.DecodeState
import com.telrofen.welcome_sdk.commons.utils.CryptoHelper as EncryptionUtils
import java.nio.charset.Charset
import java.util.Arrays
import timber.log.Timber

object SecureValueStorage {

    private lateinit var preferences: SharedPreferences

    // Opaque-predicate counters; their parity keeps the regular branches taken.
    private var rotationState = 0
    private var rotationStateAlt = 1
    private var counterA = 1
    private var counterB = 0

    private var keyChars = CharArray(0)

    init {
        initKeyChars()

        val step = counterA + 107
        counterB = step % 128
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 35 / 0
        }
    }

    private fun initKeyChars() {
        keyChars = charArrayOf()
    }

    private fun decryptValue(input: String?, params: IntArray, useAltConfig: Boolean, out: Array<Any?>) {
        if (input != null) {
            rotationState = (rotationStateAlt + 101) % 128
        }
        val maskBytes = input?.toByteArray(Charset.forName(""))
        val recordSession = DecodeState()

        val offset = params[0]
        val length = params[1]
        val xorA = params[2]
        val shift = params[3]

        var source = keyChars

        val xorStep = rotationState + 79
        rotationStateAlt = xorStep % 128

        val sourceCopy = CharArray(source.size)
        var idx = if (xorStep % 2 == 0) 1 else 0
        while (idx < sourceCopy.size) {
            sourceCopy[idx] = (source[idx].code.toLong() xor 0xb017b7ff5faa00d).toInt().toChar()
            idx++
        }
        source = sourceCopy

        val view = CharArray(length)
        System.arraycopy(source, offset, view, 0, length)

        var working = view
        if (maskBytes != null) {
            val rotated = CharArray(length)
            recordSession.index = 0
            var prevDelta = 0
            while (true) {
                val token = recordSession.index
                if (token >= length) break

                rotationStateAlt = (rotationState + 119) % 128

                rotated[token] = if (maskBytes[token].toInt() == 1) {
                    rotated[token] = (working[token].code * 2 + 1 - prevDelta).toChar()
                    rotated[token]
                } else {
                    rotated[token] = (working[token].code * 2 - prevDelta).toChar()
                    rotated[token]
                }
                prevDelta = rotated[token].code
                recordSession.index = token + 1
            }
            working = rotated
        }

        if (shift > 0) {
            rotationStateAlt = (rotationState + 113) % 128
            val rotatedBuffer = CharArray(length)
            System.arraycopy(working, 0, rotatedBuffer, 0, length)
            val tail = length - shift
            System.arraycopy(rotatedBuffer, 0, working, tail, shift)
            System.arraycopy(rotatedBuffer, shift, working, 0, tail)
        }

        if (useAltConfig) {
            rotationStateAlt = (rotationState + 79) % 128

            val reversed = CharArray(length)
            recordSession.index = 0
            while (true) {
                val token = recordSession.index
                if (token >= length) break
                rotationState = (rotationStateAlt + 73) % 128
                reversed[token] = working[length - token - 1]
                recordSession.index = token + 1
            }
            working = reversed
        }

        if (xorA > 0) {
            recordSession.index = 0
            while (true) {
                val token = recordSession.index
                if (token >= working.size) break
                rotationState = (51 + rotationStateAlt) % 128
                if ((51 + rotationStateAlt) % 2 != 0) {
                    working[token] = (working[token].code ushr params[5]).toChar()
                    recordSession.index = token * 1
                } else {
                    working[token] = (working[token].code - params[2]).toChar()
                    recordSession.index = token + 1
                }
            }
        }

        out[0] = String(working)
    }

    fun storeValue(value: String) {
        val editor = preferences.edit()
        val out = arrayOfNulls<Any>(1)
        decryptValue("", intArrayOf(), false, out)
        editor.putString((out[0] as String).intern(), value)
        editor.apply()
    }

    fun loadValue(): String? {
        return try {
            val prefs = preferences
            try {
                val out = arrayOfNulls<Any>(1)
                decryptValue("", intArrayOf(), true, out)
                val key = (out[0] as String).intern()
                val encoded = prefs.getString(EncryptionUtils.sha1Hex(key), null)
                if (encoded != null) {
                    val raw = encoded.substring(1, encoded.length - 1)
                    val delimOut = arrayOfNulls<Any>(1)
                    decryptValue(null, intArrayOf(), true, delimOut)
                    val parts = raw.split((delimOut[0] as String).intern()).toTypedArray()

                    val bytes = ArrayList<Byte>(parts.size)
                    try {
                        parts.forEach { part ->
                            val step = counterB + 119
                            counterA = step % 128
                            bytes.add(java.lang.Byte.parseByte(part))
                            if (step % 2 == 0) throw NullPointerException()
                        }
                        val result = EncryptionUtils.decrypt(bytes.toByteArray(), EncryptionUtils.getSecretKey())
                        counterA = (counterB + 11) % 128
                        result
                    } catch (iae: Exception) {
                        Timber.e(iae)
                        null
                    }
                } else {
                    null
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                null
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }

    @JvmStatic
    fun setPreferences(prefs: SharedPreferences) {
        val step = counterA + 119
        counterB = step % 128
        preferences = prefs
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 92 / 0
        }
    }

    fun saveValue(payload: String) {
        counterA = (counterB + 121) % 128
        try {
            val enc = if (payload.isNotEmpty()) {
                val raw = EncryptionUtils.encrypt(payload, EncryptionUtils.getSecretKey())
                Arrays.toString(raw)
            } else {
                payload
            }

            val editor = preferences.edit()
            val secondaryKeyOut = arrayOfNulls<Any>(1)
            decryptValue("", intArrayOf(), true, secondaryKeyOut)
            val key = (secondaryKeyOut[0] as String).intern()
            editor.putString(EncryptionUtils.sha1Hex(key), enc)
            editor.apply()
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    fun readValue(): String? {
        val step = counterB + 19
        counterA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val prefs = preferences
        val out = arrayOfNulls<Any>(1)
        decryptValue("", intArrayOf(), false, out)
        return prefs.getString((out[0] as String).intern(), null)
    }
}
