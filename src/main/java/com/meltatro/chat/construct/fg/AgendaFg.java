/*
 * Shows a to-do panel whose rows depend on a status fetched through
 * RequestUtils.getCompanysInvitePerfect. initData wires the refresh layout so that every refresh,
 * including the automatic one it starts, runs that request. The callback first hides all four
 * rows, then shows the ones the response calls for, sets the company prompt and ends the refresh.
 * Clicks on the rows open the matching activities through the host's goIntent.
 */
package com.meltatro.chat.construct.fg;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.entity.InvitePerfectBean;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.construct.aty.CompanyPagesAty;

/*待办*/
public class AgendaFg extends BFragment {
    @BindView(R.id.companyName_tv)
    TextView companyName_tv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.go_to_company_identify)
    LinearLayout go_to_company_identify;
    @BindView(R.id.go_to_user_identify)
    LinearLayout go_to_user_identify;
    @BindView(R.id.go_to_user_buy)
    LinearLayout go_to_user_buy;
    @BindView(R.id.ziliao_ll)
    LinearLayout ziliao_ll;
    /**
     * Data from the latest response, replaced on every refresh.
     */
    InvitePerfectBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.fg_agenda;
    }

    @Override
    protected void initViews(View rootView) {}

    @Override
    public void initData() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PrintUtilsJava.pringtLog("BaseRefreshFragment-------------onLoadMore");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCompanysInvitePerfect();
            }

        });
        // Load more is turned off, so onLoadMore only logs.
        refresh.setEnableLoadMore(false);
        // Starts a refresh at once, which calls onRefresh and so sends the first request.
        refresh.autoRefresh();
    }

    @Override
    protected void onInvisible() {
    }

    public void getCompanysInvitePerfect() {
        RequestUtils.getCompanysInvitePerfect(getActivity(), bean -> {
            // Views are cleared on unbind, and the request may finish after that.
            if (null == refresh) return;
            // Every row is hidden first, so a row shown for an earlier response does not stay
            // visible.
            go_to_company_identify.setVisibility(View.GONE);
            go_to_user_identify.setVisibility(View.GONE);
            go_to_user_buy.setVisibility(View.GONE);
            ziliao_ll.setVisibility(View.GONE);
            dataBean = bean.data;
            // A flag of 0 shows the matching identification row; any other value leaves it hidden.
            if(dataBean.isEnAuth==0){
                go_to_company_identify.setVisibility(View.VISIBLE);
            }
            if(dataBean.isUserAuth==0){
                go_to_user_identify.setVisibility(View.VISIBLE);
            }
            // An id of 0 or an empty company name leaves ziliao_ll hidden and companyName_tv
            // unchanged.
            if(dataBean.id==0||TextUtils.isEmpty(dataBean.companyName)){
            }else{
                // ziliao_ll is shown only inside ConstructMainActivity, the same host check
                // onClick makes before acting on it.
                if(mAppCompat instanceof ConstructMainActivity){
                    ziliao_ll.setVisibility(View.VISIBLE);
                }
                String msg = dataBean.companyName;
                // Names longer than six characters are cut short: "ABCDEFGH" becomes "ABCDEF..."
                // before the prompt text is appended.
                if(dataBean.companyName.length()>6){
                    String substring = dataBean.companyName.substring(0, 6);
                    msg = substring+"...";
                }
                msg += "请您完善资料";
                companyName_tv.setText(msg);
            }
            hideRefresh();
        });
    }
    /**
     * Ends both the refresh and load-more states. The null check covers a call that arrives after
     * unbind has cleared the view.
     */
    protected void hideRefresh() {
        if (null != refresh) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @OnClick({R.id.go_to_company_identify,R.id.go_to_user_identify,
    R.id.go_to_user_buy,R.id.ziliao_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ziliao_ll:
                if(mAppCompat instanceof ConstructMainActivity){
                    mAppCompat.goIntent(CompanyPagesAty.class);
                }
                break;
            case R.id.go_to_company_identify:
                mAppCompat.goIntent(CompanyIdentifyActivity.class);
                break;
            case R.id.go_to_user_identify:
                mAppCompat.goIntent(UserIdentificationActivity.class);
                break;
            case R.id.go_to_user_buy:
                mAppCompat.goIntent(OpenPackageVipRemindActivity.class);
                break;
        }
    }
}
