/*
 * Machinery search-result list on top of SerchCommentFragment: it supplies the request maps, the
 * adapter, the Retrofit call and the handlers that put each MachineBean page into the list. The
 * keyword arrives over EventBus in onMachineListener and is stored in the inherited mKeyWords, and
 * getStringParams then sends it as "common". Phone taps go through CallPhoneLogic, whose
 * refreshAdapter callback hands the revealed number back to the adapter row.
 */
package com.meltatro.app.version_five.aty.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.SerchCommentFragment;
import com.meltatro.app.version_five.aty.adapter.MachineAdapterNewVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 机械
 */
public class MachineFragment extends SerchCommentFragment<BaseResponse> {

    /**
     * Assigned in getNewAapter just after the click listener is attached; the listener reads it
     * only when tapped, by which time it is set.
     */
    private CallPhoneLogic callPhoneLogic;
    /**
     * 是否需要注册eventbus
     */
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        return ParamsUtils.getInstance().getParamsId(1);
    }

    @Override
    public HashMap<String, String> getStringParams() {
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        // An empty or null keyword leaves the map without a "common" entry.
        if (!TigerUtils.isEmpty(mKeyWords)) {
            paramsId.put("common", mKeyWords);
        }
        return paramsId;
    }

    @Override
    protected int getMabgColcor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        MachineAdapterNewVersion5 machineAdapter = new MachineAdapterNewVersion5(new ArrayList<>(), getHistoryName());
        machineAdapter.setOnPurchaseClickedLisenter(new MachineAdapterNewVersion5.OnMachineClickedLisenter() {
            @Override
            public void toDetails(MachineBeanList item, int postion) {
                if (CheckRightUtils.checkLogin(getActivity())) {
                    // Only position 2 is handled: for a logged-in user it asks CallPhoneLogic to
                    // prepare a call with the row's isPhone flag, id and number, and any other
                    // position does nothing here.
                    if (postion == 2) {
                        if (callPhoneLogic != null) {
                            callPhoneLogic.preparedPhone560(item.isPhone, item.id, item.phone);
                        }
                    }
                }
            }
        });
        callPhoneLogic = new CallPhoneLogic(getActivity(), getContext()) {
            @Override
            public void callPhone(String phoneNumber) {
                // These overrides call back into the same object through the field, which already
                // holds it when a call is prepared.
                callPhoneLogic.callPhoneMachine(phoneNumber);
            }

            @Override
            public void getPhonePoint(String id) {
                callPhoneLogic.getMachinePhonePoint(id);
            }

            @Override
            public void refreshAdapter(String goodId, String phoneNumber) {
                if (machineAdapter != null) {
                    machineAdapter.updataItem(goodId, phoneNumber);
                }

            }
        };


        return machineAdapter;
    }

    @Override
    public Call<String> getCall(RequestBody body, HashMap<String, Integer> integerHashMap, HashMap<String, String> stringHashMap) {
        return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).jixieListVersion5(body);
    }

    @Override
    protected void dealDataLoadMore(BaseResponse baseBean) {
        MachineBean machineBean = (MachineBean) baseBean;
        // A null response, null data or an empty list turns load-more off; a non-empty page is
        // appended after the rows already shown.
        if (machineBean != null && machineBean.data != null && machineBean.data.list != null
                && machineBean.data.list.size() > 0) {
            searchlogicdatalist.getAdapter().addData(machineBean.data.list);
            isFirstLoad = false;
        } else {
            refresh.setNoMoreData(true);
        }
    }

    @Override
    protected void dealDataRefresh(BaseResponse baseBean) {
        MachineBean machineBean = (MachineBean) baseBean;
        // Clearing the no-more-data flag first lets load-more run again after a refresh, even if
        // an earlier page had ended it.
        refresh.setNoMoreData(false);
        if (machineBean != null && machineBean.data != null && machineBean.data.list != null
                && machineBean.data.list.size() > 0) {
            searchlogicdatalist.getAdapter().setNewData(machineBean.data.list);
            isFirstLoad = false;
        } else if (isFirstLoad) {
            searchlogicdatalist.getAdapter().setNewData(new ArrayList<MachineBeanList>());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + bean.messageType);
        // Only the keyword message posted by SearchActivityVersion5 counts; its text replaces
        // mKeyWords before needRefresh, so getStringParams sees the new keyword.
        if (TextUtils.equals(bean.messageType, "refresh_search_result_detila_560")) {
            mKeyWords = bean.message;
            needRefresh();
        }
    }

    protected Class getCurrentClass() {
        // The casts in dealDataRefresh and dealDataLoadMore expect responses of this type, so they
        // must change together.
        return MachineBean.class;
    }

    public String getHistoryName() {
        return "MACHINE_HIST_NAME_VERSON";
    }

    @Override
    public boolean getShowText() {
        return true;
    }
}
