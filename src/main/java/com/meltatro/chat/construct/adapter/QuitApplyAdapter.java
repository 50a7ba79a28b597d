/*
 * Binds company rows for a removal list and lets the user edit a row's remark. convert fills each
 * row from one ListBean and shows a remark line whose wording depends on imType and the row's dos
 * flag. It also wires the row's remark button to the listener given through
 * setOnRemarkClickedListener. updataRemark takes new text plus the same bean and posts them to the
 * server. On success it writes the text into the matching row of mData and redraws only that row.
 */
package com.meltatro.chat.construct.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.construct.bean.EnterPriseListBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class QuitApplyAdapter extends BaseQuickAdapter<EnterPriseListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Fixed in the constructor: 1 selects the plain remark label, and any other value selects the
     * removal-reason wording.
     */
    private final int imType;
    // 1 hides the remark edit button
    public int isHideMark = 0;

    public QuitApplyAdapter(int layoutResId, List<EnterPriseListBean.DataBean.ListBean> data, int iType) {
        super(layoutResId, data);
        imType = iType;
    }

    /**
     * Runs on each bind, so every click listener is set again here and captures the item now shown
     * in this recycled holder.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final EnterPriseListBean.DataBean.ListBean item) {
        SimpleDraweeView mSdv = helper.getView(R.id.user_header);
        ImageLoadUtils.loadImage(mSdv, item.companyLogo + "");
        helper.setText(R.id.company_name, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.companyName)));
        helper.setText(R.id.jignyingfanwei, HighLightUtils.getHtmlStringText(item.getDealScorp()));

        helper.setText(R.id.sheng_shi, UtilsText.getAddress(item.provinceName, item.cityName));


        // Example: with imType 0, dos "1" and remark "price", the text is "您已把该企业移除出库，移除原因:price",
        // meaning you removed this company. When dos is anything but "1", the sentence says the
        // company removed you. An empty remark falls back to "无".
        if (imType == 1) {
            if (TigerUtils.isEmpty(item.remark)) {
                helper.setText(R.id.remark, "备注：无");
            } else {
                helper.setText(R.id.remark, "备注：" + item.remark);
            }
        } else {
            if (!TextUtils.equals(item.dos, "1")) {
                if (TigerUtils.isEmpty(item.remark)) {
                    helper.setText(R.id.remark, "该企业已把您移除出库，移除原因:" + "无");
                } else {
                    helper.setText(R.id.remark, "该企业已把您移除出库，移除原因:" + item.remark);
                }
            } else {
                if (TigerUtils.isEmpty(item.remark)) {
                    helper.setText(R.id.remark, "您已把该企业移除出库，移除原因:" + "无");
                } else {
                    helper.setText(R.id.remark, "您已把该企业移除出库，移除原因:" + item.remark);
                }
            }
        }


        // In this library setGone(id, true) makes the view visible and false makes it GONE, so the
        // badge shows only when is_free is "1". isGood drives the youzhi badge the same way.
        if (TextUtils.equals(item.is_free, "1")){
            helper.setGone(R.id.to_top,true);
        }else {
            helper.setGone(R.id.to_top,false);
        }
        if (TextUtils.equals(item.isGood, "1")){
            helper.setGone(R.id.youzhi,true);
        }else {
            helper.setGone(R.id.youzhi,false);
        }


        if (TigerUtils.isEmpty(item.mainBusiness1Name)) {
            helper.setGone(R.id.type, false);
        } else {
            // Made visible explicitly because a recycled holder may still have this view gone from
            // an earlier row.
            helper.setVisible(R.id.type, true);
            helper.setText(R.id.type, item.mainBusiness1Name);
        }

        if (TextUtils.equals(item.status, "3")) {
            helper.setText(R.id.prise_stauts, "已认证");
        } else {
            helper.setText(R.id.prise_stauts, "未认证");
        }

        // Joins the nonzero risk counts into one sentence. Example: buss_risk 2 and justice_risk 1
        // give "存在2经营风险和存在1司法风险", and justice_risk 1 alone gives "存在1司法风险". When both are zero the
        // text stays empty and the risk view is hidden.
        String fengxian = "";
        if (item.buss_risk > 0) {
            fengxian = "存在" + item.buss_risk + "经营风险";
        }
        if (item.justice_risk > 0) {
            if (TextUtils.isEmpty(fengxian)) {
                fengxian += "存在" + item.justice_risk + "司法风险";
            } else {
                fengxian += "和存在" + item.justice_risk + "司法风险";
            }
        }
        if (TigerUtils.isEmpty(fengxian)) {
            helper.setGone(R.id.risk, false);
        } else {
            helper.setText(R.id.risk, fengxian);
            helper.setGone(R.id.risk, true);
        }


        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext, item.id);
            }
        });

        // Visibility follows isHideMark at each bind, so changing the field shows only after the
        // next notify.
        View mtv = helper.getView(R.id.edit_remark);

        if (isHideMark == 1) {
            mtv.setVisibility(View.GONE);
        } else {
            mtv.setVisibility(View.VISIBLE);
        }
        if (mtv != null) {
            mtv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap does nothing until setOnRemarkClickedListener has been called.
                    if (listener != null) {
                        listener.onRemarkClick(item);
                    }
                }
            });
        }


    }

    /**
     * Merges the shared id params first, then adds the optional keys; a later put overwrites an
     * earlier key of the same name.
     */
    public void updataRemark(final String text, final EnterPriseListBean.DataBean.ListBean item) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Integer> eparams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> sparams = ParamsUtils.getInstance().getStringParamsId();
        params.putAll(eparams);
        params.putAll(sparams);
        // The caller's company id is added only when one exists. A non-numeric value is swallowed
        // and the key is left out, and supplierCompanyId below behaves the same way with item.id.
        if (TigerUtils.isHasCompanyid()) {
            try {
                params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            } catch (Exception e) {
            }
        }

        // An empty text sends no remark key, yet on success the local row still gets the empty
        // text.
        if (!TextUtils.isEmpty(text)) {
            params.put("remark", text);
        }
        try {
            params.put("supplierCompanyId", Integer.parseInt(item.id));
        } catch (Exception e) {
        }
        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(params);
        Call<String> task = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).updateMySupplerRemark(body);
        ProxyRetrefit.getInstance().postParams(mContext, task, BaseDataResponse.class, 500, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse baseDataResponse, String msg) {
                ToastUtilSingle.showShort("操作成功~");
                // Rows are matched by id rather than by reference. Only the first match is updated
                // and redrawn.
                for (int i = 0; i < mData.size(); i++) {
                    EnterPriseListBean.DataBean.ListBean bean = mData.get(i);
                    if (TextUtils.equals(bean.id, item.id)) {
                        bean.remark = text;
                        notifyItemChanged(i);
                        break;
                    }
                }


            }

            @Override
            public void onNetError(int errorCode, String msg) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                ToastUtilSingle.showShort("操作失败！");
            }
        });
    }


    /**
     * Implemented by the host to react to a tap on a row's remark button.
     */
    public interface OnRemarkClickedListener {
        void onRemarkClick(EnterPriseListBean.DataBean.ListBean bean);
    }

    private OnRemarkClickedListener listener;

    public void setOnRemarkClickedListener(OnRemarkClickedListener lis) {
        listener = lis;
    }
}
