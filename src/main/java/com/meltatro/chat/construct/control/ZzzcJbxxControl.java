/*
 * Exposes five views of the item_zzzc_mess_jbxx layout for binding, three TextInfoView fields and
 * two EditInfoView fields. getLayoutId returns that layout's id.
 */
package com.meltatro.chat.construct.control;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.EditInfoView;
import com.meltatro.app.view.TextInfoView;
import com.meltatro.chat.base.callback.IControl;

public class ZzzcJbxxControl extends IControl{

    @BindView(R.id.project_area)
    public TextInfoView project_area;
    @BindView(R.id.xmmc_ev)
    public EditInfoView xmmc_ev;
    @BindView(R.id.ygzj_eiv)
    public EditInfoView ygzj_eiv;
    @BindView(R.id.jzsj_tiv)
    public TextInfoView jzsj_tiv;
    @BindView(R.id.xiangm_fenlei)
    public TextInfoView xiangm_fenlei;

    @Override
    public int getLayoutId() {
        return R.layout.item_zzzc_mess_jbxx;
    }
}
