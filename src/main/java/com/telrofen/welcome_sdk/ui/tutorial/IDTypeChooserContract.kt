package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BaseView

/**
 * What the ID type chooser and its presenter offer each other.
 */
interface IDTypeChooserContract {
    interface View : BaseView {
        /** Goes on to the tutorial of the chosen type. */
        fun openTutorial(idType: IdScan.IdType)
    }

    interface Presenter {
        fun onIdTypeChosen(idType: IdScan.IdType)

        fun submitCancelledResult()
    }
}
