/*
 * Room entity that stores one face-match outcome per row in face_match_result: the confidence
 * score, the face, name and existing-user flags, the matched interview id, a result code and error
 * text. Every column has a default, so flags start false, text starts empty and numbers start at
 * zero.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "face_match_result")
class FaceMatchResult(
    // Not used: the primary key below always starts at 0.
    _id: Long = 0,

    @ColumnInfo(name = "face_match_id")
    val faceMatchId: Long = 0,

    @ColumnInfo(name = "face_match_confidence")
    val confidence: Double = 0.0,

    @ColumnInfo(name = "is_face_matched")
    val isFaceMatched: Boolean = false,

    @ColumnInfo(name = "is_existing_user")
    val isExistingUser: Boolean = false,

    @ColumnInfo(name = "existing_interview_id")
    val existingInterviewId: String = "",

    @ColumnInfo(name = "is_name_matched")
    val isNameMatched: Boolean = false,

    @ColumnInfo(name = "result_code")
    val resultCode: String = "",

    @ColumnInfo(name = "error")
    val error: String = ""
) {
    /**
     * With autoGenerate, Room treats 0 as unset and assigns a new row id on insert, so new rows
     * keep this default.
     */
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
}
