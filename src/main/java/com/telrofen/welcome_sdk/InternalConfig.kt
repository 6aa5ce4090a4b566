package com.telrofen.welcome_sdk

/**
 * Settings of the SDK that the modules read while they run.
 */
class InternalConfig {
    var queueName: String? = null

    var isIntroAllowContinueWithoutConsent: Boolean = false

    var isWaitForSelfieTutorials: Boolean = false

    var isWaitForVideoSelfieTutorials: Boolean = false

    /**
     * Whether the results screen downloads the cropped ID images to show them.
     */
    var isDownloadImagesEnabled: Boolean = false

    var idResultsFetchMode: IncodeWelcome.IDResultsFetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE

    var themeConfiguration: ThemeConfiguration = ThemeConfiguration()
}
