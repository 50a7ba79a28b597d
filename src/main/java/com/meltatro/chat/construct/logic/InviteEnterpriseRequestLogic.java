/*
 * Loads the invite-enterprise history list into the activity's recycler view, with pull-to-refresh
 * and paging. initViews builds the adapter first and then starts the inner list logic. That order
 * matters because the list logic's getLayoutAdapter returns the same adapter field, so the adapter
 * must exist before refresh is called. The inner class gathers the request parameters, posts them
 * as one JSON body, and then either replaces the rows on refresh or appends them on load-more.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.CompanyLogoAdapter;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.QuitApplyRecordAdapter;
import com.meltatro.chat.construct.aty.InviteEnterpriseHistoryAty;
import com.meltatro.chat.construct.bean.EnterPriseListBean;
import com.meltatro.chat.construct.control.InviteEnterpirseControl;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class InviteEnterpriseRequestLogic extends ILogic<InviteEnterpriseHistoryAty, InviteEnterpirseControl> {
    private QuitApplyRecordAdapter enterPriseListAdapter;
    private CompanyLogoAdapter companyLogoAdapter;

    public InviteEnterpriseRequestLogic(InviteEnterpriseHistoryAty layout, InviteEnterpirseControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Must be created before the list logic below, because getLayoutAdapter returns this
        // field; reversing the two steps would give the base class a null adapter.
        enterPriseListAdapter = new QuitApplyRecordAdapter(R.layout.item_quit_apply_view_edit_match_record, new ArrayList<>());
       // 请求列表数据
        (new InviteEnterPriseListDataLogic(control.refresh, control.recycler, layout)).refresh();
    }


    class InviteEnterPriseListDataLogic extends BaseRecyclerViewLogic<EnterPriseListBean, QuitApplyRecordAdapter> {
        public InviteEnterPriseListDataLogic(SmartRefreshLayout smart_refresh, RecyclerView recyclerView, Context context) {//constructor
            super(smart_refresh, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return EnterPriseListBean.class;
        }

        @Override
        public QuitApplyRecordAdapter getLayoutAdapter() {

            return enterPriseListAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> strParams, HashMap<String, Integer> intParams) {
            // String and integer parameters are merged into one map so they become a single JSON
            // body; if a key appears in both, the integer value wins because it is put last.
            HashMap<String, Object> params = new HashMap<>();
            params.putAll(strParams);
            params.putAll(intParams);
            RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(params);
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getEnterPriseListInvite(requestBody);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            // The integer parameters come from ParamsUtils, with 1 passed as the argument.
            return ParamsUtils.getInstance().getParamsId(1);
        }

        @Override
        protected void get_data_list_re(EnterPriseListBean entity, String msg) {
            if (entity != null && entity.data != null && entity.data.list != null && entity.data.list.size() > 0) {
                getAdapter().setNewData(entity.data.list);
            } else {
                // An empty result on the first load clears the list; on a later refresh an empty
                // result leaves the current rows in place, since isFirstLoad decides which case
                // applies.
                if (isFirstLoad) {
                    getAdapter().setNewData(new ArrayList<>());
                }
            }
        }

        @Override
        protected void get_data_list_more(EnterPriseListBean entity, String msg) {
            if (entity != null && entity.data != null && entity.data.list != null && entity.data.list.size() > 0) {
                getAdapter().addData(entity.data.list);
            } else {
                // A missing or empty page means there is nothing further, so the refresh layout
                // stops offering load-more.
                control.refresh.setNoMoreData(true);
            }
        }
    }
}
