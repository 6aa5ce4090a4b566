package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

/**
 * Base of the SDK's fragments: the repository and the soft keyboard.
 */
abstract class BaseFragment : Fragment() {

    val repo: IncodeWelcomeRepository
        get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository

    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        view?.let { inputMethodManager()?.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    private fun inputMethodManager() =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
}
