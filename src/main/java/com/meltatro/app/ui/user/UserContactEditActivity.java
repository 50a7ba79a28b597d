/*
 * Contact edit screen that only sets up its title bar: it sets the title text, hides the share
 * area and makes the back area close the screen. It loads no data and binds no fields, so initData
 * is empty.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;

public class UserContactEditActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact_edit_layout_view;
    }

    @Override
    protected void initView() {
        LinearLayout title_back = findViewById(R.id.title_back_to_from);
        LinearLayout title_share = findViewById(R.id.title_share_to);

        TextView titleView = findViewById(R.id.title_name);
        titleView.setText("联系人编辑");
        title_share.setVisibility(View.INVISIBLE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "编辑联系人";
    }
}
