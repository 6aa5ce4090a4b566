package com.telrofen.welcome_sdk.commons.exceptions

import android.view.MotionEvent
import androidx.annotation.Keep
import com.codec.state.TaskState

@Keep
class QRCodeUploadException : Exception(createMessage()) {
    companion object {
        // Counters that steer the decoding branches.
        private var cursor: Int = 0;

        private var cursorNext: Int = 1;

        private var key: IntArray? = null

        private var stateBase: Int = 1;

        private var stateIndex: Int = 0;

        init {
            initKey()
            val counter = stateBase + 41
            stateIndex = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic internal fun initKey() {
            key = IntArray(0)
        }

        // Decodes the message passed to the superclass constructor.
        private fun createMessage(): String {
            val encoded = intArrayOf()
            val messageLength = MotionEvent.axisFromString("") + 65
            val out = arrayOfNulls<Any>(1)
            decryptString(encoded, messageLength, out)
            return (out[0] as String).intern()
        }

        @JvmStatic private fun decryptString(encoded: IntArray, messageLength: Int, out: Array<Any?>) {
            val task: TaskState = TaskState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            var schedule = key
            if (schedule != null) {
                val step = cursor + 47
                cursorNext = step % 128
                val scheduleLength: Int = schedule.size
                val decoded = IntArray(scheduleLength)
                var index = 0
                while (index < scheduleLength) {
                    val branch = cursor + 31
                    cursorNext = branch % 128
                    if (branch % 2 == 0) {
                        decoded[index] = (schedule[index] % 3451300820834500105L).toInt()
                        index = index ushr 1
                        continue
                    }
                    decoded[index] = (schedule[index].toLong() xor 0x2fe57bcf8edabe09L).toInt()
                    index++
                }
                schedule = decoded
            }
            val length: Int = schedule!!.size
            val subkeys = IntArray(length)
            var source = key
            if (source != null) {
                val step = cursor + 11
                cursorNext = step % 128
                val sourceLength: Int
                val decoded: IntArray
                var index: Int
                if (step % 2 != 0) {
                    sourceLength = source.size
                    decoded = IntArray(sourceLength)
                    index = 0
                } else {
                    sourceLength = source.size
                    decoded = IntArray(sourceLength)
                    index = 1
                }
                while (index < sourceLength) {
                    var counter = cursor
                    val branch = counter + 75
                    cursorNext = branch % 128
                    if (branch % 2 == 0) {
                        decoded[index] = (source[index].toLong() or 0x2fe57bcf8edabe09L).toInt()
                        index = index shr 0
                    } else {
                        decoded[index] = (source[index].toLong() xor 0x2fe57bcf8edabe09L).toInt()
                        index++
                    }
                    counter += 77
                    cursorNext = counter % 128
                }
                source = decoded
            }
            System.arraycopy(source, 0, subkeys, 0, length)
            task.index = 0
            while (true) {
                var index: Int = task.index
                if (index >= encoded.size) {
                    break
                }
                block[0] = encoded[index].shr(16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = encoded[index + 1].shr(16).toChar()
                index++
                block[3] = encoded[index].toChar()
                task.left = (block[0].code shl 16) + block[1].code
                task.right = (block[2].code shl 16) + block[3].code
                TaskState.expand(subkeys)
                for (round in 0..15) {
                    task.left = task.left xor subkeys[round]
                    val mixed: Int = TaskState.mix(task.left) xor task.right
                    val previous: Int = task.left
                    task.left = mixed
                    task.right = previous
                }
                val left: Int = task.left
                val right: Int = task.right
                task.left = right
                task.right = left
                val newRight: Int = left xor subkeys[16]
                task.right = newRight
                val newLeft: Int = right xor subkeys[17]
                task.left = newLeft
                block[0] = newLeft.ushr(16).toChar()
                block[1] = newLeft.toChar()
                block[2] = newRight.ushr(16).toChar()
                block[3] = newRight.toChar()
                TaskState.expand(subkeys)
                val position: Int = task.index
                output[position * 2] = block[0]
                output[(position * 2) + 1] = block[1]
                output[(position * 2) + 2] = block[2]
                output[(position * 2) + 3] = block[3]
                task.index = position + 2
                val step = cursorNext + 25
                cursor = step % 128
            }
            out[0] = String(output, 0, messageLength)
        }
    }
}
