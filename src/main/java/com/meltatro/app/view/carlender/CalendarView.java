package com.meltatro.app.view.carlender;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;

/**
 * Month calendar for picking a date range, within the range of days set by setRange: a week-day
 * header over a MonthViewPager. The first tap picks the start; the next tap on the same day or a
 * later one picks the end, and a tap on an earlier day picks a new start instead. A tap after a
 * complete range starts a new one. A tap on a day outside the set range selects nothing and is
 * reported with onCalendarSelectOutOfRange.
 */
public class CalendarView extends LinearLayout {

    private final MonthViewPager monthViewPager;
    private Calendar minDay = new Calendar(1900, 1, 1);
    private Calendar maxDay = new Calendar(2099, 12, 31);
    private Calendar selectedStart;
    private Calendar selectedEnd;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private final int selectedColor;
    private final int rangeColor = Color.parseColor("#D3EFF1");

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selectedColor = context.getResources().getColor(R.color.color_meltatro_theme_color);

        LinearLayout week = new LinearLayout(context);
        week.setOrientation(HORIZONTAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        week.setPadding(0, padding, 0, padding);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            text.setTextColor(Color.parseColor("#999999"));
            week.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthViewPager = new MonthViewPager(context);
        monthViewPager.setId(generateViewId());
        int height = (int) (6 * 44 * context.getResources().getDisplayMetrics().density);
        addView(monthViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        monthViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null) {
                    monthChangeListener.onMonthChange(yearOfPage(position), monthOfPage(position));
                }
            }
        });
        monthViewPager.setup(this);
        showMonthOf(today());
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    /**
     * Limits the days that can be picked to minYear-minMonth-minDayOfMonth ..
     * maxYear-maxMonth-maxDayOfMonth
     * (months 1 to 12); the pages then run from the first month to the last, and the month of
     * today (or the nearest end of the range) is shown. A selection is dropped.
     */
    public void setRange(int minYear, int minMonth, int minDayOfMonth, int maxYear, int maxMonth, int maxDayOfMonth) {
        Calendar min = new Calendar(minYear, minMonth, minDayOfMonth);
        Calendar max = new Calendar(maxYear, maxMonth, maxDayOfMonth);
        if (min.compareTo(max) > 0) {
            Calendar swap = min;
            min = max;
            max = swap;
        }
        minDay = min;
        maxDay = max;
        selectedStart = null;
        selectedEnd = null;
        monthViewPager.setup(this);
        Calendar today = today();
        showMonthOf(today.compareTo(minDay) < 0 ? minDay : today.compareTo(maxDay) > 0 ? maxDay : today);
    }

    public MonthViewPager getMonthViewPager() {
        return monthViewPager;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.rangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    private void showMonthOf(Calendar day) {
        int page = (day.getYear() - minDay.getYear()) * 12 + day.getMonth() - minDay.getMonth();
        monthViewPager.setCurrentItem(Math.max(0, Math.min(getMonthCount() - 1, page)), false);
    }

    int getMonthCount() {
        return (maxDay.getYear() - minDay.getYear()) * 12 + maxDay.getMonth() - minDay.getMonth() + 1;
    }

    int yearOfPage(int page) {
        return minDay.getYear() + (minDay.getMonth() - 1 + page) / 12;
    }

    int monthOfPage(int page) {
        return (minDay.getMonth() - 1 + page) % 12 + 1;
    }

    boolean isInRange(Calendar day) {
        return day.compareTo(minDay) >= 0 && day.compareTo(maxDay) <= 0;
    }

    Calendar getSelectedStart() {
        return selectedStart;
    }

    Calendar getSelectedEnd() {
        return selectedEnd;
    }

    int getSelectedColor() {
        return selectedColor;
    }

    int getRangeColor() {
        return rangeColor;
    }

    /**
     * Applies a tap on day (see the class comment for the rule).
     */
    void onDayClicked(Calendar day) {
        if (!isInRange(day)) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        boolean isEnd;
        if (selectedStart == null || selectedEnd != null || day.compareTo(selectedStart) < 0) {
            selectedStart = day;
            selectedEnd = null;
            isEnd = false;
        } else {
            selectedEnd = day;
            isEnd = true;
        }
        monthViewPager.refresh();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    public interface OnCalendarRangeSelectListener {

        /**
         * A tap on a day outside the range set by setRange.
         */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * A range longer or shorter than allowed; this calendar sets no such limit.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /**
         * isEnd false: calendar is the new start; true: calendar is the end of the range.
         */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
