/*
 * Sets up a list screen on top of AllMainZhaoBiaoGongGaoActivityNew and takes its enterprise id
 * and name from the launching intent. It also adds its own handling for the third filter tab.
 * Tapping that tab opens a StartTimeAndEndTimeView_1 dropdown that is built once; its callback
 * writes the shared filter fields actTime, exptime, sxjine and sxfujian, recolors the tab and
 * calls refresh.autoRefresh(). The dropdown's calendar entry opens a second popup through
 * showCalendarView. The start and end dates chosen there overwrite the same fields and are passed
 * back into the dropdown.
 */
package com.meltatro.app.ui.machine_lease;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_1;

public class AllMainZhaoBiaoGongGaoActivity_2 extends AllMainZhaoBiaoGongGaoActivityNew {
    /**
     * Created on the first tap of fenle_three and reused after that, so one instance and one
     * listener serve every later opening; showCalendarView also calls setDateBg on it.
     */
    StartTimeAndEndTimeView_1 endTimeView;

    /**
     * Reads the intent extras "id" and "keywords" into mEnpriseId and companyName, hides the
     * search bar, sets the tab labels and calls initEvent last, once these fields are set.
     */
    @Override
    protected void setRecyclerData() {
        mType = getIntent().getIntExtra("type", 1);
        setTiteCenterText("招标公告");
        mType = 0;
        mEnpriseId = getIntent().getStringExtra("id");
        companyName = getIntent().getStringExtra("keywords");
        search_container.setVisibility(View.GONE);
        PrintUtilsJava.pringtLog("mEnpriseId-->" + mEnpriseId);
        // exptime starts equal to curretimeTime, and every preset branch in the fenle_three
        // callback reuses curretimeTime as the range end, so the end stays at the value computed
        // here.
        curretimeTime = TigerUtils.getRangMothes(0);
        exptime = curretimeTime;
        fenleThreText.setText("全部");
        fenleiTwoText.setText("公告类型");
        fenleThreText.setText("高级筛选");
        initEvent();
    }

    /**
     * The binding classes route these ids here; this class handles only fenle_three, and every
     * other id goes to super.onClick.
     */
    @Override
    @OnClick({R.id.back_black_container, R.id.right_text, R.id.tite_center_text,
            R.id.fenlei_two, R.id.fenlei_one, R.id.fenle_three, R.id.start_search, R.id.back_black})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fenle_three:
                // Later taps show the existing dropdown again below line without rebuilding it or
                // its listener.
                if (null != endTimeView) {
                    endTimeView.showAsDropDown(line);
                } else {
                    endTimeView = new StartTimeAndEndTimeView_1(this);
                    // Also stored in the inherited popup field, so base-class code that uses popup
                    // sees this dropdown.
                    popup = endTimeView;
                    endTimeView.setOnFilterChooeseListener(new StartTimeAndEndTimeView_1.OnFilterChooeseListener() {
                        @Override
                        public void onfilterChooeseListener(String type, String sxjine, int sxfujian) {
                            // The sxjine and sxfujian parameters shadow the activity fields, hence
                            // the qualified assignments; the else branch below tests the
                            // parameters.
                            AllMainZhaoBiaoGongGaoActivity_2.this.sxjine = sxjine;
                            AllMainZhaoBiaoGongGaoActivity_2.this.sxfujian = sxfujian;
                            exptime = "";//筛选不需要尽兴时间筛选
                            PrintUtilsJava.pringtLog("fenle_three --------------" + type);
                            fenleThreText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                            fenleThreIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                            // Each preset sets actTime to a computed start and resets exptime to
                            // curretimeTime. For example, "7天" gives actTime =
                            // TigerUtils.getRangDays(7L), while "30天" uses getRangMothes(1) rather
                            // than a day count. The strings "3", "6" and "9" call getRangMothes
                            // with that number.
                            if (TextUtils.equals(type, "今日")) {
                                String rangDays = TigerUtils.getRangDays(0L);
                                AllMainZhaoBiaoGongGaoActivity_2.this.actTime = rangDays;
                                exptime = curretimeTime;
                                PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                            } else if (TextUtils.equals(type, "7天")) {
                                String rangDays = TigerUtils.getRangDays(7L);
                                AllMainZhaoBiaoGongGaoActivity_2.this.actTime = rangDays;
                                exptime = curretimeTime;
                                PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                            } else if (TextUtils.equals(type, "30天")) {
                                String rangDays = TigerUtils.getRangMothes(1);
                                AllMainZhaoBiaoGongGaoActivity_2.this.actTime = rangDays;
                                exptime = curretimeTime;
                                PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                            } else if (TextUtils.equals(type, "3")) {
                                String rangDays = TigerUtils.getRangMothes(3);
                                AllMainZhaoBiaoGongGaoActivity_2.this.actTime = rangDays;
                                exptime = curretimeTime;
                                PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                            } else if (TextUtils.equals("6", type)) {
                                String rangDays = TigerUtils.getRangMothes(6);
                                AllMainZhaoBiaoGongGaoActivity_2.this.actTime = rangDays;
                                exptime = curretimeTime;
                                PrintUtilsJava.pringtLog("fenle_three" + " ------6--------" + rangDays + "  " + curretimeTime);
                            } else if (TextUtils.equals("9", type)) {
                                String rangDays = TigerUtils.getRangMothes(9);
                                AllMainZhaoBiaoGongGaoActivity_2.this.actTime = rangDays;
                                exptime = curretimeTime;
                                PrintUtilsJava.pringtLog("fenle_three -------9-------" + rangDays + "  " + curretimeTime);
                            } else {
                                //其他金额列表必须两个值都没有值才不能做
                                if (sxfujian < 0 && TextUtils.isEmpty(sxjine)) {
                                    // Reached only when type matches no preset: exptime stays ""
                                    // and actTime keeps its old value. The tab reverts to
                                    // #ff666666 only if sxfujian < 0 and sxjine is empty (e.g. -1
                                    // and ""); otherwise it keeps the theme color set above.
                                    fenleThreText.setTextColor(Color.parseColor("#ff666666"));
                                    fenleThreIcon.setTextColor(Color.parseColor("#ff666666"));
                                }
                            }
                            // The presenter flag is set before autoRefresh starts the reload, so
                            // the refresh sees both it and the new filter fields.
                            mGongGraoPresenter.isFirstLoad = true;
                            refresh.autoRefresh();
                        }
                        @Override
                        public void onOnCalendarClickedListener() {
                            showCalendarView();
                        }
                    });
                    endTimeView.showAsDropDown(line);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * Builds a new StartTimeAndEndTimeViewTwo on each call, unlike the cached dropdown. It dims
     * the window to 0.5 while the popup is shown, and a chosen range overwrites actTime and
     * exptime directly.
     */
    @Override
    public void showCalendarView() {
        StartTimeAndEndTimeViewTwo endTimeView = new StartTimeAndEndTimeViewTwo(this);
        endTimeView.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String timeStart, String timeEnd) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->" + timeStart + "  " + timeEnd);
                actTime = timeStart;
                exptime = timeEnd;
                fenleThreText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                fenleThreIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                refresh.autoRefresh();
                // Qualified because the local endTimeView shadows the field; the field is the
                // dropdown built in onClick, which exists when the picker is opened from that
                // dropdown.
                AllMainZhaoBiaoGongGaoActivity_2.this.endTimeView.setDateBg(actTime, exptime);
            }

            @Override
            public void onOnCalendarClickedListener() {
            }
        });
        // Attached before the popup is shown, so closing it undoes the dimming applied below.
        endTimeView.setOnDismissListener(() -> setBackgroundAlpha(1.0f));
        endTimeView.showAtLocation(fenleiTwoIcon, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Reports 1 to the base class, separately from mType, which setRecyclerData leaves at 0.
     */
    @Override
    public int getZhaoBiaotype() {
        return 1;
    }
}
