/*
 * Resolves a two-letter country code for the device by looking up a system service, treating it as
 * a TelephonyManager and reading the SIM's country, with the locale's country used when that is
 * empty. Both the service name and the error text come from decodeString, which writes its result
 * into a one-element array. decodeString depends on key, which the init block sets when the object
 * is first used, before getCountryCode can run.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.view.ViewConfiguration

import com.strings.codec.Decoder

import java.util.Locale

object CountryResolver {

    @JvmStatic
    fun getCountryCode(context: Context): String {
        val serviceName = arrayOfNulls<Any>(1)
        decodeString("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), serviceName)
        // The decoded name is interned before being passed as the system service name.
        val systemService = context.getSystemService((serviceName[0] as String).intern())
        // When no service is returned, a NullPointerException is thrown with a message built by
        // decodeString, not returned as an empty code.
        if (systemService == null) {
            val message = arrayOfNulls<Any>(1)
            decodeString("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, message)
            throw NullPointerException((message[0] as String).intern())
        }
        val tm = systemService as TelephonyManager
        // The SIM country is uppercased with the default locale, but the locale fallback below is
        // used as given.
        var countryCode = tm.getSimCountryIso().uppercase(Locale.getDefault())
        // Fall back to the country of the device locale when no SIM country is known
        if (countryCode.isEmpty()) {
            countryCode = context.resources.configuration.locales.get(0).country
        }
        return countryCode
    }
    private var key = 0L

    /**
     * The key must be set before decodeString runs, because every character it produces depends on
     * it.
     */
    init {
        initKey()
    }

    // Decodes an obfuscated string and stores the result in out[0]
    @JvmStatic
    private fun decodeString(input: String?, mask: Int, out: Array<Any?>) {
        val charArray = input?.toCharArray()
        // Starting at index 4, the loop mixes each character with the one at index % 4 and with
        // (index - 4) times the adjusted key; the first four characters are then left out of the
        // result.
        val keyStream = Decoder.keyStream(key xor 0x6c03d791772f9238L, charArray, mask)
        val decoder = Decoder()
        decoder.index = 4

        while (decoder.index < keyStream.size) {
            decoder.previous = decoder.index - 4
            val cArr = keyStream
            val index = decoder.index
            cArr[index] = (keyStream[index].code.toLong() xor keyStream[index % 4].code.toLong() xor (decoder.previous * (key xor 0x6c03d791772f9238L))).toInt().toChar()
            decoder.index++
        }
        out[0] = String(keyStream, 4, keyStream.size - 4)
    }

    @JvmStatic
    private fun initKey() {
        key = -1501764614065707349L
    }

}
