package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.FaceLoginResult

/**
 * The server's answer to a face login.
 */
@Keep
class ResponseFaceLogin(
    val faceMatch: Boolean,
    val customerId: String?,
    val interviewId: String?,
    val interviewToken: String?,
    val token: String?,
    val transactionId: String?
)

fun ResponseFaceLogin.toFaceLoginResult() = FaceLoginResult(
    faceMatch,
    customerId,
    interviewId,
    interviewToken,
    token,
    transactionId,
)
