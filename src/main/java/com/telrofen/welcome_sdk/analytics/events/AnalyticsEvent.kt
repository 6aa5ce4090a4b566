package com.telrofen.welcome_sdk.analytics.events

import androidx.annotation.Keep

/**
 * One event of a session as it is sent to the server: its name, where it happened and its data.
 */
@Keep
data class AnalyticsEvent @JvmOverloads constructor(
    val eventName: String,
    val module: String? = null,
    val screen: String? = null,
    val payload: Map<String, Any?>? = null,
    val timestamp: Long = System.currentTimeMillis()
)
