package com.meltatro.app.view.charpie.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plot area of the chart demo: its frame, with the x axis along the bottom and the y axis along
 * the left side, between CharterYLabels and CharterXLabels.
 */
public class CharterLine extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CharterLine(Context context) {
        this(context, null);
    }

    public CharterLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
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
