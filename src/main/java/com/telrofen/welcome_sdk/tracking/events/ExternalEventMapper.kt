/*
 * Builds an InterviewEvent from the event's value, using the whole map as payload and reading the
 * screen name and timestamp from keys in that map. With a null map, the timestamp is null rather
 * than the current time, and a wrongly typed value makes the cast throw.
 */
package com.telrofen.welcome_sdk.tracking.events

import com.telrofen.welcome_sdk.data.EventValues

fun ExternalEvent.toWelcomeEvent(): InterviewEvent {
    val screenName = this.data?.get(EventValues.SCREEN_NAME.value) as String?
    val timestamp = this.data?.get(EventValues.TIMESTAMP.value) as Long?
    return InterviewEvent(
        eventName = this.event.value,
        screenName = screenName,
        payload = this.data,
        eventTimeStamp = timestamp
    )
}
