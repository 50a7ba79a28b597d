/*
 * Holds three widget references for the layout from getLayoutId, which
 * ConstructRequireControl_ViewBinding fills and clears. The class adds nothing to IControl but
 * these fields.
 */
package com.meltatro.chat.construct.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ConstructRequireControl extends IControl {


    @BindView(R.id.require_recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.ruzhu_text)
    public TextView textJoin;

    @BindView(R.id.ruzhu_notice)
    public LinearLayout ruzhu_notice;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_constuct_work_state_fg_layout;
    }
}
