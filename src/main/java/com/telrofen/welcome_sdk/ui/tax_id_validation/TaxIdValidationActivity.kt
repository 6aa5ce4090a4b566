package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The tax id screen: EnterTaxIdFragment takes the id, and ValidatingTaxIdFragment shows its
 * validation by ValidatingTaxIdPresenter, which publishes the outcome on the facade's
 * taxIdValidationBus or sends the user back to the input.
 */
class TaxIdValidationActivity : BaseActivity(), EnterTaxIdFragment.Listener, ValidatingTaxIdContract.ValidatingTaxIdView {

    private lateinit var presenter: ValidatingTaxIdPresenter
    private lateinit var validating: ValidatingTaxIdFragment
    override val module = Modules.TAX_ID_VALIDATION
    override val screenName = ScreenName.TAX_ID_VALIDATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ValidatingTaxIdPresenter(this, repo, IncodeWelcome.getInstance().taxIdValidationBus)
        show(EnterTaxIdFragment.newInstance())
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    override fun onEnterTaxIdContinueClicked(taxId: String) {
        validating = ValidatingTaxIdFragment.newInstance()
        show(validating)
        presenter.validateTaxId(taxId)
    }

    override fun updateUiState(success: Boolean) = validating.updateUiState(success)

    override fun goBackToTaxInputFragment() = show(EnterTaxIdFragment.newInstance())

    override fun publishUserCancelled() {
        super.publishUserCancelled()
        presenter.publishResult(IncodeWelcome.getInstance().taxIdValidationBus, TaxIdValidationResult(ResultCode.USER_CANCELLED))
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TaxIdValidationActivity::class.java))
        }
    }
}
