package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title text that starts with a small tag (e.g. the tender stage "招标公告") drawn on its own
 * background, with the title flowing on after it and wrapping under it. Without a tag text it is
 * a plain TextView. The tag is kept apart from the text, so setText can be called before or after
 * the tag setters.
 */
public class XCIndentTextView extends AppCompatTextView {

    private String indentText;
    private int indentTextColor;
    private Drawable indentBackground;
    /**
     * The text as the caller set it, without the tag. No initializer: the TextView constructor
     * already sets it through setText.
     */
    private CharSequence rawText;
    private boolean rebuilding;

    public XCIndentTextView(Context context) {
        super(context);
        indentTextColor = getCurrentTextColor();
    }

    public XCIndentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indentTextColor = getCurrentTextColor();
    }

    public XCIndentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indentTextColor = getCurrentTextColor();
    }

    public void setIndentText(String text) {
        indentText = text;
        rebuild();
    }

    public void setIndentTextColor(int color) {
        indentTextColor = color;
        rebuild();
    }

    public void setIndentBackground(Drawable background) {
        indentBackground = background;
        rebuild();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!rebuilding) {
            rawText = text == null ? "" : text;
            if (!TextUtils.isEmpty(indentText)) {
                super.setText(withIndent(), type);
                return;
            }
        }
        super.setText(text, type);
    }

    private void rebuild() {
        if (rawText == null) {
            return;
        }
        rebuilding = true;
        super.setText(TextUtils.isEmpty(indentText) ? rawText : withIndent(), BufferType.NORMAL);
        rebuilding = false;
    }

    private CharSequence withIndent() {
        SpannableStringBuilder builder = new SpannableStringBuilder(indentText);
        builder.setSpan(new IndentSpan(), 0, indentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(' ');
        builder.append(rawText);
        return builder;
    }

    /**
     * Draws the tag text in the indent colour, on the indent background when one is set, a little
     * smaller than the title and with some padding around it.
     */
    private class IndentSpan extends ReplacementSpan {

        private float padding() {
            return 4 * getResources().getDisplayMetrics().density;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            Paint p = tagPaint(paint);
            return (int) (p.measureText(text, start, end) + padding() * 2);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end) + padding() * 2;
            Paint.FontMetrics metrics = p.getFontMetrics();
            float tagTop = y + metrics.ascent - padding() / 2;
            float tagBottom = y + metrics.descent + padding() / 2;
            if (indentBackground != null) {
                indentBackground.setBounds((int) x, (int) tagTop, (int) (x + width), (int) tagBottom);
                indentBackground.draw(canvas);
            }
            p.setColor(indentTextColor);
            canvas.drawText(text, start, end, x + padding(), y, p);
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.8f);
            return p;
        }
    }
}
