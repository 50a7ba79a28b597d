package com.meltatro.chat.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout used as a section container (certificates, business scope, tab rows) in the
 * enterprise and recruit layouts. It adds no behaviour to LinearLayout.
 */
public class LoweLinearLayout extends LinearLayout {

    public LoweLinearLayout(Context context) {
        super(context);
    }

    public LoweLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoweLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
