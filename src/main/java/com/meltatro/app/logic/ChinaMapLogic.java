/*
 * Fetches a per-province list for one enterprise and shows it in two views held by DeepControl: a
 * China map (great_china) and a ranked list (map_view_product). initViews starts the request and
 * sets up the map. The callback either passes a non-empty list to setSelectedCity or gives the
 * list view an empty list. refresh repeats the request, and refreshData forwards a time value to
 * the list view.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.BaseYJPieBean;
import com.meltatro.app.login_control.DeepControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryDeepAnalysisFragment;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_1;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.view.ProductCountMoneyView;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import retrofit2.Call;

public class ChinaMapLogic extends ILogic<FactoryDeepAnalysisFragment, DeepControl> {

    public ChinaMapLogic(FactoryDeepAnalysisFragment layout, DeepControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        getYejiCity();
        initMap();
    }


    private void getYejiCity(){
        // With no enterprise id no request is sent, so none of the callbacks run and hasInitMap is
        // not set by this call.
        if (TextUtils.isEmpty(layout.enterPriseId)) {
            return;
        }
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        // A non-numeric id makes parseInt throw; the exception is caught and the request is sent
        // without enterpriseId.
        try {
            params.put("enterpriseId", Integer.parseInt(layout.enterPriseId));
        }catch (Exception e){

        }
        HashMap<String, String> strParams = ParamsUtils.getInstance().getStringParamsId();
        // String parameters are added after the integer ones, so on a shared key the string value
        // wins.
        HashMap<String, Object> parrs = new HashMap<>();
        parrs.putAll(params);
        parrs.putAll(strParams);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getYejiCity(ParamsUtils.getInstance().getJsonRequetBody(parrs));
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getActivity(), call ,BaseYJPieBean.class, 100, "1",
                new StringCallBackListener<BaseYJPieBean>() {

                    @Override
                    public void onSuccess(BaseYJPieBean bean, String value) {
                        PrintUtilsJava.pringtLog("getYjiRequest-getYejiCity->" + value);
                        // Only a non-empty list reaches setSelectedCity; a null bean, null data,
                        // null list or empty list all give the list view an empty list with the
                        // same "area" type.
                        if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                            setSelectedCity(bean.data.list);
                        }else{
                            control.map_view_product.setData(new ArrayList<BaseYJPieBean.DataBean.TrendFormBean>(), "area");
                        }
                        // Success and both error callbacks set this flag and call
                        // checkAnimationtion, so the fragment sees the map step as finished
                        // whatever the outcome.
                        layout.hasInitMap = true;
                        layout.checkAnimationtion();
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        control.map_view_product.setData(new ArrayList<BaseYJPieBean.DataBean.TrendFormBean>(), "area");
                        layout.hasInitMap = true;
                        layout.checkAnimationtion();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        control.map_view_product.setData(new ArrayList<BaseYJPieBean.DataBean.TrendFormBean>(), "area");
                        layout.hasInitMap = true;
                        layout.checkAnimationtion();
                    }
                });
    }


    /**
     * Sorts the list in place, fills the list view, wires item clicks, updates the province-count
     * header and marks the provinces on the map; for example totals 3, 10, 7 become 10, 7, 3 and
     * the header shows (3).
     */
    private void setSelectedCity(ArrayList<BaseYJPieBean.DataBean.TrendFormBean> trendForm) {
        Collections.sort(trendForm, new Comparator<BaseYJPieBean.DataBean.TrendFormBean>() {
            @Override
            public int compare(BaseYJPieBean.DataBean.TrendFormBean o1, BaseYJPieBean.DataBean.TrendFormBean o2) {
                return o2.total - o1.total; // descending by total
            }
        });

        control.map_view_product.setAdapterCount(5);
        control.map_view_product.setData(trendForm, "area");
        control.map_view_product.setOnItemClickedListener(new ProductCountMoneyView.OnItemClickedListener() {
            @Override
            public void onItemClicked(String object) {
                Intent intent  = new Intent(layout.getActivity(), AllMainZhaoBiaoGongGaoActivity_1.class);
                intent.putExtra("id", layout.enterPriseId);
                intent.putExtra("is_search_company", 1);
                layout.startActivity(intent);
            }
        });

        if (trendForm != null && !trendForm.isEmpty()) {
            control.zhong_biao_text_.setText("中标省份(" + trendForm.size() + ")");
            control.privoce_select.setVisibility(View.VISIBLE);
        } else {
            control.privoce_select.setVisibility(View.VISIBLE);
            control.zhong_biao_text_.setText("中标省份(0)");
        }

        // Joins the provinces with a trailing comma, so provinces A and B give "A,B,", which is
        // passed to setSelecedData.
        String privnames = "";
        for (BaseYJPieBean.DataBean.TrendFormBean form : trendForm) {
            privnames += (form.province + ",");
            // Each item's month is overwritten with its province, after the same item objects were
            // already handed to map_view_product above.
            form.month = form.province;
        }
        control.great_china.setSelecedData(privnames);
    }


    /**
     * Turns on name labels, disables touch and starts the map with an empty selection string.
     */
    private void initMap(){
        control.great_china.getChinaMapModel().setShowName(true);
        control.great_china.setEnableTouch(false);
        control.great_china.setSelecedData("");
    }


    public void refreshData(int time) {
        control.map_view_product.refreshData(time);
    }

    /**
     * Sends the province request again with the current enterPriseId; the same callback paths as
     * the first load apply.
     */
    public void refresh() {
        getYejiCity();
    }



}
