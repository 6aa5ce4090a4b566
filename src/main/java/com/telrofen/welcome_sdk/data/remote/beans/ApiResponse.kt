package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * The server's answer to an added face: the face's status (a SelfieStatusCodes code), its match
 * confidence and liveness score (-1 when none), its value, what it saw on the face and whether it was
 * bright enough, rejected, flagged or failed. In delayed onboarding the selfie synchronizer also keeps
 * an error that it stores in place of an answer.
 */
@Keep
class ApiResponse() {
    var status: Int = 0
    var confidence: Double = 0.0
    var score: Double = -1.0
    var hasFaceMask: Boolean? = false
    private val hasLenses: Boolean = false
    private val hasClosedEyes: Boolean = false
    private val value: Double? = null
    private val brightEnough: Boolean = true
    private val rejected: Boolean = false
    private val flagged: Boolean? = null
    private val failed: Boolean = false

    var error: Throwable? = null
        private set

    constructor(error: Throwable) : this() {
        this.error = error
    }

    fun hasLenses(): Boolean = hasLenses

    fun hasClosedEyes(): Boolean = hasClosedEyes

    fun hasValue(): Boolean = value != null

    fun getValue(): Double? = value

    fun isBrightEnough(): Boolean = brightEnough

    fun isRejected(): Boolean = rejected

    fun isFlagged(): Boolean? = flagged

    fun isFailed(): Boolean = failed || error != null
}
