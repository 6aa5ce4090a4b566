@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package com.telrofen.welcome_sdk.ui.aes

import com.decoder.state.IndexHolder
import com.telrofen.welcome_sdk.data.local.LocalStorage
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteResult
import com.telrofen.welcome_sdk.data.remote.beans.DocumentsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow

internal class UnsignedDocumentsCollector(continuation: Continuation<in UnsignedDocumentsCollector>?) :
    SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {

    private var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val lambda = UnsignedDocumentsCollector(completion as Continuation<in UnsignedDocumentsCollector>)
        val next = callStep + 63
        callSeed = next % 128
        if (next % 2 != 0) {
            return lambda
        }
        throw ArithmeticException("/ by zero")
    }

    override fun invoke(p1: Any?): Any? {
        val next = callStep + 33
        callSeed = next % 128
        val continuation = p1 as Continuation<Flow<RemoteResult<DocumentsResponse>>>
        if (next % 2 != 0) {
            return invoke(continuation)
        }
        invoke(continuation)
        throw NullPointerException()
    }

    fun invoke(continuation: Continuation<Flow<RemoteResult<DocumentsResponse>>>): Any? {
        val next = callSeed + 1
        callStep = next % 128
        val lambda = create(continuation) as UnsignedDocumentsCollector
        if (next % 2 == 0) {
            val result = lambda.invokeSuspend(Result.success(Unit))
            val step = callSeed + 25
            callStep = step % 128
            return result
        }
        lambda.invokeSuspend(Result.success(Unit))
        throw NullPointerException()
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val next = callSeed + 85
        callStep = next % 128
        if (next % 2 == 0) {
            val suspended = COROUTINE_SUSPENDED
            val state = label
            if (state != 0) {
                if (state != 1) {
                    val params = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", params, false, out)
                    val message = (out[0] as String as java.lang.String).intern()
                    throw IllegalStateException(message)
                }
                return result.getOrThrow()
            }
            result.getOrThrow()
            val token = LocalStorage.getToken()
            label = 1
            val documents: Any? = RemoteDataSource.getUnsignedDocuments(token)
            if (documents === suspended) {
                val step = callSeed + 123
                callStep = step % 128
                if (step % 2 == 0) {
                    return suspended
                }
                throw NullPointerException()
            }
            return documents
        }
        COROUTINE_SUSPENDED
        throw NullPointerException()
    }

    private companion object {
        // Counters stepped by the obfuscation layer on every call.
        private var decodeStep = 0
        private var decodeSeed = 1
        private var callStep = 0
        private var callSeed = 1
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string from the masked character table using offset, length, shift and rotation.
        private fun decodeString(encoded: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            var bytes: ByteArray? = null
            if (encoded != null) {
                val start = decodeSeed + 17
                decodeStep = start % 128
                bytes = encoded.toByteArray(Charsets.ISO_8859_1)
                if (start % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val step = decodeStep + 81
                decodeSeed = step % 128
            }
            val cursor = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val step = decodeStep + 101
                decodeSeed = step % 128
                val size = source.size
                val unmasked = CharArray(size)
                for (index in 0 until size) {
                    unmasked[index] = (source[index].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                }
                source = unmasked
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (bytes != null) {
                val step = decodeStep + 61
                decodeSeed = step % 128
                val decoded: CharArray
                if (step % 2 == 0) {
                    decoded = CharArray(length)
                    cursor.index = 1
                } else {
                    decoded = CharArray(length)
                    cursor.index = 0
                }
                var previous = '\u0000'
                while (true) {
                    var index = cursor.index
                    if (index >= length) {
                        break
                    }
                    val loopStep = decodeStep + 91
                    var seed = loopStep % 128
                    decodeSeed = seed
                    if (bytes[index].toInt() == 1) {
                        seed += 9
                        decodeStep = seed % 128
                        decoded[index] = (chars[index].code * 2 + 1 - previous.code).toChar()
                    } else {
                        decoded[index] = (chars[index].code * 2 - previous.code).toChar()
                    }
                    previous = decoded[index]
                    index++
                    cursor.index = index
                }
                val endStep = decodeSeed + 117
                decodeStep = endStep % 128
                chars = decoded
            }
            if (rotation > 0) {
                val step = decodeSeed + 105
                decodeStep = step % 128
                if (step % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 1, chars, length ushr rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length % rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (true) {
                    var index = cursor.index
                    if (index >= length) {
                        break
                    }
                    reversed[index] = chars[length - index - 1]
                    index++
                    cursor.index = index
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (true) {
                    var index = cursor.index
                    if (index >= length) {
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
}
