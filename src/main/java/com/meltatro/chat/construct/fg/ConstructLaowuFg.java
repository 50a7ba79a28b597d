/*
 * Shows a filterable labour listing. The filters are held in public fields: area, type, the
 * actTime/exptime range and keywords, next to the request logic that receives this fragment. Each
 * filter change updates the field and the header text and then calls neeRefresh, which sets isOps
 * to -1 and refreshes requestLogic. A city choice arrives through EventBus; type, time, calendar
 * and keyword changes arrive through their own paths. initData sets the initial time range from
 * the page and time_flag extras of the Activity intent before it creates the request logic.
 */
package com.meltatro.chat.construct.fg;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.LaowuTypePop;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_2;
import com.meltatro.chat.construct.control.ZhaobiaoControl;
import com.meltatro.chat.construct.logic.LaowuLogicLogic;
import com.meltatro.chat.construct.logic.LaowuLogicRequestLogic;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructLaowuFg extends BaseFragment {

    /**
     * Starts at 1. It becomes -1 when the intent's page extra is negative and again on every
     * refresh triggered by a filter.
     */
    public Integer isOps = 1;
    /**
     * -1 until the arguments are read. It is forced to 0 when a keyWords argument is present.
     */
    public int needTwiceRequest = -1;
    /**
     * Set true by the city, type, time-preset and calendar paths. A type reset does not touch it.
     */
    public boolean hasFilter = false;
    /**
     * End bound for the preset ranges. It is copied into exptime whenever a preset is chosen.
     */
    private String curretimeTime;
    /**
     * Start bound of the initial range. An empty value means no initial range, so actTime and
     * exptime are left as they are.
     */
    String startTime;
    private AddressPop addressPop;
    private LaowuTypePop zhongBiaoTypePop;
    private StartTimeAndEndTimeView_2 popup;
    private ZhaobiaoControl zhaobiaoControl;
    public String area;
    public String keywords;
    public String type;
    public String actTime;
    public String exptime;
    private LaowuLogicRequestLogic requestLogic;

    /**
     * The city popup is created once and reused. The string passed to it matches the message type
     * that onMachineListener accepts.
     */
    private void initTypePop() {
        if (addressPop == null) {
            addressPop = new AddressPop(mContext, "laowu_chooese_city_430");
        }
        addressPop.showAsDropDown(zhaobiaoControl.fenlei_one);
    }

    @Override
    protected int setLayout() {
        zhaobiaoControl = new ZhaobiaoControl();
        return zhaobiaoControl.getLayoutId();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    public class FilterTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public FilterTagAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(butterknife.R.id.title, TigerUtils.getStingText(item));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when present arguments lack the key, so needTwiceRequest becomes 0
            // rather than staying -1.
            needTwiceRequest = bundle.getInt("need_twice_request");
            //存在关键字 则去搜索这个关键字的数据
            String key = bundle.getString("keyWords");
            if (key != null) {
                //不需要二次请求
                needTwiceRequest = 0;
                keywords = key;
            }
        }
        // time_flag selects an initial preset: 1, 2 and 3 map to the branches below. When it is
        // absent (-1) or has any other value, the default startTime stays in place.
        int time_flag = getActivity().getIntent().getIntExtra("time_flag", -1);
        curretimeTime = TigerUtils.getRangMothes(0);
        new LaowuLogicLogic(this, zhaobiaoControl);
        startTime = "";
        // A negative page means no initial range: startTime stays empty and curretimeTime keeps
        // the getRangMothes(0) value. Otherwise curretimeTime switches to getRangDays(0), and
        // startTime defaults to getRangMothes(1), the same value that time_flag 3 uses.
        if (getActivity().getIntent().getIntExtra("page", 0) < 0) {
            isOps = -1;
        } else {
            curretimeTime = TigerUtils.getRangDays(0);
            startTime = TigerUtils.getRangMothes(1);
            PrintUtilsJava.pringtLog("actTime--01->" + actTime);
            if (time_flag == 1) {
                startTime = TigerUtils.getRangDays(0);
                zhaobiaoControl.fenle_thre_text.setText("今日");
            } else if (time_flag == 2) {
                startTime = TigerUtils.getRangDays(7);
                zhaobiaoControl.fenle_thre_text.setText("近7天");
            } else if (time_flag == 3) {
                startTime = TigerUtils.getRangMothes(1);
                zhaobiaoControl.fenle_thre_text.setText("近30天");
            }

        }
        // When the page is negative, startTime is empty, so actTime and exptime keep their earlier
        // values, which are null on first creation.
        if (!TextUtils.isEmpty(startTime)) {
            actTime = startTime;
            PrintUtilsJava.pringtLog("actTime--02->" + actTime);
            exptime = curretimeTime;
        }
        // The request logic is created only after actTime and exptime hold the initial range.
        requestLogic = new LaowuLogicRequestLogic(this, zhaobiaoControl);
        zhaobiaoControl.smart_refresh.setBackgroundColor(mContext.getResources().getColor(R.color.color_f6f6f6_spe));
        // The type popup is built eagerly, so showFilter's null check at position 2 normally finds
        // it ready.
        inittypePop();
    }

    /**
     * Position 1 opens the city popup, 2 the type popup and 3 the time popup. Any other position
     * does nothing. The type and time popups both drop down below fenle_three.
     */
    public void showFilter(int position) {
        if (position == 1) {
            initTypePop();
        } else if (position == 2) {
            if (zhongBiaoTypePop == null) {
                inittypePop();
            }
            zhongBiaoTypePop.showAsDropDown(zhaobiaoControl.fenle_three);
        } else if (position == 3) {
            if (popup == null) {
                initPopup();
            }
            popup.showAsDropDown(zhaobiaoControl.fenle_three);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + messageBean.messageType);

        // Only city messages with a non-empty message update the filter. That check also keeps
        // area non-null for the replace call in setCityText.
        if (TextUtils.equals(messageBean.messageType, "laowu_chooese_city_430")) {
            if (!TextUtils.isEmpty(messageBean.message)) {
                setCityText(messageBean);

            }

        }
    }

    /**
     * Example: message "A" with an empty proviceName gives area "A". A non-empty proviceName
     * overrides the message. The label drops AppConfig.PROVICE_HOUZHUI. The text is grey when area
     * is empty or "全国" and in the theme color otherwise.
     */
    private void setCityText(MessageBean messageBean) {
        hasFilter = true;
        area = messageBean.message;
        if (!TextUtils.isEmpty(messageBean.proviceName)) {
            area = messageBean.proviceName;
        }
        zhaobiaoControl.fenlei_one_text.setText(TigerUtils.getStingText(area.replace(AppConfig.PROVICE_HOUZHUI, "")));
        if (!TextUtils.isEmpty(area) && !TextUtils.equals(area, "全国")) {
            zhaobiaoControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            zhaobiaoControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        } else {
            zhaobiaoControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            zhaobiaoControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
        }
        neeRefresh();
    }

    /**
     * Common exit for every filter change. isOps is set to -1 before the refresh, and the refresh
     * is skipped while requestLogic does not exist yet.
     */
    private void neeRefresh() {
        isOps = -1;
        if (requestLogic != null)
            requestLogic.refresh();
    }

    public void initPopup() {
        // Removing the leading "近" turns a label such as "近7天" into "7天", the same form as the ids
        // compared in the listener. "今日" passes through unchanged.
        String text = zhaobiaoControl.fenle_thre_text.getText().toString().replace("近", "");
        popup = new StartTimeAndEndTimeView_2(getKtContext(), text);
        popup.setOnFilterChooeseListener(new StartTimeAndEndTimeView_2.OnFilterChooeseListener() {

            @Override
            public void onfilterChooeseListener(String timeId) {
                hasFilter = true;
                PrintUtilsJava.pringtLog("fenle_three --------------" + timeId);

                // Each preset sets actTime from a day or month offset and exptime from
                // curretimeTime, then updates the label. The ids "3", "6" and "9" select month
                // offsets of 3, 6 and 9.
                if (TextUtils.equals(timeId, "今日")) {
                    String text = TigerUtils.getRangDays(0);
                    actTime = text;
                    exptime = curretimeTime;
                    zhaobiaoControl.fenle_thre_text.setText("今日");
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + text + "  " + curretimeTime);
                } else if (TextUtils.equals(timeId, "7天")) {
                    String text = TigerUtils.getRangDays(7);

                    actTime = text;
                    exptime = curretimeTime;
                    zhaobiaoControl.fenle_thre_text.setText("近7天");
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + text + "  " + curretimeTime);
                } else if (TextUtils.equals(timeId, "30天")) {
                    String text = TigerUtils.getRangMothes(1);
                    actTime = text;
                    exptime = curretimeTime;
                    zhaobiaoControl.fenle_thre_text.setText("近30天");
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + text + "  " + curretimeTime);
                } else if (TextUtils.equals("3", timeId)) {
                    String text = TigerUtils.getRangMothes(3);
                    actTime = text;
                    exptime = curretimeTime;
                    zhaobiaoControl.fenle_thre_text.setText("近3个月");
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + text + "  " + curretimeTime);
                } else if (TextUtils.equals("6", timeId)) {
                    String text = TigerUtils.getRangMothes(6);
                    actTime = text;
                    exptime = curretimeTime;
                    zhaobiaoControl.fenle_thre_text.setText("近6个月");
                    PrintUtilsJava.pringtLog("fenle_three ------6--------" + text + "  " + curretimeTime);
                } else if (TextUtils.equals("9", timeId)) {
                    String text = TigerUtils.getRangMothes(9);

                    actTime = text;
                    exptime = curretimeTime;
                    zhaobiaoControl.fenle_thre_text.setText("近9个月");
                    PrintUtilsJava.pringtLog("fenle_three -------9-------" + text + "  " + curretimeTime);
                } else {
                    // Any unrecognised id clears both bounds and restores the placeholder label.
                    // The log line prints startTime, not the cleared values.
                    actTime = "";
                    exptime = "";
                    zhaobiaoControl.fenle_thre_text.setText("时间范围");
                    PrintUtilsJava.pringtLog("fenle_three -------9-------" + startTime + "  " + curretimeTime);
                }
                neeRefresh();
            }

            @Override
            public void onOnCalendarClickedListener() {
                //点击日历回调
                showCalendarView();
            }
        });
    }

    /**
     * Custom range: both bounds come straight from the calendar popup, and the label switches to
     * the custom text. popup is non-null here because this method runs only from the time popup's
     * calendar callback, which is set after popup is assigned.
     */
    private void showCalendarView() {
        StartTimeAndEndTimeViewTwo customTimePop = new StartTimeAndEndTimeViewTwo(getKtContext());
        customTimePop.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String actTimeStr, String toTimeStr) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->" + actTimeStr + "  " + toTimeStr);
                actTime = actTimeStr;
                exptime = toTimeStr;
                zhaobiaoControl.fenle_thre_text.setText("自定义");
                // Passes the chosen range back to the preset popup so it can show the custom
                // dates.
                popup.setDateBg(actTime, exptime);
                hasFilter = true;
                neeRefresh();
            }

            @Override
            public void onOnCalendarClickedListener() {

            }
        });
        // The background dims to 0.5 when the popup is shown and returns to 1 on dismiss, which
        // keeps the two states paired.
        customTimePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        customTimePop.showAtLocation(zhaobiaoControl.fenle_three, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);

    }

    private void inittypePop() {

        // Each call replaces the type popup and its listener. initData calls this once, and
        // showFilter calls it again only when the popup is null.
        zhongBiaoTypePop = new LaowuTypePop(getActivity(), getZhaoBiaotype());
        zhongBiaoTypePop.setOnFiterFinishListener(new LaowuTypePop.OnFiterFinishListener() {
            @Override
            public void onFilterFinish(String ids, String texts) {
                PrintUtilsJava.pringtLog("onFilterFinish---ids--->" + ids);
                PrintUtilsJava.pringtLog("onFilterFinish---texts--->" + texts);
                type = ids;
                zhaobiaoControl.fenlei_two_text.setText(texts);
                // Empty ids mean nothing is selected, so the label and icon go grey. Any selection
                // uses the theme color.
                if (TextUtils.isEmpty(ids)) {
                    zhaobiaoControl.fenlei_two_text.setTextColor(Color.parseColor("#ff666666"));
                    zhaobiaoControl.fenlei_two_icon.setTextColor(Color.parseColor("#ff666666"));
                } else {
                    zhaobiaoControl.fenlei_two_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    zhaobiaoControl.fenlei_two_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));

                }
                hasFilter = true;
                neeRefresh();
            }

            @Override
            public void onReset() {
                type = "";
                zhaobiaoControl.fenlei_two_text.setText("项目类型");
                zhaobiaoControl.fenlei_two_text.setTextColor(Color.parseColor("#ff666666"));
                zhaobiaoControl.fenlei_two_icon.setTextColor(Color.parseColor("#ff666666"));
                neeRefresh();

            }
        });

    }

    /**
     * Null or empty keys are ignored without a refresh, so clearing keywords must go through
     * clearKey, which sets an empty string and refreshes.
     */
    public void setkeyWords(String key) {
        if (!TextUtils.isEmpty(key)) {
            keywords = key;
            neeRefresh();
        }
    }

    public void clearKey() {
        keywords = "";
        neeRefresh();
    }

    /**
     * Returns 1, the value inittypePop passes to LaowuTypePop.
     */
    public int getZhaoBiaotype() {
        return 1;
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}
