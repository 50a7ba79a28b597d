/*
 * Runs a keyword search over LaowuSubList records and shows the results in a paged
 * CompanyLaowuFenbaoAdvVersion5 list. getStringParams and getIntegerParams build the query maps,
 * and getCall sends them through getSubPackSearchNew. Each reply is cast to LaowuSubList and then
 * either replaces the rows in dealDataRefresh or is appended in dealDataLoadMore. The search text
 * lives in the inherited mKeyWords; onMachineListener overwrites it before calling needRefresh, so
 * the next request carries the new term. getNewAapter also creates callPhoneLogic, which the phone
 * button and the adapter's row update both use.
 */
package com.meltatro.app.version_five.aty.search;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.SerchCommentFragment;
import com.meltatro.app.version_five.aty.adapter.CompanyLaowuFenbaoAdvVersion5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SubPackSearchFragment extends SerchCommentFragment<BaseResponse> {
    /**
     * Set only in getNewAapter, so the null check in onPhoneClicked ignores phone taps made before
     * that.
     */
    private CallPhoneLogic callPhoneLogic;

    @Override
    protected Class getCurrentClass() {
        // Must stay in step with the casts to LaowuSubList in dealDataLoadMore and
        // dealDataRefresh, or those casts fail.
        return LaowuSubList.class;
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        return ParamsUtils.getInstance().getParamsId(1);
    }

    @Override
    public HashMap<String, String> getStringParams() {
        HashMap<String, String> resultParmas = ParamsUtils.getInstance().getStringParamsId();
        // An empty or null keyword leaves "common" out, so the request is sent with the shared
        // string parameters alone.
        if (!TigerUtils.isEmpty(mKeyWords)) {
            resultParmas.put("common", mKeyWords);
        }
        return resultParmas;
    }

    @Override
    protected int getMabgColcor() {
        return getResources().getColor(R.color.color_f6f6f6_spe);
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        // getHistroyName gives the adapter its history key.
        CompanyLaowuFenbaoAdvVersion5 supplyAdapter = new CompanyLaowuFenbaoAdvVersion5(new ArrayList<LaowuSubList.DataBean.ListBean>(), getHistroyName());
        supplyAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoAdvVersion5.OnZhaoGongClickedListener() {
            @Override
            public void onClicked(LaowuSubList.DataBean.ListBean listBean) {
                // The details screen opens only when checkLogin returns true for the current
                // activity, and the row id is passed as "laowu_id".
                if (CheckRightUtils.checkLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), DetailsLaoWuFenBaoActivity.class);
                    intent.putExtra("laowu_id", listBean.id);
                    startActivity(intent);
                }
            }

            @Override
            public void onPhoneClicked(LaowuSubList.DataBean.ListBean listBean) {
                if (callPhoneLogic != null)
                    callPhoneLogic.preparedPhone560(listBean.isPhone, listBean.id, listBean.phone);
            }
        });
        // Built after the listener above, which reads the field only when a row is tapped, so taps
        // reach this instance. The overrides route calls back through the field into this same
        // object, and refreshAdapter updates one row's isPhone value by id in the adapter.
        callPhoneLogic = new CallPhoneLogic(getActivity(), getContext()) {
            @Override
            public void callPhone(String url) {
                callPhoneLogic.callPhoneLaowuFenbao(url);
            }

            @Override
            public void getPhonePoint(String moid) {
                callPhoneLogic.getLaowuPoint(moid);
            }

            @Override
            public void refreshAdapter(String id, String isPhone) {
                if (supplyAdapter != null)
                    supplyAdapter.updataItem(id, isPhone);
            }
        };
        return supplyAdapter;
    }


    @Override
    public Call<String> getCall(RequestBody requestBody, HashMap<String, Integer> hashMap, HashMap<String, String> map) {
        // The string map goes first and the integer map second, in the order getSubPackSearchNew
        // takes them.
        return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSubPackSearchNew(map, hashMap);
    }

    @Override
    protected void dealDataLoadMore(BaseResponse response) {
        LaowuSubList dataTemp = (LaowuSubList) response;
        // A null reply, missing data or an empty subList counts as the last page and stops further
        // paging.
        if (dataTemp != null && dataTemp.data != null && dataTemp.data.subList != null && dataTemp.data.subList.size() > 0) {
            searchlogicdatalist.getAdapter().addData(dataTemp.data.subList);
        } else {
            refresh.setNoMoreData(true);
        }
    }

    @Override
    protected void dealDataRefresh(BaseResponse response) {
        LaowuSubList supplyTotalEntity = (LaowuSubList) response;
        // Cleared before each refresh so that paging can resume after an earlier page set it.
        refresh.setNoMoreData(false);
        if (supplyTotalEntity != null && supplyTotalEntity.data != null && supplyTotalEntity.data.subList != null && supplyTotalEntity.data.subList.size() > 0) {
            List<LaowuSubList.DataBean.ListBean> result = supplyTotalEntity.data.subList;
            searchlogicdatalist.getAdapter().setNewData(result);
        } else {
            // An empty result still replaces the list, so rows from the previous search do not
            // stay on screen.
            searchlogicdatalist.getAdapter().setNewData(new ArrayList<LaowuSubList.DataBean.ListBean>());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + messageBean.messageType);
        // Any other message type is only logged.
        if (TextUtils.equals(messageBean.messageType, "refresh_search_result_detila_560")) {
            mKeyWords = messageBean.message;
            needRefresh();
        }
    }

    @Override
    public boolean getShowText() {
        return true;
    }

    public String getHistroyName() {
        return "FENBAO_SEARCH_HIST";
    }

}
