package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.state.CounterState
import com.decoder.state.IndexState
import com.decoder.state.MixState
import com.decoder.state.RunState
import okhttp3.ResponseBody
import org.json.JSONObject

data class InvoiceRecord(
    val rfcIssuer: String?,
    val issuerName: String?,
    val rfcReceiver: String?,
    val receiverName: String?,
    val fiscalInvoice: String?,
    val issueDate: String?,
    val certificationDate: String?,
    val rfcPac: String?,
    val totalCfdi: String?,
    val voucherEffect: String?,
    val cancellationStatus: String?,
    val validationCode: String?,
    val status: String?
) {
    override fun toString(): String {
        return StringBuilder()
            .append(decodeReversed(null, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), "").intern())
            .append(rfcIssuer)
            .append(decodeReversed(null, null, ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 128, "").intern())
            .append(issuerName)
            .append(decodeReversed(null, null, SystemClock.currentThreadTimeMillis().compareTo(-1L) + 126, "").intern())
            .append(rfcReceiver)
            .append(
                decodeSeeded(
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 10906).toChar(),
                    Color.rgb(0, 0, 0) + 16777216,
                    15 - (ViewConfiguration.getLongPressTimeout() shr 16)
                ).intern()
            )
            .append(receiverName)
            .append(
                decodeSeeded(
                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                    View.getDefaultSize(0, 0) + 15,
                    15 - MotionEvent.axisFromString("")
                ).intern()
            )
            .append(fiscalInvoice)
            .append(decodeReversed(null, null, -16777089 - Color.rgb(0, 0, 0), "").intern())
            .append(issueDate)
            .append(
                decodeSeeded(
                    (AndroidCharacter.getMirror('0').code - 48).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 32,
                    Color.argb(0, 0, 0, 0) + 20
                ).intern()
            )
            .append(certificationDate)
            .append(decodeReversed(null, null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, "").intern())
            .append(rfcPac)
            .append(decodeReversed(null, null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, "").intern())
            .append(totalCfdi)
            .append(
                decodeSeeded(
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 39498).toChar(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 51,
                    Process.getElapsedCpuTime().compareTo(0L) + 15
                ).intern()
            )
            .append(voucherEffect)
            .append(
                decodeSeeded(
                    ((ViewConfiguration.getTapTimeout() shr 16) + 11683).toChar(),
                    67 - Gravity.getAbsoluteGravity(0, 0),
                    21 - KeyEvent.normalizeMetaState(0)
                ).intern()
            )
            .append(cancellationStatus)
            .append(decodeReversed(null, null, (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, "").intern())
            .append(validationCode)
            .append(decodeReversed(null, null, 126 - MotionEvent.axisFromString(""), "").intern())
            .append(status)
            .append(')')
            .toString()
    }

    companion object {
        @JvmStatic
        fun fromResponseBody(body: ResponseBody): InvoiceRecord {
            val text = body.string()
            val json = JSONObject(text)
            return InvoiceRecord(
                rfcIssuer = json.optString(
                    decodeMixed(
                        "",
                        (-1 - MotionEvent.axisFromString("")).toChar(),
                        "",
                        "",
                        -1436164465 - TextUtils.getCapsMode("", 0, 0)
                    ).intern()
                ),
                issuerName = json.optString(
                    decodeRun(
                        KeyEvent.keyCodeFromString("") - 45,
                        PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 188186791,
                        (1 - CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }).toShort(),
                        View.combineMeasuredStates(0, 0) + 1110144652,
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte()
                    ).intern()
                ),
                rfcReceiver = json.optString(
                    decodeMixed(
                        "",
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        "",
                        "",
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 593208496
                    ).intern()
                ),
                receiverName = json.optString(
                    decodeMixed(
                        "",
                        (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                        "",
                        "",
                        Gravity.getAbsoluteGravity(0, 0)
                    ).intern()
                ),
                fiscalInvoice = json.optString(
                    decodeMixed(
                        "",
                        (23565 - KeyEvent.normalizeMetaState(0)).toChar(),
                        "",
                        "",
                        -1651203852 - Color.alpha(0)
                    ).intern()
                ),
                issueDate = json.optString(
                    decodeMixed(
                        "",
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        "",
                        "",
                        940673595 - Color.red(0)
                    ).intern()
                ),
                certificationDate = json.optString(
                    decodeRun(
                        -39 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 188186785,
                        (127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toShort(),
                        View.resolveSize(0, 0) + 1110144661,
                        (ViewConfiguration.getScrollBarSize() shr 8).toByte()
                    ).intern()
                ),
                rfcPac = json.optString(
                    decodeRun(
                        (ViewConfiguration.getPressedStateDuration() shr 16) - 49,
                        188186801 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        ((Process.myTid() shr 22) - 48).toShort(),
                        TextUtils.indexOf("", "") + 1110144677,
                        (Process.myPid() shr 22).toByte()
                    ).intern()
                ),
                totalCfdi = json.optString(
                    decodeRun(
                        -46 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        188186802 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (-7 - Gravity.getAbsoluteGravity(0, 0)).toShort(),
                        1093367466 - Color.rgb(0, 0, 0),
                        TextUtils.indexOf("", "", 0, 0).toByte()
                    ).intern()
                ),
                voucherEffect = json.optString(
                    decodeMixed(
                        "",
                        (ExpandableListView.getPackedPositionType(0L) + 63451).toChar(),
                        "",
                        "",
                        AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 247114536
                    ).intern()
                ),
                cancellationStatus = json.optString(
                    decodeMixed(
                        "",
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13380).toChar(),
                        "",
                        "",
                        -1 - KeyEvent.getModifierMetaStateMask().toByte()
                    ).intern()
                ),
                validationCode = json.optString(
                    decodeRun(
                        -42 - TextUtils.lastIndexOf("", '0', 0),
                        KeyEvent.getModifierMetaStateMask().toByte() + 188186805,
                        (View.getDefaultSize(0, 0) - 117).toShort(),
                        KeyEvent.keyCodeFromString("") + 1110144690,
                        PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toByte()
                    ).intern()
                ),
                status = json.optString(
                    decodeMixed(
                        "",
                        (Color.blue(0) + 28112).toChar(),
                        "",
                        "",
                        ViewConfiguration.getScrollDefaultDelay() shr 16
                    ).intern()
                )
            )
        }
    }
}

private val xorLong: Long = 3697001180528197934L

private val keyInt: Int = 1878946766

private val keyChar: Char = '\u73ce'

private val offsetKey: Int = -825001833

private val baseCharKey: Int = 974849890

private val tableOffsetKey: Int = 1929900500

private val byteTable: ByteArray? = byteArrayOf()

private val shortTable: ShortArray? = null

private val encodedChars: CharArray = charArrayOf()

private var lookupTable: CharArray = charArrayOf()

private var xorKey: Int = -1916633700

private var xorLong2: Long = -2214303228208367539L

private var useByteArray: Boolean = true

private var useTextChars: Boolean = true

// Builds a label by reading the source codes from the end and mapping each through the decoded table.
private fun decodeReversed(codes: IntArray?, text: String?, offset: Int, bytesText: String?): String {
    val bytes = bytesText?.toByteArray(charset(""))
    val chars = text?.toCharArray()
    val state = IndexState()
    val table = CharArray(encodedChars.size) {
        (encodedChars[it].code.toLong() xor 0x6168cde68dc27de5L).toInt().toChar()
    }
    val key = (xorKey.toLong() xor 0x6168cde68dc27de5L).toInt()
    if (useByteArray) {
        val result = CharArray(bytes!!.size)
        state.length = bytes.size
        state.index = 0
        while (true) {
            val index = state.index
            val length = state.length
            if (index >= length) {
                break
            }
            result[index] = (table[bytes[length - 1 - index] + offset].code - key).toChar()
            state.index = index + 1
        }
        return String(result)
    }
    if (!useTextChars) {
        val result = CharArray(codes!!.size)
        state.length = codes.size
        state.index = 0
        while (true) {
            val index = state.index
            val length = state.length
            if (index >= length) {
                break
            }
            result[index] = (table[codes[length - 1 - index] - offset].code - key).toChar()
            state.index = index + 1
        }
        return String(result)
    }
    val result = CharArray(chars!!.size)
    state.length = chars.size
    state.index = 0
    while (true) {
        val index = state.index
        val length = state.length
        if (index >= length) {
            break
        }
        result[index] = (table[chars[length - 1 - index].code - offset].code - key).toChar()
        state.index = index + 1
    }
    return String(result)
}

// Builds a label from a slice of the lookup table, mixing in the seed and the position of each char.
private fun decodeSeeded(seed: Char, start: Int, count: Int): String {
    val state = CounterState()
    val values = LongArray(count)
    state.index = 0
    while (state.index < count) {
        val index = state.index
        values[index] = (lookupTable[start + index].code.toLong() xor 0x95a1922cfc81c602uL.toLong()).toInt().toChar()
            .code.toLong() xor (index * (0x95a1922cfc81c602uL.toLong() xor xorLong2)) xor seed.code.toLong()
        state.index = index + 1
    }
    val result = CharArray(count)
    state.index = 0
    while (state.index < count) {
        val index = state.index
        result[index] = values[index].toInt().toChar()
        state.index = index + 1
    }
    return String(result)
}

// Decodes text with a keystream derived from the key and mix chars.
private fun decodeMixed(text: String?, seed: Char, mixText: String?, keyText: String?, shift: Int): String {
    val keyChars = keyText?.toCharArray()
    val mixChars = mixText?.toCharArray()
    val textChars = text?.toCharArray()
    val values = MixState()
    val keys = keyChars!!.copyOf()
    val mix = mixChars!!.copyOf()
    keys[0] = (keys[0].code xor seed.code).toChar()
    mix[2] = (mix[2].code + shift).toChar()
    val length = textChars!!.size
    val result = CharArray(length)
    values.index = 0
    while (true) {
        val index = values.index
        if (index >= length) {
            break
        }
        val next = (index + 2) % 4
        val last = (index + 3) % 4
        val mixed = ((keys[index % 4].code * 32718 + mix[next].code) % 65535).toChar()
        values.mixed = mixed
        mix[last] = ((keys[last].code * 32718 + mix[next].code) / 65535).toChar()
        keys[last] = mixed
        result[index] = (textChars[index].code.toLong() xor keys[last].code.toLong()
            xor (xorLong xor 0xd1bedac66ffe73ceuL.toLong())
            xor (keyInt.toLong() xor 0xd1bedac66ffe73ceuL.toLong()).toInt().toLong()
            xor (keyChar.code.toLong() xor 0xd1bedac66ffe73ceuL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
        values.index = index + 1
    }
    return String(result)
}

// Decodes a run of chars where each char is the previous one plus a table-derived step.
private fun decodeRun(start: Int, base: Int, shift: Short, position: Int, mask: Byte): String {
    val trace = RunState()
    val builder = StringBuilder()
    var length = (offsetKey.toLong() xor 0x27f4af6aced378a0L).toInt() + start
    val fromTable = length == -1
    if (fromTable) {
        val source = byteTable
        val bytes = if (source != null) {
            ByteArray(source.size) { (source[it].toLong() xor 0x27f4af6aced378a0L).toInt().toByte() }
        } else {
            null
        }
        length = if (bytes == null) {
            ((shortTable!![position + (tableOffsetKey.toLong() xor 0x27f4af6aced378a0L).toInt()].toLong()
                xor 0x27f4af6aced378a0L).toInt().toShort()
                + (offsetKey.toLong() xor 0x27f4af6aced378a0L).toInt()).toShort().toInt()
        } else {
            ((byteTable!![position + (tableOffsetKey.toLong() xor 0x27f4af6aced378a0L).toInt()].toLong()
                xor 0x27f4af6aced378a0L).toInt().toByte()
                + (offsetKey.toLong() xor 0x27f4af6aced378a0L).toInt()).toByte().toInt()
        }
    }
    if (length > 0) {
        trace.position = position + length - 2 + (tableOffsetKey.toLong() xor 0x27f4af6aced378a0L).toInt() +
            (if (fromTable) 1 else 0)
        trace.current = ((baseCharKey.toLong() xor 0x27f4af6aced378a0L).toInt() + base).toChar()
        builder.append(trace.current)
        trace.previous = trace.current
        val source = byteTable
        val bytes = if (source != null) {
            ByteArray(source.size) { (source[it].toLong() xor 0x27f4af6aced378a0L).toInt().toByte() }
        } else {
            null
        }
        val useBytes = bytes != null
        trace.count = 1
        while (trace.count < length) {
            val previous: Char
            val step: Short
            if (useBytes) {
                val code = (byteTable!![trace.position--].toLong() xor 0x27f4af6aced378a0L).toInt().toByte()
                previous = trace.previous
                step = (code + shift).toByte().toShort()
            } else {
                val code = (shortTable!![trace.position--].toLong() xor 0x27f4af6aced378a0L).toInt().toShort()
                previous = trace.previous
                step = (code + shift).toShort()
            }
            trace.current = (previous.code + (step.toInt() xor mask.toInt())).toChar()
            builder.append(trace.current)
            trace.previous = trace.current
            trace.count++
        }
    }
    return builder.toString()
}
