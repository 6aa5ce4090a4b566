package com.telrofen.welcome_sdk

/**
 * Settings of the SDK that the modules read while they run.
 */
class InternalConfig {
    var queueName: String? = null

    var isIntroAllowContinueWithoutConsent: Boolean = false

    var isWaitForSelfieTutorials: Boolean = false

    var isWaitForVideoSelfieTutorials: Boolean = false

    var isWaitForDocumentScanTutorials: Boolean = false

    var isWaitForIdTutorials: Boolean = false

    /** The session's screen is recorded while the capture screens run. */
    var isRecordSession: Boolean = false

    /** A refused screen recording ends the module with an error. */
    var isRecordSessionMandatory: Boolean = false

    /**
     * Whether the results screen downloads the cropped ID images to show them.
     */
    var isDownloadImagesEnabled: Boolean = false

    var idResultsFetchMode: IncodeWelcome.IDResultsFetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE

    var themeConfiguration: ThemeConfiguration = ThemeConfiguration()

    /**
     * The brightness that a selfie must reach; 0 checks none.
     */
    var brightnessThreshold: Float = 0f
}
