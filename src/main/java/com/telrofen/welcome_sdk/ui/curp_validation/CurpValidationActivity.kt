/*
 * Hosts the CURP steps. The presenter comes through CurpValidationActivity_MembersInjector, built
 * from this view as the presenter module provides it. The screen shows the enter-CURP layout:
 * Continue, enabled while the field holds text, has ValidatingCurpFragment check the CURP, and
 * Generate opens GenerateCurpFragment, whose form goes on to GeneratingCurpFragment. When either
 * check completes, the presenter publishes the result on the CURP validation bus.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.EnterCurpBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class CurpValidationActivity : BaseActivity(), CurpValidationContract.View,
    GenerateCurpFragment.GenerateCurpFragmentInterface,
    GeneratingCurpFragment.GeneratingCurpFragmentInterface,
    ValidatingCurpFragment.ValidatingCurpFragmentInterface {

    lateinit var presenter: CurpValidationPresenter
    private lateinit var binding: EnterCurpBinding
    override val module = Modules.CURP_VALIDATION
    override val screenName = ScreenName.CURP_VALIDATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CurpValidationActivity_MembersInjector.injectPresenter(
            this,
            CurpValidationPresenter_Factory.newInstance(
                CurpValidationModule_ProvideCurpValidationViewFactory.provideCurpValidationView(CurpValidationModule(this))
            )
        )
        binding = EnterCurpBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        binding.btnContinue.isEnabled = false
        binding.editTextCurp.addTextChangedListener { binding.btnContinue.isEnabled = binding.editTextCurp.text.isNotBlank() }
        binding.btnContinue.setOnClickListener {
            showStep(ValidatingCurpFragment.newInstance(binding.editTextCurp.text.toString().trim(), true))
        }
        binding.btnGenerate.setOnClickListener { showStep(GenerateCurpFragment.newInstance()) }
    }

    private fun showStep(fragment: Fragment) {
        binding.root.visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    override fun generateCurp_onContinue(firstName: String, secondName: String, thirdName: String, genderIndex: Int, birthDate: String, stateIndex: Int) {
        showStep(GeneratingCurpFragment.newInstance(firstName, secondName, thirdName, genderIndex, birthDate, stateIndex, false))
    }

    override fun generatingCurp_onComplete(curp: String?, valid: Boolean, data: Map<String, Any>?) {
        presenter.publishResult(CurpValidationResult(ResultCode.SUCCESS))
    }

    override fun validatingCurp_onComplete(curp: String?, withGovData: Boolean, data: Map<String, Any>?) {
        presenter.publishResult(CurpValidationResult(ResultCode.SUCCESS))
    }

    override fun publishUserCancelled() {
        super.publishUserCancelled()
        presenter.publishResult(CurpValidationResult(ResultCode.USER_CANCELLED))
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
