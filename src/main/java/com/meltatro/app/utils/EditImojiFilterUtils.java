package com.meltatro.app.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

public class EditImojiFilterUtils {

    /**
     * 禁止输入 emoji 表情. setFilters replaces every filter the view had, a length limit set in
     * the layout included.
     */
    public static void setEmojifilter(EditText editText) {
        editText.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
    }

    /**
     * 禁止 emoji 并限制长度; going past the limit shows "最多可输入N个字~".
     */
    public static void setEmojifilterAndLenght(EditText editText, int length, Context context) {
        setEmojifilterAndLenght(editText, length, context, null);
    }

    /**
     * As above, with the given text shown instead when the limit is reached.
     */
    public static void setEmojifilterAndLenght(EditText editText, int length, Context context, String overText) {
        EditLengthFilter lengthFilter = new EditLengthFilter(length, context);
        lengthFilter.setText(overText);
        editText.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji(), lengthFilter});
    }
}
