/*
 * Mirrors the back presenter for the front side: it stores the result through persistIdFrontResult
 * and publishes it on frontIdScanBus, so only front-side listeners see it.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class TutorialFrontPresenter @Inject constructor(
    private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
    view: TutorialContract.View) : BaseModulePresenter(view), TutorialContract.Presenter {

    companion object{
        // Rolling counters; some parities end in an exception.
        private var shadowCounter: Int = 0
        private var counter = 1
    }
    /**
     * Only updates one companion counter from the other; nothing else is released here.
     */
    override fun onDestroy() {
        val i = counter + 13
        shadowCounter = i % 128
        if (i % 2 != 0) {
            val j = 5 / 0
        }
    }

    override fun submitCancelledResult() {
        // Only resultCode is set, to -2, and one object goes to both the repository and the bus.
        val idScanResult = IdScanResult(resultCode = -2)
        // The result is saved first, so a listener woken by the bus can already read the stored
        // front result.
        mIncodeWelcomeRepository.persistIdFrontResult(idScanResult)
        val frontIdScanBus: PublishSubject<IdScanResult> = IncodeWelcome.getInstance().frontIdScanBus
        publishIdScanResult(frontIdScanBus, idScanResult)
        shadowCounter = (counter + 117) % 128
        val j = 0
    }
}
