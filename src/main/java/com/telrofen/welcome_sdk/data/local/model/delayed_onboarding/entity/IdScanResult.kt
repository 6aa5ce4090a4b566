package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored result of an ID scan step (id_scan_result), as IdScanRepository builds it; its
 * generated DAO, IdScanResultDaoImpl, reads the columns by position.
 */
@Entity(tableName = "id_scan_result")
class IdScanResult(
    @get:JvmName("getColumn2") val flowConfigId: Long,
    @get:JvmName("getColumn3") val scanStep: String?,
    @get:JvmName("isColumn4Set") val isClassified: Boolean,
    @get:JvmName("isColumn5Set") val hasFailReason: Boolean,
    @get:JvmName("getColumn6") val issueName: String?,
    @get:JvmName("getColumn7") val message: String?,
    @get:JvmName("getColumn8") val statusCode: Int,
    @get:JvmName("getColumn9") val issueCode: String?,
    @get:JvmName("getColumn10") val status: String?,
    @get:JvmName("getColumn11") val issueType: String?,
    @get:JvmName("getColumn12") val classification: String?
) {
    @PrimaryKey(autoGenerate = true)
    @get:JvmName("getColumn1")
    val id: Long = 0
}
