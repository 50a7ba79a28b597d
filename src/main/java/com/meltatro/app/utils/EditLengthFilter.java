/*
 * Caps text length at mMax characters, counting UTF-16 chars, by trimming or rejecting each edit
 * that would exceed it. When nothing more fits, it shows a toast with mText if set, otherwise a
 * default message built from mMax.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.meltatro.app.utils.download.ToastUtilSingle;

public class EditLengthFilter implements InputFilter {

    private final int mMax;
    private Context context;
    private String mText;

    public EditLengthFilter(int max, Context context) {
        mMax = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left after this edit. With max 10, current length 8 and 2 chars being replaced,
        // keep is 10 - 6 = 4, so inserting 5 chars keeps only the first 4.
        int keep = mMax - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            if(!TextUtils.isEmpty(mText)){
                ToastUtilSingle.showShort(mText);
            }else{
                ToastUtilSingle.showShort("最多可输入"+mMax+"个字~");
            }
            return "";
        } else if (keep >= end - start) {
            // Null tells the framework to accept the source unchanged, while "" rejects it.
            return null;
        } else {
            keep += start;
            // Backs off one char so a surrogate pair is not split; if that leaves nothing, the
            // input is dropped.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    public int getMax(){
        return mMax;
    }

    public void setText(String text){
        this.mText=text;
    }

}
