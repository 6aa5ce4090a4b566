// Stand-in for the androidx.core.widget Kotlin extensions on TextView (core-ktx): text watchers from lambdas.
@file:JvmName("TextViewKt")

package androidx.core.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

fun TextView.doOnTextChanged(action: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit): TextWatcher =
    addTextChangedListener(onTextChanged = action)

fun TextView.addTextChangedListener(
    beforeTextChanged: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
    afterTextChanged: (text: Editable?) -> Unit = {}
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            beforeTextChanged(s, start, count, after)

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            onTextChanged(s, start, before, count)

        override fun afterTextChanged(s: Editable?) = afterTextChanged(s)
    }
    addTextChangedListener(watcher)
    return watcher
}
