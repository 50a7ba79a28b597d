/*
 * Runs the performance search screen. Each non-empty text change asks the server for company name
 * suggestions, and the reply fills a dropdown popup under the edit box. Picking a suggestion,
 * pressing the start button or using the keyboard search action all end in toSearch. toSearch
 * hands off to ZhaoBiaoZhongBiaoUitils.toFactorySearchActivity and opens
 * AllMainZhaoBiaoGongGaoActivity_1 from its callback. Two one-shot flags are shared by the text
 * watcher, the popup's dismiss listener and the selection listener; each suppresses one suggestion
 * lookup or one keyboard hide.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SeachKeyWordsBeanFactory;
import com.meltatro.app.interf.OnSerchFractoryBackListener;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_1;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.view.QiyeKeyWordsPopupWindwo;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class SearchYeJiActivity extends BaseActivity {
    /**
     * Created lazily on the first suggestion reply and reused afterwards. It is null until then,
     * so the text watcher, the search action and setKeyWordPop check it for null.
     */
    private QiyeKeyWordsPopupWindwo zhaoBiaoKeyWordPopupWindow;
    private EditText mEditText;
    /**
     * Set when a suggestion is picked. The next non-empty text change then skips its lookup and
     * resets the flag; empty changes leave it set.
     */
    private boolean isNeedIntercpter = false;
    /**
     * Set just before the popup is dismissed for an empty reply. The dismiss listener sees it,
     * keeps the keyboard open once and resets it. Any other dismiss hides the keyboard.
     */
    private boolean isNeedIntercpterHideKeyBord = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_search_yeji_layout_view;
    }

    @Override
    protected void initData() {
        setStatusBarColor(Color.WHITE);
    }

    @Override
    protected void initView() {
        LinearLayout back = findViewById(R.id.title_back_to_from);
        RelativeLayout rlRoot = findViewById(R.id.title_root);
        LinearLayout tv_share = findViewById(R.id.title_share_to);
        TextView title = findViewById(R.id.title_name);
        TextView title_search = findViewById(R.id.title_search);
        title_search.setText("企业业绩查询");
        final TextView startSEarch = findViewById(R.id.start_search);
        title.setText("查业绩");
        tv_share.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mEditText = findViewById(R.id.search);
        EditImojiFilterUtils.setEmojifilter(mEditText);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyBorad();
                    if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
                        zhaoBiaoKeyWordPopupWindow.dismiss();
                    }
                    // Goes through the start button so the empty-input toast and the toSearch call
                    // stay in one place.
                    startSEarch.performClick();
                    return true;
                }
                return false;
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box closes any open popup without asking the server. The dismiss
                // listener then hides the keyboard, because isNeedIntercpterHideKeyBord is false
                // on this path.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
                        zhaoBiaoKeyWordPopupWindow.dismiss();
                    }
                } else {
                    if (isNeedIntercpter) {
                        isNeedIntercpter = false;
                    } else {
                        // Each keystroke sends its own request. Replies can arrive out of order,
                        // and setKeyWordPop handles this by comparing each reply's keyword with
                        // the current text.
                        getRelativewKeyWords(s.toString().trim());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        startSEarch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("请输入搜索的关键字");
                } else {
                    toSearch(trim, "");
                }
            }
        });
    }

    /**
     * The target activity opens only from the onRightBack callback; toFactorySearchActivity
     * decides whether and when that callback runs.
     */
    private void toSearch(final String keyWords, final String id) {
        ZhaoBiaoZhongBiaoUitils.toFactorySearchActivity(SearchYeJiActivity.this, "0", AllMainZhaoBiaoGongGaoActivity.class, new OnSerchFractoryBackListener() {
            @Override
            public void onRightBack(String n, String type) {
                Intent intent = new Intent(SearchYeJiActivity.this, AllMainZhaoBiaoGongGaoActivity_1.class);
                // An id from a picked suggestion takes priority over the keywords, and only one of
                // the two extras is sent. For example, toSearch("abc", "") sends keywords abc,
                // while a suggestion with id 7 sends only id 7.
                if (!TigerUtils.isEmpty(id)) {
                    intent.putExtra("id", id);
                } else {
                    intent.putExtra("keywords", keyWords);
                }
                intent.putExtra("is_search_company", 1);
                startActivity(intent);
            }
        });

    }

    public void getRelativewKeyWords(final String keyWords) {
        // The integer parameters from getParamsId(1) go into the map first and the string ones
        // second, so a key present in both keeps the string value. common carries the trimmed
        // keyword.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("common", keyWords);
        HashMap<String, Object> params = new HashMap<>();
        params.putAll(paramsId);
        params.putAll(stringParamsId);
        RequestBody jsonRequetBody = ParamsUtils.getInstance().getJsonRequetBody(params);
        Call<String> relativewKeyFactroy = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getRelativewKeyFactroy(jsonRequetBody);
        ProxyRetrefit.getInstance().postParams(this, relativewKeyFactroy, SeachKeyWordsBeanFactory.class, 500, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String byteRequest) {
                SeachKeyWordsBeanFactory joRequest = (SeachKeyWordsBeanFactory) baseResponse;
                // A missing data block, a missing list and an empty list all become an empty list,
                // so setKeyWordPop gets one shape for every no-result reply.
                if (joRequest.data != null && joRequest.data.list != null && joRequest.data.list.size() > 0) {
                    setKeyWordPop(keyWords, joRequest.data.list);
                } else {
                    setKeyWordPop(keyWords, new ArrayList<>());
                }
            }

            // Network and server errors are ignored, and the popup stays as it was.
            @Override
            public void onNetError(int errorCode, String error_desc) {

            }

            @Override
            public void onServerError(int errorCode, String error_desc) {


            }
        });

    }

    private void setKeyWordPop(String keyWords, ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> list) {
        // An empty reply while the popup is showing closes the popup, keeps the keyboard up
        // through the flag, and stops here. If no popup is showing, the empty list goes on to the
        // checks below.
        if (list == null || list.isEmpty()) {
            if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
                isNeedIntercpterHideKeyBord = true;
                zhaoBiaoKeyWordPopupWindow.dismiss();
                return;
            }
        }
        // Ignore results for a keyword that no longer matches the input
        String mKyeWords = mEditText.getText().toString().trim();
        // Example: typing a and then ab fires two lookups. If the reply for a arrives after the
        // box reads ab, it is dropped here, and only the ab reply reaches the popup.
        if (!TextUtils.equals(mKyeWords, keyWords)) {
            return;
        }

        if (zhaoBiaoKeyWordPopupWindow == null) {
            zhaoBiaoKeyWordPopupWindow = new QiyeKeyWordsPopupWindwo(SearchYeJiActivity.this);
            zhaoBiaoKeyWordPopupWindow.setRealWidth(SizeUtils.dp2px(300, SearchYeJiActivity.this));
            zhaoBiaoKeyWordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (isNeedIntercpterHideKeyBord) {
                        isNeedIntercpterHideKeyBord = false;
                    } else {
                        KeyboardUtils.hideSoftInput(mEditText);
                    }
                }
            });
            // This two-argument call, which attaches the selection listener, runs only when the
            // popup is created; later replies use the one-argument form.
            zhaoBiaoKeyWordPopupWindow.setRecyclerList(list, new QiyeKeyWordsPopupWindwo.OnKeyWrodsSelectedLitener() {
                @Override
                public void onKeyWordsSelected(String mKeyWords, String id) {

                    // Dismissing first runs the dismiss listener, which hides the keyboard because
                    // the empty-reply flag is not set on this path.
                    zhaoBiaoKeyWordPopupWindow.dismiss();
                    isNeedIntercpter = true;
                    PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" + mKeyWords);
                    KeyboardUtils.hideSoftInput(mEditText);
                    toSearch(mKeyWords, id);

                }
            });
            zhaoBiaoKeyWordPopupWindow.showAsDropDown(mEditText);
        } else {
            // Both branches load the new list; a hidden popup is also shown again below the edit
            // box.
            if (zhaoBiaoKeyWordPopupWindow.isShowing()) {
                zhaoBiaoKeyWordPopupWindow.setRecyclerList(list);
            } else {
                zhaoBiaoKeyWordPopupWindow.setRecyclerList(list);
                zhaoBiaoKeyWordPopupWindow.showAsDropDown(mEditText);
            }
        }

    }

    @Override
    protected String setActivityPageName() {
        return "查业绩";
    }
}
