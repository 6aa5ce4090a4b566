/*
 * Wraps a one-argument suspend block that reads a stored token and asks UploadUrlRepository for a
 * flow of remote upload-URL results, in the usual coroutine state-machine shape. create builds a
 * fresh instance, invoke runs it through invokeSuspend, and label records whether the repository
 * call has already been issued. The companion counters stateA, stateB, rotationSeed and
 * rotationIndex are shared by every instance and kept modulo 128. For any label other than 0 or 1,
 * decodeString rebuilds a message from masked tables, and that message is thrown as an
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui.aes

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.decoding.internal.DecodeState
import com.telrofen.welcome_sdk.data.local.LocalStorage as LocalConfig
import com.telrofen.welcome_sdk.data.remote.RemoteResult
import com.telrofen.welcome_sdk.data.remote.UploadUrlRepository
import com.telrofen.welcome_sdk.data.remote.beans.UrlResponse as UploadUrlResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow

internal class GetUploadUrlSuspendLambda(completion: Continuation<Any?>?) :
    SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * Holds 0 before the repository call and 1 once the call has been issued, so a resumed run
     * reads the result instead of calling again. Any other value takes the error branch.
     */
    private var label: Int = 0

    companion object {
        /**
         * Every table entry and masked companion integer is XORed with this mask before use, and
         * the result is then narrowed to the width the code needs.
         */
        private const val XOR_MASK: Long = 0x27f4af6aced378a0L

        @JvmStatic private var keyBase: Int = -825001734

        @JvmStatic private var charBase: Int = -74261339

        /**
         * Masked table that decodeString reads both for a message length and for the per-character
         * deltas. When this table is null, shortTable is read instead.
         */
        @JvmStatic private var byteTable: ByteArray? = byteArrayOf(
            87, -91, 85, 95, -90, 93, -93, -84, -29, 24, 84, -85, 82, -9,
            89, 98, 90, 92, 89, -88, -91, -30, -89, 27, 83, -93, -87, -95, -93, -30, 89, 98, 88, 88, -94, -82, 83, -21,
            -89, 17, 91, -12, 20, -96, -85, 94, -96
        )

        @JvmStatic private var keyOffset: Int = -1099688958

        @JvmStatic private var rotationSeed: Int = 1

        @JvmStatic private var stateA: Int = 0

        @JvmStatic private var stateB: Int = 1

        /**
         * Fallback table, read only when byteTable is null.
         */
        @JvmStatic private var shortTable: ShortArray? = null

        @JvmStatic private var rotationIndex: Int = 0

        // Decodes an encoded message from the tables into resultArray[0].
        @JvmStatic private fun decodeString(
            keyIndex: Int,
            requestKey: Short,
            arrayOffset: Int,
            lengthSeed: Int,
            xorKey: Byte,
            resultArray: Array<Any?>
        ) {
            val state = DecodeState()
            val stringBuilder = StringBuilder()

            // Starts from lengthSeed plus the unmasked keyBase. A result of exactly -1 means the
            // length must be read from a table instead.
            var count = lengthSeed + (keyBase.toLong() xor XOR_MASK).toInt()

            val readFromByteArray = (count == -1)
            if (readFromByteArray) {
                var holder = byteTable
                if (holder != null) {
                    rotationIndex = (rotationSeed + 83) % 128

                    // The unmasked copy only decides which branch runs below. Each later read goes
                    // back to byteTable and unmasks its own entry.
                    val shadow = ByteArray(holder.size)
                    var j = 0
                    while (j < holder.size) {
                        val v = holder[j].toLong() xor XOR_MASK
                        shadow[j] = v.toByte()
                        j++
                    }

                    rotationIndex = (rotationSeed + 91) % 128

                    holder = shadow
                }

                count = if (holder != null) {
                    // The length is the entry at the unmasked keyOffset plus keyIndex, shifted by
                    // the unmasked keyBase and narrowed to a signed byte. It can therefore come
                    // out zero or negative.
                    val b = (byteTable!![(keyOffset.toLong() xor XOR_MASK).toInt() + keyIndex].toLong() xor XOR_MASK).toByte()
                    (b + (keyBase.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    val s = (shortTable!![(keyOffset.toLong() xor XOR_MASK).toInt() + keyIndex].toLong() xor XOR_MASK).toShort()
                    (s + (keyBase.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips decoding, so resultArray[0] receives an empty string.
            if (count > 0) {
                rotationIndex = (rotationSeed + 115) % 128

                // Sets the position where a backward walk starts; the walk reads one entry for
                // each character after the first. When the length came from the table, the start
                // moves one entry further.
                val offs = keyIndex + count - 2 +
                    (keyOffset.toLong() xor XOR_MASK).toInt() +
                    (if (readFromByteArray) 1 else 0)
                state.position = offs

                // The first character is the unmasked charBase plus arrayOffset. Each later
                // character is formed from the previous one.
                state.current = ((charBase.toLong() xor XOR_MASK).toInt() + arrayOffset).toChar()
                stringBuilder.append(state.current)
                state.previous = state.current

                var holder = byteTable
                if (holder != null) {
                    val shadow = ByteArray(holder.size)
                    var j = 0
                    while (j < holder.size) {
                        val v = holder[j].toLong() xor XOR_MASK
                        shadow[j] = v.toByte()
                        j++
                    }
                    holder = shadow
                }

                val isByteArrayInUse: Boolean
                if (holder != null) {
                    rotationSeed = (rotationIndex + 91) % 128
                    isByteArrayInUse = true
                } else {
                    isByteArrayInUse = false
                }

                state.index = 1
                rotationIndex = (rotationSeed + 113) % 128

                // Each step reads the entry at state.position and then decrements it. It unmasks
                // the entry, adds requestKey, narrows to the table's width, XORs with xorKey and
                // adds the result to the previous character's code. For example, a previous 'A'
                // (65) and a delta of 3 give 'D' (68).
                while (state.index < count) {
                    val next: Int
                    if (!isByteArrayInUse) {
                        val key = (shortTable!![state.position--].toLong() xor XOR_MASK).toShort()
                        val xorValue = (key + requestKey).toShort().toInt() xor xorKey.toInt()
                        val totalCode = state.previous.code + xorValue
                        state.current = totalCode.toChar()
                        next = rotationIndex + 79
                    } else {
                        val key = (byteTable!![state.position--].toLong() xor XOR_MASK).toByte()
                        val xorValue = (key + requestKey).toByte().toInt() xor xorKey.toInt()
                        val totalCode = state.previous.code + xorValue
                        state.current = totalCode.toChar()
                        next = rotationIndex + 117
                    }
                    // The rotation counters change here, but they never feed into the characters
                    // being built.
                    rotationSeed = next % 128

                    stringBuilder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }

            // The text is passed out through the one-element array rather than as a return value.
            resultArray[0] = stringBuilder.toString()
        }
    }

    /**
     * Binds a new instance to the given completion, so every run it starts begins at label 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val lambda = GetUploadUrlSuspendLambda(completion as Continuation<Any?>)
        stateA = (stateB + 63) % 128
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val next = stateB + 73
        stateA = next % 128
        val continuation = p1 as Continuation<Flow<RemoteResult<UploadUrlResponse>>>
        if (next % 2 == 0) {
            return invoke(continuation)
        }
        invoke(continuation)
        throw NullPointerException()
    }

    /**
     * Starts the fresh instance from create with a successful Unit result, so this instance's own
     * label is not advanced by this call.
     */
    fun invoke(continuation: Continuation<Flow<RemoteResult<UploadUrlResponse>>>): Any? {
        val next = stateA + 105
        stateB = next % 128
        val lambda = create(continuation) as GetUploadUrlSuspendLambda
        if (next % 2 == 0) {
            lambda.invokeSuspend(Result.success(Unit))
            throw ArithmeticException("/ by zero")
        }
        val outcome = lambda.invokeSuspend(Result.success(Unit))
        stateB = (stateA + 13) % 128
        return outcome
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val entry = stateB + 69
        stateA = entry % 128
        val suspended = COROUTINE_SUSPENDED
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val outcome: Any?
        when (label) {
            0 -> {
                // Rethrows any failure passed in before the token is read.
                result.getOrThrow()
                val token = LocalConfig.getToken()
                // The label is set before the call, so that resuming after a suspension takes
                // branch 1 instead of issuing a second request.
                label = 1
                outcome = UploadUrlRepository.getUploadUrl(token)
                // When the repository suspends, the marker is returned. The continuation later
                // re-enters with label 1 and the finished value.
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                // Resumed path: the incoming result is either the flow, or a failure that
                // getOrThrow rethrows.
                outcome = result.getOrThrow()
            }
            else -> {
                // For an unexpected label, the decodeString arguments are computed from runtime
                // platform calls. The decoded text is interned and thrown as the exception
                // message.
                val keyIndex = (android.os.Process.myTid() shr 22) - 1890020514
                val requestKey = (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort()
                val arrayOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 893494178
                val threadTime = SystemClock.currentThreadTimeMillis()
                val lengthSeed = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 44
                val xorKey = (android.os.Process.getGidForName("") + 1).toByte()
                val resultArray = arrayOfNulls<Any>(1)
                decodeString(
                    keyIndex = keyIndex,
                    requestKey = requestKey,
                    arrayOffset = arrayOffset,
                    lengthSeed = lengthSeed,
                    xorKey = xorKey,
                    resultArray = resultArray
                )
                throw IllegalStateException((resultArray[0] as String).intern())
            }
        }
        val exit = stateA + 57
        stateB = exit % 128
        if (exit % 2 != 0) {
            return outcome
        }
        throw NullPointerException()
    }
}
