/*
 * Inserts ID scan results, replacing any row with the same key and emitting the row id, and
 * deletes every id_scan_result row through deleteAll.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.IdScanResult
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface IdScanResultDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertIdScanResult(idScanResult: IdScanResult): Single<Long>

  @Query("DELETE FROM id_scan_result")
  fun deleteAll(): Completable
}
