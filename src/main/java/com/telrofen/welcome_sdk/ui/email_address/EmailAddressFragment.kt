package com.telrofen.welcome_sdk.ui.email_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isValidEmail
import com.telrofen.welcome_sdk.commons.ui.BaseFragment
import com.telrofen.welcome_sdk.databinding.EmailAddressBinding
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Asks for the e-mail address and hands it to [EmailAddressPresenter]; the host hears when the
 * address still needs its one-time code.
 */
class EmailAddressFragment : BaseFragment<EmailAddressFragment.Listener>(), EmailAddressContract.View {

    private lateinit var binding: EmailAddressBinding
    private lateinit var presenter: EmailAddressPresenter
    private var isOtpVerificationEnabled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EmailAddressBinding.inflate(inflater, container)
        val welcome = IncodeWelcome.getInstance()
        presenter = EmailAddressPresenter(
            repo, welcome.emailAddressBus, listener, this, welcome.isCaptureOnlyMode, isOtpVerificationEnabled
        )
        binding.btnContinue.setOnClickListener {
            if (binding.editTextEmailAddress.isValidEmail()) {
                presenter.submitEmail(binding.editTextEmailAddress.text.toString())
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun enableContinueButton(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }

    override fun closeScreen() {
        activity?.finish()
    }

    override fun showNoNetworkMessage() {
        (activity as BaseActivity).showNoNetworkMessage()
    }

    override fun showNoNetworkMessage(retryAction: () -> Unit) {
        (activity as BaseActivity).showNoNetworkMessage(retryAction)
    }

    interface Listener {
        fun onEmailProvidedOtpRequired(email: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(isOtpVerificationEnabled: Boolean) = EmailAddressFragment().apply {
            this.isOtpVerificationEnabled = isOtpVerificationEnabled
        }
    }
}
