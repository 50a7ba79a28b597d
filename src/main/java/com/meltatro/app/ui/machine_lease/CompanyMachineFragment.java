/*
 * Shows one company's machine listings in a pull-to-refresh list. setRecyclerData reads the shop
 * and user ids from the arguments and starts the refresh control, and onDateLoad posts a page
 * request carrying a tag. The answer comes back through onSuccess, onNetError or onServerError,
 * where tag 100 is a first page and 200 a load-more page. setMachiAdapter builds the adapter on
 * its first call and afterwards replaces or appends rows.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.adapter.MachineAdapterNewVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class CompanyMachineFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    private MachineAdapterNewVersion5 adapter;
    private String mShopId, mUserId;
    /**
     * Stays true until a non-empty page arrives, so errors before then still install an empty list
     * and its empty view.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void setRecyclerData() {
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments Bundle; getArguments returning null would
        // throw here.
        mShopId = bundle.getString("company_shop_id");
        mUserId = bundle.getString("company_shop_user_id");

        // Without a shop id nothing is requested and the adapter stays unset.
        if(!TextUtils.isEmpty(mShopId)){
            refresh.autoRefresh();

        }

    }
    //加载数据

    @Override
    public void onDateLoad(int num, int tag) {
        HashMap<String, Integer> int_Maps = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> sMaps = ParamsUtils.getInstance().getStringParamsId();

        int_Maps.put("size", AppConfig.PAGE_SIZE_INT);
        int_Maps.put("num", num);
        // If mUserId is null or not numeric, the parse exception is swallowed and the request goes
        // out without enUserId.
        try {
            int_Maps.put("enUserId", Integer.parseInt(mUserId));
        }catch (Exception e){

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getMachineCompanyList(sMaps, int_Maps);

        // The tag passed here is what onSuccess reads back through getTag to decide between
        // replacing and appending.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, MachineBean.class, tag, "1", this);
    }


    //list成功回调

    @Override
    public void onSuccess(BaseResponse baseResponse, String tag) {
        hideRefresh();
        // First page: a non-empty list replaces the rows, and an empty or missing list clears them
        // to show the empty view.
        if (baseResponse.getTag() == 100) {
            MachineBean pm = (MachineBean) baseResponse;
            if (pm != null && pm.data != null && pm.data.list != null && pm.data.list.size() > 0) {

                setMachiAdapter(pm.data.list,false);
                isFirstLoad = false;
                PrintUtilsJava.pringtLog("onSuccess---02");
            } else {
                setMachiAdapter(new ArrayList<MachineBeanList>(),false);
            }
        } else if (baseResponse.getTag() == 200) {
            MachineBean bean = (MachineBean) baseResponse;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                setMachiAdapter(bean.data.list,true);
                PrintUtilsJava.pringtLog("onSuccess---02");
                isFirstLoad = false;
            } else {
                // An empty load-more page ends paging, so the footer stops asking for more.
                refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * Installs rows: it creates the layout manager, adapter and click handling on the first call,
     * then later either appends (isMore true) or replaces the data.
     */
    private void setMachiAdapter(ArrayList<MachineBeanList> pmDatas, boolean isMore) {

        // The listener receives 2 on every call, not only on the first one.
        if(firstRefreshBackListener!=null){
            firstRefreshBackListener.onFirstRefreshBack(2);
        }
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            adapter = new MachineAdapterNewVersion5(pmDatas,"machine_list_main");
            adapter.setOnPurchaseClickedLisenter(new MachineAdapterNewVersion5.OnMachineClickedLisenter() {

                @Override
                public void toDetails(MachineBeanList bean, int tag) {

                    // Nothing happens unless the login check passes. Tag 2 from the adapter starts
                    // the phone flow, and any other tag opens the detail screen with the machine
                    // id.
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        if (tag == 2) {
                            preparedPhone(bean.isPhone, bean.id, bean.phone);
                        } else {
                            Intent intent = new Intent(getKtContext(), MachineDetailsActivity.class);
                            intent.putExtra("machineid", bean.id);
                            startActivity(intent);
                        }
                    }
                }
            });
            recycler.setAdapter(adapter);


            // An exception from binding or from setting the empty view is ignored, and the adapter
            // set just above stays in place.
            try {
                adapter.bindToRecyclerView(recycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);

            } catch (Exception e) {
            }

        } else {
            if (isMore) {
                adapter.addData(pmDatas);
            } else {

                adapter.setNewData(pmDatas);
            }
        }
    }
    /**
     * Sends the base class's phone flow to the machine-specific call and point-lookup helpers.
     */
    @Override
    protected void callPhone(String phoneNumber) {
            callPhoneMachine(phoneNumber);
    }

    @Override
    protected void getPhonePoint(String bean_id) {
            getMachinePhonePoint(bean_id);

    }

    /**
     * Updates one row's favourite flag by id. This does nothing before the first page has created
     * the adapter.
     */
    @Override
    protected void refreshAdapter(String id,String isfav) {
        if(adapter!=null){
            adapter.updataItem(id,isfav);
        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        showNetNotice();
        // Only before the first successful load: it installs an empty list so the empty view
        // appears instead of a blank screen.
        if(isFirstLoad){
            setMachiAdapter(new ArrayList<MachineBeanList>(),false);
        }

    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        // A load-more failure ends paging. Any other tag resets the no-more flag so a later
        // pull-up can try again.
        if(tag==200){//number 加载更多时
            refresh.setNoMoreData(true);
        }else {
            refresh.setNoMoreData(false);
        }

        if(isFirstLoad){
            setMachiAdapter(new ArrayList<MachineBeanList>(),false);

        }
    }



}
