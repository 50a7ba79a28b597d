/*
 * Loads and shows one company's purchase-subscription list page by page. setRecyclerData reads the
 * shop and user ids from the arguments and, when a shop id is present, starts the refresh layout's
 * auto refresh instead of loading directly. onDateLoad requests a page of AppConfig.PAGE_SIZE_INT
 * items filtered by the user id, and onSuccess replaces the list for tag 100 and appends to it for
 * tag 200. The private setRecyclerData overload builds the adapter once and afterwards only swaps
 * or appends rows. A phone tap needs only a login check before preparedPhone.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PurcharsAdapter;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class CompanyPurchaseFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    private PurcharsAdapter purcharsadapter;
    /**
     * Stays true until a non-empty page is shown. Until then, an empty first page or a failed
     * first-page request installs an empty list so the empty view appears.
     */
    private boolean isFirstLoad = true;

    private String mShopId;
    private String mUserId;

    @Override
    public void setRecyclerData() {
        //获取数据-----
        Bundle bundle = getArguments();
        mShopId = bundle.getString("company_shop_id");//商户的id
        mUserId = bundle.getString("company_shop_user_id");//商户的用户id

        if (!TextUtils.isEmpty(mShopId)) {
            // With no shop id nothing is requested and the adapter is never created.
            refresh.autoRefresh();
        }
    }

    @Override
    public void onDateLoad(int pageNum, final int tag) {
        PrintUtilsJava.pringtLog("onDateLoad-->" + pageNum + "  " + tag);
        HashMap<String, Integer> paramsint = ParamsUtils.getInstance().getParamsId(1);//生成校验id，字符串
        HashMap<String, String> paramsstring = ParamsUtils.getInstance().getStringParamsId();//生成校验id，字符串
        paramsint.put("pageSize", AppConfig.PAGE_SIZE_INT);
        paramsint.put("pageNum", pageNum);
        paramsint.put("origins", 1);
        try {
            // If mUserId is null or not a number, the parse exception is swallowed and the request
            // is sent without enUserId.
            paramsint.put("enUserId", Integer.parseInt(mUserId));//商铺id,必须要，否则公司为空
        } catch (Exception e) {

        }
        Call<String> purchaseListCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getPurchaseCompanyList(paramsstring, paramsint);//获取采购订阅列表--公司
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, purchaseListCall, PurchaseListBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String url) {
        hideRefresh();
        // Tag 100 is a first-page load, and its rows replace whatever the adapter held.
        if (response.getTag() == 100) {
            PrintUtilsJava.pringtLog("onDateLoad-->" + url);
            PurchaseListBean purkdata2 = (PurchaseListBean) response;
            if (purkdata2 != null && purkdata2.data != null && purkdata2.data.sbList != null && purkdata2.data.sbList.size() > 0) {//有真实数据的请求则显示真实的数据
                setRecyclerData(purkdata2.data.sbList, false);//普通没有分页的请求
                isFirstLoad = false;
            } else if (isFirstLoad) {
                setRecyclerData(new ArrayList<>(), false);
            }
            // A fresh first page turns load-more back on after a previous end-of-list.
            refresh.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            PurchaseListBean purkdata3 = (PurchaseListBean) response;
            if (purkdata3 != null && purkdata3.data != null && purkdata3.data.sbList != null && purkdata3.data.sbList.size() > 0) {//更多请求到，将其添加到添加
                setRecyclerData(purkdata3.data.sbList, true);
                isFirstLoad = false;
            } else {
                // An empty next page marks the end of the list until the next tag 100 response.
                refresh.setNoMoreData(true);
            }
        }
    }


    /**
     * The first call creates the layout manager, adapter and click handling. Later calls replace
     * the rows when needAddData is false, or append them when it is true.
     */
    private void setRecyclerData(ArrayList<PurchaseListBean.DataBean.ListBean> list, boolean needAddData) {
        PrintUtilsJava.pringtLog("onDateLoad-->" + "setRecyclerData");
        if (purcharsadapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            purcharsadapter = new PurcharsAdapter(list);
            recycler.setAdapter(purcharsadapter);
            purcharsadapter.setOnZhaoGongClickedListener(new PurcharsAdapter.OnZhaoGongClickedListener() {
                @Override
                public void onClicked(PurchaseListBean.DataBean.ListBean item) {
                    // Opens the purchase detail screen, keyed by the item's id under
                    // "product_purcharid".
                    Intent intent1 = new Intent(getKtContext(), PurchaseDetailsaActivity.class);
                    intent1.putExtra("product_purcharid", item.id);
                    startActivity(intent1);
                }

                @Override
                public void onPhoneClicked(PurchaseListBean.DataBean.ListBean item) {
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        preparedPhone(item.isPhone, item.id, item.phone);
                    }
                }
            });
            try {
                // The adapter is already set on the recycler before this try, so a failure in
                // binding or in the empty-view setup still leaves the list showing.
                purcharsadapter.bindToRecyclerView(recycler);
                purcharsadapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (needAddData) {
                purcharsadapter.addData(list);
            } else {
                purcharsadapter.setNewData(list);
            }
        }
    }


    /**
     * Routes to the purchase variant of the call helper.
     */
    protected void callPhone(String phone) {
        callPhonePurchase(phone);
    }

    /**
     * Routes to the purchase variant of the phone-point request.
     */
    protected void getPhonePoint(String phone) {
        getPhonePointPurchase(phone);
    }

    @Override
    protected void refreshAdapter(String phone, String item_id) {
        // Updates the row matching item_id with the revealed phone; before the adapter exists it
        // does nothing.
        if (purcharsadapter != null) {
            purcharsadapter.updataItem(phone, item_id);
        }
    }

    @Override
    public void onNetError(int requestCode, String url) {
        hideRefresh();
        showNetNotice();
        // Only a failed first-page request on first load empties the list. A failed tag 200
        // request leaves the rows and the load-more state as they are.
        if (requestCode == 100 && isFirstLoad) {
            setRecyclerData(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int reCode, String message) {
        hideRefresh();
        // A server error on a first page turns load-more back on, while one on a next page turns
        // it off, so no further pages are requested after a failing one.
        if (reCode == 100) {
            if (isFirstLoad)
                setRecyclerData(new ArrayList<>(), false);
            refresh.setNoMoreData(false);
        } else if (reCode == 200) {
            refresh.setNoMoreData(true);
        }
    }
}
