package com.telrofen.welcome_sdk.ui.geolocation.helpers

import android.location.Location

internal interface LocationCallback {

	fun onLocationResult(location: Location)

}
