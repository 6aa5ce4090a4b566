/*
 * Pairs a view that adds nothing to BaseView with a presenter whose only extra call,
 * processAntifraud, starts the check.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

@StabilityInferred(parameters = 0)
class AntifraudContract {
    interface Presenter : BasePresenter {
        fun processAntifraud()
    }

    interface View : BaseView
}
