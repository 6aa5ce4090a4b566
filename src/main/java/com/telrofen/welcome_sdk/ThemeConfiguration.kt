package com.telrofen.welcome_sdk

import androidx.annotation.Keep

/**
 * The app's own styles for the SDK's views; -1 keeps the SDK's style.
 */
@Keep
class ThemeConfiguration {
    var bodyBigStyle: Int = -1

    var bodyLeadStyle: Int = -1

    var bodyLongTextStyle: Int = -1

    var bodyQuoteStyle: Int = -1

    var bottomSheetItemStyle: Int = -1

    var buttonNeedHelpManualCaptureStyle: Int = -1

    var buttonNeedHelpStyle: Int = -1

    var buttonPrimaryBigAltStyle: Int = -1

    var buttonPrimaryBigStyle: Int = -1

    var buttonPrimaryMediumStyle: Int = -1

    var buttonPrimarySmallStyle: Int = -1

    var buttonSecondaryBigStyle: Int = -1

    var buttonSecondaryMediumStyle: Int = -1

    var buttonSecondarySmallStyle: Int = -1

    var buttonTextBigStyle: Int = -1

    var buttonTextMediumStyle: Int = -1

    var buttonTextSmallStyle: Int = -1

    var countdownAnimationBackgroundStyle: Int = -1

    var countdownAnimationTextStyle: Int = -1

    var dividerStyle: Int = -1

    var headline1Style: Int = -1

    var headline2Style: Int = -1

    var headline3Style: Int = -1

    var headline4Style: Int = -1

    var inputBigStyle: Int = -1

    var inputEditTextErrorStyle: Int = -1

    var inputEditTextStyle: Int = -1

    var inputSmallStyle: Int = -1

    var inputSpecialStyle: Int = -1

    var inputSpinnerStyle: Int = -1

    var labelBigStyle: Int = -1

    var labelSmallStyle: Int = -1

    var manualCaptureInstructionsTextStyle: Int = -1

    var scanFeedbackTextStyle: Int = -1

    var spinnerStyle: Int = -1
}
