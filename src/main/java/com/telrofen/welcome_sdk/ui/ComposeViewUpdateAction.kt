package com.telrofen.welcome_sdk.ui

internal class ComposeViewUpdateAction(private val activity: BaseActivity) : () -> Unit {

    override fun invoke() {
        activity.noNetworkSnackbarRetryAction.invoke()
    }
}
