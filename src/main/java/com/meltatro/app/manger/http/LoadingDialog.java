/*
 * Shows a modal spinner with an optional line of text below it, inside a rounded dark panel built
 * entirely in code. The no-argument show hides the text and show(text) fills it. dismiss tolerates
 * being called when the dialog is not showing or its window is already gone.
 */
package com.meltatro.app.manger.http;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 网络请求时的加载框：show() 只转圈，show(text) 转圈并显示文字。
 */
public class LoadingDialog extends Dialog {

    private final TextView mText;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // dp converts to pixels for the current screen and truncates; for example 20 dp at density
        // 2.0 is 40 px, and at 1.5 it is 30 px.
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(context, 8));
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mText.setPadding(0, dp(context, 10), 0, 0);
        root.addView(mText);
        setContentView(root);
        // Touches outside do not close the dialog; back still cancels it, because cancelable keeps
        // its default.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded panel visible, without the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        // Hides any text left over from an earlier show(text).
        mText.setVisibility(View.GONE);
        super.show();
    }

    public void show(String text) {
        // Null or empty text behaves like show().
        if (TextUtils.isEmpty(text)) {
            mText.setVisibility(View.GONE);
        } else {
            mText.setText(text);
            mText.setVisibility(View.VISIBLE);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Returning early when not showing keeps dismiss from reaching a window that was never
        // added or is already removed.
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // 所在页面已经销毁，窗口已不在
        }
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
