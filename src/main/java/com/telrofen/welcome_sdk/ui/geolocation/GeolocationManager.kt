package com.telrofen.welcome_sdk.ui.geolocation

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import io.reactivex.Single
import java.io.IOException

/**
 * The device's location, through the location service that GeolocationModule found (Google's, else
 * Huawei's); with neither there is none.
 */
class GeolocationManager internal constructor(
    private val application: Application,
    private val locationFetcher: ILocationFetcher?
) {

    /**
     * The device's last known location, or else its first new fix; fails with
     * GeolocationUnavailableException when the device has no location service.
     */
    fun getLocation(): Single<Location> {
        val fetcher = locationFetcher ?: return Single.error { GeolocationUnavailableException() }
        return Single.create { emitter ->
            val callback = object : LocationCallback {
                override fun onLocationResult(location: Location) {
                    emitter.onSuccess(location)
                }
            }
            emitter.setCancellable { fetcher.removeLocationUpdates(callback) }
            fetcher.getLastLocation().addOnSuccessListener { emitter.onSuccess(it) }
            fetcher.requestLocationUpdates(callback, Looper.getMainLooper())
        }
    }

    /**
     * The address at [location], when the device's geocoder knows one.
     */
    @Suppress("DEPRECATION")
    fun getAddress(location: Location): Address? = try {
        Geocoder(application).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
    } catch (e: IOException) {
        null
    }
}
