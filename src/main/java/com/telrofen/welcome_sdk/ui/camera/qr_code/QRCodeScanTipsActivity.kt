/*
 * Shows the QR scan tips screen. A tap on continue disables the button, starts QRCodeScanActivity
 * and finishes this activity, so back does not return to the tips.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Intent
import android.os.Bundle

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.QrTipBinding as QrCodeScanTipsBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class QRCodeScanTipsActivity : BaseActivity() {
    private lateinit var binding: QrCodeScanTipsBinding
    override val module = Modules.QR_SCAN
    override val screenName = ScreenName.QR_TUTORIAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QrCodeScanTipsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        binding.continueButton.setOnClickListener { onNextClick() }
    }

    private fun onNextClick() {
        // Disabling first stops a repeated tap from launching a second scan screen before finish
        // takes effect.
        binding.continueButton.isEnabled = false
        openQrCodeScan()
    }

    private fun openQrCodeScan() {
        startActivity(Intent(this, QRCodeScanActivity::class.java))
        finish()
    }
}
