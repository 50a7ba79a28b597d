/*
 * Shows one activity's detail page in a WebView, loaded by an id taken from the launching Intent.
 * initData configures the WebView, requests the details when the id is non-empty, and wires three
 * buttons. onSuccess then fills the fields that the click handlers and doShare read later: title,
 * description, image URL, button URL and rule. Until that response arrives those fields are null,
 * so the rules and details buttons do nothing. Sharing either copies a link built from the user
 * id, a timestamp and the activity id, or passes that link with the title, image and description
 * to the share manager.
 */
package com.meltatro.app.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployDetailsActivity;
import com.meltatro.app.ui.employ.ExcellentApplyActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.HashMap;

import retrofit2.Call;

public class MessageActivityImageDetailsActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {


    @BindView(R.id.tite_center_text)
    TextView titeCenterText;

    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.look_details)
    TextView look_details;

    @BindView(R.id.look_share)
    TextView look_share;

    @BindView(R.id.my_web_view)
    WebView mWebView;

    @Override
    protected String setActivityPageName() {
        return "活动详情页面";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_iamge_details;
    }

    @Override
    protected void initView() {
        titeCenterText.setText("活动详情");
    }

    private String mTitle;
    private String mDesc;
    private String mIamge;

    @Override
    protected void initData() {

        // Wide viewport plus overview mode fit the page to the screen width. The cache is bypassed
        // so each load fetches fresh content, and zoom gestures work while the on-screen zoom
        // buttons stay hidden.
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebView.addJavascriptInterface(this, "htmlInterface");
        mWebView.setWebChromeClient(new MyProClient());
        // The id is kept in a field because doShare appends it to the share link; an empty or
        // missing id skips the request and leaves the page blank.
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id))
            getDetailsIamgeId(id);


        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rule is set only in onSuccess, so a tap before the response arrives, or when
                // the response has no rule, shows nothing.
                if (!TextUtils.isEmpty(rule)) {
                    TigerDialogUtils.showDialogCanSetOptions(MessageActivityImageDetailsActivity.this, "规则提示", rule,
                            true, false, "我知道了", new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        });

        look_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(buttonUrl)) {

                    try {

                        // Only the URL path is compared, so scheme and host do not matter. A path
                        // of /pages/looking_work/looking_work/recruit_details with query id=7
                        // opens the job detail screen with extra "id" = "7". A null path becomes
                        // the text "null", which matches neither target, and a parse failure is
                        // swallowed.
                        Uri parse = Uri.parse(buttonUrl);
                        String t = parse.getPath() + "";
                        String trim = t.trim();
                        if (TextUtils.equals(trim, "/pages/looking_work/mine/authentication/auth_package")) {
                            Intent intent = new Intent(MessageActivityImageDetailsActivity.this, ExcellentApplyActivity.class);
                            startActivity(intent);
                        } else if (TextUtils.equals(trim, "/pages/looking_work/looking_work/recruit_details")) {
                            Intent intent = new Intent(MessageActivityImageDetailsActivity.this, EmployDetailsActivity.class);
                            intent.putExtra("id", parse.getQueryParameter("id"));
                            startActivity(intent);
                        }


                    } catch (Exception e) {
                    }
                }
            }
        });

        look_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title view serves only as the anchor for the share popup.
                showShareWindow(titeCenterText);
            }
        });
    }

    @Override
    protected void doShare(int index) {
        try {

            // Everything runs inside the try, so a failure such as missing user info is logged
            // instead of thrown. If sharing happens before onSuccess, the title, image and
            // description are still null when passed on.
            String doShareUrl = "https://appwap.app.example/#/pages/looking_work/discover/limit_activities_details?invitationUid=" + AppManager.getInstance().getUserInfo().id +
                    "&timestamp=" + System.currentTimeMillis() + "&id=" + id;
            // Index 4 copies the link and shows a toast; every other index goes to the share
            // manager as the target.
            if (index == 4) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", doShareUrl);
                cmb.setPrimaryClip(clipData);
                showToast("已复制在剪切板");
            } else {
                new ShareManagerNew(this).initShareNormalUrl(doShareUrl, "" + TigerUtils.getStingText(mTitle),
                        TigerUtils.getStingText(mIamge), TigerUtils.getStingText(mDesc), index);
            }
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());
        }
    }

    private String id;

    private void getDetailsIamgeId(String id) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A non-numeric id fails to parse and "id" is simply left out of the map; the request
            // is still sent.
            paramsId.put("id", Integer.parseInt(id));
        } catch (Exception e) {
        }
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.getActivityMessageIamgeDE(stringParamsId, paramsId);
        // The body is parsed as BaseDataResponse and delivered to this activity's onSuccess,
        // onServerError or onNetError.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "-1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String url) {
        // The cast relies on the BaseDataResponse class requested in getDetailsIamgeId. A null
        // response or null data leaves the page and the buttons untouched.
        BaseDataResponse baseDataResponse = (BaseDataResponse) baseResponse;
        if (baseDataResponse == null || baseDataResponse.data == null) {
            return;
        }
        if (!TextUtils.isEmpty(baseDataResponse.data.detailMap))
            mWebView.loadUrl(baseDataResponse.data.detailMap);
        mTitle = baseDataResponse.data.title;
        mDesc = baseDataResponse.data.describe;
        mIamge = baseDataResponse.data.detailMap;
        // The details button becomes visible only when a label is present, but buttonUrl is stored
        // either way and the click handler checks it separately.
        if (!TextUtils.isEmpty(baseDataResponse.data.buttonName)) {
            look_details.setText(baseDataResponse.data.buttonName);
            look_details.setVisibility(View.VISIBLE);
        }
        buttonUrl = baseDataResponse.data.buttonUrl;

        rule = baseDataResponse.data.rule;
        // The rules button is shown only when a rule exists, which matches the empty-rule check in
        // its click handler.
        if (!TextUtils.isEmpty(rule)) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText("查看规则");
        }

    }

    private String buttonUrl;

    private String rule;

    @Override
    public void onServerError(int requetCode, String message) {

    }

    @Override
    public void onNetError(int type, String errorMsg) {

    }

    /**
     * Both overrides only defer to the base behaviour, so installing this client keeps the default
     * progress and title handling.
     */
    private class MyProClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }


    @OnClick({R.id.back_black_container})
    public void onClick() {
        finish();
    }



}
