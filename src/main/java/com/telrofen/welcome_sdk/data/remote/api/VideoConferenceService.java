/*
 * Declares Retrofit calls for joining a named conference queue and reading back queue position and
 * interviewer details. Each call takes the hardware-id header. A null queueName drops that query.
 * Each subscription sends one request and returns a raw body for the caller to parse.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface VideoConferenceService {

    @PUT("omni/queue/conference/add")
    Observable<ResponseBody> addToQueue(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                        @Query("queueName") String queueName,
                                        @Body RequestBody body);

    @GET("omni/queue/conference/index")
    Observable<ResponseBody> getQueueIndex(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                           @Query("queueName") String queueName);

    @GET("omni/get/interviewer-info")
    Observable<ResponseBody> getInterviewerInfo(@Header("X-Incode-Hardware-Id") String incodeHardwareId);
}
