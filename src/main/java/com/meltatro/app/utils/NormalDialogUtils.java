/*
 * Shows a custom confirm dialog of fixed width with a title, a body text and two buttons, and
 * reports which button was pressed to a DialogOnClickListener. The dialog is shown first, and then
 * its window is sized and given the custom layout, so the views are looked up from the window
 * afterwards.
 */
package com.meltatro.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.interf.DialogOnClickListener;

public class NormalDialogUtils {

    public static void showSupplyGroupDialog(Context context, String title, boolean setCancelable, String textbutton, String url, final DialogOnClickListener listeners) {

        final AlertDialog mAlertDialog = new AlertDialog.Builder(context).create(); //创建AlertDialog对象
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(setCancelable);                        //点击空白部分，Dialog消失
        mAlertDialog.setCancelable(setCancelable);                                   //点击返回键，Dialog消失
        Window window = mAlertDialog.getWindow();
        window.setLayout(SizeUtils.dp2px(300.0F, context), ViewGroup.LayoutParams.WRAP_CONTENT);           // 自定义dialog的宽
        window.setBackgroundDrawableResource(R.color.transparent);
        // Setting the content after show replaces the layout AlertDialog installs on its first
        // show; if it were set before show, that install would overwrite it.
        window.setContentView(R.layout.custom_dialog_nor);//自定义dialog的视图
        TextView editName = (TextView) window.findViewById(R.id.edit_group_name);
        TextView tv_title = (TextView) window.findViewById(R.id.title);
        // The url argument fills the body text view, and an empty one leaves the layout's own
        // text.
        if (!TextUtils.isEmpty(url)) {
            editName.setText("" + url);
        }
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            // An eleven-character title is set to 16 sp; titles of ten characters or fewer keep
            // the size from the layout.
            if (title.length() > 10) {
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);                                  //设置字体的大小
            }
        }
        TextView dialog_cancle = (TextView) window.findViewById(R.id.custom_dialog_cancle);
        TextView dialog_confirm = (TextView) window.findViewById(R.id.custom_dialog_confirm);
        if (!TextUtils.isEmpty(textbutton)) {
            dialog_confirm.setText(textbutton);
        }
        // Both buttons dismiss the dialog before calling the listener, and a null listener just
        // closes it.
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (listeners != null) {
                    listeners.onCancel();
                }
            }
        });
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (listeners != null) {
                    listeners.onConfirm();
                }
            }
        });

    }

}
