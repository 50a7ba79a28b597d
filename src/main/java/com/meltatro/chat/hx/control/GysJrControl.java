/*
 * Holds the views of the layout_ruzhu_tankuang layout, returned by getLayoutId, as fields for
 * GysJrControl_ViewBinding to assign.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class GysJrControl extends IControl {

    @BindView(R.id.shop_ll)
    public LinearLayout shop_ll;

    @BindView(R.id.gys_jieshao_tv)
    public TextView gys_jieshao_tv;

    /**
     * shenqing_ll and sqjr_ll are plain View fields, so the layout may use any view class for
     * those ids.
     */
    @BindView(R.id.shenqing_ll)
    public View shenqing_ll;

    @BindView(R.id.sqjr_ll)
    public View sqjr_ll;

    @BindView(R.id.guanbi_iv_1)
    public ImageView guanbi_iv_1;

    @BindView(R.id.gys_name_tv)
    public TextView gys_name_tv;

    @Override
    public int getLayoutId() {
        return R.layout.layout_ruzhu_tankuang;
    }
}
