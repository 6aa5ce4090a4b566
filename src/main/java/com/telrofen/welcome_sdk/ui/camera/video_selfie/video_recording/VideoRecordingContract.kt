package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.camera.CameraContract
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState

/**
 * The video selfie's recording screen, which shows its steps, and the presenter that runs them.
 */
interface VideoRecordingContract {
    interface View : CameraContract.View {
        fun onError(throwable: Throwable)

        fun setSelfieUiState(state: UiState, @StringRes message: Int)

        /** Shows or hides the face circle; [onDone] runs once it is done. */
        fun setSelfieUiVisible(visible: Boolean, onDone: Runnable?)

        fun hideCircleCameraOutline()

        fun showNoNetworkMessage(step: VideoSelfieScanState)

        fun setFeedbackBottomVisible(visible: Boolean)

        /** The top warnings: lenses and a face mask. */
        fun setFeedbackTopVisible(lenses: Boolean, mask: Boolean)

        fun setFeedbackCenterVisible(visible: Boolean)

        fun showFeedbackCenter(text: String)

        fun setDocumentUiVisible(visible: Boolean)

        fun setVoiceConsentUiVisible(visible: Boolean)

        fun setVoiceConsentUiDone(done: Boolean)

        fun setBackgroundFullscreenOverlayVisible(visible: Boolean)

        fun showProcessingUi()

        fun hideProcessingUi()

        /** Every step is done. */
        fun onRecordingFinished()
    }

    interface Presenter : BasePresenter {
        /** Runs the module's steps, one after the other. */
        fun start(module: VideoSelfie)

        fun onContinueClicked()

        /** The face circle's place on a screen of the given size. */
        fun setFaceArea(area: Rect, screenWidth: Int, screenHeight: Int)
    }
}
