package com.rentetor.bil_lib.core.interfaces

import com.rentetor.bil_lib.core.InitSDKResult

/**
 * Callback interface for reporting SDK initialization and auxiliary events.
 *
 * <h3>Which callbacks to implement </h3>
 * <ul>
 *   <li><b>resultInitSdk(InitSDKResult)</b> — Mandatory. Returns initialization status.</li>
 *   <li><b>resultIsReaderSunmi(Boolean)</b> — Reports whether the reader is a Sunmi device.</li>
 *   <li><b>messageTrackeo(String)</b> — Optional; receives SDK tracking messages.</li>
 * </ul>
 */
interface EventListenerInitSDK {
    /**
     * Primary result callback for SDK initialization.
     *
     * @param resultInitSdk initialization outcome.
     */
    fun resultInitSdk(resultInitSdk: InitSDKResult<String>)

    /**
     * Sunmi reader notification.
     *
     * @param isSunmi true if the current reader is a Sunmi device.
     * */
    fun resultIsReaderSunmi(isSunmi: Boolean)

    /**
     * Optional tracking message emitted by the SDK.
     * */
    fun messageTrackeo(message: String) {}
}
