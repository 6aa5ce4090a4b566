package com.sylatix.terminalsdk.apdu

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApduTest {
    @Test
    fun commandApduBytes() {
        val aid = byteArrayOf(0xA0.toByte(), 0, 0, 0, 4, 0x10, 0x10)
        val select = object : CommandApdu(0, 0xA4.toByte(), 4, 0, aid, 0) {}
        assertEquals("00A4040007A000000004101000", select.hexBytes)
        assertEquals("00A40400", select.text)
        val readRecord = object : CommandApdu(0, 0xB2.toByte(), 1, 0x0C, 0) {}
        assertArrayEquals(byteArrayOf(0, 0xB2.toByte(), 1, 0x0C, 0), readRecord.toBytes())
        val verify = object : CommandApdu(0, 0x20, 0, 0x80.toByte(), byteArrayOf(0x24, 0x12)) {}
        assertArrayEquals(byteArrayOf(0, 0x20, 0, 0x80.toByte(), 2, 0x24, 0x12), verify.toBytes())
    }

    @Test
    fun responseApduStatusAndData() {
        val ok = ResponseApdu(byteArrayOf(0x6F, 0x01, 0x55, 0x90.toByte(), 0))
        assertTrue(ok.isSuccess)
        assertArrayEquals(byteArrayOf(0x6F, 0x01, 0x55), ok.data)
        assertEquals(0x9000.toShort(), ok.statusWord)
        val notFound = ResponseApdu(byteArrayOf(0x6A, 0x82.toByte()))
        assertFalse(notFound.isSuccess)
        assertEquals(0, notFound.data.size)
        assertEquals(0x6A82.toShort(), notFound.statusWord)
        assertThrows(Exception::class.java) { ResponseApdu(byteArrayOf(0x90.toByte())) }
    }
}
