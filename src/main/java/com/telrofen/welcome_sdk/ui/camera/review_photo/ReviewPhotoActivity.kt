package com.telrofen.welcome_sdk.ui.camera.review_photo

import android.app.Activity
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.databinding.ReviewPhotoBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils

/**
 * Shows the picture of a captured document: Continue keeps it (RESULT_OK), Scan again deletes it so
 * that the capture takes another (RESULT_CANCELED).
 */
class ReviewPhotoActivity : BaseActivity(), ReviewPhotoContract.View {
    @JvmField
    var mReviewPhotoPresenter: ReviewPhotoPresenter? = null

    override val module = Modules.DOCUMENT_CAPTURE
    override val screenName = ScreenName.REVIEW_PHOTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ReviewPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DaggerReviewPhotoComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .reviewPhotoPresenterModule(ReviewPhotoPresenterModule(this))
            .build()
            .inject(this)
        val presenter = mReviewPhotoPresenter!!
        val documentType = intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE) as DocumentType? ?: DocumentType.NONE
        presenter.getImageFile(documentType)?.let { binding.imageView.setImageBitmap(BitmapUtils.getBitmapFromFile(it)) }
        binding.btnContinue.setOnClickListener {
            presenter.sendEvent(Event.CONTINUE, module, screenName)
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.btnScanAgain.setOnClickListener {
            presenter.deleteTempFiles(documentType)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        const val EXTRA_DOCUMENT_TYPE = "documentType"
    }
}
