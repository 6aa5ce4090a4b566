package com.rentetor.bil_lib.domain.transaction

import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.provider.Settings
import com.rentetor.backend.PaymentBackend
import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.SignatureActivity
import com.rentetor.bil_lib.controllers.BluetoothReaderTransaction
import com.rentetor.bil_lib.controllers.RentetorPrinter
import com.rentetor.bil_lib.controllers.RentetorSDK
import com.rentetor.bil_lib.core.InitSDKResult
import com.rentetor.bil_lib.core.interfaces.EventListenerInitSDK
import com.rentetor.bil_lib.core.interfaces.EventListenerTransaction
import com.rentetor.bil_lib.core.interfaces.InitRentetorSDK
import com.rentetor.bil_lib.core.interfaces.ReaderTransactionResult
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.DataSuccessfulTransaction
import com.rentetor.bil_lib.models.services.RentetorEndpoints
import com.rentetor.bil_lib.models.transaction.EMVConstants
import com.rentetor.bil_lib.models.transaction.PagosEnv
import com.rentetor.bil_lib.models.transaction.Q6Descriptor
import com.rentetor.bil_lib.printer.SunmiPrintHelper
import com.sunmi.peripheral.printer.SunmiPrinterService
import com.sunmi.pay.hardware.aidl.AidlConstants
import com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import sunmi.paylib.SunmiPayKernel

/** The Sunmi terminal path: init, chip and swipe sales through SunmiHal, error codes, ticket printing. */
@RunWith(RobolectricTestRunner::class)
class SunmiTerminalTest {
    private val context = RuntimeEnvironment.getApplication()
    private val backend = PaymentBackend()
    private val kernel = SunmiPayKernel.getInstance()
    private val events = mutableListOf<String>()

    private val saleListener = object : EventListenerTransaction {
        override fun resultStartTransaction(resultTransaction: ReaderTransactionResult<String>) { events += "start $resultTransaction" }
        override fun onMagneticCardFound(readerType: Int) { events += "magnetic $readerType" }
        override fun onBeforeTransaction(message: String) {}
        override fun onCardRead(message: String) { events += "read $message" }
        override fun onTransactionFinished(message: String) { events += "finished $message" }
        override fun onTransactionAborted(message: String) { events += "aborted $message" }
        override fun onTransactionSuccessful(msj: String, transactionData: DataSuccessfulTransaction) {
            events += "successful $msj ${transactionData.amount}"
        }
        override fun onGetPin(intent: Intent, requestCodeMinerva: Int) {}
        override fun getSignature(intent: Intent) { events += "signature ${intent.component?.className}" }
        override fun onMsiDefined(msiClient: List<Q6Descriptor>) {}
        override fun onReaderWaitingForCard(message: String) {}
    }

    @Before
    fun setUp() {
        ShadowBuild.setBrand("SUNMI")
        ShadowBuild.setModel("P2")
        backend.addMerchant("sunmi-token", "shop@example.com", "Shop")
        RentetorEndpoints.baseUrlOverrides[InitRentetorSDK.SdkMode.TEST] = backend.start()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        PagosEnv.setMsiEnable(false)
        kernel.mReadCardOptV2.present(null)
    }

    @After
    fun tearDown() = backend.stop()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("events: $events", done())
    }

    private fun init(): List<InitSDKResult<String>> {
        val results = mutableListOf<InitSDKResult<String>>()
        RentetorSDK.initSDK(context, InitRentetorSDK.SdkMode.TEST, "sunmi-token", object : EventListenerInitSDK {
            override fun resultInitSdk(resultInitSdk: InitSDKResult<String>) { results += resultInitSdk }
            override fun resultIsReaderSunmi(isSunmi: Boolean) {}
        })
        await { results.size == 2 }
        return results
    }

    private fun sell(card: ReadCardOptV2.Card, amount: String, done: (String) -> Boolean) {
        init()
        kernel.mReadCardOptV2.present(card)
        BluetoothReaderTransaction.doTransaction(context, BigDecimal(amount), "sale", Location("test"), BigDecimal.ZERO, saleListener, null)
        await { events.any(done) }
    }

    @Test
    fun initOnASunmiDeviceInjectsTheKeyAndStartsThePrinter() {
        val results = init()
        assertTrue(results.contains(InitSDKResult.Success(context.getString(R.string.sdk_initialized_successfully))))
        assertTrue(results.contains(InitSDKResult.Success("sunmi reader connected")))
        assertTrue(UtilsSdk.isSunmiReader)
        assertTrue(kernel.mSecurityOptV2.hasKey(SunmiHal.KEY_INDEX))
        assertTrue(SunmiPrintHelper.getInstance().hasInnerPrinter())
    }

    @Test
    fun chipSaleWithPinIsApprovedOnline() {
        sell(ReadCardOptV2.Card(AidlConstants.CardType.IC.value, "4111111111111111", "2812", "ANA LOPEZ", "1234"), "150.00") { it.startsWith("successful") }
        assertTrue(events.contains("successful ${context.getString(R.string.successful_transaction)} 150.00"))
        val sale = backend.transactions().single()
        assertEquals(1, sale.get("cvm").asInt)
        assertEquals("ANA LOPEZ", sale.get("cardholderName").asString)
        assertEquals("emvf", sale.get("captureMode").asString)
    }

    @Test
    fun chipSaleWithABypassedPinGoesOnToSignature() {
        sell(ReadCardOptV2.Card(AidlConstants.CardType.IC.value, "4111111111111111", "2812", "ANA LOPEZ", ""), "80.00") { it.startsWith("signature") || it.startsWith("aborted") }
        assertTrue(events.toString(), events.contains("signature ${SignatureActivity::class.java.name}"))
        assertEquals(1, backend.transactions().size)
    }

    @Test
    fun contactlessSaleUnderTheCvmLimitGoesToSignature() {
        sell(ReadCardOptV2.Card(AidlConstants.CardType.NFC.value, "5105105105105100", "2812", "ANA LOPEZ", null), "120.00") { it.startsWith("signature") }
        assertTrue(events.contains("signature ${SignatureActivity::class.java.name}"))
        assertEquals("nfc", backend.transactions().single().get("captureMode").asString)
    }

    @Test
    fun magneticSaleAndItsAbort() {
        sell(ReadCardOptV2.Card(AidlConstants.CardType.MAGNETIC.value, "4111111111111111", "2812", "ANA LOPEZ", null), "99.00") { it.startsWith("magnetic") }
        BluetoothReaderTransaction.onContinueTransactionWithMagneticCard()
        await { events.any { it.startsWith("signature") } }
        assertEquals("msc", backend.transactions().single().get("captureMode").asString)

        events.clear()
        sell(ReadCardOptV2.Card(AidlConstants.CardType.MAGNETIC.value, null, "2812", "ANA LOPEZ", null), "99.00") { it.startsWith("magnetic") }
        BluetoothReaderTransaction.onContinueTransactionWithMagneticCard()
        await { events.any { it.startsWith("aborted") } }
        assertTrue(events.contains("aborted An error occurred in the reading. Please try again."))
        assertEquals(1, backend.transactions().size)
    }

    @Test
    fun cardReadFailureAndCancelledPinAbortTheSale() {
        val unreadable = ReadCardOptV2.Card(AidlConstants.CardType.IC.value, "4111111111111111", "2812", "ANA LOPEZ", "1234")
        unreadable.unreadable = true
        sell(unreadable, "50.00") { it.startsWith("aborted") }
        assertTrue(events.contains("aborted " + context.getString(R.string.card_reading_error)))

        events.clear()
        sell(ReadCardOptV2.Card(AidlConstants.CardType.IC.value, "4111111111111111", "2812", "ANA LOPEZ", null), "50.00") { it.startsWith("aborted") }
        assertTrue(events.contains("aborted " + context.getString(R.string.unprocessed_transaction)))
        assertTrue(backend.transactions().isEmpty())
    }

    @Test
    fun aSaleReplyWithANonNumericStatusCountsAsAProcessError() {
        assertEquals(SunmiHal.buildResultTLV(mutableMapOf("status" to "${EMVConstants.RENTETOR_STATUS_PROCESS_ERROR}")),
            SunmiHal.buildResultTLV(mutableMapOf("status" to "")))
    }

    @Test
    fun ticketOfASaleIsPrinted() {
        sell(ReadCardOptV2.Card(AidlConstants.CardType.IC.value, "4111111111111111", "2812", "ANA LOPEZ", "4321"), "75.50") { it.startsWith("successful") }
        val id = backend.transactions().single().get("id").asString
        var printed: RentetorPrinter.PrintResult? = null
        RentetorPrinter.printTicket(id, context, object : RentetorPrinter.EventListenerPrinter {
            override fun onResult(result: RentetorPrinter.PrintResult) { printed = result }
        })
        await { printed != null }
        assertEquals(RentetorPrinter.PrintResult.Success, printed)
        val lines = SunmiPrinterService.bind(context)!!.printed
        assertTrue(lines.toString(), lines.any { it.contains("TOTAL: 75.50 MXN") })
        assertTrue(lines.toString(), lines.any { it.contains("Authorized with PIN") })

        printed = null
        RentetorPrinter.printTicketImage(Bitmap.createBitmap(384, 200, Bitmap.Config.ARGB_8888), context,
            object : RentetorPrinter.EventListenerPrinter {
                override fun onResult(result: RentetorPrinter.PrintResult) { printed = result }
            })
        await { printed != null }
        assertEquals(RentetorPrinter.PrintResult.Success, printed)
        assertTrue(lines.toString(), lines.last().startsWith("[image "))
    }
}
