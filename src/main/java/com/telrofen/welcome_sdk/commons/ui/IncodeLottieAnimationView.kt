package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * The SDK's tutorial animations; [setOnLottieAnimationEndListener] runs once an animation has played
 * to its end.
 */
class IncodeLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    /** The Java callers' form of the listener. */
    fun setOnLottieAnimationEndListener(listener: Runnable) = setOnLottieAnimationEndListener { listener.run() }

    fun setOnLottieAnimationEndListener(listener: () -> Unit) {
        addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = listener()
        })
    }
}
