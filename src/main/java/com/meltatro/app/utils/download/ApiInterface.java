/*
 * Retrofit service with two identical streaming GET calls. @Url makes the passed string the full
 * request URL, replacing the base URL.
 */
package com.meltatro.app.utils.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiInterface {

    //下载
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(
            @Url String fileUrl
    );

    @Streaming
    @GET
    Call<ResponseBody> downLoadPDF(
            @Url String fileUrl
    );


}
