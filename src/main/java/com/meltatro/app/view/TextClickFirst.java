/*
 * A clickable text span that, when tapped, calls the IT callback with an empty string if one was
 * given, and draws its text underlined in mColor.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meltatro.chat.base.callback.IT;

public class TextClickFirst extends ClickableSpan {

    private Context mContext;
   private IT listenr;
   private String mColor;

    public TextClickFirst(Context context,IT listenr,String color) {
        this.mContext = context;
        this.listenr=listenr;
        this.mColor=color;
    }

    @Override
    public void onClick(View widget) {
        if (listenr!=null){

            listenr.onIT("");
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {

        // A null or unparsable color string makes parseColor throw, so the paint falls back to its
        // link color.
        try {
            ds.setColor(Color.parseColor(mColor));
        }catch (Exception e){

            ds.setColor(ds.linkColor);
        }
        ds.setUnderlineText(true);
    }
}
