/*
 * Pages through employment subscription entries filtered by the fragment arguments.
 * setRecyclerData stores the filters and starts a refresh. onDateLoad builds a request for a page
 * and request tag, and the outcome arrives in onSuccess, onNetError or onServerError. Tag 100
 * replaces the list and tag 200 appends to it. isFristLoad records whether any non-empty page has
 * been shown, and the error paths use it to decide between an empty list and keeping old rows.
 * setRecyclerViewData builds the adapter on its first call and reuses it afterwards.
 */
package com.meltatro.app.ui.sub;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.entity.SubEmployBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.adapter.GongChangZhaoAdapterNewVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class SubEmployFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    public String keywords;
    /**
     * Stays true until a page with at least one row is displayed. Until then, failures and empty
     * replies install an empty list so the empty view appears.
     */
    public boolean isFristLoad = true;
    private String typesId;
    private String mDistrict;
    private String mtype;
    private GongChangZhaoAdapterNewVersion5 zhaoRenAdapter;

    @Override
    public void setRecyclerData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDistrict = bundle.getString("district");
            mtype = bundle.getString("types");
            typesId = bundle.getString("typesId");
            keywords = bundle.getString("key_words");
            PrintUtilsJava.pringtLog("parnams_detals=" + "SubEmployFragment" + " = " + keywords + "   " + typesId + "   " + mDistrict + " " + mtype);
        }
        // The filters are read before the refresh starts, so the first request already carries
        // them.
        refresh.autoRefresh();
    }

    @Override
    public void onDateLoad(final int page, int requestTag) {
        HashMap<String, Integer> mIntegerPageMap;
        HashMap<String, String> mStringMap;
        HashMap<String, Object> mPageMap;
        RequestBody body;
        mIntegerPageMap = ParamsUtils.getInstance().getParamsId(1);
        mStringMap = ParamsUtils.getInstance().getStringParamsId();
        // The page is sent under both num/size and pageNum/pageSize, with a fixed page size of 10.
        // For page 2 the map holds num 2, size 10, pageNum 2 and pageSize 10.
        mIntegerPageMap.put("num", page);
        mIntegerPageMap.put("size", 10);
        mIntegerPageMap.put("pageNum", page);
        mIntegerPageMap.put("pageSize", 10);
        mStringMap.put("recStr1", mtype);//类型
        mStringMap.put("recStr2", mDistrict);
        // Identities "6" and "4" use getUserEmploySub with the two maps passed separately. Every
        // other identity merges both maps into one JSON body with flag 3. Both replies are parsed
        // as SubEmployBean with this fragment as listener.
        String identity = AppManager.getInstance().getUserInfo().workerIdentity;
        if (TextUtils.equals(identity, "6") ||
                TextUtils.equals(identity, "4")) {
            Call<String> service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserEmploySub(mStringMap, mIntegerPageMap);
            ProxyRetrefit.getInstance().postParamsNoPattern(mContext, service, SubEmployBean.class, requestTag, "1", this);
        } else {
            mPageMap = new HashMap<>();
            // The string filters go in first, then the paging integers, so a key present in both
            // maps keeps the integer value.
            mPageMap.putAll(mStringMap);
            mPageMap.putAll(mIntegerPageMap);
            mPageMap.put("flag", 3);
            body = ParamsUtils.getInstance().getJsonRequetBody(mPageMap);
            Call<String> dingyueCount = HttpStringFactory.getInstance().getRetrofit().
                    create(ApiBodService.class).dingyueTongjicount(body);
            ProxyRetrefit.getInstance().postParamsNoPattern(mContext, dingyueCount, SubEmployBean.class, requestTag, "1", this);
        }
    }
    @Override
    public void onNetError(int requestTag, String erroinfo) {
        hideRefresh();
        // A tag-100 failure before any data shows the empty list. Every other case shows the
        // network notice and leaves the current rows untouched.
        if (requestTag == 100 && isFristLoad) {
            setRecyclerViewData(new ArrayList<>(), false);
        } else {
            showNetNotice();
        }
    }
    @Override
    public void onSuccess(BaseResponse result, String RequestTag) {
        hideRefresh();
        // A non-empty tag-100 page replaces the rows. An empty one clears the list only if nothing
        // was shown yet; otherwise the old rows stay. noMoreData is reset either way so further
        // pages can load.
        if (result.getTag() == 100) {
            SubEmployBean bean = (SubEmployBean) result;
            if (bean != null && bean.data != null && bean.data.getDataList() != null && bean.data.getDataList().size() > 0) {
                setRecyclerViewData(bean.data.getDataList(), false);
                isFristLoad = false;
            } else if (isFristLoad) {
                setRecyclerViewData(new ArrayList<>(), false);
            }
            refresh.setNoMoreData(false);
        } else if (result.getTag() == 200) {
            SubEmployBean bean = (SubEmployBean) result;
            if (bean != null && bean.data != null && bean.data.getDataList() != null && bean.data.getDataList().size() > 0) {
                setRecyclerViewData(bean.data.getDataList(), true);
                isFristLoad = false;
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    protected void callPhone(String phone) {
        callPhoneEmploy(phone);
    }

    @Override
    protected void getPhonePoint(String id) {
        getPhonePointEmploy(id);
    }

    @Override
    public void onServerError(int requestTag, String errorinfo) {
        hideRefresh();
        // A server error on the first load shows the empty list. On any later request it stops
        // further paging instead.
        if (requestTag == 100 && isFristLoad) {
            setRecyclerViewData(new ArrayList<>(), false);
        } else {
            refresh.setNoMoreData(true);
        }
    }

    public void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> list, boolean isNextPage) {
        // On first call the adapter is built around the given list, so list holds the initial rows
        // whether isNextPage is true or false.
        if (zhaoRenAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            zhaoRenAdapter = new GongChangZhaoAdapterNewVersion5(R.layout.item_zhao_huo_employ_layout_view_new_version5, list, "zhaobiao_search_zhaobiaosearchfragmentmain");
            zhaoRenAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapterNewVersion5.OnMachineClickedLisenter() {
                @Override
                public void toDetails(EmployZhaogongBean.DataBean.ListBean bean, int position) {

                    if (CheckRightUtils.checkLogin(getActivity())) {
                        // When the adapter reports position 2, the phone flow starts with only the
                        // entry id. Any other value opens EmployDetailsActivity with the id extra.
                        // Both paths require login first.
                        if (position == 2) {
                            preparedPhone560("", bean.id, "");
                        } else {
                            Intent intent = new Intent(getActivity(), EmployDetailsActivity.class);
                            intent.putExtra("id", bean.id);
                            startActivity(intent);
                        }
                    }
                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            // Any exception here is caught and ignored. The adapter is then still attached through
            // setAdapter, but the empty view may not be set.
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (isNextPage) {
                // addData appends to the existing rows, while setNewData swaps in the new list.
                zhaoRenAdapter.addData(list);
            } else {
                zhaoRenAdapter.setNewData(list);
            }
        }
    }
}
