package com.meltatro.app;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** AMap location stays off in tests: the SDK would call its own hosts (amap.com). */
@Implements(className = "com.amap.api.location.AMapLocationClient", isInAndroidSdk = false)
public class ShadowAMapLocationClient {
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void startLocation() {
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
    }
}
