/*
 * Search entry screen for company staff. It reads a trimmed, emoji-filtered keyword and opens
 * FactoryMainPersionActivity with "keywords" and a "type" of 1. The keyboard search key hides the
 * keyboard and clicks the search button, so both ways in run the same check and the same path
 * through ZhaoBiaoZhongBiaoUitils.toFactorySearchActivity. The back button finishes the screen,
 * and the share button is hidden.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.interf.OnSerchFractoryBackListener;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;

public class SearchPersonActivity extends BaseActivity {

    @Override
    protected void initData() {
        setStatusBarColor(Color.WHITE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_search_person_layout_view;
    }


    @Override
    protected void initView() {
        LinearLayout title_back_to_from = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout title_share_to = (LinearLayout) findViewById(R.id.title_share_to);
        TextView title_name = (TextView) findViewById(R.id.title_name);
        final RelativeLayout title_root = (RelativeLayout) findViewById(R.id.title_root);
        TextView titleSearch = (TextView) findViewById(R.id.title_search);
        titleSearch.setText("企业人员查询");
        title_name.setText("查人员");
        title_share_to.setVisibility(View.GONE);
        title_back_to_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final TextView startSeach = (TextView) findViewById(R.id.start_searh);
        final EditText mEditText = (EditText) findViewById(R.id.edit);
        mEditText.setHint("请输入企业名称、人员名称等");
        EditImojiFilterUtils.setEmojifilter(mEditText);
        // Pressing the keyboard search key goes through performClick on the search button, so
        // empty-input handling lives in one place; other actions return false and keep the default
        // behaviour.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyBorad();
                    startSeach.performClick();
                    return true;
                }
                return false;
            }
        });
        startSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After trimming, blank input is treated as empty, and the user gets a toast
                // instead of a search.
                final String keyWords = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    showToast("请输入搜索的关键字");
                } else {
                    // The staff screen starts only when the helper calls onRightBack, and the url
                    // and title it passes in are not used.
                    ZhaoBiaoZhongBiaoUitils.toFactorySearchActivity(SearchPersonActivity.this, "0", FactoryMainPersionActivity.class, new OnSerchFractoryBackListener() {
                        @Override
                        public void onRightBack(String url, String title) {
                            Intent intent = new Intent(SearchPersonActivity.this, FactoryMainPersionActivity.class);
                            intent.putExtra("keywords", keyWords);
                            // The integer 1 is sent as "type" next to the keyword for the screen
                            // that is opened.
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "查人员";
    }
}
