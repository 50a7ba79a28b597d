/*
 * Shows a list loaded from zhaobiaoListVersion5 in a ZhaoBiaoManagementAdapter, with
 * pull-to-refresh turned off. getLayoutId creates the ProductFgControl, which initData later hands
 * to RrojectRecycleyLogic, along with the adapter created in initViews. Loads start in initData
 * and again when event-bus messages arrive. When the list is empty, a view with a publish button
 * is shown.
 */
package com.meltatro.chat.hx.fg;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoManagementAdapter;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZhaoBiaoListBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.chat.base.callback.AbstractRecycleyFgLogic1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.control.ProductFgControl;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZhaoBiaoListFg extends BFragment  {

    public RrojectRecycleyLogic recycleyLogic;
    protected ProductFgControl control;
    BaseQuickAdapter adapter;
    ZhaoBiaoListFg productFg;
    public boolean type;
    @Override
    public int getLayoutId() {
        // The control is created here because the layout id comes from it. initData later passes
        // the same instance to the list logic.
        control = new ProductFgControl();

        return control.getLayoutId();
    }

    @Override
    protected void initViews(View view) {
        // productFg is this same fragment. It is passed to RrojectRecycleyLogic as its layout.
        productFg = getBFragment();
        adapter = new ZhaoBiaoManagementAdapter(mAppCompat, new ArrayList());


    }

    @Override
    public void initData() {
        recycleyLogic = new RrojectRecycleyLogic(productFg, control);
        // The first load uses isRefresh false, the same value the "product_up_or_down" event uses.
        recycleyLogic.isNetWorkRequest(false);


    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        // Messages that arrive before initData are ignored, because no list logic exists yet.
        if (recycleyLogic != null) {
            // "0产品" and "1产品" both trigger a reload with isRefresh true.
            if (TextUtils.equals(messageBean.type, "0产品")) {
                recycleyLogic.isNetWorkRequest(true);
            } else if (TextUtils.equals(messageBean.type, "1产品")) {

                recycleyLogic.isNetWorkRequest(true);
            } else if (TextUtils.equals(messageBean.messageType, "product_up_or_down")) {
                recycleyLogic.isNetWorkRequest(false);
            }
        }

    }

    public ZhaoBiaoListFg getBFragment() {

        return this;
    }

    public class RrojectRecycleyLogic extends AbstractRecycleyFgLogic1 {

        protected RrojectRecycleyLogic(BFragment layout, TRecycleyControl control) {
            super(layout, control);
        }

        @Override
        public void isNetWorkRequest(boolean isRefresh) {
            type = true;
            super.isNetWorkRequest(isRefresh);
        }

        @Override
        protected void initEvent() {
            // Pull-to-refresh is disabled here. Reloads come only from initData and from event-bus
            // messages.
            control.swipeRefreshLayout.setEnableRefresh(false);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return adapter;
        }


        @Override
        public HashMap<String, Integer> getIntegerParams() {

            return super.getIntegerParams();
        }

        @Override
        protected View getEmptyView() {
            // The empty state has a button that opens the supply screen through
            // PublishPreRightUtils, using the fragment's mAppCompat.
            View view = View.inflate(layout.mAppCompat, R.layout.item_empty_view_chanpinfabu_list, null);
            view.findViewById(R.id.fabu_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublishPreRightUtils.toSupplyActivity(ZhaoBiaoListFg.this.mAppCompat);
                }
            });
            return view;
        }

        @Override
        public HashMap<String, String> getStringParams() {
            return super.getStringParams();
        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> integerParams, HashMap<String, String> stringParams) {

            // Both parameter maps are merged into one JSON body. String params are added second,
            // so if a key appears in both maps, the string value wins.
            HashMap<String, Object> params = new HashMap<>();
            params.putAll(integerParams);
            params.putAll(stringParams);
            RequestBody build = ParamsUtils.getInstance().getJsonRequetBody(params);

            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).zhaobiaoListVersion5(build);
        }


        @Override
        public Class<ZhaoBiaoListBean> getEntity() {
            return ZhaoBiaoListBean.class;
        }
    }

}
