/*
 * Pairs the tutorial view with a presenter whose only added duty is submitting a cancelled result.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class TutorialContract {
    interface View : BaseView {
    }

    interface Presenter : BasePresenter {
        fun submitCancelledResult()
    }
}
