/*
 * Shows one service's details by specialising the product detail screen. It swaps in service
 * endpoints for loading, collecting, cancelling and call history, sends the shop link and chat to
 * service targets, and builds share links to the services detail page. The share button is hidden
 * when the page name is set up and is shown again only if the share toggle query answers status
 * "1". Detail loading posts through the proxy with tag 100 and this activity as the listener.
 */
package com.meltatro.app.fragment.service;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ProductInfoDetailsBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProductDetailActivity;
import com.meltatro.app.ui.ShopDetailAcitivty;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.hx.bean.ResumeVo;

import java.util.HashMap;

import retrofit2.Call;

public class ServiceProductDetailsActivity extends ProductDetailActivity {

    /**
     * Besides returning the title, this hides the share button; checkServiceShare can make it
     * visible again.
     */
    protected String setActivityPageName() {
        share.setVisibility(View.GONE);
        return "服务详情";
    }


    @Override
    protected void getProductInfoById(String productId) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        // If productId is not a number, the exception is swallowed and the request is sent without
        // an "id" entry.
        try {
            map.put("id", Integer.parseInt(productId));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProductInfoDetailsService(map);
        ProxyRetrefit.getInstance().postParams(this, call, ProductInfoDetailsBean.class, 100, "-1", this);
    }

    /**
     * Only builds the collect call from the given parameters; nothing is sent here.
     */
    protected Call<String> getCollectionCall(HashMap<String, Integer> map) {
        return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).collectionSupplyService(map);
    }

    protected Call<String> cancleSupply(HashMap<String, Integer> map) {
        return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).cancleSupplyService(map);
    }

    protected void dosaveCallHIs() {
        FastHttpClient.saveCallHistorySupply(this, productId, 6);
    }


    protected void enterShopDetails() {
        Intent intent = new Intent(this, ShopDetailAcitivty.class);
        // The shop screen gets the company id and shop_service "1".
        intent.putExtra("shop_id", mcompanyId);
        intent.putExtra("shop_service", "1");
        startActivity(intent);
    }

    protected void startChat() {
        // When details are loaded, the chat opens with a card built from them; otherwise it opens
        // with only the publisher id.
        if (mDetailsBean != null) {
            ResumeVo vo = new ResumeVo();
            vo.tap = "6";
            vo.id = mDetailsBean.id;
            vo.describe = TigerUtils.getStingText(mDetailsBean.detail);
            vo.title = TigerUtils.getStingText(mDetailsBean.title);
            vo.time = TigerUtils.getYearMotheData(TigerUtils.getStingText(mDetailsBean.createDate));
            // detailImage is preferred over productImgUrl, and only the first comma-separated
            // entry is used. A relative path gets the site host prefix, for example
            // "/img/a.jpg,/img/b.jpg" becomes the host plus "/img/a.jpg". If both fields are
            // empty, imageUrl stays unset.
            if (!TextUtils.isEmpty(mDetailsBean.detailImage)) {
                String url = "" + mDetailsBean.detailImage;
                url = url.split(",")[0];
                if (!("" + url).startsWith("http")) {
                    url = "https://www.appsite.example" + url;
                }
                vo.imageUrl = url;
            } else if (!TextUtils.isEmpty(mDetailsBean.productImgUrl)) {
                String url = "" + mDetailsBean.productImgUrl;
                url = url.split(",")[0];
                if (!("" + url).startsWith("http")) {
                    url = "https://www.appsite.example" + url;
                }
                vo.imageUrl = url;
            }
            HxUtils.startChatAty(this, vo, publishUserId);
        } else {
            HxUtils.startChatAty(this, publishUserId);
        }
    }

    @Override
    public void checkServiceShare() {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> key = ParamsUtils.getInstance().getStringParamsId();
        try {
            key.put("code", "serverShare");
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getShareToggles(map, key);
        // The share button is made visible only when data.status equals "1". On a server or
        // network error it stays hidden.
        ProxyRetrefit.getInstance().postParams(this, call, BaseDataResponse.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String cache) {
                BaseDataResponse bean = (BaseDataResponse) response;
                if (bean != null && bean.data != null) {
                    if (TextUtils.equals(bean.data.status, "1")) {
                        share.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onServerError(int code, String msg) {

            }

            @Override
            public void onNetError(int code, String msg) {

            }
        });
    }

    @Override
    protected void doShare(int type) {
        try {
            long time = System.currentTimeMillis();
            // The link holds the service id, the current time in milliseconds and the current
            // user's id. Any exception while building or sending it lands in the catch and shows
            // the share-failed toast.
            String url = "/pages/company/services/services_detail?id=" + productId + "&timestamp=" + time + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
            // Type 4 copies the link to the clipboard. Other types render productrootView to a
            // bitmap and share it with the description text.
            if (type == 4) {
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", url);
                cmb.setPrimaryClip(mClipData);
                showToast("已复制在剪切板");
            } else {
                Bitmap bitmap = ImageUtils.view2Bitmap(productrootView);
                // This local share shadows the share button field inside this block.
                ShareManagerNew share = new ShareManagerNew(this);
                share.initShare(url, productMiaoshu.getText().toString(), "", type, bitmap);
            }
        } catch (Exception e) {
            showToast("分享失败");
        }
    }

    @Override
    protected String getTitleText() {
        return "服务详情";
    }
}
