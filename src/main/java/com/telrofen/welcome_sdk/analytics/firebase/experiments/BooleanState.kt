/*
 * Holds a boolean experiment value; callers either read the flag directly or register both branch
 * callbacks and then call onActivated.
 */
package com.telrofen.welcome_sdk.analytics.firebase.experiments

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class BooleanState(experiment: Experiment, private val flag: Boolean) : ExperimentState(experiment) {

    /**
     * Accessing an unset lateinit throws UninitializedPropertyAccessException, so onActivated
     * requires the callback for the current flag to be set.
     */
    private lateinit var onFalseCallback: () -> Unit
    private lateinit var onTrueCallback: () -> Unit

    /**
     * Returns this, so setOnTrue can be chained.
     */
    fun setOnFalse(block: () -> Unit) = this.apply { onFalseCallback = block }

    override fun onActivated() {
        super.onActivated()

        if (flag) onTrueCallback() else onFalseCallback()
    }

    fun activateAndGetFlag(): Boolean {
        // Calls the base version directly, which logs activation without running either callback.
        super.onActivated()
        return flag
    }

    fun setOnTrue(block: () -> Unit) = this.apply { onTrueCallback = block }
}
