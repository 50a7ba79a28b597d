package com.meltatro.app.view.charpie.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Plot area of the chart demo: its frame, with the x axis along the bottom and the y axis along
 * the left side, between CharterYLabels and CharterXLabels.
 */
public class CharterLine extends CharterView {

    public CharterLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = getHeight() - paint.getStrokeWidth() / 2;
        float left = paint.getStrokeWidth() / 2;
        canvas.drawLine(left, 0, left, bottom, paint);
        canvas.drawLine(left, bottom, getWidth(), bottom, paint);
    }
}
