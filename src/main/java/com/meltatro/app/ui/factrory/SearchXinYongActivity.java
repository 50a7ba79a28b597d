/*
 * Sets up a title-only page: it colors the title bar and status bar, sets the title text, hides
 * the share button and lets the back button close the screen. initData loads nothing.
 */
package com.meltatro.app.ui.factrory;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;

public class SearchXinYongActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_search_xinyong_layout_view;
    }

    @Override
    protected void initView() {
        LinearLayout back = findViewById(R.id.title_back_to_from);
        LinearLayout tv_share = findViewById(R.id.title_share_to);
        TextView title = findViewById(R.id.title_name);
        RelativeLayout title_root = findViewById(R.id.title_root);
        // The title bar and status bar get the same color value, so the top of the screen shows
        // one band of color.
        title_root.setBackgroundColor(Color.parseColor("#10D7E0"));
        setStatusBarColor(Color.parseColor("#10D7E0"));
        title.setText("查信用");
        // GONE means the share button takes no room in the title bar.
        tv_share.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "查信用";
    }

    @Override
    protected void initData() {

    }
}
