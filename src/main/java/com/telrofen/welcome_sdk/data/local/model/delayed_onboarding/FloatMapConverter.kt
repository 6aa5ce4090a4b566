/*
 * Room column converters that store a string-to-float map as JSON object text and read it back in
 * the same key order through a LinkedHashMap; a null map or string passes through as null both
 * ways.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject
import java.util.LinkedHashMap

@Instrumented
object FloatMapConverter {
    @JvmStatic
    @TypeConverter
    fun toFloatMap(dataAsString: String?): Map<String, Float>? {
        if (dataAsString == null) {
            return null
        }
        val result: MutableMap<String, Float> = LinkedHashMap()
        val json = JSONObject(dataAsString)
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Values stored as JSON numbers or strings both parse, since getString turns numbers
            // into text before toFloat. Non-numeric text throws NumberFormatException. An empty
            // key reads as 0.0f whatever was stored under it.
            val value = if (key.isNotEmpty()) json.getString(key).toFloat() else 0.0f
            result[key] = value
        }
        return result
    }

    @JvmStatic
    @TypeConverter
    fun fromFloatMap(data: Map<String, Float>?): String? {
        if (data == null) {
            return null
        }
        val json = JSONObject()
        for ((key, value) in data) {
            if (value == null) {
                json.put(key, "")
            } else {
                json.put(key, value)
            }
        }
        return JSONObjectInstrumentation.toString(json)
    }
}
