/*
 * Draws a theme-coloured disc and a white three-point tick, both centred in the padded area and
 * scaled from its smaller side. The constructor sets the paint styles once; onDraw works out the
 * geometry again on every draw, so the mark follows any size change. It reuses one Path for the
 * tick.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.meltatro.app.R;

/**
 * Round "selected" mark of the product lists: a theme-coloured disc with a white tick. The
 * screens show it for a chosen row and hide it otherwise.
 */
public class DrawCheckMarkView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws and reset before each tick, so onDraw builds no new Path.
     */
    private final Path tickPath = new Path();

    public DrawCheckMarkView(Context context) {
        this(context, null);
    }

    public DrawCheckMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawCheckMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(context.getResources().getColor(R.color.color_meltatro_theme_color));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 20dp when the layout leaves the size open.
        int def = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller padded side sets the size, so the disc fits a view that is not square. For
        // example, 60×40 px with no padding gives size 40 and r 20.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Padding can leave no room, and then nothing is drawn.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f;
        canvas.drawCircle(cx, cy, r, circlePaint);

        // The stroke is a tenth of the size but never under 1 px. Size 40 gives 4 px; size 8 gives
        // 1 px.
        tickPaint.setStrokeWidth(Math.max(1f, size / 10f));
        tickPath.reset();
        // The tick points are fractions of r from the centre, so the tick scales with the disc.
        // With r 20 the tick starts at (cx − 9, cy + 0.4).
        tickPath.moveTo(cx - r * 0.45f, cy + r * 0.02f);
        tickPath.lineTo(cx - r * 0.1f, cy + r * 0.35f);
        tickPath.lineTo(cx + r * 0.48f, cy - r * 0.3f);
        canvas.drawPath(tickPath, tickPaint);
    }
}
