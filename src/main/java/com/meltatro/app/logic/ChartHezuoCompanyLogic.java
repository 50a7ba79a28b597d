/*
 * Loads the partner company list for the enterprise shown in FactoryDeepAnalysisFragment and fills
 * the DeepControl views with it. initViews sends the request once and sets the more button to open
 * FactoryCooprationActivity for the same enterprise id. refresh sends the request again. The
 * response callback either builds a vertical RecyclerView with CoorationAdapterEnterprise or
 * switches to the empty view. Each response, whether success, network error or server error, sets
 * the fragment's hasInitHezuoCompany and hasInitHezuoProject flags and calls checkAnimationtion on
 * it.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.CoorationAdapterEnterprise;
import com.meltatro.app.adapter.HezuoHuoBanAdapter;
import com.meltatro.app.entity.CooropertionEnterpriseBean;
import com.meltatro.app.login_control.DeepControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryCooprationActivity;
import com.meltatro.app.ui.factrory.FactoryDeepAnalysisFragment;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Through ILogic, layout refers to the fragment and control to the DeepControl whose views this
 * class shows, hides and fills.
 */
public class ChartHezuoCompanyLogic extends ILogic<FactoryDeepAnalysisFragment, DeepControl> {

    public ChartHezuoCompanyLogic(FactoryDeepAnalysisFragment factoryDeepAnalysisFragment, DeepControl deepControl) {
        super(factoryDeepAnalysisFragment, deepControl);
    }

    @Override
    protected void initViews() {
        super.initViews();
        getHezuoCompany();

        // The extra carries enterPriseId as the raw string, not the parsed integer sent in the
        // request.
        control.hezuohuoban_text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(layout.getActivity(), FactoryCooprationActivity.class);
                intent.putExtra("enterpriseId", layout.enterPriseId);
                layout.startActivity(intent);
            }
        });
    }

    private void getHezuoCompany() {

        // With no enterprise id, no request is sent, so neither flag is set and checkAnimationtion
        // is not called from this path.
        if (TextUtils.isEmpty(layout.enterPriseId)) {
            return;
        }

        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        // If the id is not a valid integer, parseInt throws and the empty catch drops it, so
        // params goes out as getParamsId returned it.
        try {
            params.put("enterpriseId", Integer.parseInt(layout.enterPriseId));
        } catch (Exception e) {
        }
        HashMap<String, String> requestBody = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> allParams = new HashMap<>();
        // The string parameters are added after the integer ones, so where both maps share a key,
        // the string value wins.
        allParams.putAll(params);
        allParams.putAll(requestBody);
        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(allParams);
        ApiBodService apiBodService = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
        Call<String> call = apiBodService.getHezuoCompany(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getActivity(), call, CooropertionEnterpriseBean.class, 100, "1", new StringCallBackListener<CooropertionEnterpriseBean>() {
            @Override
            public void onSuccess(CooropertionEnterpriseBean cooropertionEnterpriseBean, String action) {
                PrintUtilsJava.pringtLog("setHezuoPie-------------------000");
                // A null bean, null data, null list or empty list all count as having no partners
                // and lead to the empty view.
                if (cooropertionEnterpriseBean != null && cooropertionEnterpriseBean.data != null && cooropertionEnterpriseBean.data.list != null && cooropertionEnterpriseBean.data.list.size() > 0) {
                    ArrayList<CooropertionEnterpriseBean.DataBean.ListBean> okList = cooropertionEnterpriseBean.data.list;
                    showEmptyHezuo(false);
                    setHezuoPieNew(cooropertionEnterpriseBean.data.list);
                } else {
                    showEmptyHezuo(true);
                }

                // showEmptyHezuo has already set hasInitHezuoCompany and called
                // checkAnimationtion, so on success the check runs twice, and only the second time
                // are both flags true.
                layout.hasInitHezuoProject = true;
                layout.checkAnimationtion();
            }

            @Override
            public void onNetError(int error, String action) {
                showEmptyHezuo(true);
                layout.hasInitHezuoProject = true;
                layout.checkAnimationtion();
            }

            @Override
            public void onServerError(int error, String action) {
                showEmptyHezuo(true);
                layout.hasInitHezuoProject = true;
                layout.checkAnimationtion();
            }
        });

    }


    private void setHezuoPieNew(ArrayList<CooropertionEnterpriseBean.DataBean.ListBean> list) {
        PrintUtilsJava.pringtLog("setHezuoPieNew-------------------001" + list.size());
        setNewHuozuoList(list);
    }

    private void setHezuoPie(ArrayList<CooropertionEnterpriseBean.DataBean.ListBean> list) {
        PrintUtilsJava.pringtLog("showEmptyHezuo-------------------001");
    }

    private void setNewHuozuoList(ArrayList<CooropertionEnterpriseBean.DataBean.ListBean> list) {
        if (list == null || list.size() < 1) {
            return;
        }
        // The count in the heading is the list size; for example, three entries give 合作伙伴(3家).
        control.hezuohuoban_text.setText("合作伙伴(" + list.size() + "家)");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(layout.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        control.hezuo_recycler.setLayoutManager(layoutManager);
        // Each successful load creates a new layout manager and adapter, so refresh replaces the
        // shown list rather than adding to it.
        CoorationAdapterEnterprise adapter1 = new CoorationAdapterEnterprise(R.layout.item_hezuohuoban_new_640, list, layout.enterPriseId);
        control.hezuo_recycler.setAdapter(adapter1);
    }

    /**
     * true shows the no-partner view and hides the list and the more button, and false does the
     * reverse. Either way it sets hasInitHezuoCompany and checks the fragment again.
     */
    private void showEmptyHezuo(boolean openEmpty) {
        PrintUtilsJava.pringtLog("showEmptyHezuo--->" + openEmpty);
        if (openEmpty) {
            control.hezuo_huoban_no.setVisibility(View.VISIBLE);
            control.hezuo_recycler.setVisibility(View.GONE);
            control.hezuohuoban_text_more.setVisibility(View.GONE);
        } else {
            control.hezuo_huoban_no.setVisibility(View.GONE);
            control.hezuohuoban_text_more.setVisibility(View.VISIBLE);
            control.hezuo_recycler.setVisibility(View.VISIBLE);
        }
        layout.hasInitHezuoCompany = true;
        layout.checkAnimationtion();
    }

    /**
     * Only sends the request again. The click listener set in initViews stays as it is.
     */
    public void refresh() {
        getHezuoCompany();
    }

    /**
     * Builds the same heading and vertical list as setNewHuozuoList, but with HezuoHuoBanAdapter
     * and item_hezuo_layout_view and without the null or empty check, so list must not be null.
     */
    private void initHzuo(ArrayList<CooropertionEnterpriseBean.DataBean.ListBean> list) {
        control.hezuohuoban_text.setText("合作伙伴(" + list.size() + "家)");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(layout.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        control.hezuo_recycler.setLayoutManager(layoutManager);
        HezuoHuoBanAdapter adapter1 = new HezuoHuoBanAdapter(R.layout.item_hezuo_layout_view, list);
        control.hezuo_recycler.setAdapter(adapter1);

    }
}
