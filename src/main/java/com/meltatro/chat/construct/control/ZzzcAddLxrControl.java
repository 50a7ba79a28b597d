/*
 * Declares the views of the dialog_zzzc_lxr layout: a title TextView, four EditInfoView inputs, a
 * LinearLayout under delete_iv, an add TextView and a FrameLayout. getLayoutId returns that
 * layout's id.
 */
package com.meltatro.chat.construct.control;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.EditInfoView;
import com.meltatro.chat.base.callback.IControl;

public class ZzzcAddLxrControl extends IControl{

    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.lxr_eiv)
    public EditInfoView lxr_eiv;
    @BindView(R.id.gwzw_eiv)
    public EditInfoView gwzw_eiv;
    @BindView(R.id.lxdh_eiv)
    public EditInfoView lxdh_eiv;
    @BindView(R.id.wxhm_eiv)
    public EditInfoView wxhm_eiv;
    /**
     * Bound as a LinearLayout. The binding casts to this declared type, so the element under
     * delete_iv must stay a LinearLayout or binding throws.
     */
    @BindView(R.id.delete_iv)
    public LinearLayout delete_iv;
    @BindView(R.id.add_tv)
    public TextView add_tv;
    @BindView(R.id.lxr_fl)
    public FrameLayout lxr_fl;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_zzzc_lxr;
    }
}
