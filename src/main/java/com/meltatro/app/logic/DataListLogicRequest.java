/*
 * Maps BaseRecyclerViewLogic's hooks for a refreshable, pageable list onto simpler abstract
 * methods that a subclass fills in: adapter, bean class, request call, parameter maps, and refresh
 * and load-more handling. get_call_string merges the two parameter maps into one JSON body and
 * asks getCall for the Call. Responses typed BaseResponse go to dealDataRefresh or
 * dealDataLoadMore, depending on which hook receives them.
 */
package com.meltatro.app.logic;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public abstract class DataListLogicRequest extends BaseRecyclerViewLogic<BaseResponse, BaseQuickAdapter> {

    public DataListLogicRequest(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, Context context) {
        super(refreshLayout, recyclerView, context);
    }

    @Override
    protected Class getBeanClass() {
        return getCurrentClass();
    }


    @Override
    public BaseQuickAdapter getLayoutAdapter() {
        return getNewAapter();
    }

    @Override
    protected Call<String> get_call_string(HashMap<String, String> param_str, HashMap<String, Integer> param_int) {
        // String entries go in first, so an integer parameter with the same key replaces the
        // string one; the separate maps are passed on as well, for subclasses that need them
        // beyond the body.
        HashMap<String, Object> map = new HashMap<>();
        map.putAll(param_str);
        map.putAll(param_int);
        return getCall(ParamsUtils.getInstance().getJsonRequetBody(map), param_int, param_str);
    }

    @Override
    protected HashMap<String, String> get_str_par() {
        return getStringParams();
    }

    @Override
    protected HashMap<String, Integer> get_in_par() {
        return getIntegerParams();
    }

    /**
     * spid is dropped here; only the bean reaches the subclass, and the same holds for load-more
     * below.
     */
    @Override
    protected void get_data_list_re(BaseResponse bean, String spid) {
        dealDataRefresh(bean);
    }

    @Override
    protected void get_data_list_more(BaseResponse bean, String spid) {
        dealDataLoadMore(bean);
    }

    protected abstract BaseQuickAdapter getNewAapter();

    protected abstract void dealDataRefresh(BaseResponse response);

    protected abstract void dealDataLoadMore(BaseResponse response);

    protected abstract Call<String> getCall(RequestBody body, HashMap<String, Integer> param_int, HashMap<String, String> param_str);

    protected abstract HashMap<String, String> getStringParams();

    protected abstract HashMap<String, Integer> getIntegerParams();

    protected abstract Class getCurrentClass();
}
