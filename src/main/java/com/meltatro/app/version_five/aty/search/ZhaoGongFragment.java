/*
 * Shows a searchable list of worker-hiring posts filtered by keyword and area. The area starts
 * from the user's stored address unless the host is SearchResultActivity. EventBus messages later
 * replace the area or keyword, or just reload after login. getNewAapter builds the adapter
 * together with a CallPhoneLogic: a row click either starts a phone request or opens
 * EmployDetailsActivity, both only after the login check, and the phone logic writes phone state
 * back into the adapter rows. Responses are cast to ZhaoGongNewBean. A refresh replaces the rows
 * and a load-more appends them.
 */
package com.meltatro.app.version_five.aty.search;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.employ.EmployDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.SearchResultActivity;
import com.meltatro.app.version_five.aty.SerchCommentFragment;
import com.meltatro.app.version_five.aty.adapter.GongChangZhaoAdapterNewVersion5;
import com.meltatro.app.version_five.aty.bean.ZhaoGongNewBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZhaoGongFragment extends SerchCommentFragment {


    String area;

    @Override
    protected void initView() {

        super.initView();
        // Under SearchResultActivity the area stays unset, so getStringParams sends no area
        // filter.
        if (getActivity() != null && !(getActivity() instanceof SearchResultActivity)) {
            area = AppManager.getInstance().getUserInfo().phoneAddresUser;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean myBean) {
        // A messageType "3" (checked on type) replaces the area only when the message is
        // non-empty, but it reloads either way. The keyword message overwrites mKeyWords as given,
        // and a login message only reloads.
        if (TextUtils.equals(myBean.type, "3")) {
            if (!TextUtils.isEmpty(myBean.message)) {
                area = myBean.message;
            }
            needRefresh();
        } else if (TextUtils.equals(myBean.messageType, "refresh_search_result_detila_560")) {
            mKeyWords = myBean.message;
            needRefresh();
        } else if (TextUtils.equals(myBean.messageType, "login_success_for_user_005")) {
            needRefresh();
        }
    }


    @Override
    protected Class getCurrentClass() {
        return ZhaoGongNewBean.class;
    }


    @Override
    protected int getMabgColcor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        return ParamsUtils.getInstance().getParamsId(1);
    }

    @Override
    public HashMap<String, String> getStringParams() {
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();

        if(!TigerUtils.isEmpty(mKeyWords)){
            params.put("common", mKeyWords);
        }

        // "全国" is treated like no area and is left out of the request.
        if (!TextUtils.isEmpty(area) && !TextUtils.equals(area, "全国")) {
            params.put("area", area);
        }

        return params;
    }

    @Override
    public boolean getShowText() {
        return true;
    }

    public String getHistoryName() {
        return "employ_name";
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        // The adapter gets the "employ_name" history key; clicks do nothing unless
        // CheckRightUtils.checkLogin passes.
        GongChangZhaoAdapterNewVersion5 zhaobiaoAdapter = new GongChangZhaoAdapterNewVersion5(R.layout.item_zhao_huo_employ_layout_view_new_version5, new ArrayList<>(), getHistoryName());
        zhaobiaoAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapterNewVersion5.OnMachineClickedLisenter() {
            @Override
            public void toDetails(EmployZhaogongBean.DataBean.ListBean item, int type) {
                PrintUtilsJava.pringtLog("preparedPhone560------------------toDetails---");
                if (CheckRightUtils.checkLogin(getKtContext())) {

                    // Type 2 starts the phone flow with the row's isPhone, id and phone; any other
                    // type opens the details screen, passing the row id as the "id" extra.
                    if (type == 2) {
                        if (callPhoneLogic != null) {
                            PrintUtilsJava.pringtLog("preparedPhone560---------------------");
                            ZhaoGongFragment.this.preparedPhone560(item.isPhone, item.id, item.phone);
                        }
                    } else {
                        Intent intent = new Intent(getKtContext(), EmployDetailsActivity.class);
                        intent.putExtra("id", item.id);
                        startActivity(intent);
                    }

                }
            }
        });
        // Created in the same call as the adapter; callPhone and getPhonePoint forward to the
        // employ variants on this same instance, and refreshAdapter updates the matching row's
        // phone state.
        callPhoneLogic = new CallPhoneLogic(getActivity(), getContext()) {

            @Override
            public void callPhone(String value) {
                callPhoneLogic.callPhoneEmploy(value);
            }

            @Override
            public void getPhonePoint(String value) {
                callPhoneLogic.getPhonePointEmploy(value);
            }

            @Override
            public void refreshAdapter(String value, String isPone) {
                if (zhaobiaoAdapter != null) {
                    zhaobiaoAdapter.refreshPhone(value, isPone);
                }
            }


            @Override
            protected boolean isDialog() {
                // Returns true and shows the personal identification dialog when the user has
                // neither personal nor company identification; otherwise false.
                if (!TigerIdentiyDialogUtils.isUserIdentifyOrCompanyIdentify()) {

                    TigerIdentiyDialogUtils.showPersonIdentify(ZhaoGongFragment.this.mContext);
                    return true;
                }
                return false;
            }

        };
        return zhaobiaoAdapter;
    }

    @Override
    public Call<String> getCall(RequestBody body, HashMap paramsId, HashMap getStringParams) {
        // Only the body is sent; the parameter maps are not read.
        return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).zhongGongListVersion5(body);

    }

    @Override
    protected void dealDataLoadMore(BaseResponse body) {
        ZhaoGongNewBean mNewsList = (ZhaoGongNewBean) body;
        // A null or empty page sets the end-of-list flag instead of appending.
        boolean isOk = mNewsList != null && mNewsList.data != null && mNewsList.data.list != null
                && mNewsList.data.list != null && mNewsList.data.list.size() > 0;
        if (isOk) {
            searchlogicdatalist.getAdapter().addData(mNewsList.data.list);
            isFirstLoad = false;
        } else {
            //显示加载到底的提示
            refresh.setNoMoreData(true);
        }
    }


    private CallPhoneLogic callPhoneLogic;

    @Override
    protected void callPhone(String value) {
        callPhoneEmploy(value);
    }

    @Override
    protected void dealDataRefresh(BaseResponse body) {

        ZhaoGongNewBean mNewsList = (ZhaoGongNewBean) body;

        // Clears the end-of-list flag so load-more can resume; an empty result clears the list
        // only before the first successful load.
        refresh.setNoMoreData(false);

        boolean isOk = mNewsList != null && mNewsList.data != null && mNewsList.data.list != null
                && mNewsList.data.list != null && mNewsList.data.list.size() > 0;
        if (isOk) {
            searchlogicdatalist.getAdapter().setNewData(mNewsList.data.list);
            isFirstLoad = false;
        } else {
            if (isFirstLoad) {
                searchlogicdatalist.getAdapter().setNewData(new ArrayList<>());
            }
        }
    }
}
