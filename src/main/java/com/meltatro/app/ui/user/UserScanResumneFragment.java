/*
 * Loads the resume entries of the user's scan history for the inherited resume list, using the
 * shared scan-history endpoint with type 0 and 10 per page. onDateLoad sends the request with the
 * caller's tag, and onSuccess passes the list to setRecyclerView with false for tag 100 and true
 * for tag 200. Tag 100 also clears the no-more-data flag.
 */
package com.meltatro.app.ui.user;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWokerScanListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class UserScanResumneFragment extends CollectionResumeFragment {

    @Override
    public void onDateLoad(int page, int tag) {
        HashMap<String, Integer> params1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsPage = ParamsUtils.getInstance().getStringParamsId();
        params1.put("num", page);
        params1.put("size", 10);
        // Type 0 selects resume entries; the employment and machine scan fragments call the same
        // endpoint with types 1 and 2.
        params1.put("type", 0);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getScanHistory(paramsPage, params1);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployWokerScanListBean.class, tag, "1", UserScanResumneFragment.this);
    }

    @Override
    public void onSuccess(BaseResponse stringResponse, String targetClassName) {
        hideRefresh();
        // A present list, even an empty one, ends the first load. A null list always clears to an
        // empty list.
        if (stringResponse.getTag() == 100) {
            EmployWokerScanListBean profession = (EmployWokerScanListBean) stringResponse;
            if (profession != null && profession != null && profession.data != null && profession.data.list != null) {
                setRecyclerView(profession.data.list, false);
                isFirstLoad = false;
            } else {
                setRecyclerView(new ArrayList<>(), false);
            }
            // Clearing the flag after a tag-100 reply lets paging resume even when an earlier
            // tag-200 reply had ended it.
            refresh.setNoMoreData(false);
        } else if (stringResponse.getTag() == 200) {
            EmployWokerScanListBean profession = (EmployWokerScanListBean) stringResponse;
            // A tag-200 page must be non-null and non-empty to be passed on; anything else ends
            // paging and leaves the existing rows and isFirstLoad as they were.
            if (profession != null && profession != null && profession.data != null && profession.data.list != null && profession.data.list.size() > 0) {
                setRecyclerView(profession.data.list, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }
}
