/*
 * Runs the coupon screen: three pager pages share one tab strip, and a search bar redeems a typed
 * coupon code. initViews builds the pager adapter and its three fragments, initEvent wires the
 * touch, tab, page and redeem listeners, and initData attaches the adapter, links the tabs to the
 * pager and opens the requested page. A redeem request posts the trimmed code to the server. The
 * returned flag picks a toast, and a success also broadcasts a refresh message over EventBus.
 */
package com.meltatro.chat.construct.logic;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.VipGetAdvertPopBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.DiscountCouponAty;
import com.meltatro.chat.construct.control.DiscountCouponControl;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;
import com.meltatro.chat.hx.fg.DiscountCouponFg;
import com.meltatro.chat.hx.fg.DiscountCouponInvalidFg;
import com.meltatro.chat.hx.fg.DiscountCouponValidFg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

public class DiscountCouponLogic extends ILogic<DiscountCouponAty, DiscountCouponControl> {
    /**
     * Built in initViews and attached to the pager only in initData, so initData depends on
     * initViews having run first.
     */
    protected DefaultPagerAdapter pagerAdapter;
    /**
     * Held as the shared base type although the second and third hold the valid and invalid
     * subclasses; the order they are added decides their tab positions.
     */
    DiscountCouponFg couponFg;
    DiscountCouponFg validFg;
    DiscountCouponFg invalidFg;

    public DiscountCouponLogic(DiscountCouponAty layout, DiscountCouponControl control) {
        super(layout, control);
    }

    @Override
    public void initViews() {

        control.tabLayout.setTextSelectColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_080808));
        control.tabLayout.setTextUnselectColor(layout.getResources().getColor(R.color.c666666));
        // Uses the activity's support fragment manager, so the three page fragments belong to the
        // activity.
        pagerAdapter = new DefaultPagerAdapter(layout.getSupportFragmentManager());
        couponFg = new DiscountCouponFg();
        validFg = new DiscountCouponValidFg();
        invalidFg = new DiscountCouponInvalidFg();
        // Pages are added in the same order as the three titles below, so position 0, 1 and 2 line
        // up with the first, second and third tab titles.
        pagerAdapter.addFragment(couponFg);
        pagerAdapter.addFragment(validFg);
        pagerAdapter.addFragment(invalidFg);
        List<String> list = new ArrayList<>();
        list.add("未使用");
        list.add("已使用");
        list.add("已过期");
        pagerAdapter.setTabList(list);
        // A limit equal to the page count (3) keeps every page alive while the user switches tabs,
        // so none is torn down and rebuilt.
        control.view_pager.setOffscreenPageLimit(list.size());
    }

    @Override
    protected void initEvent() {
        // Hides the soft keyboard on any touch of this view; returning false lets the touch carry
        // on to normal handling.
        control.layout_tv.setOnTouchListener((v, arg1) -> {
            KeyboardUtils.hideSoftInput(layout);
            return false;
        });
        control.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        control.view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the first page (position 0) shows the redeem search bar; every other page
                // hides it with GONE so it takes no space.
                if (position == 0) {
                    control.search_container.setVisibility(View.VISIBLE);
                } else {
                    control.search_container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //领取优惠券
        control.sousuo_tv.setOnClickListener(v -> {

            // Trimming first means input of only spaces counts as empty and is stopped with a
            // toast before any request.
            String couponNo = control.search_edit.getText().toString().trim();
            if (TextUtils.isEmpty(couponNo)) {

                ToastUtilSingle.showShort("请输入有效优惠券码");
                return;
            }
            getCouponUserGetCoupon(couponNo);


        });

        // Any editor action, such as the keyboard's search or done key, redeems the code the same
        // way the button does, once per key press; returning true stops the keyboard action from
        // also arriving as an Enter key.
        control.search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                control.sousuo_tv.performClick();
                return true;
            }
        });
    }

    @Override
    protected void initData() {

        // The adapter must be set before setViewPager so the tab layout can read the pages and
        // titles from it.
        control.view_pager.setAdapter(pagerAdapter);
        control.view_pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        control.tabLayout.setViewPager(control.view_pager);
        // Opens the page index the activity holds, for example 2 to land directly on the third
        // tab.
        control.view_pager.setCurrentItem(layout.page);
    }

    /**
     * 获取用户领取优惠券
     */
    protected void getCouponUserGetCoupon(String couponNo) {
        // Starts from the shared common parameter map and adds the coupon code, then serialises
        // the whole map as the JSON body.
        HashMap<String, Object> paramsBody = ParamsUtils.getInstance().getParamsBody();
        paramsBody.put("couponNo", couponNo);
        JSONObject jsonObject = new JSONObject(paramsBody);
        String jsonStr = jsonObject.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCouponUserGetCoupon(requestBody);


        // The response is parsed into VipGetAdvertPopBean and handed to the listener below on
        // success, network error or server error.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, VipGetAdvertPopBean.class, 100, "1",
                //-41优惠券不在有效期 -42已超出可领取数量 -43优惠券已领取完  100未登录

                new StringCallBackListener<VipGetAdvertPopBean>() {
                    @Override
                    public void onSuccess(VipGetAdvertPopBean bean, String json) {
                        PrintUtilsJava.pringtLog("json   用户领取优惠券 " + json);


                        // Each known flag maps to its own toast. For example a flag of -43 shows
                        // the sold-out message, and 1 is the only value that also notifies other
                        // screens.
                        switch (bean.data.flag) {

                            case 1:
                                layout.showToast("恭喜你，激活并领取成功");
                                // Posting a MessageBean with this messageType lets any EventBus
                                // subscriber that checks for it reload its coupon list after a
                                // successful redeem.
                                MessageBean messageBean = new MessageBean();
                                messageBean.messageType = "激活优惠券刷新通知";
                                EventBus.getDefault().post(messageBean);
                                break;


                            case -41:
                                layout.showToast("优惠券不在有效期内");

                                break;
                            case -42:

                                layout.showToast("已超出可领取数量");
                                break;
                            case -43:
                                layout.showToast("优惠券已领取完");
                                break;

                            case -44:
                                layout.showToast("请输入有效优惠券码");
                                break;

                            case -48:
                                layout.showToast("优惠券已失效");
                                break;

                            case 100:
                                layout.showToast("未登录");
                                break;
                            // Flags not listed here produce no feedback at all.
                            default:
                                break;
                        }



                    }

                    @Override
                    public void onNetError(int onCode, String onMsg) {
                        // Network and server failures show generic resource strings and ignore the
                        // code and message they receive.
                        layout.showToast(layout.getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int onCode, String onMsg) {
                        layout.showToast(layout.getResources().getString(R.string.server_error_notice));
                    }

                });

    }
}
