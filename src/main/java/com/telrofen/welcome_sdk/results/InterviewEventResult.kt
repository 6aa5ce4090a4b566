/*
 * Records one interview event by name; module, screen, payload and timestamp are optional, and as
 * a data class it compares by value.
 */
package com.telrofen.welcome_sdk.results

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class InterviewEventResult(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any>? = null,
    val eventTimeStamp: Long? = null,
)
