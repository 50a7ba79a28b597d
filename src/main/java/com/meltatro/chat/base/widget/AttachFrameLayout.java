/*
 * Lets the user drag this frame around its parent and snaps it to the nearer side on release.
 * press() records the finger's raw screen point and the frame's position at each down. Once
 * movement passes the touch slop the gesture becomes a drag: onInterceptTouchEvent takes it from
 * the children, and onTouchEvent moves the frame, clamped to the parent. A release on the frame
 * itself without a drag calls performClick, while taps on children stay with the children.
 */
package com.meltatro.chat.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Floating button frame (shop and main screens) that the user can drag around its parent. On
 * release it slides to the nearer side edge. A touch that does not move past the touch slop stays
 * a click for the children.
 */
public class AttachFrameLayout extends FrameLayout {

    private final int touchSlop;
    /**
     * Raw screen coordinates are used because event coordinates relative to this view would shift
     * as the view itself moves under the finger.
     */
    private float downRawX, downRawY;
    private float startX, startY;
    /**
     * Stays true from the first move past the slop until up or cancel, and while it is true the
     * intercept returns true.
     */
    private boolean dragging;

    public AttachFrameLayout(Context context) {
        this(context, null);
    }

    public AttachFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here too because, when a child consumes the down, onTouchEvent never
                // sees it.
                press(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || movedPastSlop(ev);
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                press(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || movedPastSlop(ev);
                if (dragging) {
                    // The new position is the start position plus the finger's travel: start x 100
                    // and a finger moving from raw 300 to 340 gives moveTo(140, ...).
                    moveTo(startX + (ev.getRawX() - downRawX), startY + (ev.getRawY() - downRawY));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    attachToEdge();
                    dragging = false;
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Where a touch starts: the finger and the frame's place, not dragging yet.
     */
    private void press(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        startX = getX();
        startY = getY();
        dragging = false;
    }

    private boolean movedPastSlop(MotionEvent ev) {
        return Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Keeps the frame inside its parent.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // Clamps to 0 through parent size minus own size: with a parent 1080 wide and a frame
            // 180 wide, x ranges from 0 to 900, and a frame wider than its parent ends at 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    private void attachToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float center = getX() + getWidth() / 2f;
        // Compares the frame's centre with the parent's: x 300 and width 180 give a centre of 390,
        // which is below 540 in a 1080-wide parent, so the frame goes to 0. A centre exactly at
        // half goes right, and only x is animated.
        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(targetX).setDuration(200).start();
    }
}
