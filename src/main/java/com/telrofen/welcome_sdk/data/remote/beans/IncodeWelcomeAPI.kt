/*
 * Holds an API key, a scan URL and an SdkPlatform as one read-only value with field-wise equals,
 * hashCode and toString, and builds instances from a JSONObject. Text labels are not stored as
 * literals. toString gets its three labels from decrypt, a 16-round block cipher over key material
 * that initKeys loads during companion initialisation. fromJson gets its three JSON field names
 * from decode, a shift, rotate and reverse transform. Both helpers hand back their string through
 * element 0 of a one-slot array, and the companion's mod-128 counters are shared by every
 * instance.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.lorrivel.state.FeistelState
import com.lorrivel.state.ShiftState
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * All three properties are read-only and are the only values that equals, hashCode and toString
 * read; fromJson fills them from JSON.
 */
class IncodeWelcomeAPI(
    private val incodeAPIKey: String,
    private val scanUrl: String,
    private val sdkPlatform: SdkPlatform
) {

    override fun equals(other: Any?): Boolean {
        validationPhase = (drawableState + 13) % 128
        if (!(validationPhase % 2 == 0)) {
            throw NullPointerException()
        } else {
            // A same-reference check ends the comparison before any field is read.
            if (this === other) {
                return true
            }
            // A null or a different type is unequal; passing this check also makes the cast on the
            // next line succeed.
            if (if (other is IncodeWelcomeAPI) false else true) {
                drawableState = (validationPhase + 15) % 128
                return false
            }
            val incodeWelcomeAPI = other as IncodeWelcomeAPI
            // Fields are compared in declaration order, key, URL, platform, so the first mismatch
            // decides the result.
            if (incodeAPIKey != incodeWelcomeAPI.incodeAPIKey) {
                val counter = drawableState + 119
                validationPhase = counter % 128
                return counter % 2 != 0
            }
            if (scanUrl != incodeWelcomeAPI.scanUrl) {
                return false
            }
            if (sdkPlatform != incodeWelcomeAPI.sdkPlatform) {
                return false
            }
            validationPhase = (drawableState + 11) % 128
            return true
        }
    }

    override fun hashCode(): Int {
        drawableState = (validationPhase + 51) % 128
        // Uses the usual 31-multiplier combination over the same fields equals compares, so equal
        // objects hash equally; with hashes 1, 2 and 3 it gives (1*31+2)*31+3 = 1026.
        val result = ((incodeAPIKey.hashCode() * 31 + scanUrl.hashCode()) * 31) + sdkPlatform.hashCode()

        validationPhase = (drawableState + 29) % 128
        if (validationPhase % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // PointF.length(0f, 0f) is 0, so the sign term is 0 and 18 is passed as the first label's
        // length.
        val distance = PointF.length(0.0f, 0.0f)
        val prefixValues = arrayOfNulls<Any>(1)
        decrypt(
            intArrayOf(),
            18 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
            prefixValues
        )
        // Each label is followed by its field value, and a closing ')' ends the string.
        val withKey = builder.append((prefixValues[0] as String).intern()).append(incodeAPIKey)
        val urlValues = arrayOfNulls<Any>(1)
        // lastIndexOf finds nothing in an empty string and returns -1, so the requested length is
        // 7.
        decrypt(intArrayOf(), 6 - TextUtils.lastIndexOf("", '0'), urlValues)
        val withUrl = withKey.append((urlValues[0] as String).intern()).append(scanUrl)
        val platformValues = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 6 - KeyEvent.getModifierMetaStateMask().toByte(), platformValues)
        val result = withUrl.append((platformValues[0] as String).intern())
            .append(sdkPlatform).append(')')
            .toString()
        validationPhase = (drawableState + 19) % 128
        if (validationPhase % 2 != 0) {
            val dividend = 86
            val divisor = 0
            dividend / divisor
        }
        return result
    }

    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * Used only in decode, where it is XORed with a 64-bit constant and narrowed to Int to
         * give the amount subtracted from every character.
         */
        private var key: Int = -159719322

        private var phaseIndex: Int = 1
        private var phase: Int = 0

        private var stateFlag: Int = 0
        private var stateFlag2: Int = 1
        /**
         * Encoded key words that initKeys sets; decrypt decodes a fresh copy on each call and does
         * not change this array.
         */
        private var keyData: IntArray? = null

        private var drawableState: Int = 1
        private var validationPhase: Int = 0

        init {
            // Must run before any decrypt call, because decrypt reads keyData with !!.
            initKeys()
            validationPhase = (drawableState + 29) % 128

            if (!(validationPhase % 2 == 0)) {
                val x = 34
                val y = 0
                x / y
            }
        }

        private fun initKeys() {
            keyData = IntArray(0)
        }

        /**
         * Decodes an encrypted string block by block with a 16-round Feistel cipher.
         */
        private fun decrypt(
            ints: IntArray,
            length: Int,
            values: Array<Any?>
        ) {
            val que = FeistelState()
            val cs = CharArray(4)
            val chars = CharArray(ints.size * 2)
            var ks = keyData

            if (!(ks == null)) {
                val size = ks.size
                val decoded = IntArray(size)
                var index = 0
                while (index < size) {
                    // The Int is sign-extended to Long, XORed, then cut back to its low 32 bits,
                    // so only the constant's low half affects the result.
                    decoded[index] = (ks[index].toLong() xor 0x2fe57bcf8edabe09L).toInt()
                    index++
                    stateFlag2 = (stateFlag + 85) % 128
                }
                ks = decoded
            }
            // The rounds read sub[0] through sub[17], so the decoded key must hold at least 18
            // entries.
            val size = ks!!.size
            val sub = IntArray(size)
            var source = keyData
            if (source != null) {
                stateFlag = (stateFlag2 + 43) % 128
                val sourceSize = source.size
                val decoded = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    decoded[index] = (source[index].toLong() xor 0x2fe57bcf8edabe09L).toInt()
                }
                source = decoded
            }
            // The second decoding yields the same values as the first, and this copy is what fills
            // the working subkeys.
            source!!.copyInto(sub, 0, 0, size)
            que.index = 0
            // ints are read two at a time, so ints.size must be even; each pair becomes four
            // chars.
            while (que.index < ints.size) {
                val position = que.index
                stateFlag2 = (stateFlag + 79) % 128
                // Splitting into 16-bit chars and rejoining restores each int: 0x00410042 gives
                // chars 0x41 and 0x42 and rejoins to 0x00410042.
                cs[0] = (ints[position] shr 16).toChar()
                cs[1] = ints[position].toChar()
                cs[2] = (ints[position + 1] shr 16).toChar()
                cs[3] = ints[position + 1].toChar()

                que.left =
                    (cs[0].code shl 16) + cs[1].code

                que.right =
                    (cs[2].code shl 16) + cs[3].code

                // The subkeys go through FeistelState.transformKeys before the rounds and again
                // after each block.
                FeistelState.transformKeys(sub)

                // Each round XORs left with sub[round], applies the round function, XORs that with
                // right, then swaps the halves.
                for (round in 0 until 16) {
                    que.left = que.left xor sub[round]
                    val mixed = FeistelState.roundFunction(que.left) xor que.right
                    val previous = que.left
                    que.left = mixed
                    que.right = previous
                }

                // After the rounds the halves are swapped back and whitened with sub[17] and
                // sub[16].
                val i34 = que.left
                val i35 = que.right
                que.left = i35
                que.right = i34
                val newRight = i34 xor sub[16]
                que.right = newRight
                val newLeft = sub[17] xor i35
                que.left = newLeft

                cs[0] = (newLeft ushr 16).toChar()
                cs[1] = newLeft.toChar()
                cs[2] = (newRight ushr 16).toChar()
                cs[3] = newRight.toChar()

                FeistelState.transformKeys(sub)
                val i36: Int = que.index
                // The pair starting at index 2k fills chars[4k] to chars[4k+3], so a buffer of 2 *
                // ints.size chars holds every block.
                chars[i36 * 2 + 0] = cs[0]
                chars[i36 * 2 + 1] = cs[1]
                chars[i36 * 2 + 2] = cs[2]
                chars[i36 * 2 + 3] = cs[3]
                que.index = i36 + 2
            }
            // Only the first length chars become the result.
            values[0] = String(chars, 0, length)
        }

        /**
         * Decodes a string by shifting, rotating and optionally reversing its characters.
         */
        private fun decode(
            source: String?,
            length: Int,
            reverse: Boolean,
            shift: Int,
            rotation: Int,
            values: Array<Any?>
        ) {
            var chars: CharArray? = null
            if (source != null) {
                stateA = (stateB + 29) % 128
                chars = source.toCharArray()
            }
            val state = ShiftState()
            var result = CharArray(length)
            state.index = 0
            stateB = (stateA + 81) % 128
            while (state.index < length) {
                val index = state.index
                stateA = (stateB + 75) % 128
                state.current = chars!![index]
                // Char arithmetic wraps modulo 65536; a char of code 10 with shift 234 becomes 244
                // before the key amount is subtracted.
                result[index] = (state.current.code + shift).toChar()
                result[index] = (result[index].code - (key.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
                state.index = index + 1
            }
            // Moves the first rotation chars to the end, so "abcde" with rotation 2 becomes
            // "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                stateA = (stateB + 117) % 128
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, length - state.offset)
            }
            // Reversal runs after rotation, so the two steps applied in the other order give a
            // different result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = result[length - index - 1]
                    state.index = index + 1
                }
                result = reversed
            }
            values[0] = String(result)
        }

        @JvmStatic
        fun fromJson(json: JSONObject): IncodeWelcomeAPI {
            // Zero quarter-seconds converts to 0.0 degrees, so the sign term is 0 and the name
            // length is 5.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val keyLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
            val keyShift = 234 - KeyEvent.keyCodeFromString("")
            val keyRotation = 3 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val keyValues = arrayOfNulls<Any>(1)
            decode("", keyLength, true, keyShift, keyRotation, keyValues)
            // optString returns an empty string for a missing field, so absent fields produce
            // empty values, not exceptions.
            val apiKey: String = json.optString((keyValues[0] as String).intern())

            // resolveOpacity returns its shared value when both arguments are equal, here 0, so
            // the length is 4.
            val urlLength = 4 - Drawable.resolveOpacity(0, 0)
            val uptime = SystemClock.uptimeMillis()
            // Uptime is positive on a running device, so the sign term is 1 and the shift is 234.
            val urlShift = 235 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val urlRotation = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1
            val urlValues = arrayOfNulls<Any>(1)
            decode("", urlLength, false, urlShift, urlRotation, urlValues)
            val url: String = json.optString((urlValues[0] as String).intern())

            // Searching an empty string for an empty string from 0 returns 0, so the length is 4.
            val platformLength = 4 - TextUtils.indexOf("", "", 0)
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val platformShift = 243 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            // A zero size with a zero measure spec resolves to 0, so the rotation is 4, equal to
            // the length, which leaves the order unchanged.
            val platformRotation = View.resolveSizeAndState(0, 0, 0) + 4
            val platformValues = arrayOfNulls<Any>(1)
            decode("", platformLength, true, platformShift, platformRotation, platformValues)
            val platformValue: String = json.optString((platformValues[0] as String).intern())

            // The platform text is converted through SdkPlatform.fromValue before all three values
            // go to the constructor.
            val platform = SdkPlatform.fromValue(platformValue)
            val api = IncodeWelcomeAPI(apiKey, url, platform)
            phaseIndex = (phase + 89) % 128
            return api
        }
    }
}
