package com.meltatro.app.ui.puchasego.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;
import com.meltatro.chat.hx.control.TRecycleyControl;

/**
 * Extends TRecycleyControl rather than IControl directly and adds eight views from
 * R.layout.aty_my_balance. Its binding class runs the parent's binding first, so the inherited
 * members are set before these fields.
 */
public class MyBalanceControl extends TRecycleyControl {


    @BindView(R.id.mcjs_ll)
    public LinearLayout mcjs_ll;

    @BindView(R.id.djhb_ll)
    public LinearLayout djhb_ll;

    @BindView(R.id.tixian_tv)
    public TextView tixian_tv;

    @BindView(R.id.yue_tv)
    public TextView yue_tv;

    @BindView(R.id.yue_tv_dong_jie)
    public TextView yue_tv_dong_jie;

    @BindView(R.id.yue_tv_ketixan)
    public TextView yue_tv_ketixan;

    @BindView(R.id.tixian_shiyong_tv)
    public TextView tixian_shiyong_tv;

    /**
     * SkipTextView is an app view class, so the layout must declare that exact class at this id,
     * or binding throws.
     */
    @BindView(R.id.show_tixian_notice)
    public SkipTextView show_tixian_notice;

    @Override
    public int getLayoutId() {
        return R.layout.aty_my_balance;
    }
}
