/*
 * A TextView that always reports itself focused and passes only focus gains to the base class.
 * TextView behaviour that depends on focus, such as a marquee ellipsis, therefore keeps running
 * while other views hold focus.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewDebug;

import androidx.appcompat.widget.AppCompatTextView;

public class SkipTextView extends AppCompatTextView {
    public SkipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SkipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkipTextView(Context context) {
        super(context);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // A loss of window focus never reaches TextView, so it keeps its focused state.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @ViewDebug.ExportedProperty(category = "focus") @Override
    public boolean isFocused() {
        return true;
    }
}
