/*
 * Binds a list of plain string ids into rows with fixed margins and forwards clicks to an optional
 * listener through lookPrice. A tap on the whole row passes the id with location 2, and a tap on
 * the look_price view passes it with location 1, so one callback can tell the two targets apart.
 * The row content comes from the layout; the string is used only as the id handed to the listener.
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

public class PurchaseProductAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnPurchaseClickedLisenter listener;

    public void setOnPurchaseClickedLisenter(OnPurchaseClickedLisenter l) {
        this.listener = l;
    }

    public interface OnPurchaseClickedLisenter {
        void lookPrice(String id, int location);
    }

    public PurchaseProductAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        LinearLayout rootView = helper.getView(R.id.root_view);
        TextView look_price = helper.getView(R.id.look_price);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(10, mContext),
                SizeUtils.dp2px(7.5f, mContext),
                SizeUtils.dp2px(10, mContext),
                SizeUtils.dp2px(7.5f, mContext));

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Location 2 marks a tap on the row. look_price sits inside the row with its
                    // own click listener, so a tap there reports 1 instead.
                    listener.lookPrice(item, 2);
                }
            }
        });

        look_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.lookPrice(item, 1);
                }
            }
        });
    }
}
