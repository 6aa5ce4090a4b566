package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.strings.decoding.codec
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.Request
import okhttp3.RequestBody
import timber.log.Timber

@Instrumented
internal class UploadPDFCoroutine(
    private val url: String,
    private val body: RequestBody,
    private val model: AESViewModel
) {

    companion object {
        private const val KEY = -3190126009169598954L
        private const val KEY_MASK = 0x6c03d791772f9238L

        // Decodes an obfuscated string literal.
        private fun decodeString(encoded: String, offset: Int): String {
            val state = codec()
            val chars = codec.decode(KEY xor KEY_MASK, encoded.toCharArray(), offset)
            state.position = 4
            while (state.position < chars.size) {
                state.index = state.position - 4
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                chars[state.position] = ((state.index * (KEY xor KEY_MASK)) xor mixed).toInt().toChar()
                state.position++
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val maxAttempts = 3
        var attempts = 0
        var backoff = 1
        while (attempts < maxAttempts) {
            try {
                val request: Request = OkHttp3Instrumentation.build(
                    Request.Builder()
                        .url(url)
                        .put(body)
                )
                OkHttp3Instrumentation.newCall(model.okHttpClient, request).execute().use { response ->
                    if (!response.isSuccessful) {
                        model.updateScreenState(AESScreenState.UploadingFailed)
                        Timber.e(
                            decodeString("", KeyEvent.getDeadChar(0, 0)).intern() +
                                    response.message
                        )
                        return
                    }
                    model.updateScreenState(AESScreenState.UploadingSuccess)
                    model.startDownloadingDocuments()
                    return
                }
            } catch (exception: SocketTimeoutException) {
                Timber.e(
                    exception, decodeString("", TextUtils.indexOf("", "", 0)).intern() +
                            attempts
                )
                attempts++
                // The backoff keeps growing across retries: doubled (attempts - 1) times per timeout.
                for (i in 1 until attempts) {
                    backoff = backoff shl 1
                }
                delay(backoff * 1000L)
            } catch (throwable: Throwable) {
                model.updateScreenState(AESScreenState.UploadingFailed)
                Timber.e(throwable, decodeString("", Color.green(0)).intern())
                return
            }
        }
        model.updateScreenState(AESScreenState.UploadingFailed)
    }
}
