package com.meltatro.app.view.expand_text;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.meltatro.app.R;

/**
 * Text (company profile, business scope, licences) that shows at most MAX_LINES lines while
 * collapsed, ending in "...展开"; text that fits shows whole with no control. Tapping "展开"
 * expands it to the full text ending in "收起", and tapping that collapses it again. With
 * dealsExpandSelf set, the screen deals with "展开" itself (the detail screens open a dialog with
 * the full text): the view then stays collapsed and only reports the tap. Either way the listener
 * hears each tap, with the state the tap asks for.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int MAX_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final String CONTRACT = "收起";

    /**
     * True when the screen handles "展开" itself; see the class comment.
     */
    public boolean dealsExpandSelf;

    private String content = "";
    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener listener;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Sets the full text (null counts as empty) and shows it collapsed.
     */
    public void setContent(String text) {
        content = text == null ? "" : text;
        status = StatusType.STATUS_CONTRACT;
        render();
    }

    /**
     * The full text last given to setContent, never the shortened one on screen.
     */
    public String getContent() {
        return content;
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // The width decides where the text is cut, so it is laid out again.
            post(this::render);
        }
    }

    private int availableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private void render() {
        int width = availableWidth();
        if (width <= 0) {
            // Not laid out yet: onSizeChanged renders again once the width is known.
            setText(content);
            return;
        }
        StaticLayout full = layoutOf(content, width);
        if (full.getLineCount() <= MAX_LINES) {
            setText(content);
            return;
        }
        if (status == StatusType.STATUS_EXPAND) {
            SpannableStringBuilder text = new SpannableStringBuilder(content).append(' ');
            appendControl(text, CONTRACT);
            setText(text);
            return;
        }
        // Cut the text so that it, the ellipsis and "展开" fit in MAX_LINES lines.
        int end = full.getLineEnd(MAX_LINES - 1);
        String tail = ELLIPSIS + " " + EXPAND;
        while (end > 0 && layoutOf(content.substring(0, end).trim() + tail, width).getLineCount() > MAX_LINES) {
            end--;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(content.substring(0, end).trim())
                .append(ELLIPSIS).append(' ');
        appendControl(text, EXPAND);
        setText(text);
    }

    private void appendControl(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onControlClicked();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_meltatro_theme_color));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void onControlClicked() {
        StatusType asked = status == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
        if (!dealsExpandSelf) {
            status = asked;
            render();
        }
        if (listener != null) {
            listener.onClick(asked);
        }
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
