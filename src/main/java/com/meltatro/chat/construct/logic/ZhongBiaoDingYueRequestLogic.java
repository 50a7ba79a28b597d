/*
 * Drives a paged subscription list inside the fragment passed in as layout. initData builds a
 * ZhaoBiaoAdapter_1, wires its detail click to a details screen, creates the inner DingyueLogic on
 * the control's refresh layout and recycler view, and loads the first page. DingyueLogic merges
 * string and integer parameters into one JSON body and posts it to one of two endpoints.
 * layout.mStatus picks both that endpoint and the screen a click opens, and layout.timeSearch adds
 * a filter unless it is -1. refresh() only reloads once initData has created the inner logic.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.construct.adapter.ZhaoBiaoAdapter;
import com.meltatro.chat.construct.adapter.ZhaoBiaoAdapter_1;
import com.meltatro.chat.construct.control.DingyueZhaoBiaoControl;
import com.meltatro.chat.construct.fg.ZhaoBiaoDingyueFG;
import com.meltatro.chat.hx.bean.ZBZBListBean_1;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ZhongBiaoDingYueRequestLogic extends ZhaBiaoDingYueRequestLogic {

    /**
     * Shared with the inner DingyueLogic, whose getLayoutAdapter returns this instance, so it must
     * be created before that logic is built.
     */
    private ZhaoBiaoAdapter_1 enterPriseListAdapter;
    /**
     * Stays null until initData runs, which is why refresh() checks it before reloading.
     */
    private DingyueLogic zhaoBiaoListLogic;

    public ZhongBiaoDingYueRequestLogic(ZhaoBiaoDingyueFG layout, DingyueZhaoBiaoControl control) {
        super(layout, control);
    }

    @Override
    public void setRecyclerView() {

    }

    @Override
    protected void initData() {
        enterPriseListAdapter = new ZhaoBiaoAdapter_1(new ArrayList<>(), 1);
        // A click does nothing unless CheckRightUtils.checkLogin passes for the fragment's
        // context.
        enterPriseListAdapter.setOnItemDetailsClickedListener((item) -> {
            if (CheckRightUtils.checkLogin(layout.getContext())) {
                // When mStatus is 1, the details activity opens directly with id, unlock flag and
                // an optional tag name; any other status goes through
                // ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity, which receives no tag name.
                if (layout.mStatus == 1) {
                    Intent intent = new Intent(layout.getContext(), ZhaobiaoGongGaoDetailsActivityNew.class);
                    intent.putExtra("id", item.id);
                    intent.putExtra("isUnlocked", item.isUnlocked);
                    // tag_name is only put when the stage type name is non-empty, so the receiving
                    // screen finds the extra absent rather than empty.
                    if (!TextUtils.isEmpty(item.stageTypeName)) {
                        intent.putExtra("tag_name", item.stageTypeName);
                    }
                    layout.startActivity(intent);
                } else {
                    ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(layout.getContext(), item.id, item.isUnlocked);
                }
            }
        });
        // Built after the adapter because getLayoutAdapter hands enterPriseListAdapter to the base
        // list logic.
        zhaoBiaoListLogic = new DingyueLogic(control.smart_refresh, control.recyclerView, layout.getActivity());
        zhaoBiaoListLogic.refresh();
    }

    @Override
    public void refresh() {
        if (zhaoBiaoListLogic != null) {
            // Setting isFirstLoad before reloading means an empty result replaces the old rows
            // with an empty list in get_data_list_re instead of leaving stale rows on screen.
            zhaoBiaoListLogic.isFirstLoad = true;
            zhaoBiaoListLogic.refresh();
        }
    }


    /**
     * Inner rather than static so it can read layout.mStatus, layout.timeSearch and the outer
     * adapter field.
     */
    class DingyueLogic extends BaseRecyclerViewLogic<ZBZBListBean_1, ZhaoBiaoAdapter> {

        public DingyueLogic(SmartRefreshLayout reload, RecyclerView recyclerView, Context context) {
            super(reload, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return ZBZBListBean_1.class;
        }

        @Override
        public ZhaoBiaoAdapter getLayoutAdapter() {
            return enterPriseListAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> map_s, HashMap<String, Integer> map_i) {
            // String parameters go in first and integer ones second, so a key present in both maps
            // is sent with its integer value.
            HashMap<String, Object> params = new HashMap<>();
            params.putAll(map_s);
            params.putAll(map_i);
            RequestBody jsonRequetBody = ParamsUtils.getInstance().getJsonRequetBody(params);
            // The same body is posted either way; status 1 calls getDingyueZhaobiao and every
            // other status calls getDingyueZhongbiao.
            if (layout.mStatus == 1) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getDingyueZhaobiao(jsonRequetBody);
            } else {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getDingyueZhongbiao(jsonRequetBody);
            }
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(1);
            // A timeSearch of -1 sends no time filter; any other value, for example 7, is sent as
            // "timeSearch": 7.
            if (layout.timeSearch != -1) {
                intParams.put("timeSearch", layout.timeSearch);
            }
            return intParams;
        }

        @Override
        protected void get_data_list_re(ZBZBListBean_1 response, String result) {
            // On refresh a non-empty list replaces the rows; a null response, data or list, or an
            // empty list, clears the rows only when isFirstLoad is set and otherwise leaves them
            // untouched.
            if (response != null && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                getAdapter().setNewData(response.data.list);
            } else if (isFirstLoad) {
                getAdapter().setNewData(new ArrayList<>());
            }
        }

        @Override
        protected void get_data_list_more(ZBZBListBean_1 response, String result) {
            // On load-more a non-empty list is appended; any null or empty result marks the
            // refresh layout as having no more data, which stops further paging.
            if (response != null && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                getAdapter().addData(response.data.list);
            } else {
                smartRefreshLayout.setNoMoreData(true);
            }
        }
    }
}
