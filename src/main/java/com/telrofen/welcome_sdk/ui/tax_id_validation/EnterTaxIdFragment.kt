/*
 * Collects a tax ID from the user and passes it to the host's listener. onCreateView inflates the
 * binding and wires up the input and button, so binding can only be used after it runs. Continue
 * is enabled only while the text is not blank, and a click sends the text as typed, with any
 * spaces kept. Focus and the keyboard come back on each resume, and the keyboard hides on stop.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.commons.ui.BaseFragment
import com.telrofen.welcome_sdk.databinding.TaxIdBinding

@StabilityInferred(parameters = 0)
class EnterTaxIdFragment : BaseFragment<EnterTaxIdFragment.Listener>() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TaxIdBinding

    companion object {
        fun newInstance() = EnterTaxIdFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TaxIdBinding.inflate(inflater, container)
        setUpTaxIdInput()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Focus comes first so that the keyboard opens for the tax ID field.
        binding.taxIdInput.requestFocus()
        showKeyboard(binding.taxIdInput)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun setUpTaxIdInput() {
        binding.taxIdInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Continue is only available once something other than whitespace was entered
                binding.continueButton.isEnabled = s != null && s.isNotBlank()
            }
        })

        binding.continueButton.setOnClickListener {
            listener.onEnterTaxIdContinueClicked(binding.taxIdInput.text.toString())
        }
    }

    /**
     * Implemented by the host; BaseFragment's type argument makes listener this type.
     */
    interface Listener {
        fun onEnterTaxIdContinueClicked(taxId: String)
    }
}
