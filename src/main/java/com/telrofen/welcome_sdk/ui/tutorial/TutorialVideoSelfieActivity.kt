/*
 * Shows the video selfie tutorial for the video onboarding module and reports that it was shown.
 * It reveals the continue button after the animation ends or at once, per
 * isWaitForVideoSelfieTutorials. Continue publishes true and a confirmed back-exit publishes false
 * on videoSelfieTipsBus, then the activity finishes. Unlike the selfie tutorial, it makes no
 * accessibility announcement and does not override isDelayedOnboardingSupported.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.VideoSelfieBinding as VideoSelfiePresenter
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class TutorialVideoSelfieActivity : BaseActivity() {

    private lateinit var presenter: VideoSelfiePresenter
    override val module: Modules
        get() = Modules.VIDEO_ONBOARDING
    override val screenName: ScreenName
        get() = ScreenName.VIDEO_SELFIE_TUTORIAL

    override fun onBackPressed() = showExitDialog { _, _ -> dispatchDisplayHint(false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = VideoSelfiePresenter.inflate(layoutInflater)
        setContentView(presenter.root)

        EventUtils.sendTutorialShownEvent(repo, this)

        val slideUpAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)
        // Checking visibility first means repeated calls start the slide-up only once.
        val showContinueButton: () -> Unit = {
            if (presenter.btnContinue.visibility != View.VISIBLE) {
                presenter.btnContinue.startAnimation(slideUpAnim)
                presenter.btnContinue.visibility = View.VISIBLE
            }
        }
        // Either reveal the button once the tutorial animation ends, or right away
        if (IncodeWelcome.getInstance().internalConfig.isWaitForVideoSelfieTutorials) {
            presenter.lottieAnimationView.setOnLottieAnimationEndListener(showContinueButton)
        } else {
            showContinueButton()
        }

        presenter.btnContinue.setOnClickListener {
            // Disabling the button stops a quick second tap from publishing true again before
            // finish takes effect.
            presenter.btnContinue.isEnabled = false
            EventUtils.sendContinueEvent(repo, this)
            dispatchDisplayHint(true)
        }
    }

    /**
     * Both the continue button and the confirmed back dialog end here: the value is published
     * before finish is called.
     */
    private fun dispatchDisplayHint(value: Boolean) {
        IncodeWelcome.getInstance().videoSelfieTipsBus.onNext(value)
        finish()
    }
}
