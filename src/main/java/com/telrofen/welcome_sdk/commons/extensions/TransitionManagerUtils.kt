/*
 * Wraps TransitionManager.beginDelayedTransition so that a callback runs when the transition ends,
 * but only if the voice-over flag was set. The two-argument overload passes a callback that
 * reports a subtree content change on the scene root to accessibility services. It goes through
 * the overload that supplies a default AutoTransition.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.Keep
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

@Keep
object TransitionManagerUtils {

    @JvmStatic
    fun beginDelayedTransition(
        sceneRoot: ViewGroup,
        transition: Transition,
        isAccessibilityVoiceOverActive: Boolean,
        onEndCallback: () -> Unit
    ) {
        // The listener is attached before the transition begins. The flag's value is captured at
        // call time and is not read again when the transition ends.
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                if (isAccessibilityVoiceOverActive) {
                    onEndCallback.invoke()
                }
            }

            override fun onTransitionResume(transition: Transition) = Unit
            override fun onTransitionPause(transition: Transition) = Unit
            override fun onTransitionCancel(transition: Transition) = Unit
            override fun onTransitionStart(transition: Transition) = Unit
        })
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }

    @JvmStatic
    fun beginDelayedTransition(
        sceneRoot: ViewGroup,
        isAccessibilityVoiceOverActive: Boolean,
    ) {
        beginDelayedTransition(sceneRoot, isAccessibilityVoiceOverActive) {
            sceneRoot.notifySubtreeAccessibilityStateChanged(
                sceneRoot, sceneRoot, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE
            )
        }
    }

    @JvmStatic
    fun beginDelayedTransition(
        sceneRoot: ViewGroup,
        isAccessibilityVoiceOverActive: Boolean,
        onEndCallback: () -> Unit,
    ) {
        beginDelayedTransition(sceneRoot, AutoTransition(), isAccessibilityVoiceOverActive, onEndCallback)
    }
}
