/*
 * Builds a successful SelfieScanResult whose only caller-supplied value is the token, placed
 * inside a FaceLoginResult whose first flag is true; create just delegates to Builder.build.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.results.FaceLoginResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult

import kotlin.jvm.JvmStatic

object SelfieScanResults {

    @JvmStatic
    fun create(token: String?): SelfieScanResult {
        return Builder.build(token)
    }

    object Builder {
        @JvmStatic
        fun build(token: String?): SelfieScanResult {
            // Fields not filled from the token take the fixed null, -1.0 and 9 values in these
            // positions.
            return SelfieScanResult(
                ResultCode.SUCCESS, null, -1.0, null, -1.0, null, -1.0, null,
                null, null, 9, null, null, null, null,
                FaceLoginResult(true, null, null, null, null, token)
            )
        }
    }

}
