/*
 * Loads the raw-resource JSON country list once, parses it with IncodeWelcomeAPI.fromJsonArray and
 * caches the result for later calls.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.Context
import com.telrofen.welcome_sdk.R
import org.json.JSONArray

object CountryListLoader {
    private var cachedList: List<IncodeWelcomeAPI>? = null

    @JvmStatic
    fun getCountries(context: Context): List<IncodeWelcomeAPI> {
        // Loads only while the cache is null, so after a successful load every call returns that
        // same list.
        return cachedList ?: loadCountries(context)
    }

    @JvmStatic
    private fun loadCountries(context: Context): List<IncodeWelcomeAPI> {
        val raw = context.resources.openRawResource(R.raw.onboard_sdk_country_list_iso2)
        val json = raw.bufferedReader().use { it.readText() }
        val countries = IncodeWelcomeAPI.fromJsonArray(JSONArray(json))
        cachedList = countries
        return countries
    }
}
