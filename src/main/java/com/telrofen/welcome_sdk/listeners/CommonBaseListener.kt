/*
 * Forwards error and cancel callbacks to the wrapped onboarding listener, so subclasses only need
 * to add their own result callbacks.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.IncodeWelcome

open class CommonBaseListener(private val onboardingListener: IncodeWelcome.OnboardingListener) :
    BaseListener {
    override fun onError(error: Throwable?) {
        onboardingListener.onError(error)
    }

    override fun onUserCancelled() {
        onboardingListener.onUserCancelled()
    }
}
