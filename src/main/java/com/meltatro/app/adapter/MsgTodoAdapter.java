/*
 * Binds a list of strings to rows but ignores each string: convert only gives the row root fixed
 * margins of 15dp left and right and 5dp top and bottom.
 */
package com.meltatro.app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class MsgTodoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MsgTodoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        LinearLayout root_view = helper.getView(R.id.root_view);
        // The cast assumes the root view is a direct RecyclerView item. The margins are changed on
        // this params object in place.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root_view.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(5, mContext));

    }
}
