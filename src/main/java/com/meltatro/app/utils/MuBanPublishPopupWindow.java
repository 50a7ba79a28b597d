/*
 * Shows a popup anchored to the bottom of the window that lists template texts in a RecyclerView.
 * Tapping an entry dismisses the popup and hands that text to the IT callback. An extra last entry
 * is appended for free-form input, and choosing it only closes the popup without calling back. The
 * blank area and the back control also dismiss it.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.MobanAdapter;
import com.meltatro.chat.base.callback.IT;

import java.util.ArrayList;

public class MuBanPublishPopupWindow {


    //===================显示机器人模板的
    public static void showMachineMoban(final Context context, final View view, String title, ArrayList<String> valuesMachine, IT callback) {

        // A null or empty list shows nothing. Otherwise the caller's list is changed in place, so
        // passing the same list again adds the extra entry a second time.
        if (valuesMachine == null || valuesMachine.size() < 1) return;
        valuesMachine.add("自定义填写");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_muban_machine_pop, null);
        // Full width and content height; shown with Gravity.BOTTOM, it sits along the bottom of
        // the window that holds view.
        final PopupWindow mHeadWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView textTitle = (TextView) contentView.findViewById(R.id.title_moban);

        View viewDis = contentView.findViewById(R.id.empty_view);

        viewDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHeadWindow != null) {
                    mHeadWindow.dismiss();
                }
            }
        });
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }

        View backMoban = contentView.findViewById(R.id.back_moban);

        backMoban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHeadWindow != null) {
                    mHeadWindow.dismiss();
                }
            }
        });


        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.moban_textrecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        MobanAdapter mobanAdapter = new MobanAdapter(R.layout.item_moban_adapter_layout_view, valuesMachine);


        mobanAdapter.setOnItemClickedListener(new MobanAdapter.OnItemClickedListener() {
            @Override
            public void OnItemClciked(String text) {


                if (mHeadWindow != null) {
                    mHeadWindow.dismiss();
                }
                // The extra entry is recognised by its text, so a real template with exactly that
                // text would also close the popup without a callback.
                if (!TextUtils.equals("自定义填写", text)) {

                    if (callback != null)
                        callback.onIT(text);

                }

            }
        });

        recyclerView.setAdapter(mobanAdapter);

        // Focusable lets the popup take key events such as the back key.
        mHeadWindow.setFocusable(true);// 设置允许获取焦点

        // The drawable is fully transparent, so only the inflated layout is visible.
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景是透明的

        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);

        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The offsets are measured from the bottom edge; view is only used to find the window, so
        // it must already be attached.
        mHeadWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);


    }
}
