/*
 * Loads the subcontracting entries of the user's scan history for the inherited list and maps them
 * onto the parent's item type. onDateLoad requests a page of 10 and routes the reply back to this
 * fragment's onSuccess under the caller's tag. onSuccess copies endDate into auditDate and subId
 * into id on each item before handing the list to setRecyclerView. Tag 100 passes false to
 * setRecyclerView and clears the no-more-data state; tag 200 passes true, or marks no more data
 * when the page is empty.
 */
package com.meltatro.app.ui.user;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuCollectonList;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.sub.SubFenBaoFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class UserScanFenBaoFragment extends SubFenBaoFragment {

    @Override
    public void onDateLoad(int page, int tag) {
        HashMap<String, Integer> paramsInt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsPage = ParamsUtils.getInstance().getStringParamsId();
        paramsInt.put("pageNum", page);
        paramsInt.put("pageSize", 10);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCollectionFenBaoScan(paramsPage, paramsInt);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, LaowuCollectonList.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse stringResponse, String targetClassName) {
        hideRefresh();
        if (stringResponse.getTag() == 100) {
            LaowuCollectonList laowuSubList = (LaowuCollectonList) stringResponse;
            if (laowuSubList != null && laowuSubList.data != null && laowuSubList.data.footmarkList != null && laowuSubList.data.footmarkList.size() > 0) {
                for (LaowuSubList.DataBean.ListBean listBean : laowuSubList.data.footmarkList
                ) {
                    // The footmark items carry their values under other names, so they are copied
                    // into the auditDate and id fields of the shared ListBean.
                    listBean.auditDate = listBean.endDate;
                    listBean.id = listBean.subId;
                }
                setRecyclerView(laowuSubList.data.footmarkList, false);
                isFirstLoad = false;
            } else {
                // An empty or missing list shows an empty list only before the first non-empty
                // load; afterwards the existing rows stay.
                if (isFirstLoad) {
                    setRecyclerView(new ArrayList<>(), false);
                }
            }
            refresh.setNoMoreData(false);
        } else if (stringResponse.getTag() == 200) {
            LaowuCollectonList laowuSubList = (LaowuCollectonList) stringResponse;
            if (laowuSubList != null && laowuSubList.data != null && laowuSubList.data.footmarkList != null && laowuSubList.data.footmarkList.size() > 0) {
                for (LaowuSubList.DataBean.ListBean listBean : laowuSubList.data.footmarkList
                ) {
                    listBean.auditDate = listBean.endDate;
                    listBean.id = listBean.subId;
                }
                setRecyclerView(laowuSubList.data.footmarkList, true);
            } else {
                // An empty tag-200 page is the end signal; the list itself is left untouched.
                refresh.setNoMoreData(true);
            }

        }
    }
}
