/*
 * Shows a paged list of MsgCenterBean messages with pull-to-refresh and load-more. initData builds
 * the adapter and gives it a callback that reloads the list. It wraps the adapter in an anonymous
 * DataListLogicRequest that sends fixed query parameters, and starts the first refresh. It also
 * makes the back button finish the activity and sets the title from an optional extra.
 */
package com.meltatro.app.ui.puchasego;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MsgCenterBean;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.puchasego.adapter.MsgCenterAdapter;
import com.meltatro.app.ui.puchasego.control.MsgCenterControl;
import com.meltatro.app.ui.puchasego.logic.MegCenterLogic;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class MsgCenterActivity extends BaseActivity {
    public MsgCenterControl msgCenterControl;
    private MegCenterLogic megCenterLogic;
    private DataListLogicRequest dataListLogicRequest;

    @Override
    protected int setLayoutId() {
        // The control is created here; initData reads its refresh, recycler, back and title views.
        msgCenterControl = new MsgCenterControl();
        return msgCenterControl.getLayoutId();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        megCenterLogic = new MegCenterLogic(MsgCenterActivity.this, msgCenterControl);

        //申明请求
        MsgCenterAdapter factoryCompletorAdapterNewFive = new MsgCenterAdapter(new ArrayList<>());
        // The lambda reads dataListLogicRequest when it fires, not when it is created, so it sees
        // the request assigned on the next statement.
        factoryCompletorAdapterNewFive.setIT(o -> dataListLogicRequest.refresh());
        dataListLogicRequest = new DataListLogicRequest(msgCenterControl.refresh, msgCenterControl.recycler, this) {
            @Override
            protected Class getCurrentClass() {
                return MsgCenterBean.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                // Returns the one adapter built above instead of a new one, so the reload callback
                // set on it stays in effect.
                return factoryCompletorAdapterNewFive;
            }

            @Override
            protected Call<String> getCall(RequestBody body, HashMap<String, Integer> integerHashMap, HashMap<String, String> stringHashMap) {
                // Parameters are sent as string and integer query maps; the request body is not
                // used by this call.
                return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMessageList(stringHashMap, integerHashMap);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse response) {
                PrintUtilsJava.pringtLog("MsgCenterActivity---->dealDataLoadMore");
                MsgCenterBean enterpriseBeans = (MsgCenterBean) response;
                if (enterpriseBeans != null && enterpriseBeans.data != null && enterpriseBeans.data.list != null && enterpriseBeans.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().addData(enterpriseBeans.data.list);
                    isFirstLoad = false;
                } else {
                    // An empty page stops further load-more until the next refresh clears the
                    // flag.
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse response) {
                PrintUtilsJava.pringtLog("MsgCenterActivity---->dealDataRefresh");
                // Reset before the data is checked, so a list that ran out earlier can load more
                // again.
                smartRefreshLayout.setNoMoreData(false);
                MsgCenterBean enterpriseBeans = (MsgCenterBean) response;
                if (enterpriseBeans != null && enterpriseBeans.data != null && enterpriseBeans.data.list != null && enterpriseBeans.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().setNewData(enterpriseBeans.data.list);
                    isFirstLoad = false;
                } else {
                    // Empty or missing data clears the previous rows.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList<>());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                HashMap<String, Integer> integerParamsId = ParamsUtils.getInstance().getParamsId(1);
                // Fixed values sent with every page, on top of the shared parameters from
                // getParamsId(1).
                integerParamsId.put("flag", 2);
                integerParamsId.put("isZc", 1);
                integerParamsId.put("messagType", 23);
                return integerParamsId;
            }

            @Override
            protected HashMap<String, String> getStringParams() {
                return ParamsUtils.getInstance().getStringParamsId();
            }
        };
        // Starts the first load once both the request and the adapter are in place.
        dataListLogicRequest.refresh();

        msgCenterControl.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = "消息管理";
        // The default title is kept when the extra is missing, null or empty.
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
            if (TextUtils.isEmpty(title)) {
                title = "消息管理";
            }
        }
        msgCenterControl.title.setText(title);
    }

    /**
     * AtyName
     */
    @Override
    protected String setActivityPageName() {
        return "消息中心-咨询记录";
    }
}
