/*
 * Draws light grey vertical and horizontal lines across the whole view, starting at the top-left
 * corner and stepping by a spacing fixed at construction from the screen density.
 */
package com.meltatro.app.view.charpie.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawing surface of the chart demo: a plain grid of lines every 20dp on which a chart is laid.
 */
public class CanvasView extends View {

    /**
     * A new Paint has stroke width 0, which draws one-pixel hairlines whatever the density.
     */
    private final Paint paint = new Paint();
    private final float spacing;

    public CanvasView(Context context) {
        this(context, null);
    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In px: with density 2 the step is 40, so a 400px wide view gets vertical lines at x = 0,
        // 40, …, 400, eleven in all, because the loop below includes the far edge.
        spacing = 20 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (float x = 0; x <= getWidth(); x += spacing) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = 0; y <= getHeight(); y += spacing) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
