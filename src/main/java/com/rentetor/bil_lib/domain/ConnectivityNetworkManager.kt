/*
 * Reports whether the device has an active network and whether it is Wi-Fi or mobile. The result
 * is a map with a boolean "status" and a string "type". When a network exists but has neither
 * transport, the shared UtilsSdk.networkType is also set to "UNKNOWN".
 */
package com.rentetor.bil_lib.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.rentetor.bil_lib.models.UtilsSdk

class ConnectivityNetworkManager {
    fun connectionIsActived(context: Context): Map<String, Any> {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkType = "UNKNOWN"

        val network = manager.activeNetwork 
        if (network != null) {
            val capabilities = manager.getNetworkCapabilities(network)
                ?: return mapOf("status" to false, "type" to networkType)

            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return mapOf("status" to true, "type" to "WIFI")
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return mapOf("status" to true, "type" to "MOBILE")
            }
            // Only reached when the active network lacks both Wi-Fi and cellular transports; the
            // map that follows still reports status false.
            UtilsSdk.networkType = networkType
        } else {
            return mapOf("status" to false, "type" to networkType)
        }
        return mapOf("status" to false, "type" to networkType)
    }

}
