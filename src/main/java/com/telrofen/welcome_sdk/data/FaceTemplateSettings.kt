package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.modules.SelfieScan

/**
 * The face template that an approval asks for: one for face login on the device.
 */
object FaceTemplateSettings {
    fun currentMode(): String = SelfieScan.FaceAuthMode.LOCAL.name
}
