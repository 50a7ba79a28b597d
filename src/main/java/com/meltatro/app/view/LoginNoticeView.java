/*
 * A LinearLayout that inflates item_active_notice_login_view into itself from either constructor,
 * so it can be placed from code or XML without further setup.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meltatro.app.R;

public class LoginNoticeView  extends LinearLayout {

    public LoginNoticeView(Context context) {
        super(context);
        initView(context);
    }

    public LoginNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.item_active_notice_login_view, this);
    }


}
