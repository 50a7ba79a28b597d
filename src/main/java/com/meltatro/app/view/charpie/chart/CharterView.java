package com.meltatro.app.view.charpie.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * What the chart's pieces share: the grey one-dp line paint they draw their axes with.
 */
public abstract class CharterView extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CharterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }
}
