package com.talrinix.market

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun knownMessagesTurnSpanishIgnoringCaseOthersStay() {
        assertEquals("Se acabó el tiempo", Utils.transformToSpanish("TIME OUT"))
        assertEquals("No se detectó ninguna tarjeta", Utils.transformToSpanish("No card was detected"))
        assertEquals("time out.", Utils.transformToSpanish("time out."))
    }
}
