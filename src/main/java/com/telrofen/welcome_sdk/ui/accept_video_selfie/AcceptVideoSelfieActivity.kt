package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.AcceptVideoSelfieBinding as ActivityAcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class AcceptVideoSelfieActivity : BaseActivity() {

    private lateinit var binding: ActivityAcceptVideoSelfieBinding

    override val screenName: ScreenName
        get() = ScreenName.ACCEPT_VIDEO_SELFIE

    override val module: Modules
        get() = Modules.ACCEPT_VIDEO_SELFIE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnAccept.setOnClickListener {
            it.preventDoubleClick()
            acceptAndFinish()
        }
    }

    private fun acceptAndFinish() {
        IncodeWelcome.getInstance().getAcceptVideoSelfieBus().onNext(AcceptVideoSelfieResult(ResultCode.SUCCESS))
        finish()
    }

    override fun onBackPressed() {
        IncodeWelcome.getInstance().getAcceptVideoSelfieBus().onNext(AcceptVideoSelfieResult(ResultCode.USER_CANCELLED))
        super.onBackPressed()
    }
}
