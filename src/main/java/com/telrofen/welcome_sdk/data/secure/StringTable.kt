/*
 * Keeps the string array that StringTableLoader reads with a secret key and returns entries by
 * index; load must run first, or lookup hits an uninitialised lateinit.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import com.telrofen.welcome_sdk.data.secure.AssetStrings as StringTableLoader
import java.io.IOException
import kotlin.jvm.JvmStatic

object StringTable {
    private lateinit var strings: Array<String>

    @JvmStatic
    fun lookup(value: Int): String {
        return strings[value]
    }

    @JvmStatic
    @Throws(IOException::class)
    fun load(context: Context, secretKey: String) {
        strings = StringTableLoader.readLines(context, secretKey)
    }
}
