/*
 * Persists delayed onboarding rows; insert yields the row id that the id-based lookups take, and
 * rows with is_completed = 1 and is_synced = 0 stay listed until an update changes those flags.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboarding
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface DelayedOnboardingDao {
  /**
   * REPLACE overwrites a row with the same key, and the Single emits the resulting row id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(delayedOnboarding: DelayedOnboarding): Single<Long>

  @Query("SELECT * FROM delayed_onboarding")
  fun getAll(): Maybe<List<DelayedOnboarding>>

  @Query("SELECT * FROM delayed_onboarding WHERE id = :id")
  fun getDelayedOnboardingById(id: Long): Maybe<DelayedOnboarding>

  /**
   * As a Single, this errors rather than completing empty when no row matches the id.
   */
  @Query("SELECT flow_config_id FROM delayed_onboarding WHERE id = :delayedOnboardingId")
  fun getFlowConfigId(delayedOnboardingId: Long): Single<Long>

  @Query("SELECT * FROM delayed_onboarding WHERE is_completed = 1 AND is_synced = 0")
  fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboarding>>

  @Update
  fun updateDelayedOnboarding(delayedOnboarding: DelayedOnboarding): Completable

  @Query("DELETE FROM delayed_onboarding")
  fun deleteAll(): Completable
}
