package com.telrofen.welcome_sdk.ui.name

import android.view.MotionEvent
import android.view.ViewConfiguration

import com.text.decoding.codec
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class NamePresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: NameContract.View,
) : BaseModulePresenter(view), NameContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun submitName(name: String) {
        view.enableContinueButton(false)

        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            publishResult(NameResult(ResultCode.SUCCESS, name = name))
        } else {
            subscribeName(name, object : IncodeWelcome.AddDataListener {
                override fun onSuccess() {
                    publishResult(NameResult(ResultCode.SUCCESS, name = name))
                }

                override fun onError(e: Throwable) {
                    publishResult(NameResult(ResultCode.ERROR, error = e))
                }
            })
        }
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun publishResult(result: NameResult) {
        publishResult(IncodeWelcome.getInstance().nameBus, result)
    }

    private fun subscribeName(name: String, listener: IncodeWelcome.AddDataListener?) {
        val subscribe = repository.addName(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.enableContinueButton(true) }
            .subscribe({
                if (listener != null && it.isSuccess) {
                    listener.onSuccess()
                }
            }, {
                Timber.e(
                    it,
                    decode(
                        MotionEvent.axisFromString("") + 232,
                        false,
                        (ViewConfiguration.getTouchSlop() shr 8) + 17,
                        "",
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 7,
                    ).intern(),
                )
                if (listener != null) {
                    listener.onError(it)
                }
            })
        disposables.add(subscribe)
    }

    private companion object {
        private const val DECODE_KEY = -159719319

        // Restores an encoded string: shifts each char, optionally rotates, then optionally reverses.
        private fun decode(offset: Int, reverse: Boolean, length: Int, encoded: String, rotation: Int): String {
            val source = encoded.toCharArray()
            val state = codec()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = source[index]
                result[index] = (state.current.code + offset).toChar()
                result[index] = (result[index].code - (DECODE_KEY.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
                state.index = index + 1
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index = state.index + 1
                }
                result = reversed
            }
            return String(result)
        }
    }
}
