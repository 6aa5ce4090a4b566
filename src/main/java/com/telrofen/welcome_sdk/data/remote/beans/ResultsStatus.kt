package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.R

/**
 * The overall verdict of a session's verification, with the icon and colour that show it and the
 * mark on the user's avatar.
 */
@Keep
enum class ResultsStatus(
    @DrawableRes val iconResId: Int,
    @ColorRes val colorResId: Int,
    @DrawableRes val avatarIconResId: Int
) {
    OK(R.drawable.onboard_sdk_results_status_ok, R.color.onboard_sdk_results_ok, R.drawable.onboard_sdk_ic_success),
    MANUAL(R.drawable.onboard_sdk_results_status_warn, R.color.onboard_sdk_results_warn, R.drawable.onboard_sdk_results_status_warn),
    WARN(R.drawable.onboard_sdk_results_status_warn, R.color.onboard_sdk_results_warn, R.drawable.onboard_sdk_results_status_warn),
    FAIL(R.drawable.onboard_sdk_results_status_fail, R.color.onboard_sdk_results_fail, R.drawable.onboard_sdk_ic_failure),
    UNKNOWN(R.drawable.onboard_sdk_results_status_unknown, R.color.onboard_sdk_results_unknown, R.drawable.onboard_sdk_results_status_unknown)
}
