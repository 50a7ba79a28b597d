/*
 * Loads the purchase list filtered by a keyword, on top of CollectionZhaoCaiFragment's list and
 * refresh handling. Unlike the other search fragments, it sends the keyword as "title". onDateLoad
 * sends pageNum and a page size of 10, and onSuccess replaces the rows for tag 100 and appends
 * them for tag 200. The isFirstLoad flag is shared with refreshKeyWords and decides whether an
 * empty first page clears the list.
 */
package com.meltatro.app.ui.fragment;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.user.CollectionZhaoCaiFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class SearchPurchaseFragment extends CollectionZhaoCaiFragment {

    @Override
    public void onDateLoad(int pageNum, int type) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        if(!TextUtils.isEmpty(mKeyWords))
            stringParams.put("title", mKeyWords);

        // The type argument becomes the response tag that onSuccess checks.
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getPurchaseList(stringParams, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, PurchaseListBean.class, type, "1", this);
    }

    /**
     * isFirstLoad is set back to true before refreshing. If the new keyword's first page is empty,
     * onSuccess then clears the previous keyword's rows instead of keeping them.
     */
    public void refreshKeyWords(String mKeyWords) {
        this.mKeyWords = mKeyWords;
        isFirstLoad = true;
        refresh.autoRefresh();
    }

    @Override
    public void onSuccess(BaseResponse mData, String object) {
        hideRefresh();
        if(mData.getTag() == 100) {
            PurchaseListBean purchaseListBean = (PurchaseListBean) mData;
            if(purchaseListBean != null && purchaseListBean.data != null && purchaseListBean.data.sbList != null && purchaseListBean.data.sbList.size() > 0) {
                setRecyclerData(purchaseListBean.data.sbList, false);
                // Once any page has data, isFirstLoad stays false until a new keyword is set. A later
                // empty first page for the same keyword then keeps the rows already shown.
                isFirstLoad = false;
            }  else {
                // The typed empty list replaces the rows only while isFirstLoad is true.
                if(isFirstLoad)
                    setRecyclerData(new ArrayList<PurchaseListBean.DataBean.ListBean>(), false);
            }
            refresh.setNoMoreData(false);
        } else if(mData.getTag() == 200) {
            PurchaseListBean purchaseListBean = (PurchaseListBean) mData;
            if(purchaseListBean != null && purchaseListBean.data != null && purchaseListBean.data.sbList != null && purchaseListBean.data.sbList.size() > 0) {
                setRecyclerData(purchaseListBean.data.sbList, true);
                // An appended non-empty page also clears isFirstLoad, the same as a first page
                // with data.
                isFirstLoad = false;
            }  else {
                // An empty or missing load-more page ends paging by setting no-more-data.
                refresh.setNoMoreData(true);
            }
        }
    }
}
