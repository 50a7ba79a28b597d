package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.meltatro.app.R;

/**
 * On/off switch drawn as a rounded track with a round thumb. The screens flip it from their own
 * click handler with setOpened(!isOpened()). Every real change of state, whether from a click or
 * from filling the form, is reported to the listener, which is how the screens keep their
 * "default" flag in step with the switch.
 */
public class SwitchView extends View {

    private boolean opened;
    private OnStateChangedListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int onColor;
    private final int offColor = Color.parseColor("#E5E5E5");

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onColor = context.getResources().getColor(R.color.color_meltatro_theme_color);
        thumbPaint.setColor(Color.WHITE);
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Sets the state. When it differs from the current one, the view redraws and the listener gets
     * toggleToOn or toggleToOff; setting the same state again does nothing.
     */
    public void setOpened(boolean isOpened) {
        if (opened == isOpened) {
            return;
        }
        opened = isOpened;
        invalidate();
        if (listener != null) {
            if (opened) {
                listener.toggleToOn(this);
            } else {
                listener.toggleToOff(this);
            }
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48 x 28 dp when the layout leaves the size open.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        track.set(left, top, left + w, top + h);
        trackPaint.setColor(opened ? onColor : offColor);
        canvas.drawRoundRect(track, h / 2f, h / 2f, trackPaint);

        float margin = h * 0.08f;
        float radius = h / 2f - margin;
        float cx = opened ? left + w - h / 2f : left + h / 2f;
        canvas.drawCircle(cx, top + h / 2f, radius, thumbPaint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
