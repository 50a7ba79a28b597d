/*
 * Shows a company's machine listings as a short nested list, loaded directly with a page size of 3
 * instead of through auto-refresh. It uses the same tag scheme as the refresh fragment: 100
 * replaces the rows and 200 appends. After each data change, a delayed task measures the container
 * and reports its height to a registered OnItemNumberBackLisener. getAdapterCount lets the host
 * show a total, the phone button checks the user's identity before dialing, and onDestroy drops
 * pending height reports.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.adapter.MachineAdapterNewVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class CompanyMachineFragmentThree extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    private MachineAdapterNewVersion5 adapter;
    private String mShopId, mUserId;
    private boolean isFirstLoad = true;

    private RelativeLayout jingyingContainer;
    /**
     * Starts at 10, but setRecyclerData sets it to 3 before the first request, so every request
     * sent from there on asks for 3 rows.
     */
    int pageSize=10;

    private OnItemNumberBackLisener lis;

    public CompanyMachineFragmentThree() {
    }

    @Override
    protected void initData() {
        super.initData();
        // The layout returned by setLayout must contain recycler_container; otherwise this stays
        // null and no heights are reported.
        jingyingContainer = mView.findViewById(R.id.recycler_container);

    }

    @Override
    public void setRecyclerData() {
        setEnableLoadMoreAndRefresh();
        Bundle bundle = getArguments();
        mShopId = bundle.getString("company_shop_id");
        mUserId = bundle.getString("company_shop_user_id");

        setNestedRecycler();
        // Must be set before the onDateLoad call below so the first page also uses size 3.
        pageSize=3;

        if(!TextUtils.isEmpty(mShopId)){
            PrintUtilsJava.pringtLog("mShopId-----"+mShopId);
            // Requests page 1 with tag 100 directly. No refresh animation runs, and hideRefresh in
            // the callbacks still executes.
            onDateLoad(1,100);
        }

    }
    //加载数据

    @Override
    public void onDateLoad(int num, int tag) {
        HashMap<String, Integer> int_Maps = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> sMaps = ParamsUtils.getInstance().getStringParamsId();

        int_Maps.put("size", pageSize);
        int_Maps.put("num", num);
        try {
            // A null or non-numeric mUserId is swallowed, and the request is then sent without
            // enUserId.
            int_Maps.put("enUserId", Integer.parseInt(mUserId));
        }catch (Exception e){

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getMachineCompanyList(sMaps, int_Maps);

        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, MachineBean.class, tag, "1", this);
    }

    /**
     * The server's total from the last non-empty first page. It stays 0 until one arrives, and
     * getAdapterCount reads it.
     */
    private int total=0;

    //list成功回调

    @Override
    public void onSuccess(BaseResponse baseResponse, String tag) {
        hideRefresh();
        if (baseResponse.getTag() == 100) {
            MachineBean pm = (MachineBean) baseResponse;
            if (pm != null && pm.data != null && pm.data.list != null && pm.data.list.size() > 0) {

                setMachiAdapter(pm.data.list,false);
                isFirstLoad = false;
                total=pm.data.total;
                PrintUtilsJava.pringtLog("onSuccess---02");
            } else {
                setMachiAdapter(new ArrayList<MachineBeanList>(),false);
            }

            //第一次总数为0 时无法响应加载更多
            refresh.setNoMoreData(false);
        } else if (baseResponse.getTag() == 200) {
            MachineBean bean = (MachineBean) baseResponse;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                setMachiAdapter(bean.data.list,true);
                PrintUtilsJava.pringtLog("onSuccess---02");
                isFirstLoad = false;
            } else {
                // An empty load-more page ends paging.
                refresh.setNoMoreData(true);
            }
        }
    }



    /**
     * Creates the adapter on the first call, then appends or replaces rows, and after every call
     * schedules a height report.
     */
    private void setMachiAdapter(ArrayList<MachineBeanList> pmDatas, boolean isMore) {
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            adapter = new MachineAdapterNewVersion5(pmDatas,"machine_list_main");
            adapter.setOnPurchaseClickedLisenter(new MachineAdapterNewVersion5.OnMachineClickedLisenter() {

                @Override
                public void toDetails(MachineBeanList bean, int tag) {

                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        if (tag == 2) {
                            // Tag 2 is the phone action, which goes through the identity check in
                            // getDialog; other tags open the detail screen.
                            getDialog(bean);
                        } else {
                            Intent intent = new Intent(getKtContext(), MachineDetailsActivity.class);
                            intent.putExtra("machineid", bean.id);
                            startActivity(intent);
                        }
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
            if (isMore) {
                adapter.addData(pmDatas);
            } else {

                adapter.setNewData(pmDatas);
            }
        }

        if(mHandler!=null){
            // The 300 ms delay lets the new rows lay out first. measure(0,0) uses UNSPECIFIED
            // specs, so getMeasuredHeight gives the container's unconstrained content height, and
            // the listener receives that height, not a row count.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(jingyingContainer!=null){
                        PrintUtilsJava.pringtLog("layoutParams--height  "+jingyingContainer.getLayoutParams().height);
                        PrintUtilsJava.pringtLog("layoutParams--height2  "+jingyingContainer.getHeight());
                        jingyingContainer.measure(0,0);
                        PrintUtilsJava.pringtLog("layoutParams--height3  "+jingyingContainer.getMeasuredHeight());
                        if(lis!=null){
                            lis.onItemNumberBack(jingyingContainer.getMeasuredHeight());
                        }
                    }
                }
            },300);
        }

    }

    public void getItemHeight(){

    }


    Dialogs dialogs;

    /**
     * The dialog helper is created once and reused. With identity "6" and checkJoinShop false, the
     * first dialog shows and no call is made. With identity "4" and checkJoinSupppy false, the
     * second dialog shows. Every other case continues to preparedPhone.
     */
    public void getDialog(MachineBeanList ml) {
        if (dialogs == null) {
            dialogs = new Dialogs(getActivity());
        }
        // Assumes a user info object is present; this runs only after CheckRightUtils.checkLogin
        // has passed.
        String identity = AppManager.getInstance().getUserInfo().workerIdentity;
        PrintUtilsJava.pringtLog("认证-----666666666666666666666666666");

        if (TextUtils.equals(identity, "6") && !ConstructUtils.checkJoinShop()) {
            dialogs.dialog_outbound_authentication();
            return;
        }
        if (TextUtils.equals(identity, "4") && !ConstructUtils.checkJoinSupppy()) {
            dialogs.dialog_outbound_authentication_gys();
            return;
        }


        preparedPhone(ml.isPhone, ml.id, ml.phone);
    }

    @Override
    protected void callPhone(String phoneNumber) {
            callPhoneMachine(phoneNumber);
    }

    @Override
    protected void getPhonePoint(String bean_id) {
            getMachinePhonePoint(bean_id);

    }

    /**
     * Updates one row's favourite flag by id. This does nothing before any page has created the
     * adapter.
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
        if(isFirstLoad){
            setMachiAdapter(new ArrayList<MachineBeanList>(),false);
        }

    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        // A load-more failure ends paging. Other tags reset the flag so load-more can be retried.
        if(tag==200){//number 加载更多时
            refresh.setNoMoreData(true);
        }else {
            refresh.setNoMoreData(false);
        }

        if(isFirstLoad){
            setMachiAdapter(new ArrayList<MachineBeanList>(),false);

        }
    }

    /**
     * Prefers the server total once it exceeds the page size of 3, because fewer rows are loaded.
     * For example, total 7 returns 7. With total 2, or total still 0, it returns the adapter's own
     * item count, and it returns 0 before the adapter exists.
     */
    public int getAdapterCount(){
        if(total>3){
            return total;
        }
        if(adapter!=null){
            return adapter.getItemCount();
        }

        return 0;
    }

    @Override
    protected int setLayout() {
        // Supplies the layout that holds recycler_container, which initData looks up.
        return R.layout.fragment_base_refresh_layout_view_relativew;
    }

    public void setOnItemNumberBackLisener(OnItemNumberBackLisener lis){
        this.lis=lis;
    }

    /**
     * Host callback; its single argument is the container's measured height in pixels.
     */
    public static interface OnItemNumberBackLisener{
        public void onItemNumberBack(int num);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending height-measure tasks so none run against this fragment after it is
        // destroyed.
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
