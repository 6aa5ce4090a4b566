/*
 * Base state for one experiment; it copies the experiment's two event names and sends them through
 * FirebaseManager.logEvent.
 */
package com.telrofen.welcome_sdk.analytics.firebase.experiments

import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.analytics.firebase.FirebaseManager

@StabilityInferred(parameters = 0)
abstract class ExperimentState(experiment: Experiment) {

    private val activationEvent = experiment.activationEvent
    private val goalEvent = experiment.goalEvent

    /**
     * An override must call super, or the activation event is never logged.
     */
    @CallSuper
    open fun onActivated() {
        FirebaseManager.logEvent(activationEvent)
    }

    /**
     * Logs again on every call; nothing records that the goal was already reported.
     */
    fun onGoal() = FirebaseManager.logEvent(goalEvent)
}
