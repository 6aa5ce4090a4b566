package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/** Room entity for a locally stored document scan. */
@Entity(tableName = "document_scan")
data class DocumentScan(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "document_path")
    val documentPath: String?,
    @ColumnInfo(name = "document_type")
    val documentType: DocumentType?,
    @ColumnInfo(name = "mime_type")
    val mimeType: String?,
    @ColumnInfo(name = "is_completed")
    val isCompleted: Boolean,
    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean,
)
