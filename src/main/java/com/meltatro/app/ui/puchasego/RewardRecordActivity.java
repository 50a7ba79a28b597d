/*
 * Shows a paged reward-history list by reusing MsgCenterActivity's screen and replacing its
 * initData. The inherited msgCenterControl supplies the refresh layout, recycler, back button and
 * title. The DataListLogicRequest subclass built here posts the body to getRewardHistory and fills
 * a RewardRecordAdapter from each RewardHistoryBean page. initData both builds that request and
 * fires the first refresh, so msgCenterControl must already exist when it runs.
 */
package com.meltatro.app.ui.puchasego;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.RewardHistoryBean;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.puchasego.adapter.RewardRecordAdapter;
import com.meltatro.app.ui.puchasego.logic.MegCenterLogic;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class RewardRecordActivity extends MsgCenterActivity{
    private MegCenterLogic reWardLogic;
    private DataListLogicRequest reWardRequeset;

    @Override
    protected void initData() {
        reWardLogic = new MegCenterLogic(this, msgCenterControl);
        // msgCenterControl's refresh layout and recycler are handed to the request here, so they
        // must already be bound.
        reWardRequeset = new DataListLogicRequest(msgCenterControl.refresh, msgCenterControl.recycler, this) {
            @Override
            protected Class getCurrentClass() {
                return RewardHistoryBean.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                return new RewardRecordAdapter(R.layout.activity_reward_record_layout_view, new ArrayList<>());
            }

            @Override
            protected Call<String> getCall(RequestBody body, HashMap<String, Integer> map, HashMap<String, String> stringParams) {
                // Only body is sent; the map and stringParams arguments are ignored here.
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getRewardHistory(body);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse baseResponse) {
                PrintUtilsJava.pringtLog("MsgCenterActivity---->dealDataLoadMore");
                RewardHistoryBean rewardHistoryBean = (RewardHistoryBean) baseResponse;
                if (rewardHistoryBean != null && rewardHistoryBean.data != null && rewardHistoryBean.data.list != null
                        && rewardHistoryBean.data.list.size() > 0) {
                    reWardRequeset.getAdapter().addData(rewardHistoryBean.data.list);
                    isFirstLoad = false;
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse baseResponse) {
                PrintUtilsJava.pringtLog("MsgCenterActivity---->dealDataRefresh");

                // Reset before parsing, so a new refresh can load more again after an earlier page
                // came back empty.
                smartRefreshLayout.setNoMoreData(false);
                RewardHistoryBean rewardHistoryBean = (RewardHistoryBean) baseResponse;
                if (rewardHistoryBean != null && rewardHistoryBean.data != null && rewardHistoryBean.data.list != null
                        && rewardHistoryBean.data.list.size() > 0) {
                    reWardRequeset.getAdapter().setNewData(rewardHistoryBean.data.list);
                    isFirstLoad = false;
                } else {
                    // An empty result clears the list instead of keeping the previous rows.
                    reWardRequeset.getAdapter().setNewData(new ArrayList<>());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                // Unlike PurchaseGoManagerActivity, no "id" key is added; the map goes out as
                // getParamsId(1) returns it.
                return  ParamsUtils.getInstance().getParamsId(1);
            }

            @Override
            protected HashMap<String, String> getStringParams() {
                // Adds a fixed "common" entry of 全国 to the string parameters, overwriting any
                // value already under that key.
                HashMap hashMap=  ParamsUtils.getInstance().getStringParamsId();
                hashMap.put("common","全国");
                return hashMap;
            }
        };
        // The first page is requested as soon as the request object exists.
        reWardRequeset.refresh();
        msgCenterControl.back.setOnClickListener(v -> finish());
        msgCenterControl.title.setText( "打赏记录" );
    }


    @Override
    protected String setActivityPageName() {
        return "打赏记录";
    }

}
