package com.meltatro.app;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Umeng analytics does nothing in tests: the Application pre-initialises it before a test points the hosts at its
 * server, and the SDK's own classes carry Dalvik-only bytecode whose worker thread crashes the JVM.
 */
public class ShadowUmeng {

    @Implements(UMConfigure.class)
    public static class Configure {
        @Implementation
        protected static void preInit(Context context, String appKey, String channel) {
        }
    }

    @Implements(MobclickAgent.class)
    public static class Agent {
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
}
