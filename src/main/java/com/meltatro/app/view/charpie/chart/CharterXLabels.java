package com.meltatro.app.view.charpie.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * X axis strip under CharterLine: the axis line with a tick for each of the twelve months.
 */
public class CharterXLabels extends CharterView {

    private static final int TICKS = 12;

    public CharterXLabels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float tick = 4 * getResources().getDisplayMetrics().density;
        canvas.drawLine(0, 0, getWidth(), 0, paint);
        float step = getWidth() / (float) TICKS;
        for (int i = 0; i < TICKS; i++) {
            float x = step * (i + 0.5f);
            canvas.drawLine(x, 0, x, tick, paint);
        }
    }
}
