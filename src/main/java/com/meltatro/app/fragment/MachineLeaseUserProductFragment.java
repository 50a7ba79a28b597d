/*
 * Shows a paged list of the user's machines filtered by a status taken from the fragment
 * arguments. onDateLoad builds the page request and hands it to ProxyRetrefit with this fragment
 * as the callback. onSuccess routes responses by tag: 100 replaces the list and 200 appends a
 * page. The adapter is created on the first result and reused afterwards. An EventBus message can
 * trigger a new refresh.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.MachineLeaseRelaeasAdapter;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.MachineContactActivity;
import com.meltatro.app.ui.machine_lease.MachineLeaseDetailsUserAcitity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MachineLeaseUserProductFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {


    private MachineLeaseRelaeasAdapter adapter;

    /**
     * Sent as the "status" request parameter; stays 0 when there are no arguments, since
     * Bundle.getInt defaults to 0 for a missing key.
     */
    private int statua = 0;


    /**
     * Stays true until a non-empty page arrives; while it is true, errors install an empty adapter
     * so the empty view appears instead of a blank list.
     */
    private boolean isFirstLoad = true;

    @Override
    public void setRecyclerData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            statua = bundle.getInt("machine_page");
        }

        // The status is read before the refresh is triggered so that requests built afterwards in
        // onDateLoad carry it.
        setBackGroud();
        refresh.autoRefresh();
    }

    @Override
    public void onDateLoad(int pageNum, int requestType) {

        PrintUtilsJava.pringtLog("refresh---------------02");
        // The integer map carries paging and filter values (num is the page, size comes from
        // AppConfig, status the filter), while the string map goes as the first argument to
        // getUserMachineList.
        HashMap<String, Integer> mapParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapStringParams = ParamsUtils.getInstance().getStringParamsId();
        mapParams.put("num", pageNum);
        mapParams.put("size", AppConfig.PAGE_SIZE_INT);
        mapParams.put("status",statua);
        Call<String> rentalCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserMachineList(mapStringParams, mapParams);
        // The "1" action code is handed back in every callback; this fragment receives the success
        // and error results.
        ProxyRetrefit.getInstance().postParamsNoPattern(getKtContext(), rentalCall, MachineBean.class, requestType, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseBack, String controlActionCode) {
        hideRefresh();
        if (baseBack.getTag() == 100) {
            MachineBean model = (MachineBean) baseBack;
            // An empty first page still replaces the data with an empty list, so stale rows are
            // cleared, but isFirstLoad stays true.
            if (model == null || model.data == null || model.data.list == null || (model.data.list).size() <= 0) {
                setMachiAdapter(new ArrayList<>(), false);
            } else {
                setMachiAdapter(model.data.list, false);
                PrintUtilsJava.pringtLog("onSuccess---02");
                isFirstLoad = false;
            }
            // Clears any earlier end-of-list state so loading more works again after a refresh.
            refresh.setNoMoreData(false);
        } else if (baseBack.getTag() == 200) {
            MachineBean model = (MachineBean) baseBack;
            if (model == null || model.data == null || model.data.list == null || (model.data.list).size() <= 0) {
                // An empty appended page marks the end of paging and leaves the existing rows
                // untouched.
                refresh.setNoMoreData(true);
                return;
            } else {
                setMachiAdapter(model.data.list, true);
                PrintUtilsJava.pringtLog("onSuccess---02");
                isFirstLoad = false;
            }
        }

    }

    private void setMachiAdapter(ArrayList<MachineBeanList> listQr, boolean isLoadMore) {
        // On the first call, isLoadMore is ignored and listQr becomes the adapter's initial data;
        // later calls only replace or append.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            adapter = new MachineLeaseRelaeasAdapter(R.layout.item_machine_lease_shop_user_product_layout_view, listQr);
            adapter.setOnPurchaseClickedLisenter(new MachineLeaseRelaeasAdapter.OnMachineClickedLisenter() {
                @Override
                public void toDetails(MachineBeanList item,int statusdata) {
                    // Items reported with status 3 open the contact screen under the "machine_id"
                    // extra; all other items open the detail screen under "machineid".
                    if (statusdata == 3) {

                        PrintUtilsJava.pringtLog("setOnPurchaseClickedLisenter-->" + item.id);
                        Intent intent = new Intent(mContext, MachineContactActivity.class);
                        intent.putExtra("machine_id", item.id);
                        mContext.startActivity(intent);

                    } else {
                        Intent intent = new Intent(getKtContext(), MachineLeaseDetailsUserAcitity.class);
                        intent.putExtra("machineid", item.id);
                        startActivity(intent);
                    }

                }
            });

            recycler.setAdapter(adapter);

            try {
                adapter.bindToRecyclerView(recycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }

        } else {
            if (isLoadMore) {
                adapter.addData(listQr);
            } else {
                adapter.setNewData(listQr);
            }
        }


    }


    @Override
    public void onNetError(int netType, String controlActionCode) {
        hideRefresh();
        showNetNotice();
        // Once a page has loaded, a network error keeps the rows already shown.
        if (isFirstLoad) {
            setMachiAdapter(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int customCode, String controlActionCode) {
        hideRefresh();
        if (isFirstLoad) {
            setMachiAdapter(new ArrayList<>(), false);
        }
        // Code 200 matches the load-more tag, so a failed extra page ends paging rather than
        // clearing the list.
        if (customCode == 200) {
            //加载则显示没有数据了
            refresh.setNoMoreData(true);
        }

    }

    @Override
    protected boolean needRegistEventBus() {
        // Returning true is what lets onEventMainThread receive MessageBean events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {

        // Only the "refresh_machine_manager" message reloads the list; it is delivered on the main
        // thread, so the refresh UI can be touched directly.
        if (TextUtils.equals(messageBean.messageType, "refresh_machine_manager")) {
            refresh.autoRefresh();
        }
    }


}
