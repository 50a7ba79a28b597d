/*
 * Holds the views of the layout R.layout.aty_balance_withdraw as public fields that ButterKnife
 * fills from the @BindView ids. getLayoutId tells the IControl base which layout to use, and code
 * elsewhere reads the views straight from these fields after binding.
 */
package com.meltatro.app.ui.puchasego.control;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class BalanceWithdrawControl extends IControl {

    /**
     * Each field is null until BalanceWithdrawControl_ViewBinding sets it, and null again after
     * unbind, so reading one outside that window gives null.
     */
    @BindView(R.id.yue_tv)
    public TextView yue_tv;
    @BindView(R.id.historyWithdraw_tv)
    public TextView historyWithdraw_tv;
    @BindView(R.id.lianxi_tv)
    public TextView lianxi_tv;

    @BindView(R.id.aliAccount_tv)
    public TextView aliAccount_tv;
    @BindView(R.id.realName_tv)
    public TextView realName_tv;
    @BindView(R.id.phone_tv)
    public TextView phone_tv;
    @BindView(R.id.xiugai_ll)
    public LinearLayout xiugai_ll;
    @BindView(R.id.info_ll)
    public LinearLayout info_ll;
    @BindView(R.id.add_fl)
    public FrameLayout add_fl;
    @BindView(R.id.fwf_tv)
    public TextView fwf_tv;
    @BindView(R.id.tx_tv)
    public TextView tx_tv;




    /**
     * Overrides the IControl hook; every id bound above must exist in this layout, or binding
     * throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.aty_balance_withdraw;
    }
}
