package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * The server's answer to an added face: the face's status (a SelfieStatusCodes code), its match
 * confidence and liveness score (-1 when none), and what it saw on the face.
 */
@Keep
class ApiResponse {
    var status: Int = 0
    var confidence: Double = 0.0
    var score: Double = -1.0
    var hasFaceMask: Boolean? = false
    private val hasLenses: Boolean = false
    private val hasClosedEyes: Boolean = false

    fun hasLenses(): Boolean = hasLenses

    fun hasClosedEyes(): Boolean = hasClosedEyes
}
