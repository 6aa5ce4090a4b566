package com.telrofen.welcome_sdk.ui.geolocation

import android.location.Location
import android.os.Looper
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

internal interface ILocationFetcher {

	fun getLastLocation(): Task<Location>

	fun removeLocationUpdates(locationCallback: LocationCallback)

	fun requestLocationUpdates(locationCallback: LocationCallback, looper: Looper)

	fun stopAllLocationUpdates()

}
