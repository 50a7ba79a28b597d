/*
 * View contract for refreshing a single work listing after it is paused or restarted. The
 * presenter contract declares nothing.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.EmployWorkBean;

public class EmployUserZhaogongContact {
    public interface ViewInfo extends BaseView {

        void refreshPaused(EmployWorkBean.DataBean.ListBean listBean);

        void refreshRestart(EmployWorkBean.DataBean.ListBean listBean);
    }

    public interface PresentInfo {}
}
