package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.views.IncodeTextView

class DataProtectedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val imageView: ImageView = ImageView(context)
    private val labelView: IncodeTextView = IncodeTextView(context)

    init {

        imageView.id = generateViewId()
        labelView.id = generateViewId()

        val margin = LayoutUtils.convertDpToPx(
            context,
            context.resources.getDimension(R.dimen.onboard_sdk_standard_margins)
        ).toInt()
        val padding = LayoutUtils.convertDpToPx(context, 10.0f).toInt()

        val imageParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).also {
            it.marginStart = margin
            it.horizontalChainStyle = LayoutParams.CHAIN_PACKED
            it.startToStart = LayoutParams.PARENT_ID
            it.endToStart = labelView.id
        }
        imageView.also {
            it.adjustViewBounds = true
            it.setImageResource(R.drawable.onboard_sdk_intro_data_protection)

            it.contentDescription = null
            it.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        addView(imageView, imageParams)

        val labelParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).also {
            it.marginEnd = margin
            it.startToEnd = imageView.id
            it.endToEnd = LayoutParams.PARENT_ID
            it.topToTop = imageView.id
            it.bottomToBottom = imageView.id
        }
        labelView.also {
            TextViewCompat.setTextAppearance(labelView, R.style.onboard_sdk_LabelBig)
            it.setPaddingRelative(padding, 0, padding, 0)
            it.text = spannedLabel(context)
        }
        addView(labelView, labelParams)
    }

    companion object {

        private fun spannedLabel(context: Context): SpannableString {
            val state = labelStateB + 83
            labelStateA = state % 128
            if (state % 2 == 0) {
                val highlighted: String = context.getString(R.string.onboard_sdk_intro_data_protected_highlighted_text)
                val label: String = context.getString(R.string.onboard_sdk_intro_data_protected_label)
                return StringUtils.getSpannableStringWithHighlightedSection(label, highlighted, context)
            }
            val highlighted: String = context.getString(R.string.onboard_sdk_intro_data_protected_highlighted_text)
            val label: String = context.getString(R.string.onboard_sdk_intro_data_protected_label)
            StringUtils.getSpannableStringWithHighlightedSection(label, highlighted, context)
            throw NullPointerException()
        }
        private var labelStateA = 0
        private var labelStateB = 1
    }
}
