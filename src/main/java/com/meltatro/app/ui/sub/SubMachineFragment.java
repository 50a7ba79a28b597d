/*
 * Shows a paged, pull-to-refresh list of machine listings, filtered by the district and type id
 * passed in the fragment arguments. setRecyclerData reads the arguments and starts an automatic
 * refresh. onDateLoad posts a page request, and the result returns through onSuccess, onNetError
 * or onServerError. A result tagged 100 replaces the adapter contents and one tagged 200 appends
 * to them. isFirstLoad decides whether a failure leaves an empty list view, and the adapter is
 * created on the first result and reused after that.
 */
package com.meltatro.app.ui.sub;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.MachineDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.adapter.MachineAdapterNewVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 租赁
 *
 */
public class SubMachineFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    /**
     * Filters read in setData; only typesId and mDistrict go into the request, while mtype and
     * mKeyWords are only logged.
     */
    private String mDistrict;
    private String mtype;
    public String mKeyWords;
    private String typesId;
    /**
     * Stays true until a page with at least one item arrives; the error callbacks use it so the
     * empty view replaces the list only when nothing has been shown yet.
     */
    protected boolean isFirstLoad = true;
    /**
     * Gates the network notice in onNetError; nothing in this class changes it, so the notice
     * shows unless a subclass clears it.
     */
    protected boolean needShowNotice = true;
    @Override
    public void setRecyclerData() {
        setData();
    }
    private MachineAdapterNewVersion5 adapter;
    /**
     * Reads the filters before starting the refresh, so they are already set when the page request
     * is built.
     */
    protected void setData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDistrict = bundle.getString("district");
            mtype = bundle.getString("types");
            mtype = bundle.getString("types");
            typesId = bundle.getString("typesId");
            mKeyWords = bundle.getString("key_words");
            PrintUtilsJava.pringtLog("parnams_detals=SubMachineFragment = "+ mKeyWords+"   "+typesId +"   "+ mDistrict+" "+mtype);
        }
        refresh.autoRefresh();
    }

    @Override
    public void  onDateLoad(int num, int tag){
        // The page number and a fixed page size of 10 go in the integer map, and the filters go in
        // the string map as recStr1 and recStr2.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        params.put("num",num);
        params.put("size",10);
        paramsString.put("recStr1",typesId);
        paramsString.put("recStr2", mDistrict);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserMachineSub(paramsString, params);
        // The response is parsed as MachineBean, and the tag given here is what onSuccess and the
        // error callbacks compare against 100 and 200.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, MachineBean.class, tag, "1", this);
    }
    @Override
    public void onSuccess(BaseResponse response, String tag) {
        hideRefresh();
        // Tag 100 is a reload: a non-empty page replaces the rows, and a missing or empty page
        // replaces them with an empty list so the empty layout appears.
        if (response.getTag()==100){
            MachineBean baseParentList = (MachineBean) response;
            if (baseParentList != null && baseParentList.data != null&& baseParentList.data.list != null&& baseParentList.data.list.size() > 0) {
                setMachiAdapter(baseParentList.data.list,false);
                isFirstLoad = false;
                PrintUtilsJava.pringtLog("onSuccess---02");
            } else {
              setMachiAdapter(new ArrayList<>(),false);
            }
        }else  if (response.getTag()==200){
            MachineBean baseParentList = (MachineBean) response;
            if (baseParentList != null && baseParentList.data != null&& baseParentList.data.list != null&& baseParentList.data.list.size() > 0) {
                setMachiAdapter(baseParentList.data.list,true);
                PrintUtilsJava.pringtLog("onSuccess---02");
                isFirstLoad = false;
            }else {
                refresh.setNoMoreData(true);
            }
        }
    }
    /**
     * The first call builds the adapter around list and wires the clicks, ignoring loadMore, so
     * even an appended page would become the initial contents. Later calls append when loadMore is
     * true and replace otherwise.
     */
    protected void setMachiAdapter(ArrayList<MachineBeanList> list, boolean loadMore) {
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            adapter = new MachineAdapterNewVersion5(list, "machine_list_main");
            adapter.setOnPurchaseClickedLisenter(new MachineAdapterNewVersion5.OnMachineClickedLisenter() {
                @Override
                public void toDetails(MachineBeanList lisRes, int type) {
                    // Both actions need a logged-in user. Type 2 starts the phone flow with the
                    // item's phone state, id and number, and any other type opens the detail
                    // screen with the machine id.
                    if (!CheckRightUtils.checkLogin(getKtContext())) return;
                    if (type == 2) {
                        preparedPhone560(lisRes.isPhone,lisRes.id,lisRes.phone);
                    } else {
                        Intent intent = new Intent(getKtContext(), MachineDetailsActivity.class);
                        intent.putExtra("machineid", lisRes.id);
                        startActivity(intent);
                    }
                }
            });

            recycler.setAdapter(adapter);
            // If binding or setting the empty layout throws, the exception is swallowed and the
            // adapter set just above still shows the rows.
            try {
                adapter.bindToRecyclerView(recycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception ignored){}
        } else {
            if (loadMore) {
                adapter.addData(list);
            } else {
                adapter.setNewData(list);
            }
        }
    }

    /**
     * Hooks used by the base class's phone flow, routed to its machine-specific calls.
     */
    @Override
    protected void callPhone(String phone) {
        callPhoneMachine(phone);
    }

    @Override
    protected void getPhonePoint(String pid) {
        getMachinePhonePoint(pid);
    }

    @Override
    protected void refreshAdapter(String tag, String isPhone) {
        // Does nothing before the first result, because the adapter does not exist until then.
        if (adapter != null)
            adapter.updataItem(tag, isPhone);
    }

    @Override
    public void onNetError(int tag, String msg) {
        // After a network failure, the empty view is forced only if no page has loaded yet, so
        // rows that are already shown stay.
        hideRefresh();
        if (needShowNotice) showNetNotice();
        if (isFirstLoad) {
            setMachiAdapter(new ArrayList<>(),false);
        }
    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        // A server error while appending ends paging. During a reload, it shows the empty list
        // only before the first successful load.
        if (tag == 200) {
            refresh.setNoMoreData(true);
        } else  if (isFirstLoad) {
            setMachiAdapter(new ArrayList<>(),false);
        }
    }
}
