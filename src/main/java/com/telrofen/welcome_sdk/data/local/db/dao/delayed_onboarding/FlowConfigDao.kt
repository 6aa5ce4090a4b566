/*
 * Saves flow configuration entities, emitting the row id, and reads one back by that id as the
 * FlowConfig type from the relations package.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigWithItem as FlowConfig
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface FlowConfigDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(flowConfig: FlowConfigEntity): Single<Long>

  /**
   * The transaction makes the flow_config query and any relation queries Room runs to build
   * FlowConfig see the same data; an unknown id completes empty.
   */
  @Transaction
  @Query("SELECT * FROM flow_config WHERE id = :flowConfigId")
  fun getFlowConfigById(flowConfigId: Long): Maybe<FlowConfig>

  @Query("DELETE FROM flow_config")
  fun deleteAll(): Completable
}
