/*
 * Registers module types and looks one up by table_name.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleType
import io.reactivex.Maybe

@Dao
interface ModuleTypeDao {
  /**
   * Runs at once on the calling thread, unlike the reactive methods; keys already present are
   * replaced.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(vararg moduleType: ModuleType)

  @Query("SELECT * FROM module_types WHERE table_name = :name LIMIT 1")
  fun getModuleTypeName(name: String): Maybe<String>
}
