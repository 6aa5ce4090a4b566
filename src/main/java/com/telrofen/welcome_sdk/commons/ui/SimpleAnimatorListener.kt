package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator

/**
 * Animator listener with empty callbacks, so subclasses override only the events they need.
 */
abstract class SimpleAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
