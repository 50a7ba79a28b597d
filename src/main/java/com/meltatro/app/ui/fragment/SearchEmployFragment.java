/*
 * Loads the employ list filtered by a search keyword, on top of SubEmployFragment's list and
 * refresh handling. onDateLoad sends the page number, a page size of 10, a fixed label and, when
 * set, the keyword. It tags the request so onSuccess can tell a replaced page from an appended
 * one. refreshKeyWords stores a new keyword and starts the refresh control's auto refresh.
 */
package com.meltatro.app.ui.fragment;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.sub.SubEmployFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class SearchEmployFragment extends SubEmployFragment {

    /**
     * The tag passed in becomes the response tag checked in onSuccess: 100 replaces the rows, 200
     * appends them.
     */
    @Override
    public void onDateLoad(int num, int tag) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        params.put("num", num);
        params.put("size", 10);
        stringParams.put("label", "工地招工");
        // With an empty keyword "common" is left out, so the request only filters by label.
        if(!TextUtils.isEmpty(keywords))
            stringParams.put("common", keywords);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployData(stringParams, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployZhaogongBean.class, tag, "1", this);
    }

    public void refreshKeyWords(String keyWords) {
        this.keywords = keyWords;
        // The keyword is stored before this check, so a call made before the refresh view exists
        // is not lost: the next load uses it.
        if(refresh == null)
            return;
        refresh.autoRefresh();
    }

    @Override
    public void onSuccess(BaseResponse data, String object) {
        hideRefresh();
        // Tag 100: a non-empty list replaces the rows, and an empty one clears them only while
        // isFristLoad is set. No-more-data is always reset so paging can resume.
        if (data.getTag() == 100) {
            EmployZhaogongBean employZhaogongBean = (EmployZhaogongBean) data;
            if (employZhaogongBean != null && employZhaogongBean.data != null && employZhaogongBean.data != null && employZhaogongBean.data.list != null && employZhaogongBean.data.list.list != null && employZhaogongBean.data.list.list.size() > 0) {
                setRecyclerViewData(employZhaogongBean.data.list.list, false);
            }
            else {
                if(isFristLoad){
                    setRecyclerViewData(new ArrayList<>(), false);
                }
            }
            refresh.setNoMoreData(false);
        } else if (data.getTag() == 200) {
            EmployZhaogongBean employZhaogongBean = (EmployZhaogongBean) data;
            if (employZhaogongBean != null && employZhaogongBean.data != null && employZhaogongBean.data != null && employZhaogongBean.data.list != null && employZhaogongBean.data.list.list != null && employZhaogongBean.data.list.list.size() > 0) {
                setRecyclerViewData(employZhaogongBean.data.list.list, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }
}
