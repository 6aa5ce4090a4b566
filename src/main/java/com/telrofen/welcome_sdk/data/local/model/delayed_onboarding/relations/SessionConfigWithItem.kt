package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ConfigItem
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity as SessionConfig

data class SessionConfigWithItem(
    @Embedded
    val sessionConfig: SessionConfig,

    @Relation(
        parentColumn = "id",
        entityColumn = "session_config_id"
    )
    val item: ConfigItem
)
