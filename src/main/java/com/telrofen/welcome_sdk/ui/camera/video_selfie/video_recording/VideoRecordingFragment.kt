package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.BaseFragment
import com.telrofen.welcome_sdk.databinding.VideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The video selfie's recording: the front camera's preview with the face circle, the feedback of the
 * step that runs, and the Continue button of the steps that wait for the user. Its presenter runs the
 * host's module; the host hears when every step is done or one failed.
 */
class VideoRecordingFragment : BaseFragment<VideoRecordingFragment.Listener>(), VideoRecordingContract.View {
    @Inject
    lateinit var mPresenter: VideoRecordingPresenter

    private lateinit var binding: VideoRecordingBinding
    private var camera: Camera? = null
    private var cameraPreview: CameraPreview? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoRecordingBinding.inflate(inflater, container)
        DaggerVideoRecordingComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoRecordingPresenterModule(VideoRecordingPresenterModule(this))
            .build()
            .inject(this)
        binding.btnContinue.setOnClickListener { mPresenter.onContinueClicked() }
        binding.root.addOnLayoutChangeListener(LayoutChangeListener(binding.circleMainAnchor, Rect()) {
            mPresenter.setFaceArea(it, binding.root.width, binding.root.height)
        })
        mPresenter.start(listener.videoSelfie)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.CameraInfo().also { info -> Camera.getCameraInfo(it, info) }.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: return
        val opened = Camera.open(cameraId).also { camera = it }
        val rotation = requireActivity().windowManager.defaultDisplay.rotation * 90
        cameraPreview = CameraPreview(
            this, mPresenter, opened, AndroidSchedulers.mainThread(), cameraId, rotation,
            resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels, 1, true, 1920, 720, false
        ).also { binding.root.findViewById<FrameLayout>(R.id.camera_preview).addView(it) }
    }

    override fun onPause() {
        cameraPreview?.let { binding.root.findViewById<FrameLayout>(R.id.camera_preview).removeView(it) }
        cameraPreview = null
        camera?.run {
            setPreviewCallback(null)
            release()
        }
        camera = null
        super.onPause()
    }

    override fun onDestroyView() {
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun onPreviewLayoutChanged(surfaceWidth: Int, surfaceHeight: Int, previewWidth: Int, previewHeight: Int) {
    }

    override fun onError(throwable: Throwable) {
        listener.onRecordingFailed(throwable)
    }

    override fun setSelfieUiState(state: UiState, message: Int) {
        binding.tvFeedbackBottom.setText(message)
        val outlines = mapOf(
            UiState.FEEDBACK to binding.ivGrayCircleCameraOutline,
            UiState.PROCESSING to binding.ivDetectingCameraOutline,
            UiState.WARNING to binding.ivFailCameraOutline,
            UiState.ERROR to binding.ivFailCircleCameraOutline,
            UiState.SUCCESS to binding.ivSuccessCameraOutline,
            UiState.DONE_WITH_ERROR to binding.ivFailContinueCircleCameraOutline
        )
        outlines.forEach { (outlineState, outline) -> outline.visibility = if (outlineState == state) View.VISIBLE else View.GONE }
    }

    override fun setSelfieUiVisible(visible: Boolean, onDone: Runnable?) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.cameraOverlay.visibility = visibility
        binding.placeholderFace.visibility = visibility
        binding.ivBaseGrayCircleCameraOutline.visibility = visibility
        onDone?.run()
    }

    override fun hideCircleCameraOutline() {
        listOf(
            binding.ivBaseGrayCircleCameraOutline, binding.ivGrayCircleCameraOutline, binding.ivDetectingCameraOutline,
            binding.ivFailCameraOutline, binding.ivFailCircleCameraOutline, binding.ivSuccessCameraOutline,
            binding.ivFailContinueCircleCameraOutline
        ).forEach { it.visibility = View.GONE }
    }

    override fun showNoNetworkMessage(step: VideoSelfieScanState) {
        showNoNetworkMessage()
    }

    override fun setFeedbackBottomVisible(visible: Boolean) {
        binding.tvFeedbackBottom.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setFeedbackTopVisible(lenses: Boolean, mask: Boolean) {
        binding.layoutFeedbackTopLenses.visibility = if (lenses) View.VISIBLE else View.GONE
        binding.layoutFeedbackTopMask.visibility = if (mask) View.VISIBLE else View.GONE
    }

    override fun setFeedbackCenterVisible(visible: Boolean) {
        binding.tvFeedbackCenter.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showFeedbackCenter(text: String) {
        binding.tvFeedbackCenter.text = text
    }

    override fun setDocumentUiVisible(visible: Boolean) {
        binding.txtShowDocumentLabel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.btnContinue.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setVoiceConsentUiVisible(visible: Boolean) {
        binding.ivMicrophone.visibility = if (visible) View.VISIBLE else View.GONE
        binding.btnContinue.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setVoiceConsentUiDone(done: Boolean) {
        binding.ivMicrophone.isSelected = done
    }

    override fun setBackgroundFullscreenOverlayVisible(visible: Boolean) {
        binding.ivBlurFrame.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showProcessingUi() {
        binding.containerProcessing.visibility = View.VISIBLE
    }

    override fun hideProcessingUi() {
        binding.containerProcessing.visibility = View.GONE
    }

    override fun onRecordingFinished() {
        listener.onRecordingFinished()
    }

    override fun closeScreen() {
        activity?.finish()
    }

    override fun showNoNetworkMessage() {
        (activity as BaseActivity).showNoNetworkMessage()
    }

    override fun showNoNetworkMessage(retryAction: () -> Unit) {
        (activity as BaseActivity).showNoNetworkMessage(retryAction)
    }

    interface Listener {
        val videoSelfie: VideoSelfie

        fun onRecordingFinished()

        fun onRecordingFailed(error: Throwable)
    }
}
