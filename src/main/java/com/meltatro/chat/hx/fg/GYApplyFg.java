/*
 * Shows a paged list of supplier applications for the user's company. An inner logic class gives
 * the shared recycler logic its adapter, request parameters, Retrofit call and entity type.
 * GYApplyFg1 and GYApplyFg2 reuse this fragment, and the logic adds status 3 or 2 by checking the
 * subtype that getBFragment returns. initViews stores that fragment, initData builds the logic and
 * starts the first load, and a SupplierApplyListBean event triggers a reload.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.chat.base.callback.AbstractRecycleyFgLogic1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.adapter.GYApplyAdapter;
import com.meltatro.chat.hx.aty.GYApplyListAty;
import com.meltatro.chat.hx.bean.SupplierApplyListBean;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class GYApplyFg extends BFragment<GYApplyListAty> {

    protected TRecycleyControl control;
    public RrojectRecycleyLogic recycleyLogic;
    /**
     * Set from the overridable getBFragment in initViews; it must be assigned before initData
     * builds the logic, since the status filter tests its type.
     */
    GYApplyFg gyApplyFg;

    @Override
    public int getLayoutId() {
        control = new TRecycleyControl();
        return control.getLayoutId();
    }

    @Override
    protected void initViews(View view) {
        gyApplyFg = getBFragment();
    }

    @Override
    public void initData() {
        recycleyLogic = new RrojectRecycleyLogic(gyApplyFg, control);
        // The first load passes false; the event handler below passes true.
        recycleyLogic.isNetWorkRequest(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(SupplierApplyListBean msg) {
        recycleyLogic.isNetWorkRequest(true);
    }

    @Override
    protected void onInvisible() {

    }

    public GYApplyFg getBFragment() {
        return this;
    }

    public class RrojectRecycleyLogic extends AbstractRecycleyFgLogic1 {

        protected RrojectRecycleyLogic(BFragment bFragment, TRecycleyControl control) {
            super(bFragment, control);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return new GYApplyAdapter(R.layout.item_gy_apply, new ArrayList());
        }

        @Override
        public HashMap<String, Integer> getIntegerParams() {
            HashMap<String, Integer> integerParams = super.getIntegerParams();
            // parseInt throws NumberFormatException if companyId is null or not numeric, and that
            // aborts building the request.
            integerParams.put("appCompanyId", Integer.parseInt(mAppCompat.companyId));
            // The plain base fragment adds no status, so its request is filtered only by company.
            if (gyApplyFg instanceof GYApplyFg1) {
                integerParams.put("status", 3);
            } else if (gyApplyFg instanceof GYApplyFg2) {
                integerParams.put("status", 2);
            }
            return integerParams;
        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> requestParam, HashMap<String, String> requestBodyParam) {
            return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplierSupplierApplyList(requestParam, requestBodyParam);
        }

        @Override
        public Class getEntity() {
            return SupplierApplyListBean.class;
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}
