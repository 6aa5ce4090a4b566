/*
 * Holds optional transaction context values in a Gson-serializable bean and copies the non-null
 * ones into a transaction map under "contextData". Every field starts null except locThreshold,
 * which starts at 0f and is copied unless set to null.
 */
package com.rentetor.bil_lib.models.entities

import android.util.Log
import com.google.gson.annotations.SerializedName
import java.util.HashMap

class ContextData {
    @SerializedName("activeConnection")
    var activeConnection: String? = null

    @SerializedName("signalStrength")
    var signalStrength: Int? = null

    @SerializedName("cardSignature")
    var cardSignature: String? = null

    @SerializedName("tries")
    var tries: Int? = null

    @SerializedName("authorizationTime")
    var authorizationTime: String? = null

    @SerializedName("locLatitude")
    var locLatitude: String? = null

    @SerializedName("locLongitude")
    var locLongitude: String? = null

    @SerializedName("locThreshold")
    var locThreshold: Float? = 0f

    @SerializedName("launchTime")
    var launchTime: String? = null

    @SerializedName("promocode")
    var promocode: String? = null

    @SerializedName("networkType")
    var networkType: String? = null

    @SerializedName("identifier")
    var identifier: String? = null

    @SerializedName("voucherEnviado")
    var voucherEnviado: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: String? = null


    /**
     * Mutates and returns the map it is given, replacing any existing "contextData" entry.
     * Example: with only email set and locThreshold left at 0f, the nested map holds email and
     * locThreshold.
     */
    fun putIntoTxMap(txMap: MutableMap<String, Any?>): MutableMap<String, Any?>? {
        // Keys are the Java field names, which match the SerializedName values here.
        val contextDataHashMap = HashMap<String, Any>()
        // Reflection over the declared Java fields; Kotlin properties compile to private fields,
        // so each one is made accessible before it is read.
        for (field in ContextData::class.java.declaredFields) {
            try {
                field.isAccessible = true
                val value = field.get(this)
                if (value != null) {
                    contextDataHashMap[field.name] = value
                }
            } catch (e: IllegalAccessException) {
                Log.d("ContextData", "AnalitycsService is needed")
            }
        }
        txMap["contextData"] = contextDataHashMap
        return txMap
    }
}
