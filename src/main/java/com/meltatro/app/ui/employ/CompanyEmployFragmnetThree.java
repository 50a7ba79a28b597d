/*
 * Loads one company's job listings into a nested, pull-to-refresh list and then reports the list
 * container's measured height to a listener. setRecyclerData reads the shop and user ids from the
 * arguments and requests page 1 with tag 100. onDateLoad posts the request through ProxyRetrefit,
 * which calls back onSuccess, onNetError or onServerError with that tag. Tag 100 replaces the list
 * and records the total, while tag 200 appends a load-more page. setRecyclerViewData builds the
 * adapter on its first call, and after each call it measures the container and passes the height
 * to the listener.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.entity.EmployZhaogongSingListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.adapter.GongChangZhaoAdapterNewVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class CompanyEmployFragmnetThree extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    /**
     * mShopId decides whether the first load runs; mUserId is sent as enUserId only when it parses
     * as an int.
     */
    private String mUserId, mShopId;
    private RelativeLayout jingyingContainer;
    private GongChangZhaoAdapterNewVersion5 zhaoRenAdapter;
    /**
     * Set only by a non-empty tag-100 response and read by getAdapterCount.
     */
    private int total;
    @Override
    protected void initData() {
        super.initData();
        // This container is the view measured after each data change to report the list height.
        jingyingContainer = mView.findViewById(R.id.recycler_container);
    }
    @Override
    public void setRecyclerData() {
        setEnableLoadMoreAndRefresh();
        Bundle bundle = getArguments();
        // The arguments bundle must be set before this runs; a null bundle throws here.
        mShopId = bundle.getString("company_shop_id");
        mUserId = bundle.getString("company_shop_user_id");
        setNestedRecycler();
        // With no shop id no request is sent, so the adapter is not built and the list stays
        // blank.
        if (!TextUtils.isEmpty(mShopId)) {
            onDateLoad(1, 100);
        }

    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_base_refresh_layout_view_relativew;
    }
    @Override
    public void onDateLoad(int currentPage, int type) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> uidMap = ParamsUtils.getInstance().getStringParamsId();
        // The server returns three items per page; page number comes from the caller.
        params.put("size", 3);
        params.put("num", currentPage);
        try {
            // A null or non-numeric user id throws NumberFormatException, which is swallowed, so
            // the request goes out without enUserId.
            int id = Integer.parseInt(mUserId);
            params.put("enUserId", id);
        } catch (Exception e) {
        }
        final Call<String> dateCallAll = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployCompanyListData(uidMap, params);
        // The tag passed as type comes back unchanged in the callbacks, which use it to choose
        // between replacing and appending.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, dateCallAll, EmployZhaogongSingListBean.class, type, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse data, String msg) {
        hideRefresh();
        switch (data.getTag()) {
            case 100:
                EmployZhaogongSingListBean employZhaogongSingListBean = (EmployZhaogongSingListBean) data;
                if (employZhaogongSingListBean != null && employZhaogongSingListBean.data != null && employZhaogongSingListBean.data != null && employZhaogongSingListBean.data.list != null && employZhaogongSingListBean.data.list.size() > 0) {
                    setRecyclerViewData(employZhaogongSingListBean.data.list, false);
                    // total only changes when the first page has items, so an empty page keeps the
                    // previous value.
                    total = employZhaogongSingListBean.data.total;
                } else {
                    // An empty first page still goes through setRecyclerViewData so the adapter
                    // and its empty view get created.
                    setRecyclerViewData(new ArrayList<>(), false);
                }
                break;
            case 200:
                EmployZhaogongSingListBean employZhaogongSingListBean2 = (EmployZhaogongSingListBean) data;
                if (employZhaogongSingListBean2 != null && employZhaogongSingListBean2.data != null && employZhaogongSingListBean2.data != null && employZhaogongSingListBean2.data.list != null && employZhaogongSingListBean2.data.list.size() > 0) {
                    // An empty load-more page leaves the list as it is.
                    setRecyclerViewData(employZhaogongSingListBean2.data.list, true);
                }
                break;
        }
    }

    @Override
    public void onNetError(int type, String msg) {
        hideRefresh();
        showNetNotice();
        // A failed first-page load still builds the adapter with an empty list so the empty view
        // appears.
        if (isFirstLoad && type == 100) {
            setRecyclerViewData(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int type, String msg) {
        hideRefresh();
        if (isFirstLoad && type == 100) {
            setRecyclerViewData(new ArrayList<>(), false);
            // After a first-page server error load-more stays enabled; a load-more server error
            // marks the end of data instead.
            refresh.setNoMoreData(false);
        } else if (type == 200) {
            refresh.setNoMoreData(true);
        }
    }
    /**
     * The first call creates and binds the adapter; later calls replace the items when isLoadMore
     * is false and append them when it is true.
     */
    public void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> data, boolean isLoadMore) {
        if (zhaoRenAdapter == null) {
            ArrayList<EmployZhaogongBean.DataBean.ListBean> employZhaogongBeans = new ArrayList<>();
            for (EmployZhaogongBean.DataBean.ListBean listBean : data) {
                if (employZhaogongBeans.size() < 3) employZhaogongBeans.add(listBean);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getKtContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            zhaoRenAdapter = new GongChangZhaoAdapterNewVersion5(R.layout.item_zhao_huo_employ_layout_view_new_version5, data, "employ_name");
            zhaoRenAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapterNewVersion5.OnMachineClickedLisenter() {
                @Override
                public void toDetails(EmployZhaogongBean.DataBean.ListBean bean, int type) {
                    // Taps need a logged-in user; type 2 starts the phone flow from the base
                    // class, and any other type opens the details screen with the item id.
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        if (type == 2) {
                            preparedPhone(bean.isPhone, bean.id, bean.phone);
                        } else {
                            Intent intent = new Intent(getKtContext(), EmployDetailsActivity.class);
                            intent.putExtra("id", bean.id);
                            startActivity(intent);
                        }
                    }
                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            // If binding throws, the exception is swallowed and the empty view is not set.
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (isLoadMore)
                zhaoRenAdapter.addData(data);
            else
                zhaoRenAdapter.setNewData(data);
        }
        // With no handler the height is never reported to the listener.
        if (mHandler != null)
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (jingyingContainer != null) {
                        PrintUtilsJava.pringtLog("layoutParams--height  " + jingyingContainer.getLayoutParams().height);
                        PrintUtilsJava.pringtLog("layoutParams--height2  " + jingyingContainer.getHeight());
                        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the
                        // content's own height and is not limited by the parent.
                        jingyingContainer.measure(0, 0);
                        PrintUtilsJava.pringtLog("layoutParams--height3  " + jingyingContainer.getMeasuredHeight());
                        if (lis != null)
                            lis.onItemNumberBack(jingyingContainer.getMeasuredHeight());
                    }
                }
            }, 300);
    }
    @Override
    protected void callPhone(String phone) {
        callPhoneEmploy(phone);
    }

    @Override
    protected void getPhonePoint(String phone) {
        getPhonePointEmploy(phone);
    }

    @Override
    protected void refreshAdapter(String phone, String id) {
        // zhaoRenAdapter is null until the first data arrives, so this call needs a completed
        // load.
        zhaoRenAdapter.refreshPhone(phone, id);
    }
    private boolean isFirstLoad = true;

    /**
     * Example: total 12 returns 12; total 2 falls back to the adapter's item count, and no adapter
     * gives 0.
     */
    public int getAdapterCount() {
        if (total > 3)
            return total;
        else if (zhaoRenAdapter != null)
            return zhaoRenAdapter.getItemCount();
        else
            return 0;
    }
    /**
     * Receives the container height in pixels 300 ms after each data update.
     */
    private OnItemNumberBackLisener lis;
    public void setOnItemNumberBackLisener(OnItemNumberBackLisener lis) {
        this.lis = lis;
    }
    public interface OnItemNumberBackLisener {
        void onItemNumberBack(int height);
    }
}
