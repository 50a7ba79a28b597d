/*
 * Shows a bottom share sheet as a PopupWindow and reports the user's choice through listener.onIT
 * as an integer code. Each of the four option rows sends its code and then closes the window;
 * empty_view and the cancel text only close it. Nothing is kept after the call: the window and its
 * click listeners exist only while the popup is shown.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IT;

/**
 * 实现：微信分享
 */
public class ShareUtilsToWC {

    /**
     * view serves only as the anchor for showAtLocation, so it must already be attached to a
     * window. The sheet spans the full screen width and wraps its content in height.
     */
    public static void shareToWcFr(final Context context, View view, final IT<Integer> listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mSharePopuView = inflater.inflate(R.layout.share_customer_share_layout_version5, null);

        final PopupWindow mSharePopupWindow = new PopupWindow(mSharePopuView, ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout v7_share_weichat = (LinearLayout) mSharePopuView.findViewById(R.id.v7_share_weichat);
        TextView cancle = (TextView) mSharePopuView.findViewById(R.id.cancle);
        View empty_view = mSharePopuView.findViewById(R.id.empty_view);
        // A tap on empty_view closes the sheet without calling listener.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSharePopupWindow != null) {
                    mSharePopupWindow.dismiss();
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSharePopupWindow != null) {
                    mSharePopupWindow.dismiss();
                }
            }
        });
        // Codes sent: v7_share_weichat 1, v7_share_qq 2, v7_share_weichat_pengyou_quan 3,
        // copy_share_url 4; the caller decides what each code does. The callback runs before
        // dismiss.
        v7_share_weichat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIT(1);
                }
                if (mSharePopupWindow != null) {
                    mSharePopupWindow.dismiss();
                }
            }
        });

        LinearLayout v7_share_qq = (LinearLayout) mSharePopuView.findViewById(R.id.v7_share_qq);
        v7_share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIT(2);
                }
                if (mSharePopupWindow != null) {
                    mSharePopupWindow.dismiss();
                }
            }
        });

        LinearLayout v7_share_weichat_pengyou_quan = (LinearLayout) mSharePopuView.findViewById(R.id.v7_share_weichat_pengyou_quan);
        v7_share_weichat_pengyou_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIT(3);
                }
                if (mSharePopupWindow != null) {
                    mSharePopupWindow.dismiss();
                }
            }
        });


        LinearLayout copy_share_url = (LinearLayout) mSharePopuView.findViewById(R.id.copy_share_url);
        copy_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIT(4);
                }
                if (mSharePopupWindow != null) {
                    mSharePopupWindow.dismiss();
                }
            }
        });

        // Focusable lets the popup take key events, so the back key closes it.
        mSharePopupWindow.setFocusable(true);
        // A non-null but fully transparent background keeps the layout's own look while still
        // letting outside taps dismiss the window.
        mSharePopupWindow.setBackgroundDrawable(new ColorDrawable(0X00000000));
        // 如果希望点击外面PopWindow就消失 ,必须这样，不然点击外面消失没有效果
        mSharePopupWindow.setOutsideTouchable(true);

        // 刷新状态
        mSharePopupWindow.update();
        // 设置 pop 入场、退场动画
        mSharePopupWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        // 设置pop关闭监听
        mSharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // 在底部显示pop窗口
        mSharePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
