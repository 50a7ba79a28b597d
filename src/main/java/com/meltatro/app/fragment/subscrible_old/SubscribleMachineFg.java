/*
 * Shows a subscription machine list in a pull-to-refresh fragment. setRecyclerData copies
 * district, types and keywords from the arguments, then calls setData, which builds the adapter
 * and an inner MachineLogic that loads pages into it. MachineLogic merges the base string and
 * integer params with company, types and district, then chooses one of two endpoints from the
 * user's workerIdentity. isFirstLoad is shared with the result callbacks so that an empty first
 * response clears the list, while later empty refreshes keep what is shown. Subclasses override
 * setData to plug in their own adapter and logic but keep the argument parsing.
 */
package com.meltatro.app.fragment.subscrible_old;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.adapter.SubscriptionAdapter;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.machine_lease.MachineDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.adapter.MachineAdapterNewVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class SubscribleMachineFg extends BaseRefreshFragment {

    /**
     * These filter fields are public and are read by MachineLogic at request time. typesId is not
     * assigned in this class, so the log prints whatever was set from outside, or null.
     */
    public String mDistrict;
    public String typesId;
    public String mKeyWords;
    public String mtype;
    private MachineAdapterNewVersion5 adapter;
    private SubscriptionAdapter purcharsadapter;
    /**
     * Stays true until some response returns at least one item; after that it is never reset to
     * true here.
     */
    protected boolean isFirstLoad = true;

    @Override
    public void setRecyclerData() {
        // Without arguments, the filter fields keep their current values (null at first) and
        // setData still runs.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDistrict = arguments.getString("district");
            mtype = arguments.getString("types");
            mKeyWords = arguments.getString("key_words");
            PrintUtilsJava.pringtLog("parnams_detals=SubPruchaseFragment = " + mKeyWords + "   " + typesId+ "   " + mDistrict+ " " + mtype);
        }
        setData();
    }

    protected boolean needShowNotice = true;

    protected void setData() {
        // The adapter must exist before MachineLogic is built, because getLayoutAdapter hands back
        // this field.
        adapter = new MachineAdapterNewVersion5(new ArrayList<>(), "machine_list_main");
        adapter.setOnPurchaseClickedLisenter(new MachineAdapterNewVersion5.OnMachineClickedLisenter() {
            @Override
            public void toDetails(MachineBeanList bean, int clickType) {
                // Clicks do nothing unless the login check passes. clickType 2 starts the phone
                // flow with the item's isPhone, id and phone; any other type opens details with
                // the id as "machineid".
                if (CheckRightUtils.checkLogin(getKtContext())) {
                    if (clickType == 2) {
                        preparedPhone(bean.isPhone, bean.id, bean.phone);
                    } else {
                        Intent intent = new Intent(getKtContext(), MachineDetailsActivity.class);
                        intent.putExtra("machineid", bean.id);
                        startActivity(intent);
                    }
                }
            }
        });
        MachineLogic machineLogic = new MachineLogic(refresh, recycler, getActivity());
        // Starts the first load right after the logic is wired to refresh and recycler.
        machineLogic.refresh();
    }

    /**
     * Supplies BaseRecyclerViewLogic with the bean class, the adapter, the parameter maps and the
     * Call for a page, and applies refresh and load-more results to the adapter.
     */
    public class MachineLogic extends BaseRecyclerViewLogic<MachineBean, MachineAdapterNewVersion5> {

        public MachineLogic(SmartRefreshLayout refresh, RecyclerView recycler, Context context) {
            super(refresh, recycler, context);
        }

        @Override
        protected Class getBeanClass() {
            return MachineBean.class;
        }

        @Override
        public MachineAdapterNewVersion5 getLayoutAdapter() {
            return adapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> str_para, HashMap<String, Integer> in_para) {
            HashMap<String, Object> hashMap = new HashMap<>();
            // The integer map is merged after the string map, so if both hold the same key, the
            // integer value wins.
            hashMap.putAll(str_para);
            hashMap.putAll(in_para);
            try {
                // A null or non-numeric companyId throws inside parseInt; the catch leaves
                // appCompanyId out of the body.
                hashMap.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            } catch (Exception e) {
            }
            // types and district are put even when null.
            hashMap.put("types", mtype);
            hashMap.put("district", mDistrict);

            RequestBody requestBody;
            String s = AppManager.getInstance().getUserInfo().workerIdentity;
            // Identities "6" and "4" use the supplier machine endpoint without a flag. Every other
            // identity uses the shared dingyueTongjicount endpoint with flag 4; the two subclasses
            // send 5 and 6 to the same endpoint.
            if (TextUtils.equals(s,"6")||TextUtils.equals(s,"4")) {
                //供应
                requestBody = ParamsUtils.getInstance().getJsonRequetBody(hashMap);
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).
                        getSupplierSelectSupplierSubscribeMacList(requestBody);
            }else{
                hashMap.put("flag",4);
                requestBody = ParamsUtils.getInstance().getJsonRequetBody(hashMap);
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).
                        dingyueTongjicount(requestBody);
            }
        }

        @Override
        protected HashMap<String, String> get_str_par() {

            HashMap<String, String> hashMap = ParamsUtils.getInstance().getStringParamsId();
            // The keyword filter is sent under companyName.
            hashMap.put("companyName", mKeyWords);
            return hashMap;
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            // Base integer params from getParamsId(1), merged into the body by get_call_string.
            return ParamsUtils.getInstance().getParamsId(1);
        }

        @Override
        protected void get_data_list_re(MachineBean mData, String contentType) {
            PrintUtilsJava.pringtLog("FactoryLogicRec-->get_data_list_re");
            // A non-empty res replaces the list and ends the first-load state. For a null or empty
            // response, only the first load clears the adapter; later empty refreshes leave the
            // old rows in place.
            if (mData != null && mData.data != null && mData.data.res != null && mData.data.res.size() > 0) {
                //有数据添加
                adapter.setNewData(mData.data.res);
                isFirstLoad = false;
            } else {
                if (isFirstLoad) {
                    adapter.setNewData(new ArrayList<MachineBeanList>());
                }
            }
        }

        @Override
        protected void get_data_list_more(MachineBean mData, String contentType) {
            PrintUtilsJava.pringtLog("FactoryLogicRec-->get_data_list_more");
            if (mData != null && mData.data != null && mData.data.res != null && mData.data.res.size() > 0) {
                //有数据添加
                adapter.addData(mData.data.res);
                isFirstLoad = false;
            } else {
                // An empty or missing page marks the refresh layout as having no more data, which
                // ends further load-more requests.
                refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    protected void callPhone(String phonenum) {
        callPhoneMachine(phonenum);
    }

    @Override
    protected void getPhonePoint(String machineid) {
        getMachinePhonePoint(machineid);
    }

}
