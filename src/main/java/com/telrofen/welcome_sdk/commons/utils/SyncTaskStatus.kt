package com.telrofen.welcome_sdk.commons.utils

import retrofit2.HttpException

/**
 * The status of a delayed-onboarding upload that failed: the server's HTTP status, or
 * [NO_RESPONSE] when no answer came (offline, timed out, or a local error).
 */
const val NO_RESPONSE = -1

fun throwableToSyncTaskStatus(error: Throwable): Int = if (error is HttpException) error.code() else NO_RESPONSE

/**
 * A client error: the server answered and sending the same data again would not change its
 * answer, so the synchronizer stores the error as the module's result. Server errors and no
 * response leave the module unsynced, to be sent again at the next sync.
 */
fun isRecoverableStatus(status: Int): Boolean = status in 400..499
