/*
 * Extends TRecycleyControl and adds fourteen views from R.layout.fg_my_tiger_coin. Several of
 * their ids also appear in MyBalanceControl, but each binding searches only its own view tree, so
 * the shared ids do not clash.
 */
package com.meltatro.app.ui.puchasego.control;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;
import com.meltatro.chat.hx.control.TRecycleyControl;

public class MyTigerCoinFgControl extends TRecycleyControl {

    /**
     * Like every field here, this stays null until a binding sets it from the inflated layout.
     */
    @BindView(R.id.dayIncome_tv)
    public TextView dayIncome_tv;
    @BindView(R.id.monthIncome_tv)
    public TextView monthIncome_tv;
    @BindView(R.id.dayInvite_tv)
    public TextView dayInvite_tv;
    @BindView(R.id.monthInvite_tv)
    public TextView monthInvite_tv;



    @BindView(R.id.minWithdrawMoney_ll)
    public LinearLayout minWithdrawMoney_ll;

    @BindView(R.id.djhb_ll)
    public LinearLayout djhb_ll;

    @BindView(R.id.tixian_tv)
    public TextView tixian_tv;

    /**
     * Another SkipTextView, so the layout must declare that exact class at this id.
     */
    @BindView(R.id.show_tixian_notice)
    public SkipTextView show_tixian_notice;

    @BindView(R.id.minWithdrawMoney_tv)
    public TextView minWithdrawMoney_tv;

    @BindView(R.id.txmx_tv)
    public TextView txmx_tv;

    @BindView(R.id.yue_tv_dong_jie)
    public TextView yue_tv_dong_jie;

    @BindView(R.id.yue_tv_ketixan)
    public TextView yue_tv_ketixan;

    @BindView(R.id.mcjs_iv)
    public ImageView mcjs_iv;

    @BindView(R.id.chongzhi_tv)
    public TextView chongzhi_tv;

    /**
     * Every id bound above must exist in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fg_my_tiger_coin;
    }
}
