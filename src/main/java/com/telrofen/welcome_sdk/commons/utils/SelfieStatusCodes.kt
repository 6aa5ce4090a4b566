package com.telrofen.welcome_sdk.commons.utils

import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException

/**
 * The statuses of an added face, and the message the capture shows for each.
 */
object SelfieStatusCodes {
    private const val OK = 0
    private const val LENSES_DETECTED = 1
    private const val MASK_DETECTED = 2
    private const val EYES_CLOSED = 3
    private const val NO_CONNECTIVITY = 4
    private const val ERROR = 5

    @JvmStatic
    fun lensesDetected(): Int = LENSES_DETECTED

    @JvmStatic
    fun maskDetected(): Int = MASK_DETECTED

    @JvmStatic
    fun eyesClosed(): Int = EYES_CLOSED

    /**
     * The status of a face whose upload failed with [error].
     */
    @JvmStatic
    fun fromError(error: Throwable): Int = if (error is NoConnectivityException) NO_CONNECTIVITY else ERROR

    @JvmStatic
    @StringRes
    fun messageFor(status: Int): Int = when (status) {
        LENSES_DETECTED -> R.string.onboard_sdk_feedback_remove_lenses
        MASK_DETECTED -> R.string.onboard_sdk_feedback_face_mask_detected
        EYES_CLOSED -> R.string.onboard_sdk_feedback_open_eyes
        NO_CONNECTIVITY -> R.string.onboard_sdk_video_selfie_feedback_no_network
        OK -> R.string.onboard_sdk_video_selfie_feedback_selfie
        else -> R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue
    }
}
