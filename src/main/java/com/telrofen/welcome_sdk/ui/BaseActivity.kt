package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

/**
 * Base of the SDK's screens: the repository, the module and screen they belong to, the exit
 * confirmation, the no-network message and the chained start of the next screen.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    abstract val module: Modules

    abstract val screenName: ScreenName

    /**
     * A screen that is not closeable ignores Back.
     */
    open val isScreenCloseable: Boolean
        get() = true

    val repo: IncodeWelcomeRepository
        get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository

    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    private var retryAction: () -> Unit = NoNetworkSnackbarRetryAction

    val noNetworkSnackbarRetryAction: () -> Unit
        get() = retryAction

    fun setNoNetworkSnackbarRetryAction(action: () -> Unit) {
        retryAction = action
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(RestringWrapContext.perform(newBase))
    }

    open fun isDelayedOnboardingSupported(): Boolean = false

    open fun shouldSkipExitConfirmation(): Boolean = false

    override fun getContext(): Context = this

    override fun closeScreen() {
        finish()
    }

    override fun showNoNetworkMessage() {
        AlertDialog.Builder(this)
            .setMessage(R.string.onboard_sdk_no_internet_connection)
            .setPositiveButton(R.string.onboard_sdk_retry) { _, _ -> ComposeViewUpdateAction(this).invoke() }
            .create().show()
    }

    override fun showNoNetworkMessage(retryAction: () -> Unit) {
        setNoNetworkSnackbarRetryAction(retryAction)
        showNoNetworkMessage()
    }

    override fun onBackPressed() {
        if (isScreenCloseable) {
            showExitDialog { _, _ -> publishUserCancelled() }
        }
    }

    /**
     * Called when the user confirmed leaving the screen; the screen publishes its cancelled result.
     */
    open fun publishUserCancelled() {
        finish()
    }

    /**
     * Asks the user to confirm leaving the module; [onExit] runs when they do.
     */
    fun showExitDialog(onExit: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setTitle(R.string.onboard_sdk_exit_title)
            .setMessage(R.string.onboard_sdk_exit_message)
            .setPositiveButton(R.string.onboard_sdk_exit_confirm, onExit)
            .setNegativeButton(R.string.onboard_sdk_exit_cancel) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    fun announceForAccessibility(@StringRes text: Int) {
        window.decorView.announceForAccessibility(getString(text))
    }

    /** Reads [text] out to the user, through the accessibility service. */
    fun playVoiceOver(@StringRes text: Int) = announceForAccessibility(text)

    /**
     * Starts the next screen of the module from this one.
     */
    fun startActivityChained(intent: Intent) {
        startActivity(intent)
    }
}
