/*
 * Holds one recycler view from its layout. tag_recycler stays null until RVControl_ViewBinding
 * assigns it.
 */
package com.meltatro.chat.construct.control;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class RVControl  extends IControl {


    @BindView(R.id.tag_recycler)
    public RecyclerView tag_recycler;


    @Override
    public int getLayoutId() {
        return R.layout.fg_edit_enterprise_data;
    }
}
