/*
 * Runs the keyword dropdown in compact mode with a left icon on the popup. Picking a suggestion
 * only fills the box, hides the keyboard and saves the search word, without opening any other
 * screen. Lookup and stale-result filtering are inherited from PPWAssociateLogic.
 */
package com.meltatro.app.logic;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.entity.SeachKeyWordsBeanFactory;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;

public class PPWSJSPLogic extends PPWAssociateLogic {

    public PPWSJSPLogic(FragmentActivity context, EditText editText) {
        super(context, editText);

        mEditText = editText;
        compact = true;
    }

    /**
     * This constructor leaves mEditText unset and compact at its default. setEditText must be
     * called before the first result, because setKeyWordPop reads the text field.
     */
    public PPWSJSPLogic(FragmentActivity factroy) {
        super(factroy);
    }

    @Override
    public void setKeyWordPop(String keyword, ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> list) {
        // The left icon is shown again after every result, once the popup exists.
        super.setKeyWordPop(keyword, list);
        if (zhaoBiaoKeyWordPopupWindow != null) {
            zhaoBiaoKeyWordPopupWindow.showLeftIcon();
        }
    }

    @Override
    public void onKeyWordsSelected(String keyword, String id) {
        zhaoBiaoKeyWordPopupWindow.dismiss();
        // This raises the inherited one-shot flag, so the next non-empty lookup is skipped instead
        // of searching for the chosen word.
        isNeedIntercpter = true;
        PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" + keyword);
        mEditText.setText("" + keyword);
        try {
            mEditText.setSelection(keyword.length());
        } catch (Exception e) {
        }

        KeyboardUtils.hideSoftInput(mEditText);
        FastHttpClient.saveSearchWord(layout, 6, keyword);

    }

    public void popup_dismiss() {
        if (zhaoBiaoKeyWordPopupWindow != null) {
            zhaoBiaoKeyWordPopupWindow.dismiss();
        }
    }

}
