package com.telrofen.welcome_sdk.ui.email_address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.exceptions.ModuleNotAvailableException
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Hosts EmailAddressFragment for the Email module; its presenter publishes the address on the
 * facade's emailAddressBus. The OTP step that an address may still need is not in the tree: such an
 * address ends the module with an error.
 */
class EmailAddressActivity : BaseActivity(), EmailAddressFragment.Listener {

    override val module = Modules.EMAIL
    override val screenName = ScreenName.EMAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = intent.getSerializableExtra(EXTRA_MODULE) as Email
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, EmailAddressFragment.newInstance(email.otpVerificationEnabled)).commit()
    }

    override fun onEmailProvidedOtpRequired(email: String) {
        publish(EmailAddressResult(ResultCode.ERROR, ModuleNotAvailableException(Modules.OTP), email))
        finish()
    }

    override fun publishUserCancelled() {
        super.publishUserCancelled()
        publish(EmailAddressResult(ResultCode.USER_CANCELLED))
    }

    private fun publish(result: EmailAddressResult) = IncodeWelcome.getInstance().emailAddressBus.onNext(result)

    companion object {
        private const val EXTRA_MODULE = "email"

        @JvmStatic
        fun start(context: Context, email: Email) {
            context.startActivity(Intent(context, EmailAddressActivity::class.java).putExtra(EXTRA_MODULE, email))
        }
    }
}
