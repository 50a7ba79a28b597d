/*
 * Holds nine widget references for the layout from getLayoutId. Several share names and ids with
 * EditEnterpriseDataControl, but this class extends IControl directly.
 * EditEnterpriseInfoControl_ViewBinding fills and clears them.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class EditEnterpriseInfoControl extends IControl {
    /**
     * Typed as a plain View, so any widget with id root_ll satisfies the binding.
     */
    @BindView(R.id.root_ll)
    public View root_ll;

    @BindView(R.id.recycler_logo)
    public RecyclerView recycler_logo;

    @BindView(R.id.btm_text)
    public TextView btm_text;

    @BindView(R.id.suoshu_hangye_tv)
    public TextView suoshu_hangye_tv;

    @BindView(R.id.kefu_ll)
    public LinearLayout kefu_ll;
    @BindView(butterknife.R.id.text)
    public TextView text;

    @BindView(R.id.gongsi_guimo_tv)
    public TextView gongsi_guimo_tv;

    @BindView(R.id.zhuying_yewu_tv)
    public TextView zhuying_yewu_tv;

    @BindView(R.id.chooese_address)
    public LinearLayout chooese_address;

    @Override
    public int getLayoutId() {
        return R.layout.aty_edit_enterprise_info;
    }

}
