package com.meltatro.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that lets its content be pulled past the top or bottom edge by half the finger's
 * travel, and springs back when the finger lifts.
 */
public class BounceScrollView extends ScrollView {

    private View inner;
    private float lastY;
    /**
     * How far the content is currently pulled past an edge, in pixels (positive: pulled down at
     * the top).
     */
    private float pulled;

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            inner = getChildAt(0);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (inner == null && getChildCount() > 0) {
            inner = getChildAt(0);
        }
        if (inner == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                if (pulled != 0 || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    float next = pulled + dy / 2;
                    // Pulling back through the edge ends the bounce and hands over to scrolling.
                    if ((pulled > 0 && next < 0) || (pulled < 0 && next > 0)) {
                        next = 0;
                    }
                    pulled = next;
                    inner.setTranslationY(pulled);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulled != 0) {
                    pulled = 0;
                    inner.animate().translationY(0).setDuration(250).start();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
