/*
 * A NestedScrollView that measures each child with its own incoming measure specs, ignoring the
 * space already used and the child's margins, and can be created only from XML.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class MNestedScrollViewBox extends NestedScrollView {
    public MNestedScrollViewBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // 直接用父布局的测量规格测量子视图，忽略已占用的空间和边距
        child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec);
    }
}
