package com.rentetor.bil_lib.core.interfaces

import android.content.Context

import com.rentetor.bil_lib.core.InitSDKResult

/**
 * Abstract base class used to define how the SDK initializes
 * and reports its current state.
 *
 *
 * <h3>Purpose</h3>
 *
 * <ul>
 *   <li>
 *     <b>initSDK(...)</b> initializes the SDK and reports the outcome
 *     through {@code EventListenerInitSDK.resultInitSdk}.
 *   </li>
 *
 *   <li>
 *     <b>sdkStatus()</b> tells whether the SDK is ready to use.
 *   </li>
 * </ul>
 *
 * The base implementation always reports an initialization error.
 */
abstract class InitRentetorSDK {

    /**
     * Environment selected when the SDK is initialized.
     */
    enum class SdkMode {
        TEST,
        PRODUCTION
    }

    /**
     * Subclasses override this; the base version never initializes and always reports an error to
     * the listener.
     */
    open fun initSDK(
        cntx: Context,
        mode: SdkMode,
        userToken: String,
        listener: EventListenerInitSDK
    ) {
        // The error is delivered synchronously, before initSDK returns.
        listener.resultInitSdk(
            InitSDKResult.Error(Exception("an unexpected error occurred"))
        )
    }


    /**
     *  Recover the Current SDK status
     * @return Boolean true/false
     */
    open fun sdkStatus(): Boolean {
        // Base implementation always reports the SDK as not ready.
        return false
    }
}
