package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.ViewConfiguration
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.obfuscation.decoding.DecodeState as CipherState
import java.security.MessageDigest
import kotlin.text.Charsets

class BlurTransformation(
    context: Context?
) : BitmapTransformation() {
    private val renderScript: RenderScript = RenderScript.create(context)

    companion object {
        private var keyChar: Char = '\u0000'
        private var keyTable: CharArray? = null
        private var transformState = 0
        private var transformStateB = 0
        
        
        init {
            transformState = 1
            initTables()
            val i = transformStateB + 99
            transformState = i % 128
            val i2 = i % 2
        }

        // Decodes a pair-substituted string of the given length and stores it in result[0].
        private fun decodeString(count: Int, encoded: String?, shift: Byte, result: Array<Any?>) {
            val cs: CharArray?
            if (encoded != null) {
                val state = decodeStateB + 91
                decodeStateA = state % 128
                if (state % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                cs = encoded.toCharArray()
            } else {
                cs = null
            }
            val bus = CipherState()
            var table = keyTable
            if (table != null) {
                val tableSize = table.size
                val decoded = CharArray(tableSize)
                val state = decodeStateB + 55
                decodeStateA = state % 128
                val parity = state % 2
                for (index in 0 until tableSize) {
                    val loopState = decodeStateA + 85
                    decodeStateB = loopState % 128
                    val loopParity = loopState % 2
                    decoded[index] = (table[index].code.toLong() xor 0x5000990411c79126L).toInt().toChar()
                }
                val endState = decodeStateA + 75
                decodeStateB = endState % 128
                val endParity = endState % 2
                table = decoded
            }
            val divisor = (keyChar.code.toLong() xor 0x5000990411c79126L).toInt().toChar()
            val out = CharArray(count)
            val limit: Int
            if (count % 2 != 0) {
                val state = decodeStateA + 95
                decodeStateB = state % 128
                val parity = state % 2
                limit = count - 1
                out[limit] = (cs!![limit].code - shift).toChar()
            } else {
                limit = count
            }
            if (limit > 1) {
                bus.index = 0
                while (true) {
                    var pos = bus.index
                    if (pos >= limit) break
                    val state = decodeStateA + 9
                    decodeStateB = state % 128
                    val parity = state % 2
                    val first = cs!![pos]
                    bus.firstChar = first
                    val second = cs[pos + 1]
                    bus.secondChar = second
                    if (first == second) {
                        out[pos] = (first.code - shift).toChar()
                        out[pos + 1] = (second.code - shift).toChar()
                    } else {
                        val rowA = first.code / divisor.code
                        bus.rowA = rowA
                        val colA = first.code % divisor.code
                        bus.colA = colA
                        val rowB = second.code / divisor.code
                        bus.rowB = rowB
                        val colB = second.code % divisor.code
                        bus.colB = colB
                        if (colA == colB) {
                            val newRowA = (rowA + divisor.code - 1) % divisor.code
                            bus.rowA = newRowA
                            val newRowB = (rowB + divisor.code - 1) % divisor.code
                            bus.rowB = newRowB
                            out[pos] = table!![newRowA * divisor.code + colA]
                            out[pos + 1] = table[newRowB * divisor.code + colB]
                        } else if (rowA == rowB) {
                            val newColA = (colA + divisor.code - 1) % divisor.code
                            bus.colA = newColA
                            val newColB = (colB + divisor.code - 1) % divisor.code
                            bus.colB = newColB
                            out[pos] = table!![rowA * divisor.code + newColA]
                            out[pos + 1] = table[rowB * divisor.code + newColB]
                        } else {
                            out[pos] = table!![rowA * divisor.code + colB]
                            out[pos + 1] = table[rowB * divisor.code + colA]
                        }
                    }
                    pos += 2
                    bus.index = pos
                }
            }
            for (index in 0 until count) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            result[0] = String(out)
        }
        
        
        private fun initTables() {
            keyChar = '\u9122'
            keyTable = charArrayOf()
        }
        
        private var decodeStateA = 0
        
        private var decodeStateB = 1
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {
        val i = transformState + 99
        transformStateB = i % 128
        val i2 = i % 2
        val bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        val input = Allocation.createFromBitmap(
            renderScript, bitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED
        )
        val output = Allocation.createTyped(renderScript, input.type)
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        script.setInput(input)
        script.setRadius(25f)
        script.forEach(output)
        output.copyTo(bitmap)
        val i3 = transformStateB + 67
        transformState = i3 % 128
        val i4 = i3 % 2
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val i = transformState + 87
        transformStateB = i % 128
        val i2 = i % 2
        val length = 19 - (ViewConfiguration.getScrollBarSize() shr 8)
        val shift = (TextUtils.indexOf("", '0', 0, 0) + 86).toByte()
        val decoded = arrayOfNulls<Any>(1)

        decodeString(length, "", shift, decoded)
        val s1: String = (decoded[0] as String).intern()

        val bytes = s1.toByteArray(Charsets.UTF_8)
        messageDigest.update(bytes)
        val i3 = transformState + 31
        transformStateB = i3 % 128
        val i4 = i3 % 2
    }
}
