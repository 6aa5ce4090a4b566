/*
 * Supplies RxJava callbacks: errorConsumer returns a consumer from ErrorConsumerFactory that
 * passes each error to the onboarding listener and then logs it with Timber, while onNext and
 * onComplete do nothing.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.IncodeWelcome

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import timber.log.Timber

object ErrorHandlers {

    object ErrorConsumerFactory {

        @JvmStatic
        fun create(listener: IncodeWelcome.OnboardingListener?): Consumer<Throwable> {
            return Consumer { handle(listener, it) }
        }

        private fun handle(listener: IncodeWelcome.OnboardingListener?, error: Throwable) {
            // With a null listener, the error is only logged.
            listener?.onError(error)
            Timber.e(error)
        }
    }

    @JvmField
    val onNext = Consumer<Any> {
    }

    @JvmField
    val onComplete = Action {
    }

    @JvmStatic
    fun errorConsumer(
        listener: IncodeWelcome.OnboardingListener?
    ): Consumer<Throwable> {
        return ErrorConsumerFactory.create(listener)
    }
}
