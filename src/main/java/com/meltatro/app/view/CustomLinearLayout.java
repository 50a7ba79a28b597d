/*
 * A LinearLayout that keeps only the bottom system-window inset when fitting system windows. The
 * left, top and right system bars are ignored, so only the bottom edge, such as the navigation bar
 * or keyboard area, affects its padding.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // fitSystemWindows changes the Rect it is given in place, zeroing three sides before the
        // default handling applies padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Builds a copy that keeps only the bottom inset; for example, left 0, top 63, right
            // 0, bottom 126 becomes 0, 0, 0, 126.
            WindowInsets defaultInsets = insets.replaceSystemWindowInsets(
                    0,
                    0,
                    0,
                    insets.getSystemWindowInsetBottom());
            return super.onApplyWindowInsets(defaultInsets);
        } else {
            // Below KITKAT the insets are returned unchanged, and the default handling is not
            // called.
            return insets;
        }
    }
}
