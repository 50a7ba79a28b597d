package com.meltatro.app;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Umeng analytics page calls (BaseActivity.onResume/onPause of a logged-in user) do nothing in tests: the SDK is
 * never initialised against the test server, and its own classes carry Dalvik-only bytecode that crashes the JVM.
 */
@Implements(MobclickAgent.class)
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
