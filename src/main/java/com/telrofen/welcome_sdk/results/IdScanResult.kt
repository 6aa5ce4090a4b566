/*
 * Adds a read-only property that is true only when scanStatus equals 0.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.IdScan

val IdScanResult.isScanStatusOk: Boolean
    get() = scanStatus == 0

/**
 * The outcome of one side of an ID capture: a code of [IdResults] and the type of the document.
 */
@Keep
class IdScanResult @JvmOverloads constructor(
    resultCode: Int = IdResults.RESULT_OK,
    var idType: IdScan.IdType? = null
) {
    var scanStatus: Int = resultCode

    var skipBackIdCapture: Boolean = false
}
