package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class IdInfoContract {

    interface View : BaseView {

        fun showError()
    }

    interface Presenter : BasePresenter {

        fun publishResult(idInfoResult: IdInfoResult)

        fun addOcrData(idInfoModel: IdInfoModel)
    }
}
