/*
 * Lists the user's collected supply products through a ProjectSypplyProductBean adapter and opens
 * a product detail screen when one is clicked. setRecyclerData and an EventBus message each start
 * a refresh. onDateLoad requests a page of ten, and the parsed SupplyCollectionBean reaches
 * onSuccess, where tag 100 replaces the rows and tag 200 appends them. Errors and empty results go
 * through the same setRecyclerViewListData, which creates the adapter on its first call, and the
 * isFirstLost flag decides whether they clear the list.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ProjectSypplyProductBean;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.entity.SupplyCollectionBean;
import com.meltatro.app.fragment.service.ServiceProductDetailsActivity;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProductDetailsActivityNew;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CollectionSupplyProductFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    /**
     * With "1", clicks go to the service product detail screen; any other value uses the general
     * product detail screen.
     */
    protected String service_project = "0";

    private ProjectSypplyProductBean adapter;
    /**
     * Starts true; while it is true, failures and missing data show an empty list instead of
     * leaving the current rows.
     */
    protected boolean isFirstLost = true;


    @Override
    public void setRecyclerData() {
        refresh.autoRefresh();
    }

    //在主线程里面处理消息并更新UI界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean message) {
        // Refreshes whenever this message type arrives and leaves isFirstLost as it is.
        if (TextUtils.equals(message.messageType, "refrsh_col_supply_lise")) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void onDateLoad(int every_page_count, int request_three_types) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("pageNum", every_page_count);
        paramsId.put("pageSize", 10);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCollectionSupply(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, stringCall, SupplyCollectionBean.class, request_three_types, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse o, String paramsmethod) {
        hideRefresh();
        if (o.getTag() == 100) {
            SupplyCollectionBean supplyBean = (SupplyCollectionBean) o;
            // A collectList that is present but empty still replaces the rows and so clears the
            // list; only missing data or a missing list takes the isFirstLost path.
            if (supplyBean.data != null && supplyBean.data.collectList != null) {
                ArrayList<ProjectProductBean> ress = supplyBean.data.collectList;
                setRecyclerViewListData(ress, false);
            } else {
                if (isFirstLost) {
                    setRecyclerViewListData(new ArrayList(), false);
                }
            }
            // Clears any earlier end-of-list state so load-more works again after a refresh.
            refresh.setNoMoreData(false);
        } else if (o.getTag() == 200) {
            SupplyCollectionBean supplyBean = (SupplyCollectionBean) o;
            // Load-more needs at least one row; otherwise paging is marked as finished.
            if (supplyBean.data != null && supplyBean.data.collectList != null && supplyBean.data.collectList.size() > 0) {
                ArrayList<ProjectProductBean> dataBeanArrayList = supplyBean.data.collectList;
                setRecyclerViewListData(dataBeanArrayList, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onNetError(int every_page_count, String msg) {
        hideRefresh();
        if (isFirstLost) {
            setRecyclerViewListData(new ArrayList(), false);
        }
    }

    @Override
    public void onServerError(int every_page_count, String msg) {

        hideRefresh();
        // Tag 200 means a load-more request failed, which ends paging without touching the rows
        // shown.
        if (every_page_count == 200) {
            refresh.setNoMoreData(true);
        } else {
            if (isFirstLost) {
                setRecyclerViewListData(new ArrayList(), false);
            }
        }
    }

    public void setRecyclerViewListData(ArrayList<ProjectProductBean> arrayList, boolean isLoadMore) {
        // The first call builds the layout manager and adapter with arrayList as the initial rows,
        // so isLoadMore has no effect on that call.
        if (adapter == null) {
            LinearLayoutManager ms = new LinearLayoutManager(getKtContext());
            ms.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(ms);

            adapter = new ProjectSypplyProductBean(R.layout.item_shop_product_layout_view, arrayList);
            adapter.setOnProductClickedListener(new ProjectSypplyProductBean.OnProductClickedListener() {
                @Override
                public void onProductClicked(String product_id) {
                    // TextUtils.equals compares content and handles null, so a null
                    // service_project goes to the general product screen.
                    if(TextUtils.equals(service_project,"1")){
                        Intent intent = new Intent(mContext, ServiceProductDetailsActivity.class);
                        intent.putExtra("product_id", product_id);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext, ProductDetailsActivityNew.class);
                        intent.putExtra("product_id", product_id);
                        startActivity(intent);
                    }

                }
            });
            // Marks the adapter as showing collected items; it is set once, when the adapter is
            // created.
            adapter.setCollection=true;
            recycler.setAdapter(adapter);
            // Exceptions from binding or setting the empty layout are ignored, so setup still
            // completes.
            try {
                adapter.bindToRecyclerView(recycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
                //忽略绑定和设置占位图时的异常
            }
        } else {
            // Later calls either append a load-more page or replace all rows for a fresh load.
            if (isLoadMore) {
                adapter.addData(arrayList);
            } else {
                adapter.setNewData(arrayList);
            }
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}
