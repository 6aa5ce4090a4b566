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

        binding.btnContinue.setOnClickListener { v ->
            v.preventDoubleClick()
            setResult(RESULT_OK)
            closeScreen()
        }
    }

    override fun showResults(idType: IdType) {
        binding.previewContainer.visibility = View.VISIBLE
        TransitionManager.beginDelayedTransition(binding.previewContainer)

        binding.previewIdFront.setPadding(framePadding, framePadding, framePadding, framePadding)
        val p = binding.frontIdStatusContainer.layoutParams as ConstraintLayout.LayoutParams
        p.setMargins(framePadding, framePadding, framePadding, framePadding)
        binding.frontIdStatusContainer.layoutParams = p

        showFrontResult(binding, idType)
        val isPassport = IdType.PASSPORT == idType
        setBackPanelVisible(binding, !isPassport)
        if (!isPassport) {
            showBackResult(binding, idType)
        }
    }

    private fun showBackResult(binding: ReferredToExecutiveBinding, idType: IdType) {
        if (mPresenter.backIdResult == 0) {
            binding.previewIdBack.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.totalFailureBackIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.tvTotalFailureBackIdStatus.setText(R.string.onboard_sdk_validation_back_id_scan_success)
        } else {
            binding.previewIdBack.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.totalFailureBackIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.tvTotalFailureBackIdStatus.setText(R.string.onboard_sdk_validation_back_id_scan_failure)
        }
        showPreview(idType, ScanStep.BACK, binding.previewIdBack)
    }

    private fun showFrontResult(binding: ReferredToExecutiveBinding, idType: IdType) {
        if (mPresenter.frontIdResult == 0) {
            binding.previewIdFront.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.totalFailureFrontIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.tvTotalFailureFrontIdStatus.setText(R.string.onboard_sdk_validation_front_id_scan_success)
        } else {
            binding.previewIdFront.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.totalFailureFrontIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.tvTotalFailureFrontIdStatus.setText(
                if (IdType.PASSPORT != idType) R.string.onboard_sdk_validation_front_id_scan_failure
                else R.string.onboard_sdk_validation_passport_scan_failure
            )
        }
        showPreview(idType, ScanStep.FRONT, this.binding.previewIdFront)
    }

    private fun setBackPanelVisible(binding: ReferredToExecutiveBinding, visible: Boolean) {
        binding.previewIdBack.visibility = if (visible) View.VISIBLE else View.GONE
        binding.backIdStatusContainer.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.previewIdBack.setPadding(framePadding, framePadding, framePadding, framePadding)
            val p = binding.backIdStatusContainer.layoutParams as ConstraintLayout.LayoutParams
            p.setMargins(framePadding, framePadding, framePadding, framePadding)
            binding.backIdStatusContainer.layoutParams = p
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
