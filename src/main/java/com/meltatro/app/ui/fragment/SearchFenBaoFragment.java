/*
 * Loads the subcontract list filtered by a keyword, reusing SubFenBaoFragment's list and refresh
 * handling. onDateLoad sends pageNum, a page size of 10 and the keyword as "common" when it is
 * non-empty. onSuccess replaces the rows for tag 100 and appends them for tag 200. refreshKeyWords
 * stores the keyword and starts the refresh control's auto refresh.
 */
package com.meltatro.app.ui.fragment;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.sub.SubFenBaoFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class SearchFenBaoFragment extends SubFenBaoFragment {

    @Override
    public void onDateLoad(int pageNum, int type) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        if(!TextUtils.isEmpty(mKeyWords))
            stringParams.put("common", mKeyWords);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getLaoWuList(stringParams, params);
        // The type argument is used as the response tag that onSuccess switches on.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, LaowuSubList.class, type, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse mData, String object) {
        hideRefresh();
        // Tag 100 replaces the list with a non-empty page and clears it only on first load when
        // the page is empty; no-more-data is reset either way.
        if(mData.getTag() == 100) {
            LaowuSubList laowuSubList = (LaowuSubList) mData;
            if(laowuSubList != null && laowuSubList.data != null && laowuSubList.data.subList != null && laowuSubList.data.subList.size() > 0) {
                setRecyclerView(laowuSubList.data.subList, false);
            }  else {
                if(isFirstLoad) {
                    setRecyclerView(new ArrayList<>(), false);
                }
            }
            refresh.setNoMoreData(false);
        } else if(mData.getTag() == 200) {
            LaowuSubList laowuSubList = (LaowuSubList) mData;
            if(laowuSubList != null && laowuSubList.data != null && laowuSubList.data.subList != null && laowuSubList.data.subList.size() > 0) {
                setRecyclerView(laowuSubList.data.subList, true);
            }  else {
                refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * refresh is used without a null check, so this must be called only after the fragment's view,
     * including refresh, exists.
     */
    public void refreshKeyWords(String mKeyWords) {
        this.mKeyWords = mKeyWords;
        refresh.autoRefresh();
    }
}
