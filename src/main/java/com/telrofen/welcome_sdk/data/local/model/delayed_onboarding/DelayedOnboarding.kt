package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One onboarding run in delayed mode: the flow configuration it follows, whether the user finished
 * it and whether its modules' results have been sent.
 */
@Entity(tableName = "delayed_onboarding")
data class DelayedOnboarding(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "flow_config_id") val flowConfigId: Long,
    val timestamp: Long,
    @ColumnInfo(name = "is_completed") val isCompleted: Boolean,
    @ColumnInfo(name = "is_synced") val isSynced: Boolean,
    val data: String?
)
