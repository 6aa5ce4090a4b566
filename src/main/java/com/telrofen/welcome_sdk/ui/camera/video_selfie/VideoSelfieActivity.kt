package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadFragment
import javax.inject.Inject

/**
 * The video selfie: its recording, then the upload of the video; the result goes out on the facade's
 * videoSelfieBus through the presenter (a failed step or upload as an error, leaving as cancelled).
 */
class VideoSelfieActivity : BaseActivity(), VideoSelfieContract.View, VideoRecordingFragment.Listener,
    VideoUploadFragment.Listener {

    @Inject
    lateinit var presenter: VideoSelfiePresenter

    private val containerId = View.generateViewId()

    override val screenName: ScreenName
        get() = ScreenName.VIDEO_SELFIE

    override val module: Modules
        get() = Modules.VIDEO_ONBOARDING

    override val videoSelfie: VideoSelfie
        get() = intent.getSerializableExtra(EXTRA_MODULE) as VideoSelfie

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = containerId })
        DaggerVideoSelfieComponent.builder()
            .videoSelfiePresenterModule(VideoSelfiePresenterModule(this))
            .build()
            .inject(this)
        supportFragmentManager.beginTransaction().replace(containerId, VideoRecordingFragment()).commit()
    }

    override fun onRecordingFinished() {
        supportFragmentManager.beginTransaction().replace(containerId, VideoUploadFragment()).commit()
    }

    override fun onRecordingFailed(error: Throwable) {
        presenter.publishResult(VideoSelfieResult(ResultCode.ERROR, error))
    }

    override fun onVideoUploadFinished(success: Boolean) {
        presenter.publishResult(VideoSelfieResult(if (success) ResultCode.SUCCESS else ResultCode.ERROR))
    }

    override fun publishUserCancelled() {
        presenter.publishResult(VideoSelfieResult(ResultCode.USER_CANCELLED))
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_MODULE = "videoSelfie"

        @JvmStatic
        fun start(context: Context, videoSelfie: VideoSelfie) {
            context.startActivity(Intent(context, VideoSelfieActivity::class.java).putExtra(EXTRA_MODULE, videoSelfie))
        }
    }
}
