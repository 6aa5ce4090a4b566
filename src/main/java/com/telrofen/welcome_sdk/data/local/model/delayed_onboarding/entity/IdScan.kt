package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

@Entity(tableName = "id_scan")
data class IdScan(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "front_id_image_path")
    val frontIdImagePath: String?,
    @ColumnInfo(name = "back_id_image_path")
    val backIdImagePath: String?,
    @ColumnInfo(name = "id_type")
    val idType: String?,
    @ColumnInfo(name = "is_second_id")
    val isSecondId: Boolean,
    @ColumnInfo(name = "scan_step")
    val scanStep: String?,
    @ColumnInfo(name = "capture_type")
    val captureType: CaptureType,
    @ColumnInfo(name = "is_completed")
    val isCompleted: Boolean,
    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean
)
