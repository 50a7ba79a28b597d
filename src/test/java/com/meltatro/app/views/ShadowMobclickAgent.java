package com.meltatro.app.views;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Umeng page statistics do nothing in tests: the SDK's worker thread runs Dalvik-only bytecode that
 * the JVM cannot map during a GC (surefire runs without the verifier), which aborts the test JVM.
 */
@Implements(className = "com.umeng.analytics.MobclickAgent", isInAndroidSdk = false)
public class ShadowMobclickAgent {
    @Implementation
    protected static void onResume(Context context) {
    }

    @Implementation
    protected static void onPause(Context context) {
    }

    @Implementation
    protected static void onPageStart(String page) {
    }

    @Implementation
    protected static void onPageEnd(String page) {
    }
}
