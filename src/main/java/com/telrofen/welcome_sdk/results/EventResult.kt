package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.data.Event

/**
 * An SDK event and the data that came with it, as published on the event bus.
 */
class EventResult(
    val event: Event,
    val eventData: HashMap<String, Any>
)
