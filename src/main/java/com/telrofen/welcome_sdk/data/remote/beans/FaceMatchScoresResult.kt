/*
 * Holds either a FaceMatchScores value or a Throwable failure, with equals and hashCode built from
 * both fields and a toString whose text between the fields is decoded at runtime. Every method
 * also advances two shared companion counters, flowState and flowCounter, each reduced modulo 128,
 * and several branch on their parity. Because these counters live in the companion, calls on any
 * instance change the state that later calls on every instance read. The companion initializer
 * loads four key chars through initCipherKeys, which must happen before decode runs, since decode
 * reads all four.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.text.TextUtils
import com.codec.text.DecodeCursor

/**
 * Both fields are nullable and independent, so a result may carry scores, a failure, both or
 * neither.
 */
class FaceMatchScoresResult(private val scores: FaceMatchScores? = null, private val failure: Throwable? = null) {
    override fun equals(other: Any?): Boolean {
        val i: Int = flowCounter + 63
        var i1: Int = i % 128
        flowState = i1
        if (i % 2 == 0) {
            val trap: Int = 8 / 0
            if (this === other) {
                i1 += 79
                flowCounter = i1 % 128
                val i3 = i1 % 2
                return true
            }
        } else if (this === other) {
            i1 += 79
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return true
        }
        // Past the identity check, two results are equal only when scores and failure each compare
        // equal through their own equals.
        if (other !is FaceMatchScoresResult) {
            return false
        }
        if (this.scores != other.scores) {
            return false
        }
        if (this.failure != other.failure) {
            val i2 = flowState + 31
            flowCounter = i2 % 128
            val i3 = i2 % 2
            return false
        }
        return true
    }

    override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder()
        val obj: CharSequence = ""
        // The decode length is computed from TextUtils.indexOf calls rather than written as a
        // literal.
        val index: Int = 46 - TextUtils.indexOf(obj, '0', 0, 0)
        val obj2: Array<Any?> = arrayOfNulls<Any>(1)
        decode("", index, obj2)
        // decode returns its string through slot 0 of the one-element array, which is cast and
        // interned before being appended.
        val sb2: StringBuilder = stringBuilder.append((obj2[0] as String).intern()).append(this.scores)
        val i: Int = TextUtils.indexOf(obj, obj) + 8
        val obj3 = arrayOfNulls<Any>(1)
        decode("", i, obj3)
        val stringBuilder1 = sb2.append((obj3[0] as String).intern()).append(this.failure).append(')').toString()
        // This counter update runs after the string is built and does not change it.
        val i2: Int = flowState + 83
        flowCounter = i2 % 128
        if (i2 % 2 == 0) {
            return stringBuilder1
        }
        val trap: Int = 81 / 0
        return stringBuilder1
    }

    /**
     * The counter arithmetic before and after the read does not touch the returned field.
     */
    fun getFailure(): Throwable? {
        val state: Int = flowState
        val r1: Int = state + 119
        flowCounter = r1 % 128
        val i: Int = r1 % 2
        val th: Throwable? = this.failure
        val i2: Int = state + 11
        flowCounter = i2 % 128
        val i3: Int = i2 % 2
        return th
    }

    fun getScores(): FaceMatchScores? {
        val i: Int = flowState + 11
        var i1: Int = i % 128
        flowCounter = i1
        if (i % 2 == 0) {
            val faceMatchScores: FaceMatchScores? = this.scores
            i1 += 47
            flowState = i1 % 128
            val i2 = i1 % 2
            return faceMatchScores
        }
        throw NullPointerException()
    }

    /**
     * The result is 31 times the scores part plus the failure hash, and a null failure adds 0; for
     * example, a scores hash of 2 and a failure hash of 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        var state: Int = flowState
        val r1: Int = state + 79
        flowCounter = r1 % 128
        val i1: Int = r1 % 2
        val x: FaceMatchScores? = this.scores
        var r2: Int = 0
        val i: Int
        if (x == null) {
            val i4: Int = state + 45
            flowCounter = i4 % 128
            i = if (i4 % 2 != 0) 1 else 0
            state += 33
            flowCounter = state % 128
            val i5: Int = state % 2
        } else {
            i = x.hashCode()
        }
        val i3: Int = i * 31
        val cancel: Throwable? = this.failure
        if (cancel == null) {
            val i5: Int = flowCounter + 23
            flowState = i5 % 128
            val i6: Int = i5 % 2
        } else {
            r2 = cancel.hashCode()
        }
        return i3 + r2
    }

    companion object {
        /**
         * These fields are shared by every instance, and each method rewrites flowState or
         * flowCounter as it runs.
         */
        private var decodeFlowState: Int = 0
        private var decodeFlowCounter: Int = 1
        private var cipherKey0: Char = '\u0000'
        private var cipherKey1: Char = '\u0000'
        private var cipherKey2: Char = '\u0000'
        private var flowCounter: Int = 0
        private var cipherKey3: Char = '\u0000'
        private var flowState: Int = 0

        init {
            flowState = 1
            initCipherKeys()
            val i: Int = flowCounter + 29
            flowState = i % 128
            val i1: Int = i % 2
        }

        /**
         * The companion init calls this, so the keys are set before any instance or decode call
         * reads them.
         */
        internal fun initCipherKeys() {
            cipherKey1 = '\u1656'
            cipherKey0 = '\ubc41'
            cipherKey3 = '\uc800'
            cipherKey2 = '\u5e1c'
        }

        // Decodes an embedded string in two-char blocks, 16 rounds per block.
        private fun decode(encoded: String, length: Int, out: Array<Any?>) {
            // The result has the same length as the source, and the cursor walks the source two
            // chars at a time.
            val source: CharArray = encoded.toCharArray()
            val cursor = DecodeCursor()
            val result = CharArray(source.size)
            cursor.index = 0
            val block = CharArray(2)
            val i1: Int = decodeFlowCounter + 123
            decodeFlowState = i1 % 128
            val i2: Int = i1 % 2
            while (true) {
                var index: Int = cursor.index
                if (index >= source.size) {
                    break
                }
                var flow: Int = decodeFlowState
                val i4: Int = flow + 29
                decodeFlowCounter = i4 % 128
                if (i4 % 2 == 0) {
                    block[1] = source[index]
                    block[1] = source[index ushr 0]
                } else {
                    // In this branch the char at index and the one after it form the block, so an
                    // odd-length source has no partner for its last char and the read goes out of
                    // range.
                    block[0] = source[index]
                    index++
                    block[1] = source[index]
                }
                // The running sum starts at a fixed value and drops by a fixed step after each of
                // the 16 rounds.
                var sum: Int = 58224
                flow += 5
                decodeFlowCounter = flow % 128
                val i6: Int = flow % 2
                for (round in 0 until 16) {
                    val i8: Int = decodeFlowState + 21
                    decodeFlowCounter = i8 % 128
                    val i9: Int = i8 % 2
                    // Each round first updates block[1] from block[0] and two keys, then updates
                    // block[0] from the new block[1] and the other two keys. Before being added,
                    // each key char is XORed with the same 64-bit constant and cut back to a char.
                    val first: Int = block[0].code
                    block[1] = (block[1].code - ((first + sum)
                            xor ((first shl 4) + (cipherKey2.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code)
                            xor ((first ushr 5) + (cipherKey3.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code))).toChar()
                    val second: Int = block[1].code
                    block[0] = (block[0].code - ((second + sum)
                            xor ((second shl 4) + (cipherKey0.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code)
                            xor ((second ushr 5) + (cipherKey1.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code))).toChar()
                    sum -= 40503
                }
                // The decoded pair goes back to the positions it was read from, and the cursor
                // then moves past both chars.
                val outIndex: Int = cursor.index
                result[outIndex] = block[0]
                result[outIndex + 1] = block[1]
                cursor.index = outIndex + 2
            }
            // Only the first length chars become the string, so length must not exceed the source
            // size.
            out[0] = String(result, 0, length)
        }
    }
}
