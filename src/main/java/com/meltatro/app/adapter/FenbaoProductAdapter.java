/*
 * Binds plain String items to rows and reports taps to one OnPurchaseClickedLisenter. A tap on the
 * whole row reports the item with type 2, and a tap on the look_price label reports it with type
 * 1. Each click reads the listener field when it fires, so a later setter call also applies to
 * rows already bound. Rows get 10dp side margins and 7.5dp vertical margins.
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

public class FenbaoProductAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnPurchaseClickedLisenter listener;

    public void setOnPurchaseClickedLisenter(OnPurchaseClickedLisenter listener) {
        this.listener = listener;
    }

    public FenbaoProductAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.root_view);
        TextView textView=(TextView)helper.getView(R.id.look_price);
        textView.setText("查看投递");
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.lookPrice(item,2);
                }
            }
        });
        // The label has its own click handler, so a tap on it is consumed here and reports type 1
        // rather than reaching the row handler that reports 2. This call has no null check, so a
        // listener must be set before any label can be tapped.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.lookPrice(item,1);
            }
        });
    }

    /**
     * Type tells the callback which view was tapped: 1 for the label, 2 for the rest of the row.
     */
    public interface OnPurchaseClickedLisenter {
        void lookPrice(String machineId, int Type);
    }
}
