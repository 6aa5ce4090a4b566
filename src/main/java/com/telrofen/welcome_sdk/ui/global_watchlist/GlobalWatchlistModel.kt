package com.telrofen.welcome_sdk.ui.global_watchlist

import androidx.annotation.Keep

/**
 * The person that the global watchlist is searched for.
 */
@Keep
data class GlobalWatchlistModel(
    val firstName: String,
    val surName: String,
    val birthDate: String,
    val countryCode: String
)
