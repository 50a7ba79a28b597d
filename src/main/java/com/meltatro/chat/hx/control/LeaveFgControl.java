/*
 * Adds a user_name text view and a NestedScrollView rootView to the TRecycleyControl fields, with
 * fg_leave as the layout resource.
 */
package com.meltatro.chat.hx.control;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.meltatro.app.R;

public class LeaveFgControl extends TRecycleyControl {

    @BindView(R.id.user_name)
    public TextView user_name;

    @BindView(R.id.rootView)
    public NestedScrollView rootView;

    @Override
    public int getLayoutId() {
        return R.layout.fg_leave;
    }
}
