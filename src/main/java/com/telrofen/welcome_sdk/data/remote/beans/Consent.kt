package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import org.json.JSONObject

/**
 * One consent of a ConsentResponse (its primary or secondary one): the title and the text shown
 * for it.
 */
@Keep
data class Consent(val title: String, val text: String) {
    companion object {
        /**
         * The consent that [json] holds; none when the response has no such consent.
         */
        @JvmStatic
        fun parse(json: JSONObject?): Consent? = json?.let { Consent(it.optString("title"), it.optString("text")) }
    }
}
