package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.IdTypeChooserBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Asks whether the ID to capture is an ID card or a passport, then opens its tutorial.
 */
class IDTypeChooserActivity : BaseActivity(), IDTypeChooserContract.View {
    @JvmField
    var presenter: IDTypeChooserPresenter? = null

    override val module = Modules.ID
    override val screenName = ScreenName.ID_TYPE_CHOOSER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = IdTypeChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DaggerIDTypeChooserComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .iDTypeChooserPresenterModule(IDTypeChooserPresenterModule(this))
            .build()
            .inject(this)
        binding.btnID.setOnClickListener { presenter?.onIdTypeChosen(IdScan.IdType.ID) }
        binding.btnPassport.setOnClickListener { presenter?.onIdTypeChosen(IdScan.IdType.PASSPORT) }
    }

    override fun openTutorial(idType: IdScan.IdType) {
        val tutorial = if (idType == IdScan.IdType.PASSPORT) TutorialPassportActivity::class.java else TutorialFrontActivity::class.java
        startActivity(Intent(this, tutorial))
        finish()
    }

    override fun publishUserCancelled() {
        presenter?.submitCancelledResult()
    }
}
