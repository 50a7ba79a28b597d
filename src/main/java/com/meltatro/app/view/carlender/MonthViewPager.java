/*
 * Pages through the months of a CalendarView's range, each page a MonthView that draws one month
 * and turns taps into days. The adapter asks the CalendarView for the page count and for each
 * page's year and month. Every MonthView reads the selection and the range from that same
 * CalendarView while drawing, so the CalendarView holds all shared state. A tap goes to
 * CalendarView.onDayClicked, which updates the selection and calls refresh.
 */
package com.meltatro.app.view.carlender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The month pages of a CalendarView, one page per month of its range, oldest first. Paging it
 * (by swiping or setCurrentItem) changes the month shown.
 */
public class MonthViewPager extends ViewPager {

    private CalendarView calendarView;

    public MonthViewPager(Context context) {
        super(context);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarView calendarView) {
        this.calendarView = calendarView;
        // A new adapter makes the pager re-read the page count, which setRange changes. The
        // adapter reads calendarView, so setup has to run before any paging.
        setAdapter(new MonthAdapter());
    }

    /**
     * Redraws the pages in view after the selection changed.
     */
    void refresh() {
        // Only the pages the pager currently holds are children. Pages built later read the
        // selection when they are drawn.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return calendarView.getMonthCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Example: for a range starting in November, page 2 is January of the next year, since
            // (10 + 2) / 12 adds one year and 12 % 12 + 1 gives month 1.
            MonthView view = new MonthView(container.getContext(), calendarView,
                    calendarView.yearOfPage(position), calendarView.monthOfPage(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * One month as a grid of 6 weeks of 7 days, Sunday first. Days of the range can be tapped;
     * days outside it are grey. The chosen start and end are drawn as filled circles and the days
     * between them on a light band.
     */
    @SuppressLint("ViewConstructor")
    static class MonthView extends View {

        private final CalendarView calendarView;
        private final int year;
        private final int month;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context, CalendarView calendarView, int year, int month) {
            super(context);
            this.calendarView = calendarView;
            this.year = year;
            this.month = month;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        private int firstDayOffset() {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            // clear drops the current time fields so only the date set here counts.
            // java.util.Calendar months start at 0.
            c.set(year, month - 1, 1);
            // Gives 0 for a month starting on Sunday up to 6 for Saturday, which is the number of
            // empty cells before day 1.
            return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        }

        private int daysInMonth() {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cellW = getWidth() / 7f;
            // Six rows fit every month: at most 6 leading blanks plus 31 days fill 37 of the 42
            // cells.
            float cellH = getHeight() / 6f;
            int offset = firstDayOffset();
            int days = daysInMonth();
            Calendar start = calendarView.getSelectedStart();
            Calendar end = calendarView.getSelectedEnd();
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            for (int d = 1; d <= days; d++) {
                // Example: with offset 3, day 10 is cell 12, in column 5 (Friday) of row 1.
                int cell = offset + d - 1;
                float cx = (cell % 7) * cellW + cellW / 2;
                float cy = (cell / 7) * cellH + cellH / 2;
                Calendar day = new Calendar(year, month, d);
                boolean isEdge = day.equals(start) || day.equals(end);
                // Days strictly between a complete start and end. While no end is chosen, no band
                // is drawn.
                boolean between = start != null && end != null && day.compareTo(start) > 0 && day.compareTo(end) < 0;
                if (between) {
                    markPaint.setColor(calendarView.getRangeColor());
                    // The band is the full cell width, so the bands of neighbouring days join into
                    // one strip, and 80% of the cell height.
                    canvas.drawRect(cx - cellW / 2, cy - cellH * 0.4f, cx + cellW / 2, cy + cellH * 0.4f, markPaint);
                }
                if (isEdge) {
                    markPaint.setColor(calendarView.getSelectedColor());
                    canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, markPaint);
                }
                if (isEdge) {
                    textPaint.setColor(Color.WHITE);
                } else if (!calendarView.isInRange(day)) {
                    textPaint.setColor(Color.parseColor("#CCCCCC"));
                } else {
                    textPaint.setColor(Color.parseColor("#333333"));
                }
                canvas.drawText(String.valueOf(d), cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Claiming DOWN is what lets this view receive UP. A drag the pager takes over
                    // ends in ACTION_CANCEL, which picks no day.
                    return true;
                case MotionEvent.ACTION_UP:
                    float cellW = getWidth() / 7f;
                    float cellH = getHeight() / 6f;
                    if (cellW <= 0 || cellH <= 0) {
                        return true;
                    }
                    // Maps the finger's row and column back to a cell index, the reverse of
                    // onDraw. With offset 3, a tap in row 1, column 5 is cell 12, which is day 10.
                    int cell = (int) (event.getY() / cellH) * 7 + (int) (event.getX() / cellW);
                    int d = cell - firstDayOffset() + 1;
                    // Blank cells before day 1 or after the last day give a d outside the month
                    // and are ignored.
                    if (d >= 1 && d <= daysInMonth()) {
                        calendarView.onDayClicked(new Calendar(year, month, d));
                    }
                    return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
