package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.d.e.IndexHolder
import com.decoder.state.PositionHolder
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import timber.log.Timber

internal class HuaweiLocationFetcherImpl(context: Context) : ILocationFetcher {

    private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private val callbacks: MutableMap<LocationCallback, com.huawei.hms.location.LocationCallback> = HashMap()

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Task<Location> {
        return Task<Location>().apply {
            fusedClient
                .lastLocation
                .addOnSuccessListener { location: Location? ->
                    notifySuccess(this, location)
                }
            val j = decodeState + 73
            decodeIndex = j % 128
        }
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(
        locationCallback: LocationCallback,
        looper: Looper
    ) {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 2000
        }

        val huaweiLocationCallback: com.huawei.hms.location.LocationCallback = object : com.huawei.hms.location.LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val out = arrayOfNulls<Any>(1)
                decodeCallbackString(
                    (Drawable.resolveOpacity(0, 0) + 4360).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 47,
                    KeyEvent.getModifierMetaStateMask().toByte() + 39,
                    out
                )
                Timber.v((out[0] as String).intern())
                val i = callbackState + 57
                callbackIndex = i % 128
                for (location in locationResult.locations) {
                    val i2 = callbackState + 13
                    callbackIndex = i2 % 128
                    if (location != null) {
                        val i3 = callbackIndex + 119
                        callbackState = i3 % 128
                        locationCallback.onLocationResult(location)
                        if (i3 % 2 != 0) {
                            throw NullPointerException()
                        }
                    }
                }
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                val i = callbackIndex + 115
                callbackState = i % 128
                val out = arrayOfNulls<Any>(1)
                decodeCallbackString(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 25936).toChar(),
                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                    47 - ExpandableListView.getPackedPositionType(0L),
                    out
                )
                Timber.v((out[0] as String).intern(), locationAvailability)
                super.onLocationAvailability(locationAvailability)
                val j = callbackState + 39
                callbackIndex = j % 128
            }
        }

        callbacks[locationCallback] = huaweiLocationCallback
        fusedClient.requestLocationUpdates(
            locationRequest,
            huaweiLocationCallback,
            looper
        )
        val j = decodeState + 83
        decodeIndex = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun removeLocationUpdates(locationCallback: LocationCallback) {
        val huaweiLocationCallback = callbacks[locationCallback]
        if (huaweiLocationCallback != null) {
            val out = arrayOfNulls<Any>(1)
            decodeString("", intArrayOf(), true, out)
            Timber.v((out[0] as String).intern())
            fusedClient.removeLocationUpdates(huaweiLocationCallback)
            callbacks.remove(locationCallback)
            val j = decodeState + 57
            decodeIndex = j % 128
        }
        val j2 = decodeState + 121
        decodeIndex = j2 % 128
        if (j2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun stopAllLocationUpdates() {
        val i = decodeState + 119
        decodeIndex = i % 128
        val out = arrayOfNulls<Any>(1)
        decodeString("", intArrayOf(), false, out)
        Timber.v((out[0] as String).intern())
        for ((_, huaweiLocationCallback) in callbacks) {
            val j = decodeIndex + 31
            decodeState = j % 128
            fusedClient.removeLocationUpdates(huaweiLocationCallback)
            if (j % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    private companion object {
        private var decoderState = 0
        private var decoderIndex = 1
        private var decodeState = 0
        private var decodeIndex = 1
        private var encodedChars: CharArray? = null

        private var callbackDecoderState = 0
        private var callbackDecoderIndex = 1
        private var callbackIndex = 1
        private var callbackState = 0
        private var callbackEncodedChars = charArrayOf()
        private var callbackKey = 5270290417561526499L

        init {
            initEncodedChars()
            val i = decodeState + 19
            decodeIndex = i % 128
        }

        fun notifySuccess(task: Task<Location>, location: Location?) {
            val i = decodeIndex + 95
            decodeState = i % 128
            location?.let { task.onSuccess(it) }
            val j = decodeState + 115
            decodeIndex = j % 128
        }

        private fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        // Rebuilds a log message from the encoded character table.
        private fun decodeString(encoded: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val bytes = encoded?.toByteArray(charset(""))
            val cursor = PositionHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val size = table.size
                val unmasked = CharArray(size)
                for (i in 0 until size) {
                    unmasked[i] = (table[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                }
                table = unmasked
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val k = decoderIndex + 17
                decoderState = k % 128
                val mixed = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (true) {
                    val index = cursor.position
                    if (index >= length) {
                        break
                    }
                    if (bytes[index].toInt() == 1) {
                        val k2 = decoderIndex + 7
                        decoderState = k2 % 128
                        if (k2 % 2 != 0) {
                            mixed[index] = ((chars[index].code shl 5) % 0 % previous.code).toChar()
                        } else {
                            mixed[index] = (chars[index].code * 2 + 1 - previous.code).toChar()
                        }
                    } else {
                        mixed[index] = (chars[index].code * 2 - previous.code).toChar()
                    }
                    previous = mixed[index]
                    cursor.position = index + 1
                }
                chars = mixed
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val k = decoderState + 3
                decoderIndex = k % 128
                val reversed = CharArray(length)
                cursor.position = 0
                while (true) {
                    var index = cursor.position
                    if (index >= length) {
                        break
                    }
                    val k2 = decoderState + 107
                    decoderIndex = k2 % 128
                    if (k2 % 2 == 0) {
                        reversed[index] = chars[(length shr index) / 1]
                        index *= 1
                    } else {
                        reversed[index] = chars[length - index - 1]
                        index++
                    }
                    cursor.position = index
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (true) {
                    val index = cursor.position
                    if (index >= length) {
                        break
                    }
                    chars[index] = (chars[index].code - params[2]).toChar()
                    cursor.position = index + 1
                }
            }
            out[0] = String(chars)
        }

        // Rebuilds a log message of the location callback from its encoded character table.
        private fun decodeCallbackString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            val k = callbackDecoderState + 99
            callbackDecoderIndex = k % 128
            while (true) {
                var index = holder.index
                if (index >= length) {
                    break
                }
                values[index] = (callbackEncodedChars[offset + index].code.toLong() xor 0x95a1922cfc81c602uL.toLong()).toInt().toChar().code.toLong() xor
                    (index * (0x95a1922cfc81c602uL.toLong() xor callbackKey)) xor key.code.toLong()
                index++
                holder.index = index
            }
            val chars = CharArray(length)
            holder.index = 0
            while (true) {
                var index = holder.index
                if (index >= length) {
                    break
                }
                chars[index] = values[index].toInt().toChar()
                index++
                holder.index = index
                val k2 = callbackDecoderState + 99
                callbackDecoderIndex = k2 % 128
            }
            out[0] = String(chars)
        }
    }
}
