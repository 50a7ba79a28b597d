/*
 * Shows a paged list of ZhicaiListBean entries with refresh and load-more, and rebuilds it when an
 * EventBus message asks for it. setLayoutId creates the PurchaseManagerControl that supplies the
 * layout and views. initView then builds a DataListLogicRequest subclass around that control's
 * refresh layout and recycler, so setLayoutId must have run before it. The request object fetches
 * pages through getCall and hands each parsed page to dealDataRefresh or dealDataLoadMore. Both of
 * those write into the adapter it created with getNewAapter.
 */
package com.meltatro.app.ui.puchasego;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZhicaiListBean;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.puchasego.adapter.PurchaseGoManagerAdapter;
import com.meltatro.app.ui.puchasego.control.PurchaseManagerControl;
import com.meltatro.app.ui.puchasego.logic.PurchaseGoManagerLogic;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.chat.Constant;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * @GoodsDescribe: 直采管理============
 */

public class PurchaseGoManagerActivity extends BaseActivity {


    private PurchaseGoManagerLogic purchaseGoLogic;//直采
    private PurchaseManagerControl purchaseManagerControl;
    private DataListLogicRequest dataListLogicRequest;

    @Override
    protected int setLayoutId() {
        // The control is kept in a field because initView later reads its views, so this must run
        // before initView.
        purchaseManagerControl = new PurchaseManagerControl();
        return purchaseManagerControl.getLayoutId();
    }

    /**
     * Runs on the main thread because it touches the list, and any other message type is ignored.
     * dataListLogicRequest is only assigned in initView, so this refresh assumes initView has
     * already completed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, Constant.刷新直采列表)) {
            dataListLogicRequest.refresh();
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        purchaseGoLogic = new PurchaseGoManagerLogic(this, purchaseManagerControl);
        purchaseManagerControl.recycler.setBackgroundColor(Color.parseColor("#f6f6f6"));
        // Anonymous subclass: the base class drives paging and calls back into the methods below,
        // and isFirstLoad and smartRefreshLayout belong to it.
        dataListLogicRequest = new DataListLogicRequest(purchaseManagerControl.refresh, purchaseManagerControl.recycler, this) {
            @Override
            protected Class getCurrentClass() {
                return ZhicaiListBean.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                return new PurchaseGoManagerAdapter(R.layout.activity_purchse_manager_layout_view, new ArrayList<>());
            }

            @Override
            protected Call<String> getCall(RequestBody body, HashMap<String, Integer> map, HashMap<String, String> stringParams) {
                // Only the prepared body is sent; the map and stringParams arguments are not read
                // here, so the parameters must already be inside body.
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZcListData(body);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse baseResponse) {
                ZhicaiListBean zhicaiListBean = (ZhicaiListBean) baseResponse;
                // A null response, missing data or an empty page all stop paging: load-more is
                // switched off and the rows already shown stay as they are.
                if (zhicaiListBean != null && zhicaiListBean.data != null && zhicaiListBean.data.list != null
                        && zhicaiListBean.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().addData(zhicaiListBean.data.list);
                    isFirstLoad = false;
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse baseResponse) {
                ZhicaiListBean zhicaiListBean = (ZhicaiListBean) baseResponse;
                // The no-more-data flag is cleared before parsing, so a refresh re-enables
                // load-more even after an earlier empty page switched it off.
                smartRefreshLayout.setNoMoreData(false);
                if (zhicaiListBean != null && zhicaiListBean.data != null && zhicaiListBean.data.list != null
                        && zhicaiListBean.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().setNewData(zhicaiListBean.data.list);
                    isFirstLoad = false;
                } else {
                    // An empty or missing result replaces the rows with an empty list instead of
                    // leaving stale ones visible.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList<>());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                // The userId value is copied under "id", so both keys carry it: if getParamsId(1)
                // returns userId 42, the map sent has userId 42 and id 42. If userId is absent, id
                // is put as null. A raw HashMap lets the copied value be put without a type check.
                HashMap hashMap=ParamsUtils.getInstance().getParamsId(1);
                hashMap.put("id",hashMap.get("userId"));
                return hashMap;
            }

            @Override
            protected HashMap<String, String> getStringParams() {

                return  ParamsUtils.getInstance().getStringParamsId();
            }
        };
        // The first page is requested as soon as the list is set up; later refreshes come through
        // onEventMainThread.
        dataListLogicRequest.refresh();
        purchaseManagerControl.back.setOnClickListener(v -> finish());
        purchaseManagerControl.title.setText("管理直采");
        purchaseManagerControl.root_refresh.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected boolean needRegisterEvent() {
        // onEventMainThread can only receive MessageBean posts if this activity is registered with
        // EventBus, which returning true here requests from the base class.
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "管理直采";
    }

}
