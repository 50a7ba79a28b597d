package com.meltatro.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meltatro.app.R;

/**
 * Slider with two thumbs that pick a range on a scale of 0 to MAX_VALUE steps (MountPop counts
 * one step as 50万 and reads anything from step 100 up as "5000万及以上"). The left thumb can never
 * pass the right one. While a thumb is dragged and when it is let go, the listener gets the range
 * as step values, start first.
 */
public class DoubleSlideSeekBar extends View {

    public static final float MAX_VALUE = 101;

    private float startValue = 0;
    private float endValue = MAX_VALUE;
    /**
     * Thumb being dragged: 0 none, 1 start, 2 end.
     */
    private int dragging;
    private onRangeListener listener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(4 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(context.getResources().getColor(R.color.color_meltatro_theme_color));
        rangePaint.setStrokeWidth(4 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(density);
        thumbBorderPaint.setColor(context.getResources().getColor(R.color.color_meltatro_theme_color));
    }

    public void setOnRangeListener(onRangeListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the thumbs back at both ends of the scale, the state that means "no range picked". The
     * listener is not called.
     */
    public void resetRange() {
        startValue = 0;
        endValue = MAX_VALUE;
        invalidate();
    }

    /**
     * Puts the thumbs at the given steps, clamped to the scale and ordered so the start is not
     * after the end. The listener is not called.
     */
    public void resetRange(int start, int end) {
        float s = clamp(start);
        float e = clamp(end);
        startValue = Math.min(s, e);
        endValue = Math.max(s, e);
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(MAX_VALUE, value));
    }

    private float lineLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float valueToX(float value) {
        return lineLeft() + lineWidth() * value / MAX_VALUE;
    }

    private float xToValue(float x) {
        return clamp((x - lineLeft()) * MAX_VALUE / lineWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom() + 4);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float startX = valueToX(startValue);
        float endX = valueToX(endValue);
        canvas.drawLine(lineLeft(), cy, lineLeft() + lineWidth(), cy, linePaint);
        canvas.drawLine(startX, cy, endX, cy, rangePaint);
        canvas.drawCircle(startX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(startX, cy, thumbRadius, thumbBorderPaint);
        canvas.drawCircle(endX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(endX, cy, thumbRadius, thumbBorderPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie, the one on the side of the touch.
                float toStart = Math.abs(x - valueToX(startValue));
                float toEnd = Math.abs(x - valueToX(endValue));
                if (toStart < toEnd || (toStart == toEnd && x < valueToX(startValue))) {
                    dragging = 1;
                } else {
                    dragging = 2;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    moveThumb(x);
                    dragging = 0;
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float x) {
        float value = xToValue(x);
        if (dragging == 1) {
            startValue = Math.min(value, endValue);
        } else if (dragging == 2) {
            endValue = Math.max(value, startValue);
        } else {
            return;
        }
        invalidate();
        if (listener != null) {
            listener.onRange(startValue, endValue);
        }
    }

    public interface onRangeListener {
        void onRange(float startValue, float endValue);
    }
}
