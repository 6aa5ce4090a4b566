/*
 * Sends CURP validation results on the curpValidationBus of the IncodeWelcome singleton:
 * publishResult passes that bus to the base presenter's publishResult, while notifyResult calls
 * onNext on it directly.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import androidx.compose.runtime.internal.StabilityInferred

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

/**
 * Esta clase implementa el handler salida de contrato
 */
@StabilityInferred(parameters = 0)
class CurpValidationPresenter @Inject constructor(private val view: CurpValidationContract.View) : BaseModulePresenter(view), CurpValidationContract.Presenter {
    companion object {
        private var seed: Int = 1
        private var cancelCounter: Int = 0
    }

    /**
     * From the starting seed of 1, cancelCounter becomes 32 and next 69, which is odd, so the
     * method returns after publishing.
     */
    override fun publishResult(result: CurpValidationResult) {
        cancelCounter = (seed + 31) % 128
        val curpValidationBus = IncodeWelcome.getInstance().curpValidationBus
        this.publishResult(curpValidationBus, result)

        val next = cancelCounter + 37
        seed = next % 128
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    override fun notifyResult(result: CurpValidationResult) {
        val i = seed + 93
        cancelCounter = i % 128
        // Example: seed 1 gives i 94, which is even, so the result is emitted and the method
        // returns.
        if (i % 2 == 0) {
            IncodeWelcome.getInstance().curpValidationBus.onNext(result)
            return
        }
        IncodeWelcome.getInstance().curpValidationBus.onNext(result)
        throw NullPointerException()
    }

    override fun onDestroy() {
        seed = (cancelCounter + 69) % 128
    }
}
