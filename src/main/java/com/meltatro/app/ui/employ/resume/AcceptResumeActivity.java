/*
 * Shows the received-resumes page as a vertical list on top of the refresh-only base activity.
 * setRecyclerData installs a linear layout manager and an adapter whose rows come from
 * ImageLoadUtils.getSizeStringList(6), and the adapter binds nothing per row.
 */
package com.meltatro.app.ui.employ.resume;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.utils.ImageLoadUtils;

import java.util.List;

/**
 * 收到的简历
 */
public class AcceptResumeActivity extends BaseJustRefeshActivity {
    @Override
    protected String setActivityPageName() {
        return "收到的简历";
    }


    @Override
    protected void initData() {
        super.initData();
        setTiteCenterText("收到的简历");
    }

    @Override
    protected void setRecyclerData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        // The row strings only set how many rows appear; convert ignores them, so each row shows
        // item_accept_resume_layout_view unchanged.
        AcceptResumenAdapter adapter = new AcceptResumenAdapter(R.layout.item_accept_resume_layout_view, ImageLoadUtils.getSizeStringList(6));
        recycler.setAdapter(adapter);
    }


    class AcceptResumenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AcceptResumenAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

}
