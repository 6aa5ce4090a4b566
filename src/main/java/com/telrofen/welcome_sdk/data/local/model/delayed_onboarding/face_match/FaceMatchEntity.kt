/*
 * Stores one face-match step as a Room row in the face_match table, holding the match type to run,
 * whether the step is completed and whether its result has been synced. Completion is changed in
 * place through the mutable flag. The synced flag is read-only, so marking a row as synced
 * produces a new copy through withSynced.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.modules.FaceMatch

@Entity(tableName = "face_match")
@StabilityInferred(parameters = 0)
data class FaceMatchEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = "match_type") val matchType: FaceMatch.MatchType = FaceMatch.MatchType.ID_SELFIE,
    @ColumnInfo(name = "is_completed") var isCompleted: Boolean = false,
    @ColumnInfo(name = "is_synced") val isSynced: Boolean = false
) {
    fun markCompleted() {
        isCompleted = true
    }

    /** Makes the step pending again, as when its flow is resumed. */
    fun reset() {
        isCompleted = false
    }

    companion object {
        // The created copy is always marked as synced.
        private fun create(id: Long, matchType: FaceMatch.MatchType, isCompleted: Boolean, isSynced: Boolean): FaceMatchEntity {
            return FaceMatchEntity(
                id = id,
                matchType = matchType,
                isCompleted = isCompleted,
                isSynced = true
            )
        }

        @JvmStatic
        fun withSynced(queue: FaceMatchEntity): FaceMatchEntity {
            // Copies id, type and completion; the passed entity keeps its own isSynced value.
            return create(queue.id, queue.matchType, queue.isCompleted, true)
        }
    }
}
