/*
 * Binds string rows whose bottom bar is shaped by the type number fixed at construction. Type 3
 * hides the bar, type 2 shows it with its second text, and any other value shows it with a fixed
 * first text and the second text hidden. Each row gets 10dp side margins, and the first row gets
 * extra space on top.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class ResumeAdaterCollection extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Read on every bind; it is final, so a different bar mode needs a new adapter.
     */
    private final int mType;

    public ResumeAdaterCollection(int layoutResId, List<String> data, int mType) {
        super(layoutResId, data);
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout inst = (LinearLayout) helper.getView(R.id.inst_bottom_container);
        LinearLayout rootView = (LinearLayout) helper.getView(R.id.root_view);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // The first row gets 10dp on top and the others 5dp; with 5dp bottoms, every gap between
        // rows is 10dp and the list's top edge matches its sides.
        if (helper.getLayoutPosition() == 0) {
            params.setMargins(SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(5, mContext));
        } else {
            params.setMargins(SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(5, mContext),
                    SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(5, mContext));
        }

        TextView rightText = (TextView) helper.getView(R.id.inst_bottom_container_text_one);
        TextView rightText_2 = (TextView) helper.getView(R.id.inst_bottom_container_text_two);

        if (mType == 3) {
            inst.setVisibility(View.GONE);
        } else if (mType == 2) {
            inst.setVisibility(View.VISIBLE);
            rightText_2.setVisibility(View.VISIBLE);

        } else {
            // Every value other than 2 and 3 lands here, including 0 and negative numbers.
            inst.setVisibility(View.VISIBLE);
            rightText.setText("2020-03-15收藏");
            rightText_2.setVisibility(View.GONE);

        }

    }
}
