package com.telrofen.welcome_sdk.ui.selfie_result

import androidx.annotation.VisibleForTesting
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.PhaseAwaiter as StepValidator
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchScores
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ValidationStep
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber

@Suppress("LongParameterList")
class FaceMatchPresenter(
    private val view: FaceMatchContract.View,
    private val repository: IncodeWelcomeRepository,
    private val spoofAttempt: Boolean,
    private val isSubmitOnlyMode: Boolean,
    private val isTestMode: Boolean,
    private val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator = FaceMatchViewStateGenerator(repository),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val ioScheduler: Scheduler = Schedulers.io(),
) : BaseModulePresenter(view), FaceMatchContract.Presenter {

    private var shouldRotateDocument = false
    private val compositeDisposable = CompositeDisposable()

    // Published instead of the real result when running in test mode
    private val testModeResult by lazy {
        FaceMatchResult(ResultCode.EMULATOR_DETECTED, null, -1.0, -1.0, -1.0, -1.0, false, faceMatch.idCategories)
    }

    private val skipViewState = isSubmitOnlyMode || !faceMatch.faceMatchAnimationEnabled

    private fun computeDelay(): Long = if (isSubmitOnlyMode) 3L else 1L

    private fun resultCompletable(result: FaceMatchResult): Completable =
        Completable.fromAction { showResult(result) }
            .delay(1, TimeUnit.SECONDS, uiScheduler)
            .doOnComplete { showLivenessCheck() }
            .delay(computeDelay(), TimeUnit.SECONDS, uiScheduler)

    private fun startProgress(): Completable = if (skipViewState) {
        Completable.fromAction(::showProgress).subscribeOn(uiScheduler)
    } else {
        viewStateGenerator.generate(faceMatch)
            .observeOn(uiScheduler)
            .doOnSuccess(view::updateViews)
            .ignoreElement()
    }

    private fun fetchScores(): Single<FaceMatchResult> = when {
        faceMatch.idCategories.size > 1 -> repository.processFace(faceMatch.matchType, false).zipWith(
            repository.processFace(faceMatch.matchType, true),
            ::zipResult,

        )

        faceMatch.idCategories.contains(IdCategory.FIRST) -> {
            repository.processFace(faceMatch.matchType, false).flatMap(::resultSingle)
        }

        else -> repository.processFace(faceMatch.matchType, true).flatMap(::scoreSingle)
    }

    private fun zipResult(scores: FaceMatchScores, secondScores: FaceMatchScores): FaceMatchResult =
        scores.matchResult(faceMatch.idCategories, faceMatch.matchType, secondScores.confidence())

    private fun scoreSingle(scores: FaceMatchScores): Single<FaceMatchResult> = Single.just(
        scores.matchResult(faceMatch.idCategories, faceMatch.matchType, scores.confidence()),
    )

    private fun resultSingle(scores: FaceMatchScores): Single<FaceMatchResult> = Single.just(
        FaceMatchScores.matchWithoutScore(scores, faceMatch.idCategories, faceMatch.matchType),
    )

    fun startProcessing() {
        compositeDisposable.add(
            startProgress()
                .andThen(StepValidator.awaitPhases(listOf(ValidationStep.FACE_MATCH)))
                .andThen(fetchScores().subscribeOn(ioScheduler))
                .onErrorResumeNext(::errorResult)
                .observeOn(uiScheduler)
                .flatMap { result ->
                    val delayCompletable = if (faceMatch.faceMatchAnimationEnabled) {
                        view.startAnimation().andThen(resultCompletable(result))
                    } else {
                        Completable.timer(1, TimeUnit.SECONDS)
                    }
                    delayCompletable.andThen(Single.just(result))
                }
                .subscribe(::finishWith, Timber::e),
        )
    }

    private fun showProgress() {
        view.showProgressWithoutAnimation(!faceMatch.faceMatchAnimationEnabled)
    }

    private fun showLivenessCheck() {
        shouldRotateDocument
        view.showLivenessCheckResult(!spoofAttempt)
    }

    private fun showResult(result: FaceMatchResult) {
        if (isSubmitOnlyMode) {
            view.showResultSubmitOnlyMode(result)
        } else {
            view.showResultAnimationMode(result)
        }
    }

    private fun errorResult(e: Throwable): Single<FaceMatchResult> {
        Timber.e(e, (decodeString("", intArrayOf(), false) as java.lang.String).intern())
        return Single.just(FaceMatchResult(ResultCode.ERROR, e))
    }

    private fun finishWith(result: FaceMatchResult) {
        val finalResult = if (isTestMode) testModeResult else result
        publish(finalResult)
    }

    private fun publish(result: FaceMatchResult) {
        IncodeWelcome.getInstance().faceMatchBus.publishResult(result)
    }

    @VisibleForTesting
    fun getDisposables(): CompositeDisposable = compositeDisposable

    fun handleUserCancelled() {
        IncodeWelcome.getInstance().faceMatchBus.publishResult(
            FaceMatchResult(
                resultCode = ResultCode.USER_CANCELLED,
                idCategories = faceMatch.idCategories,
            ),
        )
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    companion object {
        // Character table used to decode the obfuscated log messages
        private var charTable: CharArray? = null

        init {
            initCharTable()
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        private fun decodeString(encoded: String?, params: IntArray, reverse: Boolean): String {
            val bytes = encoded?.toByteArray(Charsets.ISO_8859_1)
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val source = table
                table = CharArray(source.size) { (source[it].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar() }
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    decoded[i] = if (bytes[i] == 1.toByte()) {
                        (chars[i].code * 2 + 1 - previous).toChar()
                    } else {
                        (chars[i].code * 2 - previous).toChar()
                    }
                    previous = decoded[i].code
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
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - shift).toChar()
                }
            }
            return String(chars)
        }
    }
}
