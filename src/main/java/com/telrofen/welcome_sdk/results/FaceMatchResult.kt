package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IdCategory

@Keep
class FaceMatchResult @JvmOverloads constructor(
    resultCode: ResultCode = ResultCode.ERROR,
    error: Throwable? = null,
    val idConfidence: Double = -1.0,
    val secondIdConfidence: Double = -1.0,
    val nfcSelfieConfidence: Double = -1.0,
    val nfcIdConfidence: Double = -1.0,
    val isFaceMatched: Boolean = false,
    val idCategories: List<IdCategory> = emptyList(),
    val isExistingUser: Boolean = false,
    val existingInterviewId: String? = null,
    val isNameMatched: Boolean = false
) : BaseResult(resultCode, error)
