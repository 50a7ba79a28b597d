/*
 * Drives the supplier workbench screen. getLayoutId creates the WorkbenchControl, and initViews
 * builds the four logic objects over that same control and hooks up the day tabs and
 * pull-to-refresh. refreshData fetches the counts on every resume, on each pull and after a
 * company-info edit, while a day tab refetches only the demand totals. The field flag holds the
 * chosen range, so any later refresh keeps it. EventBus messages either open the all-requirements
 * page or trigger a join recheck and a reload.
 */
package com.meltatro.chat.hx.fg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.AllRequireActivity;
import com.meltatro.chat.hx.control.WorkbenchControl;
import com.meltatro.chat.hx.logic.WorkbenchBusinessLogic;
import com.meltatro.chat.hx.logic.WorkbenchCustomerLogic;
import com.meltatro.chat.hx.logic.WorkbenchDemandLogic;
import com.meltatro.chat.hx.logic.WorkbenchLogic;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应商身份(workerIdentity 4)的工作台：商机、客户、需求、企业和订阅的统计，以及常用工具入口。
 * 视图由 WorkbenchControl 持有，各区块的点击和数据由四个 Workbench*Logic 负责。
 */
public class WorkbenchFg extends BFragment<ConstructMainActivity> {

    /**
     * Assigned only in getLayoutId, so initViews relies on that having run first; all four logic
     * objects read and fill its views.
     */
    WorkbenchControl control;
    WorkbenchLogic workbenchLogic;
    WorkbenchBusinessLogic businessLogic;
    WorkbenchCustomerLogic customerLogic;
    /**
     * Also called by the day tabs to refetch the demand totals on their own.
     */
    WorkbenchDemandLogic demandLogic;

    /**
     * 订阅统计返回的 flag（-19 未添加订阅，-7 未入驻店铺），由 WorkbenchDemandLogic 写入、点击时读取
     */
    public String flagSub;

    /**
     * 需求统计的时间范围：1 今日，2 本周，3 本月
     */
    public int flag = 1;

    @Override
    protected int getLayoutId() {
        // This is the only place the control is created.
        control = new WorkbenchControl();
        return control.getLayoutId();
    }

    @Override
    protected void initViews(View parentView) {
        // 第一个逻辑绑定 control，其余的复用同一次绑定
        workbenchLogic = new WorkbenchLogic(this, control);
        businessLogic = new WorkbenchBusinessLogic(this, control);
        customerLogic = new WorkbenchCustomerLogic(this, control);
        demandLogic = new WorkbenchDemandLogic(this, control);

        // Each tab stores its range in flag and refetches the demand totals only; for example,
        // tapping weekday sets flag to 2.
        control.today.setOnClickListener(view -> changeDay(1));
        control.weekday.setOnClickListener(view -> changeDay(2));
        control.monthday.setOnClickListener(view -> changeDay(3));

        // Only pull-to-refresh is used, so onLoadMore is left empty.
        control.mSwipeRefreshLayout.setEnableLoadMore(false);
        control.mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
                // The spinner closes after a fixed 1000 ms, not when the requests answer.
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 入驻状态可能在其他页面改变，每次回到工作台都重新判断并刷新统计
        if (workbenchLogic != null) {
            workbenchLogic.checkJoin();
        }
        // This runs even when workbenchLogic is still null, because refreshData does its own null
        // check.
        refreshData();
    }

    /**
     * 切换需求统计的时间范围并重新请求
     */
    private void changeDay(int day) {
        flag = day;
        // The tab state goes to workbenchLogic before the demand totals are refetched for the new
        // range.
        workbenchLogic.se_fi_day(day);
        demandLogic.getSupplierSelectConsoleDemandTotal(flag);
    }

    public void refreshData() {
        // Returns quietly until initViews has built the logic objects, as can happen on an early
        // resume.
        if (businessLogic == null || customerLogic == null || demandLogic == null) {
            return;
        }
        businessLogic.getSupplierSelectConsoleNicheTotal();
        customerLogic.getSupplierSelectConsoleCustomerTotal();
        customerLogic.getUserEnterPrise();
        // Passes the stored flag, so a refresh keeps the chosen day, week or month.
        demandLogic.getSupplierSelectConsoleDemandTotal(flag);
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    /**
     * MAIN thread mode lets the handler start activities and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        // 只处理当前显示的工作台，切换身份后残留的隐藏实例不响应
        if (!isAdded() || isHidden()) {
            return;
        }
        if (TextUtils.equals(messageBean.messageType, "to_all_require_page")) {
            // 全部需求
            Intent intent = new Intent(getContext(), AllRequireActivity.class);
            intent.putExtra("page", 0);
            startActivity(intent);
        } else if (TextUtils.equals(messageBean.messageType, "company_info_edit_change")) {
            // After a company-info edit, the join state and all counts reload the same way as on
            // resume.
            workbenchLogic.checkJoin();
            refreshData();
        }
    }

    @Override
    protected String setFragmentPageName() {
        return "供应商身份-工作台";
    }
}
