/*
 * Saves, reads and updates selfie scan rows by id, clears the table, and lists synced rows whose
 * image_path is still set, pointing to stored images.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SelfieScanModels.SelfieScan
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Data Access Object (DAO) for handling SelfieScan entities in the local database.
 */
@Dao
interface SelfieScanDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertSelfieScan(selfieScan: SelfieScan): Single<Long>

  @Query("SELECT * FROM selfie_scan WHERE id = :id")
  fun getSelfieScanById(id: Long): Maybe<SelfieScan>

  @Update
  fun update(selfieScan: SelfieScan): Completable

  @Query("DELETE FROM selfie_scan")
  fun deleteAll(): Completable

  /**
   * Only rows with is_synced = 1 and a non-null image_path match, so updating a row with a null
   * path removes it from this list.
   */
  @Query("SELECT * FROM selfie_scan WHERE is_synced = 1 AND image_path IS NOT NULL")
  fun getFilesForDeletion(): Single<List<SelfieScan>>
}
