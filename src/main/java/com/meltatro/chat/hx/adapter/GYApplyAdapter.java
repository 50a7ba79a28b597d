/*
 * Lists supplier applications and lets the user approve or reject them. convert shows the
 * applicant's name, logo and application time, reveals one of three status panels, and wires the
 * company link to the enterprise details screen. The reject and approve buttons call
 * getSupplierSupplierAgree with status 2 or 3. That method posts the request and, on a non-empty
 * response, runs the given callback, which posts a new SupplierApplyListBean on the default
 * EventBus.
 */
package com.meltatro.chat.hx.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.hx.bean.CompanyListSupplierBean;
import com.meltatro.chat.hx.bean.SupplierApplyListBean;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 供应商申请
 */

public class GYApplyAdapter extends BaseQuickAdapter<SupplierApplyListBean.MessageListVo, BaseViewHolder> {
    public GYApplyAdapter(int layoutResId, List<SupplierApplyListBean.MessageListVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SupplierApplyListBean.MessageListVo item) {
        LinearLayout sq_ll = helper.getView(R.id.sq_ll);
        LinearLayout tongyi_ll = helper.getView(R.id.tongyi_ll);
        LinearLayout jujue_ll = helper.getView(R.id.jujue_ll);
        LinearLayout enter_company = helper.getView(R.id.enter_company);

        // All three panels are hidden first so a recycled row shows only the one for its current
        // status; a status other than 1, 2 or 3 leaves all of them hidden.
        sq_ll.setVisibility(View.GONE);
        tongyi_ll.setVisibility(View.GONE);
        jujue_ll.setVisibility(View.GONE);

        enter_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext, item.applyCompanyId + "");
            }
        });
        // Reject sends status 2 and approve sends 3, the same codes the status switch below uses
        // for not passed and passed.
        helper.getView(R.id.jujue_tv).setOnClickListener(v -> getSupplierSupplierAgree(item, 2, () -> {
            EventBus.getDefault().post(new SupplierApplyListBean());
        }));

        helper.getView(R.id.tongguo_tv).setOnClickListener(v -> getSupplierSupplierAgree(item, 3, () -> {
            EventBus.getDefault().post(new SupplierApplyListBean());
        }));

        SimpleDraweeView user_header = (SimpleDraweeView) helper.getView(R.id.user_header);
        TextView user_name = (TextView) helper.getView(R.id.user_name);
        user_name.setText(item.applyCompanyName);

        ImageLoadUtils.loadImage(user_header, item.applyCompanyLogo);

        TextView user_desc = (TextView) helper.getView(R.id.user_desc);
        // timeCreate is in seconds; appending "000" makes milliseconds, e.g. 1600000000 becomes
        // 1600000000000. A non-numeric value makes Long.parseLong throw.
        user_desc.setText("申请入库  " + DateFormatUtils.long2Str(Long.parseLong(item.timeCreate + "000"), true) );

        //可操作状态(1:为待通过，2：未通过，3：已通过)
        switch (item.status) {
            case 1:
                sq_ll.setVisibility(View.VISIBLE);
                break;
            case 2:
                jujue_ll.setVisibility(View.VISIBLE);
                break;
            case 3:
                tongyi_ll.setVisibility(View.VISIBLE);
                break;
        }

    }

    protected void getSupplierSupplierAgree(SupplierApplyListBean.MessageListVo item, int status, DialogUtils.Iok okListener) {
        // The applicant company id, application id, chosen status and an origin of 1 go in as
        // integer parameters beside the string parameters from ParamsUtils.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("applyCompanyId", item.applyCompanyId);
        paramsId.put("id", item.id);
        paramsId.put("status", status);
        paramsId.put("origin", 1);

        Call<String> supplierSupplierAgree = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplierSupplierAgree(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, supplierSupplierAgree, CompanyListSupplierBean.class, 100, "-1", new StringCallBackListener<CompanyListSupplierBean>() {
            @Override
            public void onSuccess(CompanyListSupplierBean data, String json) {
                PrintUtilsJava.pringtLog("json   " + "在消息列表同意/拒绝加入供应商库接口 " + json + "");
                // The callback runs only when the response text is non-empty; the parsed data is
                // not checked.
                if (!TextUtils.isEmpty(json)) {
                    okListener.onOk();
                }
            }

            // Both error callbacks are empty, so a failed request posts no event and the row keeps
            // its status.
            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onServerError(int code, String msg) {
            }
        });
    }
}
