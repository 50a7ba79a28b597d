/*
 * Binds each project case to a list row with its first image, its title, a status label chosen
 * from the numeric status, its type names rendered as HTML, and a province and city address.
 * Tapping a row opens ProjectInfoAty and passes the whole case and its id as extras.
 */
package com.meltatro.chat.construct.adapter;

import android.app.Activity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.ProjectInfoAty;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ProjectCaseAdapter540 extends BaseQuickAdapter<ProjectCaseBean, BaseViewHolder> {

    BaseCCAty activity = (BaseCCAty) mContext;
    DialogUtils utils;

    /**
     * The layout passed in must contain the image_iv, title, desc, stause_pro and address_tv
     * views, because convert looks up each of them by id.
     */
    public ProjectCaseAdapter540(int layoutResId, List<ProjectCaseBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCaseBean item) {

        ImageView imageView = helper.getView(R.id.image_iv);

        // Only the first comma-separated image is shown, so "a.jpg,b.jpg" gives "a.jpg". Appending
        // "" turns a null images field into the text "null" before the split.
        ImageLoadUtils.loadImage(mContext, imageView, (item.images+"").split(",")[0]);

        TextView title = helper.getView(R.id.title);

        String statusText = "";

        // Status 1 means awaiting start, 2 means under construction and 3 means finished. Any
        // other value leaves the label empty.
        switch (item.status) {
            case 1:
                statusText = "待开工";
                break;
            case 2:
                statusText = "开工中";
                break;
            case 3:
                statusText = "已结束";
                break;
        }

        title.setText(TigerUtils.getFratoryText(item.title));
        String t3 = TigerUtils.getStingText(item.typesName);
        TextView desc = helper.getView(R.id.desc);
        TextView stause_pro = helper.getView(R.id.stause_pro);
        stause_pro.setText(TigerUtils.getStingText(statusText));
        // Type names are parsed as HTML, so any markup in them is rendered rather than shown as
        // text.
        desc.setText(Html.fromHtml(t3));
        TextView addressTv = helper.getView(R.id.address_tv);

        addressTv.setText(UtilsText.getAddressNotSubStringContact(item.provinceName,item.cityName));
        // The listener is set again on every bind, so a recycled row captures the item it shows
        // now, not the item it was first built for.
        helper.getConvertView().setOnClickListener(v -> {


            IntentUtils.getInstance((Activity) mContext)
                    .setObject("ProjectCaseBean", (item))
                    .setString("_id", item.id)
                    .setClass(ProjectInfoAty.class)
                    .startActivity();
        });
    }

    /**
     * 公司信息
     */
    private void getshopInfomation(String companyID) {
        HashMap<String, Integer> p = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> pString = ParamsUtils.getInstance().getStringParamsId();

        p.put("parentId", 0);
        p.put("origin", 1);
        p.put("appCompanyId", 0);
        pString.put("content", companyID);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> getCategoryList = retrofit.create(ApiService.class).getSupplyMessageVedioDetail(p, pString);
        ProxyRetrefit.getInstance().postParams(mContext, getCategoryList, ShopCompanyInfoBean.class, 100, "1", new StringCallBackListener<ShopCompanyInfoBean>() {
            @Override
            public void onNetError(int code, String message) {

            }

            @Override
            public void onServerError(int code, String message) {

            }

            @Override
            public void onSuccess(ShopCompanyInfoBean data, String message) {

            }
        });
    }



}
