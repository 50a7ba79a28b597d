/*
 * Turns server HTML into Android text after rewriting inline color styles into color attributes.
 * getHtmlString only returns the rewritten string. The other two also parse it with Html.fromHtml,
 * and the last one resolves img tags to local drawable resources.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

public class HighLightUtils {
    public static String getHtmlString(String mTag) {
        if (TextUtils.isEmpty(mTag)){
            mTag="";
        }

        // Example: <font style="color:#FF0000"> becomes <font  color="#FF0000">. Null or empty
        // input is first replaced by an empty string.
        mTag = mTag.replace("style=\"color:", " color=\"");
        return mTag;
    }

    public static Spanned getHtmlStringText(String mTag) {
        if (TextUtils.isEmpty(mTag)){
            mTag="";
        }

        mTag = mTag.replace("style=\"color:", " color=\"");

        PrintUtilsJava.pringtLog ("getHtmlStringText.."+mTag);

        return Html.fromHtml(mTag);
    }

    public static Spanned getHtmlStringTextImg(String mTag,Context context) {
        if (TextUtils.isEmpty(mTag)){
            mTag="";
        }

        mTag = mTag.replace("style=\"color:", " color=\"");

        PrintUtilsJava.pringtLog ("getHtmlStringText.."+mTag);

        return Html.fromHtml(mTag, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {

                // The src value must be a decimal resource id; anything else makes parseInt throw
                // NumberFormatException.
                Log.d("getHtmlStringTextImg","项目图片测试_source:"+source);

                // source 是img标签 src="xxx"中的内容，即资源id
                int sourceId = Integer.parseInt(source);

                Drawable mDrawable = context.getResources().getDrawable(sourceId,null);

                // Drawn at half its intrinsic size, so a 48x48 drawable gets bounds 0,0,24,24.
                mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth()/2, mDrawable.getIntrinsicHeight()/2);

                return mDrawable;
            }
        },null);
    }


}
