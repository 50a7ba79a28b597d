/*
 * Shows one of two paged collection lists, chosen by the zhaobiao argument: 1 selects
 * ZhaoBiaoAdapterNewFive and request type 7, any other value selects ZhongbiaoAdapterNewFive and
 * type 8. initView reads the argument, then builds a DataListLogicRequest whose overrides supply
 * the response class, adapter, call, parameters and result handling, and starts the first refresh.
 * Each response item is rewritten so both list kinds fill the same createTime, and for the second
 * kind itemName, before reaching the adapter. Matching event bus messages trigger a new refresh.
 */
package com.meltatro.chat.construct.fg;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoAdapterNewFive;
import com.meltatro.app.adapter.ZhongbiaoAdapterNewFive;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.bean.ZhaoZhongBiaoListBeanNew;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class UserCollectionZZBFragment extends BaseFragment {

    /**
     * Stays 0 unless the arguments carry zhaobiao, and only the value 1 selects the first list
     * kind.
     */
    private int zhaobiao = 0;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private BaseQuickAdapter enterPriseListAdapter;
    private DataListLogicRequest dataListLogicRequest;

    @Override
    protected int setLayout() {
        return R.layout.fragment_jd_project_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // Read before the request logic is built, since the adapter, parameters and field mapping
        // all branch on it.
        if (bundle != null) zhaobiao = bundle.getInt("zhaobiao", 0);
        dataListLogicRequest = new DataListLogicRequest(refreshLayout, recycler, getActivity()) {

            @Override
            protected Class getCurrentClass() {
                return ZhaoZhongBiaoListBeanNew.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                // The adapter chosen here is also kept in enterPriseListAdapter.
                if (zhaobiao == 1) {
                    enterPriseListAdapter = new ZhaoBiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, new ArrayList<>(), "");
                } else {
                    enterPriseListAdapter = new ZhongbiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, new ArrayList<>(), "1111");
                }
                return enterPriseListAdapter;
            }

            @Override
            protected Call<String> getCall(RequestBody requestBody, HashMap<String, Integer> paramsIn, HashMap<String, String> paramsStr) {
                // The request is built from the string and integer maps, which carry type 7 or 8
                // from getIntegerParams.
                return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCollectionMachine(paramsStr, paramsIn);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse baseResponse) {
                // Items are changed in place before being appended: for zhaobiao 1, createTime
                // takes announcementRelTime; otherwise itemName takes projectName and createTime
                // takes publicityTime. A null or empty page appends nothing and leaves isFirstLoad
                // unchanged.
                ZhaoZhongBiaoListBeanNew baseResponses = (ZhaoZhongBiaoListBeanNew) baseResponse;
                if (baseResponses != null && baseResponses.data != null && baseResponses.data != null && baseResponses.data.size() > 0) {
                    for (ZBZBListBean.DataBean.ListBean.ListListBean listBean : baseResponses.data) {
                        if (zhaobiao == 1) {
                            listBean.createTime = listBean.announcementRelTime;
                        } else {
                            listBean.itemName = listBean.projectName;
                            listBean.createTime = listBean.publicityTime;
                        }
                    }
                    dataListLogicRequest.getAdapter().addData(baseResponses.data);
                    isFirstLoad = false;
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse baseResponse) {
                ZhaoZhongBiaoListBeanNew baseResponses = (ZhaoZhongBiaoListBeanNew) baseResponse;
                // Called before the response is checked, so it also runs for null or empty
                // results.
                dataListLogicRequest.setLoadDate(true);
                if (baseResponses != null && baseResponses.data != null && baseResponses.data != null && baseResponses.data.size() > 0) {
                    for (ZBZBListBean.DataBean.ListBean.ListListBean listBean : baseResponses.data) {
                        if (zhaobiao == 1) {
                            listBean.createTime = listBean.announcementRelTime;
                        } else {
                            listBean.itemName = listBean.projectName;
                            listBean.createTime = listBean.publicityTime;
                        }
                    }
                    dataListLogicRequest.getAdapter().setNewData(baseResponses.data);
                    isFirstLoad = false;
                } else {
                    // A null or empty refresh always clears the list, while load-more leaves
                    // existing rows in place.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList<>());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                // For example, zhaobiao 1 yields type 7 plus the entries from getParamsId(1); any
                // other value yields type 8.
                HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
                try {
                    if (zhaobiao == 1) {
                        params.put("type", 7);
                    } else {
                        params.put("type", 8);
                    }
                } catch (Exception e) {

                }
                return params;
            }

            @Override
            protected HashMap<String, String> getStringParams() {
                return ParamsUtils.getInstance().getStringParamsId();
            }
        };
        // The first request is sent right after setup, during initView.
        dataListLogicRequest.refresh();
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + messageBean.messageType);
        // The first message type refreshes only an instance with zhaobiao 1; the second refreshes
        // any instance, whichever list kind it shows.
        if (TextUtils.equals(messageBean.messageType, "refresh_zhaobiao_version_list_5") && zhaobiao == 1) {
            refreshLayout.autoRefresh();
        } else if (TextUtils.equals(messageBean.messageType, "refresh_zhongbiao_version_list_005")) {
            refreshLayout.autoRefresh();
        }


    }
}
