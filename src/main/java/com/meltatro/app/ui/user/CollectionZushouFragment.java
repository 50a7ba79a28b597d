/*
 * Shows the user's collected machine entries in the list that SubMachineFragment provides, and
 * replaces only the request and how its response is handled. setData starts a refresh, and
 * onDateLoad asks for a page of ten. The parsed MachineCollBean reaches onSuccess, where tag 100
 * replaces the rows and tag 200 appends them. An EventBus message sets isFirstLoad and refreshes
 * again.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineCollBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.sub.SubMachineFragment;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CollectionZushouFragment extends SubMachineFragment {


    @Override
    protected void setData() {
        // Turns off the inherited network notice, then starts the first refresh directly instead
        // of calling the parent's setData.
        needShowNotice = false;
        refresh.autoRefresh();
    }

    @Override
    public void onDateLoad(int every_page_count, int request_three_types) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("num", every_page_count);
        paramsId.put("size", 10);
        // Sends type 2 to the same getUserCollectionMachine endpoint that the resume list calls
        // with type 0, and parses the reply as MachineCollBean.
        paramsId.put("type", 2);

        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCollectionMachine(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, stringCall, MachineCollBean.class, request_three_types, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse o, String paramsmethod) {
        hideRefresh();
        if (o.getTag() == 100) {
            MachineCollBean purchaseBean = (MachineCollBean) o;
            if (purchaseBean != null && purchaseBean.data != null && purchaseBean.data.size()>0) {
                setMachiAdapter(purchaseBean.data, false);
                isFirstLoad = false;
                PrintUtilsJava.pringtLog("onSuccess---02");
            } else {
                // An empty or missing first page always clears the list, whatever value
                // isFirstLoad holds.
                setMachiAdapter(new ArrayList<>(), false);
            }
            // Clears the end-of-list state so paging resumes after a fresh load.
            refresh.setNoMoreData(false);
        } else if (o.getTag() == 200) {
            MachineCollBean purchaseBean = (MachineCollBean) o;
            if (purchaseBean != null && purchaseBean.data != null && purchaseBean.data!= null && purchaseBean.data.size() > 0) {
                setMachiAdapter(purchaseBean.data, true);
                PrintUtilsJava.pringtLog("onSuccess---02");
                isFirstLoad = false;
            } else {             //没有更多数据或者没有数据
                // An empty load-more page ends paging and leaves the rows shown unchanged.
                refresh.setNoMoreData(true);
            }
        }
    }



    //在主线程里面处理消息并更新UI界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean message) {
        if (TextUtils.equals(message.messageType, "refresh_user_machine_colltioon_421")) {
            if(refresh!=null){
                // Resets isFirstLoad before the refresh so the flag matches the reload.
                isFirstLoad=true;
                refresh.autoRefresh();
            }
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}
