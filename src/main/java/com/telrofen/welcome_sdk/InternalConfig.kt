package com.telrofen.welcome_sdk

/**
 * Settings of the SDK that the modules read while they run.
 */
class InternalConfig {
    var queueName: String? = null

    var isIntroAllowContinueWithoutConsent: Boolean = false

    var isWaitForSelfieTutorials: Boolean = false

    var isWaitForVideoSelfieTutorials: Boolean = false

    var idResultsFetchMode: IncodeWelcome.IDResultsFetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE

    var themeConfiguration: ThemeConfiguration = ThemeConfiguration()

    /**
     * The brightness that a selfie must reach; 0 checks none.
     */
    var brightnessThreshold: Float = 0f
}
