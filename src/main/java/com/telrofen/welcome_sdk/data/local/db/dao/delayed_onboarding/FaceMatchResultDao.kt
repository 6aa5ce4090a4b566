/*
 * Inserts face match results, overwriting any row with the same key and emitting its row id, and
 * empties face_match_result with deleteAll; all calls run only when subscribed.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResult
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface FaceMatchResultDao{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaceMatchResult(faceMatchResult: FaceMatchResult): Single<Long>

    @Query("DELETE FROM face_match_result")
    fun deleteAll(): Completable
}
