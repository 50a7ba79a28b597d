/*
 * Declares six LinearLayout fields tied to layout ids by ButterKnife and returns its layout
 * resource through getLayoutId; XqfbControl_ViewBinding assigns these fields and later sets them
 * to null.
 */
package com.meltatro.chat.hx.control;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class XqfbControl extends IControl {
    @BindView(R.id.fbzg_ll)
    public LinearLayout fbzg_ll;
    @BindView(R.id.fbzb_ll)
    public LinearLayout fbzb_ll;
    @BindView(R.id.fbcg_ll)
    public LinearLayout fbcg_ll;
    @BindView(R.id.fbjx_ll)
    public LinearLayout fbjx_ll;
    @BindView(R.id.fblw_ll)
    public LinearLayout fblw_ll;
    @BindView(R.id.fbcp_ll)
    public LinearLayout fbcp_ll;

    @Override
    public int getLayoutId() {
        return R.layout.layout_jzl_xqfb;
    }

}
