/*
 * Reuses GYApplyFg's list with status 2, chosen by the subtype that getBFragment returns.
 */
package com.meltatro.chat.hx.fg;

import com.meltatro.app.entity.MessageBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GYApplyFg2 extends GYApplyFg {
    @Override
    public GYApplyFg2 getBFragment() {
        return this;
    }

    /**
     * Overloads the inherited handler by parameter type, so MessageBean events do nothing here
     * while SupplierApplyListBean reloads still apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
    }
}
