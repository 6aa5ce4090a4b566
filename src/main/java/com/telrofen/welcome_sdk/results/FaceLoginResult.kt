package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class FaceLoginResult(
    val faceMatched: Boolean,
    val customerUUID: String?,
    val interviewId: String?,
    val interviewToken: String?,
    val token: String?,
    val transactionId: String?
)
