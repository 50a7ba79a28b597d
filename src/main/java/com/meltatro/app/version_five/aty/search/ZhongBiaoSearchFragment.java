/*
 * Shows the award-result variant of the tender search. It overrides the parent's category to 2 and
 * supplies its own history key, adapter and endpoint. Its message handler replaces the parent's.
 * The keyword message updates mKeyWords and reloads. The award city message takes the province
 * name over the city when one is present, labels the filter and reloads with
 * needRefreshIsFirstLoad.
 */
package com.meltatro.app.version_five.aty.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhongbiaoAdapterNewFive;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZhongBiaoSearchFragment extends ZhaoBiaoSearchFragment {

    public String NAME_ZHONG_BBIOA_SEARCH = "ZONGBIAOSE_SEARCH";

    @Override
    public String getHistoryName() {
        return NAME_ZHONG_BBIOA_SEARCH;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean myBean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + myBean.messageType);
        // The two checks are independent ifs, so each message is matched against both.
        if (TextUtils.equals(myBean.messageType, "refresh_search_result_detila_560")) {
            mKeyWords = myBean.message;
            needRefresh();
        }

        if (TextUtils.equals(myBean.messageType, "zhong_chooese_city_430_5.0")) {
            // The area comes from message, but a non-empty proviceName wins. "全国" resets the first
            // label; otherwise the label drops every "s" and passes twice through getStingText.
            // The "s" removal applies to the label only, not to area.
            area = myBean.message;
            if (!TextUtils.isEmpty(myBean.proviceName)) {
                area = myBean.proviceName;
            }
            if (TextUtils.equals(area, "全国")) {
                filter_text.resetOne();
            } else {
                filter_text.setFilterText(TigerUtils.getStingText(TigerUtils.getStingText(area.replace("s", ""))));
            }
            needRefreshIsFirstLoad();
        }
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        // The adapter is keyed by this class's history name.
        ZhongbiaoAdapterNewFive zhongbiaoAdapter = new ZhongbiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, new ArrayList<>(), NAME_ZHONG_BBIOA_SEARCH);
        zhongbiaoAdapter.setOnZBClickedListener(new ZhongbiaoAdapterNewFive.OnZBClickedListener() {
            @Override
            public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean item) {
            }
        });
        return zhongbiaoAdapter;
    }

    @Override
    public Call<String> getCall(RequestBody body, HashMap paramsId, HashMap getStringParams) {
        return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).zhongbiaoListVersion5(body);
    }

    @Override
    protected int getZhaoBiaotype() {
        return 2;
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}
