package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.modules.ValidationStep
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Waits for steps of the session: a step is complete once no screen recording of it waits for its
 * upload (VideoUploadJobService).
 */
object PhaseAwaiter {
    private const val POLL_INTERVAL_MILLIS = 500L

    @JvmStatic
    fun awaitPhases(steps: List<ValidationStep>): Completable {
        val context = IncodeWelcome.getInstance().application
        return Observable.interval(0, POLL_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .filter { steps.none { step -> VideoUploadJobService.Uploader.isPending(context, step) } }
            .firstOrError()
            .ignoreElement()
    }
}
