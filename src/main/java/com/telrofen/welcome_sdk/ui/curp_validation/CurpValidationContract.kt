package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/**
 * Contrato del patron de diseno MVP.
 * Este contrato regula las interacciones entre la Vista y el Controlador(presentador).
 */
interface CurpValidationContract {
    interface View : BaseView {}
    /**
     * notifyResult pushes the result straight onto the bus, while publishResult hands it to the
     * base presenter's publishing path.
     */
    interface Presenter : BasePresenter {
        fun notifyResult(result: CurpValidationResult)
        fun publishResult(result: CurpValidationResult)
    }
}
