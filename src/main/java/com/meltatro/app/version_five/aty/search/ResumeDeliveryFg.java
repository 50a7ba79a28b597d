/*
 * Search-list page on top of SerchCommentFragment that fills a GongChangZhaoAdapterNew from
 * ResumenSendListBean pages. The two parameter maps from ParamsUtils go unchanged to the wodetoudi
 * call, and the refresh and load-more handlers replace or extend the adapter's rows. Row taps
 * either start a phone reveal through CallPhoneLogic or open EmployDetailsActivity. Unlike
 * MachineFragment and ResumeFragment it holds no keyword and has no EventBus subscriber, so its
 * query does not change with searches.
 */
package com.meltatro.app.version_five.aty.search;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.GongChangZhaoAdapterNew;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.entity.ResumenSendListBean;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.employ.EmployDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.version_five.aty.SerchCommentFragment;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 工场招人
 */
public class ResumeDeliveryFg extends SerchCommentFragment<BaseResponse> {

    @Override
    protected int getMabgColcor() {
        return getResources().getColor(R.color.color_f6f6f6_spe);
    }


    /**
     * Kept as a field so the CallPhoneLogic callback can reach the adapter when a number is
     * revealed.
     */
    private GongChangZhaoAdapterNew zhaoRenAdapter;
    private CallPhoneLogic callPhoneLogic;

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        return ParamsUtils.getInstance().getParamsId(0);
    }

    @Override
    public HashMap<String, String> getStringParams() {
        return ParamsUtils.getInstance().getStringParamsId();
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        zhaoRenAdapter = new GongChangZhaoAdapterNew(R.layout.item_zhao_huo_employ_layout_view_new, new ArrayList<EmployZhaogongBean.DataBean.ListBean>());

        // Created before the click listener is set; callPhone and getPhonePoint delegate to
        // callPhoneEmploy and getPhonePointEmploy, and refreshAdapter passes the revealed number
        // to the row matching goodId.
        callPhoneLogic = new CallPhoneLogic(getActivity(), getActivity()) {
            @Override
            public void callPhone(String phoneNumber) {
                callPhoneEmploy(phoneNumber);
            }

            @Override
            public void getPhonePoint(String id) {
                getPhonePointEmploy(id);
            }

            @Override
            public void refreshAdapter(String goodId, String phoneNumber) {
                if (zhaoRenAdapter != null) {
                    zhaoRenAdapter.refreshPhone(goodId, phoneNumber);
                }

            }
        };
        zhaoRenAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapterNew.OnMachineClickedLisenter() {
            @Override
            public void toDetails(EmployZhaogongBean.DataBean.ListBean item, int postion) {
                // Position 2 is the phone area and goes straight to preparedPhone; every other
                // position opens the detail screen, and only that branch checks login first.
                if (postion == 2) {
                    //电话
                    if (callPhoneLogic != null) {
                        callPhoneLogic.preparedPhone(item.isPhone, item.id, item.phone);
                    }
                } else {
                    //去详情
                    if (CheckRightUtils.checkLogin(getActivity())) {
                        Intent intent = new Intent(getActivity(), EmployDetailsActivity.class);
                        // The detail screen is keyed by the row's recruitId, not its id.
                        intent.putExtra("id", item.recruitId);
                        startActivity(intent);
                    }

                }
            }
        });
        return zhaoRenAdapter;
    }


    @Override
    public Call<String> getCall(RequestBody body, HashMap<String, Integer> integerHashMap, HashMap<String, String> stringHashMap) {
        // The request body is ignored here; the string and integer maps are passed to the service
        // as they are.
        return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).wodetoudi(stringHashMap, integerHashMap);
    }

    @Override
    protected void dealDataRefresh(BaseResponse baseResponse) {
        ResumenSendListBean bean = (ResumenSendListBean) baseResponse;
        // Clearing the no-more-data flag first lets load-more run again after a refresh.
        refresh.setNoMoreData(false);
        if (bean != null && bean.data != null && bean.data != null && bean.data.list != null && bean.data.list != null
                && bean.data.list.size() > 0) {
            (searchlogicdatalist.getAdapter()).setNewData(bean.data.list);
            // An empty refresh empties the list only before any page has loaded; later empty
            // refreshes keep the rows already shown.
            isFirstLoad = false;
        } else if (isFirstLoad) {
            (searchlogicdatalist.getAdapter()).setNewData(new ArrayList<EmployZhaogongBean.DataBean.ListBean>());
        }
    }

    @Override
    protected void dealDataLoadMore(BaseResponse baseResponse) {
        ResumenSendListBean bean = (ResumenSendListBean) baseResponse;
        if (bean != null && bean.data != null && bean.data != null && bean.data.list != null && bean.data.list != null
                && bean.data.list.size() > 0) {
            (searchlogicdatalist.getAdapter()).addData(bean.data.list);
            isFirstLoad = false;
        } else {
            // A null or empty page means nothing further to fetch, so load-more is switched off
            // until the next refresh.
            refresh.setNoMoreData(true);
        }

    }

    @Override
    protected Class getCurrentClass() {
        return ResumenSendListBean.class;
    }

}
