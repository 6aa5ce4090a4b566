package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ui.BaseFragment
import com.telrofen.welcome_sdk.databinding.FragmentVideoUploadBinding
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * Uploads the recorded video selfie through its presenter, showing the upload, its success or its
 * failure with a Try again; the host hears when the video selfie may go on, and whether the upload
 * succeeded.
 */
class VideoUploadFragment : BaseFragment<VideoUploadFragment.Listener>(), VideoUploadContract.View {
    @Inject
    lateinit var mPresenter: VideoUploadPresenter

    private lateinit var binding: FragmentVideoUploadBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoUploadBinding.inflate(inflater, container)
        DaggerVideoUploadComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoUploadPresenterModule(VideoUploadPresenterModule(this))
            .build()
            .inject(this)
        binding.btnTryAgain.setOnClickListener { upload() }
        upload()
        return binding.root
    }

    private fun upload() {
        show(binding.containerUploading)
        mPresenter.uploadVideo()
    }

    private fun show(container: View) {
        listOf(binding.containerUploading, binding.containerSuccess, binding.containerFailure).forEach {
            it.visibility = if (it == container) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun startNextStep(success: Boolean) {
        listener.onVideoUploadFinished(success)
    }

    override fun showError() {
        show(binding.containerFailure)
    }

    override fun showSuccess() {
        show(binding.containerSuccess)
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
        fun onVideoUploadFinished(success: Boolean)
    }
}
