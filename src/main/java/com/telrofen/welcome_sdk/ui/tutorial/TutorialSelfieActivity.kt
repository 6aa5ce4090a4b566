/*
 * Shows the selfie capture tutorial and reports that it was shown. It reveals a continue button
 * either when the tutorial animation ends or immediately, depending on the SDK's internal config.
 * Continuing sends a continue event and publishes true on the SDK's selfieTipsBus. Confirming exit
 * from the back dialog publishes false instead. Either way the activity finishes right after
 * publishing.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.TutorialSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class TutorialSelfieActivity : BaseActivity() {

    /**
     * Guards the accessibility announcement in onStart; it stays true across later starts of this
     * instance, such as returning from the background.
     */
    private var dispatched = false
    private lateinit var presenter: TutorialSelfieBinding
    override val screenName: ScreenName
        get() = ScreenName.SELFIE_CAPTURE_TUTORIAL

    override val module: Modules
        get() = Modules.SELFIE

    override fun isDelayedOnboardingSupported(): Boolean = true

    /**
     * Back does not leave directly: only a confirmed exit dialog publishes false and finishes.
     */
    override fun onBackPressed() = showExitDialog { _, _ -> dispatchDisplayHint(false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = TutorialSelfieBinding.inflate(layoutInflater)
        setContentView(presenter.root)

        EventUtils.sendTutorialShownEvent(repo, this)

        val slideUpAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)
        // The visibility check lets this run repeatedly while the slide-up plays only on the first
        // reveal.
        val showContinueButton: () -> Unit = {
            if (presenter.btnContinue.visibility != View.VISIBLE) {
                presenter.btnContinue.startAnimation(slideUpAnim)
                presenter.btnContinue.visibility = View.VISIBLE
            }
        }
        // Either reveal the button once the tutorial animation ends, or right away
        if (IncodeWelcome.getInstance().internalConfig.isWaitForSelfieTutorials) {
            presenter.lottieAnimationView.setOnLottieAnimationEndListener(showContinueButton)
        } else {
            showContinueButton()
        }

        presenter.btnContinue.setOnClickListener {
            // Disabled first so a second tap before finish completes cannot publish another true.
            presenter.btnContinue.isEnabled = false
            EventUtils.sendContinueEvent(repo, this)
            dispatchDisplayHint(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Announce the animation description only the first time the screen starts
        if (!dispatched) {
            dispatched = true
            announceForAccessibility(R.string.onboard_sdk_tutorial_selfie_animation_content_description)
        }
    }

    /**
     * Publishes before finishing, so the value goes out even as the screen closes.
     */
    private fun dispatchDisplayHint(value: Boolean) {
        IncodeWelcome.getInstance().selfieTipsBus.onNext(value)
        finish()
    }
}
