package com.d.e

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class DecryptStreamsTest {
    private val plain = ByteArray(37) { (it * 7 + 3).toByte() }
    private val columns = arrayOf(byteArrayOf(0, 1, 2, 3), byteArrayOf(1, 2, 3, 0), byteArrayOf(2, 3, 0, 1), byteArrayOf(3, 0, 1, 2))

    @Test
    fun blockStreamReadsWhatAesWrote() {
        for ((keySize, rounds) in listOf(16 to 10, 32 to 14)) {
            val key = ByteArray(keySize) { (it + 1).toByte() }
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES")) }
            val stream = BlockDecryptInputStream(ByteArrayInputStream(cipher.doFinal(plain)), rounds, key, columns)
            assertArrayEquals(plain, stream.readBytes())
        }
        val truncated = ByteArrayInputStream(ByteArray(20))
        assertThrows(IllegalStateException::class.java) { BlockDecryptInputStream(truncated, 10, ByteArray(16), columns).readBytes() }
    }

    @Test
    fun seededStreamReadsWhatTheKeystreamWrote() {
        val a = SeedGenerator.createSeedState(11 xor 5, 8 xor 5)
        val b = SeedGenerator.createSeedState(22 xor 5, 33 xor 5)
        val pad = 8 - plain.size % 8
        val data = plain + ByteArray(pad) { pad.toByte() }
        for (block in 0 until data.size / 8) {
            val i = block % 4
            val next = (a[i] * 2147483085L + b[(i + 2) % 4]) % 2147483647L
            b[(i + 3) % 4] = (a[(i + 3) % 4] * 2147483085L + b[(i + 2) % 4]) / 2147483647L
            a[(i + 3) % 4] = next
            for (j in 0 until 8) data[block * 8 + j] = (data[block * 8 + j].toLong() xor (a[i] shr (j * 8))).toByte()
        }
        assertArrayEquals(plain, SeededBlockInputStream(ByteArrayInputStream(data), 11, 22, 8, 33, 5).readBytes())
        assertThrows(IllegalStateException::class.java) {
            SeededBlockInputStream(ByteArrayInputStream(data.copyOf(13)), 11, 22, 8, 33, 5).readBytes()
        }
    }

    @Test
    fun feistelRunsBackWithReversedSubkeys() {
        val random = Random(7)
        val subkeys = IntArray(18) { random.nextInt() }
        val boxes = Array(4) { IntArray(256) { random.nextInt() } }
        val sealed = IntArray(2)
        val opened = IntArray(2)
        BlockCipherCore.cryptBlock(0x01234567, -0x76543211, true, 16, subkeys, boxes, sealed)
        BlockCipherCore.cryptBlock(sealed[0], sealed[1], false, 16, subkeys, boxes, opened)
        assertArrayEquals(intArrayOf(0x01234567, -0x76543211), opened)
    }
}
