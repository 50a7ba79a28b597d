/*
 * Drives a company search screen by wiring the title bar, search box and three filter tabs to
 * FactoryMatchActivity, and offers live keyword suggestions in a drop-down popup. Typing fires two
 * watchers: one toggles the clear icon, and the other posts the trimmed text to the suggestion
 * service and passes the results to setKeyWordPop. A search hands the keyword to
 * layout.setKeyWords. Picking a suggestion instead opens that company through
 * ZhaoBiaoZhongBiaoUitils and records the word with FastHttpClient.saveSearchWord. Two flags
 * coordinate this: layout.isNeedIntercpter skips one suggestion request, and
 * isNeedIntercpterHideKeyBord keeps one popup dismissal from hiding the keyboard.
 */
package com.meltatro.app.logic;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SeachKeyWordsBeanFactory;
import com.meltatro.app.login_control.FactoryMtcControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryMatchActivity;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.view.QiyeKeyWordsPopupWindwo;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class FacSearchLogic extends ILogic<FactoryMatchActivity, FactoryMtcControl> {
    /**
     * Created lazily on the first non-empty, still-current suggestion result and reused after
     * that. It stays null until then, so every use checks for null first.
     */
    private QiyeKeyWordsPopupWindwo zhaoBiaoKeyWordPopupWindow;
    /**
     * Set just before a dismissal caused by an empty result and cleared by the dismiss listener,
     * so the keyboard stays open while the user keeps typing.
     */
    private boolean isNeedIntercpterHideKeyBord=false;

    public FacSearchLogic(FactoryMatchActivity layout, FactoryMtcControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        setListener();
    }
    public void setListener() {
        control.back.setOnClickListener(v->layout.finish());
        control.titeCenterText.setText("查企业");
        // Clears both the field and the activity's keyword, so the clear icon resets the active
        // search and not just the visible text.
        control.clearIcon.setOnClickListener(v->{
            control.searchEdit.setText("");
            layout.setKeyWords("");
        });
        EditImojiFilterUtils.setEmojifilter(control.searchEdit);
        control.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty and hides the clear icon.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    control.clearIcon.setVisibility(View.GONE);
                } else {
                    control.clearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        control.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for any other action leaves
                // it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String kw = control.searchEdit.getText().toString().trim();
                    // With an empty box, the search re-runs with an empty keyword only when a
                    // previous keyword is active, which clears that search. With nothing active,
                    // the user just gets a toast.
                    if (TextUtils.isEmpty(kw)) {
                        if (!TextUtils.isEmpty(layout.mKeyWords)) {
                            layout.setKeyWords(kw);
                            hidePk();
                        } else {
                            layout.showToast("请输入搜索的关键字");
                        }
                    } else {
                        layout.setKeyWords(kw);
                        hidePk();
                    }
                    return true;
                }
                return false;
            }
        });
        // Uses the same decision as the keyboard search action, so both entry points behave
        // identically.
        control.startSearch.setOnClickListener(v ->{
            String kw = control.searchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(kw)) {
                if (!TextUtils.isEmpty(layout.mKeyWords)) {
                    layout.setKeyWords(kw);
                    hidePk();
                } else {
                    layout.showToast("请输入搜索的关键字");
                }
            } else {
                layout.setKeyWords(kw);
                hidePk();
            }
        });
        control.fenlei_one_text.setText("全国");
        control.fenlei_two_text.setText("注册资金");
        control.fenle_thre_text.setText("成立时间");
        // Each tab opens the activity's filter for its index; 1, 2 and 3 match the labels set just
        // above.
        control.fenlei_one.setOnClickListener(v->layout.showFilter(1));
        control.fenlei_two.setOnClickListener(v->layout.showFilter(2));
        control.fenle_three.setOnClickListener(v->layout.showFilter(3));
    }
    @Override
    protected void initData() {
        // Registered as a second watcher on the same field, alongside the clear-icon watcher from
        // setListener.
        control.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String keyWords = s.toString().trim();
                // Emptying the box closes any open suggestions instead of sending a query.
                if (TextUtils.isEmpty(keyWords)) {
                    if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
                        zhaoBiaoKeyWordPopupWindow.dismiss();
                    }
                } else {
                    // After a suggestion is picked, this flag is true. The next non-empty change
                    // then skips one request and resets the flag, and later changes query again.
                    if (layout.isNeedIntercpter) {
                        layout.isNeedIntercpter=false;
                    } else {
                        getRelativewKeyWords(keyWords);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void getRelativewKeyWords(final String keyWords) {
        // Merges the integer and string base parameters into one map, with the typed text under
        // "common", and sends it as a JSON body.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> sparams = ParamsUtils.getInstance().getStringParamsId();
        sparams.put("common", keyWords);
        HashMap<String, Object> data = new HashMap<>();
        data.putAll(params);
        data.putAll(sparams);
        RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(data);
        Call<String> purchasesCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getRelativewKeyFactroy(requestBody);
        // The response is parsed as SeachKeyWordsBeanFactory. Network and server errors are
        // ignored, so any open popup stays as it was.
        ProxyRetrefit.getInstance()
                .postParams(layout, purchasesCall, SeachKeyWordsBeanFactory.class, 500, "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse responseT, String jsonStr) {
                        SeachKeyWordsBeanFactory mBeanFactory = (SeachKeyWordsBeanFactory) responseT;
                        if (mBeanFactory.data != null && mBeanFactory.data.list != null && mBeanFactory.data.list.size() > 0) {
                            setKeyWordPop(keyWords, mBeanFactory.data.list);
                        } else {
                            setKeyWordPop(keyWords, new ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean>());
                        }
                    }

                    @Override
                    public void onNetError(int netErrorCode, String errorInfo) {

                    }

                    @Override
                    public void onServerError(int serviceErrorCode, String errorinfo) {

                    }
                });

    }

    private void setKeyWordPop(String keyWords, ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> list) {
        // Checked before the staleness test, so an empty answer closes the popup even if the text
        // has changed since. The flag is set first so this dismissal does not hide the keyboard.
        if (list == null || list.isEmpty()) {
            if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
                isNeedIntercpterHideKeyBord=true;
                zhaoBiaoKeyWordPopupWindow.dismiss();
            }
            return;
        }
        // Drops results for a keyword the user has already changed. For example, a reply for "ab"
        // that arrives after the box reads "abc" is ignored.
        if (!TextUtils.equals(control.searchEdit.getText().toString().trim(), keyWords)) {
            return;
        }
        if (zhaoBiaoKeyWordPopupWindow == null) {
            zhaoBiaoKeyWordPopupWindow = new QiyeKeyWordsPopupWindwo(layout);
            // Attached once, at creation. It hides the keyboard on every dismissal except one
            // flagged as caused by an empty result.
            zhaoBiaoKeyWordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if(isNeedIntercpterHideKeyBord){
                        isNeedIntercpterHideKeyBord=false;
                        return;
                    }
                    KeyboardUtils.hideSoftInput(control.searchEdit);

                }
            });
            zhaoBiaoKeyWordPopupWindow.setRecyclerList(list, new QiyeKeyWordsPopupWindwo.OnKeyWrodsSelectedLitener() {
                @Override
                public void onKeyWordsSelected(String keyWords, String id) {
                    // Dismissing first runs the dismiss listener, which hides the keyboard because
                    // the flag is normally false. isNeedIntercpter is then set so the next text
                    // change does not fetch suggestions again.
                    zhaoBiaoKeyWordPopupWindow.dismiss();
                    layout.isNeedIntercpter = true;
                    PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" + keyWords);
                    KeyboardUtils.hideSoftInput(control.searchEdit);
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(id, layout);
                    FastHttpClient.saveSearchWord(layout, 6, keyWords);

                }
            });
            zhaoBiaoKeyWordPopupWindow.showAsDropDown(control.searchEdit);

        } else {
            if (zhaoBiaoKeyWordPopupWindow.isShowing()) {

                // Later results reuse the one-argument setRecyclerList, which keeps the selection
                // listener registered at creation.
                zhaoBiaoKeyWordPopupWindow.setRecyclerList(list);
            } else {
                zhaoBiaoKeyWordPopupWindow.setRecyclerList(list);
                zhaoBiaoKeyWordPopupWindow.showAsDropDown(control.searchEdit);
            }

        }
    }

    private void hidePk() {
        // Dismissal alone hides the keyboard through the dismiss listener, but the explicit call
        // below also covers the case where no popup is open.
        if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
            zhaoBiaoKeyWordPopupWindow.dismiss();
        }
        KeyboardUtils.hideSoftInput(control.searchEdit);
    }

}
