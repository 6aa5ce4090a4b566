/*
 * Adds authentication headers to every outgoing OkHttp request and turns a 403 reply into an
 * ApiKeyRotationException. intercept asks IncodeWelcome whether an external token is in use, and
 * only when it is not does it set an API-key header. A second header carrying
 * ApiHeaders.commonHeaderValue is appended on every request. Header names are not literals:
 * decryptString builds them at call time from the companion's keyWords table and hands them back
 * through a one-slot array. The sCycle counters are mutable companion state shared by both
 * methods, kept in 0..127, and they select between branches.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import com.codec.session.CodecSession
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ApiHeaders
import com.telrofen.welcome_sdk.commons.exceptions.ApiKeyRotationException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.UnsupportedEncodingException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * One injected instance serves all requests, and all mutable state lives in the companion, so
 * every call reads and writes the same counters.
 */
@Singleton
@Instrumented
class ApiKeyInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        val builder: Request.Builder = request.newBuilder()

        if (!IncodeWelcome.getInstance().isExternalTokenUsed) {
            val cycle = sCycleD + 75
            sCycleC = cycle % 128
            val headerName: Any?
            if (cycle % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decryptString("", intArrayOf(), false, out)
                headerName = out[0]
            } else {
                val out = arrayOfNulls<Any>(1)
                decryptString("", intArrayOf(), false, out)
                headerName = out[0]
            }
            builder.header((headerName as String).intern(), ApiHeaders.apiKey)
        }

        val out = arrayOfNulls<Any>(1)
        decryptString("", intArrayOf(), true, out)
        // Because addHeader appends, a request that already carries this header leaves with two
        // values. The method call reapplies the original method and body to the rebuilt request.
        val newBuilder = builder.addHeader((out[0] as String).intern(), ApiHeaders.commonHeaderValue)
            .method(
                request.method,
                request.body
            )

        // The request is built through OkHttp3Instrumentation.build so the instrumented build sees
        // it before it goes down the chain.
        val response = chain.proceed(OkHttp3Instrumentation.build(newBuilder))

        // A 403 raises ApiKeyRotationException only in API-key mode. With an external token, the
        // 403 response is returned to the caller unchanged.
        if (response.code == 403) {
            val cycle = sCycleD + 55
            sCycleC = cycle % 128
            if (!IncodeWelcome.getInstance().isExternalTokenUsed) {
                throw ApiKeyRotationException()
            }
        }

        return response
    }

    companion object {

        /**
         * Encoded char table that decryptString unmasks char by char before slicing. A null table
         * skips the unmasking step.
         */
        private var keyWords: CharArray? = charArrayOf()

        private var sCycleA = 0

        private var sCycleB = 1

        private var sCycleC = 0

        private var sCycleD = 1

        // Decodes a slice of the key table into out[0]: unmask, apply the byte pattern
        // of key, rotate, optionally reverse and subtract the offset.
        @Throws(UnsupportedEncodingException::class)
        private fun decryptString(
            key: String?,
            ints: IntArray,
            reverse: Boolean,
            out: Array<Any?>,
        ) {
            var input: ByteArray? = null
            if (key != null) {
                val cycle = sCycleB + 13
                sCycleA = cycle % 128
                input = (key as java.lang.String).getBytes("")
                if (cycle % 2 != 0) {
                    // Fails on purpose for odd counters.
                    @Suppress("DIVISION_BY_ZERO")
                    val crash = 39 / 0
                }
            }
            val codecSession = CodecSession()

            // ints is read as a start offset into the table, a char count, an amount subtracted
            // from every char, and a left-rotation amount.
            val initialKeyPosition = ints[0]
            val byteCount = ints[1]
            val byteCount2 = ints[2]
            val byteCount3 = ints[3]

            var byteKey = keyWords
            if (byteKey != null) {
                val length = byteKey.size
                val xorlessKey = CharArray(length)
                var index = 0
                while (index < length) {
                    val cycle = sCycleB + 41
                    var next = cycle % 128
                    sCycleA = next
                    if (cycle % 2 != 0) {
                        // Counter parity picks AND or XOR with the mask. toInt().toChar() keeps
                        // only the low 16 bits of the result.
                        xorlessKey[index] = (byteKey[index].code.toLong() and 0xB017B7FF5FAA00DL).toInt().toChar()
                    } else {
                        xorlessKey[index] = (byteKey[index].code.toLong() xor 0xB017B7FF5FAA00DL).toInt().toChar()
                    }
                    index++
                    next += 49
                    sCycleB = next % 128
                }
                byteKey = xorlessKey
            }
            var keySubset = CharArray(byteCount)
            // initialKeyPosition plus byteCount must fit inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(byteKey, initialKeyPosition, keySubset, 0, byteCount)
            if (input != null) {
                val doubleBaseKeySubset = CharArray(byteCount)
                codecSession.index = 0
                var intCharKey = '\u0000'
                while (true) {
                    var position = codecSession.index
                    if (position >= byteCount) {
                        break
                    }
                    // Each output char is twice the key char, plus one when the input byte is 1,
                    // minus the previous output. For example, 65 with byte 0 and previous 0 gives
                    // 130, and then 66 with byte 1 gives 133 minus 130, which is 3.
                    if (input[position].toInt() == 1) {
                        val cycle = sCycleB + 63
                        sCycleA = cycle % 128
                        doubleBaseKeySubset[position] = (keySubset[position].code * 2 + 1 - intCharKey.code).toChar()
                    } else {
                        doubleBaseKeySubset[position] = (keySubset[position].code * 2 - intCharKey.code).toChar()
                    }
                    intCharKey = doubleBaseKeySubset[position]
                    position++
                    codecSession.index = position
                }
                keySubset = doubleBaseKeySubset
            }
            // This rotates left by byteCount3. With byteCount 5 and byteCount3 2, split is 3, so
            // "abcde" becomes "cdeab".
            if (byteCount3 > 0) {
                val rotatedKeySubset = CharArray(byteCount)
                System.arraycopy(keySubset, 0, rotatedKeySubset, 0, byteCount)
                val split = byteCount - byteCount3
                System.arraycopy(rotatedKeySubset, 0, keySubset, split, byteCount3)
                System.arraycopy(rotatedKeySubset, byteCount3, keySubset, 0, split)
                val cycle = sCycleA + 79
                sCycleB = cycle % 128
            }
            // Reversal runs after rotation, and swapping the two steps would give a different
            // string.
            if (reverse) {
                val reversedKeySubset = CharArray(byteCount)
                var index = 0
                while (true) {
                    codecSession.index = index
                    index = codecSession.index
                    if (index >= byteCount) {
                        keySubset = reversedKeySubset
                        break
                    }
                    reversedKeySubset[index] = keySubset[byteCount - index - 1]
                    index++
                }
            }
            if (byteCount2 > 0) {
                var index = 0
                while (true) {
                    codecSession.index = index
                    index = codecSession.index
                    if (index >= byteCount) {
                        break
                    }
                    // Char minus Int wraps within 16 bits, so each char drops by ints[2]. For
                    // example, 104 minus 3 gives 101.
                    keySubset[index] = keySubset[index] - ints[2]
                    index++
                }
            }
            out[0] = String(keySubset)
        }
    }
}
