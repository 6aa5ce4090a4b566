/*
 * Verifies a business (e-KYB). The form asks for the business name, its address (house number,
 * street, second line, country from the SDK's country list, city, state, postal code) and its tax
 * id; every change asks the presenter whether Confirm is enabled, and Confirm hands the fields to
 * the presenter, which shows the processing and the result and publishes it on the e-KYB bus.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.widget.addTextChangedListener
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.local.CountryListLoader
import com.telrofen.welcome_sdk.databinding.ActivityEkybBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class EKYBActivity : BaseActivity(), EKYBContract.View {

    private lateinit var binding: ActivityEkybBinding
    private lateinit var countryCodes: List<String>
    private val presenter by lazy { EKYBPresenter(this, repo) }
    override val module = Modules.EKYB
    override val screenName = ScreenName.EKYB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEkybBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val countries = CountryListLoader.getCountries(this)
        countryCodes = countries.map { it.code }
        binding.run {
            spinnerCountry.adapter = ArrayAdapter(this@EKYBActivity, android.R.layout.simple_spinner_item, countries.map { it.name })
            spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = validateFields()
                override fun onNothingSelected(parent: AdapterView<*>?) = validateFields()
            }
            listOf(etBusinessName, etHouseNumber, etStreet, etBusinessAddress2, etCity, etState, etPostalCode, etTaxId)
                .forEach { it.addTextChangedListener { validateFields() } }
            btnConfirm.setOnClickListener {
                presenter.processFormFields(
                    etBusinessName.text.toString(), etHouseNumber.text.toString(), etStreet.text.toString(),
                    etBusinessAddress2.text.toString(), selectedCountryCode(), etCity.text.toString(),
                    etState.text.toString(), etPostalCode.text.toString(), etTaxId.text.toString()
                )
            }
        }
        validateFields()
    }

    private fun selectedCountryCode(): String =
        countryCodes.getOrNull(binding.spinnerCountry.selectedItemPosition).orEmpty()

    private fun validateFields() = binding.run {
        presenter.validateFields(
            etBusinessName.text.toString(), etHouseNumber.text.toString(), etStreet.text.toString(),
            etBusinessAddress2.text.toString(), selectedCountryCode(), etCity.text.toString(),
            etState.text.toString(), etPostalCode.text.toString(), etTaxId.text.toString()
        )
    }

    override fun enableConfirm() {
        binding.btnConfirm.isEnabled = true
    }

    override fun disableConfirm() {
        binding.btnConfirm.isEnabled = false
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
        presenter.publishResult(IncodeWelcome.getInstance().getEKYBBus(), EKYBResult(ResultCode.USER_CANCELLED))
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
