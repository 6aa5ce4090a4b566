/*
 * Provides TutorialContract.View to the front, back and passport tutorial graphs, which all list
 * this module. The constructing activity passes in its own view, and the provider and mView both
 * return that same object.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import dagger.Module
import dagger.Provides

@Module
class TutorialPresenterModule(private val view: TutorialContract.View) {
    companion object {
        // Rolling counters; some parities end in an exception.
        private var counter = 1
        private var shadowCounter = 0

        init {
            val i = counter + 65
            shadowCounter = i % 128
            if (i % 2 != 0) {
                val j = 89 / 0
            }
        }
    }

    val mView: TutorialContract.View
        get() {
            val start = counter
            val i = start + 95
            shadowCounter = i % 128
            val current = view
            val next = start + 125
            shadowCounter = next % 128
            if (next % 2 != 0) {
                val j = 16 / 0
            }
            return current
        }

    /**
     * Both tutorial presenters take TutorialContract.View in their injected constructors, so this
     * provider is how they get their view.
     */
    @Provides
    fun provideTutorialPresenterView(): TutorialContract.View {
        val i = shadowCounter + 105
        counter = i % 128
        if (i % 2 == 0) {
            val j = 98 / 0
        }
        return view
    }
}
