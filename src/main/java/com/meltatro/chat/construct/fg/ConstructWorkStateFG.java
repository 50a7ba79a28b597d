/*
 * Drives the construction-company workbench screen. A ConstructWorkStateControl, created while the
 * layout id is requested, holds the views, and the logic objects built in initViews share it. On
 * each resume and on pull-to-refresh, textLogic.initDataNumber() reloads the figures.
 * setStatuasEnterPrise switches panels according to ConstructUtils.checkJoinShop(). Clicks from
 * the generated binding arrive in onClick, which either changes the day/week/month range in flag
 * and refetches, or opens another screen with a Bundle from getBunlder holding a page index, a
 * container visibility and the range.
 */
package com.meltatro.chat.construct.fg;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.sub.SubscribleSettingActivity_2;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.BusinessAty;
import com.meltatro.chat.construct.aty.ConstuctSubsribleListActivity;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.construct.aty.WorkStateEnterPriseListAty;
import com.meltatro.chat.hx.control.ConstructWorkStateControl;
import com.meltatro.chat.hx.control.XqfbControl;
import com.meltatro.chat.hx.logic.ConstructWorkStateCYGJLogic;
import com.meltatro.chat.hx.logic.ConstructWorkStateTextLogic;
import com.meltatro.chat.hx.logic.WorkXqfbLogic;

public class ConstructWorkStateFG extends BFragment {


    ConstructWorkStateCYGJLogic cygjLogic;
    ConstructWorkStateTextLogic textLogic;

    ConstructWorkStateControl control;

    /**
     * Time range picked by the today, weekday and monthday buttons: 1, 2 or 3. It starts at 1 and
     * is copied into time_flag whenever a BusinessAty screen opens.
     */
    public int flag = 1;


    public ConstructWorkStateFG() {
    }

    @Override
    protected int getLayoutId() {
        // initViews and every later method read control, so this must run before them.
        control = new ConstructWorkStateControl();
        return control.getLayoutId();
    }

    @Override
    protected void initViews(View parentView) {
        textLogic = new ConstructWorkStateTextLogic(this, control);
        cygjLogic = new ConstructWorkStateCYGJLogic(this, control);
        new WorkXqfbLogic(this, new XqfbControl());
        // Only pull-to-refresh is used; loading more is turned off, so scrolling does not reach
        // the empty onLoadMore.
        control.mSwipeRefreshLayout.setEnableLoadMore(false);
        control.mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the numbers only; the joined and not-joined panels are
                // switched in onResume instead.
                if (textLogic != null)
                    textLogic.initDataNumber();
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
        PrintUtilsJava.pringtLog("userInfo.isConstruct-->" + AppManager.getInstance().getUserInfo().isConstruct);
        // Panel state is re-read on every resume, so any change in what checkJoinShop() reports
        // shows up each time the screen returns.
        setStatuasEnterPrise();
        if (textLogic != null)
            textLogic.initDataNumber();
    }


    /**
     * The two branches mirror each other: a joined user sees data_container and all_enterprise,
     * and anyone else sees ruzhuqiye_ll and shangji_container_no_dingyue_1. Every view except
     * qbsj_ll is null-checked, and qbsj_ll is made visible in both cases.
     */
    public void setStatuasEnterPrise() {
        control.qbsj_ll.setVisibility(View.VISIBLE);
        if (ConstructUtils.checkJoinShop()) {
            if (control.ruzhuqiye_ll != null)
                control.ruzhuqiye_ll.setVisibility(View.GONE);
            if (control.data_container != null)
                control.data_container.setVisibility(View.VISIBLE);
            if (control.all_enterprise != null)
                control.all_enterprise.setVisibility(View.VISIBLE);
            if (control.shangji_container_no_dingyue_1 != null)
                control.shangji_container_no_dingyue_1.setVisibility(View.GONE);
        } else {
            if (control.ruzhuqiye_ll != null)
                control.ruzhuqiye_ll.setVisibility(View.VISIBLE);
            if (control.data_container != null)
                control.data_container.setVisibility(View.GONE);
            if (control.all_enterprise != null)
                control.all_enterprise.setVisibility(View.GONE);
            if (control.shangji_container_no_dingyue_1 != null)
                control.shangji_container_no_dingyue_1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String setFragmentPageName() {
        return "建筑商身份-工作台";
    }

    /**
     * This id list must match the views wired in ConstructWorkStateFG_ViewBinding, which forwards
     * each click here through a debouncing listener.
     */
    @OnClick({R.id.ruzhuqiye_ll, R.id.xiangguanzhaobiao_container,
            R.id.xiangguanzhongbiao_container, R.id.lawufenbao_container,
            R.id.wodejiafengcontainer, R.id.wodeyifang_container, R.id.rukushenqingcontainer, R.id.wodeshenqingcontainer,
            R.id.shangji_container_no_ll, R.id.shangji_container_no_dingyue, R.id.all_enterprise,
            R.id.shangji_container_no_dingyue_1, R.id.all_chance, R.id.zhongbiaodingyue_container, R.id.zhaobiaodingyue_container,
            R.id.fenbaodingyue_container, R.id.qbsj_ll, R.id.today, R.id.weekday, R.id.monthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ruzhuqiye_ll:
                IntentUtils.getInstance(mAppCompat).startSettledAty();
                break;
            // This and the other join-gated cases send a user who has not joined to the settlement
            // screen instead of the target screen.
            case R.id.all_chance:  //机会发布查看
                if (ConstructUtils.checkJoinShop()) {
                    mAppCompat.goIntent(ConstuctSubsribleListActivity.class);
                } else {
                    IntentUtils.getInstance(mAppCompat).startSettledAty();
                }
                break;
            case R.id.all_enterprise:
                String isConstruct = AppManager.getInstance().getUserInfo().isConstruct;

                if (ConstructUtils.checkJoinShop()) {
                    mAppCompat.goIntent(WorkStateEnterPriseListAty.class);
                } else {
                    IntentUtils.getInstance(mAppCompat).startSettledAty();
                }
                break;
            // These three cases open the same subscription list with pages 1, 0 and 2.
            // getBunlder(page) sets time_flag to -1, so the chosen range is not passed on.
            case R.id.zhongbiaodingyue_container://中标订阅
                mAppCompat.goIntent(ConstuctSubsribleListActivity.class, getBunlder(1));
                break;
            case R.id.zhaobiaodingyue_container://招标订阅
                mAppCompat.goIntent(ConstuctSubsribleListActivity.class, getBunlder(0));
                break;
            case R.id.fenbaodingyue_container://分包订阅
                mAppCompat.goIntent(ConstuctSubsribleListActivity.class, getBunlder(2));
                break;
            // For each range button, se_fi_day runs before getWorkStateChance, and flag is stored
            // for later launches. For example, tapping weekday and then
            // xiangguanzhongbiao_container opens BusinessAty with page 1 and time_flag 2.
            case R.id.today:
                flag = 1;
                if (textLogic != null)
                    textLogic.se_fi_day(1);
                if (textLogic != null)
                    textLogic.getWorkStateChance();

                break;
            case R.id.weekday:
                flag = 2;
                if (textLogic != null)
                    textLogic.se_fi_day(2);
                if (textLogic != null)
                    textLogic.getWorkStateChance();
                break;
            case R.id.monthday:
                flag = 3;
                if (textLogic != null)
                    textLogic.se_fi_day(3);
                if (textLogic != null)
                    textLogic.getWorkStateChance();
                break;
            // Three different views share this branch, so each leads joined users to the same
            // subscription settings screen.
            case R.id.shangji_container_no_ll:
            case R.id.shangji_container_no_dingyue:
            case R.id.shangji_container_no_dingyue_1:
                if (ConstructUtils.checkJoinShop()) {
                    mAppCompat.goIntent(SubscribleSettingActivity_2.class);
                } else {
                    IntentUtils.getInstance(mAppCompat).startSettledAty();
                }
                break;
            case R.id.xiangguanzhaobiao_container:
                mAppCompat.goIntent(BusinessAty.class, getBunlder(0, flag));
                break;
            case R.id.xiangguanzhongbiao_container:
                mAppCompat.goIntent(BusinessAty.class, getBunlder(1, flag));
                break;
            case R.id.lawufenbao_container:
                mAppCompat.goIntent(BusinessAty.class, getBunlder(2, flag));
                break;
            // Pages used for WorkStateEnterPriseListAty are wodejiafengcontainer 0,
            // wodeyifang_container 1, rukushenqingcontainer 2 and wodeshenqingcontainer 3.
            // all_enterprise opens it with no Bundle.
            case R.id.rukushenqingcontainer:
                mAppCompat.goIntent(WorkStateEnterPriseListAty.class, getBunlder(2));
                break;
            case R.id.wodejiafengcontainer:
                mAppCompat.goIntent(WorkStateEnterPriseListAty.class, getBunlder(0));
                break;
            case R.id.wodeyifang_container:
                mAppCompat.goIntent(WorkStateEnterPriseListAty.class, getBunlder(1));
                break;
            case R.id.wodeshenqingcontainer:
                mAppCompat.goIntent(WorkStateEnterPriseListAty.class, getBunlder(3));
                break;
            // Page -1 is used only here. Unlike the other gated cases, a user who has not joined
            // goes straight to SettledEnterpriseAty rather than through
            // IntentUtils.startSettledAty().
            case R.id.qbsj_ll:
                if (ConstructUtils.checkJoinShop()) {
                    mAppCompat.goIntent(BusinessAty.class, getBunlder(-1, flag));
                } else {
                    mAppCompat.goIntent(SettledEnterpriseAty.class);
                }
                break;
        }
    }

    /**
     * Form for screens that take no time range; time_flag is fixed to -1.
     */
    private Bundle getBunlder(int page) {
        return getBunlder(page, -1);
    }

    /**
     * The flag parameter shadows the field, so callers pass the range explicitly. show_fenbao
     * holds lawufenbao_container's raw visibility constant (VISIBLE, INVISIBLE or GONE). It is
     * left out when that view is null, so the receiving screen has to cope with its absence.
     */
    private Bundle getBunlder(int page, int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        if (control.lawufenbao_container != null) {
            bundle.putInt("show_fenbao", control.lawufenbao_container.getVisibility());
        }
        bundle.putInt("time_flag", flag); //1天2周3月
        return bundle;
    }

    public void setSuribleData() {

    }

    /**
     * Reloads the counts on request from outside the fragment; it does nothing until initViews has
     * created textLogic.
     */
    public void refreshData() {
        if (textLogic != null)
            textLogic.initDataNumber();
    }


}
