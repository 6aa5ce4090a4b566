// Stand-in for Restring (strings replaced at run time): no replacement strings are loaded, so a wrapped context shows the app's own.
package dev.b3nedikt.restring

import android.content.Context
import java.util.Locale

object Restring {
    var locale: Locale = Locale.getDefault()

    fun wrapContext(context: Context): Context = context
}
