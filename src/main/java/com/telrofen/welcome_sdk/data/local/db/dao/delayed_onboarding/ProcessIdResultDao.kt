/*
 * Inserts process ID results, replacing any row with the same key and emitting its row id;
 * deleteAll empties process_id_result, and nothing runs until the returned stream is subscribed.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity as ProcessIdResult
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ProcessIdResultDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertProcessIdResult(processIdResult: ProcessIdResult): Single<Long>

  @Query("DELETE FROM process_id_result")
  fun deleteAll(): Completable
}
