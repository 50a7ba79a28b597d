/*
 * Resume search list on top of SerchCommentFragment, filling a WorkTeamAdapterNewAdv from
 * EmployWorkBean pages sent by resumeListVersion5. The keyword comes over EventBus in
 * onMachineListener, is stored in mKeyWords and is added as "common" by getStringParams on the
 * next refresh. Refresh replaces the rows and load-more appends them, with isFirstLoad and the
 * no-more-data flag deciding what an empty page does. Tapping a row opens the resume detail screen
 * once login passes.
 */
package com.meltatro.app.version_five.aty.search;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.WorkTeamAdapterNewAdv;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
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
 * 人才招聘
 */
public class ResumeFragment extends SerchCommentFragment<BaseResponse> {
    private CallPhoneLogic callPhoneLogic;

    /**
     * 是否需要注册eventbus
     */
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);

        return paramsId;

    }

    @Override
    protected int getMabgColcor() {
        return getResources().getColor(R.color.color_f6f6f6_spe);
    }

    @Override
    public HashMap<String, String> getStringParams() {
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        // The "common" entry is added only for a non-empty keyword, so a null or empty one sends
        // the base parameters alone.
        if (!TigerUtils.isEmpty(mKeyWords)) {
            paramsId.put("common", mKeyWords);
        }

        return paramsId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + bean.messageType);
        // Only the message type posted by SearchActivityVersion5 for new_search 1 is acted on; its
        // text becomes mKeyWords before needRefresh is called.
        if (TextUtils.equals(bean.messageType, "refresh_search_result_detila_560")) {
            mKeyWords = bean.message;
            needRefresh();
        }
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        WorkTeamAdapterNewAdv workTeamAdapter = new WorkTeamAdapterNewAdv(new ArrayList<EmployWorkBean.DataBean.ListBean>());

        workTeamAdapter.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
            @Override
            public void onWorkClicked(EmployWorkBean.DataBean.ListBean bean) {

                // When login passes, the detail screen gets the row's userId as "tearItem_ID" and
                // its own id as "work_id".
                if (CheckRightUtils.checkLogin(getKtContext())) {
                    Intent intent = new Intent(getKtContext(), EmployZhoaHuoResumeDetailsActivity.class);
                    intent.putExtra("tearItem_ID", bean.userId);
                    intent.putExtra("work_id", bean.id);
                    startActivity(intent);
                }


            }
        });
        return workTeamAdapter;
    }

    @Override
    public Call<String> getCall(RequestBody body, HashMap<String, Integer> integerHashMap, HashMap<String, String> stringHashMap) {
        // Only the body is used; the two maps given here are not passed on.
        return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).resumeListVersion5(body);
    }

    @Override
    protected void dealDataLoadMore(BaseResponse baseBean) {
        EmployWorkBean bean = (EmployWorkBean) baseBean;
        // A null response, null data or an empty list turns load-more off; otherwise the page is
        // appended.
        if (bean != null && bean.data != null && bean.data.list != null && bean.data.list != null
                && bean.data.list.size() > 0) {
            (searchlogicdatalist.getAdapter()).addData(bean.data.list);
            isFirstLoad = false;
        } else {
            refresh.setNoMoreData(true);
        }
    }

    @Override
    protected void dealDataRefresh(BaseResponse baseBean) {
        EmployWorkBean bean = (EmployWorkBean) baseBean;
        // Reset first so load-more works again after a refresh that follows an exhausted list.
        refresh.setNoMoreData(false);
        if (bean != null && bean.data != null && bean.data.list != null && bean.data.list != null
                && bean.data.list.size() > 0) {
            (searchlogicdatalist.getAdapter()).setNewData(bean.data.list);
            // With no rows, the list is emptied only while isFirstLoad still holds; once a page
            // has loaded, an empty refresh keeps the old rows.
            isFirstLoad = false;
        } else if (isFirstLoad) {
            (searchlogicdatalist.getAdapter()).setNewData(new ArrayList<EmployWorkBean.DataBean.ListBean>());
        }
    }

    protected Class getCurrentClass() {
        // The casts in both data handlers expect this type, so they must change together.
        return EmployWorkBean.class;
    }

    public String getHistoryName() {
        return "employ_name";
    }

    @Override
    public boolean getShowText() {
        return true;
    }
}
