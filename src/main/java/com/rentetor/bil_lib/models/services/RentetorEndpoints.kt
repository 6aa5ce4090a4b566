/*
 * Routes each SDK network call to one of several backend services. It does this by building a
 * Retrofit instance for that service's base URL and creating the matching API interface on it.
 * Base URLs are read from UtilsSdk.isModeTest on every call, so changing the mode takes effect on
 * the next request without rebuilding anything. A host-set override for the current mode replaces
 * every service URL at once, sending all services to one host. Each method returns the Retrofit
 * Response unchanged, leaving status checks and body parsing to the caller.
 */
package com.rentetor.bil_lib.models.services

import com.rentetor.bil_lib.core.interfaces.InitRentetorSDK
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.DeviceInfoResponse
import com.rentetor.bil_lib.models.entities.GenerateSunmiKeyResponse
import com.rentetor.bil_lib.models.entities.GetKeysSunmiRequest
import com.rentetor.bil_lib.models.entities.HistoryTransactionResponse
import com.rentetor.bil_lib.models.entities.IdPreAuthOrDieResponse
import com.rentetor.bil_lib.models.entities.RefundTransactionRequest
import com.rentetor.bil_lib.models.entities.RefundTransactionResponse
import com.rentetor.bil_lib.models.entities.RequestSaleParams
import com.rentetor.bil_lib.models.entities.RequestSaleParamsWithMSI
import com.rentetor.bil_lib.models.entities.RequestSaleResult
import com.rentetor.bil_lib.models.entities.StoreSignatureParams
import com.rentetor.bil_lib.models.entities.StoreSignatureResult
import com.rentetor.bil_lib.models.entities.TicketInfoRequest
import com.rentetor.bil_lib.models.entities.TicketInfoResponse
import com.rentetor.bil_lib.models.entities.UserDevicesParam
import com.rentetor.bil_lib.models.entities.createDeviceParams
import com.rentetor.bil_lib.models.entities.setDevicePIN2Params
import com.rentetor.bil_lib.models.entities.setDevicePIN2Response
import okhttp3.ResponseBody
import retrofit2.Response

internal object RentetorEndpoints {

    /**
     * Base URL per SdkMode that the host sets (the launcher, tests); a mode without one uses the
     * URLs below.
     */
    val baseUrlOverrides: MutableMap<InitRentetorSDK.SdkMode, String> = mutableMapOf()

    /**
     * Evaluated on every access: picks TEST or PRODUCTION from the current mode flag and returns
     * that mode's override, or null when none is registered. For example, with isModeTest true and
     * only a PRODUCTION entry set, this is null and the built-in test URLs apply.
     */
    private val override: String? get() = baseUrlOverrides[
        if (UtilsSdk.isModeTest) InitRentetorSDK.SdkMode.TEST else InitRentetorSDK.SdkMode.PRODUCTION]

    /**
     * Used by the sale, MSI sale, pre-auth id, ticket info, refund and echo calls. Retrofit
     * rejects a base URL whose path does not end in '/', so an override must end in one as well.
     */
    private val baseUrl : String get() {
        return override ?: if (UtilsSdk.isModeTest) {
            "https://test.payments.example/"
        }else{
            "https://payments.example/ws/"
        }
    }

    /**
     * Used only by doGetSunmiKeys for reader key generation.
     */
    private val kampeUrl : String get() {
        return override ?: if (UtilsSdk.isModeTest) {
            "http://keys-demo.example/"
        }else{
            "https://keys.example"
        }
    }

    /**
     * Used only by doGetHistoryTransaction.
     */
    private val caronteUrl : String get(){
        return override ?: if (UtilsSdk.isModeTest) {
            "https://history-test.example/"
        }else{
            "https://history.example/"
        }
    }

    /**
     * Used by the device listing, device creation and PIN calls.
     */
    private val akerUrl : String get(){
        return override ?: if (UtilsSdk.isModeTest) {
            "https://test.devices.example/"
        }else{
            "https://devices.example/"
        }
    }

    /**
     * Used only to fetch a ticket signature as a raw body.
     */
    private val v1LegacyUrl : String get(){
        return override ?: if (UtilsSdk.isModeTest) {
            "https://test.legacy-v1.example/"
        }else{
            "https://legacy-v1.example/"
        }
    }

    /**
     * Used only by doStoreSignature.
     */
    private val oldApiUrl : String get(){
        return override ?: if (UtilsSdk.isModeTest) {
            "https://test.legacy-old.example/"
        }else{
            "https://legacy-old.example/"
        }
    }



    //region Hefesto API
    suspend fun doRequestSale(saleParams: RequestSaleParams): Response<RequestSaleResult> {

        // A new Retrofit and service proxy are built on every call. They all share
        // RetrofitHelper's single OkHttpClient, so its connection pool and timeouts carry across
        // calls.
        return RetrofitHelper.getInstance(baseUrl)
            .create(TransactionApi::class.java)
            .requestSale(saleParams)
    }

    /**
     * Hits the same requestSale1_1 endpoint as doRequestSale; only the body type differs.
     */
    suspend fun doRequestSaleMSI(saleParams: RequestSaleParamsWithMSI): Response<RequestSaleResult> {

        return RetrofitHelper.getInstance(baseUrl)
            .create(TransactionApi::class.java)
            .requestSaleWithMSI(saleParams)
    }

    /**
     * idDevice is sent as the device_id query parameter of a GET.
     */
    suspend fun doIdPreAuthOrDieApi(idDevice: String): Response<IdPreAuthOrDieResponse> {

        return RetrofitHelper.getInstance(baseUrl)
            .create(TransactionApi::class.java)
            .getIdPreAuthOrDieApi(idDevice = idDevice)
    }

    suspend fun doGetTicketInfo(getTicketInfoRequest: TicketInfoRequest): Response<TicketInfoResponse> {
        return RetrofitHelper.getInstance(baseUrl)
            .create(TicketApi::class.java)
            .getTicketInfo(getTicketInfoRequest)
    }

    suspend fun doRefundTransaction(requestBody: RefundTransactionRequest): Response<RefundTransactionResponse> {
        return RetrofitHelper.getInstance(baseUrl)
            .create(TransactionApi::class.java)
            .requestRefundTransaction(requestBody)
    }

    /**
     * Arguments are passed by name, so the two string ids cannot be silently swapped in the query.
     */
    suspend fun doTransactionEcho(auth_id: String, device_id: String): Response<RequestSaleResult> {
        return RetrofitHelper.getInstance(baseUrl)
            .create(TransactionApi::class.java)
            .getTransactionEcho(auth_id = auth_id, device_id = device_id)
    }

    //endregion

    //region Caronte API

    suspend fun doGetHistoryTransaction(userToken: String, device_id: String): Response<HistoryTransactionResponse> {
        // The x-bp-bearer header is the token and device id joined by a colon, e.g. "abc" and "D1"
        // give "abc:D1". Retrofit omits null query parameters, so next and pageSize are left to
        // the server's defaults.
        return RetrofitHelper.getInstance(caronteUrl)
            .create(TransactionApi::class.java)
            .getTransactionHistory(bearer = "$userToken:$device_id", size = null, next = null)
    }

    //endregion

    //region Kampe API

    suspend fun doGetSunmiKeys(readerSerialNumber: GetKeysSunmiRequest): Response<GenerateSunmiKeyResponse> {
        // The request body goes straight through to the generateKey POST.
        return RetrofitHelper.getInstance(kampeUrl)
            .create(ConfigurationApi::class.java)
            .generateSunmiKey(readerSerialNumber)
    }

    //endregion


    //region Aker API

    suspend fun doGetUserDevices(userToken: UserDevicesParam): Response<List<DeviceInfoResponse>> {
        return RetrofitHelper.getInstance(akerUrl)
            .create(UserDevicesApi::class.java)
            .getDevices(userToken)
    }

    /**
     * Posts to the same wizz/setDevicePIN2 path as doSetPinDevice2; the two differ only in request
     * body type.
     */
    suspend fun doCreateDevice(requestBody: createDeviceParams): Response<setDevicePIN2Response> {
        return RetrofitHelper.getInstance(akerUrl)
            .create(UserDevicesApi::class.java)
            .createDevice(requestBody)
    }

    suspend fun doSetPinDevice2(requestBody: setDevicePIN2Params): Response<setDevicePIN2Response> {
        return RetrofitHelper.getInstance(akerUrl)
            .create(UserDevicesApi::class.java)
            .setDevicePin(requestBody)
    }

    //endregion

    //region V1 Legacy API

    suspend fun doGetTicketSignature(urlHash: String): Response<ResponseBody> {
        // urlHash fills the {hash} path segment. The body comes back unparsed as a ResponseBody
        // for the caller to read.
        return RetrofitHelper.getInstance(v1LegacyUrl)
            .create(TicketApi::class.java)
            .getSignature(urlHash = urlHash)
    }

    //endregion

    //region oldApi Legacy API

    suspend fun doStoreSignature(storeSignatureParams: StoreSignatureParams): Response<StoreSignatureResult> {
        // Posts the signature parameters as JSON to wrapper/storeSignature.
        return RetrofitHelper.getInstance(oldApiUrl)
            .create(TicketApi::class.java)
            .storeSignature(requestSaleStoreSignature = storeSignatureParams)
    }

    //endregion

}
