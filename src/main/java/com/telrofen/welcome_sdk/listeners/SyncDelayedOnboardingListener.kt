/*
 * Reports one of three outcomes of a delayed onboarding sync: completion with a result,
 * cancellation, or an error. It does not extend BaseListener, so errors arrive as a
 * DelayedOnboardingSyncError instead of a Throwable, and cancellation through onCancelled.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncResult

@Keep
interface SyncDelayedOnboardingListener {

    /**
     * Called when there is an error during the Delayed Onboarding
     * synchronization.
     */
    fun onError(delayedOnboardingSyncError: DelayedOnboardingSyncError)

    /**
     * Called if the synchronization was cancelled.
     */
    fun onCancelled()

    /**
     * Called when the synchronization was completed.
     */
    fun onDelayedOnboardingSyncCompleted(delayedOnboardingSyncResult: DelayedOnboardingSyncResult)
}
