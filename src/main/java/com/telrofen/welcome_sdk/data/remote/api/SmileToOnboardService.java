/*
 * Declares the onboarding session's HTTP endpoints as a Retrofit interface, whose implementation
 * Retrofit generates at runtime. Each method sends one HTTP request per subscription and returns
 * the raw ResponseBody, so parsing and closing the body are left to the caller. Most methods take
 * the hardware-id header as a parameter. Relative paths resolve against the base URL set on the
 * Retrofit instance, while methods with a bare verb annotation and a @Url parameter target
 * whatever address the caller passes. Single results emit one value or one error, and Observable
 * results emit one body and then complete.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import com.telrofen.welcome_sdk.data.remote.beans.MovementDetector;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SmileToOnboardService {

    /**
     * Unlike most methods here, this one has no hardware-id header parameter, so everything it
     * sends comes from the body the caller builds.
     */
    @POST("omni/start")
    Single<ResponseBody> startOnboarding(@Body RequestBody body);

    /**
     * The one-to-N and one-to-one face logins differ only in path. Both take a prebuilt body and,
     * as Singles, report a failed request as an error instead of a value.
     */
    @POST("omni/oneToN/v2/identify")
    Single<ResponseBody> loginFaceOneToN(@Body RequestBody body);

    @POST("omni/1to1/v2/identify")
    Single<ResponseBody> loginFaceOneToOne(@Body RequestBody body);

    /**
     * Retrofit turns captureType into its query string through string conversion, which is
     * toString unless a converter factory supplies one. A null captureType drops the parameter
     * from the URL entirely.
     */
    @POST("omni/add/face")
    Observable<ResponseBody> addFace(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                     @Body RequestBody requestBody,
                                     @Query("captureType") MovementDetector.LimitedQueue captureType);

    /**
     * This shares the add-face path with addFace and only adds the imageType query, so a null
     * imageType makes the request identical to an addFace call.
     */
    @POST("omni/add/face")
    Observable<ResponseBody> addFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                @Body RequestBody requestBody,
                                                @Query("captureType") MovementDetector.LimitedQueue captureType,
                                                @Query("imageType") String imageType);

    @GET("e2ee/key/v2")
    Single<ResponseBody> getPublicKey(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * The encrypted and plain document uploads differ in path and in one query: title here,
     * subtype in addDocument. internalRequestId is a primitive int, so it is always sent as a
     * decimal header value, while null String queries and headers are left out.
     */
    @POST("omni/add/document/encrypted")
    Observable<ResponseBody> addEncryptedDocument(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                  @Query("type") String documentType,
                                                  @Query("format") String documentFormat,
                                                  @Query("title") String documentTitle,
                                                  @Body RequestBody requestBody,
                                                  @Header("internal_request_id") int internalRequestId);

    /**
     * The body carries the document in whatever form and media type the caller gave the
     * RequestBody; this interface does not set or check either.
     */
    @POST("omni/add/document")
    Observable<ResponseBody> addDocument(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                         @Query("type") String documentType,
                                         @Query("format") String documentFormat,
                                         @Query("subtype") String subtype,
                                         @Body RequestBody requestBody,
                                         @Header("internal_request_id") int internalRequestId);

    /**
     * The comparison calls form two families, encrypted and v2, each split into ID and OCR
     * variants. Every variant takes only the header and a body, so the path alone decides which
     * comparison the server runs.
     */
    @POST("omni/videoselfie/compare-id/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontId(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                                @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-ocr/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontIdOcr(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                                   @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-id/v2")
    Observable<ResponseBody> videoSelfieCompareFrontId(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                       @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareFrontIdOcr(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                          @Body RequestBody requestBody);

    /**
     * Back-side comparisons exist only in the v2 family; this interface has no encrypted back-side
     * variant.
     */
    @POST("omni/videoselfie/compare-back-id/v2")
    Observable<ResponseBody> videoSelfieCompareBackId(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                      @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-back-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareBackIdOcr(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                         @Body RequestBody requestBody);

    /**
     * Both manual-check setters send the same PUT, to the same path, with the same parameters.
     * Which flag changes depends entirely on the JSON in the body, so passing one caller's body to
     * the other method changes the other flag.
     */
    @PUT("omni/update")
    Observable<ResponseBody> setManualSelfieCheckNeeded(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                        @Body RequestBody requestBody);

    @PUT("omni/update")
    Observable<ResponseBody> setManualIdCheckNeeded(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                    @Body RequestBody requestBody);

    @POST
    Single<ResponseBody> processFace(@Url String url,
                                     @Query("matchingType") String matchingType,
                                     @Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * This is a fixed-path process-face call whose only query is imageType. A null imageType sends
     * the POST with no query string and an empty body.
     */
    @POST("omni/process/face")
    Observable<ResponseBody> processFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                    @Query("imageType") String imageType);

    /**
     * Retrofit leaves out any of the three queries whose value is null, so the server sees only
     * the filters the caller set.
     */
    @GET("omni/get/face-template")
    Observable<ResponseBody> getFaceTemplate(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                             @Query("type") String type,
                                             @Query("origin") String origin,
                                             @Query("id") String id);

    @POST("omni/add/document-id")
    Observable<ResponseBody> addDocumentId(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody requestBody);

    /**
     * The primitive int and boolean queries are always sent, rendered as a decimal number and as
     * true or false.
     */
    @GET("omni/get/questionAndAnswer")
    Observable<ResponseBody> getQuestionAndAnswer(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                  @Query("numberOfQuestions") int numberOfQuestions,
                                                  @Query("returnVoiceConsentQuestion") boolean voiceConsent);

    /**
     * The audioOnly flag is part of the relative path, so every speech upload carries it and
     * callers cannot leave it out.
     */
    @POST("omni/add/speech?audioOnly=true")
    Observable<ResponseBody> addSpeech(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                       @Body RequestBody requestBody);

    @GET("omni/get/score")
    Observable<ResponseBody> getResults(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * A relative string passed as url is resolved against the base URL, while an absolute one
     * replaces it completely.
     */
    @GET
    Observable<ResponseBody> fetchOCRData(@Url String url,
                                          @Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/finish-status")
    Observable<ResponseBody> finishOnboarding(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/add/curp")
    Observable<ResponseBody> addCurp(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody requestBody);

    /**
     * deleteUser and deleteCustomer send a DELETE to the same path and differ only in the query
     * key, phone or customerId. A null argument omits the key, leaving a DELETE with no selector.
     */
    @DELETE("omni/customer")
    Observable<ResponseBody> deleteUser(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                        @Query("phone") String phone);

    @DELETE("omni/customer")
    Observable<ResponseBody> deleteCustomer(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("customerId") String customerId);

    /**
     * The add calls from here through user consent share one shape: the header plus a prebuilt
     * body posted to an add path. The body's media type is whatever the creator of the RequestBody
     * set.
     */
    @POST("omni/add/email")
    Observable<ResponseBody> addEmail(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody body);

    @POST("omni/add/phone")
    Observable<ResponseBody> addPhone(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody body);

    @POST("omni/add/name")
    Observable<ResponseBody> addName(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody body);

    @POST("omni/add/signature")
    Observable<ResponseBody> sendSignature(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody request);

    @POST("omni/add/geolocation")
    Observable<ResponseBody> sendGeolocation(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody body);

    @POST("omni/add/device-fingerprint")
    Observable<ResponseBody> sendDeviceInfo(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody body);

    @POST("omni/add/user-consent")
    Observable<ResponseBody> addUserConsent(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody body);

    @GET("omni/generateVideoSelfieUrl")
    Observable<ResponseBody> generateVideoSelfieUrl(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * The code travels as a query string on a GET, so it is part of the request URL rather than a
     * body.
     */
    @GET("omni/compare/otp")
    Observable<ResponseBody> compareOtp(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                        @Query("code") String code);

    /**
     * The query key communicationchannel is all lower case, and the server receives exactly that
     * spelling.
     */
    @GET("omni/send/otp")
    Observable<ResponseBody> sendOtp(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                     @Query("communicationchannel") String communicationChannel);

    @POST("omni/nfc/add/nfc-data")
    Observable<ResponseBody> addNfcData(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody body);

    /**
     * The scan uploads take their URL per call, so one method serves any endpoint the caller
     * picks. The int ttfa goes out as the internal_request_id header, and onlyFront, as a
     * primitive boolean, is always present.
     */
    @POST
    Observable<ResponseBody> sendFrontIdScan(@Url String url,
                                             @Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                             @Header("internal_request_id") int ttfa,
                                             @Query("captureType") MovementDetector.LimitedQueue captureType,
                                             @Query("idType") String idType,
                                             @Query("onlyFront") boolean onlyFront,
                                             @Body RequestBody requestBody);

    /**
     * processId posts only the header and the body to the address the caller chooses.
     */
    @POST
    Observable<ResponseBody> processId(@Url String url,
                                       @Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                       @Body RequestBody body);

    /**
     * This has the same parameters, in the same order, as sendFrontIdScan, so the two differ only
     * in method name and in what the caller passes.
     */
    @POST
    Observable<ResponseBody> sendEncryptedFrontIdScan(@Url String url,
                                             @Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                             @Header("internal_request_id") int ttfa,
                                             @Query("captureType") MovementDetector.LimitedQueue captureType,
                                             @Query("idType") String idType,
                                             @Query("onlyFront") boolean onlyFront,
                                             @Body RequestBody requestBody);

    @POST
    Observable<ResponseBody> sendBackIdScan(@Url String url,
                                            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                            @Header("internal_request_id") int ttfa,
                                            @Query("captureType") MovementDetector.LimitedQueue captureType,
                                            @Body RequestBody requestBody);

    @POST
    Observable<ResponseBody> sendEncryptedBackIdScan(@Url String url,
                                            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                            @Header("internal_request_id") int ttfa,
                                            @Query("captureType") MovementDetector.LimitedQueue captureType,
                                            @Body RequestBody requestBody);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segments in the base URL. The omni paths without a slash are appended to the base URL
     * instead.
     */
    @PUT("/omni/update/editable-ocr-data")
    Observable<ResponseBody> addOcrData(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                        @Body RequestBody body);

    @GET("omni/flow/onboarding")
    Observable<ResponseBody> getFlowConfiguration(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/get/events-signature")
    Observable<ResponseBody> getEventsSignature(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/add/qr-code-text")
    Observable<ResponseBody> addQrCodeText(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                           @Body RequestBody requestBody);

    /**
     * The Response wrapper exposes the status code and headers. With Retrofit's RxJava adapter a
     * non-2xx reply arrives as a value rather than an HTTP error, so callers must check
     * isSuccessful themselves.
     */
    @POST("omni/interview-events")
    Observable<Response<ResponseBody>> addInterviewEvents(@Header("X-Incode-Hardware-Id") String necessaryHeader,
                                                                   @Body RequestBody interviewEvents);

    @POST("omni/decrypt")
    Observable<ResponseBody> decrypt(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                     @Body RequestBody decryptedData);

    /**
     * This path sits outside the omni prefix and has no header parameter, but it still resolves
     * relative to the base URL.
     */
    @POST("mock-init")
    Observable<ResponseBody> initFaceAuth(@Body RequestBody config);

    /**
     * The caller supplies the whole address. The Response wrapper lets the caller read the status
     * and headers of this fetch without the stream failing on non-2xx codes.
     */
    @GET
    Observable<Response<ResponseBody>> extractCicFromQR(@Url String cicUrl);

    @GET("omni/code/generate")
    Observable<ResponseBody> generateInterviewCode(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/code/verify")
    Observable<ResponseBody> verifyInterviewCode(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                 @Body RequestBody body);

    @GET("omni/generateSessionRecordingUploadUrl")
    Single<ResponseBody> generateSessionRecordingUploadUrl(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                           @Query("type") String fileType);

    @GET("omni/get/custom-fields")
    Single<ResponseBody> getCustomConfig(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * The PUT goes to the given URL with no hardware-id header, and the upload's media type comes
     * from the RequestBody itself.
     */
    @PUT
    Observable<ResponseBody> uploadExternalScreenshot(@Url String uploadPresignedUrl,
                                                 @Body RequestBody picture);

    @POST("omni/external-screen/generateUploadUrl")
    Observable<ResponseBody> generateExternalScreenUploadUrl(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                             @Body RequestBody file);

    /**
     * Inserting posts the initial stats, while updateLivenessStat targets one record by statId
     * placed in the path.
     */
    @POST("liveness-stat")
    Observable<ResponseBody> insertLivenessStat(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                  @Body RequestBody initialStats);

    /**
     * Retrofit URL-encodes statId into a single path segment, so a slash or space in it stays
     * inside that segment. A null statId makes Retrofit throw before any request is built.
     */
    @PUT("liveness-stat/{statId}")
    Single<ResponseBody> updateLivenessStat(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                                @Path("statId") String statId,
                                                                @Body RequestBody body);

    @PUT
    Single<ResponseBody> uploadVideo(@Url String uploadPresignedUrl, @Body RequestBody video);

    /**
     * This is the only call here with no parameters at all, not even the header.
     */
    @GET("omni/getRegions")
    Observable<ResponseBody> getRegions();

    @GET("omni/get/id-summary")
    Observable<ResponseBody> getIdSummary(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/get/payment-proof-info")
    Observable<ResponseBody> getPaymentProofInfo(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/get/postprocess/isfinished")
    Observable<ResponseBody> isManualCorrectionFinished(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/process/payment-proof")
    Observable<ResponseBody> processPaymentProof(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/process/imss")
    Observable<ResponseBody> processLaborHistory(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                 @Body RequestBody body);

    @POST("omni/process/address")
    Observable<ResponseBody> processAddressStatement(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * Like payment-proof and address processing, this posts with an empty body, whereas
     * labor-history processing takes one.
     */
    @POST("omni/process/government-validation")
    Observable<ResponseBody> processGovernmentValidation(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/externalVerification/ekyb")
    Observable<ResponseBody> processEKYBChecks(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                               @Body RequestBody body);

    @POST("omni/externalVerification/ekyc")
    Observable<ResponseBody> processEKYCChecks(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                               @Body RequestBody requestBody);

    @POST("omni/process/watchlist")
    Observable<ResponseBody> processCustomWatchlist(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Unlike the neighbouring process calls, the antifraud check is a GET.
     */
    @GET("omni/process/antifraud")
    Observable<ResponseBody> processAntifraud(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * offset and limit are primitive ints and are always sent as queries, while the search
     * criteria travel in the body.
     */
    @POST("omni/workflow/search")
    Observable<ResponseBody> fetchWorkflows(@Header("X-Incode-Hardware-Id") String hardwareId,
                                            @Query("offset") int offset,
                                            @Query("limit") int limit,
                                            @Body RequestBody requestBody);

    /**
     * Fetching the current node and processing a node are separate calls that share only the
     * header argument, so nothing in this interface ties their order.
     */
    @GET("omni/workflow/current/node")
    Observable<ResponseBody> getworkflowRootNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/workflow/process/node")
    Observable<ResponseBody> processWorkflowNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/medical-ocr-data")
    Observable<ResponseBody> fetchMedicalData(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * apiKey travels as a query parameter, so it becomes part of the request URL.
     */
    @GET("omni/configuration/get-all")
    Observable<ResponseBody> fetchAllConfigurations(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("apiKey") String apiKey);

    @POST("omni/validation-archive")
    Observable<ResponseBody> addNOM151Archive(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/flow/get-all")
    Observable<ResponseBody> fetchAllFlows(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * id is URL-encoded into the path, and a null id throws before any request is sent.
     */
    @GET("omni/flow/{id}")
    Observable<ResponseBody> fetchFlow(@Header("X-Incode-Hardware-Id") String hardwareId, @Path("id") String id);

    @POST("omni/session/attachFlow")
    Observable<ResponseBody> attachFlow(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/third-party-login")
    Observable<ResponseBody> bankAccountLogin(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * This path starts with api rather than omni but is still resolved relative to the base URL.
     */
    @POST("api/validate/rfc")
    Single<ResponseBody> validateRfc(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * The Java parameter voice is sent under the query key type. A null regulationType, language
     * or voice omits that query.
     */
    @GET("omni/consents")
    Observable<ResponseBody> getMachineLearningConsent(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                       @Query("regulationType") String regulationType,
                                                       @Query("language") String language,
                                                       @Query("type") String voice);

    @POST("omni/consents/submit")
    Observable<ResponseBody> addMachineLearningConsent(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                       @Body RequestBody body);

    /**
     * interviewId travels as a query, since this POST declares no body.
     */
    @POST("omni/process/approve")
    Observable<ResponseBody> approve(@Header("X-Incode-Hardware-Id") String hardwareId,
                                     @Query("interviewId") String interviewId);

    @POST
    Observable<ResponseBody> getImages(@Url String url, @Header("X-Incode-Hardware-Id") String header, @Body RequestBody requestBody);

    @POST("omni/add/curp/v2")
    Observable<ResponseBody> addCurpV2(@Header("X-Incode-Hardware-Id") String header, @Body RequestBody request);

    /**
     * The leading slash resolves this path from the host root, as with the editable-OCR update
     * above.
     */
    @POST("/omni/watchlist-result")
    Single<ResponseBody> addGlobalWatchlistData(@Header("X-Incode-Hardware-Id") String header, @Body RequestBody request);

    @POST("omni/verifyFace")
    Observable<ResponseBody> verifyFace(@Header("X-Incode-Hardware-Id") String header, @Body RequestBody request);

    /**
     * This single-event call returns a plain body, unlike the batch interview-events call, whose
     * Response wrapper exposes the status to callers.
     */
    @POST("omni/interview-events/single")
    Observable<ResponseBody> addInterviewEvent(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                               @Body RequestBody requestBody);

    /**
     * Creating a session and starting and stopping recording are three independent Singles, and
     * nothing in this interface makes creation run first.
     */
    @POST("omni/recordings/create-session")
    Single<ResponseBody> openTokCreateSession(@Header("X-Incode-Hardware-Id") String header, @Body RequestBody request);

    @POST("omni/recordings/record-stop")
    Single<ResponseBody> openTokStopRecording(@Header("X-Incode-Hardware-Id") String header, @Body RequestBody request);

    @POST("omni/recordings/record-start")
    Single<ResponseBody> openTokStartRecording(@Header("X-Incode-Hardware-Id") String header, @Body RequestBody request);

    /**
     * The report is requested with a POST that carries a body, rather than with a GET.
     */
    @POST("omni/get/report")
    Observable<ResponseBody> getEventReport(@Header("X-Incode-Hardware-Id") String header, @Body RequestBody request);
}
