/*
 * Views that validate a tax ID show pass or fail and can return to entry.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.ui.BaseView

interface ValidatingTaxIdContract {

    interface ValidatingTaxIdView : BaseView {
        fun updateUiState(success: Boolean)
        fun goBackToTaxInputFragment()
    }
}
