package com.telrofen.welcome_sdk.data.remote.api

import android.graphics.Color
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.internal.decoder.CharCursor
import com.d.e.IndexHolder
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.SdkConfig as ServerConfig
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor as AuthInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor as CommonInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningInterceptor as SecureNetworkInterceptor
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

object ApiFactory {

    @JvmStatic
    fun configure(
        authInterceptor: AuthInterceptor,
        sslConfig: IncodeWelcome.SSLConfig?,
        enableLogging: Boolean
    ) {
        ApiFactory.authInterceptor = authInterceptor
        ApiFactory.sslConfig = sslConfig
        ApiFactory.loggingEnabled = enableLogging
    }

    object Logger : HttpLoggingInterceptor.Logger {
        private const val SUBTRACT_SEED = -159719228
        private const val SUBTRACT_MASK = 0x2e34ca02f67ae0e4L

        override fun log(message: String) {
            val tag = decode(
                "",
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10,
                true,
                126 - ExpandableListView.getPackedPositionChild(0L),
                6 - Color.red(0)
            )
            Timber.tag(tag.intern()).d(message)
        }

        // Shifts every character, rotates the result left and optionally reverses it.
        private fun decode(encoded: String, length: Int, reverse: Boolean, shift: Int, rotation: Int): String {
            val chars = encoded.toCharArray()
            val cursor = CharCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                cursor.current = chars[index]
                result[index] = (cursor.current.code + shift).toChar()
                result[index] = (result[index].code - (SUBTRACT_SEED.toLong() xor SUBTRACT_MASK).toInt()).toChar()
                cursor.index = index + 1
            }
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    reversed[index] = result[length - index - 1]
                    cursor.index = index + 1
                }
                result = reversed
            }
            return String(result)
        }
    }

    private const val LEVEL_KEY = 828450469533911218L
    private const val LEVEL_MASK = -0x6a5e6dd3037e39feL

    // Encoded name of the logging level to use.
    private val levelNameChars = charArrayOf()

    private lateinit var authInterceptor: AuthInterceptor

    private var sslConfig: IncodeWelcome.SSLConfig? = null

    private var loggingEnabled = false

    @JvmStatic
    val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor(Logger).apply {
            level = HttpLoggingInterceptor.Level.values().firstOrNull {
                it.name == decodeLevelName(
                    Color.alpha(0).toChar(),
                    Color.alpha(0),
                    4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ).intern()
            } ?: HttpLoggingInterceptor.Level.BODY
        }

    @JvmStatic
    fun createService(): NetworkService {
        val okHttpClient = OkHttpClient().newBuilder()
            .also { builder ->
                if (NetworkUtils.hasToUseSecuredNetwork()) {
                    builder
                        .addInterceptor(SecureNetworkInterceptor())
                        .also { NetworkUtils.enableSSLPinning(builder, ServerConfig.baseUrl) }
                }

                if (loggingEnabled) {
                    builder.addInterceptor(loggingInterceptor)
                }

                sslConfig?.let {
                    builder.sslSocketFactory(it.sslSocketFactory, it.trustManager)
                        .connectionSpecs(it.connectionSpecs)
                }
            }
            .addInterceptor(authInterceptor)
            .addInterceptor(CommonInterceptor(IncodeWelcome.getInstance().application))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.baseUrl)
            .client(okHttpClient)
            .build()

        return retrofit.create(NetworkService::class.java)
    }

    // XORs each encoded character with the mask and a position-dependent key.
    private fun decodeLevelName(key: Char, offset: Int, length: Int): String {
        val holder = IndexHolder()
        val values = LongArray(length)
        holder.index = 0
        while (holder.index < length) {
            val index = holder.index
            values[index] = (levelNameChars[offset + index].code.toLong() xor LEVEL_MASK).toInt().toChar().code.toLong() xor
                (index * (LEVEL_MASK xor LEVEL_KEY)) xor key.code.toLong()
            holder.index = index + 1
        }
        val chars = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
            val index = holder.index
            chars[index] = values[index].toInt().toChar()
            holder.index = index + 1
        }
        return String(chars)
    }
}
