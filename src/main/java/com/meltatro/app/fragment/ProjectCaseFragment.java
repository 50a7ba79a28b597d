/*
 * Loads one company's project cases into a pull-to-refresh list by filling in the hooks of
 * DataListLogicRequest: response class, adapter, Retrofit call, and handling of refresh and
 * load-more pages. The company id comes from the "appCompanyId" argument and is sent as an integer
 * parameter alongside the shared id parameters. initData builds the request and starts the first
 * refresh. When the request calls closeLottie, an optional listener hears type 5.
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
import com.meltatro.chat.construct.adapter.ProjectCaseAdapter540;
import com.meltatro.chat.hx.bean.ProjectCaseListBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ProjectCaseFragment extends BaseFragment {

    private DataListLogicRequest dataListLogicRequest;
    private String appCompanyId;
    /**
     * Receives type 5 from closeLottie; null means nobody is told.
     */
    protected OnFirstRefreshBackListener firstRefreshBackListener;

    /**
     * Filled in by ProjectCaseFragment_ViewBinding; both views must be set before initData hands
     * them to DataListLogicRequest.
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
                return new ProjectCaseAdapter540(R.layout.item_gcal_540, new ArrayList<>());
            }

            @Override
            protected Call<String> getCall(RequestBody body, HashMap<String, Integer> integerParam, HashMap<String, String> stringParam) {
                // Only body is passed to the service; the two parameter maps are not used here.
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysProjectCaseList(body);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse t) {
                ProjectCaseListBean bean = (ProjectCaseListBean) t;

                // A non-empty page is appended. A null or empty page marks the list as having no
                // more data, which stops further load-more.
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
                // Cleared on every refresh so load-more works again after an earlier page ran out.
                refresh.setNoMoreData(false);
                if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().setNewData(bean.data.list);
                    isFirstLoad = false;
                } else {
                    // An empty or missing result replaces the old list with an empty one instead
                    // of keeping stale cases.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                // If appCompanyId is null or not numeric, parsing throws, the exception is
                // swallowed, and the key is simply left out; "42" becomes 42.
                HashMap<String, Integer> hashMap = ParamsUtils.getInstance().getParamsId(1);
                try {
                    hashMap.put("appCompanyId", Integer.parseInt(appCompanyId));
                } catch (Exception e) {
                }

                return hashMap;
            }

            @Override
            protected HashMap<String, String> getStringParams() {
                return ParamsUtils.getInstance().getStringParamsId();
            }

            @Override
            protected void closeLottie() {
                if (firstRefreshBackListener != null)
                    firstRefreshBackListener.onFirstRefreshBack(5);
            }
        };
        // Requests the first page right after setup.
        dataListLogicRequest.refresh();
    }

    /**
     * Must be set before closeLottie runs for the listener to hear it.
     */
    public void setOnFirstRefreshBackListener(OnFirstRefreshBackListener firstRefreshBackListener) {
        this.firstRefreshBackListener = firstRefreshBackListener;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_smart_refresh_1;
    }


    /**
     * Lets a host hear when the first refresh finishes; type tells the caller which source
     * reported.
     */
    public interface OnFirstRefreshBackListener {
        void onFirstRefreshBack(int type);
    }
}
