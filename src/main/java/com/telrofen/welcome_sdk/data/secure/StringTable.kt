package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import kotlin.jvm.JvmStatic

object StringTable {
    private lateinit var strings: Array<String>

    @JvmStatic
    fun lookup(value: Int): String {
        return strings[value]
    }

    @JvmStatic
    fun load(context: Context, secretKey: String) {
        strings = StringTableLoader.load(context, secretKey)
    }
}
