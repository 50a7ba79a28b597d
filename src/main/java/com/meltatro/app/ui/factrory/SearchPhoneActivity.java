/*
 * Builds the phone lookup search screen. Every text change is trimmed and passed to a
 * PPWPhoneAssociateLogic, which handles suggestions. The start button checks the trimmed text and
 * opens FactoryPhoneActivity with it. The keyboard's search action hides the keyboard, closes the
 * suggestion popup through popup_dismiss and then reuses the button's click path, so both ways of
 * searching share one empty-input check.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.logic.PPWPhoneAssociateLogic;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;

public class SearchPhoneActivity extends BaseActivity {
    /**
     * Created in initView before the text watcher is added, so the watcher's first callback
     * already finds it set.
     */
    PPWPhoneAssociateLogic associateLogic;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_search_phone_layout_view;
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(SearchPhoneActivity.this, false, true);
        new InitTitle<BaseActivity>(SearchPhoneActivity.this)
                .setTitle("查电话")
                .setColor(R.color.white)
                .setBackground(R.color.transparent);
        ((TextView)findViewById(R.id.title_search)).setText("查电话");
        final EditText editText = findViewById(R.id.edit);
        associateLogic = new PPWPhoneAssociateLogic(this, editText);
        EditImojiFilterUtils.setEmojifilter(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed before lookup, so "  abc " asks for "abc". An input of only
                // spaces is passed on as an empty string.
                String keyWrods = s.toString().trim();
                associateLogic.getRelativewKeyWords(keyWrods);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        EditImojiFilterUtils.setEmojifilterAndLenght(editText,50,this);
        final TextView startSearc = findViewById(R.id.start_search);
        startSearc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyWords = editText.getText().toString().trim();
                // If the text is empty after trimming, a toast is shown and nothing is opened.
                if (TextUtils.isEmpty(keyWords)) {
                    showToast("请输入企业名称");
                } else {
                    Intent intent = new Intent(SearchPhoneActivity.this, FactoryPhoneActivity.class);
                    intent.putExtra("keywords", keyWords);
                    // type 1 is sent with every search started from this screen, next to the
                    // keywords extra.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Other editor actions return false, so the default handling runs; only the search
                // action is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(editText);
                    associateLogic.popup_dismiss();
                    // performClick runs the click listener above, so an empty box here also gets
                    // the toast instead of a search.
                    startSearc.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "查电话";
    }

    @Override
    protected void initData() {

    }


}
