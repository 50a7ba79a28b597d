/*
 * Loads a paged list of enterprises into a RecyclerView inside a pull-to-refresh layout, filtered
 * by search text, a city or province, a main-business value and a sort order read from the hosting
 * EnterPriseListAty. initViews builds the adapter first, then the inner list logic, whose
 * getLayoutAdapter hands that same adapter to BaseRecyclerViewLogic, and starts the first load.
 * The inner class turns the activity's filter fields into one JSON body for getEnterPriseList. It
 * either replaces or appends rows, depending on whether the response answers a refresh or a
 * further page. refresh() lets the activity rerun the query after its filters change.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.EnterPriseListAdapter;
import com.meltatro.chat.construct.aty.EnterPriseListAty;
import com.meltatro.chat.construct.bean.EnterPriseListBean;
import com.meltatro.chat.construct.control.EnterPriseControl;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class EnterPriseRequestListLogic extends ILogic<EnterPriseListAty, EnterPriseControl> {
    private EnterPriseListAdapter enterPriseListAdapter;
    private EnterPriseListDataLogic enterPriseListDataLogic;

    public EnterPriseRequestListLogic(EnterPriseListAty layout, EnterPriseControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must be created before EnterPriseListDataLogic is built and refreshed, because
        // getLayoutAdapter returns this field; it starts empty and is filled by setNewData.
        enterPriseListAdapter = new EnterPriseListAdapter(R.layout.item_enteri_prise_list_layout, new ArrayList<>());
        //列表
        enterPriseListDataLogic = new EnterPriseListDataLogic(control.company_refresh,
                control.company_recy, layout);
        enterPriseListDataLogic.refresh();
    }

    /**
     * Does nothing if initViews has not yet built the list logic; setting isFirstLoad makes an
     * empty result clear the old rows instead of leaving them shown.
     */
    public void refresh() {
        if (enterPriseListDataLogic != null) {
            enterPriseListDataLogic.isFirstLoad = true;
            enterPriseListDataLogic.refresh();
        }
    }

    /**
     * Non-static so it can read the enclosing layout, control and adapter fields directly.
     */
    class EnterPriseListDataLogic extends BaseRecyclerViewLogic<EnterPriseListBean, EnterPriseListAdapter> {
        public EnterPriseListDataLogic(SmartRefreshLayout smart, RecyclerView recyclerView, Context mContext) {
            super(smart, recyclerView, mContext);
        }

        @Override
        protected Class getBeanClass() {
            return EnterPriseListBean.class;
        }

        @Override
        public EnterPriseListAdapter getLayoutAdapter() {
            return enterPriseListAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> stringparams, HashMap<String, Integer> intparams) {
            // If a key appears in both maps, the integer value wins because intparams is put last.
            HashMap<String, Object> params = new HashMap<>();
            params.putAll(stringparams);
            params.putAll(intparams);
            RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(params);
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getEnterPriseList(body);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
            if (!TigerUtils.isEmpty(layout.searchWords)) {
                params.put("common", layout.searchWords);
            }
            if (!TextUtils.isEmpty(layout.cityName)) {
                // Any "s" in the city marks a province: every "s" is removed, so "Xs" is sent as
                // provinceName "X". The value "全国" adds no location filter at all, and otherwise
                // the name goes out as cityName.
                if (layout.cityName.contains("s")) {
                    params.put("provinceName", layout.cityName.replace("s", ""));
                } else if (!layout.cityName.equals("全国")) {
                    params.put("cityName", layout.cityName);
                }
            }
            if (!TigerUtils.isEmpty(layout.mainBussiness2)) {
                params.put("mainBusiness2", layout.mainBussiness2);
            }
            return params;
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
            params.put("orders", layout.orders);
            return params;
        }

        @Override
        protected void get_data_list_re(EnterPriseListBean sListBean, String json) {
            // A non-empty page replaces all rows and scrolls back to the top; an empty or null
            // result clears the list only while isFirstLoad is set, so other empty results leave
            // the rows as they were.
            if(sListBean != null && sListBean.data != null && sListBean.data.list != null && sListBean.data.list.size() > 0) {
                getAdapter().setNewData(sListBean.data.list);
                toTop();
            } else if(isFirstLoad) {
                getAdapter().setNewData(new ArrayList<>());
            }
        }

        @Override
        protected void get_data_list_more(EnterPriseListBean sListBean, String json) {
            // An empty or null page marks the footer as having no more data, so further load-more
            // attempts stop.
            if(sListBean != null && sListBean.data != null && sListBean.data.list != null && sListBean.data.list.size() > 0) {
                getAdapter().addData(sListBean.data.list);
            } else {
                control.company_refresh.setNoMoreData(true);
            }
        }
    }
}
