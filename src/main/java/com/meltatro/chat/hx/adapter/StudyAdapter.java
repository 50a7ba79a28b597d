/*
 * Shows study videos as cards, each with a logo, title, remark, relative time and a play marker.
 * Tapping a card opens StudyAty with the whole VideoBean passed as an object extra. The logo URL
 * first goes through ImageUrlUtils.jugeAliUrl, and Glide falls back to the app logo if loading
 * fails. A private helper also builds a company-info request: companyId goes in as "content" along
 * with fixed integer parameters, and the reply is parsed as ShopCompanyInfoBean.
 */
package com.meltatro.chat.hx.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.entity.VideoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.StudyAty;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class StudyAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    BaseCCAty activity = (BaseCCAty) mContext;
    DialogUtils utils;

    public StudyAdapter(int layoutResId, List<VideoBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoBean item) {
        ImageView img = helper.getView(R.id.detailImgUrl);
        String url = ImageUrlUtils.jugeAliUrl(item.logoUrl);
        // Glide first shows a 1%-size thumbnail, then the full image; R.mipmap.logo_one replaces a
        // failed load.
        Glide.with(mContext).load(url).thumbnail(0.01f).error(R.mipmap.logo_one).into(img);
        TextView name = helper.getView(R.id.title);
        name.setText(item.title);
        TextView desc = helper.getView(R.id.desc);
        desc.setText(item.remark);
        TextView time = helper.getView(R.id.time);
        // timeCreate is treated as seconds, and appending "000" turns it into milliseconds. For
        // example, "1600000000" becomes 1600000000000. Empty text parses to 0 and null is skipped,
        // but non-digit text makes parseLong throw.
        if (item.timeCreate != null) {
            long ltime = Long.parseLong(item.timeCreate + "000");
            DateFormatUtils.long2Str(ltime, true);
        }
        String timeCreate = item.timeCreate;
        String text;
        // The relative time comes from timeCreate unless it is empty or "0", in which case
        // timeShow is used. For example, timeCreate "0" with timeShow "X" passes "X" to
        // getDateDiff.
        if (TextUtils.isEmpty(timeCreate) || TextUtils.equals(timeCreate, "0")) {
            text = item.timeShow;//时间显示
        } else {
            text = timeCreate;//时间创建
        }
        time.setText(DateFormatUtils.getDateDiff(text));

        ImageView mImagePlay = helper.getView(R.id.shipin_iv);
        // The marker is reset to GONE before the check so a recycled row does not keep the
        // previous video's marker.
        mImagePlay.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.videoUrl)) {
            mImagePlay.setVisibility(View.VISIBLE);
        }

        helper.getConvertView().setOnClickListener(v -> {
            // The cast requires an Activity context for the tap to work.
            IntentUtils.getInstance((Activity) mContext).setClass(StudyAty.class)
                    .setObject("VideoBean", item).startActivity();
        });
    }

    private void getshopInfomation(String companyId) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> hashMap = ParamsUtils.getInstance().getStringParamsId();
        // Integer parameters are fixed: parentId 0, origin 1, appCompanyId 0. Only the company id
        // varies, and it goes in the text map.
        paramsId.put("parentId", 0);
        paramsId.put("origin", 1);
        paramsId.put("appCompanyId", 0);
        hashMap.put("content", companyId);
        Call<String> saveOrUpdateAppCompany =
                HttpStringFactory.getInstance().
                        getRetrofit()
                        .create(ApiService.class).
                        getSupplyMessageVedioDetail(paramsId, hashMap);
        // All three callbacks are empty, so neither success nor failure changes anything on
        // screen.
        ProxyRetrefit.getInstance().postParams(mContext, saveOrUpdateAppCompany, ShopCompanyInfoBean.class, 100, "1", new StringCallBackListener<ShopCompanyInfoBean>() {
            @Override
            public void onNetError(int code, String info) {

            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(ShopCompanyInfoBean obj, String info) {

            }
        });
    }
}
