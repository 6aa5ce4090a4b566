package com.lorrivel.stream

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class DecryptingInputStreamTest {
    @Test
    fun readsWhatTheKeystreamWrote() {
        val plain = "card data 1234".toByteArray()
        val state1 = KeyState.seedKeyState(7 xor 9, 6 xor 9)
        val state2 = KeyState.seedKeyState(8 xor 9, 10 xor 9)
        val pad = 6 - plain.size % 6
        val data = plain + ByteArray(pad) { pad.toByte() }
        for (block in 0 until data.size / 6) {
            KeyState.mixKeyState(state1, state2, block % 4)
            for (j in 0 until 6) data[block * 6 + j] = (data[block * 6 + j].toLong() xor (state1[block % 4] shr (j * 8))).toByte()
        }
        assertArrayEquals(plain, DecryptingInputStream(ByteArrayInputStream(data), 7, 8, 6, 10, 9).readBytes())
        assertThrows(IllegalStateException::class.java) {
            DecryptingInputStream(ByteArrayInputStream(data.copyOf(8)), 7, 8, 6, 10, 9).readBytes()
        }
    }
}
