package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.ColumnInfo

/**
 * An item of a flow or session configuration, related to its configuration by flow_config_id or
 * session_config_id (FlowConfigWithItem, SessionConfigWithItem).
 */
data class ConfigItem(
    val id: Long,
    @ColumnInfo(name = "flow_config_id") val flowConfigId: Long,
    @ColumnInfo(name = "session_config_id") val sessionConfigId: Long,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val text: String?
)
