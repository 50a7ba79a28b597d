/*
 * Renders string rows with 10dp side margins and 7.5dp vertical margins, and binds no text from
 * the item. A tap on a row passes that row's string to the optional click listener.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class ZhaoGongAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ZhaoGongAdapter(int item, List<String> data) {
        super(item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        LinearLayout root = helper.getView(R.id.root_view);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener has been set.
                if (listener != null) {
                    listener.onClicked(item);
                }
            }
        });
    }

    /**
     * Receives the string of the tapped row.
     */
    public interface OnZhaoGongClickedListener {
        void onClicked(String eb);
    }

    private OnZhaoGongClickedListener listener;

    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener listener) {
        this.listener = listener;
    }
}
