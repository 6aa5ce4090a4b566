package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.IdSummary
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult

fun createIdScanResultFromIdSummary(idSummary: IdSummary, isPassport: Boolean): IdScanResult {
    var resultCode = 0
    // Expiry check-digit failure takes precedence: code 1 is returned even if the cancelled flag
    // would also set a code.
    if (!idSummary.isDateOfExpiryCheckDigitValid) {
        resultCode = 1
    } else if (idSummary.isCancelled) {
        // A cancelled ID gets code 8; 0 only when the check digit is valid and the ID is not
        // cancelled.
        resultCode = 8
    }

    return IdScanResult(
        resultCode = resultCode,
        idType = if (isPassport) IdScan.IdType.PASSPORT else IdScan.IdType.ID,
    )
}
