package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.data.remote.beans.QueueInfo

/**
 * The stored selfie scan and its result, as the selfie repository (LimitedQueue) builds them and
 * their generated DAOs (SelfieScanDaoImpl, SelfieScanResultConverters) bind them.
 */
object SelfieScanModels {

    @Entity(tableName = "selfie_scan")
    data class SelfieScan(
        @PrimaryKey(autoGenerate = true) val id: Long,
        @get:JvmName("getPath") val base64SelfieImage: String?,
        @get:JvmName("getCreatedAt") val facePhotoAttestation: Map<String, Float>?,
        val status: QueueInfo,
        val isUploaded: Boolean,
        @get:JvmName("isDeleted") val hasResult: Boolean
    )

    @Entity(tableName = "selfie_scan_result")
    class SelfieScanResult(
        @get:JvmName("getStatus") val selfieScanId: Long,
        @get:JvmName("isCompleted") val isSuccess: Boolean,
        @get:JvmName("getImagePath") val resultType: String?,
        @get:JvmName("getErrorMessage") val label: String?
    ) {
        @PrimaryKey(autoGenerate = true)
        @get:JvmName("getSessionId")
        val id: Long = 0
    }
}
