/*
 * Search entry screen for company honours: it takes a keyword from an emoji-filtered text field
 * and opens SearchFactoryHonorListActivity with it under "keywords". The search button sends the
 * trimmed keyword through ZhaoBiaoZhongBiaoUitils.toFactorySearchActivity, and the list opens only
 * when that helper calls back. The keyboard search action is handled by its own listener, which
 * opens the list directly. The back button finishes the screen, and the share button is hidden.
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

public class SearchHonourActivity extends BaseActivity {

    @Override
    protected void initData() {
        setStatusBarColor(Color.WHITE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_search_honour_layout_view;
    }


    @Override
    protected void initView() {
        LinearLayout title_back_to_from = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout title_share_to = (LinearLayout) findViewById(R.id.title_share_to);
        TextView title_name = (TextView) findViewById(R.id.title_name);
        TextView titleSearch = (TextView) findViewById(R.id.title_search);
        titleSearch.setText("企业荣誉查询");
        title_name.setText("查荣誉");
        final RelativeLayout title_root = (RelativeLayout) findViewById(R.id.title_root);
        final TextView startSeach = (TextView) findViewById(R.id.startsearch);
        final EditText mEditText = (EditText) findViewById(R.id.search);
        mEditText.setHint("请输入企业名称、荣誉名称等");
        EditImojiFilterUtils.setEmojifilter(mEditText);
        // A TextView keeps only one editor action listener, so the second
        // setOnEditorActionListener call below replaces this one and this one never runs.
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
                // Trimming turns input made only of spaces into an empty string, which shows the
                // toast instead of searching.
                final String keyWords = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    showToast("请输入搜索的关键字");
                } else {
                    // The list opens only if the helper invokes onRightBack; its url and title are
                    // ignored, and only the captured keyword is passed on.
                    ZhaoBiaoZhongBiaoUitils.toFactorySearchActivity(SearchHonourActivity.this, "0", SearchFactoryHonorListActivity.class, new OnSerchFractoryBackListener() {
                        @Override
                        public void onRightBack(String url, String title) {
                            Intent intent = new Intent(SearchHonourActivity.this, SearchFactoryHonorListActivity.class);
                            intent.putExtra("keywords", keyWords);
                            startActivity(intent);
                        }
                    });

                }
            }
        });
        title_share_to.setVisibility(View.GONE);
        title_back_to_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This is the listener that stays in effect. The search key opens the list at once,
        // without hiding the keyboard and without going through toFactorySearchActivity as the
        // button does.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:

                        // The same trim rule applies here, so an empty or blank field only shows a
                        // toast.
                        String keyWords = mEditText.getText().toString().trim();
                        if (TextUtils.isEmpty(keyWords)) {
                            showToast("请输入搜索的关键字");
                        } else {
                            Intent intent = new Intent(SearchHonourActivity.this, SearchFactoryHonorListActivity.class);
                            intent.putExtra("keywords", keyWords);
                            startActivity(intent);
                        }
                        break;
                    // Any other IME action returns false, so the default editor handling still
                    // applies.
                    default:
                        return false;
                }
                return true;
            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "查荣誉";
    }
}
