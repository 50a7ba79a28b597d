/*
 * Shows a paged list of the user's own products, fetched through getUserProductList and read as
 * ProjectProductListBean. getLayoutId creates the control, initViews builds the adapter and
 * ProductFgLogic from it, and initData creates the inner list logic and starts the first load, so
 * control has to exist before initViews runs. The inner logic takes its adapter and its query
 * parameters from the outer fragment, and ProductFgLogic fills those parameters differently when
 * the instance is a ProductFg1. MessageBean events arriving on the main thread trigger reloads.
 */
package com.meltatro.chat.hx.fg;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.chat.base.callback.AbstractRecycleyFgLogic1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.adapter.ProductAdapter;
import com.meltatro.chat.hx.control.ProductFgControl;
import com.meltatro.chat.hx.control.TRecycleyControl;
import com.meltatro.chat.hx.logic.ProductFgLogic;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/*自己发布的产品列表*/
public class  ProductFg extends BFragment {
    /**
     * Null until initData runs; the event handler checks for that before it reloads.
     */
    public RrojectRecycleyLogic recycleyLogic;
    protected ProductFgControl control;
    /**
     * 在此初始化控件
     *
     * @param v layoutId返回的视图
     */
    @Override
    protected void initViews(View v) {
        // getBFragment returns this, typed as ProductFg1 in the subclass; the instanceof checks in
        // the inner logic test productFg to pick the parameter set.
        productFg = this.getBFragment();
        adapter = new ProductAdapter(productFg, new ArrayList<>());
        // Passes the control field that getLayoutId sets; it would still be null here if
        // getLayoutId had not run first.
        fgLogic = new ProductFgLogic(productFg,control);
    }

    @Override
    protected void onInvisible() {

    }
    /**
     * 获取布局文件ID,用于生成view
     */
    @Override
    public int getLayoutId() {
        control = new ProductFgControl();
        return control.getLayoutId();
    }

    public boolean type;

    BaseQuickAdapter adapter;
    @Override
    public  void initData() {
        recycleyLogic = new RrojectRecycleyLogic(productFg, control);
        // The first load passes isRefresh false; only the "0产品" and "1产品" events pass true.
        recycleyLogic.isNetWorkRequest(false);
    }

    public class RrojectRecycleyLogic extends AbstractRecycleyFgLogic1 {


        protected RrojectRecycleyLogic(BFragment activity, TRecycleyControl control) {
            super(activity, control);

        }

        @Override
        public void  isNetWorkRequest(boolean isRefresh){
            // Sets type to true before every request made through this logic, including the first
            // one from initData.
            ProductFg.this.type=true;
            super.isNetWorkRequest(isRefresh);
        }

        @Override
        protected void initEvent() {
            // Pull-to-refresh is switched off, so a pull gesture does not start a reload.
            control.swipeRefreshLayout.setEnableRefresh(false);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return ProductFg.this.adapter;
        }

        @Override
        public HashMap<String, Integer> getIntegerParams() {
            HashMap<String, Integer> integerParams = super.getIntegerParams();
            // The map from super is passed in and then returned unchanged, so these calls can only
            // add entries to it; a ProductFg1 gets getIntegerParams1 and a plain ProductFg gets
            // getIntegerParams.
            if(ProductFg.this.productFg instanceof ProductFg1)  ProductFg.this.fgLogic.getIntegerParams1(integerParams);
            else  ProductFg.this.fgLogic.getIntegerParams(integerParams);
            return integerParams;
        }

        @Override
        protected View getEmptyView() {
            View view = View.inflate(layout.mAppCompat, R.layout.item_empty_view_chanpinfabu_list, null);
            // Tapping fabu_tv on the empty view calls PublishPreRightUtils.toSupplyActivity with
            // the host activity.
            view.findViewById(R.id.fabu_tv).setOnClickListener(v -> PublishPreRightUtils.toSupplyActivity(ProductFg.this.mAppCompat));
            return view;
        }

        @Override
        public HashMap<String, String> getStringParams() {
            HashMap<String, String> stringParams = super.getStringParams();
            // Only a plain ProductFg adds string params; a ProductFg1 sends the defaults from
            // super alone.
            if(!(ProductFg.this.productFg instanceof ProductFg1))ProductFg.this.fgLogic.getStringParams(stringParams);
            return stringParams;
        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> integerParams, HashMap<String, String> stringParams) {
            // Both maps are passed to getUserProductList, and the call returns the raw body as a
            // String.
            return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserProductList(stringParams,integerParams);
        }

        @Override
        public Class<ProjectProductListBean> getEntity() {
            return ProjectProductListBean.class;
        }

    }

    public  ProductFg getBFragment(){
       return this;
    }

    ProductFg productFg;

    ProductFgLogic fgLogic;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messgae) {
        // Events that arrive before initData has created recycleyLogic are dropped.
        if(recycleyLogic==null) return;
        // Either product type event reloads with isRefresh true, and a product_up_or_down message
        // reloads with false; any other message is ignored.
        if( TextUtils.equals(messgae.type,"0产品")){
            recycleyLogic.isNetWorkRequest(true);
        } else if(TextUtils.equals(messgae.type,"1产品")){
            recycleyLogic.isNetWorkRequest(true);
        }
        else if(TextUtils.equals(messgae.messageType,"product_up_or_down")){
            recycleyLogic.isNetWorkRequest(false);
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }


}
