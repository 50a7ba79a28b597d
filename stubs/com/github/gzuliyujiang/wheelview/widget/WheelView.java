// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview.widget.WheelView), which no registry
// serves. Written from the app's callers: a vertical list of items drawn as a wheel; it is dragged or flung and
// always comes to rest with one item (the current one) in the middle band.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the scroll offset, current position and scroll state, and reports changes to one listener.
 * Unlike the library's view, this one never loops and reads no XML attributes, so its look is
 * fixed.
 */
public class WheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    /**
     * Fixed at five rows in this stub; the library's view lets this, the text size and the item
     * spacing be changed.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private final float textSize;
    private final int itemHeight;

    private OnWheelChangedListener listener;
    private VelocityTracker velocityTracker;
    private int currentPosition;
    /** How far the list is scrolled: item i is in the middle when offset is i * itemHeight. */
    private int offset;
    private float lastY;
    private float downY;
    private boolean moved;
    private int scrollState = SCROLL_STATE_IDLE;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    /** Shows these items, with the first one current. */
    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        scroller.forceFinished(true);
        currentPosition = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    /** Makes the item at this position current, at once. */
    public void scrollTo(int position) {
        if (data.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        currentPosition = clampPosition(position);
        offset = currentPosition * itemHeight;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The current item, or null when there are no items. */
    public Object getCurrentItem() {
        return getItem(currentPosition);
    }

    /** The item at this position, or null outside the list. */
    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        }
        int wantWidth = (int) widest + itemHeight + getPaddingLeft() + getPaddingRight();
        int wantHeight = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int first = Math.max(0, (offset - (VISIBLE_ITEMS / 2 + 1) * itemHeight) / itemHeight);
        int last = Math.min(data.size() - 1, (offset + (VISIBLE_ITEMS / 2 + 1) * itemHeight) / itemHeight + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            // The middle item is dark and full size; items fade and shrink towards the edges.
            textPaint.setColor(distance < 0.5f / (VISIBLE_ITEMS / 2f) ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            textPaint.setAlpha(Math.round(255 * (1f - 0.6f * distance)));
            textPaint.setTextSize(textSize * (1f - 0.2f * distance));
            // Each item is drawn as String.valueOf(item) in this stub; the library's view first
            // asks an item that is a TextProvider, or a set formatter, for its text.
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baseline, textPaint);
        }
        textPaint.setTextSize(textSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (moved) {
                    float dy = event.getY() - lastY;
                    setOffset(offset - Math.round(dy));
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    velocityTracker.computeCurrentVelocity(1000, maxFling);
                    int velocity = Math.round(velocityTracker.getYVelocity());
                    if (Math.abs(velocity) > minFling) {
                        setScrollState(SCROLL_STATE_SCROLLING);
                        scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // A tap on an item above or below the middle turns the wheel to it.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    if (steps != 0) {
                        smoothTo(clampPosition(Math.round((float) offset / itemHeight) + steps));
                    }
                    performClick();
                }
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        } else if (scrollState == SCROLL_STATE_SCROLLING && offset % itemHeight == 0) {
            finishAt(offset / itemHeight);
        }
    }

    /** Turns the wheel so that the nearest item is in the middle, then makes it current. */
    private void settle() {
        smoothTo(clampPosition(Math.round((float) offset / itemHeight)));
    }

    private void smoothTo(int position) {
        int target = position * itemHeight;
        if (target == offset) {
            finishAt(position);
            return;
        }
        setScrollState(SCROLL_STATE_SCROLLING);
        scroller.startScroll(0, offset, 0, target - offset, 250);
        postInvalidateOnAnimation();
    }

    private void finishAt(int position) {
        scroller.forceFinished(true);
        setScrollState(SCROLL_STATE_IDLE);
        if (position != currentPosition) {
            currentPosition = position;
            if (listener != null) {
                listener.onWheelSelected(this, position);
            }
        }
    }

    private void setOffset(int value) {
        // A drag may pull a little past either end; a fling stops at the ends.
        int over = itemHeight / 2;
        int clamped = Math.max(-over, Math.min(maxOffset() + over, value));
        if (clamped != offset) {
            offset = clamped;
            if (listener != null) {
                listener.onWheelScrolled(this, offset);
            }
            invalidate();
        }
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            if (listener != null) {
                listener.onWheelScrollStateChanged(this, state);
            }
        }
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int clampPosition(int position) {
        return Math.max(0, Math.min(data.size() - 1, position));
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
