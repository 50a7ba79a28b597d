package com.meltatro.app.view.charpie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie (or ring, with setInnerRadius) of the competitor share: one slice per ItemType, sized by its
 * widget against the sum of all widgets and painted in its colour, starting at twelve o'clock and
 * running clockwise in the order the items were added.
 */
public class UniPieViewChat extends View {

    private final List<ItemType> items = new ArrayList<>();
    /**
     * Hole radius as a fraction of the outer radius: 0 a full pie, 0.4 a ring.
     */
    private float innerRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public UniPieViewChat(Context context) {
        super(context);
    }

    public UniPieViewChat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniPieViewChat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addItemType(ItemType item) {
        if (item != null) {
            items.add(item);
            invalidate();
        }
    }

    public void clear() {
        items.clear();
        invalidate();
    }

    public void setInnerRadius(float innerRadius) {
        this.innerRadius = Math.max(0f, Math.min(0.95f, innerRadius));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (ItemType item : items) {
            total += Math.max(0, item.widget);
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        if (total <= 0 || radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float ringWidth = radius * (1 - innerRadius);
        float middle = radius - ringWidth / 2f;
        if (innerRadius > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ringWidth);
            oval.set(cx - middle, cy - middle, cx + middle, cy + middle);
        } else {
            paint.setStyle(Paint.Style.FILL);
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        }
        float start = -90;
        for (ItemType item : items) {
            float sweep = 360f * Math.max(0, item.widget) / total;
            paint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, innerRadius <= 0, paint);
            start += sweep;
        }
    }

    /**
     * One slice: its name, its weight (widget), its colour and the amount it stands for.
     */
    public static class ItemType {
        private final String type;
        private final int widget;
        private final int color;
        private final double money;

        public ItemType(String type, int widget, int color, double money) {
            this.type = type;
            this.widget = widget;
            this.color = color;
            this.money = money;
        }
    }
}
