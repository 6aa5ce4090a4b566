package com.telrofen.welcome_sdk

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.commons.RecordingEventBus
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.modules.ValidationStep
import io.reactivex.subjects.PublishSubject
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenRecorderControllerTest {
    private val application = RuntimeEnvironment.getApplication()
    private val local = LocalDataSource(application, application.getSharedPreferences("session", Context.MODE_PRIVATE), null)
    private val scheduler = application.getSystemService(JobScheduler::class.java)
    private lateinit var controller: ScreenRecorderController

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java)
        // Nothing listens on the server's port: the start events the controller sends fail and are logged.
        controller = ScreenRecorderController(application, repositoryWithoutServer(local))
        // The screen-capture permission that RecordableActivity stores when the user grants it.
        IncodeWelcome.recordingPermissionData = IncodeWelcome.RecordingPermissionData(Intent(), Activity.RESULT_OK)
    }

    @Test
    fun recordsTheStepUntilStopAndSchedulesItsUpload() {
        local.token = "session-token"
        val events = RecordingEventBus.events.test()
        val lifecycle = PublishSubject.create<Lifecycle.Event>()

        controller.start(ValidationStep.RECORDED_STEP, lifecycle)

        assertTrue(controller.isRecording())
        assertTrue(File(local.screenRecordingsDirectory, "recorded_step.mp4").exists())
        assertSame(ValidationStep.RECORDED_STEP, (events.values().single() as VideoRecordingEvent.Started).validationStep)
        lifecycle.onNext(Lifecycle.Event.ON_PAUSE)
        assertTrue(controller.isRecording())

        lifecycle.onNext(Lifecycle.Event.ON_STOP)

        assertFalse(controller.isRecording())
        val upload = scheduler.allPendingJobs.single()
        assertEquals(VideoUploadJobService::class.java.name, upload.service.className)
        assertEquals("session-token", upload.extras.getString("token"))
        assertEquals(ValidationStep.RECORDED_STEP.name, upload.extras.getString("validationStep"))
    }

    @Test
    fun withoutTokenTheStepsPendingUploadIsCancelled() {
        local.token = "session-token"
        controller.start(ValidationStep.SECONDARY_RECORDED_STEP, PublishSubject.create())
        // Starting again stops the first recording, which schedules its upload.
        controller.start(ValidationStep.SECONDARY_RECORDED_STEP, PublishSubject.create())
        assertEquals(1, scheduler.allPendingJobs.size)
        assertTrue(controller.isRecording())

        local.token = null
        controller.dispose()

        assertFalse(controller.isRecording())
        assertTrue(scheduler.allPendingJobs.isEmpty())
    }
}
