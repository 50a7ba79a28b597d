/*
 * Holds widget references for a screen with an editable shop_name field and the layout from
 * getLayoutId, adding twelve fields on top of RVControl. EditEnterpriseDataControl_ViewBinding
 * binds the superclass's views first and then these, and on unbind it clears these before the
 * superclass's.
 */
package com.meltatro.chat.construct.control;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;

public class EditEnterpriseDataControl extends RVControl {
    @BindView(R.id.btm_text)
    public TextView btm_text;
    @BindView(R.id.btm_text_container)
    public LinearLayout btm_text_container;

    @BindView(R.id.recycler_logo)
    public RecyclerView recycler_logo;


    @BindView(R.id.layout_fl)
    public FrameLayout layout_fl;


    @BindView(R.id.root)
    public LinearLayout root;

    @BindView(R.id.shop_name)
    public EditText shop_name;
    @BindView(R.id.suoshu_hangye_tv)
    public TextView suoshu_hangye_tv;
    @BindView(R.id.zhuying_yewu_tv)
    public TextView zhuying_yewu_tv;

    @BindView(R.id.chooese_address)
    public LinearLayout chooese_address;
    @BindView(R.id.kefu_ll)
    public LinearLayout kefu_ll;
    /**
     * The id comes from butterknife.R rather than com.meltatro.app.R, so the lookup uses that
     * package's text id.
     */
    @BindView(butterknife.R.id.text)
    public TextView text;
    @BindView(R.id.gongsi_guimo_tv)
    public TextView gongsi_guimo_tv;

    @Override
    public int getLayoutId() {
        return R.layout.fg_edit_enterprise_data;
    }

}
