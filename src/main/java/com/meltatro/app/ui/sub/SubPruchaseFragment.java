/*
 * Shows a paged, pull-to-refresh list of purchase requests, filtered by the city and type passed
 * in the fragment arguments. setRecyclerData() reads the arguments and starts an automatic
 * refresh, and onDateLoad posts the page request. Results come back through onSuccess or the two
 * error callbacks, where tag 100 replaces the rows and tag 200 appends them. The setRecyclerData
 * overload that takes a list builds the adapter on its first call and fills it afterwards, while
 * isFirstLoad keeps loaded rows from being wiped by later empty or failed reloads.
 */
package com.meltatro.app.ui.sub;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PurcharsAdapter;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.PurchaseDetailsaActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 收购
 *
 */
public class SubPruchaseFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    /**
     * mDistrict and mtype are sent as cityName and types; mKeyWords and typesId are read and
     * logged but are not sent.
     */
    public String mDistrict, mKeyWords;
    private String mtype;
    public String typesId;
    /**
     * Becomes false after the first non-empty page, and from then on empty reloads and errors
     * leave the existing rows in place.
     */
    protected boolean isFirstLoad = true;
    protected boolean needShowNotice = true;
    @Override
    public void setRecyclerData() {
        setData();
    }

    private PurcharsAdapter purcharsadapter;

    /**
     * The filters are read before autoRefresh, so the request built in onDateLoad already has
     * them.
     */
    protected void setData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDistrict = bundle.getString("district");
            mtype = bundle.getString("types");
            typesId = bundle.getString("typesId");
            mKeyWords = bundle.getString("key_words");
            PrintUtilsJava.pringtLog("parnams_detals=SubPruchaseFragment = "+ mKeyWords+"   "+typesId +"   "+ mDistrict+" "+mtype);
        }
        refresh.autoRefresh();
    }

    @Override
    public void  onDateLoad(int num, int tag){
        // Uses pageNum and pageSize (10 per page) and parses the reply as PurchaseListBean, with
        // the tag deciding replace or append in onSuccess.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        params.put("pageNum",num);
        params.put("pageSize",10);
        paramsString.put("cityName", mDistrict);
        paramsString.put("types", mtype);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserPurchaseSub(paramsString, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, PurchaseListBean.class, tag, "1", this);
    }
    @Override
    public void onSuccess(BaseResponse response, String tag) {
        hideRefresh();
        // Tag 100 is a reload. A non-empty page replaces the rows, but an empty one clears them
        // only if nothing has loaded yet. For example, if a reload returns no items after earlier
        // rows were shown, those rows stay.
        if (response.getTag()==100){
            PurchaseListBean baseParentList = (PurchaseListBean) response;
            if (baseParentList != null && baseParentList.data != null&& baseParentList.data.sbList != null&& baseParentList.data.sbList.size() > 0) {
               setRecyclerData(baseParentList.data.sbList,false);
                isFirstLoad = false;
            } else {
                if (isFirstLoad) { setRecyclerData(new ArrayList<>(),false); }
            }
            // Resets the end-of-data state after every reload, so paging can resume after an
            // earlier empty page.
            refresh.setNoMoreData(false);
        }else  if (response.getTag()==200){
            PurchaseListBean baseParentList = (PurchaseListBean) response;
            if (baseParentList != null && baseParentList.data != null&& baseParentList.data.sbList != null&& baseParentList.data.sbList.size() > 0) {
                setRecyclerData(baseParentList.data.sbList,true);
                isFirstLoad = false;
            }else {
                refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * The first call creates the adapter from list and ignores loadMore. Later calls append when
     * loadMore is true and replace the contents otherwise.
     */
    protected void setRecyclerData(ArrayList<PurchaseListBean.DataBean.ListBean> list, boolean loadMore) {
        if (purcharsadapter==null){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            purcharsadapter = new PurcharsAdapter(list);
            recycler.setAdapter(purcharsadapter);
            // Tapping a row opens the purchase detail screen without a login check, while the
            // phone button requires login and then starts the base class's phone flow.
            purcharsadapter.setOnZhaoGongClickedListener(new PurcharsAdapter.OnZhaoGongClickedListener() {
                @Override
                public void onClicked(PurchaseListBean.DataBean.ListBean listBean) {
                    Intent intent = new Intent(getKtContext(), PurchaseDetailsaActivity.class);
                    intent.putExtra("product_purcharid", listBean.id);
                    startActivity(intent);
                }

                @Override
                public void onPhoneClicked(PurchaseListBean.DataBean.ListBean bean) {
                    if (!CheckRightUtils.checkLogin(getKtContext())) return;
                    preparedPhone560(bean.isPhone,bean.id,bean.phone);
                }
            });
            // If binding or setting the empty layout throws, the exception is swallowed and the
            // adapter set above still shows the rows.
            try {
                purcharsadapter.bindToRecyclerView(recycler);
                purcharsadapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception ignored){}
        } else {
            if (loadMore) {
                purcharsadapter.addData(list);
            } else {
                purcharsadapter.setNewData(list);
            }
        }
    }

    /**
     * Hooks for the base class's phone flow, routed to its purchase-specific calls.
     */
    @Override
    protected void callPhone(String phone) {
        callPhonePurchase(phone);
    }

    @Override
    protected void getPhonePoint(String pid) {
        getPhonePointPurchase(pid);
    }

    @Override
    protected void refreshAdapter(String tag, String isPhone) {
        // Does nothing until the first result has created the adapter.
        if (purcharsadapter != null)
            purcharsadapter.updataItem(tag, isPhone);
    }

    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        if (needShowNotice) showNetNotice();
        // After a network failure, the empty view is shown only if no page has loaded yet.
        if (isFirstLoad) setRecyclerData(new ArrayList<>(),false);
    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        // A server error during paging ends paging only when needShowNotice is set; during a
        // reload, the empty list appears only before the first successful load.
        if (tag == 200) {
            if (needShowNotice) refresh.setNoMoreData(true);
        }else  if (isFirstLoad) setRecyclerData(new ArrayList<>(),false);

    }
}
