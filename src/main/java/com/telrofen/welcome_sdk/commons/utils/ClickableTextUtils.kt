/*
 * Builds a SpannableString from a string resource and attaches a ClickableSpan wherever each
 * ClickablePart's own label text occurs in it. For each part, buildSpannedText calls bindText to
 * resolve the label and find its offsets, then either sets the part's span or, if the label is
 * absent, logs an error. That error is made of fragments that decodeString rebuilds from key
 * fields and a byte table. initTables fills the key fields and table once, from the object's init
 * block.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.StringRes
import com.decoder.state.DecodeState
import timber.log.Timber

@Suppress("WeakerAccess")
object ClickableTextUtils {
    /**
     * Every key field and table entry is XORed with MASK and narrowed (toInt, toByte or toShort)
     * before decodeString uses it.
     */
    private const val MASK = 0x27f4af6aced378a0L

    /**
     * These fields are held in masked form and are read only after unmasking with MASK.
     */
    private var lengthKey = 0
    private var charKey = 0
    private var encodedBytes: ByteArray? = null
    private var offsetKey = 0
    private var encodedShorts: ShortArray? = null

    /**
     * Runs once, when the object is first accessed, so the key fields and table are set before any
     * decodeString call.
     */
    init {
        initTables()
    }

    @JvmStatic
    fun buildSpannedText(
        context: Context,
        @StringRes textId: Int,
        clickableSpans: Array<ClickablePart>,
    ): SpannableString {
        // The full text is resolved once, and every part searches this same string, so the span
        // offsets index directly into result.
        val text = context.getString(textId)
        val result = SpannableString(text)
        for (span in clickableSpans) {
            // This call must come first, because start() and end() stay -1 until bindText sets
            // them.
            span.bindText(context, text)
            // A negative start means the label was not found. The part gets no span and the loop
            // continues with the next part.
            if (span.start() < 0) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // Each one-slot array receives one message fragment written by decodeString into
                // index 0.
                val first = arrayOfNulls<Any>(1)
                decodeString(
                    327885804 - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(),
                    -388839548 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    -55 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    View.getDefaultSize(0, 0).toByte(),
                    first,
                )
                val second = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 327885823,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
                    KeyEvent.getModifierMetaStateMask().toByte() - 388839538,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) - 55,
                    (Process.myTid() shr 22).toByte(),
                    second,
                )
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val third = arrayOfNulls<Any>(1)
                decodeString(
                    (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 327885838,
                    (Process.myPid() shr 22).toShort(),
                    TextUtils.indexOf("", "", 0, 0) - 388839588,
                    -55 - (Process.myTid() shr 22),
                    (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                    third,
                )
                // The fragments are joined with the label, start, end and a closing bracket.
                // Because start is -1 here, end equals the label length minus one; for example, a
                // 5-character label logs start -1 and end 4.
                Timber.e(
                    StringBuilder()
                        .append((first[0] as String).intern())
                        .append(span.text())
                        .append((second[0] as String).intern())
                        .append(span.start())
                        .append((third[0] as String).intern())
                        .append(span.end())
                        .append(']')
                        .toString(),
                )
            } else {
                // Parts built with the public constructor use SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge is not covered by the span.
                result.setSpan(span.span(), span.start(), span.end(), span.flags())
            }
        }

        // Parts whose labels were not found leave their text unstyled.
        return result
    }

    private fun initTables() {
        lengthKey = -825001834
        charKey = -637648784
        encodedBytes = byteArrayOf(
            125,
            (-101).toByte(),
            70,
            102,
            (-90).toByte(),
            (-87).toByte(),
            81,
            (-90).toByte(),
            95,
            (-84).toByte(),
            (-29).toByte(),
            25,
            89,
            (-91).toByte(),
            89,
            (-96).toByte(),
            (-89).toByte(),
            94,
            (-72).toByte(),
            121,
            70,
            102,
            (-94).toByte(),
            (-79).toByte(),
            77,
            (-95).toByte(),
            (-72).toByte(),
            (-101).toByte(),
            24,
            84,
            (-85).toByte(),
            82,
            (-9).toByte(),
            99,
            113,
            70,
            118,
            86,
            (-87).toByte(),
            (-27).toByte(),
            84,
        )
        offsetKey = 581412020
    }

    // Rebuilds an obfuscated string from the encoded table and stores it in result[0].
    private fun decodeString(
        startCharIndex: Int,
        direction: Short,
        charCodeOffset: Int,
        length: Int,
        keyOffset: Byte,
        result: Array<Any?>,
    ) {
        val state = DecodeState()
        val stringBuilder = StringBuilder()
        // After unmasking, a count of -1 signals that the real length is read from the table entry
        // at base offset plus startCharIndex.
        var count = length + (lengthKey.toLong() xor MASK).toInt()

        val lengthFromTable = count == -1
        if (lengthFromTable) {
            // A non-null byte table selects the byte lookup, and the short table is read
            // otherwise. Either way, the read entry is unmasked, added to the length key and
            // narrowed again.
            var table: ByteArray? = encodedBytes
            if (table != null) {
                val copy = ByteArray(table.size)
                for (index in copy.indices) {
                    copy[index] = (table[index].toLong() xor MASK).toInt().toByte()
                }
                table = copy
            }
            count = if (table != null) {
                ((encodedBytes!![(offsetKey.toLong() xor MASK).toInt() + startCharIndex].toLong() xor MASK)
                    .toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                ((encodedShorts!![(offsetKey.toLong() xor MASK).toInt() + startCharIndex].toLong() xor MASK)
                    .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips the loop, so result[0] receives an empty string.
        if (count > 0) {
            // Reading runs backward from the last entry. With a count of 3 read from the table,
            // entries base+start+2 and then base+start+1 are read, so the length entry itself is
            // skipped.
            state.position =
                startCharIndex + count - 2 + (offsetKey.toLong() xor MASK).toInt() + if (lengthFromTable) 1 else 0
            // The first character comes from charKey and charCodeOffset rather than the table, so
            // only count-1 entries are read.
            state.current = ((charKey.toLong() xor MASK).toInt() + charCodeOffset).toChar()
            stringBuilder.append(state.current)
            state.previous = state.current
            var table: ByteArray? = encodedBytes
            if (table != null) {
                val copy = ByteArray(table.size)
                for (index in copy.indices) {
                    copy[index] = (table[index].toLong() xor MASK).toInt().toByte()
                }
                table = copy
            }
            val useBytes = table != null
            state.counter = 1
            while (state.counter < count) {
                val previous: Char
                val delta: Short
                if (!useBytes) {
                    val value = (encodedShorts!![state.position--].toLong() xor MASK).toInt().toShort()
                    previous = state.previous
                    delta = (value + direction).toShort()
                } else {
                    val value = (encodedBytes!![state.position--].toLong() xor MASK).toInt().toByte()
                    previous = state.previous
                    // Narrowing to a byte wraps the sum into the range -128..127 before the XOR.
                    delta = (value + direction).toByte().toShort()
                }
                // Each character is the previous character's code plus the entry term. For
                // example, previous code 100, entry 3, direction 0 and keyOffset 0 give code 103.
                // Since the characters form a running sum, one wrong entry shifts every later
                // character.
                state.current = (previous.code + (delta.toInt() xor keyOffset.toInt())).toChar()
                stringBuilder.append(state.current)
                state.previous = state.current
                state.counter += 1
            }
        }
        // result[0] is always written, even when the string is empty.
        result[0] = stringBuilder.toString()
    }

    /**
     * Bundles a label resource, a click action, an optional paint override and span flags. The
     * public constructor passes no paint override and SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    @Suppress("unused")
    class ClickablePart private constructor(
        @StringRes
        private val textId: Int,
        private val onClickAction: (view: View) -> Unit,
        private val drawStateFn: ((TextPaint) -> Unit)?,
        private val spanFlags: Int,
    ) {

        constructor(@StringRes textId: Int, onClickAction: (view: View) -> Unit) :
            this(textId, onClickAction, null, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        /**
         * Stays -1 until bindText runs, and remains -1 if the label is absent from the text.
         */
        private var startPos: Int = -1
            private set
        private var endPos: Int = -1
            private set

        private var labelText: String = ""
        private var labelLength: Int = 0

        fun text(): String {
            return labelText
        }

        fun bindText(context: Context, s: String) {
            labelText = context.getString(textId)
            labelLength = labelText.length
            // The search is case-sensitive and finds only the first occurrence, so a repeated
            // label is linked only once.
            startPos = s.indexOf(labelText, 0, false)
            // When the label is not found, this gives labelLength - 1, not -1.
            endPos = startPos + labelLength
        }

        /**
         * One span instance is created per part at construction and is reused by every
         * buildSpannedText call.
         */
        private val clickSpan: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    onClickAction(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // With no override, the elvis operator falls through to the default
                    // ClickableSpan styling. With an override, the default styling is never
                    // applied.
                    drawStateFn?.invoke(ds) ?: super.updateDrawState(ds)
                }
            }

        /**
         * Valid only after bindText has run.
         */
        fun start(): Int = startPos

        fun end(): Int = endPos

        fun flags(): Int = spanFlags

        fun span(): ClickableSpan = clickSpan

        fun clickAction(): (View) -> Unit = onClickAction

        fun drawStateOverride(): ((TextPaint) -> Unit)? = drawStateFn
    }
}
