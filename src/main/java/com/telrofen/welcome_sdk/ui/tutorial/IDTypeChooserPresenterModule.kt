/*
 * Hands the chooser screen's view, supplied by whoever constructs the module, to the Dagger graph
 * of IDTypeChooserComponent. The provider and the mView property both return that one stored view.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import dagger.Module
import dagger.Provides

@Module
class IDTypeChooserPresenterModule(private val view: IDTypeChooserContract.View) {
    companion object {
        // Rolling counters; some parities end in an exception.
        private var shadowCounter = 0
        private var counter = 1

        init {
            val i = counter + 65
            shadowCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    val mView: IDTypeChooserContract.View
        get() {
            val i = counter + 119
            shadowCounter = i % 128
            if (i % 2 != 0) {
                val j = 86 / 0
            }
            return view
        }

    /**
     * The companion fields written here are shared by every module instance and are not reset for
     * each graph.
     */
    @Provides
    fun provideIDTypeChooserView(): IDTypeChooserContract.View {
        val i = counter + 19
        shadowCounter = i % 128
        val result = view
        val next = shadowCounter + 61
        counter = next % 128
        if (next % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }
}
