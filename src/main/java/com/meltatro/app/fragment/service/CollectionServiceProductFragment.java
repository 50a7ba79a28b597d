/*
 * Lists the user's collected services by reusing the collected-supply list screen. initPresent
 * sets service_project to "1", onDateLoad requests one page of collected services and hands the
 * reply to the proxy with this fragment as the listener, and an EventBus refresh message reloads
 * the list.
 */
package com.meltatro.app.fragment.service;

import android.text.TextUtils;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyCollectionBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.user.CollectionSupplyProductFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CollectionServiceProductFragment extends CollectionSupplyProductFragment {
    @Override
    protected void initPresent() {
        super.initPresent();
        // Assigned after super.initPresent() returns, so any value the parent sets there is
        // replaced.
        service_project="1";
    }

    @Override
    public void onDateLoad(int pageNum, int type) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> key = ParamsUtils.getInstance().getStringParamsId();
        map.put("pageNum", pageNum);
        // The page size is fixed at ten here.
        map.put("pageSize", 10);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCollectionSupplyService(key,map);
        // The caller's type value goes along as the request tag, so it comes back with the reply
        // in this fragment's callbacks.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, SupplyCollectionBean.class, type, "1", this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messge) {
        if (TextUtils.equals(messge.messageType, "refresh_user_service_colltioon_421")) {
            if (refresh != null) {
                // Sets isFirstLost before the reload is triggered.
                isFirstLost = true;
                refresh.autoRefresh();
            }
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        // Must stay true, or onEventMainThread never receives refresh messages.
        return true;
    }
}
