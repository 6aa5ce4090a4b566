package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.f

import com.telrofen.welcome_sdk.data.remote.beans.AddFaceRequestData

/**
 * A stored selfie as SelfieScanSynchronizer sends it: whether it is synced already, its image file,
 * the face metadata and request data that go with the upload, and the id of the stored scan under
 * which the answer is saved.
 */
class SelfieScanModels(
    private val synced: Boolean,
    private val imagePath: String?,
    private val metadata: Map<String, Float>?,
    private val requestData: AddFaceRequestData,
    private val selfieScanId: Long
) {
    fun isSynced(): Boolean = synced

    fun imagePath(): String? = imagePath

    fun isFlow(): Map<String, Float>? = metadata

    fun isDigit(): AddFaceRequestData = requestData

    fun sessionToken(): Long = selfieScanId
}
