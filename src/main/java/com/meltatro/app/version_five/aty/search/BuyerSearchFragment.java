/*
 * Buyer search results screen built on SerchCommentFragment. It supplies the response class,
 * layout, request parameters, the Retrofit call to getBuyerSearchNew and the handlers that put the
 * returned sbList rows into the list. The keyword arrives through the
 * "refresh_search_result_detila_560" event, is stored in mKeyWords and is sent as "common" on the
 * next load. getNewAapter builds the PurcharsAdapter together with a CallPhoneLogic whose
 * refreshAdapter callback updates rows in that same adapter, so the two are created as a pair.
 */
package com.meltatro.app.version_five.aty.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.PurcharsAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.SerchCommentFragment;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * -- 采购商页面对应的类 --
 */

public class BuyerSearchFragment extends SerchCommentFragment {
    /**
     * Assigned in getNewAapter; until then the null check in onPhoneClicked ignores phone taps.
     */
    private CallPhoneLogic callPhoneLogic;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->"+bean.messageType);
        // Only the search-result refresh event is handled here: its message becomes the new
        // keyword and the list reloads.
        if (TextUtils.equals(bean.messageType, "refresh_search_result_detila_560")) {
            mKeyWords = bean.message;
            needRefresh();
        }
    }

    @Override
    protected Class getCurrentClass() {
        // dealDataLoadMore and dealDataRefresh cast each response to this type, so both must name
        // the same class.
        return PurchaseListBean.class;
    }

    @Override
    protected int setLayout() {  // 布局文件
        return R.layout.search_comment_fragemnt_1;
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected int getMabgColcor() {
        return getResources().getColor(R.color.color_f6f6f6_spe);
    }

    @Override
    public boolean getShowText() {
        return true;
    }

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        // Paging ids from ParamsUtils with argument 1; no extra integer filters are added for
        // buyers.
        return ParamsUtils.getInstance().getParamsId(1);
    }

    @Override
    public HashMap<String, String> getStringParams() {
        HashMap<String, String> areaParams = ParamsUtils.getInstance().getStringParamsId();
        // The keyword goes under "common" here, whereas EnterPriseFragment sends it as
        // "companyName".
        if (!TigerUtils.isEmpty(mKeyWords))
            areaParams.put("common", mKeyWords);  // 参数不一样
        return areaParams;
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        PurcharsAdapter supplyAdapter = new PurcharsAdapter(new ArrayList<>());
        supplyAdapter.setOnZhaoGongClickedListener(new PurcharsAdapter.OnZhaoGongClickedListener() {
            @Override
            public void onClicked(PurchaseListBean.DataBean.ListBean dataBean) {
            }

            @Override
            public void onPhoneClicked(PurchaseListBean.DataBean.ListBean dataBean) {
                // Login is checked first; the call flow then gets the row's isPhone flag, id and
                // phone number.
                if (CheckRightUtils.checkLogin(getActivity())) {
                    if (callPhoneLogic != null)
                        callPhoneLogic.preparedPhone560(dataBean.isPhone, dataBean.id, dataBean.phone);
                }
            }
        });
        // callPhone and getPhonePoint forward to the purchase-specific methods of this same
        // object, and refreshAdapter hands isPhone and supplyId to supplyAdapter.updataItem.
        callPhoneLogic = new CallPhoneLogic(getActivity(), getContext()) {
            @Override
            public void callPhone(String phoneNumber) {
                callPhoneLogic.callPhonePurchase(phoneNumber);
            }

            @Override
            public void getPhonePoint(String userid) {
                callPhoneLogic.getPhonePointPurchase(userid);
            }

            @Override
            public void refreshAdapter(String isPhone, String supplyId) {
                if (supplyAdapter != null)
                    supplyAdapter.updataItem(isPhone, supplyId);
            }
        };
        return supplyAdapter;
    }

    public String getHistoryName() {
        // Key for this screen's search history; it differs from the key used by the company
        // search.
        return "PURCHARSH_E_HIST_NAME_VERSON";  // 采购商
    }

    @Override
    public Call<String> getCall(RequestBody requestBody, HashMap params, HashMap stringParams) {
        // stringParams and params are passed to getBuyerSearchNew in that order.
        return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getBuyerSearchNew(stringParams, params);
    }

    @Override
    protected void dealDataLoadMore(BaseResponse response) {  // 对返回的数据进行处理
        PurchaseListBean toolBean = (PurchaseListBean) response;
        // A page with rows is appended and clears isFirstLoad; a null or empty page marks the list
        // as having no more data, which stops paging.
        if (toolBean != null && toolBean.data != null && toolBean.data.sbList != null && toolBean.data.sbList.size() > 0) {
            searchlogicdatalist.getAdapter().addData(toolBean.data.sbList);
            isFirstLoad = false;
        } else {
            refresh.setNoMoreData(true);
        }
    }

    @Override
    protected void dealDataRefresh(BaseResponse response) {   // 下拉刷新的数据
        PurchaseListBean toolBean = (PurchaseListBean) response;
        // No-more-data is cleared first so that paging works again after each refresh.
        refresh.setNoMoreData(false);
        if (toolBean != null && toolBean.data != null && toolBean.data.sbList != null && toolBean.data.sbList.size() > 0) {
            // 有数据了
            searchlogicdatalist.getAdapter().setNewData(toolBean.data.sbList);
            isFirstLoad = false;
        } else {
            // An empty result clears the list only while nothing has loaded yet; after a
            // successful load, the rows already shown stay.
            if (isFirstLoad)
                searchlogicdatalist.getAdapter().setNewData(new ArrayList<>());
        }
    }
}
