/*
 * Keeps the current state for each Experiment in a mutable map keyed by the enum; FirebaseManager
 * fills it after a fetch, and feature code reads it back.
 */
package com.telrofen.welcome_sdk.analytics.firebase.experiments

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object ExperimentRegistry {

    private val experiments = mutableMapOf<Experiment, ExperimentState>()

    @Suppress("UNCHECKED_CAST")
    fun <T : ExperimentState> find(key: Experiment): T? {
        val exp = experiments[key]
        // The cast is unchecked, so a wrong requested type fails only where the caller uses the
        // result.
        return if (exp is ExperimentState) exp as T
        else null
    }

    fun <T : ExperimentState> register(key: Experiment, state: T) = experiments.put(key, state)

    /**
     * Returns null and logs nothing when the experiment was never registered.
     */
    fun reportGoal(key: Experiment) = experiments[key]?.onGoal()
}
