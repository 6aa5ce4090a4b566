// Stand-in for the androidx.core.view Kotlin extensions on View (core-ktx).
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE
