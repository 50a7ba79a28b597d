package com.meltatro.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bottom bar of the new main layout (NewMainControl): the five tabs of TabBottomViewTwo, whose
 * clicks select a tab and report its container id to the OnPageChangedListener.
 */
public class TabBottomView1 extends TabBottomViewTwo {

    public TabBottomView1(Context context) {
        super(context);
    }

    public TabBottomView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabBottomView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
