/*
 * Hosts the enterprise screen. getLayoutId creates the ConstructEnterPriseControl. initViews
 * builds ConstructEnterPriseLogic with that control and loads the banner and the search history.
 * initData builds ConstructEnterPriseTimeLogic. EventBus messages drive the time logic and the tag
 * popup. The seconds between onResume and onPause are reported through
 * FastHttpClient.getUserClicked with code 9. onDestroy drops any pending messages on the time
 * logic's handler.
 */
package com.meltatro.chat.construct.fg;

import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.view.ApplyCompanyAddTagPopupwindow;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.construct.control.ConstructEnterPriseControl;
import com.meltatro.chat.construct.logic.ConstructEnterPriseLogic;
import com.meltatro.chat.construct.logic.ConstructEnterPriseTimeLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructEnterPriseFG extends BFragment  {
    /**
     * Created in getLayoutId and shared with both logic objects, so it must exist before initViews
     * and initData run.
     */
    ConstructEnterPriseControl control;
    ConstructEnterPriseLogic logic;
    ConstructEnterPriseTimeLogic timeLogic;
    public boolean isShowApply;
    public boolean needGetMsg = true;
    public ApplyCompanyAddTagPopupwindow applyCompanyAddTagPopupwindow;


    @Override
    protected int getLayoutId() {
        control = new ConstructEnterPriseControl();
        return control.getLayoutId();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(SupplyGroupListBean listBean) {
            applyCompanyAddTagPopupwindow.shuaxin(listBean.role);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(MessageBean entity) {
        // Messages that arrive before initData has created timeLogic are dropped.
        if (timeLogic==null){
            return;
        }
        if (entity.messageType.equals("弹框申请加入")) {
            // Reports click code 7 before the time logic fetches the invite popup.
            FastHttpClient.getUserClicked(getActivity(), 7);
            timeLogic.getCompanysInvitePop();

        }else if (TextUtils.equals(entity.messageType,"login_success_for_user_005")){
            // A login-success message restarts the time logic's timer setup.
            timeLogic.initTime();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        PrintUtilsJava.pringtLog("CheckRightUtils.checkCompanyRight()  " + CheckRightUtils.checkCompanyRight());
        // Marks the start of the visible period that onPause measures.
        pauseStartTimer = System.currentTimeMillis();
    }

    public void showJoin() {
        PrintUtilsJava.pringtLog("showJoin-->" + CheckRightUtils.checkCompanyRight());
        // The join-entry container is hidden when checkJoinShop() is true and shown otherwise.
        // Each branch first checks that the control bound the view.
        if (ConstructUtils.checkJoinShop()) {
            if (control.woyaoruzhu_container != null) {
                control.woyaoruzhu_container.setVisibility(View.GONE);
            }

        } else {
            if (control.woyaoruzhu_container != null) {
                control.woyaoruzhu_container.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resume and pause timestamps in milliseconds. Only their difference is used.
     */
    private long pauseStartTimer = 0;
    private long pauseEndimer = 0;

    @Override
    public void onPause() {
        super.onPause();
        pauseEndimer = System.currentTimeMillis();
        // Example: resumed at 10,000 ms and paused at 12,999 ms gives 2,999 / 1000 = 2 seconds,
        // because integer division truncates. The same truncated value is sent below.
        PrintUtilsJava.pringtLog("onPause------>" + (pauseEndimer - pauseStartTimer) / 1000);
        FastHttpClient.getUserClicked(getActivity(), 9, (int) ((pauseEndimer - pauseStartTimer) / 1000));
    }

    @Override
    protected void initViews(View view) {
        isShowApply =false;
        logic = new ConstructEnterPriseLogic(this, control);
        showJoin();
        logic.getBanner();
        logic.getSearchHistroy("1");
        // Turning off nested scrolling lets the list scroll together with its parent. The
        // fixed-size hint tells RecyclerView that changes to the items do not resize the list
        // itself.
        if (control.qiye_list_rv != null) {
            control.qiye_list_rv.setHasFixedSize(true);
            control.qiye_list_rv.setNestedScrollingEnabled(false);
        }
    }

    @Override
    protected void onInvisible() {
    }


    @Override
    public void initData() {
        timeLogic = new ConstructEnterPriseTimeLogic(this, control);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so no queued timer work runs
        // after the fragment is destroyed.
        if (timeLogic != null && timeLogic.handler != null) {
            timeLogic.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

}
