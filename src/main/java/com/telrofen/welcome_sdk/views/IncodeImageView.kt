/*
 * Image view that applies a default image style beneath its layout attributes. Outside the layout
 * editor, and with dynamic styling available, it swaps in the configured countdown background
 * style. Only a layout style of onboard_sdk_CountdownAnimationBackground triggers the swap; any
 * other style, or none, keeps the defaults.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.onboard_sdk_ImageViewDefault
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // The default is a style resource, not a theme attribute, so the base class does not
        // apply it; it is applied here, beneath the view's own style and XML attributes.
        style { add(defStyleAttr); attrs?.let { add(it) } }
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet?) {
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        if (repository.isDynamicStylingAvailable()) {
            val config = IncodeWelcome.getInstance().internalConfig.themeConfiguration
            when (attrs?.styleAttribute) {
                R.style.onboard_sdk_CountdownAnimationBackground -> {
                    // A value of -1 means no countdown background style is configured.
                    if (config.countdownAnimationBackgroundStyle != -1) {
                        style(config.countdownAnimationBackgroundStyle)
                        // The configured style's android:tint is read into a one-entry array,
                        // hence index 0, and set through ImageViewCompat. If that style defines no
                        // tint, getColorStateList returns null and any tint is cleared.
                        val typedArray =
                            context.obtainStyledAttributes(
                                config.countdownAnimationBackgroundStyle,
                                intArrayOf(android.R.attr.tint)
                            )
                        ImageViewCompat.setImageTintList(this, typedArray.getColorStateList(0))
                        typedArray.recycle()
                    }
                }
            }
        }
    }
}
