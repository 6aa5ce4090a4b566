package com.rentetor.minerva.core

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.WindowManager
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.safetynet.HarmfulAppsData
import com.google.android.gms.safetynet.SafetyNetClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.time.Duration
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** PIN capture as bil_lib asks for it: the PIN_INPUT intent, attestation, then the PIN screen. */
@RunWith(RobolectricTestRunner::class)
class PINCaptureTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The intent that ReaderManagerBT.onPINRequested hands to the host. */
    private fun pinInputIntent() = Intent("com.rentetor.minerva.PIN_INPUT").setPackage("com.rentetor.minerva")

    @Before
    fun device() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        SafetyNetClient.harmfulApps.clear()
    }

    /** Starts what the intent resolves to and waits until it starts the PIN screen or finishes. */
    private fun attest(intent: Intent): AttestationActivity {
        assertEquals(AttestationActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(AttestationActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && shadowOf(activity).peekNextStartedActivityForResult() == null
            && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    private fun <T : Activity> pinScreen(type: Class<T>, intent: Intent, caller: Class<*>): T {
        val controller = Robolectric.buildActivity(type, intent)
        shadowOf(controller.get()).setCallingActivity(ComponentName(app, caller))
        return controller.setup().get()
    }

    private fun key(activity: Activity, vararg ids: Int) = ids.forEach { activity.findViewById<View>(it).performClick() }

    /** Keys the PIN on the started screen and hands its result back to the attestation screen. */
    private fun capture(attestation: AttestationActivity, type: Class<out Activity>): Intent {
        val started = shadowOf(attestation).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val pin = pinScreen(type, started.intent, AttestationActivity::class.java)
        assertTrue(pin.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        key(pin, R.id.btnPlainPINPad1, R.id.btnPlainPINPad2, R.id.btnPlainPINPad3, R.id.btnSubmitPIN)
        assertFalse("3 digits are too short", pin.isFinishing)
        key(pin, R.id.btnPlainPINPad4, R.id.btnPlainPINPad9, R.id.btnPlainPINPadBksp, R.id.btnSubmitPIN)
        assertTrue(pin.isFinishing)
        shadowOf(attestation).receiveResult(started.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
        assertTrue(attestation.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(attestation).resultCode)
        return shadowOf(attestation).resultIntent
    }

    @Test
    fun plainPINReachesTheCaller() {
        val result = capture(attest(pinInputIntent()), PlainPINCaptureActivity::class.java)
        assertEquals("1234", result.getStringExtra("PLAIN_CARD_PIN"))
        assertTrue(result.getStringExtra("ATTESTATION_RESULT_JSON")!!.contains("\"harmfulApps\":[]"))
    }

    @Test
    fun rsaPINIsEncryptedUnderTheCallersKey() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val intent = pinInputIntent().putExtra("PIN_RSA_KEY", Base64.encodeToString(keys.public.encoded, Base64.DEFAULT))
        val result = capture(attest(intent), RSAKeyPINCaptureActivity::class.java)
        assertNull(result.getStringExtra("PLAIN_CARD_PIN"))
        assertEquals("1234", decrypt(keys.private, result.getStringExtra("CRYPTO_CARD_PIN")!!, result.getStringExtra("CRYPTO_CARD_RSA_AES_KEY")!!))
    }

    private fun decrypt(key: PrivateKey, b64IvAndPin: String, b64AesKey: String): String {
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, key) }
        val aesKey = rsa.doFinal(Base64.decode(b64AesKey, Base64.DEFAULT))
        val ivAndPin = Base64.decode(b64IvAndPin, Base64.DEFAULT)
        val aes = Cipher.getInstance("AES/CBC/PKCS5Padding")
        aes.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(ivAndPin, 0, 16))
        return String(aes.doFinal(ivAndPin, 16, ivAndPin.size - 16))
    }

    @Test
    fun refusesUnattestedCapture() {
        SafetyNetClient.harmfulApps.add(HarmfulAppsData("com.example.malware", ByteArray(32), 1))
        val harmful = attest(pinInputIntent())
        assertTrue(harmful.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(harmful).resultCode)
        assertNull(shadowOf(harmful).peekNextStartedActivityForResult())

        SafetyNetClient.harmfulApps.clear()
        app.packageManager.setInstallerPackageName(app.packageName, "com.example.sideload")
        val sideloaded = attest(pinInputIntent())
        assertTrue(sideloaded.isFinishing)
        assertNull(shadowOf(sideloaded).peekNextStartedActivityForResult())

        val direct = pinScreen(PlainPINCaptureActivity::class.java, pinInputIntent(), Activity::class.java)
        assertTrue(direct.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(direct).resultCode)
        assertNull(direct.findViewById(R.id.btnSubmitPIN))
    }

    @Test
    fun timeoutCancelAndLeavingEndWithCode3() {
        val idle = pinScreen(PlainPINCaptureActivity::class.java, Intent(), AttestationActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertFalse(idle.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(idle.isFinishing)
        assertEquals(3, shadowOf(idle).resultCode)

        val cancelled = pinScreen(RSAKeyPINCaptureActivity::class.java, Intent(), AttestationActivity::class.java)
        cancelled.onOptionsItemSelected(RoboMenuItem(R.id.menuPinInputCancel))
        assertTrue(cancelled.isFinishing)
        assertEquals(3, shadowOf(cancelled).resultCode)

        val controller = Robolectric.buildActivity(PlainPINCaptureActivity::class.java)
        shadowOf(controller.get()).setCallingActivity(ComponentName(app, AttestationActivity::class.java))
        val left = controller.setup().pause().get()
        assertTrue(left.isFinishing)
        assertEquals(3, shadowOf(left).resultCode)
    }
}
