/*
 * Variant of the coupon list shown with DiscountCouponValidAdapter and item_discount_coupon_1 that
 * asks for coupons with useStatus "1". Its initViews follows the same order as the invalid
 * variant: adapter first, then list logic, then the package request, whose callbacks cache a
 * non-empty result and rebuild the list logic. initData and the event handler are inherited, and
 * the handler does not refresh this class.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.adapter.DiscountCouponValidAdapter;
import com.meltatro.chat.hx.control.TRecycleyControl;
import com.meltatro.chat.hx.logic.DiscountCouponFgLogic;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class DiscountCouponValidFg extends DiscountCouponFg{

    /**
     * Replaces the base initViews without calling it, so recycleyLogic is assigned here before the
     * request and again from the callbacks below.
     */
    @Override
    protected void initViews(View self) {
        fgLogic = new DiscountCouponFgLogic(this, fgControl);

        // The inherited getAdapter reads this field, so it has to be set before any page loads.
        adapter = new DiscountCouponValidAdapter(R.layout.item_discount_coupon_1, new ArrayList<>());
        // Present before the request completes, so a refresh in the meantime has a list logic to
        // use.
        recycleyLogic = new RrojectRecycleyValidLogic(this, fgControl);

        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        paramsId.put("status", 0);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .getSuperRightPackage(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, VipPackageBean.class, 300, "-1", new StringCallBackListener<VipPackageBean>() {
            @Override
            public void onSuccess(VipPackageBean vipPackageBean, String data) {

                // However the request ends, recycleyLogic is replaced by a fresh
                // RrojectRecycleyValidLogic; only a non-empty package list is cached.
                if (vipPackageBean != null && vipPackageBean.data != null && vipPackageBean.data.list != null && vipPackageBean.data.list.size() > 0){

                    SharedPrefsUtils.setString("APP_PACKAGE_JSON650", data);
                    recycleyLogic = new RrojectRecycleyValidLogic(DiscountCouponValidFg.this, fgControl);

                }  else {

                    recycleyLogic = new RrojectRecycleyValidLogic(DiscountCouponValidFg.this, fgControl);

                }

            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                recycleyLogic = new RrojectRecycleyValidLogic(DiscountCouponValidFg.this, fgControl);

            }

            @Override
            public void onNetError(int errorCode, String errorMsg) {
                recycleyLogic = new RrojectRecycleyValidLogic(DiscountCouponValidFg.this, fgControl);

            }
        });
    }

    /**
     * Overrides only getObjParams; the endpoint, entity, paging and adapter lookup come from
     * RrojectRecycleyLogic.
     */
    public class RrojectRecycleyValidLogic extends RrojectRecycleyLogic {

        protected RrojectRecycleyValidLogic(BFragment fragment, TRecycleyControl recycleyControl) {
            super(fragment, recycleyControl);
        }

        @Override
        public HashMap<String, Object> getObjParams() {
            HashMap<String, Object> obj = super.getObjParams();
            // Overwrites the "0" put by the base method, because a HashMap keeps only the last
            // value put for each key.
            obj.put("useStatus", "1");
            return obj;
        }
    }
}
