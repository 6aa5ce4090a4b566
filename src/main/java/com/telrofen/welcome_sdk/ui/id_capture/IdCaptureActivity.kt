package com.telrofen.welcome_sdk.ui.id_capture

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import com.decoder.state.CipherState
import com.decoder.state.PairDecoderState as PairCipherState
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

@StabilityInferred(parameters = 0)
class IdCaptureActivity : BaseActivity() {

    private val idModule: Modules = Modules.ID

    override val module: Modules
        get() {
        val step = flowCounter + 123
        val state = step % 128
        flowState = state
        val module = this.idModule
        val next = state + 1
        flowCounter = next % 128
        return module
    }

    override val screenName: ScreenName
        get() {
        val step = flowCounter + 101
        flowState = step % 128
        val name = ScreenName.FRONT_ID_CAMERA_CAPTURE
        val next = flowCounter + 13
        flowState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val step = flowCounter + 35
        flowState = step % 128
        val parity = step % 2
        super.onCreate(savedInstanceState)
        val toast: Toast
        if (parity == 0) {
            val key = (27460 - Drawable.resolveOpacity(1, 1)).toChar()
            val shift = KeyEvent.getMaxKeyCode() - 43
            val out = arrayOfNulls<Any>(1)
            decodeString("\u0000\u0000\u0000\u0000", key, "", shift, "", out)
            toast = Toast.makeText(this, (out[0] as String).intern(), Toast.LENGTH_LONG)
        } else {
            val key = (Drawable.resolveOpacity(0, 0) + 10244).toChar()
            val shift = KeyEvent.getMaxKeyCode() shr 16
            val out = arrayOfNulls<Any>(1)
            decodeString("\u0000\u0000\u0000\u0000", key, "", shift, "", out)
            toast = Toast.makeText(this, (out[0] as String).intern(), Toast.LENGTH_SHORT)
        }
        toast.show()
        val next = flowState + 73
        flowCounter = next % 128
        if (next % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        private const val XOR_MASK: Long = -0x2e41253990018c32L

        // Counters used by the string decoder
        private var decodeStep: Int = 0
        private var decodeParity: Int = 1

        // Keys used by the string decoder, set in initKeys()
        private var intKey: Int = 0
        private var longKey: Long = 0L
        private var charKey: Char = '\u0000'

        // Control-flow counters
        private var flowCounter: Int = 0
        private var flowState: Int = 1

        // Counters used by the extra key decoder
        private var keyDecodeStep: Int = 0
        private var keyDecodeParity: Int = 1
        private var startCounter: Int = 1
        private var startState: Int = 0
        private var tableKey: Char = '\u9125'
        private var table: CharArray? = charArrayOf()

        init {
            initKeys()
            Drawable.resolveOpacity(0, 0)
            TextUtils.indexOf("", "")
            val step = flowCounter + 23
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        internal fun initKeys() {
            charKey = '\u73ce'
            longKey = -3332986128390261810L
            intKey = -809585643
        }

        // Decodes an encoded string into out[0]
        private fun decodeString(source: String, key: Char, seed: String, shift: Int, data: String, out: Array<Any?>) {
            val dataChars = data.toCharArray()
            val seedChars: CharArray
            val seedStep = decodeStep + 101
            decodeParity = seedStep % 128
            if (seedStep % 2 == 0) {
                seedChars = seed.toCharArray()
                throw ArithmeticException("/ by zero")
            } else {
                seedChars = seed.toCharArray()
            }
            val sourceChars = source.toCharArray()
            val state = CipherState()
            val seedLength = seedChars.size
            val left = CharArray(seedLength)
            val sourceLength = sourceChars.size
            val right = CharArray(sourceLength)
            System.arraycopy(seedChars, 0, left, 0, seedLength)
            System.arraycopy(sourceChars, 0, right, 0, sourceLength)
            left[0] = (left[0].code xor key.code).toChar()
            right[2] = (right[2].code + shift.toChar().code).toChar()
            val dataLength = dataChars.size
            val result = CharArray(dataLength)
            state.index = 0
            while (true) {
                var index = state.index
                if (index >= dataLength) {
                    break
                }
                val step = decodeStep + 3
                decodeParity = step % 128
                val previous = (index + 2) % 4
                val current = (index + 3) % 4
                val carry = ((left[index % 4].code * 32718 + right[previous].code) % 65535).toChar()
                state.carry = carry
                right[current] = ((left[current].code * 32718 + right[previous].code) / 65535).toChar()
                left[current] = carry
                val mixed = dataChars[index].code.toLong() xor left[current].code.toLong() xor
                        (longKey xor XOR_MASK) xor
                        (intKey.toLong() xor XOR_MASK).toInt().toLong() xor
                        (charKey.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()
                result[index] = mixed.toInt().toChar()
                index++
                state.index = index
            }
            out[0] = String(result)
        }

        // Decodes the intent extra key into out[0]
        private fun decodeKey(length: Int, source: String, offset: Byte, out: Array<Any?>) {
            val sourceChars = source.toCharArray()
            val state = PairCipherState()
            var tableChars = table
            if (tableChars != null) {
                val size = tableChars.size
                val decodedTable = CharArray(size)
                var position = 0
                while (position < size) {
                    val step = keyDecodeStep + 119
                    keyDecodeParity = step % 128
                    if (step % 2 == 0) {
                        decodedTable[position] = (tableChars[position].code.toLong() % 5764775765791445286L).toInt().toChar()
                        position *= 0
                        continue
                    }
                    decodedTable[position] = (tableChars[position].code.toLong() xor 0x5000990411c79126L).toInt().toChar()
                    position++
                }
                tableChars = decodedTable
            }
            val width = (0x5000990411c79126L xor tableKey.code.toLong()).toInt().toChar()
            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (sourceChars[pairedLength].code - offset).toChar()
                val step = keyDecodeStep + 51
                keyDecodeParity = step % 128
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                val step = keyDecodeStep + 7
                val parity = step % 128
                keyDecodeParity = parity
                state.index = 0
                val next = parity + 113
                keyDecodeStep = next % 128
                while (true) {
                    var index = state.index
                    if (index >= pairedLength) {
                        break
                    }
                    val loopStep = keyDecodeStep + 57
                    keyDecodeParity = loopStep % 128
                    val first = sourceChars[index]
                    state.first = first
                    val second = sourceChars[index + 1]
                    state.second = second
                    if (first == second) {
                        result[index] = (first.code - offset).toChar()
                        result[index + 1] = (second.code - offset).toChar()
                    } else {
                        val firstRow = first.code / width.code
                        state.firstRow = firstRow
                        val firstColumn = first.code % width.code
                        state.firstColumn = firstColumn
                        val secondRow = second.code / width.code
                        state.secondRow = secondRow
                        val secondColumn = second.code % width.code
                        state.secondColumn = secondColumn
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = (firstRow + width.code - 1) % width.code
                            state.firstRow = shiftedFirstRow
                            val shiftedSecondRow = (secondRow + width.code - 1) % width.code
                            state.secondRow = shiftedSecondRow
                            result[index] = tableChars!![shiftedFirstRow * width.code + firstColumn]
                            result[index + 1] = tableChars[shiftedSecondRow * width.code + secondColumn]
                        } else if (firstRow == secondRow) {
                            val shiftedFirstColumn = (firstColumn + width.code - 1) % width.code
                            state.firstColumn = shiftedFirstColumn
                            val shiftedSecondColumn = (secondColumn + width.code - 1) % width.code
                            state.secondColumn = shiftedSecondColumn
                            result[index] = tableChars!![firstRow * width.code + shiftedFirstColumn]
                            result[index + 1] = tableChars[secondRow * width.code + shiftedSecondColumn]
                        } else {
                            result[index] = tableChars!![firstRow * width.code + secondColumn]
                            result[index + 1] = tableChars[secondRow * width.code + firstColumn]
                        }
                    }
                    index += 2
                    state.index = index
                }
            }
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        @JvmStatic
        fun start(context: Context, idScan: IdScan) {
            val intent = Intent(context, IdCaptureActivity::class.java)
            val length = View.combineMeasuredStates(0, 0) + 6
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val offset = (3 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeKey(length, "", offset, out)
            context.startActivity(intent.putExtra((out[0] as String).intern(), idScan))
            val next = startCounter + 47
            startState = next % 128
            if (next % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
    }
}
