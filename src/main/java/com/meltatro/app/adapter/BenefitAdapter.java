/*
 * Renders plain strings as rounded, gray-bordered labels with gray text. Each row gets 10 dp
 * horizontal and 5 dp vertical margins.
 */
package com.meltatro.app.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class BenefitAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public BenefitAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout root = (LinearLayout) helper.getView(R.id.root_view_bene);
        TextView title = (TextView) helper.getView(R.id.bene_title);
        // Appending "" turns a null item into the text "null" instead of failing.
        title.setText(item + "");
        root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_15dp_radius_white_gray_line));
        title.setTextColor(Color.parseColor("#B2B2B2"));

        // The cast needs the row root to be a direct child of a RecyclerView. Margins are reset on
        // each bind because rows are recycled.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) root.getLayoutParams();
        param.setMargins(SizeUtils.dp2px(10, mContext),SizeUtils.dp2px(5,mContext),SizeUtils.dp2px(10, mContext),SizeUtils.dp2px(5,mContext));
    }
}
