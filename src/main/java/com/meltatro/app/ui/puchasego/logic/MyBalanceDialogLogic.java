/*
 * Base logic for MyBalanceAty that builds a DialogAtyUtils helper in initViews and shows a fixed
 * informational dialog on request. MyBalanceLogic extends it and calls super.initViews, so
 * atyUtils exists before its listeners use it.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.ui.puchasego.MyBalanceAty;
import com.meltatro.app.ui.puchasego.control.MyBalanceControl;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DialogUtils;

public class MyBalanceDialogLogic  extends ILogic<MyBalanceAty, MyBalanceControl> {
    public DialogAtyUtils atyUtils;
    DialogUtils utils;

    public MyBalanceDialogLogic(MyBalanceAty context, MyBalanceControl control) {
        super(context, control);
    }
    @Override
    protected void initViews() {
        atyUtils = new DialogAtyUtils(layout);
    }

    public void dialog_noRight(){
        // Dismisses a still-showing previous dialog before utils is replaced, so only one copy is
        // on screen.
        if (utils!=null&&utils.isShowing())
            utils.dismiss();
        View views = layout.getLayoutInflater().inflate(R.layout.dialog_my_balance_mcjs, null);
        utils = new DialogUtils(layout, views);
        views.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        // Not cancelable, so the close view's handler is the dismissal path this method sets up.
        utils.setCancelable(false);
        utils.show();
    }
}
