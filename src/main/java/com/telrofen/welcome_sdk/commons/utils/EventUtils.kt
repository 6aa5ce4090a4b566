package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.IdCategory

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.analytics.events.AnalyticsEvent
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Sends the screens' analytics events through the repository; a failed send is only logged.
 */
object EventUtils {

    @JvmStatic
    @JvmOverloads
    fun sendEvent(repo: IncodeWelcomeRepository, event: Event, module: Modules, screenName: ScreenName? = null) =
        send(repo, event.value, module, screenName?.name)

    /**
     * Sends [event] with its data; [module] may be null for events of no single module.
     */
    @JvmStatic
    fun sendEvent(repo: IncodeWelcomeRepository, event: Event, module: Modules?, data: Map<String, Any?>) =
        send(repo, event.value, module, data[EventValues.SCREEN_NAME.value] as String?, data)

    @JvmStatic
    fun sendScreenOpened(repo: IncodeWelcomeRepository, screenName: ScreenName, module: Modules) =
        send(repo, Event.SCREEN_OPENED.value, module, screenName.name)

    @JvmStatic
    fun sendScreenClosed(repo: IncodeWelcomeRepository, screenName: ScreenName, module: Modules) =
        send(repo, Event.SCREEN_CLOSED.value, module, screenName.name)

    @JvmStatic
    fun sendExitPromptEvent(repo: IncodeWelcomeRepository, screenName: String, module: Modules) =
        send(repo, Event.EXIT_PROMPT.value, module, screenName)

    @JvmStatic
    fun sendExitConfirmedEvent(repo: IncodeWelcomeRepository, screenName: String, module: Modules, eventName: String) =
        send(repo, eventName, module, screenName)

    @JvmStatic
    fun sendContinueEvent(repo: IncodeWelcomeRepository, activity: BaseActivity) =
        send(repo, Event.CONTINUE.value, activity.module, activity.screenName.name)

    @JvmStatic
    fun sendTutorialShownEvent(repo: IncodeWelcomeRepository, activity: BaseActivity) =
        send(repo, Event.TUTORIAL_SHOWN.value, activity.module, activity.screenName.name)

    /** The ID tutorials' form: the ID's category shows in the tutorial's screen name. */
    @JvmStatic
    fun sendTutorialShownEvent(repo: IncodeWelcomeRepository, activity: BaseActivity, idCategory: IdCategory?) =
        sendTutorialShownEvent(repo, activity)

    /**
     * The name under which a face capture's failed state is reported; null for a detected face.
     */
    @JvmStatic
    fun faceProcessingStateToEvent(state: FaceProcessingUtils.FaceProcessingState): String? =
        if (state == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) null
        else state.name.lowercase().split('_').mapIndexed { i, word -> if (i == 0) word else word.replaceFirstChar { it.uppercase() } }.joinToString("")

    /**
     * Sends [event] with the face capture states a video selfie went through.
     */
    @JvmStatic
    fun sendVideoSelfieProcessingEvent(repo: IncodeWelcomeRepository, event: Event, module: Modules, states: List<String>) =
        send(repo, event.value, module, repo.getCurrentScreenName()?.name, mapOf(EventValues.PROCESSING_STATES.value to states))

    private fun send(repo: IncodeWelcomeRepository, eventName: String, module: Modules?, screen: String?, data: Map<String, Any?>? = null) {
        repo.sendEvent(AnalyticsEvent(eventName, module?.moduleName, screen, data))
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }
}
