/*
 * Inserts selfie scan results and deletes all of them; with REPLACE a result whose key exists
 * overwrites that row, and the Single emits the row id Room reports.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SelfieScanModels.SelfieScanResult
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SelfieScanResultDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertSelfieScanResult(selfieScanResult: SelfieScanResult): Single<Long>

  @Query("DELETE FROM selfie_scan_result")
  fun deleteAll(): Completable
}
