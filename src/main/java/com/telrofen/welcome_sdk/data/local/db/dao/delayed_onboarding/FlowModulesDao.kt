/*
 * Links modules to a flow configuration: each flow_modules row ties a flow_config_id and
 * module_type_name to a module_id, so a module can be found by its config and type.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface FlowModulesDao {

  /**
   * Default abort strategy: a key conflict errors rather than replacing.
   */
  @Insert
  fun setFlowModules(flowModule: FlowModule): Completable

  @Query("SELECT module_id FROM flow_modules WHERE flow_config_id = :flowConfigId AND module_type_name = :moduleTableName")
  fun getModuleIdByConfigId(
    flowConfigId: Long,
    moduleTableName: String
  ): Maybe<Long>

  @Transaction
  @Query("SELECT * FROM flow_modules WHERE flow_config_id = :flowConfigId")
  fun getFlowModulesByConfigId(flowConfigId: Long): Maybe<List<FlowModule>>

  @Query("DELETE FROM flow_modules")
  fun deleteAll(): Completable
}
