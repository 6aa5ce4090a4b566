package com.telrofen.welcome_sdk.ui.camera

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.codec.state.CodecState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException
import com.telrofen.welcome_sdk.modules.ValidationStep
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.permissions_dialog.PermissionsMandatoryDialog
import kotlin.math.sign

@StabilityInferred(parameters = 0)
abstract class RecordableActivity : BaseActivity() {
    fun startSessionScreenRecording() {
        if (IncodeWelcome.getInstance().currentRecordModule != null) {
            if (!IncodeWelcome.getInstance().isRecording()) {
                if (isRecordedStep()) {
                    startRecordingFlow()
                }
            }
        }
    }

    private fun startRecordingFlow() {
        if (IncodeWelcome.getInstance().currentRecordModule == ValidationStep.PERMISSION_RESET_STEP) {
            IncodeWelcome.recordingPermissionData = null
        }
        val recordingPermissionData = IncodeWelcome.recordingPermissionData
        // A previously cancelled screen capture request is not asked again
        if (recordingPermissionData != null && recordingPermissionData.resultCode == 0) {
            return
        }
        if (hasRecordPermission()) {
            if (noPendingRecordingResult()) {
                requestScreenCapture()
            } else {
                IncodeWelcome.getInstance().startScreenRecording()
            }
        } else {
            requestRecordPermissions()
        }
    }

    private fun hasRecordPermission(): Boolean {
        val permission = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.getModifierMetaStateMask().toByte() + 17,
            268 - Gravity.getAbsoluteGravity(0, 0),
            true,
            32 - android.os.Process.getElapsedCpuTime().sign,
            "",
            permission
        )
        return ContextCompat.checkSelfPermission(
            this,
            (permission[0] as String).intern()
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun noPendingRecordingResult(): Boolean =
        IncodeWelcome.recordingPermissionData == null

    private fun requestScreenCapture() {
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getTrimmedLength("") + 6,
            ViewConfiguration.getZoomControlsTimeout().sign + 281,
            true,
            17 - SystemClock.uptimeMillis().sign,
            "",
            serviceName
        )
        val systemService = getSystemService((serviceName[0] as String).intern())
        if (systemService == null) {
            val message = arrayOfNulls<Any>(1)
            decodeString(
                63 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 273,
                true,
                TextUtils.getOffsetAfter("", 0) + 84,
                "",
                message
            )
            throw NullPointerException((message[0] as String).intern())
        }
        val mediaProjectionManager = systemService as MediaProjectionManager
        startActivityForResult(
            mediaProjectionManager.createScreenCaptureIntent(),
            1005
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1005) {
            IncodeWelcome.recordingPermissionData =
                IncodeWelcome.RecordingPermissionData(data, resultCode)
            if (resultCode == Activity.RESULT_OK) {
                if (IncodeWelcome.getInstance().internalConfig.isRecordSession) {
                    IncodeWelcome.getInstance().startScreenRecording()
                }
            } else if (IncodeWelcome.getInstance().internalConfig
                    .isRecordSessionMandatory
            ) {
                IncodeWelcome.getInstance().onError(PermissionDeniedException())
                finish()
            }
        }
    }

    private fun requestRecordPermissions() {
        val permission = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
            268 - TextUtils.indexOf("", "", 0, 0),
            true,
            30 - android.os.Process.getGidForName(""),
            "",
            permission
        )
        ActivityCompat.requestPermissions(
            this,
            arrayOf((permission[0] as String).intern()),
            1014
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1014) {
            if (hasRecordPermission()) {
                startRecordingFlow()
            } else {
                showMicrophoneDialog()
            }
        }
    }

    private fun showMicrophoneDialog() {
        val microphoneDialog = PermissionsMandatoryDialog.newInstance(
            R.drawable.onboard_sdk_microphone_permission_image,
            R.string.onboard_sdk_dialog_microphone_permissions_mandatory_title,
            R.string.onboard_sdk_dialog_microphone_permissions_mandatory_subtitle
        )
        val tag = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
            ViewConfiguration.getZoomControlsTimeout().sign + 282,
            false,
            KeyEvent.keyCodeFromString("") + 20,
            "",
            tag
        )
        microphoneDialog.show(
            supportFragmentManager,
            (tag[0] as String).intern()
        )
    }

    private fun isRecordedStep(): Boolean {
        return IncodeWelcome.getInstance()
            .currentRecordModule == ValidationStep.PERMISSION_RESET_STEP || IncodeWelcome.getInstance()
            .currentRecordModule === ValidationStep.RECORDED_STEP || IncodeWelcome.getInstance()
            .currentRecordModule === ValidationStep.SECONDARY_RECORDED_STEP
    }

    companion object {
        private const val decodeKey = -159719339

        // Decodes an obfuscated string literal and stores the result in out[0]
        private fun decodeString(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            encoded: String?,
            out: Array<Any?>
        ) {
            val chars: CharArray? = encoded?.toCharArray()
            val codecState: CodecState = CodecState()
            var cbuf: CharArray = CharArray(length)
            codecState.index = 0
            while (codecState.index < length) {
                codecState.last = chars!![codecState.index]
                cbuf[codecState.index] = (codecState.last.code + offset).toChar()
                cbuf[codecState.index] = (cbuf[codecState.index].code - (decodeKey.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
                codecState.index += 1
            }
            if (shift > 0) {
                codecState.shift = shift
                val buf: CharArray = CharArray(length)
                java.lang.System.arraycopy(cbuf, 0, buf, 0, length)
                java.lang.System.arraycopy(buf, 0, cbuf, length - codecState.shift, codecState.shift)
                java.lang.System.arraycopy(buf, codecState.shift, cbuf, 0, length - codecState.shift)
            }
            if (reverse) {
                val buf2: CharArray = CharArray(length)
                codecState.index = 0
                while (codecState.index < length) {
                    buf2[codecState.index] = cbuf[(length - codecState.index) - 1]
                    codecState.index += 1
                }
                cbuf = buf2
            }
            out[0] = String(cbuf)
        }
    }
}
