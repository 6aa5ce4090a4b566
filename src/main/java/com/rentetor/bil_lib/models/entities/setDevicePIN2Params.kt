/*
 * Describes a Gson-serialized request holding the same seven keys as createDeviceParams plus a
 * leading deviceToken.
 */
package com.rentetor.bil_lib.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class setDevicePIN2Params(
    @SerializedName("deviceToken") val deviceToken : String,
    @SerializedName("label") val label : String,
    @SerializedName("pin") val pin : String,
    @SerializedName("appVersion") val appVersion : String,
    @SerializedName("clientInfo") val clientInfo : String,
    @SerializedName("deviceID") val deviceID : String,
    @SerializedName("osType") val osType : String,
    @SerializedName("userToken") val userToken : String
)
