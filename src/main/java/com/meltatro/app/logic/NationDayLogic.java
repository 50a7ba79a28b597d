/*
 * Requests the holiday VIP package list for activity 1 as a JSON POST body, and shows the result
 * in a vertical list. initViews sends the request, and a non-empty reply goes to initReyclerView.
 * That method drops the package with id "101" and binds the rest to QiyeAdapter. Each row's year
 * counter updates its buy text, and the buy button passes the chosen count to
 * NationalDayActivity.dopay.
 */
package com.meltatro.app.logic;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.login_control.NationDayControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.vip.NationalDayActivity;
import com.meltatro.app.utils.ParamsBodyUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.CountView;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class NationDayLogic extends ILogic<NationalDayActivity,NationDayControl> {
    public NationDayLogic(NationalDayActivity layout, NationDayControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // The shared body parameters are copied into a JSONObject, so every value in the map must
        // be JSON-serializable. actId 1 selects the activity.
        HashMap<String, Object> requesParams = ParamsBodyUtils.getInstance().getParamsBody();
        requesParams.put("actId", 1);
        JSONObject jsonObject = new JSONObject(requesParams);
        String params = jsonObject.toString();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON,params );
        Call<String> userTopsCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).
                getVipPackages(body);
        // VipPackageBean.class is passed together with a listener typed to VipPackageBean, so
        // onSuccess receives the parsed bean without a cast.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, userTopsCall, VipPackageBean.class,
                300, "-1", new StringCallBackListener<VipPackageBean>() {
                    @Override
                    public void onSuccess(VipPackageBean data, String msg) {
                        if (data != null && data.data != null && data.data.list != null && data.data.list.size() > 0) {
                            initReyclerView(data.data.list);
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {

                    }

                    @Override
                    public void onServerError(int code, String msg) {

                    }
                });
    }

    /**
     * Modifies the list it is given. At most the first entry whose id is "101" is removed before
     * binding.
     */
    private void initReyclerView(ArrayList<VipPackageBean.DataBean.ListBean> data) {
        for (VipPackageBean.DataBean.ListBean listBean : data){
            if (TextUtils.equals(listBean.id,"101")){
                // Breaking right after remove stops the for-each iterator from advancing over a
                // modified list, which would otherwise throw ConcurrentModificationException.
                data.remove(listBean);
                break;
            }
        }
        LinearLayoutManager managerQiye = new LinearLayoutManager(layout);
        managerQiye.setOrientation(RecyclerView.VERTICAL);
        control.qiyeRecy.setLayoutManager(managerQiye);
        control.qiyeRecy.setNestedScrollingEnabled(false);
        QiyeAdapter qiyeAdapter = new QiyeAdapter(R.layout.item_qiye_guoqing_item, data);
        control.qiyeRecy.setAdapter(qiyeAdapter);
    }
    /**
     * Builds one VIP card per package. It shows the price, the struck-through original price, a
     * display name, a year counter and a buy button.
     */
    class QiyeAdapter extends BaseQuickAdapter<VipPackageBean.DataBean.ListBean, BaseViewHolder> {

        public QiyeAdapter(int layoutResId, List<VipPackageBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VipPackageBean.DataBean.ListBean item) {
            helper.setText(R.id.vip_price, TigerUtils.getStingText(PriceUtils.getOrderPriceString(item.actPrice + "")));
            // Strike-through is added to the paint's existing flags.
            TextView olddd = helper.getView(R.id.vip_price_old);
            //2. 中间横线,就是中间删除线
            olddd.getPaint().setFlags(olddd.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Known ids override vipName in the bean itself, so the later dopay call receives the
            // overridden name. Other ids keep the server's name.
            if (TextUtils.equals(item.id,"104")){
                item.vipName = "SVIP会员";
            }else if (TextUtils.equals(item.id,"102")){
                item.vipName = "标准版VIP";
            }else if (TextUtils.equals(item.id,"103")){
                item.vipName = "企业版VIP";
            }
            helper.setText(R.id.vip_name, TigerUtils.getStingText(item.vipName));
            // The start_version badge flag is false only for id "102" and true for every other
            // package.
            if (TextUtils.equals(item.id,"102")){
                helper.setGone(R.id.start_version,false);
            }else {
                helper.setGone(R.id.start_version,true);
            }
            helper.setText(R.id.vip_price_old, "原价:" + TigerUtils.getStingText(PriceUtils.getOrderPriceString(item.originPrice))
                    + "元/年");
            String strs = "元/年，立即购买";
            helper.setText(R.id.buy_btn,TigerUtils.getStingText(PriceUtils.getOrderPriceString(item.actPrice + ""))
                    + strs);
            CountView countView = (CountView) helper.getView(R.id.qiye_countView);
            // A new listener is set each time the row is bound, so a recycled view reports to the
            // current item. The buy text is recomputed from actPrice and the chosen year. Three or
            // more years reads "元/终身" and a single year reads "元/1年".
            countView.setOnYearChangedListener(new CountView.OnYearChangedListener() {
                @Override
                public void onYearChanged(int year) {
                    if (year >= 3){
                        helper.setText(R.id.buy_btn, TigerUtils.getStingText(PriceUtils.getOrderPriceStringYears(item.actPrice + "",year)) + "元/终身，立即购买");
                    }else if (year == 2){
                        helper.setText(R.id.buy_btn, TigerUtils.getStingText(PriceUtils.getOrderPriceStringYears(item.actPrice + "",year))
                                + "元/3年，立即购买");
                    }else{
                        helper.setText(R.id.buy_btn, TigerUtils.getStingText(PriceUtils.getOrderPriceStringYears(item.actPrice + "",year))
                                + "元/" + year + "年，立即购买");
                    }
                }
            });
            // The count is read from the CountView when the button is clicked, so the purchase
            // uses the latest year selection. Type 0 distinguishes VIP purchases from the package
            // types used in NationDayEmployLogic.
            helper.getView(R.id.buy_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NationalDayActivity)layout).dopay(0,countView.getCount(),item.actPrice+"",item.id,item.vipName);
                }
            });
        }
    }
}
