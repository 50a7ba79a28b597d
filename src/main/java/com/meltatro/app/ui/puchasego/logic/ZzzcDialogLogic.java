/*
 * Belongs to the ZzzcAty screen and mainly shows the no-permission dialog, whose button opens the
 * VIP activity. The initData and initEvent hooks are empty. getList returns placeholder rows.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.ui.puchasego.ZzzcAty;
import com.meltatro.app.ui.puchasego.control.ZzzcControl;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ZzzcDialogLogic extends ILogic<ZzzcAty, ZzzcControl> {
    public ZzzcDialogLogic(ZzzcAty zTAty, ZzzcControl control) {
        super(zTAty, control);
    }

    DialogUtils utils;
    /**
     * Reset to 0 in initViews.
     */
    int bool = 0;

    @Override
    protected void initViews() {
        bool = 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }




    /**
     * Returns six identical "bean" strings to serve as placeholder list data.
     */
    public List<String> getList() {
        List<String> myResList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            myResList.add("bean");
        }
        return myResList;
    }

    /**
     * 无权限提示框
     */
    public void dialog_noRight() {
        // An open dialog is dismissed before utils is replaced, so the earlier dialog does not
        // stay on screen with nothing referring to it.
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View noRightView = layout.getLayoutInflater().inflate(R.layout.dialog_pm_give_a_noright, null);
        utils = new DialogUtils(layout, noRightView);
        View close = noRightView.findViewById(R.id.close);
        noRightView.findViewById(R.id.start_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // layout is the activity itself, so it is cast to Context to build the Intent.
                layout.startActivity(new Intent((Context) layout, OpenPackageVipRemindActivity.class));
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        // Cancel is turned off before the dialog is shown, leaving the close view as the in-dialog
        // way out.
        utils.setCancelable(false);
        utils.show();
    }
}
