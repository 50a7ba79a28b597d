/*
 * Search screen: on start it focuses the input, shows the soft keyboard after a short delay, reads
 * an int "type" extra and asks the server for hot and history keyword tags for that type, which
 * onSuccess turns into clickable chips in two FlowLayouts. A keyword typed and confirmed with the
 * keyboard search action or the search button, or taken from a tapped chip, goes to
 * doSearchToDetails. That method picks a destination by type, saves the keyword and reloads the
 * tags so the history shows it. The type field is shared by the tag request, the saved keyword and
 * the routing, so it must be set before the first tag request.
 */
package com.meltatro.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SearchTagBean;
import com.meltatro.app.fragment.service.ServiceSearchResultActivity;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProjectSupplyListActivity;
import com.meltatro.app.ui.employ.EmployLocalActivity;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.FlowLayout;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * The activity is its own response listener: the tag request passes this as callback, so results
 * arrive in onSuccess, and network or server errors are dropped with no message to the user.
 */
public class SearchActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {


    @BindView(R.id.main_page_search)
    EditText main_page_search;
    @BindView(R.id.gusses_you)
    FlowLayout gusses_you;
    @BindView(R.id.search_hot)
    FlowLayout search_hot;
    @BindView(R.id.search_history)
    FlowLayout search_history;


    /**
     * Read from the "type" extra with default 0. Any value other than 1, 5, 6 or 12 ends up in the
     * generic SearchResultActivity branch. The same value is sent as "types" in the tag request
     * and passed to saveSearchWord.
     */
    private int type;

    /**
     * Adds nothing to Handler; it only carries the delayed keyboard runnable, which onDestroy
     * removes so that runnable cannot run after the activity is gone.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Utils.setWindowStatusBar(this, R.color.white);
        // Focus comes first because showSoftInput acts on the view that currently has focus.
        main_page_search.requestFocus();
        EditImojiFilterUtils.setEmojifilter(main_page_search);

        // The 300 ms delay gives the window time to gain focus; an input method request made
        // before that can be ignored.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 显示软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(main_page_search, 0);
            }
        }, 300);

        // Must run before getSearchHistroy below, otherwise "types" would carry 0 instead of the
        // caller's value.
        type = getIntent().getIntExtra("type", 0);

        getSearchHistroy("1");

        main_page_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action even when the input is empty, so only
                // the toast appears; every other action returns false and keeps its default
                // handling.
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        // trim makes whitespace-only input count as empty, so "   " shows the
                        // toast instead of searching.
                        String key_words = main_page_search.getText().toString().trim();
                        if (TextUtils.isEmpty(key_words)) {
                            showToast("请输入搜索的关键字");
                        } else {
                            doSearchToDetails(key_words);
                        }
                        return true;
                    default:return false;
                }
            }
        });

    }


    /**
     * The search button applies the same trim-and-empty check as the keyboard search action, so
     * both entry points behave alike.
     */
    @OnClick({R.id.cancle, R.id.search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                finish();
                break;
            case R.id.search:
                String key_words = main_page_search.getText().toString().trim();
                if (TextUtils.isEmpty(key_words)) {
                    showToast("请输入搜索的关键字");
                } else {
                    doSearchToDetails(key_words);
                }
                break;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "搜索";
    }


    /**
     * The string argument is handed through the proxy and comes back as the second argument of
     * onSuccess, which ignores it. The integer map from getParamsId(1) gets "types" added before
     * the call is built.
     */
    private void getSearchHistroy(String object) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        params.put("types", type);
        Call<String> data = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSearchHot(stringParams, params);
        // The response is parsed into SearchTagBean and tagged 100; onSuccess does not check the
        // tag and treats every response as tag data.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, data, SearchTagBean.class, 100, object, this);
    }


    @Override
    public void onSuccess(BaseResponse data, String object) {
        // Each list is redrawn only when it is non-empty, so an empty hot or history list from the
        // server leaves the chips already shown in place rather than clearing them.
        SearchTagBean searchTagBean = (SearchTagBean) data;
        if (searchTagBean != null && searchTagBean.data != null) {
            if (searchTagBean.data.hotList != null && searchTagBean.data.hotList.size() > 0) {
                setHotList(searchTagBean.data.hotList);
            }
            if (searchTagBean.data.searchList != null && searchTagBean.data.searchList.size() > 0) {
                setSearchHiist(searchTagBean.data.searchList);
            }
        }
    }


    @Override
    public void onNetError(int type, String source) {

    }

    @Override
    public void onServerError(int tag, String msg) {

    }


    /**
     * Clears and rebuilds the history chips. All chips share one LayoutParams with 5 dp margins on
     * each side, while padding is set in raw pixels (28 horizontal, 10 vertical).
     */
    private void setSearchHiist(ArrayList<SearchTagBean.DataBean.ListBean> searchList) {
        search_history.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtils.dp2px(5f, this), SizeUtils.dp2px(5f, this), SizeUtils.dp2px(5f, this), SizeUtils.dp2px(5f, this));
        for (int i = 0; i < searchList.size(); i++) {
            final TextView tv = new TextView(this);
            tv.setPadding(28, 10, 28, 10);
            // String concatenation turns a null keyword into the text "null" instead of throwing.
            tv.setText("" + searchList.get(i).keyword);
            tv.setBackgroundColor(Color.parseColor("#f6f6f6"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click searches with the chip's displayed text, so the query matches
                    // exactly what the user sees.
                    doSearchToDetails(tv.getText().toString());
                }
            });
            // Together with setSingleLine this caps each chip at about 10 ems on a single line, so
            // a long keyword cannot widen it further.
            tv.setMaxEms(10);
            tv.setSingleLine();
            tv.setLayoutParams(layoutParams);
            search_history.addView(tv, layoutParams);
        }
    }

    /**
     * Routing by type: 1 opens EmployLocalActivity, 5 opens ProjectSupplyListActivity, 6 opens
     * ServiceSearchResultActivity and 12 posts the keyword on EventBus. Every other type opens
     * SearchResultActivity under the key "key_words" rather than "keywords". Except for type 12,
     * the keyword is then saved and the tags are reloaded.
     */
    private void doSearchToDetails(String keyWords) {
        if(type == 1){
            //招工
            Intent intent = new Intent(this, EmployLocalActivity.class);
            intent.putExtra("zhaogong_type_for_works", 1);
            intent.putExtra("keywords", keyWords);
            startActivity(intent);
        } else if(type == 5) {
            Intent intent = new Intent(this, ProjectSupplyListActivity.class);
            intent.putExtra("keywords", keyWords);
            startActivity(intent);
        } else if(type == 6) {
            //服务
            Intent intent = new Intent(this, ServiceSearchResultActivity.class);
            intent.putExtra("keywords", keyWords);
            startActivity(intent);
        } else if(type == 12){
            //招工.简历界面搜索
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "ZHAOGONG_JIANLI_SEARH";
            messageBean.message = keyWords;
            EventBus.getDefault().post(messageBean);
            // Type 12 saves the keyword and closes the screen here, and the early return skips the
            // tag reload because nothing would display it.
            if (!TextUtils.isEmpty(keyWords))
                FastHttpClient.saveSearchWord(this, type, keyWords);
            finish();
            return;
        } else {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("key_words", keyWords);
            startActivity(intent);
        }
        // Chip clicks reach this method without the empty-input check, so this guard keeps an
        // empty chip text from being saved.
        if (!TextUtils.isEmpty(keyWords))
            FastHttpClient.saveSearchWord(this, type, keyWords);
        // Reloads the tags so the keyword just saved shows in history when the user comes back to
        // this screen.
        getSearchHistroy("1");
    }


    /**
     * Builds the hot-keyword chips the same way as the history chips, into search_hot.
     */
    private void setHotList(ArrayList<SearchTagBean.DataBean.ListBean> hotList) {
        search_hot.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtils.dp2px(5f, this), SizeUtils.dp2px(5f, this), SizeUtils.dp2px(5f, this), SizeUtils.dp2px(5f, this));
        for (int i = 0; i < hotList.size(); i++) {
            final TextView tv = new TextView(this);
            tv.setPadding(28, 10, 28, 10);
            tv.setText("" + hotList.get(i).keyword);
            tv.setBackgroundColor(Color.parseColor("#f6f6f6"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSearchToDetails(tv.getText().toString());
                }
            });
            tv.setMaxEms(10);
            tv.setSingleLine();
            tv.setLayoutParams(layoutParams);
            search_hot.addView(tv, layoutParams);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message, including the delayed keyboard
        // request.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
