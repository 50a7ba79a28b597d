/*
 * Binds project-case cards: the first of the case's images, a title prefixed with a status label,
 * the remark and the joined address. Tapping a card opens ProjectInfoAty with the case.
 * getshopInfomation builds a parameter set and posts a detail request through ProxyRetrefit,
 * parsing the reply as ShopCompanyInfoBean.
 */
package com.meltatro.chat.construct.adapter;

import android.app.Activity;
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
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.ProjectInfoAty;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ProjectCaseAdapter extends BaseQuickAdapter<ProjectCaseBean, BaseViewHolder> {

    BaseCCAty activity;
    DialogUtils utils;
    public ProjectCaseAdapter(int layoutResId, List<ProjectCaseBean> data) {
        super(layoutResId, data);
        activity= (BaseCCAty) mContext;

    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectCaseBean item) {
        ImageView imageView= holder.getView(R.id.image_iv);
        // images is a comma-separated list: "a.jpg,b.jpg" loads "a.jpg", and a value without
        // commas is used whole; concatenating with "" turns the field into text before the split.
        ImageLoadUtils.loadImage(mContext,imageView,(""+item.images).split(",")[0]);
        TextView title = holder.getView(butterknife.R.id.title);

        // Status 1 reads as not started, 2 as in progress and 3 as finished; any other status
        // blanks the whole title, the case title included.
        switch (item.status){
            case 1:
                title.setText("待开工 | "+item.title);
                break;
            case 2:
                title.setText("开工中 | "+item.title);
                break;
            case 3:
                title.setText("已结束 | "+item.title);
                break;
            default:
                title.setText("");
                break;
        }

        TextView desc = holder.getView(R.id.desc
        );
        desc.setText(item.remark);

        TextView city = holder.getView(R.id.address_tv);
        // The address parts are joined with no separator; a null part is left out.
        city.setText(TigerUtils.getStingText(item.provinceName)+TigerUtils.getStingText(item.cityName)+TigerUtils.getStingText(item.areaName)+TigerUtils.getStingText(item.addr));
        // The click passes the whole bean under "ProjectCaseBean" and its id under "_id", so the
        // detail screen gets the case and its id as separate extras.
        holder.getConvertView().setOnClickListener(o->{

            IntentUtils.getInstance((Activity) mContext)
                    .setObject("ProjectCaseBean",item)
                    .setString("_id",item.id)
                    .setClass(ProjectInfoAty.class).
                    startActivity();
        });
    }
    private void getshopInfomation(String sINFOMATIONId) {
        // Two maps come from ParamsUtils, one of integers and one of strings; the fixed values go
        // into the integer map, the id goes into the string map as content, and both are sent to
        // getSupplyMessageVedioDetail.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        paramsId.put("parentId", 0);

        paramsId.put("origin", 1);
        paramsId.put("appCompanyId", 0);
        stringParamsId.put("content", sINFOMATIONId);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyMessageVedioDetail(paramsId, stringParamsId);
        // ProxyRetrefit runs the call against mContext and is given ShopCompanyInfoBean as the
        // type for the reply handed to onSuccess; onNetError and onServerError receive a code and
        // message.
        ProxyRetrefit.getInstance().postParams(mContext, call, ShopCompanyInfoBean.class, 100, "1", new StringCallBackListener<ShopCompanyInfoBean>() {
            @Override
            public void onNetError(int jsonCode, String msg) {

            }

            @Override
            public void onServerError(int code, String msg) {

            }

            @Override
            public void onSuccess(ShopCompanyInfoBean object, String msg) {
            }
        });
    }
}
