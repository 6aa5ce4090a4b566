/*
 * Declares two Retrofit calls with raw response bodies: one fetches a file from any
 * caller-supplied URL, the other posts to download-set.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LibraryService {

    @GET
    Observable<ResponseBody> getLibraryFile(@Url String url);

    @POST("download-set")
    Observable<ResponseBody> getLibraryDownloadSet(@Body RequestBody body);
}
