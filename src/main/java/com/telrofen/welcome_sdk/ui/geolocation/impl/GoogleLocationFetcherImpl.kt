package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import com.codec.runtime.CharUnscrambler
import com.codec.runtime.KeyedCursor
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import java.util.HashMap
import timber.log.Timber

@StabilityInferred(parameters = 0)
internal class GoogleLocationFetcherImpl(context: Context) : ILocationFetcher {

	private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
	private val callbacks: MutableMap<LocationCallback, com.google.android.gms.location.LocationCallback> = HashMap()

	@SuppressLint("MissingPermission")
	override fun getLastLocation(): Task<Location> {
		val task: Task<Location> = Task()
		client.lastLocation
			.addOnSuccessListener { location -> if (location != null) notifyTask(task, location) }
		return task
	}

	@SuppressLint("MissingPermission")
	override fun requestLocationUpdates(locationCallback: LocationCallback, looper: Looper) {
		val locationRequest: LocationRequest = LocationRequest.create()
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
		locationRequest.setInterval(2000)
		val delegate: com.google.android.gms.location.LocationCallback = object : com.google.android.gms.location.LocationCallback() {
			private val delegate: LocationCallback = locationCallback
			private val callbackKey: Long = 5873039148764203141L

			// Decodes an obfuscated string literal of this callback.
			private fun unmaskString(str: String, key: Int): String {
				val chars: CharArray = CharUnscrambler.unscramble(callbackKey xor 0x6c03d791772f9238L, str.toCharArray(), key)
				val cursor = CharUnscrambler()
				cursor.index = 4
				while (cursor.index < chars.size) {
					val position: Int = cursor.index
					cursor.offset = position - 4
					val offset: Int = cursor.offset
					val mixed: Long = (chars[position].code xor chars[position % 4].code).toLong()
					chars[position] = (offset.toLong() * (callbackKey xor 0x6c03d791772f9238L) xor mixed).toInt().toChar()
					cursor.index = position + 1
				}
				return String(chars, 4, chars.size - 4)
			}

			override fun onLocationAvailability(locationAvailability: LocationAvailability) {
				Timber.v(unmaskString("", 1).intern(), locationAvailability)
				super.onLocationAvailability(locationAvailability)
			}

			override fun onLocationResult(locationResult: LocationResult) {
				Timber.v(unmaskString("", 1).intern())
				for (location: Location? in locationResult.getLocations()) {
					if (location != null) {
						delegate.onLocationResult(location)
					}
				}
			}
		}
		callbacks.put(locationCallback, delegate)
		client.requestLocationUpdates(locationRequest, delegate, looper)
	}

	override fun removeLocationUpdates(locationCallback: LocationCallback) {
		val delegate: com.google.android.gms.location.LocationCallback? = callbacks[locationCallback]
		if (delegate == null) {
			return
		}
		Timber.v(decodeString("", 4733).intern())
		client.removeLocationUpdates(delegate)
		callbacks.remove(locationCallback)
	}

	override fun stopAllLocationUpdates() {
		Timber.v(decodeString("", 11503).intern())
		val mutableSet: Set<MutableMap.MutableEntry<LocationCallback, com.google.android.gms.location.LocationCallback>> = callbacks.entries
		for (entry: MutableMap.MutableEntry<LocationCallback, com.google.android.gms.location.LocationCallback> in mutableSet) {
			val delegate: com.google.android.gms.location.LocationCallback = entry.value
			client.removeLocationUpdates(delegate)
		}
	}

	companion object {
		private var decodeKey: Long = 0

		private fun initDecodeKey() {
			decodeKey = -2101021660972466079L
		}

		private fun notifyTask(task: Task<Location>, location: Location) {
			task.onSuccess(location)
		}

		init {
			initDecodeKey()
		}
	}

	// Decodes an obfuscated string literal with the given key.
	private fun decodeString(str: String, key: Int): String {
		val strChars: CharArray = str.toCharArray()
		val cursor = KeyedCursor()
		cursor.key = key.toLong()
		val length: Int = strChars.size
		val mixed: LongArray = LongArray(length)
		cursor.index = 0
		while (cursor.index < strChars.size) {
			val position: Int = cursor.index
			mixed[position] = strChars[position].code.toLong() xor (position.toLong() * cursor.key) xor (decodeKey xor 0x3a5b442c04987b3eL)
			cursor.index = position + 1
		}
		val decoded: CharArray = CharArray(length)
		cursor.index = 0
		while (cursor.index < strChars.size) {
			val position: Int = cursor.index
			decoded[position] = mixed[position].toInt().toChar()
			cursor.index = position + 1
		}
		return String(decoded)
	}
}
