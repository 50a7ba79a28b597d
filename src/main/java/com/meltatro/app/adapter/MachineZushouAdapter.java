/*
 * Binds each string row of a RecyclerView list by changing only the margins of the row's root
 * layout, so that rows are spaced evenly down the list. The first row gets a larger top margin
 * than the rest, and every row gets the same side and bottom margins.
 */
package com.meltatro.app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class MachineZushouAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final int mType;

    /**
     * The type argument is kept in mType for the lifetime of the adapter.
     */
    public MachineZushouAdapter(int layoutResId, List<String> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout base_l = helper.getView(R.id.inst_bottom_container);
        LinearLayout rootview = helper.getView(R.id.root_view);
        //设置间距
        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) rootview.getLayoutParams();
        // Position 0 gets a 10dp top margin and later rows get 5dp. A row's 5dp top plus the
        // previous row's 5dp bottom gives 10dp between rows, matching the 10dp above the first
        // row. The side margins are 10dp in both cases.
        if (helper.getLayoutPosition() == 0) {
            params.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));
        } else {
            params.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext),
                    SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));

        }


    }
}
