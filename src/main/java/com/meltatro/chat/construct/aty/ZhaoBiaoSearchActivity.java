/*
 * Runs a keyword search screen for tender, bid and enterprise lookups. On start it reads a type
 * code from the launching Intent and loads hot words and search history for that type, showing
 * each word as a tappable chip. Each edit to the field sends a suggestion request, and the reply
 * fills one of two dropdown popups; which one depends on the type. Two one-shot flags keep
 * programmatic popup dismissals and suggestion picks from disturbing the soft keyboard or starting
 * an extra lookup. Every route that submits a keyword, whether the keyboard action, the search
 * button, a chip or a suggestion, ends in gotoResultActivity, which sends the keyword onward
 * according to the type.
 */
package com.meltatro.chat.construct.aty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SeachKeyWordsBean;
import com.meltatro.app.entity.SeachKeyWordsBeanFactory;
import com.meltatro.app.entity.SearchTagBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.FlowLayout;
import com.meltatro.app.view.QiyeKeyWordsPopupWindwoVersion5;
import com.meltatro.app.view.ZhaoBiaoKeyWordPopupWindowVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * The activity itself is the listener only for the request started in getSearchHistroy. The
 * suggestion and delete requests use their own anonymous listeners, so the onSuccess below only
 * receives SearchTagBean results.
 */
public class ZhaoBiaoSearchActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.search_history)
    FlowLayout search_history;

    @BindView(R.id.main_page_search)
    public EditText main_page_search;

    @BindView(R.id.search_hot)
    public FlowLayout search_hot;

    @BindView(R.id.delete_search_his)
    LinearLayout delete_search_his;

    @BindView(R.id.delete_iv)
    ImageView delete_iv;

    @BindView(R.id.gusses_you)
    FlowLayout gusses_you;

    @BindView(R.id.hot_title)
    public TextView hot_title;

    @BindView(R.id.search_history_container)
    public LinearLayout search_history_container;

    /**
     * Comes from the "type" extra and defaults to 0. It chooses the suggestion source, the "types"
     * value sent for history (-15 is sent as 6 and 131 as 2), and the branch taken in
     * gotoResultActivity.
     */
    protected int mType;

    /**
     * Comes from the "role" extra and defaults to 1. It is only forwarded to
     * EnterpriseSearchResultAty in the type 14 branch.
     */
    private int role;

    /**
     * Set when a suggestion is picked. The next non-empty text change clears it and skips the
     * suggestion request for that one change.
     */
    private boolean isNeedIntercpter = false;

    /**
     * Read by both popups' dismiss listeners. When true, a dismissal leaves the keyboard up and
     * resets the flag; when false, the dismissal hides the keyboard. Clearing the field sets it
     * even when no popup is showing, so it then waits for the next dismissal.
     */
    private boolean isNeedIntercpterHideKeyBord = false;

    /**
     * Created lazily by setKeyWordPop on the first suggestion reply for types 12 and 13, then
     * reused with each new list.
     */
    private ZhaoBiaoKeyWordPopupWindowVersion5 searchZhaoBiaoPop;

    /**
     * Created lazily by setKeyWordPopEnter for every other type, following the same reuse pattern
     * as the bid popup.
     */
    private QiyeKeyWordsPopupWindwoVersion5 searcjEnterPrisePop;

    /**
     * Used only to post the delayed history reload. onDestroy empties its queue.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    @Override
    protected String setActivityPageName() {
        return "建筑商-招标/中标-搜索";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_construct_layout_view;
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.WHITE);
    }


    @Override
    protected void initData() {
        //限制输入
        EditImojiFilterUtils.setEmojifilterAndLenght(main_page_search, 80, this);
        // Clearing the text fires afterTextChanged with an empty string, and that branch hides
        // this icon and closes any open popup.
        delete_iv.setOnClickListener(view -> {
            main_page_search.setText("");
        });
        main_page_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input made only of whitespace counts as empty. Typing just spaces therefore
                // closes the popups instead of requesting suggestions.
                String trim = editable.toString().trim();
                if (TigerUtils.isEmpty(trim)) {
                    delete_iv.setVisibility(View.GONE);
                    isNeedIntercpterHideKeyBord = true;
                    if (searchZhaoBiaoPop != null && searchZhaoBiaoPop.isShowing()) {
                        searchZhaoBiaoPop.dismiss();
                    }
                    if (searcjEnterPrisePop != null && searcjEnterPrisePop.isShowing()) {
                        searcjEnterPrisePop.dismiss();
                    }


                } else {
                    delete_iv.setVisibility(View.VISIBLE);
                    if (isNeedIntercpter) {
                        isNeedIntercpter = false;
                    } else {
                        PrintUtilsJava.pringtLog("mtype 009 -->" + mType);
                        // Types 12 and 13 use the bid keyword request. Any other type, including
                        // the default 0, uses the enterprise request. A request goes out on every
                        // edit; replies that no longer match the field are dropped in the popup
                        // setters.
                        if (mType == 12 || mType == 13) {
                            doGetRelativeKeyWords(trim);
                        } else {
                            getRelativewEnter(trim);
                        }
                    }
                }
            }
        });

        main_page_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true. Other actions return
                // false, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWords = main_page_search.getText().toString().trim();
                    if (TextUtils.isEmpty(keyWords)) {
                        showToast("请输入搜索的关键字");
                    } else {
                        doSearchZhaoBiaoPop(keyWords);
                    }
                    return true;
                }
                return false;
            }
        });

        delete_search_his.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // deleteSearchWords runs only when the user confirms. Cancelling leaves the
                // history untouched.
                TigerDialogUtils.showDialogCanSetOptions(ZhaoBiaoSearchActivity.this, "删除提示", "确定删除所有搜索记录吗?", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        deleteSearchWords();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        // This must run before getSearchHistroy, which reads mType for the "types" parameter. The
        // listeners above read mType only when they fire, so registering them earlier is fine.
        initIntentType();

        getSearchHistroy("1");
    }


    protected void initIntentType() {
        mType = getIntent().getIntExtra("type", 0);
        role = getIntent().getIntExtra("role", 1);

        main_page_search.setHint("请输入项目、企业等关键词");


    }


    private void doGetRelativeKeyWords(String trim) {
        // The body merges the integer and string parameter maps and adds "common" with the typed
        // text. The string map is added second, so it wins if both maps share a key.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("common", trim);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.putAll(paramsId);
        hashMap.putAll(stringParamsId);
        RequestBody jsonRequetBody = ParamsUtils.getInstance().getJsonRequetBody(hashMap);
        Call<String> relativewKeyBid = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getRelativewKeyBid(jsonRequetBody);

        ProxyRetrefit.getInstance().postParams(this, relativewKeyBid, SeachKeyWordsBean.class, 500, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String hashcode) {
                SeachKeyWordsBean seachKeyWordsBean = (SeachKeyWordsBean) baseResponse;
                // A missing or empty list is passed on as an empty list, which lets setKeyWordPop
                // close a popup that is showing.
                if (seachKeyWordsBean.data == null || seachKeyWordsBean.data.list == null || seachKeyWordsBean.data.list.size() <= 0) {
                    setKeyWordPop(trim, new ArrayList<String>());
                } else {
                    setKeyWordPop(trim, seachKeyWordsBean.data.list);
                }
            }

            // Network and server errors are ignored here, and any open popup stays as it was.
            @Override
            public void onNetError(int code, String hashcode) {

            }

            @Override
            public void onServerError(int code, String hashcode) {
            }
        });
    }


    private void deleteSearchWords() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // The same -15 and 131 mapping used when saving and loading history is applied here.
        paramsId.put("types", mType == -15 ? 6 : (mType == 131 ? 2 : mType));
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.putAll(paramsId);
        hashMap.putAll(stringParamsId);
        RequestBody jsonRequetBody = ParamsUtils.getInstance().getJsonRequetBody(hashMap);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).deleteSearchHiswords(jsonRequetBody);
        // Unlike the history request, this one takes its own listener typed to BaseDataResponse.
        ProxyRetrefit.getInstance().postParamsNoPattern(ZhaoBiaoSearchActivity.this, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse baseDataResponse, String hashcode) {
                // Any reply whose data.flag is not "-1" takes the success branch and reloads
                // history, including a null reply or null data. A flag of "-1" only shows the
                // expired-login toast and leaves the chips as they are.
                if (baseDataResponse == null || baseDataResponse.data == null || !TextUtils.equals(baseDataResponse.data.flag, "-1")) {
                    ToastUtilSingle.showShort("删除成功~");
                    getSearchHistroy("1");
                } else {
                    ToastUtilSingle.showShort("你的登录已过期,请重新登录~");
                }
            }

            @Override
            public void onNetError(int code, String hashcode) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String hashcode) {
                showServeNotice();
            }
        });

    }


    @OnClick({R.id.cancle, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                finish();
                break;
            case R.id.search:
                // Uses the same empty check and the same submit path as the keyboard search
                // action.
                String keyWords = main_page_search.getText().toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    showToast("请输入搜索的关键字");
                } else {
                    doSearchZhaoBiaoPop(keyWords);
                }
                break;
        }

    }

    private void doSearchZhaoBiaoPop(String keyWords) {
        // The keyword is saved first, and saving also hides the keyboard. The history reload is
        // posted a second later on mHandler, so onDestroy can cancel it if the screen closes.
        keepWords(keyWords);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSearchHistroy("1");
            }
        }, 1000);

        // For types 12, 13, 131 and -15, the called path saves the keyword again and then finishes
        // this screen.
        gotoResultActivity((keyWords));
    }


    protected void gotoResultActivity(String keyWords) {
        // Types 12, 13 and 131 return the keyword to the open LookForProjectActivity over EventBus
        // and close this screen. Types 14 and 6 open their lists and keep this screen. Type -15
        // returns the keyword over EventBus. Any other type does nothing.
        if (mType == 12
                || mType == 13
                || mType == 131) {
            doSearch(keyWords);
        } else if (mType == 14) {
            // Only this branch forwards role. The type 6 branch passes the keyword alone.
            Intent intent = new Intent(ZhaoBiaoSearchActivity.this, EnterpriseSearchResultAty.class);
            intent.putExtra("keyWords", keyWords);
            intent.putExtra("role", role);
            startActivity(intent);
        } else if (mType == 6) {
            Intent intent = new Intent(ZhaoBiaoSearchActivity.this, EnterPriseListAty.class);
            intent.putExtra("keyWords", keyWords);
            startActivity(intent);
        } else if (mType == -15) {
            // The type -15 branch posts its own messageType, so receivers can tell it apart from
            // the one doSearch posts.
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "consturct_enterprise_search_back_430";
            messageBean.message = keyWords;
            EventBus.getDefault().post(messageBean);
            keepWords(keyWords);
            finish();
        }
    }

    /**
     * 搜索
     */
    private void doSearch(String keyWords) {
        // The keyword is carried in message and posted on the default EventBus before this screen
        // finishes.
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "consturct_zhaobiao_search_430";
        messageBean.message = keyWords;
        EventBus.getDefault().post(messageBean);
        keepWords(keyWords);
        finish();
    }

    /**
     * 保存搜索关键词
     */
    private void keepWords(String keyWords) {
        // The callers pass trimmed keywords, and only those shorter than 8 characters are saved.
        // For example, "road" (4) is saved under type 6 when mType is -15, while "steel bridge"
        // (12) is not. The keyboard is hidden in every case.
        if (!TextUtils.isEmpty(keyWords)) {
            if (keyWords.length() < 8) {
                if (mType == -15) {
                    FastHttpClient.saveSearchWord(this, 6, keyWords);
                } else if (mType == 131) {
                    FastHttpClient.saveSearchWord(this, 2, keyWords);
                } else {
                    FastHttpClient.saveSearchWord(this, mType, keyWords);
                }
            }
        }
        KeyboardUtils.hideSoftInput(this);
    }


    /**
     * 获取历史记录中数据
     */
    protected void getSearchHistroy(String tag) {
        //查询热词
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // This is the same type mapping as keepWords, so the list that is read is the one that was
        // saved. For example, mType 131 reads history type 2.
        if (mType == -15) {
            paramsId.put("types", 6);
        } else if (mType == 131) {
            paramsId.put("types", 2);
        } else {
            paramsId.put("types", mType);
        }
        // The string and integer maps are passed as separate arguments here, while the suggestion
        // and delete requests merge them into one JSON body.
        Call<String> searchHot = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSearchHot(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, searchHot, SearchTagBean.class, 100, tag, this);
    }


    @Override
    public void onSuccess(BaseResponse baseResponse, String hashcode) {
        // The cast holds because this listener is registered only with SearchTagBean.class. A null
        // bean or null data leaves both sections unchanged.
        SearchTagBean bean = (SearchTagBean) baseResponse;
        if (bean != null && bean.data != null) {
            if (bean.data.hotList != null && bean.data.hotList.size() > 0) {
                setHotList(bean.data.hotList);
                search_hot.setVisibility(View.VISIBLE);
                hot_title.setVisibility(View.VISIBLE);
            } else {
                // An empty hot list still goes through setHotList, which removes the old chips
                // before the section is hidden.
                hot_title.setVisibility(View.GONE);
                setHotList(new ArrayList<SearchTagBean.DataBean.ListBean>());
                search_hot.setVisibility(View.GONE);
            }
            if (bean.data.searchList != null && bean.data.searchList.size() > 0) {
                setSearchHiist(bean.data.searchList);
                search_history_container.setVisibility(View.VISIBLE);
            } else {
                // Here the old history chips stay inside the hidden container. The next non-empty
                // result replaces them with removeAllViews.
                search_history_container.setVisibility(View.GONE);
            }

        }

    }

    protected void setSearchHiist(ArrayList<SearchTagBean.DataBean.ListBean> searchList) {
        // Removing the existing chips first makes a reload replace them rather than add to them.
        // One LayoutParams instance with 5 dp margins is shared by all chips. The 28 and 10
        // padding values are raw pixels, not dp.
        search_history.removeAllViews();
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(SizeUtils.dp2px(5, this), SizeUtils.dp2px(5, this), SizeUtils.dp2px(5, this), SizeUtils.dp2px(5, this));
        for (int i = 0; i < searchList.size(); i++) {
            TextView tv = new TextView(this);
            tv.setPadding(28, 10, 28, 10);
            tv.setText(searchList.get(i).keyword + "");
            tv.setBackgroundColor(Color.parseColor("#f6f6f6"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap searches with the chip's displayed text through the same path as the
                    // search button, so it is saved and history is reloaded.
                    String keyword = tv.getText().toString();
                    doSearchZhaoBiaoPop(keyword);
                }
            });
            tv.setSingleLine();
            tv.setLayoutParams(layoutparams);
            search_history.addView(tv, layoutparams);
        }


    }

    protected void setHotList(ArrayList<SearchTagBean.DataBean.ListBean> searchList) {
        // Builds chips the same way as setSearchHiist, but into the hot section.
        search_hot.removeAllViews();
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(SizeUtils.dp2px(5, this), SizeUtils.dp2px(5, this), SizeUtils.dp2px(5, this), SizeUtils.dp2px(5, this));
        for (int i = 0; i < searchList.size(); i++) {
            TextView tv = new TextView(this);
            tv.setPadding(28, 10, 28, 10);
            tv.setText(searchList.get(i).keyword + "");
            tv.setBackgroundColor(Color.parseColor("#f6f6f6"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String keyword = tv.getText().toString();
                    doSearchZhaoBiaoPop(keyword);
                }
            });
            tv.setSingleLine();
            tv.setLayoutParams(layoutparams);
            search_hot.addView(tv, layoutparams);
        }


    }


    @Override
    public void onNetError(int code, String hashcode) {
    }


    @Override
    public void onServerError(int code, String hashcode) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing every pending callback cancels a history reload still waiting from
            // doSearchZhaoBiaoPop, so it cannot run after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
        hideKeyBorad();
    }


    public void setKeyWordPop(String trim, ArrayList<String> list) {
        // An empty list closes a showing popup without hiding the keyboard and returns before the
        // staleness check. If the popup is missing or hidden, the empty list falls through and is
        // shown as usual.
        if (list == null || list.isEmpty()) {
            if (searchZhaoBiaoPop != null && searchZhaoBiaoPop.isShowing()) {
                isNeedIntercpterHideKeyBord = true;
                searchZhaoBiaoPop.dismiss();
                return;
            }
        }
        String s = main_page_search.getText().toString().trim();
        // This drops stale replies. If the user types "ab" and then "abc", the reply for "ab"
        // arrives while the field holds "abc", so it is ignored.
        if (!TextUtils.equals(s, trim)) {
            return;
        }

        if (searchZhaoBiaoPop == null) {
            searchZhaoBiaoPop = new ZhaoBiaoKeyWordPopupWindowVersion5(this);
            searchZhaoBiaoPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (isNeedIntercpterHideKeyBord) {
                        isNeedIntercpterHideKeyBord = false;
                    } else {
                        KeyboardUtils.hideSoftInput(main_page_search);
                    }
                }
            });
            // The selection listener is attached only when the popup is created. Later updates
            // call setRecyclerList(list) alone and keep that listener.
            searchZhaoBiaoPop.setRecyclerList(list, new ZhaoBiaoKeyWordPopupWindowVersion5.OnKeyWrodsSelectedLitener() {
                @Override
                public void onKeyWordsSelected(String keyWords) {
                    searchZhaoBiaoPop.dismiss();
                    // A pick here goes straight to gotoResultActivity, not through
                    // doSearchZhaoBiaoPop, so no delayed history reload is scheduled.
                    isNeedIntercpter = true;
                    PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" + keyWords);
                    KeyboardUtils.hideSoftInput(main_page_search);
                    gotoResultActivity(keyWords);
                }
            });
            searchZhaoBiaoPop.showAsDropDown(main_page_search);
        } else {
            if (searchZhaoBiaoPop.isShowing()) {
                searchZhaoBiaoPop.setRecyclerList(list);
            } else {
                searchZhaoBiaoPop.setRecyclerList(list);
                searchZhaoBiaoPop.showAsDropDown(main_page_search);
            }
        }


    }

    /**
     * Mirrors doGetRelativeKeyWords, but uses the enterprise endpoint and the
     * SeachKeyWordsBeanFactory reply type.
     */
    public void getRelativewEnter(String trim) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("common", trim);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.putAll(paramsId);
        hashMap.putAll(stringParamsId);
        RequestBody jsonRequetBody = ParamsUtils.getInstance().getJsonRequetBody(hashMap);
        Call<String> relativewKeyBid = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getRelativewKeyFactroyNew(jsonRequetBody);

        ProxyRetrefit.getInstance().postParams(this, relativewKeyBid, SeachKeyWordsBeanFactory.class, 500, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String hashcode) {
                SeachKeyWordsBeanFactory seachKeyWordsBean = (SeachKeyWordsBeanFactory) baseResponse;
                if (seachKeyWordsBean.data == null || seachKeyWordsBean.data.list == null || seachKeyWordsBean.data.list.size() <= 0) {
                    setKeyWordPopEnter(trim, new ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean>());
                } else {
                    setKeyWordPopEnter(trim, seachKeyWordsBean.data.list);
                }
            }

            @Override
            public void onNetError(int code, String hashcode) {

            }

            @Override
            public void onServerError(int code, String hashcode) {
            }
        });
    }


    private void setKeyWordPopEnter(String trim, ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> list) {

        if (list == null || list.isEmpty()) {
            if (searcjEnterPrisePop != null && searcjEnterPrisePop.isShowing()) {
                isNeedIntercpterHideKeyBord = true;
                searcjEnterPrisePop.dismiss();
                return;
            }
        }
        // Uses the same staleness check as setKeyWordPop, comparing the trimmed field text with
        // the text this reply was requested for.
        String s = main_page_search.getText().toString().trim();
        if (!TextUtils.equals(s, trim)) {
            return;
        }
        if (searcjEnterPrisePop == null) {
            searcjEnterPrisePop = new QiyeKeyWordsPopupWindwoVersion5(this);
            searcjEnterPrisePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (isNeedIntercpterHideKeyBord) {
                        isNeedIntercpterHideKeyBord = false;
                    } else {
                        KeyboardUtils.hideSoftInput(main_page_search);
                    }
                }
            });
            searcjEnterPrisePop.setRecyclerList(list, new QiyeKeyWordsPopupWindwoVersion5.OnKeyWrodsSelectedLitener() {
                @Override
                public void onKeyWordsSelected(String keyWords, String type) {
                    searcjEnterPrisePop.dismiss();
                    isNeedIntercpter = true;
                    PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" + keyWords);
                    // Unlike the bid popup, a pick here goes through doSearchZhaoBiaoPop, so the
                    // keyword is saved and a history reload is scheduled before routing.
                    doSearchZhaoBiaoPop(keyWords);
                    KeyboardUtils.hideSoftInput(main_page_search);
                }
            });
            searcjEnterPrisePop.showAsDropDown(main_page_search);
        } else {
            if (searcjEnterPrisePop.isShowing()) {
                searcjEnterPrisePop.setRecyclerList(list);
            } else {
                searcjEnterPrisePop.setRecyclerList(list);
                searcjEnterPrisePop.showAsDropDown(main_page_search);
            }
        }


    }
}
