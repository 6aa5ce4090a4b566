/*
 * A text view that applies its styling in layers: first the default or XML style through Paris,
 * then, if the repository reports that dynamic styling is available, a host-configured style
 * picked by the view's XML style attribute, and last the view's own gravity, maxLines and color
 * attributes. Configuration is read from the IncodeWelcome singleton during construction, so that
 * singleton is reached whenever the view is built outside the layout editor. setDrawableTint is
 * separate and recolors the compound drawables on demand.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.onboard_sdk_LabelBig) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The default is a style resource, not a theme attribute, so the base class does not
        // apply it; it is applied here, beneath the view's own style and XML attributes.
        style { add(defStyleAttr); attrs?.let { add(it) } }
        // Skipped in the layout editor, so the preview shows only the XML styling and never
        // reaches the IncodeWelcome singleton.
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet?) {
        // When dynamic styling is unavailable, nothing below runs, including setXmlAttributes. The
        // view then keeps only what init applied, and its gravity, maxLines and color attributes
        // are not read here.
        if (IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable()) {

            val themeConfiguration = IncodeWelcome.getInstance().internalConfig.themeConfiguration
            // getStyleAttribute gives the resource id from the XML style attribute, or 0 when
            // there is none. With no attrs at all this is null. Both cases fall to the else
            // branch, so a view that relies on the LabelBig constructor default never receives the
            // configured labelBigStyle.
            val styleAttribute = attrs?.getStyleAttribute()

            when (styleAttribute) {
                R.style.onboard_sdk_Headline1 -> {
                    // -1 means no override is configured, and the XML style stays in place.
                    // Otherwise the same style id is applied twice: as a full view style through
                    // Paris, then again as a text appearance, so its text attributes are set last.
                    // Each branch below follows this pattern.
                    if (themeConfiguration.headline1Style != -1) {
                        style(themeConfiguration.headline1Style)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.headline1Style)
                    }
                }

                R.style.onboard_sdk_Headline2 -> {
                    if (themeConfiguration.headline2Style != -1) {
                        style(themeConfiguration.headline2Style)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.headline2Style)
                    }
                }

                R.style.onboard_sdk_Headline3 -> {
                    if (themeConfiguration.headline3Style != -1) {
                        style(themeConfiguration.headline3Style)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.headline3Style)
                    }
                }

                R.style.onboard_sdk_Headline4 -> {
                    if (themeConfiguration.headline4Style != -1) {
                        style(themeConfiguration.headline4Style)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.headline4Style)
                    }
                }

                R.style.onboard_sdk_BodyBig -> {
                    if (themeConfiguration.bodyBigStyle != -1) {
                        style(themeConfiguration.bodyBigStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.bodyBigStyle)
                    }
                }

                R.style.onboard_sdk_BodyLead -> {
                    if (themeConfiguration.bodyLeadStyle != -1) {
                        style(themeConfiguration.bodyLeadStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.bodyLeadStyle)
                    }
                }

                R.style.onboard_sdk_BodyQuote -> {
                    if (themeConfiguration.bodyQuoteStyle != -1) {
                        style(themeConfiguration.bodyQuoteStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.bodyQuoteStyle)
                    }
                }

                R.style.onboard_sdk_BodyLongText -> {
                    if (themeConfiguration.bodyLongTextStyle != -1) {
                        style(themeConfiguration.bodyLongTextStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.bodyLongTextStyle)
                    }
                }

                R.style.onboard_sdk_LabelBig -> {
                    if (themeConfiguration.labelBigStyle != -1) {
                        style(themeConfiguration.labelBigStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.labelBigStyle)
                    }
                }

                R.style.onboard_sdk_LabelSmall -> {
                    if (themeConfiguration.labelSmallStyle != -1) {
                        style(themeConfiguration.labelSmallStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.labelSmallStyle)
                    }
                }

                R.style.onboard_sdk_BottomSheetItem -> {
                    if (themeConfiguration.bottomSheetItemStyle != -1) {
                        style(themeConfiguration.bottomSheetItemStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.bottomSheetItemStyle)
                    }
                }

                R.style.onboard_sdk_ScanFeedbackText -> {
                    if (themeConfiguration.scanFeedbackTextStyle != -1) {
                        style(themeConfiguration.scanFeedbackTextStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.scanFeedbackTextStyle)
                    }
                }

                R.style.onboard_sdk_ManualCaptureInstructionsText -> {
                    if (themeConfiguration.manualCaptureInstructionsTextStyle != -1) {
                        style(themeConfiguration.manualCaptureInstructionsTextStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.manualCaptureInstructionsTextStyle)
                    }
                }

                R.style.onboard_sdk_CountdownAnimationText -> {
                    if (themeConfiguration.countdownAnimationTextStyle != -1) {
                        style(themeConfiguration.countdownAnimationTextStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.countdownAnimationTextStyle)
                    }
                }

                else -> {/* to call default style*/
                }
            }

            // Both default arguments are 0, so the constructor's default style is not consulted
            // here. This is read after the override so that attributes written on the view win
            // over the configured style. setXmlAttributes recycles the array, and a must not be
            // used after that call.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_IncodeTextView, 0, 0)
            setXmlAttributes(a)
        }
    }

    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            // Gravity flags are non-negative, so -1 marks an absent attribute. For example,
            // "center" reads as 17 and is passed to setGravity.
            var gravity = typedArray.getInteger(R.styleable.onboard_sdk_IncodeTextView_android_gravity, -1)
            if (gravity >= 0) {
                setGravity(gravity)
            }

            // The same local is reused for maxLines. The check is >= 0, so an explicit 0 is
            // applied, while an absent attribute leaves maxLines unchanged.
            gravity = typedArray.getInteger(R.styleable.onboard_sdk_IncodeTextView_android_maxLines, -1)
            if (gravity >= 0) {
                maxLines = gravity
            }

            // The color is applied only when the attribute is present, so any value, including
            // opaque white, is honoured.
            if (typedArray.hasValue(R.styleable.onboard_sdk_IncodeTextView_onboard_sdk_textColor)) {
                gravity = typedArray.getColor(R.styleable.onboard_sdk_IncodeTextView_onboard_sdk_textColor, -1)
                setTextColor(gravity)
            }
        } finally {
            // Recycling in finally returns the array even if one of the setters throws.
            typedArray.recycle()
        }
    }

    /**
     * Replaces the color filter on each of the four compound drawables (left, top, right, bottom)
     * and skips empty slots. SRC_IN keeps each drawable's alpha shape and paints it entirely in
     * color.
     */
    fun setDrawableTint(@ColorInt color: Int) {
        val drawables = getCompoundDrawables()
        drawables.forEach { it?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
    }
}
