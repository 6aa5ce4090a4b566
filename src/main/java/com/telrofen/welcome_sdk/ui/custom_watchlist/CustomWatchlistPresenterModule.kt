package com.telrofen.welcome_sdk.ui.custom_watchlist

import dagger.Module
import dagger.Provides

/**
 * Custom watchlist presenter dependencies module
 */
@Module
@Suppress("SpellCheckingInspection")
class CustomWatchlistPresenterModule(val view: CustomWatchlistContract.View) {

    @Provides
    fun provideCustomWatchlistView(): CustomWatchlistContract.View {
        return view
    }
}
