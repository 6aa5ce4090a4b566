/*
 * Gives Dagger the view passed to the module's constructor, which the CURP validation presenter's
 * injected constructor takes.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

/**
 * Modulo para Dagger : Contiene los objetos con los que esta clase necesita trabajar
 */
@StabilityInferred(parameters = 0)
@Module
class CurpValidationModule(private val view: CurpValidationContract.View) {

    @Provides
    fun provideCurpValidationView(): CurpValidationContract.View {
        // With counter at 70 from the companion's init, seed becomes 15 and next 70, which is
        // even, so the stored view is returned and counter stays 70.
        val i = counter + 73
        seed = i % 128
        val provided = view
        val next = seed + 55
        counter = next % 128
        if (next % 2 == 0) {
            return provided
        }
        throw NullPointerException()
    }

    companion object {
        private var seed: Int = 1
        private var counter: Int = 0

        init {
            val i = 1 + 69
            counter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
