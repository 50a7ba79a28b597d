/*
 * Loads the machine list filtered by a keyword, reusing SubMachineFragment's list and refresh
 * handling. onDateLoad sends num, a size of 10 and the keyword as "common" when it is set.
 * refreshKeyWords stores the keyword and starts the refresh control's auto refresh. onSuccess
 * branches on the tag passed through the request.
 */
package com.meltatro.app.ui.fragment;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineScanBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.sub.SubMachineFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class SearchMachineFragment extends SubMachineFragment {

    @Override
    public void onDateLoad(int num, int tag) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        params.put("num", num);
        params.put("size", 10);
        if(!TextUtils.isEmpty(mKeyWords))
            stringParams.put("common", mKeyWords);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addMachineList(stringParams, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, MachineScanBean.class, tag , "1", this);
    }

    public void refreshKeyWords(String keyWords) {
        this.mKeyWords = keyWords;
        // refresh is used without a null check, so this must be called only after the view exists.
        refresh.autoRefresh();
    }

    @Override
    public void onSuccess(BaseResponse mData, String object) {
        hideRefresh();
        // Tag 100 passes any non-null list to the adapter, even an empty one, and falls back to an
        // empty list when data or its list is null. This way the previous keyword's rows never
        // stay on screen.
        if(mData.getTag() == 100) {
            MachineScanBean machineScanBean = (MachineScanBean) mData;
            if(machineScanBean != null && machineScanBean != null && machineScanBean.data != null && machineScanBean.data.list != null) {
                setMachiAdapter(machineScanBean.data.list, false);
            }  else {
                setMachiAdapter(new ArrayList<>(), false);
            }
            refresh.setNoMoreData(false);
        } else if(mData.getTag() == 200) {
            MachineScanBean machineScanBean = (MachineScanBean) mData;
            if(machineScanBean != null && machineScanBean != null && machineScanBean.data != null && machineScanBean.data.list != null) {
                setMachiAdapter(machineScanBean.data.list, false);
            }  else {
                refresh.setNoMoreData(true);
            }
        }
    }
}
