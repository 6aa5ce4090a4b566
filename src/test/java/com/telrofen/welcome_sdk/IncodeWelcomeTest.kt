package com.telrofen.welcome_sdk

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.telrofen.welcome_sdk.commons.ApiHeaders
import com.telrofen.welcome_sdk.commons.SdkConfig
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.remote.beans.RetrySnackbarEvent
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.factory.ModuleFactory
import com.telrofen.welcome_sdk.tracking.events.ExternalEvent
import com.telrofen.welcome_sdk.tracking.events.toWelcomeEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncodeWelcomeTest {
    @Before
    fun startProvider() {
        // Android creates the manifest's providers when the process starts.
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
    }

    @Test
    fun initThroughProviderAndFacade() {
        val welcome = IncodeWelcome.getInstance()
        assertSame(RuntimeEnvironment.getApplication(), welcome.application)

        welcome.init("http://127.0.0.1:8080/", "api-key")

        assertTrue(welcome.isInitialized)
        assertEquals("http://127.0.0.1:8080/", SdkConfig.baseUrl)
        assertEquals("api-key", ApiHeaders.apiKey)
        assertSame(welcome.application, welcome.baseComponent!!.application)
    }

    @Test
    fun flowNodesBecomeConfiguredModules() {
        fun node(json: String) = Gson().fromJson(json, RetrySnackbarEvent::class.java)

        val email = ModuleFactory.createModule(
            node("""{"module":{"name":"EMAIL"},"configuration":{"otpVerificationEnabled":true}}""")
        ) as Email
        assertTrue(email.otpVerificationEnabled)
        val idScan = ModuleFactory.createModule(
            node("""{"module":{"name":"ID_CAPTURE"},"configuration":{"passportEnabled":true,"idCategory":"SECOND"}}""")
        ) as IdScan
        assertEquals(IdScan.IdType.PASSPORT, idScan.idType)
        assertEquals(IdCategory.SECOND, idScan.idCategory)
        assertNull(ModuleFactory.createModule(node("""{"module":{"name":"UNKNOWN"}}""")))
    }

    @Test
    fun activitiesAreTrackedAndEventsMapped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(IncodeWelcome.getInstance().activityTracker.finishActivities())
        assertTrue(activity.isFinishing)

        val event = ExternalEvent(
            Event.INTRO,
            hashMapOf(EventValues.SCREEN_NAME.value to ScreenName.INTRO.name, EventValues.TIMESTAMP.value to 5L)
        ).toWelcomeEvent()
        assertEquals(Event.INTRO.value, event.eventName)
        assertEquals(ScreenName.INTRO.name, event.screenName)
        assertEquals(5L, event.eventTimeStamp)
    }
}
