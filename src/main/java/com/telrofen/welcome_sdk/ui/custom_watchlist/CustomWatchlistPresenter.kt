package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * Implementation of the contract between View and Presenter
 */
@Suppress("SpellCheckingInspection")
class CustomWatchlistPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    view: CustomWatchlistContract.View
) : BaseModulePresenter(view), CustomWatchlistContract.Presenter {

    private val watchlistView = view
    private val disposables = CompositeDisposable()

    private fun onWatchlistSuccess(data: ResponseSuccess) =
        with(watchlistView) {
            onCustomWatchlistProcessed(
                CustomWatchlistResult(
                    resultCode = ResultCode.SUCCESS,
                    success = data.isSuccess()
                )
            )
        }

    private fun onWatchlistError(error: Throwable) =
        with(watchlistView) {
            Timber.d(error, decode((ViewConfiguration.getTapTimeout() shr 16) + 127, null, null, "").intern())
            onCustomWatchlistProcessed(CustomWatchlistResult(resultCode = ResultCode.ERROR))
        }

    override fun processCustomWatchlist() {
        disposables.add(repository.processCustomWatchlist()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onWatchlistSuccess,
                this::onWatchlistError
            )
        )
    }

    override fun publishResult(result: CustomWatchlistResult) =
        with(IncodeWelcome.getInstance()) {
            this@CustomWatchlistPresenter.publishResult(customWatchlistBus, result)
        }

    override fun onDestroy() = disposables.clear()

    private companion object {
        private const val MASK = 0x6168cde68dc27de5L

        // Lookup table and settings used to rebuild encoded log messages
        private val charTable: CharArray? = charArrayOf()
        private val useCharInput = true
        private val useByteInput = true
        private val tableOffset = -1916633855

        /**
         * Rebuilds an encoded string from the lookup table, reading the input back to front.
         */
        private fun decode(offset: Int, codes: IntArray?, chars: String?, bytes: String?): String {
            val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charData = chars?.toCharArray()
            val masked = charTable
            val table = masked?.let { source ->
                CharArray(source.size) { index -> (source[index].code.toLong() xor MASK).toInt().toChar() }
            }
            val shift = (tableOffset.toLong() xor MASK).toInt()

            if (useByteInput) {
                val data = byteData!!
                val out = CharArray(data.size)
                for (index in data.indices) {
                    out[index] = (table!![data[data.size - 1 - index] + offset].code - shift).toChar()
                }
                return String(out)
            }

            if (useCharInput) {
                val data = charData!!
                val out = CharArray(data.size)
                for (index in data.indices) {
                    out[index] = (table!![data[data.size - 1 - index].code - offset].code - shift).toChar()
                }
                return String(out)
            }

            val data = codes!!
            val out = CharArray(data.size)
            for (index in data.indices) {
                out[index] = (table!![data[data.size - 1 - index] - offset].code - shift).toChar()
            }
            return String(out)
        }
    }
}
