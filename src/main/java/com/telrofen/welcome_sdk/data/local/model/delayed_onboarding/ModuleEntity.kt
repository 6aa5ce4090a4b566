/*
 * Room entity for the flow_modules table. With autoGenerate, Room assigns a new id on insert when
 * id is 0, and the other fields map to the snake_case columns named beside them.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "flow_modules")
data class ModuleEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "flow_config_id")
    val flowConfigId: Long,
    @ColumnInfo(name = "module_type_name")
    val moduleTypeName: String,
    @ColumnInfo(name = "module_id")
    val moduleId: Long,
    @ColumnInfo(name = "module_index")
    val moduleIndex: Int,
)
