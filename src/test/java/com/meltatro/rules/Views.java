package com.meltatro.rules;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.view.carlender.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Finds views on a screen by their shown text and clicks them as a user would. */
public final class Views {

    private Views() {
    }

    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown list of this id on the screen (any list for id 0). */
    static RecyclerView shownList(View root, int id) {
        if ((id == 0 || root.getId() == id) && root instanceof RecyclerView && root.isShown()) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = shownList(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** In the calendar popup, taps the first day of this month as start and end, confirms, and returns that day. */
    public static String pickFirstOfMonth(View calendar) {
        CalendarView days = calendar.findViewById(R.id.calendarView);
        View month = null;
        for (int i = 0; i < days.getMonthViewPager().getChildCount(); i++) {
            if (days.getMonthViewPager().getChildAt(i).getLeft() == days.getMonthViewPager().getScrollX()) {
                month = days.getMonthViewPager().getChildAt(i);
            }
        }
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        float x = (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 0.5f) * month.getWidth() / 7;
        for (int tap = 0; tap < 2; tap++) {
            month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, month.getHeight() / 12f, 0));
            month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, month.getHeight() / 12f, 0));
        }
        calendar.findViewById(R.id.confirYe).performClick();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(first.getTime());
    }

    /** Clicks the view showing this text, or the nearest parent that takes the click. */
    static void click(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
