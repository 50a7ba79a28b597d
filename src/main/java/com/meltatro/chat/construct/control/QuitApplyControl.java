/*
 * Holds a list screen's back container, title, pull-to-refresh layout and recycler view.
 * QuitApplyControl_ViewBinding fills the fields from the layout named by getLayoutId.
 */
package com.meltatro.chat.construct.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class QuitApplyControl extends IControl {

    @BindView(R.id.back_black_container)
    public LinearLayout back;

    /**
     * This id comes from butterknife's R class, not the app's R, so the layout's title view must
     * carry that id.
     */
    @BindView(butterknife.R.id.title)
    public TextView title;

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_apply_quit_layout;
    }
}
