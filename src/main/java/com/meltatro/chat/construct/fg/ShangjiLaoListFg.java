/*
 * Shows a paged, pull-to-refresh list of LaowuSubList entries fetched with getFenbaoSub and
 * filtered by mDay, which is sent as timeSearch. initData builds the empty adapter and wires its
 * item and phone taps, both gated by CheckRightUtils.checkLogin. It then creates a CallPhoneLogic
 * whose hooks route back into its own helpers and write revealed numbers into the adapter. Finally
 * it starts the inner LaowuListRecyclerLogic, which supplies request parameters and the call, and
 * feeds results into that same shared adapter. mDay is kept across fragment recreation through the
 * saved-state bundle.
 */
package com.meltatro.chat.construct.fg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.CompanyLaowuFenbaoAdv;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ShangjiLaoListFg extends BaseFragment {

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    private CallPhoneLogic callPhoneLogic;
    private CompanyLaowuFenbaoAdv zhaoBiaoAdapter;
    /**
     * Sent as timeSearch with every page request; stays 1 when the no-argument constructor is used
     * and no saved state exists.
     */
    private int mDay = 1;
    public ShangjiLaoListFg() {
    }

    public ShangjiLaoListFg(int day) {
        mDay = day;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On recreation the fragment comes back through the no-argument constructor, so the
            // value written in onSaveInstanceState is read back here, with the current mDay as
            // fallback if the key is absent.
            mDay = savedInstanceState.getInt("day", mDay);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("day", mDay);
    }



    @Override
    protected int setLayout() {
        return R.layout.fragment_constuct_laowu_list_layout;
    }

    @Override
    protected void initData() {
        List<LaowuSubList.DataBean.ListBean> listBeans = new ArrayList<>();
        // The adapter must exist before LaowuListRecyclerLogic is created at the end of this
        // method, because getLayoutAdapter hands this same instance to it; it starts empty and is
        // filled by refresh results.
        zhaoBiaoAdapter = new CompanyLaowuFenbaoAdv(listBeans);
        zhaoBiaoAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoAdv.OnZhaoGongClickedListener() {
            @Override
            public void onClicked(LaowuSubList.DataBean.ListBean data) {
                if (CheckRightUtils.checkLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), DetailsLaoWuFenBaoActivity.class);
                    intent.putExtra("laowu_id", data.id);
                    startActivity(intent);
                }
            }

            @Override
            public void onPhoneClicked(LaowuSubList.DataBean.ListBean listBean) {
                if (CheckRightUtils.checkLogin(getActivity())) {
                    // callPhoneLogic is assigned only after this listener is registered, so a tap
                    // before that, or without login, does nothing.
                    if (callPhoneLogic != null) {
                        callPhoneLogic.preparedPhone(listBean.isPhone, listBean.id, listBean.phone);
                        return;
                    }
                }
            }
        });
        // The overridden hooks are called by CallPhoneLogic and delegate back into its own
        // helpers; refreshAdapter writes the revealed phone into the row whose id matches.
        callPhoneLogic = new CallPhoneLogic(getActivity(), getContext()) {

            @Override
            public void callPhone(String phone) {
                callPhoneLogic.callPhoneLaowuFenbao(phone);
            }

            @Override
            public void getPhonePoint(String id) {
                callPhoneLogic.getLaowuPoint(id);
            }

            @Override
            public void refreshAdapter(String id, String phone) {
                if (zhaoBiaoAdapter != null) {
                    zhaoBiaoAdapter.updataItem(id, phone);
                }
            }
        };
        // Starts the first page load; the logic instance is not stored in a field.
        new LaowuListRecyclerLogic(smart_refresh, recyclerView, getActivity()).refresh();
    }


    /**
     * Non-static inner class, so it reads zhaoBiaoAdapter and mDay from the fragment each time a
     * request is built.
     */
    class LaowuListRecyclerLogic extends BaseRecyclerViewLogic<LaowuSubList, CompanyLaowuFenbaoAdv> {


        public LaowuListRecyclerLogic(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, Context context) {
            super(refreshLayout, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return LaowuSubList.class;
        }

        @Override
        public CompanyLaowuFenbaoAdv getLayoutAdapter() {
            return zhaoBiaoAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> stringHashMap, HashMap<String, Integer> integerHashMap) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.putAll(stringHashMap);
            paramsMap.putAll(integerHashMap);
            RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(paramsMap);
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getFenbaoSub(requestBody);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
            // For example, a fragment built with new ShangjiLaoListFg(7) sends timeSearch 7
            // alongside the entries from getParamsId(1).
            paramsId.put("timeSearch", mDay);
            return paramsId;
        }

        @Override
        protected void get_data_list_re(LaowuSubList baseResponse, String all) {
            // A non-empty list replaces the adapter contents; a null or empty response clears the
            // list only while isFirstLoad is set, so on later refreshes the previous rows stay
            // visible.
            if (baseResponse != null && baseResponse.data != null && baseResponse.data.list != null && baseResponse.data.list.size() > 0) {
                getAdapter().setNewData(baseResponse.data.list);

            } else {
                if (isFirstLoad) {
                    getAdapter().setNewData(new ArrayList<>());
                }
            }
        }

        @Override
        protected void get_data_list_more(LaowuSubList baseResponse, String all_more) {

            // A non-empty page is appended; a null or empty page marks the refresh layout as
            // having no more data, which stops further load-more.
            if (baseResponse != null && baseResponse.data != null && baseResponse.data.list != null && baseResponse.data.list.size() > 0) {
                getAdapter().addData(baseResponse.data.list);
            } else {
                smartRefreshLayout.setNoMoreData(true);
            }
        }
    }
}
