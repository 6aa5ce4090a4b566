/*
 * Room converter that writes a map of nullable strings as JSON object text for one column.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

/**
 * Provides methods for serializing Maps to be saved to DB as a String
 */
@Instrumented
object StringMapConverter {
    @JvmStatic
    @TypeConverter
    fun fromStringMap(data: Map<String, String?>?): String {
        // A null map becomes the empty string rather than SQL NULL, so this converter never
        // returns null.
        return if (data == null) {
            ""
        } else {
            val json = JSONObject()
            for ((key, value) in data) {
                // Null values are written as empty strings, which keeps the key in the JSON, where
                // put with null would drop it.
                if (value == null) {
                    json.put(key, "")
                } else {
                    json.put(key, value)
                }
            }
            JSONObjectInstrumentation.toString(json)
        }
    }
}
