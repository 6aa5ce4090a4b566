package com.telrofen.welcome_sdk

import androidx.annotation.Keep

/**
 * What an onboarding session is started with: the flow it follows and the user it belongs to.
 */
@Keep
class SessionConfig @JvmOverloads constructor(
    val configurationId: String? = null,
    val externalId: String? = null,
    val customFields: Map<String, String>? = null
)
