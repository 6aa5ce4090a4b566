/*
 * Builds the parts of an encrypted request: a new symmetric key, random bytes, a public-key
 * wrapping of the key and data, and a JSON object with both results hex-encoded. Algorithm names
 * and JSON field names are never literal; each is rebuilt at run time by decodeLookupString or
 * decodeXorString and returned through a one-slot array. The two decoders read the file-level
 * charTable and keyMask. Every public function also advances the shared top-level counters, so
 * these values depend on the order and number of earlier calls.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.os.Process
import android.view.ViewConfiguration
import com.decoding.state.IndexHolder
import com.decoding.state.XorState
import com.telrofen.welcome_sdk.commons.extensions.bytesToHex
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlin.math.sign
import org.json.JSONObject

/**
 * Top-level mutable counters shared by every function in the file. Each update has the form (other
 * + constant) % 128, so they stay in 0..127; for example, from cycleCounter = 1, createSecretKey
 * sets hintCounter to (1 + 103) % 128 = 104.
 */
private var branchCounter: Int = 0
private var branchIndex: Int = 1
private var hintCounter: Int = 0
private var cycleCounter: Int = 1
/**
 * Character table that decodeLookupString unmasks and then slices by offset and length.
 */
private var charTable: CharArray? = CharArray(0)
/**
 * Mixed with a second constant in decodeXorString to form the part of the mask that is the same
 * for every character.
 */
private var keyMask: Long = -3358728972144787292L
/**
 * Looks up a KeyGenerator by a decoded algorithm name and asks it for 256-bit keys from its
 * default randomness source; any lookup or init exception is rethrown unchanged.
 */
private fun createSecretKey(): SecretKey {
    try {
        hintCounter = (cycleCounter + 103) % 128
        val j = hintCounter % 2
        val objArr = arrayOfNulls<Any?>(1)
        decodeXorString("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 36847, objArr)
        val keyGenerator = KeyGenerator.getInstance((objArr[0] as String).intern())
        keyGenerator.init(256)
        val key = keyGenerator.generateKey()
        cycleCounter = (hintCounter + 63) % 128
        val k = cycleCounter % 2
        return key
    } catch (e: Throwable) {
        throw e
    }
}
/**
 * Writes two hex strings under decoded field names, the encrypted key first and then the encrypted
 * data; each put replaces any earlier value under the same name.
 */
fun buildPayload(
    encryptedPayload: EncryptedPayload,
): JSONObject {
    try {
        val jSONObject = JSONObject()
        val iArr = intArrayOf()
        val objArr = arrayOfNulls<Any?>(1)
        decodeLookupString(null, iArr, true, objArr)
        jSONObject.put((objArr[0] as String).intern(), bytesToHex(encryptedPayload.encryptedKey()))
        val objArr2 = arrayOfNulls<Any?>(1)
        decodeXorString("", 18427 - (ViewConfiguration.getTouchSlop() shr 8), objArr2)
        jSONObject.put((objArr2[0] as String).intern(), bytesToHex(encryptedPayload.encryptedData()))
        hintCounter = (cycleCounter + 37) % 128
        val i = hintCounter % 2
        return jSONObject
    } catch (e: Throwable) {
        throw e
    }
}
// Decodes an obfuscated string from the char table and stores it in objArr[0].
private fun decodeLookupString(str: String?, iArr: IntArray, z: Boolean, objArr: Array<Any?>) {
    var bArr: ByteArray? = null
    if (str != null) {
        bArr = (str as java.lang.String).getBytes("")
    }
    val recordSession = IndexHolder()
    // iArr carries four ints: the start offset in the table, the result length, the amount
    // subtracted from each char in the last step, and a rotation count.
    val i = iArr[0]
    val i2 = iArr[1]
    val i3 = iArr[2]
    val iArr2 = iArr[3]
    var cArr = charTable
    if (cArr != null) {
        val cArr2 = CharArray(cArr.size)
        var i4 = 0
        while (i4 < cArr2.size) {
            // Only the low 16 bits of the XOR survive the toChar truncation, so only that part of
            // the constant changes each table char.
            cArr2[i4] = (cArr[i4].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
            i4++
        }
        cArr = cArr2
    }
    var cArr3 = CharArray(i2)
    // Copies i2 chars starting at offset i; an offset plus length beyond the table size makes
    // arraycopy throw.
    System.arraycopy(cArr, i, cArr3, 0, i2)
    if (bArr != null) {
        branchIndex = (branchCounter + 87) % 128
        val i5 = branchIndex % 2
        val cArr4 = CharArray(i2)
        recordSession.index = 0
        branchCounter = (branchIndex + 21) % 128
        val i6 = branchCounter % 2
        var i7: Char = 0.toChar()
        while (true) {
            val i8 = recordSession.index
            if (i8 >= i2) {
                break
            }
            branchCounter = (branchIndex + 109) % 128
            val i9 = branchCounter % 2
            // Each output char is twice the input char minus the previous output char, plus 1 when
            // the byte test matches. For example, with c = 5 and a previous char of 0 the result
            // is 10 or 11, and it becomes the "previous" char for the next index.
            val b = bArr[i8].toInt()
            if (if (i9 != 0) b == 0 else b == 1) {
                cArr4[i8] = (((cArr3[i8].code * 2) + 1) - i7.code).toChar()
            } else {
                cArr4[i8] = ((cArr3[i8].code * 2) - i7.code).toChar()
            }
            i7 = cArr4[i8]
            recordSession.index = i8 + 1
        }
        cArr3 = cArr4
    }
    // Rotates the decoded characters
    if (iArr2 > 0) {
        // A left rotation by iArr2: for "abcde" with iArr2 = 2, the tail "cde" moves to the front
        // and "ab" goes to the end, giving "cdeab".
        val cArr5 = CharArray(i2)
        System.arraycopy(cArr3, 0, cArr5, 0, i2)
        val i10 = i2 - iArr2
        System.arraycopy(cArr5, 0, cArr3, i10, iArr2)
        System.arraycopy(cArr5, iArr2, cArr3, 0, i10)
    }
    // Reverses the decoded characters
    if (z) {
        branchIndex = (branchCounter + 23) % 128
        val i11 = branchIndex % 2
        val cArr6 = CharArray(i2)
        recordSession.index = 0
        while (true) {
            val i12 = recordSession.index
            if (i12 >= i2) {
                break
            }
            cArr6[i12] = cArr3[(i2 - i12) - 1]
            recordSession.index = i12 + 1
        }
        cArr3 = cArr6
    }
    if (i3 > 0) {
        branchCounter = (branchIndex + 69) % 128
        val i13 = branchCounter % 2
        recordSession.index = 0
        while (true) {
            val i14 = recordSession.index
            if (i14 >= i2) {
                break
            }
            branchIndex = (branchCounter + 57) % 128
            val i15 = branchIndex % 2
            // Subtracts iArr[2] from every char; this is the last step before the String is built.
            cArr3[i14] = (cArr3[i14].code - iArr[2]).toChar()
            recordSession.index = i14 + 1
        }
    }
    objArr[0] = String(cArr3)
}
// Decodes an obfuscated string with an index-dependent XOR mask and stores it in objArr[0].
private fun decodeXorString(
    str2: String?,
    i2: Int,
    objArr: Array<Any?>
) {
    val str: String?

    if (str2 == null) {
        str = null
    } else {
        branchIndex = (branchCounter + 69) % 128
        if (branchIndex % 2 == 0) {
            str2.toCharArray()
            throw NullPointerException()
        }
        str = str2
    }

    val recordSession = XorState()
    recordSession.seed = i2

    val charArray = str!!.toCharArray()
    val longArray = LongArray(charArray.size)
    recordSession.index = 0
    while (true) {
        val refreshControlList = recordSession.index
        if (refreshControlList >= charArray.size) {
            break
        }
        // Each char code is XORed with its index times the seed and with the combined key mask. At
        // index 0 the index term is zero, so only the mask applies.
        longArray[refreshControlList] = (charArray[refreshControlList].code.toLong() xor
                (refreshControlList.toLong() * recordSession.seed) xor
                (keyMask xor 0x3a5b442c04987b3eL))
        recordSession.index = refreshControlList + 1
    }
    val charArray2 = CharArray(longArray.size)
    recordSession.index = 0
    while (true) {
        val refreshControlList2 = recordSession.index
        if (refreshControlList2 >= charArray.size) {
            break
        }
        // Narrowing to Int and then Char keeps only the low 16 bits of each masked value.
        charArray2[refreshControlList2] = longArray[refreshControlList2].toInt().toChar()
        recordSession.index = refreshControlList2 + 1
    }
    val str3 = String(charArray2)
    branchIndex = (branchCounter + 69) % 128
    val i3 = branchIndex % 2
    if (i3 == 0) {
        val i4 = 33 / 0
        objArr[0] = str3
        return
    }
    objArr[0] = str3
}
/**
 * Encrypts the raw encoded bytes of secretKey and the bytes in bArr with the given public key
 * under OAEP, using MGF1 with SHA-1 and the default empty label. The results go into the
 * EncryptedPayload in that order.
 */
fun wrapKeys(
    secretKey: SecretKey,
    bArr: ByteArray,
    publicKey: PublicKey,
): EncryptedPayload {
    try {
        val objArr = arrayOfNulls<Any?>(1)
        decodeLookupString("", intArrayOf(), true, objArr)
        val mdName = (objArr[0] as String).intern()
        val objArr2 = arrayOfNulls<Any?>(1)
        decodeLookupString("", intArrayOf(), false, objArr2)
        val mgfName = (objArr2[0] as String).intern()
        val oAEPParameterSpec = OAEPParameterSpec(
            mdName,
            mgfName,
            MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT
        )
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val objArr3 = arrayOfNulls<Any?>(1)
        // The sign of the CPU time is -1, 0 or 1, so the seed is 7755, 7754 or 7753.
        decodeXorString("", 7754 - elapsedCpuTime.sign, objArr3)
        val cipher = Cipher.getInstance((objArr3[0] as String).intern())
        // Mode 1 is Cipher.ENCRYPT_MODE. After doFinal the cipher goes back to its initialized
        // state, so the second doFinal reuses the same key and parameters.
        cipher.init(1, publicKey, oAEPParameterSpec)
        val encoded = cipher.doFinal(secretKey.encoded)
        val doFinal = cipher.doFinal(bArr)
        val encryptedPayload = EncryptedPayload(encoded, doFinal)
        hintCounter = (cycleCounter + 67) % 128
        if (hintCounter % 2 != 0) {
            throw NullPointerException()
        }
        return encryptedPayload
    } catch (e: Throwable) {
        throw e
    }
}
/**
 * Returns 16 fresh random bytes through the sized overload.
 */
fun randomBytes(): ByteArray {
    cycleCounter = (hintCounter + 29) % 128
    val j = cycleCounter % 2
    val randomBytes = randomBytes(16)
    hintCounter = (cycleCounter + 89) % 128
    val i = hintCounter % 2
    return randomBytes
}
/**
 * Fills a new array of length i from a new SecureRandom; a negative i makes the array allocation
 * throw.
 */
fun randomBytes(
    i: Int,
): ByteArray {
    val bArr = ByteArray(i)
    SecureRandom().nextBytes(bArr)
    hintCounter = (cycleCounter + 11) % 128
    if ((hintCounter % 2) != 0) {
        val i2 = 57 / 0
        return bArr
    } else {
        return bArr
    }
}
/**
 * Delegates key creation to createSecretKey and updates hintCounter before and after the call.
 */
fun newSecretKey(): SecretKey {
    hintCounter = (cycleCounter + 91) % 128
    val j = hintCounter % 2
    val secretKey = createSecretKey()
    hintCounter = (cycleCounter + 91) % 128
    if ((hintCounter % 2) == 0) {
        return secretKey
    } else {
        throw NullPointerException()
    }
}
