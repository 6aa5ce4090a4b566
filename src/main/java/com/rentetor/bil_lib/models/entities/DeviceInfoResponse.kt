/*
 * Gson fills these from the JSON keys label and token; missing keys leave null.
 */
package com.rentetor.bil_lib.models.entities

import com.google.gson.annotations.SerializedName

data class DeviceInfoResponse (
    @SerializedName("label")
    val label: String?,
    @SerializedName("token")
    val token: String?,
)
