package com.rentetor.bil_lib.controllers

import android.provider.Settings
import com.rentetor.backend.PaymentBackend
import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.core.GetHistoryTransactionsResult
import com.rentetor.bil_lib.core.InitSDKResult
import com.rentetor.bil_lib.core.interfaces.EventListenerInitSDK
import com.rentetor.bil_lib.core.interfaces.EventListenerRefundPayment
import com.rentetor.bil_lib.core.interfaces.InitRentetorSDK
import com.rentetor.bil_lib.core.interfaces.ReturnPaymentResult
import com.rentetor.bil_lib.models.RentetorDao
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.RefundPaymentData
import com.rentetor.bil_lib.models.entities.RefundTransactionResponse
import com.rentetor.bil_lib.models.entities.RequestSaleParams
import com.rentetor.bil_lib.models.services.RentetorEndpoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Payment SDK jobs through its own calls against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class PaymentSdkTest {
    private val context = RuntimeEnvironment.getApplication()
    private val backend = PaymentBackend()

    @Before
    fun setUp() {
        backend.addMerchant("good-token", "shop@example.com", "Shop").withMsi(3, "300.00", "0.05")
        RentetorEndpoints.baseUrlOverrides[InitRentetorSDK.SdkMode.TEST] = backend.start()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        UtilsSdk.isLogedUser = false
    }

    @After
    fun tearDown() = backend.stop()

    private fun <T> await(result: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            result()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    private fun init(token: String): InitSDKResult<String> {
        var answer: InitSDKResult<String>? = null
        var sunmi: Boolean? = null
        val listener = object : EventListenerInitSDK {
            override fun resultInitSdk(resultInitSdk: InitSDKResult<String>) { answer = resultInitSdk }
            override fun resultIsReaderSunmi(isSunmi: Boolean) { sunmi = isSunmi }
        }
        RentetorSDK.initSDK(context, InitRentetorSDK.SdkMode.TEST, token, listener)
        RentetorSDK.isReaderSunmi(listener)
        assertEquals(false, sunmi)
        return await { answer }
    }

    @Test
    fun initRegistersTheDeviceAndStoresItsPlans() {
        val result = init("good-token")
        assertEquals(context.getString(R.string.sdk_initialized_successfully), (result as InitSDKResult.Success).data)
        assertTrue(RentetorSDK.sdkStatus())
        assertEquals(UtilsSdk.idDevice, RentetorDao().getIdDevice(context))
        assertEquals(3, RentetorDao().getArrayMesesSinIntereses(context).single().installments)
        // A second start finds the device by its label and only sets a new PIN.
        init("good-token")
        assertEquals(1, runBlocking { RentetorEndpoints.doGetUserDevices(com.rentetor.bil_lib.models.entities.UserDevicesParam("good-token")) }.body()!!.size)
    }

    @Test
    fun initWithARejectedTokenReportsWrongCredentials() {
        val result = init("unknown-token")
        assertEquals(context.getString(R.string.wrong_credentials_error), (result as InitSDKResult.Error).exception.message)
        assertFalse(RentetorSDK.sdkStatus())
    }

    @Test
    fun initOnADeviceWithAShortIdReportsAnError() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "abc")
        assertTrue(init("good-token") is InitSDKResult.Error)
    }

    private fun sale(amount: String): String = runBlocking {
        val auth = RentetorEndpoints.doIdPreAuthOrDieApi(UtilsSdk.idDevice).body()!!.id
        val params = RequestSaleParams("4111111111111111=28122010000000000", "1", "QPOS", 7, "19.4", "client", "SN", false,
            amount, "MSC", "ABCDEF", "1", auth.toInt(), null, UtilsSdk.idDevice, "-99.1")
        RentetorEndpoints.doRequestSale(params).body()!!.result!!.transaccionId!!
    }

    private fun refund(id: String, amount: String): ReturnPaymentResult<RefundTransactionResponse> {
        var answer: ReturnPaymentResult<RefundTransactionResponse>? = null
        HistoryTransactions.refundPayment(RefundPaymentData("19.4", "-99.1", amount, id),
            object : EventListenerRefundPayment {
                override fun resultRefundPayment(result: ReturnPaymentResult<RefundTransactionResponse>) { answer = result }
            })
        return await { answer }
    }

    @Test
    fun historyListsTheDevicesSalesAndARefundEndsOne() {
        init("good-token")
        val id = sale("120.50")
        var history: GetHistoryTransactionsResult<List<com.rentetor.bil_lib.models.entities.Transaction>>? = null
        HistoryTransactions.getHistoryTransaction { history = it }
        val sales = (await { history } as GetHistoryTransactionsResult.Success).data!!
        assertEquals(id, sales.single().id.toString())
        assertEquals("************1111", sales.single().maskedPAN)

        assertTrue(refund(id, "120.50") is ReturnPaymentResult.Success)
        val again = refund(id, "120.50") as ReturnPaymentResult.Error
        assertEquals("Transaction $id was already refunded", again.exception.message)
    }

    @Test
    fun refundOfAnUnknownTransactionReportsTheServersReason() {
        init("good-token")
        val error = refund("999999", "10.00") as ReturnPaymentResult.Error
        assertEquals("Transaction 999999 not found", error.exception.message)
    }
}
