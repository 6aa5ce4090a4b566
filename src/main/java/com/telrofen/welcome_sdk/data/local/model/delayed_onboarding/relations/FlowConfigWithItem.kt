package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ConfigItem
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity as FlowConfig

data class FlowConfigWithItem(
    @Embedded
    val flowConfig: FlowConfig,

    @Relation(
        parentColumn = "id",
        entityColumn = "flow_config_id"
    )
    val item: ConfigItem
)
