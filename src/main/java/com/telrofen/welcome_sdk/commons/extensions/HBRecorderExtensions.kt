/*
 * Picks one of two short strings by testing every codec the device reports against a string
 * decoded from a fixed character table. The first name that matches (ignoring case) returns a
 * second decoded string; if none match, a third is returned. Each decode reads its own slice of
 * the table.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.media.MediaCodecList
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.hbisoft.hbrecorder.HBRecorder

private val encodedChars = charArrayOf(
    '\u9239', '\u7372', '\u503f', '\u3106', '\u1617', '\uf778',
    '\ud43c', '\ub522', '\u9a1c', '\u7b0d', '\u58f1', '\u39fd',
    '\u1ef9', '\uc64a', '\u273d', '\u042e', '\u6511', '\uc646',
    '\u274a', '\u045e', '\u6564', '\u4263', '\ua30f', '\u8018'
)
private const val decodeKey = 1887319358666843919L
private const val MASK = -0x6a5e6dd3037e39feL

// Decodes `length` characters of the encoded table, starting at `offset`.
private fun decodeString(key: Char, offset: Int, length: Int): String {
    val chars = LongArray(length)
    for (i in 0 until length) {
        // Each character goes through three XORs: a fixed mask, narrowed back to a 16-bit char; a
        // term that grows with its position in the slice; and then the caller's key.
        chars[i] = (encodedChars[offset + i].code.toLong() xor MASK).toInt().toChar().code.toLong()
        chars[i] = chars[i] xor (i * (MASK xor decodeKey))
        chars[i] = chars[i] xor key.code.toLong()
    }

    return String(CharArray(length) { chars[it].toInt().toChar() })
}

// Returns one of two encoded values, depending on whether any codec's name contains a third one.
fun HBRecorder.resolveCodecString(): String {
    val codecList = MediaCodecList(MediaCodecList.ALL_CODECS)
    val codecs = codecList.codecInfos
    for (codecInfo in codecs) {
        val name = codecInfo.name
        val index = 21525 - (ViewConfiguration.getEdgeSlop() shr 16)
        // lastIndexOf and indexOf on an empty string return -1, so this slice starts at 1 + (-1) =
        // 0 and spans 12 - (-1) = 13 characters.
        val offset = 1 + TextUtils.lastIndexOf("", '0')
        val length = 12 - TextUtils.indexOf("", '0')
        val decoded = decodeString(index.toChar(), offset, length)
        val internedString = decoded.intern()
        if (name.contains(internedString, ignoreCase = true)) {
            val key = TextUtils.indexOf("", "").toChar()
            // Packed position 0 has type 0, so the match slice starts at index 13, right after the
            // search slice.
            val matchOffset = 13 - ExpandableListView.getPackedPositionType(0L)
            val matchLength = 4 + (ViewConfiguration.getTapTimeout() shr 16)
            return decodeString(key, matchOffset, matchLength).intern()
        }
    }

    val key = KeyEvent.getDeadChar(0, 0).toChar()
    val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 17
    val complexToFloat = TypedValue.complexToFloat(0)
    // complexToFloat(0) is 0.0, so the fallback slice keeps length 7, covering indices 17 to 23,
    // which ends at the table's last entry.
    val length = 7 - if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
    return decodeString(key, offset, length).intern()
}
