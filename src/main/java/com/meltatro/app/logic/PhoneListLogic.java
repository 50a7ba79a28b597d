/*
 * Sets up the header of the phone list screen. The back button finishes the activity. The zhuye_ll
 * view stays visible only when the launching intent carries an "Activity" extra.
 */
package com.meltatro.app.logic;

import android.view.View;

import com.meltatro.app.adapter.HezuoJIngDuiAdapter;
import com.meltatro.app.entity.JingDuiCompany;
import com.meltatro.app.login_control.PhoneListControl;
import com.meltatro.app.ui.factrory.FactoryPhoneListActivity;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;

public class PhoneListLogic extends ILogic<FactoryPhoneListActivity, PhoneListControl>{
    private ArrayList<JingDuiCompany.DataBean.ListBean> mList;
    private HezuoJIngDuiAdapter hezuoHuoBanAdapter;

    public PhoneListLogic(FactoryPhoneListActivity context, PhoneListControl control) {
        super(context, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        control.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
        // Only the key's presence is checked; its value is ignored. An intent without the key
        // hides zhuye_ll with GONE, so the view takes up no layout space.
        if (!layout.getIntent().hasExtra("Activity")){
            control.zhuye_ll.setVisibility(View.GONE);
        }
    }
}
