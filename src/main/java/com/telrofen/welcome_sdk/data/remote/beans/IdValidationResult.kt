package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The validation of a captured ID side, as IdScanRepository stores it: whether it was classified
 * and as what, its scan threshold, retry limit and ratio, the fail reason, and the issue that the
 * server named.
 */
class IdValidationResult(
    private val classified: Boolean,
    private val classification: String?,
    private val scanThreshold: Int,
    private val retryLimit: Int,
    private val ratio: Double,
    private val failReason: Any?,
    private val issueName: String?,
    private val message: String?,
    private val statusCode: Int,
    private val issueCode: String?
) {
    fun isClassified(): Boolean = classified

    fun getClassification(): String? = classification

    fun scanThreshold(): Int = scanThreshold

    fun retryLimit(): Int = retryLimit

    fun ratio(): Double = ratio

    fun hasFailReason(): Boolean = failReason != null

    fun signatureBuilder(): Any? = failReason

    fun getIssueName(): String? = issueName

    fun getMessage(): String? = message

    fun getStatusCode(): Int = statusCode

    fun getIssueCode(): String? = issueCode
}
