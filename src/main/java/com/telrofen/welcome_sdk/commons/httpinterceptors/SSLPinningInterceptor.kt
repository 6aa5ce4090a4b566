/*
 * Short-circuits requests when NetworkUtils reports an SSL pinning failure, and otherwise passes
 * them through. In the error case it notifies the SSLPinningFailedListener registered on
 * IncodeWelcome, if there is one, sets NetworkUtils.isSSLPinningFailedCallbackTriggered and
 * returns a locally built 495 response without calling chain.proceed. When only the callback is
 * due, it notifies and sets the flag but still proceeds to the network. The body and message text
 * come from decryptBlock, a 16-round Feistel pass built on BlockCipher helpers and the companion's
 * keyWords table. The sCycle counters are companion state shared across calls, kept in 0..127.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.view.KeyEvent
import android.widget.ExpandableListView
import com.codec.session.BlockCipher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Singleton
@Instrumented
class SSLPinningInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val sslFailedListener: SSLPinningFailedListener? = IncodeWelcome.getInstance().sslPinningFailedListener

        // The error check comes first, so when it holds, hasToTriggerCallback is never consulted.
        if (NetworkUtils.hasToTriggerCallbackAndProceedWithError()) {
            if (sslFailedListener != null) {
                sslFailedListener.onSSLPinningFailed()
                val cycle = sCycleD + 117
                sCycleC = cycle % 128
            }
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true

            // The 495 response is built entirely in memory and sends nothing over the network.
            val builder = Response.Builder()
                .code(495)
                .protocol(Protocol.HTTP_2)
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            // The length depends only on the sign of the packed position: negative gives 2, zero
            // gives 3 and positive gives 4. Each of these fits within the 4 chars that one encoded
            // block yields.
            val bodyLength = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 3
            val bodyText = arrayOfNulls<Any>(1)
            decryptBlock(intArrayOf(579343880, -1606906208), bodyLength, bodyText)
            val body = (bodyText[0] as String).intern().toResponseBody()
            // The body is attached through OkHttp3Instrumentation.body so the instrumented build
            // records it.
            val bodyBuilder = OkHttp3Instrumentation.body(builder, body)
            val messageLength = KeyEvent.getDeadChar(0, 0) + 21
            val messageText = arrayOfNulls<Any>(1)
            decryptBlock(intArrayOf(), messageLength, messageText)
            val response = bodyBuilder
                .message((messageText[0] as String).intern())
                .request(chain.request())
                .build()
            val cycle = sCycleD + 43
            sCycleC = cycle % 128
            return response
        }
        // In this path the request still reaches the network after the listener is notified.
        if (NetworkUtils.hasToTriggerCallback()) {
            sslFailedListener?.onSSLPinningFailed()
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true
        }

        return chain.proceed(chain.request())
    }

    companion object {

        /**
         * Masked int table that decryptBlock XOR-unmasks before use.
         */
        private var keyWords: IntArray? = intArrayOf()

        private var sCycleA = 0

        private var sCycleB = 1

        private var sCycleC = 0

        private var sCycleD = 1

        // Decrypts pairs of ints as 64-bit blocks with the unmasked key table and
        // writes the first length chars to out[0].
        private fun decryptBlock(
            encoded: IntArray,
            length: Int,
            out: Array<Any?>,
        ) {
            val crypt = BlockCipher()
            val counter = CharArray(4)
            val result = CharArray(encoded.size * 2)

            var maskedKey = keyWords
            if (maskedKey != null) {
                val size = maskedKey.size
                val unmaskedKey = IntArray(size)
                for (index in 0 until size) {
                    val cycle = sCycleB + 39
                    sCycleA = cycle % 128
                    unmaskedKey[index] = (maskedKey[index].toLong() xor 0x2FE57BCF8EDABE09L).toInt()
                }
                maskedKey = unmaskedKey
            }
            // The unmasked table's length fixes the size of roundKeys.
            val keySize = maskedKey!!.size
            val roundKeys = IntArray(keySize)
            var keySource = keyWords
            if (keySource != null) {
                val cycle = sCycleB + 73
                sCycleA = cycle % 128
                val sourceSize = keySource.size
                val unmaskedSource = IntArray(sourceSize)
                var index = 0
                while (index < sourceSize) {
                    unmaskedSource[index] = (keySource[index].toLong() xor 0x2FE57BCF8EDABE09L).toInt()
                    index++
                    val step = sCycleB + 19
                    sCycleA = step % 128
                }
                val step = sCycleB + 61
                sCycleA = step % 128
                keySource = unmaskedSource
            }
            // roundKeys is filled from its own freshly unmasked copy, so it never aliases
            // keyWords.
            System.arraycopy(keySource, 0, roundKeys, 0, keySize)

            // Each pair of ints forms one 64-bit block. blockIndex advances by 2 per block, and
            // each block writes 4 chars, so 2 ints yield 4 chars.
            crypt.blockIndex = 0
            while (true) {
                var position = crypt.blockIndex
                if (position >= encoded.size) {
                    break
                }
                val cycle = sCycleB + 105
                sCycleA = cycle % 128
                // shr 16 takes the high half of the int, and toChar keeps the low 16 bits.
                counter[0] = (encoded[position] shr 16).toChar()
                counter[1] = encoded[position].toChar()
                counter[2] = (encoded[position + 1] shr 16).toChar()
                position++
                counter[3] = encoded[position].toChar()

                crypt.left = (counter[0].code shl 16) + counter[1].code
                crypt.right = (counter[2].code shl 16) + counter[3].code

                BlockCipher.expandKey(roundKeys)

                // Each round XORs left with a round key, then the round function of left XOR right
                // becomes the new left, and the old left becomes the new right.
                for (round in 0 until 16) {
                    val step = sCycleA + 125
                    sCycleB = step % 128
                    crypt.left = crypt.left xor roundKeys[round]
                    val mixed = BlockCipher.roundFunction(crypt.left) xor crypt.right
                    val previousLeft = crypt.left
                    crypt.left = mixed
                    crypt.right = previousLeft
                }
                // The last swap is undone and the halves are XORed with roundKeys[16] and [17], so
                // roundKeys needs at least 18 entries.
                val lastLeft = crypt.left
                val lastRight = crypt.right
                crypt.left = lastRight
                crypt.right = lastLeft
                val newRight = lastLeft xor roundKeys[16]
                crypt.right = newRight
                val newLeft = roundKeys[17] xor lastRight
                crypt.left = newLeft

                // ushr fills with zeros, so the high char never picks up sign bits.
                counter[0] = (newLeft ushr 16).toChar()
                counter[1] = newLeft.toChar()
                counter[2] = (newRight ushr 16).toChar()
                counter[3] = newRight.toChar()

                BlockCipher.expandKey(roundKeys)

                val blockStart = crypt.blockIndex
                result[blockStart * 2] = counter[0]
                result[blockStart * 2 + 1] = counter[1]
                result[blockStart * 2 + 2] = counter[2]
                result[blockStart * 2 + 3] = counter[3]
                crypt.blockIndex = blockStart + 2
            }

            // Only the first length chars are kept, and the rest of the decrypted block is
            // dropped.
            val text = String(result, 0, length)
            val cycle = sCycleA + 17
            sCycleB = cycle % 128
            out[0] = text
        }
    }
}
