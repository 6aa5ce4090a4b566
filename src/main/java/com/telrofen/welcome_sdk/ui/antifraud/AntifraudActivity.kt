/*
 * Shows a screen the user cannot close and runs the antifraud check as soon as it opens. onCreate
 * inflates the layout, builds an AntifraudPresenter from the inherited repo and this view, and
 * starts the request. The presenter ends the flow through closeScreen. onDestroy lets the
 * presenter drop pending work before the base teardown.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.AntifraudBinding as ActivityAntifraudBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

@StabilityInferred(parameters = 0)
class AntifraudActivity : BaseActivity(), AntifraudContract.View {

    private lateinit var binding: ActivityAntifraudBinding
    private val defaultModule: Modules = Modules.ANTIFRAUD
    private val defaultScreen: ScreenName = ScreenName.ANTIFRAUD
    private lateinit var presenter: AntifraudPresenter

    override val module: Modules
        get() = defaultModule

    /**
     * This is always false, so the screen reports itself as not closeable for its whole life.
     */
    override val isScreenCloseable: Boolean
        get() = false

    override val screenName: ScreenName get() = defaultScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAntifraudBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = AntifraudPresenter(repo, this)
        presenter.processAntifraud()
    }

    override fun closeScreen() {
        finish()
    }

    override fun onDestroy() {
        // The presenter is cleared before super.onDestroy, so its subscription cannot deliver to a
        // view being torn down.
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AntifraudActivity::class.java))
        }
    }
}
