package com.telrofen.welcome_sdk.ui.ekyc

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.KycResponse
import com.telrofen.welcome_sdk.data.remote.beans.VerificationStatus
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class EKYCPresenter(
        private val view: EKYCContract.View,
        private val repository: IncodeWelcomeRepository) :
        BaseModulePresenter(view), EKYCContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun processEkycForm(ekycForm: EKYCForm) {
        view.showLoading()

        disposables.add(repository.processEKYCChecks(ekycForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(::extractChecks)
                .subscribe({
                    EventUtils.sendScreenOpened(repository, ScreenName.EKYC_SUCCEEDED, Modules.EXTERNAL_VERIFICATION)
                    view.showResult(success = true)
                    Timber.d(decode('\u0000', 0, 34).intern())

                    val bus = IncodeWelcome.getInstance().getEKYCBus()
                    publishResult(bus, EKYCResult(ResultCode.SUCCESS))
                }, { error ->
                    Timber.e(error, decode('\u0000', 34, 28).intern())
                    if (error is NoConnectivityException) {
                        view.showNoNetworkMessage { processEkycForm(ekycForm) }
                    } else {
                        EventUtils.sendScreenOpened(repository, ScreenName.EKYC_FAILED, Modules.EXTERNAL_VERIFICATION)
                        view.showResult(success = false)

                        val bus = IncodeWelcome.getInstance().getEKYCBus()
                        publishResult(bus, EKYCResult(ResultCode.ERROR, error))
                    }
                }))
    }

    override fun onDestroy() {
        disposables.clear()
    }

    companion object {
        private const val DECODE_MASK = -0x6a5e6dd3037e39feL
        private var encodedChars: CharArray = charArrayOf()
        private var decodeKey: Long = 3255253213217922132L

        private fun extractChecks(response: KycResponse): List<VerificationStatus> {
            return response.getKycList()
        }

        // Decodes the text stored in encodedChars at the given offset and length
        private fun decode(seed: Char, offset: Int, length: Int): String {
            val mixed = LongArray(length)
            for (index in 0 until length) {
                mixed[index] = (encodedChars[offset + index].code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong() xor
                        (index * (DECODE_MASK xor decodeKey)) xor seed.code.toLong()
            }
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = mixed[index].toInt().toChar()
            }
            return String(chars)
        }
    }
}
