/*
 * Describes the request body for creating a device: seven required, non-null strings that Gson
 * writes under the JSON keys named in each annotation.
 */
package com.rentetor.bil_lib.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class createDeviceParams(
    @SerializedName("label") val label : String,
    @SerializedName("pin") val pin : String,
    @SerializedName("appVersion") val appVersion : String,
    @SerializedName("clientInfo") val clientInfo : String,
    @SerializedName("deviceID") val deviceID : String,
    @SerializedName("osType") val osType : String,
    @SerializedName("userToken") val userToken : String
)
