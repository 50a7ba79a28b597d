/*
 * Company search results screen on SerchCommentFragment that loads FractoryBean pages through
 * getNewTenSearchFactoryRecommendList and shows their enList rows. Inside SearchResultActivity it
 * shows a three-part filter bar for area, registered capital and founding date. Each part opens a
 * pop whose key carries the timeSysten suffix, and the matching EventBus event copies the choice
 * into the fields below, updates that part's label and calls needRefresh. getIntegerParams and
 * getStringParams then turn those fields into request parameters on every load. Elsewhere the bar
 * is not set up and the area defaults to the user's stored address, while keyword, type "2",
 * unlock and login events still trigger a refresh.
 */
package com.meltatro.app.version_five.aty.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.FractoryBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.SearchResultActivity;
import com.meltatro.app.version_five.aty.SerchCommentFragment;
import com.meltatro.app.version_five.aty.adapter.FactoryRecommendAdapterVersion5;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FundationTimePop;
import com.meltatro.app.view.MountPop;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.TitleFilterView;
import com.meltatro.chat.base.callback.OkIT;
import com.meltatro.chat.base.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class EnterPriseFragment extends SerchCommentFragment {
    /**
     * Area text; when it is empty, no area parameter is sent unless provinceName or cityName is
     * set.
     */
    private String area;  // 区域
    private AddressPop enterPriseTypePop;  // 地区选择
    private MountPop mountPop; // 注册资金
    private FundationTimePop fundationTimePop;  // 成立时间
    private String cityName;  // 市
    private String proviceName;  // 省
    /**
     * A value of -1 means no capital range has been chosen; a range is only sent while endMoney >
     * 0.
     */
    private int startMoney = -1;
    private int endMoney = -1;
    /**
     * Choice mode from the founding-time event, handed back to FundationTimePop.setTimeShow when
     * the pop reopens.
     */
    private int timeType = -1;
    /**
     * Set once in initView and appended to every pop key, so onMachineListener only accepts filter
     * events whose key carries this instance's suffix.
     */
    private long timeSysten = 0;
    /**
     * Date strings from the founding-time event; a start of "0" is sent as 0 instead of being
     * parsed.
     */
    private String startTime;
    private String endTime;

    @Override
    protected Class getCurrentClass() {
        return FractoryBean.class;
    }

    @Override
    protected boolean needRegistEventBus() {  // 需要注册
        return true;
    }

    @Override
    public boolean getShowText() {
        if (getActivity() instanceof SearchResultActivity) {  // 这个才需要这三个选项
            return true;
        }
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Taken before any pop is built, so the pop keys and the checks in onMachineListener share
        // one suffix.
        timeSysten = System.currentTimeMillis();
        if (getActivity() != null)
            if (getActivity() instanceof SearchResultActivity) {
                filter_text.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);
                filter_text.initText("全国", "注册资金", "成立时间", "");
                filter_text.setOnFilterClickedListener(new TitleFilterView.OnFilterClickedListener() {
                    @Override
                    public void onFilteClicked(int whatEver) {
                        PrintUtilsJava.pringtLog("onFilteClicked------------>" + whatEver);
                        // whatEver values 1, 2 and 3 are the area, capital and founding-time parts
                        // of the bar; each pop is created on first use and reused after that.
                        if (whatEver == 1) {
                            if (enterPriseTypePop == null) {
                                enterPriseTypePop = new AddressPop(getActivity(), "factoty_searche_filter560" + timeSysten);
                            }
                            enterPriseTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            });
                            enterPriseTypePop.setHistShow();
                            enterPriseTypePop.showAsDropDown(filter_text);
                        } else if (whatEver == 2) {
                            if (mountPop == null) {
                                mountPop = new MountPop(getActivity(), "factory_mount_view" + timeSysten);
                            }
                            // The capital pop is told whether a range is active and is given the
                            // current bounds, so it reopens on the last choice.
                            if (endMoney > 0) {
                                mountPop.setHasFilter(true);
                            } else {
                                mountPop.setHasFilter(false);
                            }
                            mountPop.setmoney(startMoney, endMoney);
                            mountPop.showAsDropDown(filter_text);
                        } else if (whatEver == 3) {
                            if (fundationTimePop == null) {
                                fundationTimePop = new FundationTimePop(getActivity(), "FACTORY_FUNDATION_TIME_MSG" + timeSysten, new OkIT() {
                                    @Override
                                    public void onIT(String key, Object value) {
                                        // Key "1" opens the date sheet with item type 1; any other
                                        // key uses 2.
                                        if (TextUtils.equals(key, "1")) {
                                            getSelectedDate(getActivity(), 1);
                                        } else {
                                            getSelectedDate(getActivity(), 2);
                                        }
                                    }
                                });
                            }
                            // Restores the last chosen times and mode before the pop is shown.
                            fundationTimePop.setTimeShow(startTime, endTime, timeType);
                            fundationTimePop.showAsDropDown(filter_text);
                        }
                    }
                });
            } else {
                // Without the filter bar, results are limited to the area from the user's stored
                // address.
                area = AppManager.getInstance().getUserInfo().phoneAddresUser;
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        // A type "2" event is checked before messageType. A non-empty message replaces the area,
        // and the list reloads even when the message is empty.
        if (TextUtils.equals(bean.type, "2")) {
            if (!TextUtils.isEmpty(bean.message)) {
                area = bean.message;
            }
            needRefresh();
        } else if (TextUtils.equals(bean.messageType, "factoty_searche_filter560" + timeSysten)) {
            // Filter events are ignored while the filter bar is hidden.
            if (appBarLayout != null)
                if (appBarLayout.getVisibility() == View.GONE)
                    return;
            area = bean.message;
            if (!TextUtils.isEmpty(bean.proviceName)) {
                // A province name carried by the event takes priority over the message text.
                area = bean.proviceName;
            }
            // An area containing "s" is a province: every "s" is removed and the city is cleared,
            // so "Xs" gives province "X". Otherwise the area is a city. Joining with "" keeps
            // contains from being called on null.
            if (("" + area).contains("s")) {
                area = area.replace("s", "");
                proviceName = area;
                cityName = "";
            } else {
                proviceName = "";
                cityName = area;
            }
            // "全国" clears all three area fields and resets the first label, which removes the area
            // filter; any other value is shown as the label.
            if (TextUtils.equals(area, "全国")) {
                area = "";
                proviceName = "";
                cityName = "";
                filter_text.resetOne();
            } else {
                filter_text.setFilterText(area);
            }
            needRefresh();
            PrintUtilsJava.pringtLog("FACTOTY_SEARCHE_FILTER--->" + area);
        } else if (TextUtils.equals(bean.messageType, "factory_mount_view" + timeSysten)) {   // 注册资金
            if (appBarLayout != null)
                if (appBarLayout.getVisibility() == View.GONE)
                    return;
            startMoney = bean.startMoney;
            endMoney = bean.endMoney;
            // If both bounds are 0 the label resets, and getIntegerParams then sends no range. If
            // endMoney is above 5000 the label shows only the lower bound plus "万以上". Otherwise
            // 100 and 500 give "100-500万".
            if (startMoney == endMoney && endMoney == 0) {
                filter_text.resetTwo();
            } else if (endMoney > 5000) {
                filter_text.setFilterTextTwo(startMoney + "万以上");
            } else {
                filter_text.setFilterTextTwo(startMoney + "-" + endMoney + "万");
            }
            needRefresh();
        } else if (TextUtils.equals(bean.messageType, "FACTORY_FUNDATION_TIME_MSG" + timeSysten)) {   // 成立时间
            if (appBarLayout != null)
                if (appBarLayout.getVisibility() == View.GONE)
                    return;
            startTime = bean.startTime;
            endTime = bean.endTime;
            timeType = bean.timeType;
            // The times and mode are stored either way; an empty timeText only decides whether the
            // third label resets.
            if (TextUtils.isEmpty(bean.timeText)) {
                filter_text.resetThree();
            } else {
                filter_text.setFilterTextThree(bean.timeText);
            }
            needRefresh();
        } else if (TextUtils.equals(bean.messageType, "refresh_search_result_detila_560")) {
            mKeyWords = bean.message;
            needRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(MessageBean messageBean) {
        // Unlock success and login success both reload the list.
        if (TextUtils.equals(messageBean.messageType, "jiesuo_success")) {
            needRefresh();
        }else if (TextUtils.equals(messageBean.messageType, "login_success_for_user_005")) {
            needRefresh();
        }
    }

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        HashMap<String, Integer> integerParams = ParamsUtils.getInstance().getParamsId(1);  // 分页的信息
        // Capital bounds are sent only when endMoney > 0, so the -1 default and the 0/0 reset add
        // nothing.
        if (endMoney > 0) {  // 注册资金
            integerParams.put("registerCapital1", startMoney);
            integerParams.put("registerCapital2", endMoney);
        }
        // Dates are sent only when both ends are set; each is parsed by DateFormatUtils.str2Long,
        // divided by 1000 and cast to int.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            if (TextUtils.equals(startTime, "0")) {
                integerParams.put("establishedTime1", 0);
            } else {
                integerParams.put("establishedTime1", (int) (DateFormatUtils.str2Long(startTime, false) / 1000));
            }
            integerParams.put("establishedTime2", (int) (DateFormatUtils.str2Long(endTime, false) / 1000));
        }
        return integerParams;
    }

    @Override
    public HashMap<String, String> getStringParams() {
        HashMap<String, String> areaParams = ParamsUtils.getInstance().getStringParamsId();
        if (!TigerUtils.isEmpty(mKeyWords)) {
            areaParams.put("companyName", mKeyWords);
        }
        // With no province set, any area other than "全国" is sent as cityName. This covers the
        // stored address from initView, which fills area but not cityName.
        if (!TextUtils.isEmpty(area)) {  // 地区的信息
            if (!TextUtils.equals(area, "全国")) {
                if (TextUtils.isEmpty(proviceName)) {  // 如果省份名称为空
                    areaParams.put("cityName", area);
                }
            }
        }
        if (!TextUtils.isEmpty(proviceName))
            areaParams.put("provinceName", proviceName);
        // A non-empty cityName overwrites the value put above. onMachineListener never leaves
        // provinceName and cityName both set.
        if (!TextUtils.isEmpty(cityName))
            areaParams.put("cityName", cityName);
        return areaParams;
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        // The adapter also gets this screen's history key.
        return new FactoryRecommendAdapterVersion5(R.layout.item_factory_recommend_layout_view_version_5, new ArrayList<>(), getHistoryName());  // 适配的器的信息
    }

    public String getHistoryName() {
        return "ENTER_PRISE_SEARCH_HISTROY";  // 名称
    }

    @Override
    public Call<String> getCall(RequestBody requestBody, HashMap params, HashMap stringParams) {
        // Adds the user's workerIdentity to the string map passed in before the call is built.
        stringParams.put("workerIdentitys", AppManager.getInstance().getUserInfo().workerIdentity);
        return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getNewTenSearchFactoryRecommendList(stringParams, params);
    }

    @Override
    protected void dealDataLoadMore(BaseResponse response) {  // 对返回的数据进行处理
        // Same paging rule as the buyer screen: rows are appended, and an empty or missing page
        // stops further loads.
        FractoryBean toolBean = (FractoryBean) response;
        if (toolBean != null && toolBean.data != null && toolBean.data.enList != null && toolBean.data.enList.size() > 0) {
            searchlogicdatalist.getAdapter().addData(toolBean.data.enList);
            isFirstLoad = false;
        } else {
            refresh.setNoMoreData(true);
        }
    }

    @Override
    protected void dealDataRefresh(BaseResponse response) {   // 下拉刷新的数据
        FractoryBean toolBean = (FractoryBean) response;
        // Refresh turns paging back on; an empty result clears the list only before the first
        // successful load.
        refresh.setNoMoreData(false);
        if (toolBean != null && toolBean.data != null && toolBean.data.enList != null && toolBean.data.enList.size() > 0) {
            // 有数据了
            searchlogicdatalist.getAdapter().setNewData(toolBean.data.enList);
            isFirstLoad = false;
        } else {
            if (isFirstLoad)
                searchlogicdatalist.getAdapter().setNewData(new ArrayList<>());
        }
    }

    /**
     * Opens the start/end date sheet from the bottom of the screen. The chosen min and max are
     * written into fundationTimePop as times 1 and 2 when that pop exists.
     */
    private void getSelectedDate(Context context, final int itemType) {  // 选择起时间
        StartTimeAndEndTimeViewTwo sheet = new StartTimeAndEndTimeViewTwo(getActivity());
        sheet.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String min, String max) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->" + min + "  " + max);
                if (fundationTimePop != null) {
                    fundationTimePop.setTime(min, 1);
                    fundationTimePop.setTime(max, 2);
                }
            }

            @Override
            public void onOnCalendarClickedListener() {
            }
        });
        sheet.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        sheet.showAtLocation(this.filter_text, Gravity.BOTTOM, 0, 0);
    }
}
