/*
 * Lists projects linking one enterprise with another, choosing the kind of link from the
 * "zhaobiao" argument. With zhaobiao equal to 1 it loads cooperation projects, sending
 * cooperateEnId; any other value calls getJDUIZZBiaoProject and sends competingEnId. An anonymous
 * DataListLogicRequest supplies the adapter, call, parameters and result handling, and it is
 * started once initView has read the arguments. Each page of results is rewritten so that itemName
 * and createTime carry the project name and publicity time before the adapter receives it.
 */
package com.meltatro.app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhongbiaoAdapterNewFive;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.version_five.aty.bean.ZhaoZhongBiaoListBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class JduiProjectFragment extends BaseFragment {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private DataListLogicRequest dataListLogicRequest;

    /**
     * Set inside getNewAapter, so it stays null until the request object asks for an adapter.
     */
    private ZhongbiaoAdapterNewFive enterPriseListAdapter;
    private String enterprise_id, competingenid;
    /**
     * Defaults to 1 when there are no arguments or the key is missing.
     */
    private int zhaobiao = 1;

    @Override
    protected void initView() {
        super.initView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            zhaobiao = arguments.getInt("zhaobiao", 1);
            enterprise_id = arguments.getString("enterprise_id");
            competingenid = arguments.getString("competingenid");
        }
        dataListLogicRequest = new DataListLogicRequest(refreshLayout, recycler, getActivity()) {
            @Override
            public String getEmptyText() {
                // The empty-state text follows the same switch as the request, so cooperation and
                // other project lists show different messages.
                return zhaobiao == 1 ? "没有合作项目" : "没有相关联项目";
            }

            @Override
            protected Class getCurrentClass() {
                return ZhaoZhongBiaoListBean.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                enterPriseListAdapter = new ZhongbiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, new ArrayList(), "1111");
                return enterPriseListAdapter;
            }

            @Override
            protected Call<String> getCall(RequestBody requestBody, HashMap<String, Integer> integerParams, HashMap<String, String> stringParams) {
                return zhaobiao == 1 ? HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCooperZZBiaoProject(requestBody) :
                        HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getJDUIZZBiaoProject(requestBody);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse result) {
                final ZhaoZhongBiaoListBean b = (ZhaoZhongBiaoListBean) result;
                if (b != null && b.data != null && b.data.list != null && b.data.list.size() > 0) {
                    // The adapter reads itemName and createTime, so each item gets its project
                    // name and publicity time copied into those fields before it is added.
                    for (ZBZBListBean.DataBean.ListBean.ListListBean listBean : b.data.list) {
                        listBean.itemName = listBean.projectName;
                        listBean.createTime = listBean.publicityTime;
                    }
                    dataListLogicRequest.getAdapter().addData(b.data.list);
                    // isFirstLoad is cleared only when a non-empty page arrives; an empty
                    // load-more page changes nothing.
                    isFirstLoad = false;
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse result) {
                final ZhaoZhongBiaoListBean b = (ZhaoZhongBiaoListBean) result;
                // setLoadDate(true) is called even when the refresh result is empty.
                dataListLogicRequest.setLoadDate(true);

                if (b != null && b.data != null && b.data.list != null && b.data.list.size() > 0) {
                    for (ZBZBListBean.DataBean.ListBean.ListListBean listBean : b.data.list) {
                        listBean.itemName = listBean.projectName;
                        listBean.createTime = listBean.publicityTime;
                    }
                    dataListLogicRequest.getAdapter().setNewData(b.data.list);
                    isFirstLoad = false;
                } else {
                    // An empty or missing refresh result clears the adapter instead of keeping the
                    // old rows.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                HashMap<String, Integer> integerHashMap = ParamsUtils.getInstance().getParamsId(1);
                try {
                    // A null or non-numeric enterprise_id makes parseInt throw, and the key is
                    // then left out of the request; "abc", for example, sends no enterpriseId.
                    integerHashMap.put("enterpriseId", Integer.parseInt(enterprise_id));
                } catch (Exception e) {

                }
                try {
                    // The same ID goes under a different key for each mode; if it cannot be
                    // parsed, neither key is sent.
                    if (zhaobiao == 1) {
                        integerHashMap.put("cooperateEnId", Integer.parseInt(competingenid));
                    } else {
                        integerHashMap.put("competingEnId", Integer.parseInt(competingenid));
                    }
                } catch (Exception e) {

                }

                return integerHashMap;
            }

            @Override
            protected HashMap<String, String> getStringParams() {
                return ParamsUtils.getInstance().getStringParamsId();
            }

            @Override
            public int getEmptyImage() {
                return R.mipmap.shop_qsy_img_560;
            }
        };
        // Runs last, so the argument fields are already set when the request reads them.
        dataListLogicRequest.refresh();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_jd_project_fragment;
    }

}
