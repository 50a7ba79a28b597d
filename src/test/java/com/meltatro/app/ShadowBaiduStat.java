package com.meltatro.app;

import android.content.Context;

import com.baidu.mobstat.StatService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Baidu page statistics do nothing in tests: the SDK is built against the old support library, which the app doesn't have. */
@Implements(StatService.class)
public class ShadowBaiduStat {

    @Implementation
    protected static void onPageStart(Context context, String page) {
    }

    @Implementation
    protected static void onPageEnd(Context context, String page) {
    }
}
