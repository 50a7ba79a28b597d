/*
 * Holds five views of a list screen layout as public Butter Knife fields, including a RecyclerView
 * and a SmartRefreshLayout, and names that layout through getLayoutId.
 */
package com.meltatro.chat.construct.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class InviteEnterpirseControl extends IControl {
    @BindView(R.id.back)
    public LinearLayout back;
    /**
     * This id comes from butterknife.R, while the other fields use the app's R.
     */
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.close)
    public LinearLayout close;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_enterpirse_hist_layout;
    }
}
