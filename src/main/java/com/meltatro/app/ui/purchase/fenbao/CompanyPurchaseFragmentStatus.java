/*
 * Shows a company's purchase entries in a paged list that refreshes itself when a shop id is
 * given. onDateLoad sends the page number, page size, origins, status 0 and the parsed user id
 * through ProxyRetrefit, with this fragment as callback. Replies tagged 100 replace the list and
 * reset the footer, while replies tagged 200 append rows or mark the end of the data.
 * setRecyclerData(list, isLoadMore) creates the adapter once and updates it afterwards. Errors
 * fall back to an empty list only for a first-page request made before any rows have loaded, and a
 * server failure on a next-page request stops further load-more.
 */
package com.meltatro.app.ui.purchase.fenbao;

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
import com.meltatro.app.ui.purchase.PurchaseDetailsaActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class CompanyPurchaseFragmentStatus extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {

    /**
     * Null until the first reply; whether it exists, not isLoadMore, decides whether rows are
     * created or updated.
     */
    private PurcharsAdapter purcharsadapter;

    private String  mShopId;
    private String  mUserId;
    /**
     * True until a page with rows arrives; it decides whether empty or failed replies still show
     * the empty view.
     */
    private boolean isFirstLoad = true;


    @Override
    public void setRecyclerData() {
        Bundle bundle = getArguments();
        mShopId = bundle.getString("company_shop_id");
        mUserId = bundle.getString("company_shop_user_id");
        // Without a shop id, nothing is requested here.
        if (!TextUtils.isEmpty(mShopId)) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void onDateLoad(int page, int tag) {
        PrintUtilsJava.pringtLog("onDateLoad-->" + page + "  " + tag);
        HashMap<String, Integer> parames = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> raw = ParamsUtils.getInstance().getStringParamsId();
        parames.put("pageSize", AppConfig.PAGE_SIZE_INT);
        parames.put("pageNum", page);
        parames.put("origins", 1);
        parames.put("status", 0);
        // A missing or non-numeric user id makes parseInt throw, and enUserId is then left out.
        try {
            parames.put("enUserId", Integer.parseInt(mUserId));
        } catch (Exception e) {

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getPurchaseCompanyList(raw, parames);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, PurchaseListBean.class, tag, "1", this);


    }


    @Override
    public void onSuccess(BaseResponse bean, String raw) {
        hideRefresh();

        if (bean.getTag() == 100) {
            PrintUtilsJava.pringtLog("onDateLoad-->" + raw);

            //第一次加载数据
            PurchaseListBean sub = (PurchaseListBean) bean;
            // Only a non-empty first page replaces the rows. An empty one keeps any existing rows
            // and shows the empty list only on the very first load.
            if (sub != null && sub.data != null && sub.data.sbList != null && sub.data.sbList.size() > 0) {
                setRecyclerData(sub.data.sbList, false);
                isFirstLoad = false;
            } else {
                if (isFirstLoad) {
                    setRecyclerData(new ArrayList<PurchaseListBean.DataBean.ListBean>(), false);
                }
            }
            // Cleared after every first-page reply so load-more works again after the list has
            // reached its end.
            refresh.setNoMoreData(false);
        } else if (bean.getTag() == 200) {
            //加载更多
            PurchaseListBean sub = (PurchaseListBean) bean;
            if (sub != null && sub.data != null && sub.data.sbList != null && sub.data.sbList.size() > 0) {
                setRecyclerData(sub.data.sbList, true);
                isFirstLoad = false;
            } else {
                // An empty next page means there is no more data, so the footer stops loading.
                refresh.setNoMoreData(true);

            }
        }
    }

    /**
     * Overloads the no-argument setRecyclerData hook; this version takes the rows to show.
     */
    private void setRecyclerData(ArrayList<PurchaseListBean.DataBean.ListBean> list, boolean isLoadMore) {
        PrintUtilsJava.pringtLog("onDateLoad-->setRecyclerData");
        // The listener hears 0 on every call, including calls with empty lists.
        if (firstRefreshBackListener != null) {
            firstRefreshBackListener.onFirstRefreshBack(0);
        }
        if (purcharsadapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            purcharsadapter = new PurcharsAdapter(list);
            recycler.setAdapter(purcharsadapter);
            purcharsadapter.setOnZhaoGongClickedListener(new PurcharsAdapter.OnZhaoGongClickedListener() {
                @Override
                public void onClicked(PurchaseListBean.DataBean.ListBean bean) {
                    Intent intent = new Intent(getKtContext(), PurchaseDetailsaActivity.class);
                    intent.putExtra("product_purcharid", bean.id);
                    startActivity(intent);
                }

                @Override
                public void onPhoneClicked(PurchaseListBean.DataBean.ListBean bean) {
                    if(CheckRightUtils.checkLogin(getKtContext())) {
                        preparedPhone(bean.isPhone, bean.id, bean.phone);
                    }
                }


            });

            // Errors from binding or from setting the empty view are ignored; the adapter was
            // attached above.
            try {
                purcharsadapter.bindToRecyclerView(recycler);
                purcharsadapter.setEmptyView(R.layout.item_empty_view_for_list);

            } catch (Exception e) {

            }

        } else if (isLoadMore) {
            purcharsadapter.addData(list);
        } else {
            purcharsadapter.setNewData(list);
        }

    }


    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        showNetNotice();
        // Network errors matter only for a first-page request made before anything has loaded; a
        // failed load-more leaves the rows and the footer unchanged.
        if (tag == 100) {
            if (isFirstLoad) {
                setRecyclerData(new ArrayList<PurchaseListBean.DataBean.ListBean>(), false);
            }
        }
    }

    @Override
    public void onServerError(int tag, String msg) {
        // No notice is shown for server errors here. A failed next page marks the end of the data,
        // so the footer stops offering more.
        hideRefresh();
        if (tag == 100) {
            if (isFirstLoad) {
                setRecyclerData(new ArrayList<PurchaseListBean.DataBean.ListBean>(), false);
            }
        } else if (tag == 200) {
            refresh.setNoMoreData(true);
        }
    }

    @Override
    protected void callPhone(String phone) {
        callPhonePurchase(phone);
    }

    @Override
    protected void getPhonePoint(String id) {
        getPhonePointPurchase(id);
    }

    @Override
    protected void refreshAdapter(String id, String phone) {
        if (purcharsadapter != null) {
            // Lets the adapter update the row with this id using the given phone.
            purcharsadapter.updataItem(id, phone);
        }
    }
}
