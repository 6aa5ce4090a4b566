package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SelfieTest {
    /** A white 200x200 frame; [draw] paints grey or black boxes (left, top, right, bottom exclusive) on it. */
    private fun frame(vararg boxes: Pair<IntArray, Int>): Bitmap {
        val pixels = IntArray(200 * 200) { Color.WHITE }
        boxes.forEach { (box, colour) ->
            for (y in box[1] until box[3]) for (x in box[0] until box[2]) pixels[y * 200 + x] = colour
        }
        return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888)
    }

    private val face = intArrayOf(50, 40, 151, 161) to Color.GRAY
    private val openEyes = arrayOf(intArrayOf(66, 66, 78, 78) to Color.BLACK, intArrayOf(122, 66, 134, 78) to Color.BLACK)

    @Test
    fun theSelfieStepReportsWhatKeepsAFrameFromBeingTaken() {
        val application = RuntimeEnvironment.getApplication()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoRecordingContract.View::class.java)) { _, method, _ ->
            if (method.name == "getContext") application else null
        } as VideoRecordingContract.View
        val presenter = object : CameraPresenter(view) {
            override fun onFrame(frame: Bitmap) {}
        }
        val recogManager = RecogManager(application, application.getSharedPreferences("recog", Context.MODE_PRIVATE))
        val selfie = Selfie(view, presenter, null, IncodeSelfieFaceDetector(recogManager), true, true, true, false,
            VideoSelfie.SelfieMode.SELFIE_MATCH, 0, recogManager)
        val circle = FacePositionConstraint(Rect(20, 20, 180, 180))
        fun stateOf(frame: Bitmap, constraint: FacePositionConstraint = circle) = selfie.find(frame, constraint).extra

        assertEquals(FaceProcessingState.NO_FACE, stateOf(frame()))
        assertEquals(FaceProcessingState.FACE_NOT_IN_CONSTRAINT, stateOf(frame(face, *openEyes), FacePositionConstraint(Rect(0, 0, 100, 100))))
        assertEquals(FaceProcessingState.NO_LANDMARKS, stateOf(frame(face)))
        assertEquals(FaceProcessingState.LENSES_DETECTED, stateOf(frame(face, intArrayOf(55, 50, 146, 101) to Color.BLACK)))
        assertEquals(
            FaceProcessingState.EYES_CLOSED,
            stateOf(frame(face, intArrayOf(60, 70, 80, 71) to Color.BLACK, intArrayOf(120, 70, 140, 71) to Color.BLACK))
        )
    }
}
