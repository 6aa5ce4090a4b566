package com.telrofen.welcome_sdk.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A face kept in face_info_table: the face image, its template and the customer it belongs to. */
@Entity(tableName = "face_info_table")
data class FaceInfo(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val face: String,
    @ColumnInfo(name = "face_template")
    val faceTemplate: String,
    @ColumnInfo(name = "customer_uuid")
    val interviewId: String?
)
