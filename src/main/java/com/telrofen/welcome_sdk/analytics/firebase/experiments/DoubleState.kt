/*
 * Holds a numeric experiment value; every read logs the activation event before returning it.
 */
package com.telrofen.welcome_sdk.analytics.firebase.experiments

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class DoubleState(experiment: Experiment, private val value: Double) : ExperimentState(experiment) {

    fun activateAndGetValue(): Double {
        super.onActivated()
        return value
    }
}
