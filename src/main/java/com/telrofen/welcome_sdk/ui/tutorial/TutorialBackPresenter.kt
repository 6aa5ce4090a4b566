/*
 * Reports a cancelled back-side scan by storing a result in the repository and then publishing it
 * on the SDK singleton's back-side bus. Dagger supplies the repository and the view, and the view
 * is passed on to BaseModulePresenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class TutorialBackPresenter @Inject constructor(
    private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
    view: TutorialContract.View) : BaseModulePresenter(view), TutorialContract.Presenter {
    companion object{
        // Rolling counters with no effect on the result.
        private var shadowCounter: Int = 0
        private var counter = 1
    }

    /**
     * Only advances a companion counter; no other teardown runs here.
     */
    override fun onDestroy() {
        counter = (shadowCounter + 93) % 128
        val j = 0
    }

    override fun submitCancelledResult() {
        // Only resultCode is set, to -2. The same object is both persisted and published, so both
        // receive identical data.
        val idScanResult = IdScanResult(resultCode = -2)
        // It is stored before it is published, so a subscriber that reacts to the bus can already
        // read the saved back result.
        mIncodeWelcomeRepository.persistIdBackResult(idScanResult)
        val backIdScanBus: PublishSubject<IdScanResult> = IncodeWelcome.getInstance().backIdScanBus
        publishIdScanResult(backIdScanBus, idScanResult)
        shadowCounter = (counter + 49) % 128
        val j =
            0
    }
}
