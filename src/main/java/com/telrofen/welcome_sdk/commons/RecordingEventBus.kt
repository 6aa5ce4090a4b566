package com.telrofen.welcome_sdk.commons

import io.reactivex.subjects.PublishSubject

/**
 * Hands the screen recorder's events to whoever subscribes to [events].
 */
object RecordingEventBus {
    val events: PublishSubject<VideoRecordingEvent> = PublishSubject.create()

    fun post(event: VideoRecordingEvent) = events.onNext(event)
}
