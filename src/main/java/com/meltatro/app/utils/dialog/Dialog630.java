/*
 * Shows a centered, non-cancelable dialog listing remaining unlocks in five categories, one per
 * count argument. It inflates dialog_630_quanyi and fills one TextView per count. Each line whose
 * count is zero or negative is hidden. details_user is wired to close the dialog and then call the
 * OkIT callback.
 */
package com.meltatro.app.utils.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.OkIT;
import com.meltatro.chat.base.utils.DialogUtils;

public class Dialog630 {

    public static void dialog_630_quanyi(Context context, final OkIT callback,int zhaoCount,int zhongCount,int enCount,
                                         int shangjiCount,int phoneCount) {
        DialogUtils dialog;
        View view = View.inflate(context, R.layout.dialog_630_quanyi, null);
        dialog = new DialogUtils(context, view, Gravity.CENTER);

        TextView jiesuo_count_zhao = view.findViewById(R.id.jiesuo_count_zhao);
        TextView jiesuo_count_zhong = view.findViewById(R.id.jiesuo_count_zhong);
        TextView jiesuo_count_en = view.findViewById(R.id.jiesuo_count_en);
        TextView jiesuo_count_shangji = view.findViewById(R.id.jiesuo_count_shangji);
        TextView jiesuo_count_phone = view.findViewById(R.id.jiesuo_count_phone);
        TextView details_user = view.findViewById(R.id.details_user);

        // Each label wraps its count in fixed text, so a count of 3 appears between that line's
        // prefix and suffix. The text is set even on lines that are hidden below.
        jiesuo_count_zhao.setText("・招标可解锁"+zhaoCount+"次");
        jiesuo_count_zhong.setText("・中标可解锁"+zhongCount+"次");
        jiesuo_count_en.setText("・查企业可解锁"+enCount+"次");
        jiesuo_count_shangji.setText("・商机速配可解锁"+shangjiCount+"次");
        jiesuo_count_phone.setText("・电话簿可解锁"+phoneCount+"次");

        // GONE rather than INVISIBLE takes a hidden line out of the layout, so the remaining lines
        // close up. With all five counts at 0, no count line is shown.
        if (zhaoCount<=0){
            jiesuo_count_zhao.setVisibility(View.GONE);
        }
        if (zhongCount<=0){
            jiesuo_count_zhong.setVisibility(View.GONE);
        }
        if (enCount<=0){
            jiesuo_count_en.setVisibility(View.GONE);
        }
        if (shangjiCount<=0){
            jiesuo_count_shangji.setVisibility(View.GONE);
        }
        if (phoneCount<=0){
            jiesuo_count_phone.setVisibility(View.GONE);
        }

        details_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs. A null callback just closes
                // the dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }

                if (callback != null) {
                    callback.onIT("", "");
                }
            }
        });
        // The dialog is made non-cancelable before showing, leaving the details_user click as the
        // way this code closes it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
