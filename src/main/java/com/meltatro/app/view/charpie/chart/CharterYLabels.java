package com.meltatro.app.view.charpie.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Y axis strip left of CharterLine: the axis line along its right side with five evenly spaced
 * ticks.
 */
public class CharterYLabels extends CharterView {

    private static final int TICKS = 5;

    public CharterYLabels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float tick = 4 * getResources().getDisplayMetrics().density;
        float right = getWidth() - paint.getStrokeWidth() / 2;
        canvas.drawLine(right, 0, right, getHeight(), paint);
        for (int i = 0; i <= TICKS; i++) {
            float y = getHeight() * i / (float) TICKS;
            canvas.drawLine(right - tick, y, right, y, paint);
        }
    }
}
