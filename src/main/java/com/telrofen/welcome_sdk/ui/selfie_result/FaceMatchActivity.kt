/*
 * The face match screen, written for FaceMatchPresenter and its contract: the presenter matches the
 * selfie with the ID photos and publishes the result on faceMatchBus; the screen shows the photos,
 * the progress and the results in OnboardSdkActivitySelfieResultBinding's views.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieResultBinding
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.Completable

class FaceMatchActivity : BaseActivity(), FaceMatchContract.View {

    private lateinit var binding: OnboardSdkActivitySelfieResultBinding
    private lateinit var presenter: FaceMatchPresenter
    override val module = Modules.FACE_MATCH
    override val screenName = ScreenName.FACE_MATCH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardSdkActivitySelfieResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val welcome = IncodeWelcome.getInstance()
        presenter = FaceMatchPresenter(
            this, repo, intent.getBooleanExtra(EXTRA_SPOOF_ATTEMPT, false), welcome.isSubmitOnlyMode, welcome.isTestMode,
            intent.getSerializableExtra(EXTRA_MODULE) as? FaceMatch ?: FaceMatch()
        )
        presenter.startProcessing()
    }

    override fun showProgressWithoutAnimation(hidePhotos: Boolean) {
        binding.progressBarContainer.visibility = View.VISIBLE
        binding.containerMatchingImages.visibility = if (hidePhotos) View.GONE else View.VISIBLE
    }

    override fun updateViews(viewState: FaceMatchContract.ViewState) {
        showPhoto(binding.leftPhoto, viewState.idPhotoPath)
        showPhoto(binding.rightPhoto, viewState.selfiePath)
        binding.bottomContainer.visibility = if (viewState.secondIdPhotoPath == null) View.GONE else View.VISIBLE
        viewState.secondIdPhotoPath?.let { showPhoto(binding.bottomPhoto, it) }
    }

    private fun showPhoto(view: ImageView, path: String) {
        view.setImageBitmap(BitmapFactory.decodeFile(path))
    }

    override fun startAnimation(): Completable = Completable.fromAction {
        binding.progressBarContainer.visibility = View.GONE
        binding.containerMatchingImages.visibility = View.VISIBLE
    }

    override fun showResultAnimationMode(result: FaceMatchResult) {
        val mark = if (result.isFaceMatched) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure
        binding.rightResultMark.setImageResource(mark)
        binding.bottomResultMark.setImageResource(mark)
        binding.containerUserAlreadyExists.visibility = if (result.isExistingUser) View.VISIBLE else View.GONE
    }

    override fun showResultSubmitOnlyMode(result: FaceMatchResult) {
        binding.progressBarContainer.visibility = View.GONE
        binding.submitOnlyState.setImageResource(R.drawable.onboard_sdk_ic_success)
    }

    override fun showLivenessCheckResult(passed: Boolean) {
        binding.spoofWarningContainer.visibility = if (passed) View.GONE else View.VISIBLE
    }

    override fun publishUserCancelled() {
        presenter.handleUserCancelled()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_MODULE = "faceMatch"
        private const val EXTRA_SPOOF_ATTEMPT = "spoofAttempt"

        /**
         * Starts the face match of [module]; [spoofAttempt] is the selfie's liveness verdict.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, module: FaceMatch, spoofAttempt: Boolean = false) {
            context.startActivity(
                Intent(context, FaceMatchActivity::class.java)
                    .putExtra(EXTRA_MODULE, module)
                    .putExtra(EXTRA_SPOOF_ATTEMPT, spoofAttempt)
            )
        }
    }
}
