package com.telrofen.welcome_sdk.ui.id_info

import android.os.Process
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import com.obfuscation.decoding.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class IdInfoPresenter @Inject constructor(
    private val view: IdInfoContract.View,
    private val repository: IncodeWelcomeRepository
): BaseModulePresenter(view), IdInfoContract.Presenter {

    private val disposables = CompositeDisposable()
    companion object {
        // Counters used by the string decoder's branch checks
        private var decodeCounter = 0
        private var decodeCounterNext = 1

        private var decodeTable: CharArray? = null
        private var decodeKey: Char = '\u0000'

        // Counters driving the branch checks of the presenter methods
        private var callCounter = 1
        private var stateCounter = 0

        init {
            initDecodeKeys()
            stateCounter = (callCounter + 47) % 128
        }

        private fun initDecodeKeys() {
            decodeKey = '\u9120'
            decodeTable = charArrayOf()
        }

        // Decodes an obfuscated string of the given length and stores it in out[0]
        private fun decode(length: Int, source: String, shift: Byte, out: Array<Any?>) {
            val chars = source.toCharArray()
            val state = DecodeState()
            var table = decodeTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (position in table.indices) {
                    decoded[position] = (table[position].code.toLong() xor 0x5000990411c79126L).toInt().toChar()
                }
                table = decoded
            }
            val divisor = (0x5000990411c79126L xor decodeKey.code.toLong()).toInt().toChar().code
            val result = CharArray(length)

            val pairLength: Int
            if (length % 2 != 0) {
                val step = decodeCounter + 39
                decodeCounterNext = step % 128
                if (step % 2 == 0) {
                    pairLength = length + 96
                    result[pairLength] = (chars[pairLength].code * shift).toChar()
                } else {
                    pairLength = length - 1
                    result[pairLength] = (chars[pairLength].code - shift).toChar()
                }
            } else {
                pairLength = length
            }

            if (pairLength > 1) {
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= pairLength) {
                        break
                    }
                    val base = decodeCounter
                    val step = base + 99
                    decodeCounterNext = step % 128

                    state.firstChar = chars[index]
                    state.secondChar = if (step % 2 == 0) chars[index shl 0] else chars[index + 1]

                    if (state.firstChar == state.secondChar) {
                        result[index] = (state.firstChar.code - shift).toChar()
                        result[index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        val first = state.firstChar
                        val rowA = first.code / divisor
                        state.rowA = rowA
                        val colA = first.code % divisor
                        state.colA = colA

                        val second = state.secondChar
                        val rowB = second.code / divisor
                        state.rowB = rowB
                        val colB = second.code % divisor
                        state.colB = colB

                        if (colA == colB) {
                            decodeCounterNext = (base + 17) % 128

                            val shiftedRowA = (rowA + divisor - 1) % divisor
                            state.rowA = shiftedRowA
                            val shiftedRowB = (rowB + divisor - 1) % divisor
                            state.rowB = shiftedRowB

                            result[index] = table!![shiftedRowA * divisor + colA]
                            result[index + 1] = table[shiftedRowB * divisor + colB]
                        } else if (rowA == rowB) {
                            decodeCounterNext = (base + 25) % 128

                            val shiftedColA = (colA + divisor - 1) % divisor
                            state.colA = shiftedColA
                            val shiftedColB = (colB + divisor - 1) % divisor
                            state.colB = shiftedColB

                            result[index] = table!![rowA * divisor + shiftedColA]
                            result[index + 1] = table[rowB * divisor + shiftedColB]
                        } else {
                            result[index] = table!![rowA * divisor + colB]
                            result[index + 1] = table[rowB * divisor + colA]
                        }
                    }
                    state.index = index + 2
                }
            }

            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        private fun onOcrDataSent(success: ResponseSuccess) {
            val step = callCounter + 121
            stateCounter = step % 128

            val length = ((Process.getThreadPriority(0) + 20) shr 6) + 32
            val offset = TypedValue.complexToFloat(0)
            val shift = ((if (offset > 0.0f) 1 else if (offset == 0.0f) 0 else -1) + 39).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, "", shift, out)
            Timber.d((out[0] as String).intern())

            callCounter = (stateCounter + 13) % 128
        }

        private fun onOcrDataError(presenter: IdInfoPresenter, error: Throwable) {
            val step = stateCounter + 57
            callCounter = step % 128

            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 44
            val shift = (View.MeasureSpec.makeMeasureSpec(0, 0) + 34).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, "", shift, out)
            Timber.e((out[0] as String).intern())
            presenter.view.showError()

            val next = callCounter + 35
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    override fun publishResult(idInfoResult: IdInfoResult)  {
        val step = stateCounter + 11
        callCounter = step % 128
        val idInfoBus = IncodeWelcome.getInstance().idInfoBus
        publishResult(idInfoBus, idInfoResult)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun addOcrData(idInfoModel: IdInfoModel) {
        callCounter = (stateCounter + 37) % 128

        disposables.add(repository.addOcrData(idInfoModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                publishResult(IdInfoResult(fullName = idInfoModel.fullName,
                    address = idInfoModel.address,
                    dateOfBirth = idInfoModel.dateOfBirth,
                    sex = idInfoModel.sex,
                    documentNumber = idInfoModel.documentNumber))
                stateCounter = (callCounter + 69) % 128
            }
            .subscribe({
                onOcrDataSent(it)
            }) {
                onOcrDataError(this, it)
            })

        val step = stateCounter + 49
        callCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onDestroy() {
        disposables.clear()
        val step = stateCounter + 123
        callCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun getRepository(): IncodeWelcomeRepository {
        val step = stateCounter + 35
        callCounter = step % 128
        if (step % 2 != 0) {
            return repository
        }
        throw NullPointerException()
    }

    fun getView(): IdInfoContract.View {
        callCounter = (stateCounter + 113) % 128
        val result = view
        stateCounter = (callCounter + 79) % 128
        return result
    }

}
