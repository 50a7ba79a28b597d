/*
 * Holds only rootRecycler, a RecyclerView bound by id from the layout that getLayoutId returns; it
 * is the one view handle this class exposes.
 */
package com.meltatro.app.login_control;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class DeepControlNew extends IControl {
    @BindView(R.id.rootRecycler)
    public RecyclerView rootRecycler;
    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_factory_info_layout_530_analysis_new;
    }
}
