/*
 * Binds String items to rows whose only behaviour is a click that passes the item and type 1 to an
 * OnMachineClickedLisenter, plus 10dp side and 7.5dp vertical margins. Clicks are ignored until
 * setOnPurchaseClickedLisenter is called. The field is read at click time, so a later setter call
 * takes effect for rows already bound.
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

public class GongChangZhaoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnMachineClickedLisenter listener;

    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter listener) {
        this.listener = listener;
    }

    public GongChangZhaoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.root_view);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toDetails(item,1);
                }
            }
        });
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
    }

    /**
     * In this adapter toDetails is only called with Type 1, and machineId receives the row's
     * String item.
     */
    public interface OnMachineClickedLisenter {
        void toDetails(String machineId, int Type);
    }
}
