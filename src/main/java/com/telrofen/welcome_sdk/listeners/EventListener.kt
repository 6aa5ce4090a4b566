/*
 * Receives SDK events through two overloads: the deprecated one passes an Event and a nullable
 * data map, and the other passes one InterviewEventResult. Neither has a body, so implementers
 * must implement both.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.results.InterviewEventResult
import java.util.HashMap

@Keep
interface EventListener : BaseListener {
    /**
     * Reports when an Event occurs in the Welcome SDK.
     *
     * @param event yields a case of [Event].
     *
     * @param eventData data related to the event, may be null.
     */
    @Deprecated("Use onEvent(event: InterviewEventResult)")
    fun onEvent(event: Event, eventData: HashMap<String, Any>?)


    /**
     * Reports when an Event occurs in the Welcome SDK.
     */
    fun onEvent(eventResult: InterviewEventResult)
}
