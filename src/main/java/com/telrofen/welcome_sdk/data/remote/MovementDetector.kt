package com.telrofen.welcome_sdk.data.remote

import android.text.TextUtils
import android.widget.ExpandableListView
import com.codec.cursor.IndexCursor
import com.codec.cursor.ShiftCursor
import java.nio.charset.Charset

class MovementDetector {
    sealed class LimitedQueue<out T> {

        class Value<T>(data: T) : MovementDetector.LimitedQueue<T>() {

            private val payload: T = data

            companion object {
                // Branch counters shared by the decoder.
                private var decoderCounter = 0
                private var decoderToggle = 1

                // Branch counters shared by the instance members.
                private var stateToggle = 1
                private var stateCounter = 0

                private var keyTable: CharArray? = charArrayOf()

                /**
                 * Decodes an encoded string literal and stores the result in [out].
                 */
                private fun decode(input: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
                    val bytes = input?.toByteArray(Charset.forName(""))
                    val cursor = IndexCursor()
                    val start = params[0]
                    val count = params[1]
                    val offset = params[2]
                    val rotation = params[3]
                    var table = keyTable
                    if (table != null) {
                        val tableSize = table.size
                        val decoded = CharArray(tableSize)
                        for (i in 0 until tableSize) {
                            val step = decoderCounter + 89
                            decoderToggle = step % 128
                            if (step % 2 == 0) {
                                decoded[i] = (table[i].code.toLong() or 0xb017b7ff5faa00dL).toInt().toChar()
                            } else {
                                decoded[i] = (table[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                            }
                        }
                        table = decoded
                    }
                    var chars = CharArray(count)
                    System.arraycopy(table, start, chars, 0, count)
                    if (bytes != null) {
                        val step = decoderToggle + 23
                        decoderCounter = step % 128
                        val result: CharArray
                        var previous: Char
                        if (step % 2 != 0) {
                            result = CharArray(count)
                            cursor.index = 0
                            previous = '\u0001'
                        } else {
                            result = CharArray(count)
                            cursor.index = 0
                            previous = '\u0000'
                        }
                        while (true) {
                            var index = cursor.index
                            if (index >= count) {
                                break
                            }
                            if (bytes[index].toInt() == 1) {
                                result[index] = (chars[index].code * 2 + 1 - previous.code).toChar()
                            } else {
                                result[index] = (chars[index].code * 2 - previous.code).toChar()
                                val next = decoderToggle + 125
                                decoderCounter = next % 128
                            }
                            previous = result[index]
                            index++
                            cursor.index = index
                        }
                        chars = result
                    }
                    if (rotation > 0) {
                        val copy = CharArray(count)
                        System.arraycopy(chars, 0, copy, 0, count)
                        val split = count - rotation
                        System.arraycopy(copy, 0, chars, split, rotation)
                        System.arraycopy(copy, rotation, chars, 0, split)
                    }
                    if (reverse) {
                        val step = decoderCounter + 7
                        decoderToggle = step % 128
                        val reversed = CharArray(count)
                        cursor.index = 0
                        while (true) {
                            var index = cursor.index
                            if (index >= count) {
                                break
                            }
                            reversed[index] = chars[count - index - 1]
                            index++
                            cursor.index = index
                        }
                        val next = decoderToggle + 27
                        decoderCounter = next % 128
                        chars = reversed
                    }
                    if (offset > 0) {
                        cursor.index = 0
                        while (true) {
                            var index = cursor.index
                            if (index >= count) {
                                break
                            }
                            chars[index] = (chars[index].code - params[2]).toChar()
                            index++
                            cursor.index = index
                        }
                    }
                    out[0] = String(chars)
                }
            }

            val data: T
                get() {
                    val toggle = stateToggle
                    val first = toggle + 95
                    stateCounter = first % 128
                    val result = payload
                    val second = toggle + 101
                    stateCounter = second % 128
                    return result
                }

            override fun equals(other: Any?): Boolean {
                val step = stateCounter + 59
                stateToggle = step % 128
                if (this !== other) {
                    if (other is Value<*>) {
                        if (payload == other.payload) {
                            val next = stateToggle + 15
                            stateCounter = next % 128
                            return true
                        }
                    }
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                val value = payload
                if (value == null) {
                    val step = stateCounter + 55
                    stateToggle = step % 128
                    return 0
                }
                val hash = value.hashCode()
                val step = stateCounter + 71
                stateToggle = step % 128
                if (step % 2 != 0) {
                    return hash
                }
                throw NullPointerException()
            }

            override fun toString(): String {
                val builder = StringBuilder()
                val params = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode("", params, false, out)
                val text = builder.append((out[0] as String).intern()).append(payload).append(')').toString()
                val step = stateCounter + 73
                stateToggle = step % 128
                if (step % 2 == 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val quotient = 2 / 0
                    return text
                }
                return text
            }
        }

        class Failure(exception: Exception) : MovementDetector.LimitedQueue<Nothing>() {

            private val error: Exception = exception

            companion object {
                // Branch counters shared by the decoder.
                private var decoderCounter = 0
                private var decoderToggle = 1

                // Branch counters shared by the instance members.
                private var stateToggle = 0
                private var stateCounter = 0

                private var decodeKey = 0

                init {
                    stateCounter = 1
                    initDecodeKey()
                    val step = stateToggle + 51
                    stateCounter = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                }

                private fun initDecodeKey() {
                    decodeKey = -159719250
                }

                /**
                 * Decodes an encoded string literal and stores the result in [out].
                 */
                private fun decode(
                    input: String?,
                    length: Int,
                    reverse: Boolean,
                    shift: Int,
                    rotation: Int,
                    out: Array<Any?>
                ) {
                    val step = decoderCounter + 89
                    decoderToggle = step % 128
                    val source = input?.toCharArray()
                    val cursor = ShiftCursor()
                    var result = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        var index = cursor.index
                        if (index >= length) {
                            break
                        }
                        cursor.current = source!![index]
                        result[index] = (cursor.current.code + shift).toChar()
                        result[index] =
                            (result[index].code - (decodeKey.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
                        index++
                        cursor.index = index
                        val next = decoderCounter + 65
                        decoderToggle = next % 128
                    }
                    if (rotation > 0) {
                        cursor.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        val firstRotation = cursor.rotation
                        System.arraycopy(copy, 0, result, length - firstRotation, firstRotation)
                        val secondRotation = cursor.rotation
                        System.arraycopy(copy, secondRotation, result, 0, length - secondRotation)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        cursor.index = 0
                        while (true) {
                            var index = cursor.index
                            if (index >= length) {
                                result = reversed
                                break
                            }
                            reversed[index] = result[length - index - 1]
                            index++
                            cursor.index = index
                        }
                    }
                    out[0] = String(result)
                }
            }

            val cause: Exception
                get() {
                    val step = stateCounter + 87
                    var next = step % 128
                    stateToggle = next
                    if (step % 2 == 0) {
                        val value = this.error
                        next += 23
                        stateCounter = next % 128
                        if (next % 2 != 0) {
                            return value
                        }
                        throw NullPointerException()
                    }
                    throw NullPointerException()
                }

            override fun equals(other: Any?): Boolean {
                val toggle = stateToggle
                val step = toggle + 85
                stateCounter = step % 128
                if (this !== other) {
                    if (other !is Failure) {
                        val adjusted = toggle + 73
                        val counter = adjusted % 128
                        stateCounter = counter
                        val next = counter + 7
                        stateToggle = next % 128
                        if (next % 2 == 0) {
                            return false
                        }
                        throw NullPointerException()
                    }
                    if (error != other.error) {
                        val next = stateToggle + 1
                        stateCounter = next % 128
                        return false
                    }
                    return true
                }
                val adjusted = toggle + 17
                stateCounter = adjusted % 128
                return true
            }

            override fun hashCode(): Int {
                val step = stateCounter + 15
                stateToggle = step % 128
                val hash = error.hashCode()
                val next = stateToggle + 95
                stateCounter = next % 128
                return hash
            }

            override fun toString(): String {
                val builder = StringBuilder()
                val length = 16 - TextUtils.getTrimmedLength("")
                val shift = 173 - ExpandableListView.getPackedPositionType(0L)
                val rotation = 15 - TextUtils.indexOf("", "")
                val out = arrayOfNulls<Any>(1)
                decode("", length, false, shift, rotation, out)
                val text = builder.append((out[0] as String).intern()).append(error).append(')').toString()
                val step = stateToggle + 69
                stateCounter = step % 128
                if (step % 2 == 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val quotient = 34 / 0
                    return text
                }
                return text
            }
        }

        object Empty : MovementDetector.LimitedQueue<Nothing>() {
            // Branch counters.
            private var stateCounter = 0
            private var stateToggle = 1

            init {
                val step = stateCounter + 67
                stateToggle = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }
}
