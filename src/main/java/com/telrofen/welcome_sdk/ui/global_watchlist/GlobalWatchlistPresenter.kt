package com.telrofen.welcome_sdk.ui.global_watchlist

import com.codec.state.DecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class GlobalWatchlistPresenter(private val view: GlobalWatchlistContract.View,
                               private val repository: IncodeWelcomeRepository) :
    BaseModulePresenter(view), GlobalWatchlistContract.Presenter {

    private val disposables = CompositeDisposable()

    private val resultSubject: PublishSubject<GlobalWatchlistResult> = IncodeWelcome.getInstance().globalWatchlistBus

    override fun onDestroy() {
        disposables.clear()
    }

    override fun publishResult(globalWatchlistResult: GlobalWatchlistResult) {
        resultSubject.publishResult(globalWatchlistResult)
    }

    override fun submitWatchlist(globalWatchlistModel: GlobalWatchlistModel) {
        view.hideForm()
        view.showProcessing()

        disposables.add(repository.addGlobalWatchlistData(globalWatchlistModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideProcessing()
                    view.showResult(true)
                    publishResult(GlobalWatchlistResult(ResultCode.SUCCESS))
                }, {
                    Timber.e(it, decode("", intArrayOf(), false).intern())
                    if (it.isNoConnectivityException()) {
                        view.showNoNetworkMessage()
                    }

                    view.hideProcessing()
                    view.showResult(false)
                    publishResult(GlobalWatchlistResult(ResultCode.ERROR))
                }))
    }

    companion object {
        private var cipherChars: CharArray? = charArrayOf()

        // Rebuilds an encoded string from the masked table: params holds offset, length, shift and rotation.
        private fun decode(input: String?, params: IntArray, reverse: Boolean): String {
            val bytes = input?.toByteArray(Charsets.ISO_8859_1)
            val state = DecoderState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = cipherChars
            if (table != null) {
                val unmasked = CharArray(table.size)
                for (i in table.indices) {
                    unmasked[i] = (table[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                }
                table = unmasked
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (true) {
                    val i = state.index
                    if (i >= length) {
                        break
                    }
                    if (bytes[i].toInt() != 1) {
                        decoded[i] = (chars[i].code * 2 - previous.code).toChar()
                    } else {
                        decoded[i] = (chars[i].code * 2 + 1 - previous.code).toChar()
                    }
                    previous = decoded[i]
                    state.index = i + 1
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val i = state.index
                    if (i >= length) {
                        break
                    }
                    reversed[i] = chars[length - i - 1]
                    state.index = i + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (true) {
                    val i = state.index
                    if (i >= length) {
                        break
                    }
                    chars[i] = (chars[i].code - params[2]).toChar()
                    state.index = i + 1
                }
            }
            return String(chars)
        }
    }
}
