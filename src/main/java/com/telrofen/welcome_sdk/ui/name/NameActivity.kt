/*
 * Asks for the user's name. The presenter comes through NameActivity_MembersInjector, built from the
 * repository and this view as the presenter module provides it; Continue, enabled while the field
 * holds text, hands the trimmed name to the presenter, which publishes it on the name bus.
 */
package com.telrofen.welcome_sdk.ui.name

import android.os.Bundle
import androidx.core.widget.addTextChangedListener
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.NameBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class NameActivity : BaseActivity(), NameContract.View {

    lateinit var presenter: NamePresenter
    private lateinit var binding: NameBinding
    override val module = Modules.NAME_CAPTURE
    override val screenName = ScreenName.NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NameActivity_MembersInjector.injectPresenter(
            this,
            NamePresenter_Factory.newInstance(repo, NamePresenterModule_ProvideNameViewFactory.provideNameView(NamePresenterModule(this)))
        )
        binding = NameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableContinueButton(false)
        binding.etName.addTextChangedListener { enableContinueButton(binding.etName.text.isNotBlank()) }
        binding.btnContinue.setOnClickListener {
            if (binding.etName.text.isNotBlank()) presenter.submitName(binding.etName.text.toString().trim())
        }
    }

    override fun enableContinueButton(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }

    override fun publishUserCancelled() {
        super.publishUserCancelled()
        presenter.publishResult(NameResult(ResultCode.USER_CANCELLED))
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
