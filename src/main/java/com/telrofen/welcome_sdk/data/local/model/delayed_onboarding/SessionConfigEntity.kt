package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.OnboardingValidationModule

/**
 * A stored session configuration (session_config) with the modules it validates, as
 * SessionConfigDaoImpl binds and reads it.
 */
@Entity(tableName = "session_config")
data class SessionConfigEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val secondColumn: String?,
    val thirdColumn: String?,
    val modules: List<OnboardingValidationModule>?,
    val fifthColumn: String?,
    val sixthColumn: String?,
    val seventhColumn: String?,
    val eighthColumn: String?,
    val ninthColumn: String?
)
