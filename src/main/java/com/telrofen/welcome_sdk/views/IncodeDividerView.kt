/*
 * Draws a plain divider styled by onboard_sdk_Divider, passed as the default style resource, and,
 * outside the layout editor, swaps in the divider style from the SDK's theme configuration when
 * the repository reports dynamic styling is available.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, R.style.onboard_sdk_Divider) {

    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet?) {
        val config = IncodeWelcome.getInstance().internalConfig.themeConfiguration
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        // A value of -1 means no divider style is configured, so the default style stays.
        if (config.dividerStyle != -1 && repository.isDynamicStylingAvailable()) {
            style(config.dividerStyle)
        }
    }
}
