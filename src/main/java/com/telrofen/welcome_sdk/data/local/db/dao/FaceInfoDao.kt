/*
 * Stores face records in face_info_table through Room, returning RxJava streams that do nothing
 * until subscribed; rows can be read or deleted all at once or filtered by customer_uuid.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.FaceInfo
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal interface FaceInfoDao {

    /**
     * Uses the default abort strategy, so a key conflict fails the insert with an error instead of
     * overwriting.
     */
    @Insert
    fun setFaceInfos(faces: List<FaceInfo>): Completable

    @Insert
    fun addFaceInfo(faceInfo: FaceInfo): Completable

    @Query("SELECT * FROM face_info_table")
    fun getFaceInfos(): Maybe<List<FaceInfo>>

    @Query("SELECT * FROM face_info_table WHERE customer_uuid = :customerUUID")
    fun getFaceInfosByCustomerId(customerUUID: String): Maybe<List<FaceInfo>>

    @Query("DELETE FROM face_info_table")
    fun deleteFaceInfos(): Completable

    @Query("DELETE FROM face_info_table WHERE customer_uuid = :customerUUID")
    fun removeFaceInfo(customerUUID: String): Completable
}
