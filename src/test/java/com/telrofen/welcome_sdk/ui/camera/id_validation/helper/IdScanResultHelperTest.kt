package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.google.gson.Gson
import com.telrofen.welcome_sdk.data.remote.beans.IdSummary
import com.telrofen.welcome_sdk.modules.IdScan
import org.junit.Assert.assertEquals
import org.junit.Test

class IdScanResultHelperTest {
    private fun summary(json: String) = Gson().fromJson(json, IdSummary::class.java)

    @Test
    fun aValidIdPassesAndACancelledOrExpiredOneFails() {
        val valid = createIdScanResultFromIdSummary(summary("""{"dateOfExpiryCheckDigitValid":true,"cancelled":false}"""), true)
        assertEquals(0, valid.scanStatus)
        assertEquals(IdScan.IdType.PASSPORT, valid.idType)
        assertEquals(8, createIdScanResultFromIdSummary(summary("""{"dateOfExpiryCheckDigitValid":true,"cancelled":true}"""), false).scanStatus)
        assertEquals(1, createIdScanResultFromIdSummary(summary("""{"dateOfExpiryCheckDigitValid":false,"cancelled":true}"""), false).scanStatus)
    }
}
