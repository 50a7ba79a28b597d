/*
 * Fills rows whose String items are never read during binding. Each row gets the same fixed label
 * on look_price, plus a click handler on that label that opens MachineContactActivity with no
 * extras. The margins are 5dp left, 10dp right and 7.5dp top and bottom.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.ui.machine_lease.MachineContactActivity;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class FenbaoManagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FenbaoManagerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.root_view_pro_mang);
        TextView textView=(TextView)helper.getView(R.id.look_price);
        textView.setText("查看投递");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, MachineContactActivity.class);
                mContext.startActivity(intent);
            }
        });
        // Margins are written into the row root's current RecyclerView.LayoutParams, so
        // root_view_pro_mang must be the item root inside a RecyclerView for the cast to hold.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
    }
}
