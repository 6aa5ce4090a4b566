package com.telrofen.welcome_sdk.ui.geolocation

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationFetcherTest {
    @Test
    fun lastLocationComesFromTheDeviceAndNoneIsNotHandedOn() {
        val context = RuntimeEnvironment.getApplication()
        val fetcher = GoogleLocationFetcherImpl(context)
        var received: Location? = null

        fetcher.getLastLocation().addOnSuccessListener { received = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(received)

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13; time = 1L }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        fetcher.getLastLocation().addOnSuccessListener { received = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(19.43, received!!.latitude, 0.0)
        assertEquals(-99.13, received!!.longitude, 0.0)
    }
}
