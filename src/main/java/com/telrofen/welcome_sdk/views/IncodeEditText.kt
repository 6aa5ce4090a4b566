/*
 * Text input that, when the repository reports dynamic styling, swaps the style named in its
 * layout for a configured one and then restores gravity and inputType from the layout. The init
 * block runs this only outside the layout editor. initCustomView chooses the override by the
 * layout's style, and setXmlAttributes reapplies the XML values and recycles the TypedArray.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet?) {
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        if (repository.isDynamicStylingAvailable()) {
            val config = IncodeWelcome.getInstance().internalConfig.themeConfiguration
            // styleAttribute is the id from the layout's style= attribute, or 0 if there is none.
            // A null attrs or any unlisted style matches no branch, and a configured value of -1
            // leaves that style untouched.
            when (attrs?.styleAttribute) {
                R.style.onboard_sdk_InputSpecial -> {
                    if (config.inputSpecialStyle != -1) {
                        style(config.inputSpecialStyle)
                    }
                }

                R.style.onboard_sdk_InputBig -> {
                    if (config.inputBigStyle != -1) {
                        style(config.inputBigStyle)
                    }
                }

                R.style.onboard_sdk_InputSmall -> {
                    if (config.inputSmallStyle != -1) {
                        style(config.inputSmallStyle)
                    }
                }

                R.style.onboard_sdk_InputEditText -> {
                    if (config.inputEditTextStyle != -1) {
                        style(config.inputEditTextStyle)
                    }
                }

                R.style.onboard_sdk_InputEditTextError -> {
                    if (config.inputEditTextErrorStyle != -1) {
                        style(config.inputEditTextErrorStyle)
                    }
                }

                R.style.onboard_sdk_InputSpinner -> {
                    if (config.inputSpinnerStyle != -1) {
                        style(config.inputSpinnerStyle)
                    }
                }
            }
            // Read after the override, so gravity and inputType written in the layout win over
            // whatever the configured style sets.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.onboard_sdk_IncodeEditText, 0, 0
            )
            setXmlAttributes(typedArray)
        }
    }

    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            // -1 marks gravity as absent from the layout, so only values of 0 and up are applied.
            val gravity = typedArray.getInteger(R.styleable.onboard_sdk_IncodeEditText_android_gravity, -1)
            if (gravity >= 0) {
                this@IncodeEditText.gravity = gravity
            }
            // 0 stands both for an absent inputType and for an explicit none, so a layout
            // inputType of none is never applied here.
            val inputType = typedArray.getInteger(R.styleable.onboard_sdk_IncodeEditText_android_inputType, 0)
            if (inputType != 0) {
                this@IncodeEditText.inputType = inputType
            }
        } finally {
            typedArray.recycle()
        }
    }
}
