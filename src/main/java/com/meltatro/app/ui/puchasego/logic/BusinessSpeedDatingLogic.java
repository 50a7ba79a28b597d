/*
 * Drives the business speed-matching service screen, which shows the service's pricing, the user's
 * remaining uses of the service, and a phone-number field. Start-up sets the title and a toolbar
 * that fades in as the header scrolls, starts a shuffled scrolling ticker, and fetches pricing.
 * The pricing callback stores the result in setBean and only then requests equity data, whose
 * callback reads setBean to choose the submit button's label. Pull-to-refresh reruns the same
 * pricing-then-equity chain, and each callback ends the refresh. The phone field is reformatted
 * into 3-4-4 groups on every edit.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltatro.app.entity.MatchSetBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.puchasego.BusinessSpeedDatingActivity;
import com.meltatro.app.ui.puchasego.control.BusinessSpeedDatingControl;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.Collections;

public class BusinessSpeedDatingLogic extends ILogic<BusinessSpeedDatingActivity, BusinessSpeedDatingControl> {

    public BusinessSpeedDatingLogic(BusinessSpeedDatingActivity activity, BusinessSpeedDatingControl control) {
        super(activity, control);
    }

    @Override
    protected void initViews() {
        control.tite_center_text.setText("商机速配服务");
        initToolBar();
        dosetScroll();
        // Starts the pricing request, which in turn triggers the equity request.
        getOrigraPrice();
    }

    @Override
    protected void initEvent() {
        control.smart_go_main_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrigraPrice();
            }
        });
        // Only pull-down refresh is used, so loading more on pull-up is turned off.
        control.smart_go_main_refresh.setEnableLoadMore(false);

        control.layout_tv.setOnTouchListener((view, motionEvent) -> {
            // Touching the layout hides the soft keyboard; returning false lets the touch continue
            // to other handlers. The inherited layout is cast to Activity for this call.
            KeyboardUtils.hideSoftInput((Activity) layout);
            return false;
        });

        control.phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped first so that re-formatting text this watcher has already
                // formatted gives the same result. For example, "13812345678" becomes "138
                // 12345678" after the first split, then "138 1234 5678" after the second.
                String value = s.toString().replace(" ", "");
                if (value.length() > 3) {
                    value = value.substring(0, 3) + " " + value.substring(3, value.length());
                }

                if (value.length() > 8) {
                    value = value.substring(0, 8) + " " + value.substring(8, value.length());
                }

                // The delete icon is visible only while the field holds at least one character.
                if (value.length() > 0) {
                    control.detele_iv.setVisibility(View.VISIBLE);
                } else {
                    control.detele_iv.setVisibility(View.GONE);
                }

                // The watcher is detached while writing the formatted text back, because setText
                // would otherwise call afterTextChanged again and loop.
                control.phone_et.removeTextChangedListener(this);
                control.phone_et.setText(value);
                control.phone_et.addTextChangedListener(this);
                // Rewriting the text resets the cursor, so it is moved to the end of the formatted
                // value.
                control.phone_et.setSelection(control.phone_et.getText().toString().length());
            }
        });

        // The account number is filled in after the watcher is registered, so the prefilled number
        // is grouped and shows the delete icon.
        String phoneNumber = AppManager.getInstance().getUserInfo().account;
        if (!TigerUtils.isEmpty(phoneNumber)) {
            control.phone_et.setText(phoneNumber);
        }
    }

    private void initToolBar() {
        // The toolbar gets an opaque white background whose drawable alpha starts at 0, so the
        // toolbar is fully transparent over the header. mutate() keeps the alpha change from
        // spreading to other users of the same drawable.
        control.toolbar.setBackgroundColor(Color.WHITE);
        control.toolbar.getBackground().mutate().setAlpha(0);
        control.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    int scrollRange = control.appBarLayout.getTotalScrollRange();
                    // Alpha grows linearly over the first 400 px of collapse, and multiplying by
                    // 1.f avoids integer division. An offset of -200 gives round(127.5) = 128, -10
                    // gives 6, and -400 or beyond gives 255 or more. The total scroll range is
                    // only logged.
                    int fadalph = Math.round(Math.abs(verticalOffset * 1.f) / 400 * 255);

                    PrintUtilsJava.pringtLog("onOffsetChanged----》001  = " + scrollRange + "  " + verticalOffset + "   " + fadalph);

                    // Between 8 and 254 the toolbar is partly opaque with white title and icon. At
                    // 7 or below it stays transparent. At 255 and above it becomes opaque white
                    // with a black title and back icon. Any exception in this listener is silently
                    // ignored.
                    if (fadalph > 7 && fadalph < 255) {
                        DrawableCompat.setTint(control.back_iv.getDrawable(), Color.WHITE); // 设置左上角的返回图标
                        control.toolbar.getBackground().mutate().setAlpha(fadalph);
                        control.tite_center_text.setTextColor(Color.WHITE);
                    } else if (fadalph <= 7) {
                        control.toolbar.getBackground().mutate().setAlpha(0);
                        control.tite_center_text.setTextColor(Color.WHITE);
                        DrawableCompat.setTint(control.back_iv.getDrawable(), Color.WHITE);
                    } else {
                        control.toolbar.getBackground().mutate().setAlpha(1);
                        control.toolbar.setBackgroundColor(Color.WHITE);
                        control.tite_center_text.setTextColor(Color.BLACK);
                        DrawableCompat.setTint(control.back_iv.getDrawable(), Color.BLACK);
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    public void getEquityCount() {
        // The callback first ends any running refresh and hides the hint. It then builds the usage
        // summary only when the response carries a non-empty vipJson.flags. Otherwise it only sets
        // the price label.
        FastHttpClient.getEquityCount(layout, bean -> {
            control.smart_go_main_refresh.finishRefresh();
            control.tishi_tv.setVisibility(View.GONE);

            if (bean != null && bean.data != null && bean.data.vipJson != null && !TextUtils.isEmpty(bean.data.vipJson.flags)) {

                String value = "";
                boolean buy_vip = false;
                boolean tishi = false;

                // With the extra equity pack, the pack's counts form the base. Flag "1" adds the
                // membership quota to the total and the membership's unused part to the remaining
                // count. For example, pack counts 2 of 5, plus a membership quota of 3 with 1
                // used, give 8 in total and 4 remaining. Flag "-22" adds the quota to the total
                // but nothing to the remaining count.
                if (bean.data.isHasEquity == 1) {
                    int remainingNumber = 0; // 剩余可用次数
                    int numberOfTimes = 0; // 总共多少次
                    remainingNumber += bean.data.quickMatchCount;
                    numberOfTimes += bean.data.quickMatchCountAll;
                    if (TextUtils.equals(bean.data.vipJson.flags, "1")) {
                        numberOfTimes += bean.data.vipJson.quickMatchCount;
                        remainingNumber = remainingNumber + (bean.data.vipJson.quickMatchCount - bean.data.vipJson.vipMatchCount);
                        value = ("您已购买" + "“" + bean.data.vipJson.vipName + "会员+超值权益包" + "”\n共含" + numberOfTimes + "次本服务权益，当前剩余" + remainingNumber + "次");
                    } else if (TextUtils.equals(bean.data.vipJson.flags, "-22")) {
                        numberOfTimes += bean.data.vipJson.quickMatchCount;
                        value = ("您已购买" + "“" + bean.data.vipJson.vipName + "会员+超值权益包" + "”\n共含" + numberOfTimes + "次本服务权益，当前剩余" + remainingNumber + "次");
                    } else {
                        // 单独超值权益包
                        value = ("您已购买" + "“" + "超值权益包" + "”\n共含" + numberOfTimes + "次本服务权益，当前剩余" + remainingNumber + "次");
                    }

                    // When nothing remains, the hint and a paid price label are shown instead of
                    // the plain submit text.
                    if (remainingNumber == 0) {
                        tishi = true;
                    }

                } else if (TextUtils.equals(bean.data.vipJson.flags, "1")) {
                    // 只是购买了会员
                    int remainingNumber =  bean.data.vipJson.quickMatchCount - bean.data.vipJson.vipMatchCount;
                    int numberOfTimes = bean.data.vipJson.quickMatchCount;

                    value = ("您已购买" + "“" + bean.data.vipJson.vipName + "会员" + "”\n共含" + numberOfTimes + "次本服务权益，当前剩余" + remainingNumber + "次");
                    if (remainingNumber == 0) {
                        tishi = true;
                    }

                } else if (TextUtils.equals(bean.data.vipJson.flags, "-22")) {

                    // For flag "-22" without a pack, the remaining count is always shown as 0 and
                    // the hint is always set.
                    int numberOfTimes = bean.data.vipJson.quickMatchCount;

                    value = ("您已购买" + "“" + bean.data.vipJson.vipName + "会员" + "”\n共含" + numberOfTimes + "次本服务权益，当前剩余" + 0 + "次");
                    tishi = true;
                } else {
                    // A flag other than "1" or "-22" with no pack means no membership, so the
                    // membership entry and a price label are shown.
                    value = "您当前是普通用户，请先开通会员或付费购买服务";
                    buy_vip = true;
                }

                control.mess_tv.setVisibility(View.VISIBLE);
                control.mess_tv.setText(value);

                if (buy_vip) {
                    // 普通用户：显示会员入口和价格
                    control.tishi_tv.setVisibility(View.GONE);
                    control.vip_tv.setVisibility(View.VISIBLE);
                    // The price label prefers actPrice, then price, then oriPrice, taking the
                    // first positive one. If none is positive, the button keeps whatever text it
                    // had before. The same order is used in all three places below.
                    if (setBean.data.actPrice > 0) {
                        control.queren_tv.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(setBean.data.actPrice + "")) + "元/家，立即申请");
                    } else if (setBean.data.price > 0) {
                        control.queren_tv.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(setBean.data.price + "")) + "元/家，立即申请");
                    } else if (setBean.data.oriPrice > 0) {
                        control.queren_tv.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(setBean.data.oriPrice + "")) + "元/家，立即申请");
                    }

                } else {
                    control.vip_tv.setVisibility(View.GONE);
                    if (tishi) {
                        control.tishi_tv.setVisibility(View.VISIBLE);
                        control.tishi_tv.setText("您的服务权益已用尽，可付费购买后继续使用");
                        if (setBean.data.actPrice > 0) {
                            control.queren_tv.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(setBean.data.actPrice + "")) + "元/家，立即申请");
                        } else if (setBean.data.price > 0) {
                            control.queren_tv.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(setBean.data.price + "")) + "元/家，立即申请");
                        } else if (setBean.data.oriPrice > 0) {
                            control.queren_tv.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(setBean.data.oriPrice + "")) + "元/家，立即申请");
                        }
                    } else {
                        control.tishi_tv.setVisibility(View.GONE);
                        // When uses remain, the button submits directly without showing a price.
                        control.queren_tv.setText("确认提交");
                    }
                }


            } else {
                // Without usable equity data, only the price label is updated, and only when
                // pricing has already loaded.
                if (setBean != null && setBean.data != null) {
                    if (setBean.data.actPrice > 0) {
                        control.queren_tv.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(setBean.data.actPrice + "")) + "元/家，立即申请");
                    } else if (setBean.data.price > 0) {
                        control.queren_tv.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(setBean.data.price + "")) + "元/家，立即申请");
                    } else if (setBean.data.oriPrice > 0) {
                        control.queren_tv.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(setBean.data.oriPrice + "")) + "元/家，立即申请");
                    }
                }
            }

        });
    }


    /**
     * Holds the latest pricing response. It is replaced on each non-null fetch and read by
     * getEquityCount to build the price labels.
     */
    MatchSetBean setBean;

    public MatchSetBean getSetBean() {
        return setBean;
    }

    // 获取定价
    public void getOrigraPrice() {
        // The trial-price label is hidden before each fetch, so it reappears only when the new
        // response has a positive actPrice.
        control.free.setVisibility(View.GONE);
        FastHttpClient.getOrigraPrice(layout, value -> {
            // A null response skips both the price update and the equity request, and only ends
            // the refresh.
            if (value == null) {
                control.smart_go_main_refresh.finishRefresh();
                return;
            }

            // Stored before getEquityCount is called, because that method's callback reads these
            // prices.
            setBean = value;

            if (value.data.actPrice > 0) {
                control.free.setText("尝鲜价 " + PriceUtils.getOrderPriceString(value.data.actPrice + "") + "元/家");
                control.free.setVisibility(View.VISIBLE);
            }

            // 这里获取权益信息
            getEquityCount();
        });
    }

    // 轮播图文案
    private void dosetScroll() {
        // The ticker entries are a fixed list. They are shuffled each time the screen starts, so
        // the order differs between visits. This runs once from initViews and is not repeated on
        // refresh.
        ArrayList<String> list = new ArrayList<>();
        list.add("[137****6532] 5分钟前购买成功");
        list.add("[135****3562] 6分钟前购买成功");
        list.add("[131****2563] 5分钟前购买成功");
        list.add("[132****9651] 15分钟前购买成功");
        list.add("[134****3586] 4分钟前购买成功");
        list.add("[139****1946] 15分钟前购买成功");
        list.add("[138****7856] 23分钟前购买成功");
        list.add("[135****4982] 13分钟前购买成功");
        list.add("[136****5469] 12分钟前购买成功");
        list.add("[137****3398] 9分钟前购买成功");
        list.add("[139****4375] 1分钟前购买成功");
        list.add("[176****2695] 35分钟前购买成功");
        list.add("[177****4871] 21分钟前购买成功");
        list.add("[176****0065] 9分钟前购买成功");
        list.add("[132****8051] 9分钟前购买成功");
        list.add("[180****0469] 5分钟前购买成功");
        list.add("[131****2254] 4分钟前购买成功");
        list.add("[158****3644] 15分钟前购买成功");
        list.add("[153****2513] 23分钟前购买成功");
        list.add("[135****3411] 13分钟前购买成功");
        list.add("[136****0710] 12分钟前购买成功");
        list.add("[137****0902] 9分钟前购买成功");
        list.add("[139****3052] 1分钟前购买成功");
        list.add("[176****0841] 35分钟前购买成功");
        list.add("[177****2256] 21分钟前购买成功");
        list.add("[176****7741] 9分钟前购买成功");
        list.add("[132****2642] 9分钟前购买成功");
        list.add("[180****4401] 5分钟前购买成功");
        list.add("[134****2564] 4分钟前购买成功");
        list.add("[157****7701] 15分钟前购买成功");
        list.add("[153****2115] 23分钟前购买成功");
        list.add("[135****0601] 13分钟前购买成功");
        list.add("[136****0972] 12分钟前购买成功");
        list.add("[137****4372] 9分钟前购买成功");
        list.add("[139****5423] 1分钟前购买成功");
        list.add("[176****4378] 35分钟前购买成功");
        list.add("[177****6604] 21分钟前购买成功");
        list.add("[176****4041] 9分钟前购买成功");
        list.add("[132****3877] 9分钟前购买成功");
        list.add("[180****6605] 5分钟前购买成功");

        // Text size and color are set before the list is handed over and scrolling starts.
        control.scroll_text.setTextSize(10f);
        Collections.shuffle(list);
        control.scroll_text.settextColor("#ffffff");
        control.scroll_text.setList(list);
        control.scroll_text.startScroll();


    }
}
