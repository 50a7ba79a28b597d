/*
 * Runs the keyword dropdown in compact mode with a left icon on the popup. Picking a suggestion
 * opens FactoryPhoneActivity with the keyword and type 1, instead of the enterprise page the base
 * class opens. Lookup, stale-result filtering and the two one-shot flags are all inherited
 * unchanged from PPWAssociateLogic.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.entity.SeachKeyWordsBeanFactory;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.factrory.FactoryPhoneActivity;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;

/**
 * 搜索框
 */
public class PPWPhoneAssociateLogic extends PPWAssociateLogic {

    public PPWPhoneAssociateLogic(FragmentActivity context, EditText editText) {
        super(context, editText);

        mEditText = editText;
        // This is set before any result arrives, so the popup built by the first result uses
        // compact mode.
        compact = true;
    }

    @Override
    public void setKeyWordPop(String keyword, ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> list) {
        super.setKeyWordPop(keyword, list);
        // The popup stays null only while every reply has been empty or stale. Once the popup
        // exists, the icon is applied again after each result.
        if (zhaoBiaoKeyWordPopupWindow != null) {
            zhaoBiaoKeyWordPopupWindow.showLeftIcon();
        }
    }

    @Override
    public void onKeyWordsSelected(String keyword, String id) {
        zhaoBiaoKeyWordPopupWindow.dismiss();
        isNeedIntercpter = true;
        PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" + keyword);
        mEditText.setText("" + keyword);
        try {
            mEditText.setSelection(keyword.length());
        } catch (Exception e) {
        }

        KeyboardUtils.hideSoftInput(mEditText);
        // The keyword is passed as an extra, so the search runs in the new screen. The suggestion
        // id is not used here.
        Intent intent = new Intent(layout, FactoryPhoneActivity.class);
        intent.putExtra("keywords", keyword);
        intent.putExtra("type", 1);
        layout.startActivity(intent);
        FastHttpClient.saveSearchWord(layout, 6, keyword);

    }

    /**
     * Unlike popupWindow_dismiss, this skips the isShowing check and calls dismiss whenever the
     * popup exists.
     */
    public void popup_dismiss() {
        if (zhaoBiaoKeyWordPopupWindow != null) {
            zhaoBiaoKeyWordPopupWindow.dismiss();
        }
    }
}
