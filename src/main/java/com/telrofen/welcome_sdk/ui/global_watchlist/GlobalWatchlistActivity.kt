/*
 * Searches the global watchlist for the user. The form asks for the first name, the surname, the
 * date of birth and the country (from the SDK's country list, CountryListLoader); Confirm shows
 * the fields that are missing, or hands the person to the presenter, which shows the processing
 * and the result and publishes it on the global watchlist bus.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.local.CountryListLoader
import com.telrofen.welcome_sdk.databinding.GlobalWatchlistBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem

class GlobalWatchlistActivity : BaseActivity(), GlobalWatchlistContract.View {

    private lateinit var presenter: GlobalWatchlistPresenter
    private lateinit var binding: GlobalWatchlistBinding
    override val module = Modules.WATCHLIST
    override val screenName = ScreenName.GLOBAL_WATCHLIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GlobalWatchlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = GlobalWatchlistPresenter(this, repo)
        val countries = CountryListLoader.getCountries(this).associate { it.name to it.code }
        binding.run {
            etFirstName.setFieldType(IncodeFormItem.FieldType.NAME)
            etSurname.setFieldType(IncodeFormItem.FieldType.NAME)
            dpDateOfBirth.useAsDatePicker()
            countrySelector.setFieldType(IncodeFormItem.FieldType.SELECTOR)
            countrySelector.useAsSelector(
                countries.keys.toTypedArray(), countries.values.toTypedArray(), getString(R.string.onboard_sdk_ekyc_country_form_title)
            )
            val fields = listOf(etFirstName, etSurname, dpDateOfBirth, countrySelector)
            btnConfirm.setOnClickListener {
                fields.forEach { if (it.isValidString()) it.removeError() else it.showErrorMessage() }
                if (fields.all { it.isValidString() }) {
                    presenter.submitWatchlist(
                        GlobalWatchlistModel(
                            etFirstName.getText(), etSurname.getText(), dpDateOfBirth.getText(),
                            countries.getValue(countrySelector.getSpinnerSelectedItem())
                        )
                    )
                }
            }
        }
    }

    override fun hideForm() {
        binding.groupForm.visibility = View.GONE
    }

    override fun showProcessing() {
        binding.groupProcessing.visibility = View.VISIBLE
    }

    override fun hideProcessing() {
        binding.groupProcessing.visibility = View.GONE
    }

    override fun showResult(success: Boolean) {
        binding.ivResult.setImageResource(if (success) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure)
        binding.groupResult.visibility = View.VISIBLE
    }

    override fun publishUserCancelled() {
        super.publishUserCancelled()
        presenter.publishResult(GlobalWatchlistResult(ResultCode.USER_CANCELLED))
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
