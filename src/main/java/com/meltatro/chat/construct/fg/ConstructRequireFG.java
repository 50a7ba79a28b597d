/*
 * Shows the construction-project requirement page. Its views come from a ConstructRequireControl,
 * which is created while the layout id is requested and then handed to a ConstructRequireLogic in
 * initViews. Tapping the notice view opens enterprise settlement for logged-in users. Each resume
 * schedules a check two seconds later that shows the notice only when
 * ConstructUtils.checkJoinShop() is false. A parent can register a listener, and
 * onRequireCompanyclicked forwards to it.
 */
package com.meltatro.chat.construct.fg;

import android.os.Handler;
import android.view.View;

import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.construct.control.ConstructRequireControl;
import com.meltatro.chat.construct.logic.ConstructRequireLogic;

/**
 * 建筑项目
 */
public class ConstructRequireFG extends BFragment {

    private ConstructRequireControl constructRequireControl;
    private ConstructRequireLogic constructRequireLogic;


    /**
     * Carries the delayed visibility check that onResume posts; onDestroy empties it.
     */
    private Handler mHandler = new Handler() {
    };

    public ConstructRequireFG() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token removes every pending callback and message, so a check posted less than
            // two seconds before destruction never runs against the destroyed fragment.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected int getLayoutId() {
        // The control is created here rather than in initViews, so initViews relies on getLayoutId
        // having run first; otherwise constructRequireControl is still null there.
        constructRequireControl = new ConstructRequireControl();
        return constructRequireControl.getLayoutId();
    }

    @Override
    protected void initViews(View parentView) {
        constructRequireLogic = new ConstructRequireLogic(this, constructRequireControl);
        constructRequireControl.ruzhu_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkLogin returns false, nothing is opened.
                if (CheckRightUtils.checkLogin(getActivity())) {
                    mAppCompat.goIntent(SettledEnterpriseAty.class);
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume posts a new check, so resuming twice within two seconds runs it twice, and
        // the one that runs last decides the visibility.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PrintUtilsJava.pringtLog("login_succes-->02  onEventMainThread ");
                if (ConstructUtils.checkJoinShop()) {
                    if (constructRequireControl.ruzhu_notice != null)
                        constructRequireControl.ruzhu_notice.setVisibility(View.GONE);
                } else {
                    if (constructRequireControl.ruzhu_notice != null)
                        constructRequireControl.ruzhu_notice.setVisibility(View.VISIBLE);
                }
            }
        }, 2000);
    }

    @Override
    protected void onInvisible() {

    }

    public void onRequireCompanyclicked() {
        // With no listener registered, the call does nothing.
        if (listener != null) {
            listener.onCompanyTabClicked();
        }
    }

    private OnCompanyTabClickedLisener listener;

    public void setOnRequireClickedListener(OnCompanyTabClickedLisener listener) {

        // Only one listener is kept: a later call replaces the earlier one, and passing null stops
        // forwarding.
        this.listener = listener;
    }


    public interface OnCompanyTabClickedLisener {
        void onCompanyTabClicked();
    }
}
