/*
 * Holds a list view and a recycler view that ButterKnife fills by id, and names the layout
 * resource whose views those ids are looked up in.
 */
package com.meltatro.chat.construct.control;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ZzzcRVControl extends IControl {


    @BindView(R.id.myListView)
    public ListView myListView;


    @BindView(R.id.chooese_pic_recycler)
    public RecyclerView chooese_pic_recycler;



    @Override
    public int getLayoutId() {
        return R.layout.fg_edit_zhaobiao_issue_layout;
    }


}
