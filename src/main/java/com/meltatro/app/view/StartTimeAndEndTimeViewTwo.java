/*
 * Shows a bottom popup where the user picks a start and end day on a calendar and gets them back
 * as two "yyyy-MM-dd" strings. The calendar's range-select callback fills startime on the first
 * tap and endTime on the second, and clears the end whenever a new start is chosen. Two arrow
 * areas page the calendar by one month, and the month-change callback keeps the header text in
 * step. Confirm passes both strings to the listener only once each is set; otherwise it shows a
 * toast and leaves the popup open.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrelia.mytel.uitls.ToastUtils;
import com.meltatro.app.R;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.view.carlender.Calendar;
import com.meltatro.app.view.carlender.CalendarView;
import com.meltatro.app.view.carlender.MonthViewPager;

/**
 *
 * 弹出框的view
 *
 *
 */
public class StartTimeAndEndTimeViewTwo extends PopupWindow {
    /**
     * Null until picked; both are checked with TextUtils.isEmpty before confirm will report them.
     */
    private String startime;
    private String endTime;

    public StartTimeAndEndTimeViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public StartTimeAndEndTimeViewTwo(Context context) {
        super(context);
        initView(context);
    }


    private Context mContext;
    /**
     * 初始化控件
     */
    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.popup_time_end_chooes_two, null);
        setContentView(view);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.PullUpDownPopupAnimation);

        final CalendarView calendarview = view.findViewById(R.id.calendarView);
        // Selectable days run from the first day of 1980 up to today, as read from the calendar's
        // own current date.
        calendarview.setRange(1980, 1, 1, calendarview.getCurYear(), calendarview.getCurMonth(), calendarview.getCurDay());
        final TextView yearShow = view.findViewById(R.id.year_show);
        TextView confirYe = view.findViewById(R.id.confirYe);
        confirYe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start is checked first, so with neither date chosen only the start-time
                // message is shown.
                if (TextUtils.isEmpty(startime)) {
                    showToast("请选择开始时间",mContext);
                }else if (TextUtils.isEmpty(endTime)) {
                    showToast("请选择截止时间",mContext);
                } else {
                    if (listener != null) {
                        listener.onfilterChooeseListener(startime,endTime);
                    }
                    StartTimeAndEndTimeViewTwo.this.dismiss();
                }
            }
        });
        // The header shows the year followed by 年 and the month followed by 月. The month is not
        // zero-padded, unlike the strings sent to the listener.
        yearShow.setText(calendarview.getCurYear()+"年"+calendarview.getCurMonth()+"月");
        LinearLayout month_aa = view.findViewById(R.id.month_aa);
        month_aa .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            MonthViewPager viewPager = calendarview.getMonthViewPager();
                            int currentItem = viewPager.getCurrentItem();
                            // Moves the month pager forward one page; the header then updates
                            // through the month-change listener below rather than here.
                            viewPager.setCurrentItem(currentItem+1);   // 向后加上一个月
                        }catch (Exception e) {

                        }

                    }
                });
        LinearLayout month_jj = view.findViewById(R.id.month_jj);
        month_jj .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MonthViewPager viewPager = calendarview.getMonthViewPager();
                    int currentItem = viewPager.getCurrentItem();
                    // Works like the forward arrow but moves one page back.
                    viewPager.setCurrentItem(currentItem-1);   // 向前减去一个月
                }catch (Exception e) {

                }

            }
        });


        calendarview.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                yearShow.setText(year+"年"+month+"月");
            }
        });

        calendarview.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar,boolean isEnd) {
                // A tap that is not the end of a range starts a new one, so the old end is cleared
                // and confirm then demands a fresh end date.
                if (!isEnd) {
                    // A month or day under 10 gets a leading zero, so month 3 and day 12 become
                    // "03" and "12". This keeps every string the same length and in sortable
                    // order.
                    startime = ""+calendar.getYear()+"-"+(calendar.getMonth()<10?"0"+calendar.getMonth():calendar.getMonth()+"")+"-"+(calendar.getDay()<10?"0"+calendar.getDay():""+calendar.getDay());
                    endTime=null;
                    PrintUtilsJava.pringtLog("onCalendarRangeSelect-->"+calendar.getYear()+" "+calendar.getMonth()+"  "+calendar.getDay());

                }else{
                    endTime = ""+calendar.getYear()+"-"+(calendar.getMonth()<10?"0"+calendar.getMonth():calendar.getMonth()+"")+"-"+(calendar.getDay()<10?"0"+calendar.getDay():""+calendar.getDay());
                    PrintUtilsJava.pringtLog("onCalendarRangeSelect-->end "+calendar.getYear()+" "+calendar.getMonth()+"  "+calendar.getDay());
                }


            }



        });
    }

    protected void showToast(String msg, Context context) {
        ToastUtils.showToast(msg, context);
    }


    /**
     * 筛选选择接口回调
     */
    public interface OnFilterChooeseListener {
        void onfilterChooeseListener(String startime,String endTime);    // 返回开始时间和结束时间
        void onOnCalendarClickedListener();

    }
    /**
     * Only one listener is kept, and each setter call replaces it; without one, confirm still
     * validates and dismisses but reports nothing.
     */
    private OnFilterChooeseListener listener;

    public void setOnFilterChooeseListener(OnFilterChooeseListener listener) {
        this.listener = listener;
    }

}
