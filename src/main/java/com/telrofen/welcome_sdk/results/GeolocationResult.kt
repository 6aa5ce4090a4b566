package com.telrofen.welcome_sdk.results

import android.location.Location
import androidx.annotation.Keep

/**
 * The end of the geolocation module: the device's location that was sent, or the error that stopped
 * it (GeolocationUnavailableException when the device gave no location).
 */
@Keep
class GeolocationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val location: Location? = null
) : BaseResult(resultCode, error)
