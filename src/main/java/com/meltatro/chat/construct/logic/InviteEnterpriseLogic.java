/*
 * Sets up the header of the invite-record screen. Back and close both finish the activity, and the
 * title text is set from code.
 */
package com.meltatro.chat.construct.logic;

import android.view.View;

import com.meltatro.app.adapter.CompanyLogoAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.InviteEnterpriseHistoryAty;
import com.meltatro.chat.construct.control.InviteEnterpirseControl;

public class InviteEnterpriseLogic extends ILogic<InviteEnterpriseHistoryAty, InviteEnterpirseControl> {
    private CompanyLogoAdapter companyLogoAdapter;

    public InviteEnterpriseLogic(InviteEnterpriseHistoryAty aty, InviteEnterpirseControl control) {
        super(aty, control);
    }

    @Override
    protected void initViews() {
        // Both buttons call finish() with no setResult, so either one closes the screen without
        // returning a result.
        control.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
        control.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
        control.title.setText("邀请记录");

    }
}
