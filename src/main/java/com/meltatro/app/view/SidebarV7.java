/*
 * Draws the letters A to Z as a vertical strip and turns touches on it into letters. Drawing and
 * touch handling split the padded height into the same 26 equal rows, so the letter reported is
 * the one drawn under the finger. touchedIndex links them: a touch sets it and redraws with that
 * letter highlighted, and lifting or cancelling clears it to -1.
 */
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
 * Letter index (A to Z) at the side of the city pickers. Touching or sliding over it reports the
 * letter under the finger each time that letter changes; the touched letter is drawn in the theme
 * colour until the finger lifts.
 */
public class SidebarV7 extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.parseColor("#666666");
    private final int selectedColor;
    /**
     * Index of the letter under the finger, -1 while not touched.
     */
    private int touchedIndex = -1;
    private OnTouchTextPositionChangedListener listener;

    public SidebarV7(Context context) {
        this(context, null);
    }

    public SidebarV7(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SidebarV7(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedColor = context.getResources().getColor(R.color.color_meltatro_theme_color);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchTextListener(OnTouchTextPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Width is 20 dp unless the parent caps it. getDefaultSize takes the whole offered height
        // for wrap_content too, and asks for 26 × 16 dp only when the height is unspecified.
        setMeasuredDimension(resolveSize((int) (20 * density), widthMeasureSpec),
                getDefaultSize((int) (LETTERS.length * 16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A view with no height left after padding draws nothing.
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        if (cell <= 0) {
            return;
        }
        // Text is 75% of a row, capped at 12 sp. A 520 px content height gives 20 px rows and 15
        // px text, unless 12 sp is less.
        paint.setTextSize(Math.min(cell * 0.75f, 12 * getResources().getDisplayMetrics().scaledDensity));
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? selectedColor : normalColor);
            paint.setFakeBoldText(i == touchedIndex);
            // Row centre minus half of ascent plus descent centres the glyphs vertically in row i.
            float baseline = getPaddingTop() + cell * i + cell / 2f - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(LETTERS[i], x, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
                // Example: 20 px rows, no padding, y 45 gives index 2, which is C. Touches above
                // or below the strip are clamped to A or Z on the next line.
                int index = cell <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / cell);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Reports only on a change, so sliding within one row fires once. Lifting resets
                // the index to -1, so touching the same letter again reports it again.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onTouchTextPositionChanged(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnTouchTextPositionChangedListener {
        void onTouchTextPositionChanged(String text);
    }
}
