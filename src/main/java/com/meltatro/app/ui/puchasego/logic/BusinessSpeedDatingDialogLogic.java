/*
 * Shows the confirmation dialogs for the speed-dating screen and saves its draft before exiting.
 * The two dialog methods share the utils field, so opening one closes whichever is showing. Both
 * dialogs are non-cancelable and pass null to the caller's callback on confirm. showUpdateDialog
 * stores the names in shared preferences, then finishes the activity.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.R;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.ui.puchasego.BusinessSpeedDatingActivity;
import com.meltatro.app.ui.puchasego.control.BusinessSpeedDatingControl;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.SPDataUtils;

import java.util.HashMap;

public class BusinessSpeedDatingDialogLogic extends ILogic<BusinessSpeedDatingActivity, BusinessSpeedDatingControl> {
    
    
    public BusinessSpeedDatingDialogLogic(BusinessSpeedDatingActivity layout, BusinessSpeedDatingControl control) {
        super(layout, control);
    }
    
    /**
     * Holds whichever dialog is showing; each dialog method dismisses and replaces it.
     */
    DialogUtils utils;

    /**
     * Cancel only closes the dialog. OK closes it first, then invokes the callback with null, so
     * the callback runs after the dialog is gone.
     */
    public void dialog_activity_layout(IT it) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View view = layout.getLayoutInflater().inflate(R.layout.dialog_title_layout_1, null);
        utils = new DialogUtils(layout, view, Gravity.CENTER);

        TextView tv_esc_btn = view.findViewById(R.id.esc_bt);
        Button bt_ok_btn = view.findViewById(R.id.ok_bt);

        tv_esc_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });

        bt_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                if (it != null) {
                    it.onIT(null);
                }
            }
        });

        utils.setCancelable(false);
        utils.show();
    }

    /**
     * This dialog has a single confirm button, and it is the only way to close it.
     */
    public void dialog_sjsp_status_layout(IT it) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();

        }
        View view = layout.getLayoutInflater().inflate(R.layout.dialog_sjsp_status_layout, null);
        utils = new DialogUtils(layout, view, Gravity.CENTER);
        view.findViewById(R.id.queren_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                if (it != null) {
                    it.onIT(null);
                }
            }
        });
        utils.setCancelable(false);
        utils.show();
    }
    public void showUpdateDialog(String names) {
        TigerDialogUtils.showExitEditorDialog(layout, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                // When names is empty, an empty map is saved rather than nothing at all.
                HashMap map = new HashMap<>();
                if (!TextUtils.isEmpty(names)) {
                    map.put("names", names);
                }
                // The save happens before finish() so the data is stored before the screen closes.
                // Cancel does nothing and leaves the user on the screen.
                SPDataUtils.setEditorsSave((FragmentActivity) layout, map);
                layout.finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
