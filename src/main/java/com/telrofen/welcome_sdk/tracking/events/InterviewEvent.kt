/*
 * Immutable event record. JvmOverloads generates Java constructors for the defaults, and
 * eventTimeStamp is the current time when it is omitted.
 */
package com.telrofen.welcome_sdk.tracking.events

import kotlin.jvm.JvmOverloads

data class InterviewEvent @JvmOverloads constructor(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any?>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis()
)
