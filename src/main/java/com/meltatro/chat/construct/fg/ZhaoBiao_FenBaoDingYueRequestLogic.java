/*
 * Loads a paged list of `ZhaoZhongBiaoListBean` items into the recycler view of a
 * `ZhaoBiao_FenBaoDingyueFG` fragment. `initData` builds three things in order: a phone-call
 * helper, the list adapter with its item and phone click handlers, and an inner `DingyueLogic`
 * that shares that adapter and starts the first load. `DingyueLogic` overrides hooks of
 * `BaseRecyclerViewLogic`: it merges string and int parameters into a JSON request body, adds the
 * fragment's `timeSearch` filter when it is set, and replaces or appends rows from each response.
 * `refresh()` lets the fragment reload from the start after its filter changes.
 */
package com.meltatro.chat.construct.fg;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.version_five.aty.adapter.CompanyLaowuFenbaoAdvVersion510;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.bean.ZhaoZhongBiaoListBean;
import com.meltatro.chat.construct.control.DingyueZhaoBiaoControl;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ZhaoBiao_FenBaoDingYueRequestLogic extends ILogic<ZhaoBiao_FenBaoDingyueFG, DingyueZhaoBiaoControl> {
    private CompanyLaowuFenbaoAdvVersion510 enterPriseListAdapter;
    private DingyueLogic fenBaoListLogic;
    private CallPhoneLogic callPhoneLogic;
    public ZhaoBiao_FenBaoDingYueRequestLogic(ZhaoBiao_FenBaoDingyueFG layout, DingyueZhaoBiaoControl control) {
        super(layout, control);
    }

    @Override
    protected void initData() {
        // The field is assigned only after this object is built, so the callbacks can refer to it;
        // they run later, once the field is set. `refreshAdapter` null-checks because it may fire
        // before or after the adapter is created.
        callPhoneLogic = new CallPhoneLogic(layout.getActivity(), layout.getContext()) {
            @Override
            public void callPhone(String uid) {
                callPhoneLogic.callPhoneLaowuFenbao(uid);
            }

            @Override
            public void getPhonePoint(String uid) {
                callPhoneLogic.getLaowuPoint(uid);
            }

            @Override
            public void refreshAdapter(String newValue, String uid) {
                if (enterPriseListAdapter != null) {
                    enterPriseListAdapter.updataItem(newValue, uid);
                }
            }
        };
        // The adapter starts with an empty list; rows arrive only through `get_data_list_re` and
        // `get_data_list_more`.
        enterPriseListAdapter = new CompanyLaowuFenbaoAdvVersion510(new ArrayList<>(), "fenbao_list_list_user_main");
        enterPriseListAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoAdvVersion510.OnZhaoGongClickedListener() {
            @Override
            public void onClicked(ZhaoZhongBiaoListBean.DataBean.ListBean bean) {
                // The details screen opens only when `checkLogin` returns true; the row's `id`
                // travels as the `laowu_id` extra.
                if (CheckRightUtils.checkLogin(layout.getContext())) {
                    Intent intent = new Intent(layout.getContext(), DetailsLaoWuFenBaoActivity.class);
                    intent.putExtra("laowu_id", bean.id);
                    layout.startActivity(intent);
                }
            }

            @Override
            public void onPhoneClicked(ZhaoZhongBiaoListBean.DataBean.ListBean bean) {
                // Both login and a built `callPhoneLogic` are required; the row's `isPhone` flag,
                // `id` and `phone` are handed over unchanged.
                if (CheckRightUtils.checkLogin(layout.getContext()) && callPhoneLogic != null) {
                    callPhoneLogic.preparedPhone(bean.isPhone, bean.id, bean.phone);
                }
            }
        });
        // This must come after the adapter is created, because `getLayoutAdapter` returns the
        // `enterPriseListAdapter` field; the immediate `refresh()` performs the first load.
        fenBaoListLogic = new DingyueLogic(control.smart_refresh, control.recyclerView, layout.getActivity());
        fenBaoListLogic.refresh();
    }

    public void setRecyclerView() {

    }

    /**
     * Does nothing before `initData` has run. Setting `isFirstLoad` makes an empty response clear
     * the old rows rather than leave them, which is needed when a new time filter matches nothing.
     */
    public void refresh() {
        if (fenBaoListLogic != null) {
            fenBaoListLogic.isFirstLoad = true;
            fenBaoListLogic.refresh();
        }
    }

    /**
     * A non-static inner class, so its hooks can read the outer adapter, `layout.timeSearch` and
     * `control.smart_refresh` directly.
     */
    class DingyueLogic extends BaseRecyclerViewLogic<ZhaoZhongBiaoListBean, CompanyLaowuFenbaoAdvVersion510> {

        public DingyueLogic(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, Context context) {
            super(refreshLayout, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return ZhaoZhongBiaoListBean.class;
        }

        @Override
        public CompanyLaowuFenbaoAdvVersion510 getLayoutAdapter() {
            return enterPriseListAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> stringHashMap, HashMap<String, Integer> IntParams) {
            // The int map is merged after the string map, so if both hold the same key the int
            // value wins in the request body.
            HashMap<String, Object> params = new HashMap<>();
            params.putAll(stringHashMap);
            params.putAll(IntParams);
            RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(params);
            ApiBodService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
            return apiService.getDingyueZhongbiao_fenbao(body);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            // A `timeSearch` of -1 means no filter, and the key is left out. Any other value, e.g.
            // 7, is sent as `timeSearch=7`.
            HashMap<String, Integer> IntParams = ParamsUtils.getInstance().getParamsId(1);
            if (ZhaoBiao_FenBaoDingYueRequestLogic.this.layout.timeSearch != -1) {
                IntParams.put("timeSearch", ZhaoBiao_FenBaoDingYueRequestLogic.this.layout.timeSearch);
            }
            return IntParams;
        }

        @Override
        protected void get_data_list_re(ZhaoZhongBiaoListBean app, String msg) {
            // A non-empty list replaces the rows. On an empty or null response the rows are
            // cleared only when `isFirstLoad` is set; otherwise the previous rows stay.
            if (app != null && app.data != null && app.data.list != null && app.data.list.size() > 0) {
                getAdapter().setNewData(app.data.list);
            } else {
                if (isFirstLoad) {
                    getAdapter().setNewData(new ArrayList<>());
                }
            }
        }

        @Override
        protected void get_data_list_more(ZhaoZhongBiaoListBean app, String msg) {
            // An empty or missing page ends paging by marking the refresh layout as having no more
            // data.
            if (app != null && app.data != null && app.data.list != null && app.data.list.size() > 0) {
                getAdapter().addData(app.data.list);
            } else {
                ZhaoBiao_FenBaoDingYueRequestLogic.this.control.smart_refresh.setNoMoreData(true);
            }
        }
    }
}
