package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ThemeConfiguration

/**
 * A class that represents custom button component.
 *
 * @param context Context of current state of the application/object.
 * @param attrs AttributeSet passed to our `View`
 * @param defStyleAttr The style resource that supplies default values for the view, beneath its
 * own style and XML attributes.
 */
@Keep
class IncodeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.onboard_sdk_ButtonPrimary
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        // The default is a style resource, not a theme attribute, so the base class does not
        // apply it; it is applied here, beneath the view's own style and XML attributes.
        style { add(defStyleAttr); attrs?.let { add(it) } }
        if (!isInEditMode) {
            initCustomView(
                attrs
            )
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {

        //------------- Set customer's style [START] -------------------//
        if (IncodeWelcome.getInstance()
                .incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable()
        ) {
            val themeConfiguration: ThemeConfiguration =
                IncodeWelcome.getInstance().internalConfig.themeConfiguration
            when (attrs?.styleAttribute) {
                R.style.onboard_sdk_ButtonPrimaryBig -> if (themeConfiguration.buttonPrimaryBigStyle != -1) {
                    style(themeConfiguration.buttonPrimaryBigStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonPrimaryBigStyle
                    )
                }
                R.style.onboard_sdk_ButtonPrimaryBigAlt -> if (themeConfiguration.buttonPrimaryBigAltStyle != -1) {
                    style(themeConfiguration.buttonPrimaryBigAltStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonPrimaryBigAltStyle
                    )
                }
                R.style.onboard_sdk_ButtonPrimaryMedium -> if (themeConfiguration.buttonPrimaryMediumStyle != -1) {
                    style(themeConfiguration.buttonPrimaryMediumStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonPrimaryMediumStyle
                    )
                }
                R.style.onboard_sdk_ButtonPrimarySmall -> if (themeConfiguration.buttonPrimarySmallStyle != -1) {
                    style(themeConfiguration.buttonPrimarySmallStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonPrimarySmallStyle
                    )
                }
                R.style.onboard_sdk_ButtonSecondaryBig -> if (themeConfiguration.buttonSecondaryBigStyle != -1) {
                    style(themeConfiguration.buttonSecondaryBigStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonSecondaryBigStyle
                    )
                }
                R.style.onboard_sdk_ButtonSecondaryMedium -> if (themeConfiguration.buttonSecondaryMediumStyle != -1) {
                    style(themeConfiguration.buttonSecondaryMediumStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonSecondaryMediumStyle
                    )
                }
                R.style.onboard_sdk_ButtonSecondarySmall -> if (themeConfiguration.buttonSecondarySmallStyle != -1) {
                    style(themeConfiguration.buttonSecondarySmallStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonSecondarySmallStyle
                    )
                }
                R.style.onboard_sdk_ButtonTextBig -> if (themeConfiguration.buttonTextBigStyle != -1) {
                    style(themeConfiguration.buttonTextBigStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonTextBigStyle
                    )
                }
                R.style.onboard_sdk_ButtonTextMedium -> if (themeConfiguration.buttonTextMediumStyle != -1) {
                    style(themeConfiguration.buttonTextMediumStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonTextMediumStyle
                    )
                }
                R.style.onboard_sdk_ButtonTextSmall -> if (themeConfiguration.buttonTextSmallStyle != -1) {
                    style(themeConfiguration.buttonTextSmallStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonTextSmallStyle
                    )
                }
                R.style.onboard_sdk_ButtonNeedHelp -> if (themeConfiguration.buttonNeedHelpStyle != -1) {
                    style(themeConfiguration.buttonNeedHelpStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonNeedHelpStyle
                    )
                }
                R.style.onboard_sdk_ButtonNeedHelpManualCapture -> if (themeConfiguration.buttonNeedHelpManualCaptureStyle != -1) {
                    style(themeConfiguration.buttonNeedHelpManualCaptureStyle)
                    TextViewCompat.setTextAppearance(
                        this,
                        themeConfiguration.buttonNeedHelpManualCaptureStyle
                    )
                }
            }

            //------------- Set customer's style [END] -------------------//
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.onboard_sdk_IncodeButton,
                0,
                0
            )

            setXmlAttributes(
                typedArray
            )
        }
    }

    /**
     * Method used to set xml attributes to this class.
     *
     * @param typedArray Contains info about views from xml
     */
    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            val gravityReference =
                R.styleable.onboard_sdk_IncodeButton_android_gravity

            typedArray.getInteger(gravityReference, -1).takeIf { it >= 0 }
                ?.let {
                    gravity = it
                }

        } finally {
            typedArray.recycle()
        }
    }
}
