/*
 * Saves and updates session configurations and reads one back by id as SessionConfigWithRelations;
 * the id emitted by insert is the key getSessionConfigById takes.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity as SessionConfig
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigWithItem as SessionConfigWithRelations
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface SessionConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sessionConfig: SessionConfig): Single<Long>

    @Update
    fun updateSessionConfig(sessionConfig: SessionConfig): Completable

    /**
     * The transaction keeps the session_config row and the relation queries Room runs for
     * SessionConfigWithRelations consistent; an unknown id completes empty.
     */
    @Transaction
    @Query("SELECT * FROM session_config WHERE id = :sessionConfigId")
    fun getSessionConfigById(sessionConfigId: Long): Maybe<SessionConfigWithRelations>

    @Query("DELETE FROM session_config")
    fun deleteAll(): Completable
}
