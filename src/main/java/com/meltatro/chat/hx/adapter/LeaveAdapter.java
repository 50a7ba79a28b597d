/*
 * Lists ZBZBBean rows, each with a pin label, a delete action and a row click that opens
 * ShopHomeAty. Delete first shows a non-cancelable confirm dialog. Confirming closes it and sends
 * a message update request with the fixed content "11". The host Activity, taken from either
 * constructor, is used to inflate the dialog and to start activities.
 */
package com.meltatro.chat.hx.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.ShopHomeAty;
import com.meltatro.chat.hx.bean.ZBZBBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class LeaveAdapter extends BaseQuickAdapter<ZBZBBean, BaseViewHolder> {
    /**
     * Comes from BFragment.mAppCompat or from the Activity passed in. It must be non-null before a
     * row is clicked or the dialog opens.
     */
    Activity activity;
    /**
     * Holds the dialog that is currently open. It is replaced each time dialog_activity_layout
     * runs.
     */
    DialogUtils utils;
    public LeaveAdapter(BFragment context, int layoutResId, List<ZBZBBean> data) {
        super(layoutResId, data);
        activity = context.mAppCompat;
    }

    public LeaveAdapter(Activity context, int layoutResId, List<ZBZBBean> data) {
        super(layoutResId, data);
        activity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZBZBBean item) {
        LinearLayout rootView = helper.getView(R.id.root_view);
        ImageView zhidingIv = helper.getView(R.id.zhiding_iv);
        TextView zhidingTv = helper.getView(R.id.zhiding_tv);
        // The pin label depends only on whether the row position is odd or even, not on the item.
        // Position 0 shows "取消置顶" in the primary colour, position 1 shows "置顶" in grey, and so on.
        if (helper.getPosition() % 2 == 1) {
            zhidingIv.setImageResource(R.mipmap.shop_zhiding_icon);
            zhidingTv.setText("置顶");
            zhidingTv.setTextColor(mContext.getResources().getColor(R.color.cB2B2B2));
        } else {
            zhidingIv.setImageResource(R.mipmap.shop_zhiding_icon_1);
            zhidingTv.setText("取消置顶");
            zhidingTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        // Every row's delete area opens the same dialog. The request it leads to does not include
        // this row's item.
        helper.getView(R.id.shanchu_ll).setOnClickListener(v -> {
            dialog_activity_layout();
        });

        rootView.setOnClickListener(v -> {
            IntentUtils.getInstance(activity).setClass(ShopHomeAty.class).startActivity();
        });
    }


    public void dialog_activity_layout() {
        // Closes a dialog that is still showing before building a new one, so that repeated taps
        // never stack two dialogs.
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View  dialog_layout =activity. getLayoutInflater().inflate(R.layout.dialog_mess_layout, null);
        utils = new DialogUtils(activity,dialog_layout, Gravity.CENTER);
        TextView message_tv = (TextView) dialog_layout.findViewById(R.id.message_tv);
        message_tv.setText("确定删除吗？");
        message_tv.setTextColor(activity.getResources().getColor(R.color.black));
        TextView esc_bt = (TextView) dialog_layout.findViewById(R.id.esc_bt);
        Button ok_bt = (Button) dialog_layout.findViewById(R.id.ok_bt);
        esc_bt.setText("取消");
        ok_bt.setText("确定");
        ok_bt.setTextColor(activity.getResources().getColor(R.color.black));
        esc_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        // The buttons use the utils field, which is assigned just above. They therefore dismiss
        // this dialog unless a newer one has replaced it.
        ok_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts; only a failed request is reported.
                utils.dismiss();
                getshopInfomation("11");
            }
        });

        // Back press and outside touches cannot close it, so only the two buttons can.
        utils.setCancelable(false);
        utils.show();

    }
    /**
     * Integer params are fixed at parentId 0, origin 1 and appCompanyId 0, and content goes in the
     * string map. Success is not shown; a network or server error is shown as a toast.
     */
    private void getshopInfomation(String content) {
        // The shared parameter maps from ParamsUtils are the base, and the fixed fields below are
        // added to them.
        HashMap<String, Integer> pmp = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> smp = ParamsUtils.getInstance().getStringParamsId();
        pmp.put("parentId", 0);
        pmp.put("origin", 1);
        pmp.put("appCompanyId", 0);
        smp.put("content", content);
        ApiService retrofit = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = retrofit.getSupplyMessageUpdateMessage(pmp, smp);

        ProxyRetrefit.getInstance().postParams(mContext, call, ShopCompanyInfoBean.class, 100, "1", new StringCallBackListener<ShopCompanyInfoBean>() {
            @Override
            public void onSuccess(ShopCompanyInfoBean data, String message) {

            }

            @Override
            public void onNetError(int loginOverdue, String message) {
                ToastUtils.showToast("删除失败！");
            }

            @Override
            public void onServerError(int loginOverdue, String message) {
                ToastUtils.showToast("删除失败！");
            }
        });

    }


}
