/*
 * Loads four enterprise data sets one after another and hands them together to
 * FactoryDeepAnalysisFragmentNew640.setRecyclerList. getYjiRequest starts the chain, and each
 * step's callback starts the next request, carrying the earlier beans forward as parameters. The
 * order is fixed: getEnterYejixian, getYejiCity, getJingDuiCompany, then getHezuoCompany. A step
 * whose error callback fires passes null in place of its bean, and the chain still goes on to the
 * end.
 */
package com.meltatro.app.logic;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseYJPieBean;
import com.meltatro.app.entity.CooropertionEnterpriseBean;
import com.meltatro.app.entity.JingDuiCompany;
import com.meltatro.app.login_control.DeepControlNew;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryDeepAnalysisFragmentNew640;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;

import java.util.HashMap;

import retrofit2.Call;

public class DeepAnalysisLogic extends ILogic<FactoryDeepAnalysisFragmentNew640, DeepControlNew> {

    public DeepAnalysisLogic(FactoryDeepAnalysisFragmentNew640 layout, DeepControlNew control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts the chain with no year filter.
        getYjiRequest("", "1");
    }


    public void getYjiRequest(String year, final String is) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        try {
            // Both puts share one try block: if enterPriseId is not numeric, parseInt throws
            // before the year is added, so this request goes out with neither key.
            params.put("enterpriseId", Integer.parseInt(layout.enterPriseId));
            // The year is sent only when TigerUtils.isEmpty is false for it and every character is
            // a digit; otherwise the key is left out.
            if (!TigerUtils.isEmpty(year) && TextUtils.isDigitsOnly(year)) {
                params.put("year", Integer.parseInt(year));
            }
        } catch (Exception e) {
        }
        HashMap<String, String> strParams = ParamsUtils.getInstance().getStringParamsId();
        // Every step builds its body this way, with string parameters added after the integer
        // ones, so a string value replaces an integer one under the same key.
        HashMap<String, Object> parrs = new HashMap<>();
        parrs.putAll(params);
        parrs.putAll(strParams);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getEnterYejixian(ParamsUtils.getInstance().getJsonRequetBody(parrs));
        // Only this first step passes the caller's is value to postParamsNoPattern; steps two to
        // four always pass "1".
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getActivity(), call, BaseYJPieBean.class, 100, is,
                new StringCallBackListener<BaseYJPieBean>() {

                    @Override
                    public void onSuccess(BaseYJPieBean bean, String value) {
                        // A success result is forwarded unchanged, even when its bean is null or
                        // holds no data; only the error callbacks replace it with null.
                        getYejiCityTwo(bean);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        getYejiCityTwo(null);
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        getYejiCityTwo(null);
                    }
                });
    }

    /**
     * Second step: requests the per-province data without a year parameter and keeps yejiBean
     * unchanged for the later steps.
     */
    private void getYejiCityTwo(BaseYJPieBean yejiBean) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        try {
            // Here a non-numeric id only drops enterpriseId, because nothing else follows in the
            // try block.
            params.put("enterpriseId", Integer.parseInt(layout.enterPriseId));
        } catch (Exception e) {
        }
        HashMap<String, String> strParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> parrs = new HashMap<>();
        parrs.putAll(params);
        parrs.putAll(strParams);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getYejiCity(ParamsUtils.getInstance().getJsonRequetBody(parrs));
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getActivity(), call, BaseYJPieBean.class, 100, "1",
                new StringCallBackListener<BaseYJPieBean>() {

                    @Override
                    public void onSuccess(BaseYJPieBean bean, String value) {
                        getJingduiCompanyThree(yejiBean, bean);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        getJingduiCompanyThree(yejiBean, null);
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        getJingduiCompanyThree(yejiBean, null);
                    }
                });
    }


    /**
     * Third step: requests getJingDuiCompany and forwards both earlier beans together with its own
     * result, or with null on either error callback.
     */
    private void getJingduiCompanyThree(final BaseYJPieBean yejiBean, final BaseYJPieBean cityBean) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        try {
            params.put("enterpriseId", Integer.parseInt(layout.enterPriseId));
        } catch (Exception e) {
        }
        HashMap<String, String> strParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> parrs = new HashMap<>();
        parrs.putAll(params);
        parrs.putAll(strParams);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getJingDuiCompany(ParamsUtils.getInstance().getJsonRequetBody(parrs));
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getActivity(), call, JingDuiCompany.class, 100, "1",
                new StringCallBackListener<JingDuiCompany>() {

                    @Override
                    public void onSuccess(JingDuiCompany bean, String value) {
                        getHezuoCompanyFour(yejiBean, cityBean, bean);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        getHezuoCompanyFour(yejiBean, cityBean, null);
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        getHezuoCompanyFour(yejiBean, cityBean, null);
                    }
                });
    }


    /**
     * Last step: requests getHezuoCompany and ends the chain by calling layout.setRecyclerList
     * with all four results in request order.
     */
    private void getHezuoCompanyFour(final BaseYJPieBean yejiBean, final BaseYJPieBean cityBean, final JingDuiCompany jingDuiBean) {
        // Only this step checks for an empty id. When it is empty, the three earlier requests have
        // already been sent, and their results go to setRecyclerList without a partner result.
        if (TextUtils.isEmpty(layout.enterPriseId)) {
            layout.setRecyclerList(yejiBean, cityBean, jingDuiBean, null);
            return;
        }
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        try {
            params.put("enterpriseId", Integer.parseInt(layout.enterPriseId));
        } catch (Exception e) {

        }
        HashMap<String, String> strParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> parrs = new HashMap<>();
        parrs.putAll(params);
        parrs.putAll(strParams);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getHezuoCompany(ParamsUtils.getInstance().getJsonRequetBody(parrs));
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getActivity(), call, CooropertionEnterpriseBean.class, 100, "1",
                new StringCallBackListener<CooropertionEnterpriseBean>() {

                    @Override
                    public void onSuccess(CooropertionEnterpriseBean bean, String value) {
                        PrintUtilsJava.pringtLog("setHezuoPie-------------------000");
                        // The fourth argument is the partner bean only on success; both error
                        // callbacks below and the empty-id branch above pass null instead.
                        layout.setRecyclerList(yejiBean, cityBean, jingDuiBean, bean);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        layout.setRecyclerList(yejiBean, cityBean, jingDuiBean, null);
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        layout.setRecyclerList(yejiBean, cityBean, jingDuiBean, null);
                    }
                });
    }


}
