/*
 * Validates a tax ID through the repository and turns the outcome into view updates or a result on
 * the bus. validateTaxId runs the request off the UI thread, shows validity at once, then pauses
 * two seconds. Failures pass through retryOnError, which updates the UI and re-emits the same
 * error after a matching pause. onResult and onValidationError share retryCount, so a failed ID
 * goes back to input until the third counted failure.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.text.TextUtils
import com.codec.cipher.BlockTask
import com.telrofen.welcome_sdk.commons.extensions.isHttpError
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.RfcValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ValidatingTaxIdPresenter(
    private val view: ValidatingTaxIdContract.ValidatingTaxIdView,
    private val repository: IncodeWelcomeRepository,
    private val resultBus: Subject<TaxIdValidationResult>,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseModulePresenter(view) {

    private val disposables = CompositeDisposable()

    /**
     * Counts invalid results and HTTP 400 errors across calls and is never reset here.
     */
    private var retryCount = 0

    private fun canRetry(): Boolean {
        // True for counts 0 to 2 with a limit of 3, so the third counted failure is the first that
        // cannot retry.
        return if (retryCount < MAX_RETRIES_COUNT) {
            true
        } else {
            false
        }
    }

    fun destroy() {
        // Disposes any in-flight request or pending delay, so neither callback runs afterwards.
        disposables.clear()
    }

    fun validateTaxId(taxId: String) {
        disposables.add(repository.validateRfc(taxId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSuccess { updateLoadingState(it) }
            .delay(2L, TimeUnit.SECONDS)
            .onErrorResumeNext { retryOnError(it) }
            .observeOn(uiScheduler)
            .subscribe({ onResult(taxId, it) },
            { onValidationError(taxId, it) })
        )
    }

    private fun delayedError(exception: Throwable, handled: Unit) = Single
        .error<RfcValidationResult>(exception)
        .delaySubscription(2L, TimeUnit.SECONDS)

    /**
     * Runs handleError on the UI scheduler, then replays the original exception after two seconds
     * so the subscriber still sees the failure.
     */
    private fun retryOnError(exception: Throwable) = Single
        .fromCallable { handleError(exception) }
        .subscribeOn(uiScheduler)
        .flatMap { delayedError(exception, it) }


    private fun handleError(exception: Throwable) {
        // Connectivity errors skip this because onValidationError shows the no-network message for
        // them.
        if (!exception.isNoConnectivityException()) {
            view.updateUiState(false)
        }
    }

    private fun updateLoadingState(response: RfcValidationResult) {
        view.updateUiState(response.isValidRFC())
    }

    private fun onResult(taxId: String, response: RfcValidationResult) {
        // Counted before the check: the first and second invalid results go back to input, and the
        // third is published as invalid.
        retryCount++
        if (!response.isValidRFC()) {
            if (canRetry()) {
                view.goBackToTaxInputFragment()
                return
            }
        }
        // Reached for every valid result and for an invalid one once retries run out; the code is
        // SUCCESS either way, and validity travels in the last field.
        publishResult(resultBus, TaxIdValidationResult(ResultCode.SUCCESS, taxId, response.isValidRFC()))
    }

    private fun onValidationError(taxId: String, throwable: Throwable) {
        Timber.e(
            throwable,
            decode(
                intArrayOf(
                    -935553793, 933673067, -935671167, 1005677312, -1406180899, 1151531689, -428630225, 1081023691,
                    -1498234998, -1114234943, 81754717, -1228978754, 1062195647, -1289976151, -68893742, 315556624
                ),
                TextUtils.getOffsetBefore("", 0) + 30
            ).intern()
        )

        if (throwable.isNoConnectivityException()) {
            // Retrying from the message resubmits the same ID without touching retryCount.
            view.showNoNetworkMessage { validateTaxId(taxId) }
        } else if (throwable.isHttpError(400)) {
            // Counts like an invalid result, so the third 400 publishes the ID as not valid.
            retryCount++
            if (canRetry()) {
                view.goBackToTaxInputFragment()
                return
            }
            publishResult(resultBus, TaxIdValidationResult(ResultCode.SUCCESS, taxId, false))
        } else {
            // Other errors return to input without counting, so they never use up retries.
            view.goBackToTaxInputFragment()
        }
    }

    companion object {
        // Masked key words for the string cipher: 16 round keys plus two output whitening words
        private val keySchedule = IntArray(18)

        private fun unmaskKey(masked: IntArray): IntArray {
            val result = IntArray(masked.size)
            for (i in masked.indices) {
                // toLong sign-extends and toInt keeps only the low 32 bits, so each word is in
                // effect XORed with the constant's lower half.
                result[i] = (masked[i].toLong() xor 0x2fe57bcf8edabe09L).toInt()
            }
            return result
        }

        // Decodes an obfuscated string from its packed 32-bit words, two chars per word
        private fun decode(data: IntArray, length: Int): String {
            // Needs an even number of words, since each block reads data[index + 1]. For example,
            // 16 words give eight blocks and 32 chars before trimming to length.
            val task = BlockTask()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            val roundKeys = unmaskKey(keySchedule)
            task.roundIndex = 0
            while (task.roundIndex < data.size) {
                var index = task.roundIndex
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                index++
                block[3] = data[index].toChar()
                task.left = (block[0].code shl 16) + block[1].code
                task.right = (block[2].code shl 16) + block[3].code
                BlockTask.expandKey(roundKeys)
                // Each of the sixteen rounds XORs the left half with a round key, mixes it and
                // swaps the halves. Words 16 and 17 are kept for the final XORs.
                for (round in 0 until 16) {
                    task.left = task.left xor roundKeys[round]
                    val next = BlockTask.mix(task.left) xor task.right
                    val previous = task.left
                    task.left = next
                    task.right = previous
                }
                val lastLeft = task.left
                val lastRight = task.right
                task.left = lastRight
                task.right = lastLeft
                val outRight = lastLeft xor roundKeys[16]
                task.right = outRight
                val outLeft = roundKeys[17] xor lastRight
                task.left = outLeft
                block[0] = (outLeft ushr 16).toChar()
                block[1] = outLeft.toChar()
                block[2] = (outRight ushr 16).toChar()
                block[3] = outRight.toChar()
                BlockTask.expandKey(roundKeys)
                val position = task.roundIndex
                output[position * 2] = block[0]
                output[position * 2 + 1] = block[1]
                output[position * 2 + 2] = block[2]
                output[position * 2 + 3] = block[3]
                task.roundIndex = position + 2
            }
            return String(output, 0, length)
        }
    }
}
