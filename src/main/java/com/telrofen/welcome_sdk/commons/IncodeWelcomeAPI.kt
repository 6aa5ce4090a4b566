package com.telrofen.welcome_sdk.commons

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoding.strings.Decoder
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.sardine.ai.mdisdk.MobileIntelligence
import com.sardine.ai.mdisdk.Options
import com.sardine.ai.mdisdk.UpdateOptions
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.nio.ByteBuffer
import java.util.UUID
import timber.log.Timber

class IncodeWelcomeAPI(
    private val application: Application,
    private val repository: IncodeWelcomeRepository
) {

    private lateinit var clientId: String
    private var userId: String? = null
    private lateinit var environment: String
    private lateinit var parentSessionKey: String

    private var sdkReady: Boolean = false

    fun start(): Completable {
        return checkAvailability()
            .flatMapCompletable(::loadAndInit)
    }

    private fun checkAvailability(): Single<Boolean> = Single.fromCallable {
        try {
            MobileIntelligence::class.java
            true
        } catch (e: NoClassDefFoundError) {
            false
        }
    }

    private fun loadAndInit(isAvailable: Boolean): Completable = if (isAvailable) {
        repository.getCustomConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(::applyConfig)
            .doOnError(::logError)
            .ignoreElement()
    } else Completable.complete()

    private fun applyConfig(config: Map<String, Any>) {
        val clientId = config[decodeString(
            (32756 - Color.blue(0)).toChar(),
            ViewConfiguration.getPressedStateDuration() shr 16,
            15 - TextUtils.getOffsetBefore("", 0)
        ).intern()] as String?

        val minVolume = AudioTrack.getMinVolume()
        val parentSessionKey = config[decodeString(
            (View.MeasureSpec.getSize(0) + 31912).toChar(),
            15 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            18 - SystemClock.uptimeMillis().compareTo(0L)
        ).intern()] as String?

        if (clientId == null || parentSessionKey == null) {
            return
        }

        this.parentSessionKey = parentSessionKey
        this.clientId = clientId

        // optionally set environment
        this.environment = config[decodeString(
            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
            SystemClock.uptimeMillis().compareTo(0L) + 253,
            KeyEvent.getModifierMetaStateMask().toByte() + 19
        ).intern()] as String? ?: run {
            val length = PointF.length(0.0f, 0.0f)
            decodeString(
                (37534 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 273,
                -16777206 - Color.rgb(0, 0, 0)
            ).intern()
        }

        val maxVolume = AudioTrack.getMaxVolume()
        this.userId = config[decodeString(
            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
            -16776934 - Color.rgb(0, 0, 0),
            13 - View.getDefaultSize(0, 0)
        ).intern()] as String?

        initSdk()
    }

    private fun initSdk() {
        val sessionKey = generateSessionKey()
        val options = Options.Builder()
            .setClientID(clientId)
            .setParentSessionKey(parentSessionKey)
            .setSessionKey(sessionKey)
            .setUserId(userId)
            .setEnvironment(environment)
            .build()

        MobileIntelligence.init(application, options)
        logInit(sessionKey)
        sdkReady = true
    }

    private fun logInit(sessionKey: String): String {
        return StringBuilder()
            .append(
                decodeString(
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    337 - TextUtils.indexOf("", ""),
                    49 - ((Process.getThreadPriority(0) + 20) shr 6)
                ).intern()
            )
            .append(sessionKey)
            .append(
                decodeString(
                    View.MeasureSpec.getMode(0).toChar(),
                    View.getDefaultSize(0, 0) + 386,
                    TextUtils.getCapsMode("", 0, 0) + 32
                ).intern()
            )
            .append(parentSessionKey)
            .append(
                decodeString(
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15031).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 418,
                    View.getDefaultSize(0, 0) + 22
                ).intern()
            )
            .append(userId)
            .append(
                decodeString(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 35242).toChar(),
                    Drawable.resolveOpacity(0, 0) + 440,
                    24 - (ViewConfiguration.getPressedStateDuration() shr 16)
                ).intern()
            )
            .append(clientId)
            .append(
                decodeString(
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 464,
                    27 - View.resolveSize(0, 0)
                ).intern()
            )
            .append(environment)
            .append(']')
            .toString()
            .trimMargin()
    }

    fun submitData(): Completable = Completable.create { emitter ->
        if (!sdkReady) return@create emitter.onComplete()
        MobileIntelligence.submitData(object : MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {
            private val callbackSalt = -647541205515533919L

            override fun onSuccess(response: MobileIntelligence.SubmitResponse) {
                handleResponse(response)
            }

            override fun onError(e: Exception) {
                Timber.e(e, decodeCallbackString("", 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern())
                emitter.onError(e)
            }

            private fun handleResponse(response: MobileIntelligence.SubmitResponse) {
                decodeCallbackString("", -TextUtils.indexOf("", '0', 0))
                release()
                emitter.onComplete()
            }

            // Decodes a string with this callback's own salt; the first four chars are the key block
            private fun decodeCallbackString(encoded: String, offset: Int): String {
                val decoded = Decoder.decode(callbackSalt xor 0x6c03d791772f9238L, encoded.toCharArray(), offset)
                var index = 4
                while (index < decoded.size) {
                    decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
                        ((index - 4) * (callbackSalt xor 0x6c03d791772f9238L))).toInt().toChar()
                    index++
                }
                return String(decoded, 4, decoded.size - 4)
            }
        })
    }

    fun updateFlow(flow: String) {
        if (sdkReady) {
            val options = UpdateOptions.Builder()
                .setFlow(flow)
                .build()

            MobileIntelligence.updateOptions(options)
        }
    }

    companion object {

        // Encoded string table read by decodeString
        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0L

        init {
            val chars = CharArray(753)
            ByteBuffer.wrap("".toByteArray(charset(""))).asCharBuffer().get(chars, 0, 753)
            encodedChars = chars
            decodeKey = -2123595395958207547L
        }

        // No-op
        @JvmStatic
        fun release() {
        }

        private fun logError(throwable: Throwable?) {
            Timber.e(
                throwable,
                decodeString(
                    (54488 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    592 - View.combineMeasuredStates(0, 0),
                    47 - (ViewConfiguration.getTapTimeout() shr 16)
                ).intern()
            )
        }

        private fun generateSessionKey(): String {
            return UUID.randomUUID().toString()
        }

        private fun decodeString(key: Char, offset: Int, length: Int): String {
            val values = LongArray(length)
            var index = 0
            while (index < length) {
                values[index] = (encodedChars[offset + index].code.toLong() xor 0x95a1922cfc81c602uL.toLong())
                    .toInt().toChar().code.toLong() xor
                    (index * (0x95a1922cfc81c602uL.toLong() xor decodeKey)) xor
                    key.code.toLong()
                index++
            }
            val chars = CharArray(length)
            index = 0
            while (index < length) {
                chars[index] = values[index].toInt().toChar()
                index++
            }
            return String(chars)
        }
    }
}
