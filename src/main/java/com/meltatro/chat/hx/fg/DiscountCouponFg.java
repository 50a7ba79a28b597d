/*
 * Lists the user's coupons in a paged list and reloads it when a matching event arrives. initViews
 * creates the adapter, starts a package request whose result is cached on success, and builds the
 * list logic. That logic reads the fragment's adapter field and asks the coupon endpoint for pages
 * filtered by useStatus. The valid and invalid subclasses replace initViews and the status filter
 * but reuse the list logic and the event handler.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.chat.base.callback.AbstractRecycleyFgBodLogic_1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.adapter.DiscountCouponAdapter;
import com.meltatro.chat.hx.bean.CouponListBean;
import com.meltatro.chat.hx.control.DiscountCouponFgControl;
import com.meltatro.chat.hx.control.TRecycleyControl;
import com.meltatro.chat.hx.logic.DiscountCouponFgLogic;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class DiscountCouponFg extends BFragment{

    protected DiscountCouponFgControl fgControl;
    public DiscountCouponFgLogic fgLogic;
    RrojectRecycleyLogic recycleyLogic;
    public BaseQuickAdapter adapter;

    @Override
    protected boolean needRegistEventBus() {
        // Opts into event bus registration so that onEventMainThread can receive MessageBean
        // events.
        return true;
    }

    @Override
    protected void initViews(View self) {
        fgLogic = new DiscountCouponFgLogic(this, fgControl);

        adapter = new DiscountCouponAdapter(R.layout.item_discount_coupon, new ArrayList<>());



        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        paramsId.put("status", 0);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .getSuperRightPackage(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, VipPackageBean.class, 300, "-1", new StringCallBackListener<VipPackageBean>() {
            @Override
            public void onSuccess(VipPackageBean vipPackageBean, String data) {

                // The raw response is stored only when the package list is non-empty; every
                // outcome, including both error callbacks, rebuilds the list logic.
                if (vipPackageBean != null && vipPackageBean.data != null && vipPackageBean.data.list != null && vipPackageBean.data.list.size() > 0){

                    SharedPrefsUtils.setString("APP_PACKAGE_JSON650", data);
                    recycleyLogic = new RrojectRecycleyLogic(DiscountCouponFg.this, fgControl);

                }  else {

                    recycleyLogic = new RrojectRecycleyLogic(DiscountCouponFg.this, fgControl);

                }

            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                recycleyLogic = new RrojectRecycleyLogic(DiscountCouponFg.this, fgControl);

            }

            @Override
            public void onNetError(int errorCode, String errorMsg) {
                recycleyLogic = new RrojectRecycleyLogic(DiscountCouponFg.this, fgControl);

            }
        });

        // Also set synchronously, so recycleyLogic is non-null as soon as initViews returns,
        // whatever the request does later.
        recycleyLogic = new RrojectRecycleyLogic(this, fgControl);
    }

    @Override
    protected int getLayoutId() {
        fgControl = new DiscountCouponFgControl();
        return fgControl.getLayoutId();
    }

    @Override
    public void initData() {
        // Loads through the list logic that is current at this moment; a request callback may
        // replace that object afterwards.
        recycleyLogic.refresh();
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * An inner class, so getAdapter returns the enclosing fragment's adapter field; subclasses
     * that assign their own adapter get it here without overriding.
     */
    public class RrojectRecycleyLogic extends AbstractRecycleyFgBodLogic_1 {

        protected RrojectRecycleyLogic( BFragment fragment, TRecycleyControl recycleyControl) {
            super( fragment, recycleyControl);
            // Flag read by the base list logic, set for every coupon list.
            needOpenRefresh = true;
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return adapter;
        }

        @Override
        public Call<String> getUrl(RequestBody requestBody) {

            return HttpStringFactory.getInstance().getRetrofit()
                    .create(ApiBodService.class)
                    .getCouponUserMyCouponList(requestBody);
        }

        @Override
        public HashMap<String, Object> getObjParams() {
            // pageNo and pageSize come from the base logic and are sent as pageNum and pageSize;
            // useStatus "0" is a default that subclasses replace by putting their own value after
            // calling this method.
            HashMap<String, Object> obj = super.getObjParams();
            obj.put("pageNum", pageNo);
            obj.put("pageSize", pageSize);
            obj.put("useStatus", "0");
            return obj;
        }

        @Override
        public Class<CouponListBean> getEntity() {
            return CouponListBean.class;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {

        switch (messageBean.messageType) {
            case "激活优惠券刷新通知":

                // Together the two checks let only instances that are neither
                // DiscountCouponInvalidFg nor DiscountCouponValidFg refresh, so those subclasses
                // inherit this handler but ignore the message.
                if (!(DiscountCouponFg.this instanceof DiscountCouponInvalidFg)){
                    if (!(DiscountCouponFg.this instanceof DiscountCouponValidFg)){
                        recycleyLogic.refresh();
                    }

                }

                break;
        }
    }
}
