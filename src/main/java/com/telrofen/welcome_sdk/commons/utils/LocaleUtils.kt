package com.telrofen.welcome_sdk.commons.utils

import android.media.AudioTrack
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.state.DecoderState
import dev.b3nedikt.restring.Restring
import java.util.Locale
import kotlin.math.sign
import timber.log.Timber

object LocaleUtils {
    // Counters advanced by the string decoder
    private var decodeCounterMirror: Int = 0
    private var decodeCounter: Int = 1

    // Counters advanced by the public locale helpers
    private var parseCounter: Int = 0
    private var parseCounterMirror: Int = 0

    // Decoder configuration
    private var keySeed: Int = 0
    private var useCharData: Boolean = false
    private var useByteData: Boolean = false
    private var charTable: CharArray? = null

    init {
        parseCounterMirror = 1
        initializeConstants()
        AudioTrack.getMinVolume()
        val next = parseCounter + 71
        parseCounterMirror = next % 128
    }

    @JvmStatic
    fun applyLocale(restring: Restring, locale: Locale) {
        if (Restring.locale != locale) {
            val next = parseCounter + 23
            parseCounterMirror = next % 128
            Restring.locale = locale
            val following = parseCounterMirror + 17
            parseCounter = following % 128
        }
    }

    @JvmStatic
    fun initializeConstants() {
        charTable = charArrayOf()
        useCharData = true
        useByteData = true
        keySeed = -1916633663
    }

    /**
     * Decodes an obfuscated string from one of the given sources and stores it in result[0].
     */
    private fun decode(
        intData: IntArray?,
        charText: String?,
        offset: Int,
        byteText: String?,
        result: Array<Any?>
    ) {
        var byteData: ByteArray? = null
        var next = decodeCounter + 27
        decodeCounterMirror = next % 128
        if (next % 2 != 0) {
            75 / 0
        }
        if (byteText != null) {
            byteData = byteText.toByteArray(Charsets.ISO_8859_1)
            next = decodeCounterMirror + 117
            decodeCounter = next % 128
        }
        val chars: CharArray? = charText?.toCharArray()
        val state = DecoderState()
        var table = charTable
        if (table != null) {
            val length = table.size
            val decodedTable = CharArray(length)
            next = decodeCounterMirror + 9
            decodeCounter = next % 128
            for (index in 0 until length) {
                decodedTable[index] = (table[index].code.toLong() xor 0x6168cde68dc27de5L).toInt().toChar()
            }
            table = decodedTable
        }
        val key = (0x6168cde68dc27de5L xor keySeed.toLong()).toInt()
        if (useByteData) {
            state.length = byteData!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (true) {
                var index = state.index
                var last = state.length
                if (index >= last) {
                    result[0] = String(decoded)
                    return
                }
                last--
                decoded[index] = (table!![byteData[last - index] + offset].code - key).toChar()
                index++
                state.index = index
            }
        }
        if (useCharData) {
            state.length = chars!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (true) {
                var index = state.index
                var last = state.length
                if (index >= last) {
                    break
                }
                next = decodeCounter + 23
                decodeCounterMirror = next % 128
                if (next % 2 != 0) {
                    last++
                    decoded[index] = (table!![chars[last / index].code shl offset].code + key).toChar()
                    index %= 0
                } else {
                    last--
                    decoded[index] = (table!![chars[last - index].code - offset].code - key).toChar()
                    index++
                }
                state.index = index
            }
            result[0] = String(decoded)
            return
        }
        state.length = intData!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (true) {
            var index = state.index
            var last = state.length
            if (index >= last) {
                break
            }
            last--
            decoded[index] = (table!![intData[last - index] - offset].code - key).toChar()
            index++
            state.index = index
        }
        result[0] = String(decoded)
    }

    @JvmStatic
    fun parseLocale(localeString: String): Locale {
        var next = parseCounter + 93
        parseCounterMirror = next % 128
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val markerOffset = 126 - packedPosition.sign
        val markerResult = arrayOfNulls<Any>(1)
        decode(null, null, markerOffset, "", markerResult)
        if (localeString.contains((markerResult[0] as String).intern())) {
            val delimiterOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 127
            val delimiterResult = arrayOfNulls<Any>(1)
            decode(null, null, delimiterOffset, "", delimiterResult)
            val parts = localeString.split((delimiterResult[0] as String).intern()).toTypedArray()
            return Locale(parts[0], parts[1])
        }
        val complexValue = TypedValue.complexToFloat(0)
        val messageOffset = 127 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
        val messageResult = arrayOfNulls<Any>(1)
        decode(
            null, null, messageOffset,
            "",
            messageResult
        )
        Timber.d((messageResult[0] as String).intern())
        val newLocale = Locale.getDefault()
        next = parseCounter + 53
        parseCounterMirror = next % 128
        return newLocale
    }
}
