/*
 * Keeps one shared instance whose Retrofit, built by buildRetrofit from a base URL and
 * HttpStringFactory's client, creates the download services, so buildRetrofit must run before
 * createService.
 */
package com.meltatro.app.utils.download;

import com.meltatro.app.manger.http.HttpStringFactory;

import retrofit2.Retrofit;

/**
 * 下载（安装包、PDF）用的 Retrofit：接口方法用 @Url 给出完整地址，返回原始的 ResponseBody。
 */
public class ApiHelper {

    private static ApiHelper mInstance;
    private Retrofit mRetrofit;

    public static synchronized ApiHelper getInstance() {
        if (mInstance == null) {
            mInstance = new ApiHelper();
        }
        return mInstance;
    }

    /**
     * Each call replaces mRetrofit, while services created earlier keep the Retrofit they were
     * made from.
     */
    public ApiHelper buildRetrofit(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpStringFactory.getInstance().getClient())
                .build();
        return this;
    }

    public <T> T createService(Class<T> service) {
        return mRetrofit.create(service);
    }
}
