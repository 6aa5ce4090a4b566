package com.rentetor.bil_lib.controllers

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.Location
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.gardazo.device.BluetoothReaders
import com.gardazo.device.QposReaderStandIn
import com.rentetor.backend.PaymentBackend
import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.SignatureActivity
import com.rentetor.bil_lib.core.BluetoothDevicesResult
import com.rentetor.bil_lib.core.InitSDKResult
import com.rentetor.bil_lib.core.ReaderConnectionResult
import com.rentetor.bil_lib.core.ReaderDisconnectionResult
import com.rentetor.bil_lib.core.interfaces.EventListenerConnection
import com.rentetor.bil_lib.core.interfaces.EventListenerDisconnection
import com.rentetor.bil_lib.core.interfaces.EventListenerInitSDK
import com.rentetor.bil_lib.core.interfaces.EventListenerTransaction
import com.rentetor.bil_lib.core.interfaces.InitRentetorSDK
import com.rentetor.bil_lib.core.interfaces.ReaderTransactionResult
import com.rentetor.bil_lib.models.entities.DataReader
import com.rentetor.bil_lib.models.entities.DataSuccessfulTransaction
import com.rentetor.bil_lib.models.services.RentetorEndpoints
import com.rentetor.bil_lib.models.transaction.Q6Descriptor
import com.rentetor.minerva.core.AttestationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The Bluetooth reader jobs as a host app runs them, against the reader stand-in and the payment backend. */
@RunWith(RobolectricTestRunner::class)
class BluetoothReaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = PaymentBackend()
    private val reader = QposReaderStandIn("20041187", "QPOS-5.1.2", 76, false)
    private val address = "00:15:83:0A:11:7C"
    private val events = CopyOnWriteArrayList<Pair<String, Any?>>()

    private val connection = object : EventListenerConnection {
        override fun resultReaderConnect(resultConnection: ReaderConnectionResult<DataReader>) { events += "connect" to resultConnection }
        override fun onQposDisconnected(resultDisconnected: String) { events += "disconnected" to resultDisconnected }
        override fun resultListReaders(readersList: BluetoothDevicesResult<List<BluetoothDevice>>) { events += "list" to readersList }
    }

    private val sale = object : EventListenerTransaction {
        override fun resultStartTransaction(resultTransaction: ReaderTransactionResult<String>) { events += "start" to resultTransaction }
        override fun onMagneticCardFound(readerType: Int) { events += "magnetic" to readerType }
        override fun onBeforeTransaction(message: String) {}
        override fun onCardRead(message: String) { events += "cardRead" to message }
        override fun onTransactionFinished(message: String) { events += "finished" to message }
        override fun onTransactionAborted(message: String) { events += "aborted" to message }
        override fun onTransactionSuccessful(msj: String, transactionData: DataSuccessfulTransaction) { events += "successful" to transactionData }
        override fun onGetPin(intent: Intent, requestCodeMinerva: Int) { events += "pin" to intent }
        override fun getSignature(intent: Intent) { events += "signature" to intent }
        override fun onMsiDefined(msiClient: List<Q6Descriptor>) { events += "msi" to msiClient }
        override fun onReaderWaitingForCard(message: String) { events += "waiting" to message }
    }

    /** Runs the main looper, its clock with real time, until the named event has come, and returns what it carried. */
    private fun await(name: String, seconds: Int = 30): Any? {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            events.firstOrNull { it.first == name }?.let { events.remove(it); return it.second }
            check(System.currentTimeMillis() < deadline) { "no $name; had ${events}" }
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun pinCard() = QposReaderStandIn.Card("4761739001010119", "2812", "PEREZ/JUAN", "1234").app("A0000000031010", "VISA CREDITO")

    @Before
    fun logInAndPair() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4a60")
        RentetorEndpoints.baseUrlOverrides[InitRentetorSDK.SdkMode.TEST] = backend.start()
        backend.addMerchant("merchant-token", "tienda@example.com", "Tienda Centro").withMsi(3, "300.00", "4.5")
        RentetorSDK.initSDK(app, InitRentetorSDK.SdkMode.TEST, "merchant-token", object : EventListenerInitSDK {
            override fun resultInitSdk(resultInitSdk: InitSDKResult<String>) { events += "init" to resultInitSdk }
            override fun resultIsReaderSunmi(isSunmi: Boolean) {}
        })
        assertTrue(await("init") is InitSDKResult.Success<*>)
        BluetoothReaders.pair(reader, address, "QPOS-20041187")
    }

    @After
    fun stop() {
        if (BluetoothReaderConnection.isReaderConnected()) {
            BluetoothReaderConnection.disconnectReader(app, object : EventListenerDisconnection {
                override fun resultReaderDisconnection(resultDisconnection: ReaderDisconnectionResult<String>) {
                    events += "disconnection" to resultDisconnection
                }
            })
            await("disconnection")
        }
        backend.stop()
    }

    private fun connect(): DataReader {
        BluetoothReaderConnection.connectReader(app, 4, address, "QPOS-20041187", connection)
        return (await("connect") as ReaderConnectionResult.Success<*>).data as DataReader
    }

    private fun startSale(amount: String) {
        val location = Location("gps").apply { latitude = 19.4326; longitude = -99.1332 }
        BluetoothReaderTransaction.doTransaction(app, BigDecimal(amount), "Mostrador", location, BigDecimal.ZERO, sale, null)
        assertTrue(await("start") is ReaderTransactionResult.Success<*>)
    }

    @Test
    fun listsPairedReadersOnly() {
        val headset = app.getSystemService(android.bluetooth.BluetoothManager::class.java).adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(headset).setName("Headset")
        shadowOf(app.getSystemService(android.bluetooth.BluetoothManager::class.java).adapter)
            .setBondedDevices(setOf(headset, app.getSystemService(android.bluetooth.BluetoothManager::class.java).adapter.getRemoteDevice(address)))
        BluetoothReaderList.getListBluetoothReaders(app, connection)
        val readers = (await("list") as BluetoothDevicesResult.Success<*>).data as List<*>
        assertEquals(listOf(address), readers.map { (it as BluetoothDevice).address })
    }

    @Test
    fun connectsAndDisconnects() {
        val data = connect()
        assertEquals("QPOS20041187", data.serialNumber)
        assertEquals("BPCKT20041187", data.firmwareSerialNumber)
        assertEquals("76%", data.batteryLevel)
        assertTrue(BluetoothReaderConnection.isReaderConnected())
        BluetoothReaderConnection.disconnectReader(app, object : EventListenerDisconnection {
            override fun resultReaderDisconnection(resultDisconnection: ReaderDisconnectionResult<String>) {
                events += "disconnection" to resultDisconnection
            }
        })
        assertTrue(await("disconnection") is ReaderDisconnectionResult.Success<*>)
        assertTrue(!BluetoothReaderConnection.isReaderConnected())
    }

    @Test
    fun chipSaleWithInstallmentsAndPin() {
        connect()
        startSale("450.00")
        val plans = await("msi") as List<*>
        BluetoothReaderTransaction.continueTransactionWithMSI(plans.first { (it as Q6Descriptor).installments == 3 } as Q6Descriptor)
        await("waiting")
        reader.insertCard(pinCard())
        await("cardRead")
        BluetoothReaderTransaction.continueTransactionWithPIn(capturePin(await("pin") as Intent, "1234"), sale)
        val approved = await("successful") as DataSuccessfulTransaction
        assertEquals(3, approved.msi)
        val stored = backend.transactions().single()
        assertEquals(BigDecimal("450.00"), stored.get("amount").asBigDecimal)
        assertEquals(1, stored.get("cvm").asInt)
    }

    /** Minerva's PIN capture, as the host launches it from onGetPin: attestation, then the plain PIN screen. */
    private fun capturePin(request: Intent, pin: String): Intent {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        val attestation = Robolectric.buildActivity(AttestationActivity::class.java, request).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(attestation).peekNextStartedActivityForResult() == null) {
            check(System.currentTimeMillis() < deadline) { "no PIN screen" }
            idle()
            Thread.sleep(20)
        }
        val started = shadowOf(attestation).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent)
        shadowOf(screen.get()).setCallingActivity(android.content.ComponentName(app, AttestationActivity::class.java))
        val pinScreen = screen.setup().get()
        val keys = listOf(com.rentetor.minerva.core.R.id.btnPlainPINPad0, com.rentetor.minerva.core.R.id.btnPlainPINPad1,
            com.rentetor.minerva.core.R.id.btnPlainPINPad2, com.rentetor.minerva.core.R.id.btnPlainPINPad3,
            com.rentetor.minerva.core.R.id.btnPlainPINPad4, com.rentetor.minerva.core.R.id.btnPlainPINPad5,
            com.rentetor.minerva.core.R.id.btnPlainPINPad6, com.rentetor.minerva.core.R.id.btnPlainPINPad7,
            com.rentetor.minerva.core.R.id.btnPlainPINPad8, com.rentetor.minerva.core.R.id.btnPlainPINPad9)
        pin.forEach { pinScreen.findViewById<View>(keys[it - '0']).performClick() }
        pinScreen.findViewById<View>(com.rentetor.minerva.core.R.id.btnSubmitPIN).performClick()
        shadowOf(attestation).receiveResult(started.intent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(attestation).resultCode)
        return shadowOf(attestation).resultIntent
    }

    @Test
    fun magneticSaleSignedOnScreen() {
        connect()
        startSale("120.00")
        await("waiting")
        reader.swipeCard(QposReaderStandIn.Card("5204730000001003", "2711", "LOPEZ/ANA", null))
        await("magnetic")
        BluetoothReaderTransaction.onContinueTransactionWithMagneticCard()
        val signing = Robolectric.buildActivity(SignatureActivity::class.java, await("signature") as Intent).setup().get()
        signing.findViewById<View>(R.id.btnCompleteSendSignature).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!signing.isFinishing) {
            check(System.currentTimeMillis() < deadline) { "signature not sent" }
            idle()
            Thread.sleep(20)
        }
        BluetoothReaderTransaction.continueTransactionWithSignature(shadowOf(signing).resultIntent)
        assertEquals("MSC", (await("successful") as DataSuccessfulTransaction).captureType)
        assertEquals(0, backend.transactions().single().get("cvm").asInt)
    }

    @Test
    fun cardWithSeveralApplicationsIsRefused() {
        connect()
        startSale("80.00")
        await("waiting")
        reader.insertCard(pinCard().app("A0000000032010", "VISA DEBITO"))
        assertEquals(app.getString(R.string.not_excecuted_transaction), await("aborted"))
    }

    @Test
    fun saleEndsWhenTheCardIsPulledBeforeThePin() {
        connect()
        startSale("80.00")
        await("waiting")
        reader.insertCard(pinCard())
        val pinRequest = await("pin") as Intent
        reader.removeCard()
        BluetoothReaderTransaction.continueTransactionWithPIn(capturePin(pinRequest, "1234"), sale)
        assertEquals(app.getString(R.string.problem_with_transaction, 4), await("aborted"))
        assertTrue(backend.transactions().isEmpty())
    }

    @Test
    fun saleRefusedForADeviceTheServerDoesNotKnow() {
        connect()
        val otherServer = PaymentBackend()
        RentetorEndpoints.baseUrlOverrides[InitRentetorSDK.SdkMode.TEST] = otherServer.start()
        startSale("80.00")
        assertEquals(app.getString(R.string.idDevice_wrong), await("aborted"))
        otherServer.stop()
    }

    @Test
    fun saleEndsWhenNoCardComesInTime() {
        connect()
        startSale("80.00")
        await("waiting")
        assertTrue((await("aborted", 40) as String).startsWith(app.getString(R.string.no_card_detected)))
    }

    @Test
    fun saleEndsWhenTheReaderGoesAway() {
        connect()
        startSale("80.00")
        await("waiting")
        BluetoothReaders.outOfRange(address)
        assertEquals(app.getString(R.string.unable_communicate_with_terminal), await("aborted"))
    }
}
