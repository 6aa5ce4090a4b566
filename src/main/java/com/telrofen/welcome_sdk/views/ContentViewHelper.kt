package com.telrofen.welcome_sdk.views

import android.view.LayoutInflater
import android.view.View
import com.telrofen.welcome_sdk.R

/**
 * The content of a camera screen: the preview's container, the validation feedback and the shutter
 * button, inflated from [inflater].
 */
class ContentViewHelper private constructor(val rootView: View) {
    companion object {
        @JvmStatic
        fun of(inflater: LayoutInflater): ContentViewHelper =
            ContentViewHelper(inflater.inflate(R.layout.onboard_sdk_activity_camera, null, false))
    }
}
