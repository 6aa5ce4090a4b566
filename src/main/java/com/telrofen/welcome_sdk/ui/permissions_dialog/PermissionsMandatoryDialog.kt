package com.telrofen.welcome_sdk.ui.permissions_dialog

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R

/**
 * Tells the user that a permission the module can't go on without was refused.
 */
class PermissionsMandatoryDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireNotNull(arguments)
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(ARG_TITLE))
            .setMessage(args.getInt(ARG_SUBTITLE))
            .setPositiveButton(R.string.onboard_sdk_ok) { _, _ -> dismiss() }
            .create()
            .apply { setIcon(args.getInt(ARG_IMAGE)) }
    }

    companion object {
        private const val ARG_IMAGE = "image"
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"

        @JvmStatic
        fun newInstance(@DrawableRes image: Int, @StringRes title: Int, @StringRes subtitle: Int) =
            PermissionsMandatoryDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_IMAGE, image)
                    putInt(ARG_TITLE, title)
                    putInt(ARG_SUBTITLE, subtitle)
                }
            }
    }
}
