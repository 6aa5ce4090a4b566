// Stand-in for ViewPump's WrapContext: a function that wraps an activity's base context.
package dev.b3nedikt.viewpump

import android.content.Context

interface WrapContext {
    fun perform(context: Context): Context
}
