package com.meltatro.market2;

import com.meltatro.app.account.ShadowMobclickAgent;
import com.meltatro.chat.hx.HxCase;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The hx tests' logged-in user and main screen, with Umeng's page statistics silenced. */
@Config(shadows = ShadowMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
public abstract class MarketCase extends HxCase {

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String query(String path, String name) {
        return request(path).getRequestUrl().queryParameter(name);
    }

    protected String body(String path) {
        return request(path).getBody().clone().readUtf8();
    }
}
