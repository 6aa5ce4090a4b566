package com.telrofen.welcome_sdk.ui.email_address

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.codec.state.CharCursor
import com.codec.state.DecodeTrace
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import timber.log.Timber

class EmailAddressPresenter(private val incodeWelcomeRepository: IncodeWelcomeRepository,
                            private val emailAddressBus: Subject<EmailAddressResult>,
                            private val listener: EmailAddressFragment.Listener,
                            private val view: EmailAddressContract.View,
                            private val isCaptureOnlyMode: Boolean,
                            private val isOtpVerificationEnabled: Boolean) : BaseModulePresenter(view), BasePresenter {
    private val disposables = CompositeDisposable()

    private fun publish(result: EmailAddressResult) {
        publishResult(emailAddressBus, result)
    }

    override fun onDestroy() {
        disposables.clear()
    }


    companion object {

        private var xorKeyA: Int = 0
        private var xorKeyB: Int = 0
        private var xorKeyC: Int = 0
        private var xorKeyD: Int = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null

        init {
            initKeys()
        }

        @JvmStatic
        private fun initKeys() {
            xorKeyA = -159719299
            xorKeyB = -825001805
            xorKeyC = 747393271
            byteTable = byteArrayOf()
            xorKeyD = -2035763143
        }

        @JvmStatic
        private fun handleError(p: EmailAddressPresenter, em: String, t: Throwable) {
            if (t.isNoConnectivityException()) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val out = arrayOfNulls<Any>(1)
                decryptChars(246 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), true,
                    44 - TextUtils.getCapsMode("", 0, 0),
                    "",
                    (ViewConfiguration.getEdgeSlop() shr 16) + 21, out)
                Timber.e(t, (out[0] as String).intern())
                p.view.showNoNetworkMessage { p.submitEmail(em) }
                return
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            val out = arrayOfNulls<Any>(1)
            decryptString(View.combineMeasuredStates(0, 0) + 497080300,
                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toShort(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 20,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 109).toByte(),
                TextUtils.indexOf("", "", 0, 0) - 1216069785, out)
            Timber.e(t, (out[0] as String).intern())
            p.publish(EmailAddressResult(ResultCode.ERROR, t))
        }

        @JvmStatic
        private fun handleSuccess(p: EmailAddressPresenter, em: String, response: ResponseSuccess) {
            if (response.isSuccess) {
                if (p.isOtpVerificationEnabled) {
                    p.listener.onEmailProvidedOtpRequired(em)
                    return
                }
                p.publish(EmailAddressResult(ResultCode.SUCCESS, null, em))
            }
        }

        // Decodes an obfuscated string from the key tables, one character after another, into out[0].
        @JvmStatic
        private fun decryptString(base: Int, delta: Short, lengthOffset: Int, mask: Byte, tableOffset: Int, out: Array<Any?>) {
            val trace = DecodeTrace()
            val builder = StringBuilder()
            var keyLength = (xorKeyB.toLong() xor 0x27f4af6aced378a0L).toInt() + lengthOffset
            val fromTable = keyLength == -1

            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor 0x27f4af6aced378a0L).toInt().toByte()
                    }
                    table = decoded
                }
                keyLength = if (table != null) {
                    ((byteTable!![tableOffset + (xorKeyD.toLong() xor 0x27f4af6aced378a0L).toInt()].toLong()
                            xor 0x27f4af6aced378a0L).toInt().toByte()
                            + (xorKeyB.toLong() xor 0x27f4af6aced378a0L).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![tableOffset + (xorKeyD.toLong() xor 0x27f4af6aced378a0L).toInt()].toLong()
                            xor 0x27f4af6aced378a0L).toInt().toShort()
                            + (xorKeyB.toLong() xor 0x27f4af6aced378a0L).toInt()).toShort().toInt()
                }
            }
            if (keyLength > 0) {
                trace.pos = tableOffset + keyLength - 2 + (xorKeyD.toLong() xor 0x27f4af6aced378a0L).toInt() +
                        (if (fromTable) 1 else 0)
                trace.current = ((xorKeyC.toLong() xor 0x27f4af6aced378a0L).toInt() + base).toChar()
                builder.append(trace.current)
                trace.prev = trace.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor 0x27f4af6aced378a0L).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = table != null

                trace.end = 1
                while (trace.end < keyLength) {
                    val previous: Char
                    val step: Short
                    if (useBytes) {
                        val value = (byteTable!![trace.pos--].toLong() xor 0x27f4af6aced378a0L).toInt().toByte()
                        previous = trace.prev
                        step = (value + delta).toByte().toShort()
                    } else {
                        val value = (shortTable!![trace.pos--].toLong() xor 0x27f4af6aced378a0L).toInt().toShort()
                        previous = trace.prev
                        step = (value + delta).toShort()
                    }
                    trace.current = (previous.code + (step.toInt() xor mask.toInt())).toChar()
                    builder.append(trace.current)
                    trace.prev = trace.current
                    trace.end++
                }
            }

            out[0] = builder.toString()
        }

        // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
        @JvmStatic
        private fun decryptChars(offset: Int, reverse: Boolean, length: Int, text: String, rotation: Int, out: Array<Any?>) {
            val toCharArray = text.toCharArray()
            val cursor = CharCursor()
            var cArr = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                cursor.value = toCharArray[index]
                cArr[index] = (cursor.value.code + offset).toChar()
                cArr[index] = (cArr[index].code - (xorKeyA.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
                cursor.index = index + 1
            }
            if (rotation > 0) {
                cursor.count = rotation
                val copy = CharArray(length)
                System.arraycopy(cArr, 0, copy, 0, length)
                System.arraycopy(copy, 0, cArr, length - cursor.count, cursor.count)
                System.arraycopy(copy, cursor.count, cArr, 0, length - cursor.count)
            }
            if (reverse) {
                val cArr2 = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    cArr2[index] = cArr[length - index - 1]
                    cursor.index = index + 1
                }
                cArr = cArr2
            }
            out[0] = String(cArr)
        }
    }

    private fun onFinally(p: EmailAddressPresenter) {
        p.view.enableContinueButton(true)
    }

    fun submitEmail(email: String) {
        view.enableContinueButton(false)

        if (isCaptureOnlyMode) {
            publish(EmailAddressResult(ResultCode.SUCCESS, null, email))
        } else {
            var p = this@EmailAddressPresenter
            disposables.add(this@EmailAddressPresenter.incodeWelcomeRepository.addEmail(email, isOtpVerificationEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { onFinally(p) }
                .subscribe({ response -> handleSuccess(p, email, response) },
                    { t -> handleError(p, email, t) }))
        }
    }
}
