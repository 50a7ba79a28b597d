/*
 * Shows a paged, searchable list of enterprises that can be filtered by region, registered capital
 * and founding time. The keyword comes from the "keywords" intent extra or from setKeyWords, and
 * the three filters come from drop-down pops. Each pop reports back as an event-bus MessageBean
 * whose messageType equals the tag the pop was built with. The handler stores the choice in
 * activity fields, restyles that filter's label and calls refresh on FactoryLogicRec.
 * FactoryLogicRec reads the same fields when it builds each request's parameters, so every reload
 * uses the current filter state.
 */
package com.meltatro.app.ui.factrory;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.FractoryBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.FacSearchLogic;
import com.meltatro.app.login_control.FactoryMtcControl;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.adapter.FactoryRecommendAdapterVersion5;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FundationTimePop;
import com.meltatro.app.view.MountPop;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.chat.base.callback.OkIT;
import com.meltatro.chat.base.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class FactoryMatchActivity extends BaseActivity {
    /**
     * Created in setLayoutId, before any other lifecycle method here runs; every other method uses
     * its views without a null check.
     */
    private FactoryMtcControl factoryMtcControl;
    private AddressPop enterPriseTypePop;
    private MountPop mountPop;
    private FactoryLogicRec factoryLogicRec;
    public String mKeyWords = "";
    public boolean isNeedIntercpter = false;
    private String proviceName;
    private String cityName;
    private String area;
    /**
     * startMoney and endMoney stay 0 until a capital choice arrives, and an endMoney of 0 means no
     * capital filter is sent.
     */
    private int startMoney;
    private int endMoney;
    private FundationTimePop fundationTimePop;
    private String startTime;
    private String endTime;
    /**
     * -1 until a time event supplies a type; it is passed back to the time pop so the pop can
     * redraw the current choice.
     */
    private int timeType = -1;
    private FactoryRecommendAdapterVersion5 factorySearchAdapter;

    @Override
    protected int setLayoutId() {
        factoryMtcControl = new FactoryMtcControl();
        return factoryMtcControl.getLayoutId();
    }

    @Override
    protected void initView() {
        // The extra only overrides the empty default when it is non-empty.
        String keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            mKeyWords = keywords;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on creation, so the call is repeated whenever the
        // page comes back to the front.
        FastHttpClient.getFastAppNoticeView(this, factoryMtcControl.factory_activeView, 1, "");

    }

    @Override
    protected void initData() {
        new FacSearchLogic(this, factoryMtcControl);
        if (!TextUtils.isEmpty(mKeyWords)) {
            // The flag is set before setText, so anything that reads it while the search text
            // changes already sees true.
            isNeedIntercpter = true;
            factoryMtcControl.searchEdit.setText(mKeyWords);

        }
        ArrayList<FractoryBean.DataBean.ListBean> mData = new ArrayList<>();
        // The adapter must exist before FactoryLogicRec is built, because getLayoutAdapter returns
        // this field and would otherwise return null.
        factorySearchAdapter = new FactoryRecommendAdapterVersion5(R.layout.item_factory_recommend_layout_view_version_5_searhmain, mData, "");
        factoryLogicRec = new FactoryLogicRec(factoryMtcControl.refresh, factoryMtcControl.recycler, this);
        factoryLogicRec.refresh();
    }

    public void setKeyWords(String keyWords) {
        mKeyWords = keyWords;
        // Marks the next load as a first load before reloading with the new keyword, which
        // get_str_par sends as companyName.
        factoryLogicRec.isFirstLoad = true;
        factoryLogicRec.refresh();

    }

    /**
     * Position 1 opens the region pop, 2 the capital pop and 3 the time pop; any other value does
     * nothing. Each pop is created once, reused, and dropped below fenlei_one.
     */
    public void showFilter(int position) {
        if (position == 1) {
            if (enterPriseTypePop == null) {
                // This tag must equal the messageType tested in onMachineListener, or the region
                // choice is never applied.
                enterPriseTypePop = new AddressPop(FactoryMatchActivity.this, "factoty_searche_filter560");
            }
            enterPriseTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            enterPriseTypePop.setHistShow();
            enterPriseTypePop.showAsDropDown(factoryMtcControl.fenlei_one);
        } else if (position == 2) {

            if (mountPop == null) {
                mountPop = new MountPop(FactoryMatchActivity.this, "factory_mount_view");
            }
            // The pop shows as filtered only when an upper capital bound has been set.
            if (endMoney > 0) {
                mountPop.setHasFilter(true);
            } else {
                mountPop.setHasFilter(false);
            }
            mountPop.setmoney(startMoney, endMoney);
            mountPop.showAsDropDown(factoryMtcControl.fenlei_one);
        } else if (position == 3) {
            if (fundationTimePop == null) {
                fundationTimePop = new FundationTimePop(this, "FACTORY_FUNDATION_TIME_MSG", new OkIT() {
                    @Override
                    public void onIT(String key, Object value) {
                        // Key "1" opens the date picker for the start slot; any other key opens it
                        // for the end slot.
                        if (TextUtils.equals(key, "1")) {
                            getSelectedDate(FactoryMatchActivity.this, 1);
                        } else {
                            getSelectedDate(FactoryMatchActivity.this, 2);
                        }
                    }
                });
            }

            fundationTimePop.setTimeShow(startTime, endTime, timeType);
            fundationTimePop.showAsDropDown(factoryMtcControl.fenlei_one);
        }
    }

    /**
     * Receives every MessageBean posted on the bus, as onEventMainThreadsss does, and acts only on
     * the three filter tags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + bean.messageType);
        if (TextUtils.equals(bean.messageType, "factoty_searche_filter560")) {
            area = bean.message;
            // A non-empty proviceName in the event takes priority over the plain message text.
            if (!TextUtils.isEmpty(bean.proviceName)) {
                area = bean.proviceName;
            }
            // A value containing "s" marks a province: every "s" is removed and only proviceName
            // is kept. For example "Xs" gives proviceName "X" and cityName "". Concatenating with
            // "" keeps a null area from throwing here.
            if (("" + area).contains("s")) {
                //是省
                area = area.replace("s", "");
                proviceName = area;
                cityName = "";
            } else {
                //市
                cityName = area;
                proviceName = "";
            }
            // This value clears both region fields, so get_str_par sends no region and the label
            // goes back to grey.
            if (TextUtils.equals(area, "全国")) {
                area = "";
                proviceName = "";
                cityName = "";
                factoryMtcControl.fenlei_one_text.setText("全国");
                factoryMtcControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
                factoryMtcControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));

            } else {

                factoryMtcControl.fenlei_one_text.setText("" + area);
                factoryMtcControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                factoryMtcControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));

            }
            PrintUtilsJava.pringtLog("FACTOTY_SEARCHE_FILTER--->" + area);
            factoryLogicRec.refresh();
        } else if (TextUtils.equals(bean.messageType, "factory_mount_view")) {
            startMoney = bean.startMoney;
            endMoney = bean.endMoney;
            // Both bounds at 0 means the capital filter was cleared, so the label returns to its
            // default grey text.
            if (startMoney==endMoney&&endMoney==0){

                factoryMtcControl.fenlei_two_text.setText("注册资金");
                factoryMtcControl.fenlei_two_text.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
                factoryMtcControl.fenlei_two_icon.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));

            }else {

                factoryMtcControl.fenlei_two_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                factoryMtcControl.fenlei_two_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));

                // An upper bound above 5000 is shown as open-ended. For example 5000 and 99999
                // show "5000万以上", while 100 and 500 show "100-500万".
                if (endMoney > 5000) {
                    factoryMtcControl.fenlei_two_text.setText(startMoney+"万以上");

                }else{
                    factoryMtcControl.fenlei_two_text.setText(startMoney+"-"+endMoney+"万");

                }
            }


            factoryLogicRec.refresh();

        } else if (TextUtils.equals(bean.messageType, "FACTORY_FUNDATION_TIME_MSG")) {
            startTime = bean.startTime;
            endTime = bean.endTime;
            timeType = bean.timeType;

            // An empty timeText is taken as a cleared time filter, and the stored start and end
            // times are whatever the event carried.
            if (TextUtils.isEmpty(bean.timeText)) {
                factoryMtcControl.fenle_thre_text.setText("成立时间");
                factoryMtcControl.fenle_thre_text.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
                factoryMtcControl.fenle_thre_icon.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));

            } else {
                factoryMtcControl.fenle_thre_text.setText(bean.timeText + "");

                factoryMtcControl.fenle_thre_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                factoryMtcControl.fenle_thre_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));

            }
            factoryLogicRec.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(MessageBean bean) {
        if (TextUtils.equals(bean.messageType, "jiesuo_success")) {
            // factoryLogicRec is created only in initData, so this guard stops an early event from
            // throwing.
            if (factoryLogicRec != null) {
                factoryLogicRec.refresh();
            }
        }
    }

    /**
     * 按下时若软键盘可见则隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down the keyboard is hidden if it is showing, and the event is still
        // passed on so normal touch handling is unchanged.
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This is a non-static inner class, so its parameter builders read the activity's current
     * keyword and filter fields on every refresh or load-more.
     */
    public class FactoryLogicRec extends BaseRecyclerViewLogic<FractoryBean, FactoryRecommendAdapterVersion5> {

        public FactoryLogicRec(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, Context context) {
            super(smartRefreshLayout, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return FractoryBean.class;
        }

        @Override
        public FactoryRecommendAdapterVersion5 getLayoutAdapter() {
            return factorySearchAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> str_param, HashMap<String, Integer> in_par) {
            return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getNewTenSearchFactoryRecommendList(str_param, in_par);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            // companyName is always sent, even when empty. At most one of provinceName and
            // cityName is added, because the region handler clears the other.
            HashMap<String, String> str_par = ParamsUtils.getInstance().getStringParamsId();
            str_par.put("companyName", mKeyWords);
            if (!TextUtils.isEmpty(proviceName)) {

                str_par.put("provinceName", proviceName);

            }
            if (!TextUtils.isEmpty(cityName)) {
                str_par.put("cityName", cityName);

            }
            return str_par;
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> inPar = ParamsUtils.getInstance().getParamsId(1);
            // Both capital bounds are sent only when endMoney is positive; a start value with a
            // zero end is not sent.
            if (endMoney > 0) {
                inPar.put("registerCapital1", startMoney);
                inPar.put("registerCapital2", endMoney);
            }
            // Time bounds are sent only when both strings are present. A start of "0" is sent as
            // 0, meaning no lower bound. Other dates are parsed to milliseconds and divided by
            // 1000 into int seconds, so 1,600,000,000,000 ms becomes 1,600,000,000.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                if (TextUtils.equals(startTime, "0")){
                    inPar.put("establishedTime1",0);
                }else{
                    inPar.put("establishedTime1", (int) (DateFormatUtils.str2Long(startTime, false) / 1000));

                }
                inPar.put("establishedTime2", (int) (DateFormatUtils.str2Long(endTime, false) / 1000));
            }
            return inPar;
        }

        @Override
        protected void get_data_list_re(FractoryBean data, String message) {
            PrintUtilsJava.pringtLog("FactoryLogicRec-->get_data_list_re");
            // A full result replaces the list and clears isFirstLoad; a missing body or list
            // empties the adapter so the old results disappear.
            if (data != null && data.data != null && data.data.enList != null) {
                getAdapter().setNewData(data.data.enList);
                isFirstLoad = false;

            } else {
                factorySearchAdapter.setNewData(new ArrayList<>());

            }
        }

        @Override
        protected void get_data_list_more(FractoryBean data, String message) {
            PrintUtilsJava.pringtLog("FactoryLogicRec-->get_data_list_more");
            // A page is appended only when it has a list; otherwise further load-more is switched
            // off for this refresh layout.
            if (data != null && data.data != null && data.data.enList != null) {
                getAdapter().addData(data.data.enList);
                isFirstLoad = false;

            } else {
                smartRefreshLayout.setNoMoreData(true);
            }
        }

        @Override
        public String getEmptyText() {
            // This is the text shown when a search or filter returns no rows.
            return "您的搜索/筛选暂无结果\n换个关键词试试吧~";

        }
    }

    private void getSelectedDate(Context context, int timeType) {

        // A new picker is built on each call. Its start and end are written into slots 1 and 2 of
        // the time pop, and the pop is refreshed on the next event.
        StartTimeAndEndTimeViewTwo startTimeAndEndTime = new StartTimeAndEndTimeViewTwo(this);
        startTimeAndEndTime.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onOnCalendarClickedListener() {

            }

            @Override
            public void onfilterChooeseListener(String startTime, String endTime) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->" + startTime + "  " + endTime);
                if (fundationTimePop != null) {
                    fundationTimePop.setTime(startTime, 1);
                    fundationTimePop.setTime(endTime, 2);
                }

            }
        });

        startTimeAndEndTime.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
        // The picker is shown at the bottom of the window, anchored to the third filter view.
        startTimeAndEndTime.showAtLocation(factoryMtcControl.fenle_three, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected boolean needRegisterEvent() {
        // The two @Subscribe handlers receive MessageBean events only while this activity is
        // registered on the event bus, and returning true asks for that.
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "查企业-搜索";
    }
}
