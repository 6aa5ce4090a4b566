/*
 * Stores process ID rows keyed by the _id column; insert emits the row id later passed to
 * getProcessId and updateProcessId.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.ProcessId
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ProcessIdDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProcessId(processId: ProcessId): Single<Long>

    /**
     * Completes empty when no row has this _id; the column here is _id, not id as in the other
     * tables.
     */
    @Query("SELECT * FROM process_id WHERE _id = :id")
    fun getProcessId(id: Long): Maybe<ProcessId>

    @Update
    fun updateProcessId(processId: ProcessId): Completable

    @Query("DELETE FROM process_id")
    fun deleteAll(): Completable
  }
