package com.meltatro.app.view.py;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import com.meltatro.app.view.pickerview.listener.OnItemSelectedListener;

/**
 * Wheel picker of the address, date and category dialogs: the items of an AddressAdpater in a
 * column, VISIBLE_ITEMS at a time, with the selected one in the middle between two lines. The user
 * drags or flings it; it always comes to rest on an item, and when that item differs from the one
 * selected before, the listener is told its index. isScroll is true while it moves, so the dialogs
 * do not read a half-turned wheel.
 */
public class TigerWheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    /**
     * True from the moment the finger touches the wheel until it has come to rest.
     */
    public boolean isScroll;

    private AddressAdpater adapter;
    private int currentItem;
    private OnItemSelectedListener listener;

    /**
     * Scroll position in pixels: item i is in the middle at i * itemHeight.
     */
    private float scrollOffset;
    private float itemHeight;
    private float lastY;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int centerColor = Color.parseColor("#333333");
    private final int outerColor = Color.parseColor("#AAAAAA");

    public TigerWheelView(Context context) {
        this(context, null);
    }

    public TigerWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TigerWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        scroller = new OverScroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(density);
    }

    public void setAdapter(AddressAdpater adapter) {
        this.adapter = adapter;
        settleIndexes();
    }

    /**
     * Call after the adapter's items changed: the wheel redraws and keeps its index, moved onto
     * the last item if the list got shorter. The listener is not called.
     */
    public void notifyDataChaged(AddressAdpater adapter) {
        this.adapter = adapter;
        settleIndexes();
    }

    private void settleIndexes() {
        scroller.forceFinished(true);
        currentItem = clampIndex(currentItem);
        scrollOffset = currentItem * itemHeight;
        isScroll = false;
        invalidate();
    }

    /**
     * Index of the selected item (kept from before setAdapter when called earlier).
     */
    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item without telling the listener; before setAdapter, the index is kept for it.
     */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        currentItem = adapter == null ? Math.max(0, index) : clampIndex(index);
        scrollOffset = currentItem * itemHeight;
        isScroll = false;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampIndex(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float maxOffset() {
        return Math.max(0, (count() - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h > 0) {
            itemHeight = h / (float) VISIBLE_ITEMS;
            scrollOffset = currentItem * itemHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int count = count();
        if (count == 0) {
            return;
        }
        int middle = Math.round(scrollOffset / itemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = Math.max(0, middle - half); i <= Math.min(count - 1, middle + half); i++) {
            float y = centerY + i * itemHeight - scrollOffset;
            textPaint.setColor(i == middle ? centerColor : outerColor);
            canvas.drawText(adapter.getItemText(i), centerX, y - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                isScroll = true;
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                scrollOffset = Math.max(0, Math.min(maxOffset(), scrollOffset - dy));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Where a fling at this speed would stop, rounded to the nearest item.
                float projected = scrollOffset - velocity * 0.25f;
                int target = clampIndex(Math.round(projected / itemHeight));
                scroller.startScroll(0, Math.round(scrollOffset), 0, Math.round(target * itemHeight - scrollOffset), 300);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!isScroll) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
        } else if (scroller.isFinished() && velocityTracker == null) {
            settle();
        }
    }

    private void settle() {
        int index = clampIndex(Math.round(scrollOffset / itemHeight));
        scrollOffset = index * itemHeight;
        isScroll = false;
        invalidate();
        if (index != currentItem) {
            currentItem = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }
}
