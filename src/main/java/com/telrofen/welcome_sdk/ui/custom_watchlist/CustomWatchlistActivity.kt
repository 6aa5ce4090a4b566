/*
 * Runs the custom watchlist check as soon as it opens. The presenter comes through
 * CustomWatchlistActivity_MembersInjector, built from the repository and this view; the processed
 * result is published on the custom watchlist bus, which closes the screen.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.ActivityCustomWatchlistBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.ui.BaseActivity

class CustomWatchlistActivity : BaseActivity(), CustomWatchlistContract.View {

    lateinit var presenter: CustomWatchlistPresenter
    private lateinit var binding: ActivityCustomWatchlistBinding
    override val module = Modules.INCODE_WATCHLIST
    override val screenName = ScreenName.CUSTOM_WATCHLIST
    override val isScreenCloseable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CustomWatchlistActivity_MembersInjector.injectPresenter(
            this,
            CustomWatchlistPresenter_Factory.newInstance(
                repo,
                CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory.provideCustomWatchlistView(CustomWatchlistPresenterModule(this))
            )
        )
        binding = ActivityCustomWatchlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.processCustomWatchlist()
    }

    override fun onCustomWatchlistProcessed(result: CustomWatchlistResult) {
        presenter.publishResult(result)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
