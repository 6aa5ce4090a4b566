package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.databinding.ReferredToExecutiveBinding
import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.modules.IdScan.ScanStep
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class ReferredToExecutiveActivity : BaseActivity(),
    ReferredToExecutiveContract.View {

    @Inject lateinit var mPresenter: ReferredToExecutivePresenter

    private lateinit var binding: ReferredToExecutiveBinding
    private val framePadding by lazy {
        resources.getDimension(R.dimen.onboard_sdk_photo_preview_frame_thickness).toInt()
    }

    override val screenName: ScreenName

        get() = ScreenName.ID_SUMMARY

    override val module: Modules

        get() = Modules.ID

    override fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        showExitDialog(
            DialogInterface.OnClickListener { _, _ ->
                IncodeWelcome.getInstance()
                    .idProcessBus
                    .onNext(IdProcessResult(ResultCode.USER_CANCELLED))
                finish()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReferredToExecutiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val repoComponent =
            IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent

        DaggerReferredToExecutiveComponent.builder()
            .incodeWelcomeRepositoryComponent(repoComponent)
            .referredToExecutivePresenterModule(ReferredToExecutivePresenterModule(this))
            .build()
            .inject(this)

        mPresenter.init()

        binding.doneButton.setOnClickListener { v ->
            preventDoubleClick(v)
            setResult(RESULT_OK)
            closeScreen()
        }
    }

    override fun showResults(idType: IdType) {
        binding.resultsView.visibility = View.VISIBLE
        TransitionManager.beginDelayedTransition(binding.resultsView)

        binding.frontPhoto.setPadding(framePadding, framePadding, framePadding, framePadding)
        val p = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
        p.setMargins(framePadding, framePadding, framePadding, framePadding)
        binding.contentLayout.layoutParams = p

        showFrontResult(binding, idType)
        val isPassport = IdType.PASSPORT == idType
        setBackPanelVisible(binding, !isPassport)
        if (!isPassport) {
            showBackResult(binding, idType)
        }
    }

    private fun showBackResult(binding: ReferredToExecutiveBinding, idType: IdType) {
        if (mPresenter.backIdResult == 0) {
            binding.photoFrame.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.statusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.statusText.setText(R.string.onboard_sdk_validation_back_id_scan_success)
        } else {
            binding.photoFrame.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.statusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.statusText.setText(R.string.onboard_sdk_validation_back_id_scan_failure)
        }
        showPreview(idType, ScanStep.BACK, binding.photoFrame)
    }

    private fun showFrontResult(binding: ReferredToExecutiveBinding, idType: IdType) {
        if (mPresenter.frontIdResult == 0) {
            binding.frontPhoto.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.frontStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.frontStatusText.setText(R.string.onboard_sdk_validation_front_id_scan_success)
        } else {
            binding.frontPhoto.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.frontStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.frontStatusText.setText(
                if (IdType.PASSPORT != idType) R.string.onboard_sdk_validation_front_id_scan_failure
                else R.string.onboard_sdk_validation_passport_scan_failure
            )
        }
        showPreview(idType, ScanStep.FRONT, this.binding.frontPhoto)
    }

    private fun setBackPanelVisible(binding: ReferredToExecutiveBinding, visible: Boolean) {
        binding.photoFrame.visibility = if (visible) View.VISIBLE else View.GONE
        binding.actionArea.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.photoFrame.setPadding(framePadding, framePadding, framePadding, framePadding)
            val p = binding.actionArea.layoutParams as ConstraintLayout.LayoutParams
            p.setMargins(framePadding, framePadding, framePadding, framePadding)
            binding.actionArea.layoutParams = p
        }
    }

    private fun showPreview(idType: IdType, scanStep: ScanStep, imageView: ImageView) {
        val imageFile = mPresenter.getImageFile(idType, scanStep)
        val bitmap = if (imageFile.exists()) BitmapUtils.getBitmapFromFile(imageFile) else null
        if (bitmap == null) {
            setPhotoPreviewMargins(imageView)
            return
        }
        val rotatedBitmap =
            if (bitmap.height > bitmap.width) BitmapUtils.rotateBitmap(bitmap, 90f) else bitmap
        if (rotatedBitmap == null) return

        val margin =
            resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        val scaleRatio = rotatedBitmap.width.toFloat() / rotatedBitmap.height
        var imageViewWidth = screenWidth - margin * 2 - (framePadding * 2)
        // Shrink the width of images narrower than a 3:4 aspect ratio
        if (scaleRatio < 0.75f) {
            imageViewWidth = (imageViewWidth * (scaleRatio / 0.75f)).toInt()
        }
        val imageViewHeight = (imageViewWidth / scaleRatio).toInt()
        val overlayViewWidth = imageViewWidth + (framePadding * 2)
        val overlayViewHeight = framePadding * 2 + imageViewHeight
        val scaleFactor = rotatedBitmap.height.toFloat() / imageViewHeight
        val cornerRadius =
            (resources.getDimension(R.dimen.onboard_sdk_rounded_rectangle_inner_radius).toInt() * scaleFactor).toInt()
        Glide.with(this)
            .load(rotatedBitmap)
            .transform(RoundedCorners(cornerRadius))
            .into(imageView)
        imageView.post {
            val p = imageView.layoutParams as ConstraintLayout.LayoutParams
            p.width = overlayViewWidth
            p.height = overlayViewHeight
            imageView.layoutParams = p
        }
    }

    private fun setPhotoPreviewMargins(imageView: ImageView) {
        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
        val margin =
            resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        params.marginStart = margin
        params.marginEnd = margin
        imageView.layoutParams = params
    }

    companion object {
        @JvmStatic
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, ReferredToExecutiveActivity::class.java)
            activity.startActivityForResult(intent, 1)
        }
    }
}
