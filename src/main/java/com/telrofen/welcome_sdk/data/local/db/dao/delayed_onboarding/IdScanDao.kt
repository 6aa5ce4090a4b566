/*
 * Saves, reads and updates ID scan rows by id and lists synced scans that still reference front or
 * back image files.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.IdScan
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface IdScanDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertIdScan(idScan: IdScan): Single<Long>

  @Query("SELECT * FROM id_scan WHERE id = :id")
  fun getIdScanById(id: Long): Maybe<IdScan>

  @Update
  fun update(idScan: IdScan): Completable

  @Query("DELETE FROM id_scan")
  fun deleteAll(): Completable

  /**
   * A row matches if either path is non-null, so it stays listed until both are cleared or
   * is_synced is no longer 1.
   */
  @Query("SELECT * FROM id_scan WHERE is_synced = 1 AND (front_id_image_path IS NOT NULL OR back_id_image_path IS NOT NULL)")
  fun getFilesForDeletion(): Single<List<IdScan>>
}
