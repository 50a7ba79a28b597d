/*
 * Loads the two network-backed parts of the recommendation header: a scrolling strip built from
 * the supplier list, and the counts behind the summary grid. setRetrefit fires both requests
 * independently, so either may finish first or fail alone. initData runs it once, and the subclass
 * runs it again on pull-to-refresh. The strip stays invisible from initEvent until a list arrives,
 * and the counts go into topDataTotalBean, which the grid adapter reads when it binds.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.UIUtils;
import com.meltatro.chat.hx.bean.NewSupplierListBean;
import com.meltatro.chat.hx.bean.SelectDemandTopDataTotalBean;
import com.meltatro.chat.hx.control.RecommendControl;
import com.meltatro.chat.hx.fg.RecommendFg;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RecommendScrollTextLogic extends ILogic<RecommendFg, RecommendControl> {
    /**
     * Created by the subclass, so it may still be null when a count response arrives.
     */
    BaseListViewAdapter<String> itemAdapter1;

    public RecommendScrollTextLogic(RecommendFg mContext, RecommendControl control) {
        super(mContext, control);
    }

    @Override
    protected void initEvent() {
        control.scroll_text_ll.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        setRetrefit();
    }

    protected void setRetrefit() {
        setScrollText();
        getSupplierSelectDemandTopDataTotal();
    }
    protected void setScrollText(){
        Map<String, Integer> mId = ParamsUtils.getInstance().getParamsId(1);
        Map<String, String> mAppId = ParamsUtils.getInstance().getStringParamsId();
        mId.put("id", 0);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> bidmessage = apiService.getSupplierNewSupplierList(mId, mAppId);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, bidmessage, NewSupplierListBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mBaseBean, String result) {
                PrintUtilsJava.pringtLog("json 滚动文字信息  " + result);
                NewSupplierListBean newSupplierListBean = (NewSupplierListBean) mBaseBean;
                // The strip is shown only after the list is set and scrolling starts. Either error
                // path hides it again, so a failed refresh also hides a strip shown earlier.
                control.scroll_text.setList(newSupplierListBean.data.supplierList);
                control.scroll_text.startScroll();
                control.scroll_text_ll.setVisibility(View.VISIBLE);
            }
            @Override
            public void onNetError(int error, String msg) {
                control.scroll_text_ll.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onServerError(int error, String msg) {
                control.scroll_text_ll.setVisibility(View.INVISIBLE);
            }
        });
    }
    /**
     * Null until the first successful count response. A server error leaves the previous value in
     * place, so cells keep their old counts or "***".
     */
    SelectDemandTopDataTotalBean.DataVo topDataTotalBean;
    protected void getSupplierSelectDemandTopDataTotal() {
        Map<String, Object> M接口参数 = ParamsUtils.getInstance().getParamsBody();
        // The shared body parameters are sent as a JSON request body, not as query fields.
        JSONObject jsonObject = new JSONObject(M接口参数);
        String jsonString = jsonObject.toString();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody mRequestBody = RequestBody.create(mediaType, jsonString);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> supplierSelectDemandTopDataTotal = apiService.getSupplierSelectDemandTopDataTotal(mRequestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, supplierSelectDemandTopDataTotal, SelectDemandTopDataTotalBean.class, 100, "1", new StringCallBackListener<SelectDemandTopDataTotalBean>() {
            @Override
            public void onSuccess(SelectDemandTopDataTotalBean s, String result) {
                PrintUtilsJava.pringtLog("json    需求推荐顶部数据栏接口 " + result);
                topDataTotalBean = s.data;
                // Redraws the grid so every cell rebinds with the new counts.
                if(itemAdapter1!=null) {
                    itemAdapter1.notifyDataSetChanged();
                }
            }
            @Override
            public void onNetError(int error, String msg) {
                // A network error shows a toast, while a server error is ignored silently.
                UIUtils.showToast(layout.mAppCompat.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int error, String msg) {
            }
        });
    }
}
