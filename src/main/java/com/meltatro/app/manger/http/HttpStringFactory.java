/*
 * Builds one shared OkHttpClient and Retrofit whose converter returns response bodies as plain
 * strings, and picks each request's host at send time. HostInterceptor reads the base_url header
 * and maps it through getHost, where the host_name_ preference can redirect "realse". It then
 * strips the header and lets the meltatro.server system property override the chosen host. Only
 * scheme, host and port are replaced, so the path and query built from the Retrofit interface stay
 * intact. AppManager reads isServerSet to keep the analytics SDKs from starting.
 */
package com.meltatro.app.manger.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.SharedPrefsUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求工厂：ApiService / ApiBodService 的每个方法返回 Call&lt;String&gt;，由 ProxyRetrefit 解析。
 * 每个请求的 base_url 头（realse、upload、test、test_120）决定请求的域名，发出前去掉该头；
 * 设置页写入的 host_name_（test / test_120 / realse）可以把 realse 切到测试环境。
 * 系统属性 meltatro.server（如 http://127.0.0.1:8080/）把所有请求都指向这一台服务器（本地替身服务）。
 */
public class HttpStringFactory {

    /**
     * 源码里没有真实域名，以下都是占位，正式发布时换成真实地址（只要域名，不带路径）
     */
    public static final String HOST_REALSE = "https://www.appserver.example/";
    public static final String HOST_TEST = "https://test.appserver.example/";
    public static final String HOST_TEST_120 = "https://test120.appserver.example/";
    public static final String HOST_UPLOAD = "https://www.imagehost.example/";

    /**
     * 设置后所有请求（包括不带 base_url 头的）都发往这台服务器
     */
    public static final String SERVER_PROPERTY = "meltatro.server";

    /**
     * Created lazily by getInstance; the client and Retrofit inside it are fixed for the life of
     * the process.
     */
    private static HttpStringFactory mInstance;
    private final OkHttpClient mClient;
    private final Retrofit mRetrofit;

    private HttpStringFactory() {
        // All three timeouts are 30 seconds. The interceptor is added as an application
        // interceptor, so it sees each call once, before any redirect or retry.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HostInterceptor())
                .build();
        // HOST_REALSE is only the default base; the interceptor may send the request elsewhere.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(HOST_REALSE)
                .client(mClient)
                // 回调在主线程，和 Android 上的 Retrofit 一样（Robolectric 里 Retrofit 认不出 Android）
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    public static synchronized HttpStringFactory getInstance() {
        if (mInstance == null) {
            mInstance = new HttpStringFactory();
        }
        return mInstance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /**
     * 是否所有请求都指向了 meltatro.server 设置的服务器
     */
    public static boolean isServerSet() {
        // Reads the property on every call, so the result reflects its value at that moment; an
        // empty value counts as unset.
        return !TextUtils.isEmpty(System.getProperty(SERVER_PROPERTY));
    }

    /**
     * base_url 头的取值对应的域名；realse 时 host_name_ 的设置优先
     */
    static String getHost(String baseUrl) {
        // Example: "realse" with host_name_ = "test_120" gives HOST_TEST_120. "realse" with no
        // preference, or any unknown name, gives HOST_REALSE. "upload" ignores the preference and
        // gives HOST_UPLOAD.
        String name = baseUrl;
        if (TextUtils.equals(baseUrl, "realse")) {
            String hostName = SharedPrefsUtils.getString("host_name_");
            if (!TextUtils.isEmpty(hostName)) {
                name = hostName;
            }
        }
        if (TextUtils.equals(name, "upload")) {
            return HOST_UPLOAD;
        } else if (TextUtils.equals(name, "test")) {
            return HOST_TEST;
        } else if (TextUtils.equals(name, "test_120")) {
            return HOST_TEST_120;
        }
        return HOST_REALSE;
    }

    private static class HostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            HttpUrl target = null;
            // Requests without the header keep their own URL unless the server property is set.
            String baseUrl = request.header("base_url");
            if (baseUrl != null) {
                // Removed so the routing header is never sent to the server.
                builder.removeHeader("base_url");
                target = HttpUrl.get(getHost(baseUrl.trim()));
            }
            // Applied after the header lookup, so it wins over it. HttpUrl.get throws
            // IllegalArgumentException if the property is not a valid http or https URL.
            String server = System.getProperty(SERVER_PROPERTY);
            if (!TextUtils.isEmpty(server)) {
                target = HttpUrl.get(server);
            }
            if (target != null) {
                // Example: a request for path /a/b with header test keeps /a/b and its query but
                // takes HOST_TEST's scheme, host and port. With the property pointing at a local
                // host on port 8080, the same path goes there on port 8080.
                builder.url(request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build());
            }
            Request real = builder.build();
            // getInstance is null until the Application has attached, so this check keeps the
            // interceptor usable before then.
            AppManager app = AppManager.getInstance();
            if (app != null && Boolean.TRUE.equals(app.isShowHttpLog)) {
                Log.d("HttpStringFactory", real.method() + " " + real.url());
            }
            return chain.proceed(real);
        }
    }
}
