// Stand-in for the Umeng share SDK (com.umeng.socialize.weixin.view.WXCallbackActivity), which no registry serves:
// the activity WeChat calls back (as <package>.wxapi.WXEntryActivity). On start it lets the served WeChat SDK read
// the callback intent and hand the request or response to onReq / onResp (which close it); an intent that is
// not a WeChat callback closes it at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean handled = false;
        try {
            handled = WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), this);
        } catch (RuntimeException e) {
            Log.w("WXCallbackActivity", "not a WeChat callback", e);
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
