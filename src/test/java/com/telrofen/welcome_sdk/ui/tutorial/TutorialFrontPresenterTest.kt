package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.IncodeWelcomeInitProvider
import com.telrofen.welcome_sdk.repositoryWithoutServer
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.results.IdResults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TutorialFrontPresenterTest {

    @Test
    fun leavingTheIdTutorialStoresAndPublishesACancelledScan() {
        val application = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
        val local = LocalDataSource(application, application.getSharedPreferences("session", Context.MODE_PRIVATE), null)
        val repository = repositoryWithoutServer(local)
        var closed = false
        val view = object : TutorialContract.View {
            override fun getContext() = application
            override fun closeScreen() { closed = true }
            override fun showNoNetworkMessage() {}
            override fun showNoNetworkMessage(retryAction: () -> Unit) {}
        }
        val results = IncodeWelcome.getInstance().frontIdScanBus.test()

        TutorialFrontPresenter_Factory.newInstance(repository, view).submitCancelledResult()

        assertEquals(IdResults.RESULT_USER_CANCELLED, results.values().single().scanStatus)
        assertEquals(IdResults.RESULT_USER_CANCELLED, local.idFrontResult.scanStatus)
        assertTrue(closed)
    }
}
