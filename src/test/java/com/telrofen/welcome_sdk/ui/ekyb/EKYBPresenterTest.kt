package com.telrofen.welcome_sdk.ui.ekyb

import android.content.Context
import com.telrofen.welcome_sdk.IncodeWelcomeInitProvider
import com.telrofen.welcome_sdk.repositoryWithoutServer
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EKYBPresenterTest {

    @Test
    fun confirmIsEnabledOnlyForACompleteFormWithATwoLetterCountry() {
        val application = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
        val local = LocalDataSource(application, application.getSharedPreferences("session", Context.MODE_PRIVATE), null)
        val repository = repositoryWithoutServer(local)
        val confirmStates = mutableListOf<Boolean>()
        val view = object : EKYBContract.View {
            override fun enableConfirm() { confirmStates += true }
            override fun disableConfirm() { confirmStates += false }
            override fun hideForm() {}
            override fun showProcessing() {}
            override fun hideProcessing() {}
            override fun showResult(success: Boolean) {}
            override fun getContext() = application
            override fun closeScreen() {}
            override fun showNoNetworkMessage() {}
            override fun showNoNetworkMessage(retryAction: () -> Unit) {}
        }
        val presenter = EKYBPresenter(view, repository)

        presenter.validateFields("Acme", "", "Main St", "", "US", "Austin", "TX", "73301", "12-3456789")
        presenter.validateFields("Acme", "1", "Main St", "Suite 2", "USA", "Austin", "TX", "73301", "12-3456789")
        presenter.validateFields("Acme", "1", "Main St", "Suite 2", "US", "Austin", "TX", "73301", " ")

        assertEquals(listOf(true, false, false), confirmStates)
    }
}
