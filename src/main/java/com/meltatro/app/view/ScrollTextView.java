package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker (the "xxx 分钟前购买成功" strips): shows the lines of its list one after another,
 * each sliding in from below, every 3 seconds, starting again after the last one.
 */
public class ScrollTextView extends AppCompatTextView {

    private static final long INTERVAL = 3000;

    private final List<String> list = new ArrayList<>();
    private int index;
    private boolean scrolling;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (list.isEmpty()) {
                scrolling = false;
                return;
            }
            index = (index + 1) % list.size();
            showCurrent(true);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextView(Context context) {
        super(context);
        init();
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Replaces the lines; the first one is shown at once.
     */
    public void setList(ArrayList<String> lines) {
        list.clear();
        if (lines != null) {
            list.addAll(lines);
        }
        index = 0;
        showCurrent(false);
    }

    /**
     * Colour as "#RRGGBB" or "#AARRGGBB"; a string Color cannot parse leaves the colour as it was.
     */
    public void settextColor(String color) {
        try {
            setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            // keep the current colour
        }
    }

    /**
     * Starts turning the lines. Calling it again while it runs changes nothing; a list of one line
     * or none does not turn.
     */
    public void startScroll() {
        if (scrolling || list.size() < 2) {
            return;
        }
        scrolling = true;
        handler.postDelayed(next, INTERVAL);
    }

    public void stopScroll() {
        scrolling = false;
        handler.removeCallbacks(next);
    }

    private void showCurrent(boolean animate) {
        setText(list.isEmpty() ? "" : list.get(index));
        if (animate && getHeight() > 0) {
            setTranslationY(getHeight());
            animate().translationY(0).setDuration(300).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) {
            handler.removeCallbacks(next);
            handler.postDelayed(next, INTERVAL);
        }
    }
}
