/*
 * Declares five views from R.layout.actiivty_msg_cneter_layout: a back control, a title text, a
 * SmartRefreshLayout, a LinearLayout and a RecyclerView. ButterKnife binds them by id, and
 * getLayoutId names the layout for IControl.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class MsgCenterControl extends IControl {
    /**
     * The field is named back but is bound to the id back_black_container, and it is typed as
     * plain View.
     */
    @BindView(R.id.back_black_container)
    public View back;
    @BindView(R.id.tite_center_text)
    public TextView title;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.root_refresh)
    public LinearLayout root_refresh;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    /**
     * All five bound ids must exist in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.actiivty_msg_cneter_layout;
    }
}
