package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class SelfieScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val spoofConfidence: Double = -1.0,
    val isSpoofAttempt: Boolean? = null,
    val recognitionConfidence: Double = -1.0,
    val isFaceMatched: Boolean? = null,
    val ageConfidence: Double = -1.0,
    val croppedSelfieImgPath: String? = null,
    val fullFrameSelfieImgPath: String? = null,
    val selfieBase64: String? = null,
    val status: Int = 0,
    val selfieEncryptedBase64: String? = null,
    val customerUUID: String? = null,
    val interviewId: String? = null,
    val existingInterviewId: String? = null,
    val faceLoginResult: FaceLoginResult? = null
) : BaseResult(resultCode, error)
