/*
 * Keeps process-wide SDK state in one singleton object: fixed OS and version strings, the SDK
 * mode, and mutable user and device fields shared by every caller.
 */
package com.rentetor.bil_lib.models

import com.rentetor.bil_lib.core.interfaces.InitRentetorSDK

object UtilsSdk {

    val msiDefault = 0

    // actual version
    private val osType = "ANDROID"
    private val appVersionShort = "7.0.17"
    /**
     * Built from appVersionShort when the object initializes, so changing the short version
     * changes both strings.
     */
    private val appVersion = "$appVersionShort Elphrona - 233 (2.23)"
    var isLogedUser = false
    private lateinit var mode: InitRentetorSDK.SdkMode

    //User data
    lateinit var userToken: String


    /**
     * Reads the lateinit mode, so setModeSdk must run first or this throws
     * UninitializedPropertyAccessException.
     */
    val isModeTest: Boolean
        get() {
            return mode == InitRentetorSDK.SdkMode.TEST
        }

    fun setModeSdk(modesdk: InitRentetorSDK.SdkMode) {
        mode = modesdk
    }

    fun getOsType(): String {
        return osType
    }

    fun getAppVersionShort(): String {
        return appVersionShort
    }

    fun getAppVersion(): String {
        return appVersion
    }

    var email: String? = ""
    var businessName: String? = ""

    lateinit var osVersionDevice: String
    lateinit var brandDevice: String
    lateinit var modelDevice: String
    lateinit var idDevice: String
    lateinit var networkType: String

    var isSunmiReader = false

}
