/*
 * Runs the qualification search screen. The start button checks the trimmed text, then hands off
 * to ZhaoBiaoZhongBiaoUitils.toFactorySearchActivity and, from its callback, opens
 * FactoryZZDJActivity with the keywords and type 1. The keyboard's search action hides the
 * keyboard and clicks the button, so both paths share the empty-input toast. This screen has no
 * suggestions.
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
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;

public class SearchZiZhiActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_search_zizhi_layout_view;
    }

    @Override
    protected void initData() {
        setStatusBarColor(Color.WHITE);
    }

    @Override
    protected void initView() {
        LinearLayout back = findViewById(R.id.title_back_to_from);
        LinearLayout tv_share = findViewById(R.id.title_share_to);
        TextView title = findViewById(R.id.title_name);
        title.setText("查资质");
        RelativeLayout title_root = findViewById(R.id.title_root);
        TextView title_search = findViewById(R.id.title_search);
        title_search.setText("企业资质查询");
        // Only an emoji filter is applied here; typing itself triggers no request.
        final EditText editText = findViewById(R.id.edit);
        EditImojiFilterUtils.setEmojifilter(editText);
        final TextView startSearc = findViewById(R.id.start_search);
        startSearc.setHint("请输入企业名称、资质名称等");
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(editText);
                    // performClick runs the click listener set further down. That listener is
                    // attached by the time a user can press search, because initView finishes
                    // first.
                    startSearc.performClick();
                    return true;
                }
                return false;
            }
        });
        startSearc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declared final so the callback below can still read the value after onClick
                // returns.
                final String keyWords = editText.getText().toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    showToast("请输入搜索的关键字");
                } else {
                    // FactoryZZDJActivity is passed to toFactorySearchActivity and is also started
                    // from onRightBack; this code opens it only inside the callback.
                    ZhaoBiaoZhongBiaoUitils.toFactorySearchActivity(SearchZiZhiActivity.this, "0", FactoryZZDJActivity.class, new OnSerchFractoryBackListener() {
                        @Override
                        public void onRightBack(String n, String type) {
                            Intent intent = new Intent(SearchZiZhiActivity.this, FactoryZZDJActivity.class);
                            intent.putExtra("keywords", keyWords);
                            // type 1 is sent with every search from this screen.
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
        tv_share.setVisibility(View.GONE);
        // Back closes this screen with finish and returns to the screen that started it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "查资质";
    }
}
