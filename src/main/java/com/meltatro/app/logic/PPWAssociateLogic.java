/*
 * Drives a search box with a dropdown of suggested keywords. getRelativewKeyWords merges the base
 * parameters with the typed keyword and posts them as a JSON body. The result goes to
 * setKeyWordPop, which drops answers for text the user has since changed. It then creates,
 * refreshes or shows a QiyeKeyWordsPopupWindwo anchored under mEditText. Picking a suggestion
 * fills the box, hides the keyboard, opens the enterprise page for the picked id and saves the
 * search word. Two one-shot flags are involved: one skips the next lookup after a pick, and the
 * other stops the popup's dismiss listener from hiding the keyboard.
 */
package com.meltatro.app.logic;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SeachKeyWordsBeanFactory;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.view.QiyeKeyWordsPopupWindwo;
import com.meltatro.chat.base.callback.IControl;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 带联想的搜索框
 */

public class PPWAssociateLogic extends ILogic<FragmentActivity, IControl> implements QiyeKeyWordsPopupWindwo.OnKeyWrodsSelectedLitener {
    /**
     * The popup is built lazily by setKeyWordPop and then reused for every later result.
     */
    protected QiyeKeyWordsPopupWindwo zhaoBiaoKeyWordPopupWindow;
    /**
     * This is a one-shot flag raised by onKeyWordsSelected. The next non-empty lookup clears it
     * and returns without a request, instead of searching for the word just put into the box.
     */
    protected boolean isNeedIntercpter = false;
    /**
     * The value is passed to the popup constructor, so it only matters until the popup has been
     * built.
     */
    boolean compact;
    /**
     * Set just before an empty-result dismiss, so the dismiss listener leaves the soft keyboard
     * open while the user keeps typing.
     */
    private boolean isNeedIntercpterHideKeyBord = false;
    /**
     * setKeyWordPop reads this view's text and anchors the popup to it. It must be set, through a
     * constructor or setEditText, before any result arrives.
     */
    EditText mEditText;


    public PPWAssociateLogic(FragmentActivity context) {
        super(context);
    }

    public PPWAssociateLogic(FragmentActivity context, EditText editText) {
        super(context);
        mEditText = editText;
    }

    public void setEditText(EditText editText) {
        mEditText = editText;
    }

    public void setBoolean(boolean comp) {
        compact = comp;
    }

    /**
     * This has no effect before the popup exists, and a popup built later does not receive the
     * width.
     */
    public void setWidth(int width) {
        if (zhaoBiaoKeyWordPopupWindow != null)
            zhaoBiaoKeyWordPopupWindow.setWidth(width);
    }

    @Override
    protected void initViews() {
        compact = false;
    }

    public void getRelativewKeyWords(String keyword) {
        // An empty keyword closes any open dropdown and sends nothing. This check comes before the
        // intercept flag, so empty input does not use up the flag.
        if (TextUtils.isEmpty(keyword)) {
            if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
                zhaoBiaoKeyWordPopupWindow.dismiss();
            }
            return;
        }

        if (isNeedIntercpter) {
            isNeedIntercpter = false;
            return;
        }
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> strings = ParamsUtils.getInstance().getStringParamsId();

        // Both maps are copied into one body, strings last. If a key appears in both, the string
        // value wins.
        strings.put("common", keyword);
        HashMap<String, Object> map = new HashMap<>();
        map.putAll(params);
        map.putAll(strings);
        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(map);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getRelativewKeyFactroy(body);
        ProxyRetrefit.getInstance().postParams(layout, call, SeachKeyWordsBeanFactory.class, 500, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse commonbean, String msg) {
                SeachKeyWordsBeanFactory factory = (SeachKeyWordsBeanFactory) commonbean;
                // Missing data or an empty list is passed on as an empty list, so setKeyWordPop
                // alone decides whether to dismiss.
                if (factory.data != null && factory.data.list != null && factory.data.list.size() > 0) {
                    setKeyWordPop(keyword, factory.data.list);
                } else {
                    setKeyWordPop(keyword, new ArrayList<>());
                }
            }

            @Override
            public void onNetError(int type, String msg) {

            }

            @Override
            public void onServerError(int type, String msg) {
            }
        });
    }


    /**
     * Empty results only cause an early dismiss when the popup is currently showing. Otherwise
     * they go on through the steps below like any other list.
     */
    protected void setKeyWordPop(String keyword, ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> list) {
        //如果为空隐藏popupwindows
        if (list == null || list.isEmpty()) {
            if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
                isNeedIntercpterHideKeyBord = true;
                zhaoBiaoKeyWordPopupWindow.dismiss();
                return;
            }
        }

        //输入框内容已变化时忽略过期结果
        if (!TextUtils.equals((mEditText.getText().toString().trim()), keyword)) {
            return;
        }

        // The first result builds the popup and registers this object as its selection listener
        // through the two-argument setRecyclerList. Later results only swap the list.
        if (zhaoBiaoKeyWordPopupWindow == null) {
            zhaoBiaoKeyWordPopupWindow = new QiyeKeyWordsPopupWindwo(layout, compact);
            zhaoBiaoKeyWordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The flag is reset here, so only the one dismiss that follows it keeps the
                    // keyboard open. Any other dismiss hides the keyboard.
                    if (isNeedIntercpterHideKeyBord) {
                        isNeedIntercpterHideKeyBord = false;
                        return;
                    }
                    KeyboardUtils.hideSoftInput(mEditText);

                }
            });
            zhaoBiaoKeyWordPopupWindow.setRecyclerList(list, this);
            zhaoBiaoKeyWordPopupWindow.showAsDropDown(mEditText);
            return;
        }
        if (zhaoBiaoKeyWordPopupWindow.isShowing()) {
            zhaoBiaoKeyWordPopupWindow.setRecyclerList(list);
        } else {
            zhaoBiaoKeyWordPopupWindow.setRecyclerList(list);
            zhaoBiaoKeyWordPopupWindow.showAsDropDown(mEditText);
        }
    }

    public void popupWindow_dismiss() {
        if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
            zhaoBiaoKeyWordPopupWindow.dismiss();
        }
    }

    /**
     * The dismiss here runs the dismiss listener, which hides the keyboard unless the empty-result
     * flag is still raised.
     */
    @Override
    public void onKeyWordsSelected(String keyword, String id) {
        zhaoBiaoKeyWordPopupWindow.dismiss();
        isNeedIntercpter = true;
        PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" + keyword);

        mEditText.setText("" + keyword);
        // If keyword is null, the box shows "null" and keyword.length() throws a
        // NullPointerException. That exception is swallowed here, so the rest of the selection
        // steps still run.
        try {
            mEditText.setSelection(keyword.length());
        } catch (Exception e) {
        }

        KeyboardUtils.hideSoftInput(mEditText);
        // Navigation uses the suggestion's id, while the saved search word is the text that was
        // shown.
        ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(id, layout);
        FastHttpClient.saveSearchWord(layout, 6, keyword);
    }

}
