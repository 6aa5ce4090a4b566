package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdResults
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

/**
 * Keeps the ID type the user chose for the first ID and goes on to its tutorial; leaving stores and
 * publishes a cancelled front scan, as the tutorials do.
 */
class IDTypeChooserPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: IDTypeChooserContract.View
) : BaseModulePresenter(view), IDTypeChooserContract.Presenter {

    override fun onIdTypeChosen(idType: IdScan.IdType) {
        repository.persistUserChosenIdType(idType, IdCategory.FIRST)
        view.openTutorial(idType)
    }

    override fun submitCancelledResult() {
        val result = IdScanResult(IdResults.RESULT_USER_CANCELLED)
        repository.persistIdFrontResult(result)
        publishIdScanResult(IncodeWelcome.getInstance().frontIdScanBus, result)
    }
}
