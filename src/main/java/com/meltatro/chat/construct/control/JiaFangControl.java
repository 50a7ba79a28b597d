/*
 * Declares the views of the fragment_cons_wo_shi_jia_fang layout as public fields bound by id, and
 * names that layout in getLayoutId. JiaFangControl_ViewBinding fills these fields from the view
 * tree and nulls them on unbind.
 */
package com.meltatro.chat.construct.control;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class JiaFangControl extends IControl {

    @BindView(R.id.total_tag)
    public TextView total_tag;

    @BindView(R.id.tag_search)
    public TextView   tag_search;

    @BindView(R.id.tuikujilu)
    public TextView   tuikujilu;
    @BindView(R.id.add_tag)
    public TextView   add_tag;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.fengxiangongsi)
    public TextView   fengxiangongsi;


    /**
     * Callers read this id to inflate the layout whose views the fields expect.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_cons_wo_shi_jia_fang;
    }
}
