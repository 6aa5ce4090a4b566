package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import java.io.File

/**
 * The ID summary shown when a captured ID did not pass: the result and picture of each side.
 */
interface ReferredToExecutiveContract {
    interface View : BaseView {
        fun showResults(idType: IdScan.IdType)
    }

    interface Presenter : BasePresenter {
        fun init()
        fun getImageFile(idType: IdScan.IdType, scanStep: IdScan.ScanStep): File
    }
}
