/*
 * Lists a shop's products inside a ShopHomeAty host. The inner logic class gives
 * AbstractRecycleyFgLogic1 what it needs: the adapter, the request parameters with the host's shop
 * id, the Retrofit call and the response entity class. getLayoutId creates the control, initViews
 * creates the adapter, and initData creates the logic that uses both.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.chat.base.callback.AbstractRecycleyFgLogic1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.adapter.ProductAdapter;
import com.meltatro.chat.hx.aty.ShopHomeAty;
import com.meltatro.chat.hx.control.ProductFgControl;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ShopProductFg extends BFragment<ShopHomeAty> {
    protected ProductFgControl control;
    public RrojectRecycleyLogic recycleyLogic;
    BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        // The control is created during layout lookup because initData passes it to the logic.
        control = new ProductFgControl();
        return control.getLayoutId();
    }

    @Override
    protected void initViews(View view) {
        // The adapter starts empty. It must exist before the logic calls getAdapter.
        adapter = new ProductAdapter(this, new ArrayList());
    }

    @Override
    public void initData() {
        recycleyLogic = new RrojectRecycleyLogic(this, control);
        recycleyLogic.isNetWorkRequest(false);
    }

    public ShopProductFg getBFragment() {
        return this;
    }

    @Override
    protected void onInvisible() {

    }

    public class RrojectRecycleyLogic extends AbstractRecycleyFgLogic1 {
        protected RrojectRecycleyLogic(BFragment fragment, TRecycleyControl control) {
            super(fragment, control);
        }

        @Override
        protected void initEvent() {
            // Pull-to-refresh is turned off for this list.
            control.swipeRefreshLayout.setEnableRefresh(false);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return ShopProductFg.this.adapter;
        }

        /**
         * Adds the host's shop_id as "id" to the base parameters. Any host activity other than
         * ShopHomeAty fails here.
         */
        @Override
        public HashMap<String, String> getStringParams() {
            HashMap<String, String> stringParams = super.getStringParams();
            stringParams.put("id", ShopProductFg.this.mAppCompat.shop_id);
            return stringParams;
        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> codeHashMap, HashMap<String, String> params) {
            // Each call creates the service from the shared Retrofit instance and sends the page
            // codes and parameters to the product-list endpoint.
            return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProductList(codeHashMap, params);
        }

        @Override
        public Class<ProjectProductListBean> getEntity() {
                return ProjectProductListBean.class;
        }
    }
}
