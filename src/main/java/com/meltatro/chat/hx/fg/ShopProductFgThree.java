/*
 * Shows a paged product list for the shop id in the "company_shop_id" argument. onDateLoad sends a
 * request whose tag marks it as either the first load (100) or a later page. The success and error
 * callbacks feed setMachiAdapter. That method creates the adapter on first use and afterwards
 * replaces or appends items. When the page size is 3, it also measures the container after 300 ms
 * and reports the height to the registered listener.
 */
package com.meltatro.chat.hx.fg;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ProjectSypplyProductBean;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProductDetailsActivityNew;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ShopProductFgThree extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    private ProjectSypplyProductBean adapter;
    /**
     * Stays true until a non-empty page arrives. After that, failures no longer swap the list for
     * an empty one.
     */
    private boolean isFirstLoad = true;
    private int page = 1;
    /**
     * Page size for requests. At 3 it also turns on the delayed height report; subclasses may
     * change it before loading.
     */
    public int pageNumber = 3;
    private int total = 0;


    @Override
    protected void initData() {
        super.initData();
        // The container that is measured for the height report.
        jingyingContainer = (RelativeLayout) mView.findViewById(R.id.recycler_container);
    }


    @Override
    public void setRecyclerData() {
        // Arguments must be present. A missing or empty id skips the request, but the list setup
        // below still runs.
        shopId = getArguments().getString("company_shop_id");
        if (!TextUtils.isEmpty(shopId)) {
            // Tag 100 marks a first-page load, so onSuccess replaces the data rather than
            // appending to it.
            onDateLoad(1, 100);
        }
        setNestedRecycler();
        setEnableLoadMoreAndRefresh();
    }


    @Override
    public void onDateLoad(int pageNum, int tag) {
        super.onDateLoad(pageNum, tag);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> codeHashMap = ParamsUtils.getInstance().getParamsId(1);
        params.put("id", shopId);
        // For example, pageNumber 3 with pageNum 1 asks for the first three products.
        codeHashMap.put("pageSize", pageNumber);
        codeHashMap.put("pageNum", pageNum);
        Call<String> repairDayList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProductList(codeHashMap, params);
        ProxyRetrefit.getInstance().postParams(getActivity(), repairDayList, ProjectProductListBean.class, tag, "1", this);
    }

    public String shopId;

    @Override

    public void onSuccess(BaseResponse o, String seq) {
        hideRefresh();
        // A first-page response replaces the data and clears the no-more-data flag so loading more
        // works again. An empty first page shows an empty list only if nothing has loaded yet.
        if (o.getTag() == 100) {
            ProjectProductListBean mProjectProductListBean = (ProjectProductListBean) o;
            if (mProjectProductListBean != null && mProjectProductListBean.data != null && mProjectProductListBean.data.sbList != null && mProjectProductListBean.data.sbList.size() > 0) {
                setMachiAdapter(mProjectProductListBean.data.sbList, false);
                isFirstLoad = false;
                total = mProjectProductListBean.data.getTotal();
            } else {
                if (isFirstLoad) {
                    setMachiAdapter(new ArrayList<>(), false);
                }
            }
            refresh.setNoMoreData(false);

        } else {
            PrintUtilsJava.pringtLog("ProjectProductListBean------------200");
            // Any other tag is a later page. Its items are appended, or an empty page marks the
            // end of the data.
            ProjectProductListBean mProjectProductListBean = (ProjectProductListBean) o;
            if (mProjectProductListBean != null && mProjectProductListBean.data != null && mProjectProductListBean.data.sbList != null && mProjectProductListBean.data.sbList.size() > 0) {
                setMachiAdapter(mProjectProductListBean.data.sbList, true);
                isFirstLoad = false;
            } else {
                refresh.setNoMoreData(true);
            }
        }

    }

    @Override

    public void onNetError(int e, String seq) {
        // On a network error the notice is shown. The empty list appears only if no data has ever
        // loaded.
        hideRefresh();
        showNetNotice();
        if (isFirstLoad) {
            setMachiAdapter(new ArrayList<>(), false);
        }
    }


    private void setMachiAdapter(ArrayList<ProjectProductBean> productBeens, boolean isLoadMore) {
        // The listener is called on every list update, not just the first one.
        if (firstRefreshBackListener != null) {
            firstRefreshBackListener.onFirstRefreshBack(4);
        }
        // The first call builds the layout manager, the adapter and the click handling, and shows
        // the given items through the adapter's constructor even when isLoadMore is true. Later
        // calls go to the else branch.
        if (adapter == null) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getKtContext());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(mLinearLayoutManager);
            adapter = new ProjectSypplyProductBean(R.layout.item_shop_product_layout_view, productBeens);
            adapter.setOnProductClickedListener(new ProjectSypplyProductBean.OnProductClickedListener() {
                @Override
                public void onProductClicked(String productId) {
                    Intent mIntent = new Intent(mContext, ProductDetailsActivityNew.class);
                    mIntent.putExtra("product_id", productId);
                    startActivity(mIntent);
                }
            });
            recycler.setAdapter(adapter);
            // Exceptions from binding or from setting the empty view are swallowed, which can
            // leave the list without an empty view.
            try {
                adapter.bindToRecyclerView(recycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }

        } else {
            if (isLoadMore) {
                adapter.addData(productBeens);
            } else {
                adapter.setNewData(productBeens);
            }
        }
        // Only a page size of 3 reports its height. After a 300 ms delay, measure(0, 0) uses
        // unspecified specs, so the reported value is the container's natural content height.
        if (pageNumber == 3) {
            if (mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (jingyingContainer != null) {
                            PrintUtilsJava.pringtLog("layoutParams--height  " + jingyingContainer.getLayoutParams().height);
                            PrintUtilsJava.pringtLog("layoutParams--height2  " + jingyingContainer.getHeight());
                            jingyingContainer.measure(0, 0);
                            PrintUtilsJava.pringtLog("layoutParams--height3  " + jingyingContainer.getMeasuredHeight());
                            if (lis != null) {
                                lis.onItemNumberBack(jingyingContainer.getMeasuredHeight());
                            }
                        }
                    }
                }, 300);
            }
        }
    }

    private OnItemNumberBackLisener lis;
    private RelativeLayout jingyingContainer;

    @Override
    protected int setLayout() {
        return R.layout.fragment_base_refresh_layout_view_relativew;
    }

    @Override

    public void onServerError(int e, String seq) {
        hideRefresh();
        // Only error code 200 marks the end of the data. Any server error still shows an empty
        // list if nothing has loaded yet.
        if (e == 200) {
            refresh.setNoMoreData(true);
        }
        if (isFirstLoad) {
            setMachiAdapter(new ArrayList<>(), false);
        }
    }


    /**
     * Returns 0 until the first response has created the adapter.
     */
    public int getAdapterCount() {
        if (adapter != null)
            return adapter.getItemCount();
        else return 0;
    }

    /**
     * The listener receives the measured container height from setMachiAdapter.
     */
    public void setOnItemNumberBackLisener(OnItemNumberBackLisener lis) {
        this.lis = lis;
    }

    public interface OnItemNumberBackLisener {
        void onItemNumberBack(int height);
    }


}
