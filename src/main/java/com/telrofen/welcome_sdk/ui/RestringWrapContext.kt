package com.telrofen.welcome_sdk.ui

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

internal object RestringWrapContext : WrapContext {

    override fun perform(context: Context) = Restring.wrapContext(context)
}
