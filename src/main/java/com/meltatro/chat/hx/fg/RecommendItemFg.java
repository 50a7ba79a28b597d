/*
 * Shows a list of supply entries that RrojectRecycleyLogic loads from getSupplyListService and
 * parses as ProjectCompanyListBean, shown through RecommendItemAdapter. Pull-to-refresh is turned
 * off, and an optional keyword in mKeywords narrows the request by name.
 */
package com.meltatro.chat.hx.fg;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.ProjectCompanyListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.chat.base.callback.AbstractRecycleyFgLogic1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.adapter.RecommendItemAdapter;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class RecommendItemFg extends BFragment {
    protected TRecycleyControl control;
    protected RrojectRecycleyLogic recycleyLogic;
    /**
     * Read each time the string parameters are built, so a value set before a load applies to that
     * request; null or empty sends no name filter.
     */
    public String mKeywords;
    @Override
    public int getLayoutId() {
        // The control is created here, and initData then hands it to the list logic, so this
        // method must run first.
        control = new TRecycleyControl();
        return control.getLayoutId();
    }

    @Override
    public void initData() {
        recycleyLogic = new RrojectRecycleyLogic(this,control);
        recycleyLogic.isNetWorkRequest(false);
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Supplies the request, parsed type, adapter and parameters that the shared list logic uses to
     * fetch and show each page.
     */
    public class RrojectRecycleyLogic extends AbstractRecycleyFgLogic1{
        protected RrojectRecycleyLogic(BFragment fragment, TRecycleyControl recycleyControl ) {
            super(fragment, recycleyControl );
        }

        @Override
        protected void initEvent() {
            // Only refresh is turned off here; the settings for loading further pages are not
            // changed.
            control.swipeRefreshLayout.setEnableRefresh(false);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            // The adapter starts with an empty list, and loaded pages fill it later.
            RecommendItemAdapter recommendItemAdapter = new RecommendItemAdapter(R.layout.item_shop_project_info_layout_view,
                    new ArrayList<>());
            return recommendItemAdapter;
        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> hashMap, HashMap<String, String> hashMap1) {
            final ApiService mApiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
            return mApiService.getSupplyListService(hashMap,hashMap1) ;
        }

        @Override
        public Class<ProjectCompanyListBean> getEntity() {
            return ProjectCompanyListBean.class;
        }

        @Override
        public HashMap<String, Integer> getIntegerParams() {
            // Uses the base parameters unchanged; paging values, if any, come from there.
            return super.getIntegerParams();
        }

        @Override
        public HashMap<String, String> getStringParams() {
            HashMap<String, String> stringParams = super.getStringParams();
            if(!TextUtils.isEmpty(mKeywords)){
                // The keyword goes under the key "name" and is added only when it has text.
                stringParams.put("name",mKeywords);
            }
            return stringParams;
        }
    }
}
