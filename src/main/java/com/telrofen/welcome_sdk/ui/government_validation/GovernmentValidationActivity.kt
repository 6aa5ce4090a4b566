/*
 * Runs the government validation as soon as it opens. The presenter comes through
 * GovernmentValidationActivity_MembersInjector, built from the repository and this view. The icon
 * shows the outcome while the presenter waits to publish it; a failed request is published here as
 * ERROR, since the presenter publishes nothing on that path.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.os.Bundle
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.ActivityGovernmentValidationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class GovernmentValidationActivity : BaseActivity(), GovernmentValidationContract.View {

    lateinit var mPresenter: GovernmentValidationPresenter
    private lateinit var binding: ActivityGovernmentValidationBinding
    override val module = Modules.GOVT_VALIDATION
    override val screenName = ScreenName.GOVERNMENT_VALIDATION
    override val isScreenCloseable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GovernmentValidationActivity_MembersInjector.injectMPresenter(
            this,
            GovernmentValidationPresenter_Factory.newInstance(
                repo,
                GovernmentValidationPresenterModule_ProvideLoginViewFactory.provideLoginView(GovernmentValidationPresenterModule(this))
            )
        )
        binding = ActivityGovernmentValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter.validate()
    }

    override fun onIdentityVerified() {
        binding.ivIcon.setImageResource(R.drawable.onboard_sdk_ic_success)
    }

    override fun onIdentityNotVerified() {
        binding.ivIcon.setImageResource(R.drawable.onboard_sdk_ic_failure)
    }

    override fun onGovernmentValidationError(code: Int) {
        binding.ivIcon.setImageResource(R.drawable.onboard_sdk_ic_failure)
    }

    override fun onError(error: Throwable) {
        mPresenter.publishResult(GovernmentValidationResult(ResultCode.ERROR, error))
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }
}
