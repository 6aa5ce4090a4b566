/*
 * Stores face match rows: insert returns the row id that getFaceMatchById and updateFaceMatch rely
 * on, and deleteAll empties the face_match table.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity as FaceMatch
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface FaceMatchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaceMatch(faceMatch: FaceMatch): Single<Long>

    /**
     * Completes without a value if no row has this id.
     */
    @Query("SELECT * FROM face_match WHERE id = :id")
    fun getFaceMatchById(id: Long): Maybe<FaceMatch>

    @Update
    fun updateFaceMatch(faceMatch: FaceMatch): Completable

    @Query("DELETE FROM face_match")
    fun deleteAll(): Completable
}
