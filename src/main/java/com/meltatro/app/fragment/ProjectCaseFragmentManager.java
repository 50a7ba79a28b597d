/*
 * Loads one company's project cases into a refreshable list with the editable case adapter, using
 * the same request, parameters and page handling as the read-only fragment. Loading more is turned
 * off, so only refresh fills the list. The company id comes from the "appCompanyId" argument.
 */
package com.meltatro.app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.construct.adapter.ProjectCaseAdapter540_edit;
import com.meltatro.chat.hx.bean.ProjectCaseListBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ProjectCaseFragmentManager extends BaseFragment {

    /**
     * Public, so other classes can call refresh or reach the adapter after an edit.
     */
    public DataListLogicRequest dataListLogicRequest;
    private String appCompanyId;

    /**
     * Filled in by ProjectCaseFragmentManager_ViewBinding before initData passes these views on.
     */
    @BindView(R.id.recycler)
    protected RecyclerView recycler;
    @BindView(R.id.refresh)
    protected SmartRefreshLayout refresh;

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            appCompanyId = arguments.getString("appCompanyId");
        }
        PrintUtilsJava.pringtLog(" appCompanyId = argument--" + appCompanyId);
        dataListLogicRequest = new DataListLogicRequest(refresh, recycler, getActivity()) {

            @Override
            protected Class getCurrentClass() {
                return ProjectCaseListBean.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                return new ProjectCaseAdapter540_edit(R.layout.item_gcal_540_edit, new ArrayList<>());
            }

            @Override
            protected Call<String> getCall(RequestBody body, HashMap<String, Integer> integerParam, HashMap<String, String> stringParam) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysProjectCaseList(body);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse t) {
                ProjectCaseListBean bean = (ProjectCaseListBean) t;

                // A non-empty page is appended; otherwise the refresh layout is marked as having
                // no more data.
                if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().addData(bean.data.list);
                    isFirstLoad = false;
                } else {
                    refresh.setNoMoreData(true);
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse t) {
                ProjectCaseListBean bean = (ProjectCaseListBean) t;
                // The no-more-data flag is reset first so a new refresh starts clean; an empty
                // result clears the list.
                refresh.setNoMoreData(false);
                if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().setNewData(bean.data.list);
                    isFirstLoad = false;
                } else {
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                HashMap<String, Integer> hashMap = ParamsUtils.getInstance().getParamsId(1);
                try {
                    // A null or non-numeric appCompanyId makes parsing throw; the exception is
                    // swallowed and the key left out.
                    hashMap.put("appCompanyId", Integer.parseInt(appCompanyId));
                } catch (Exception e) {
                }

                return hashMap;
            }

            @Override
            protected HashMap<String, String> getStringParams() {
                return ParamsUtils.getInstance().getStringParamsId();
            }
        };
        // Set before the first refresh so only refresh fills the list.
        dataListLogicRequest.setLoadMore(false);
        dataListLogicRequest.refresh();
    }

    @Override
    protected int setLayout() {
        return R.layout.item_smart_refresh_1;
    }


}
