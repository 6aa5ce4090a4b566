package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults
import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus

/**
 * The end of the results screen: the session's score and the parts of its results.
 */
@Keep
class UserScoreResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val scoreText: String? = null,
    val scoreStatus: ResultsStatus? = null,
    val idValidation: IdVerificationResults? = null,
    val liveness: LivenessCheckResults? = null,
    val faceRecognition: FacialRecognitionResults? = null,
    val governmentValidation: GovernmentValidationResults? = null,
    val additionalResults: Map<String, Any?>? = null
) : BaseResult(resultCode, error)
