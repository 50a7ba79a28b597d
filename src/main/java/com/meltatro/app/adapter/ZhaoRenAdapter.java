/*
 * Renders string rows, each of which opens the resume detail screen with no extras, so every row
 * leads to the same screen. The type flag on every row comes from one adapter-wide mType, not from
 * the item, which means all rows show the same label. A setType call changes only rows that are
 * bound after it, since convert reads mType at bind time.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class ZhaoRenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ZhaoRenAdapter(int item, List<String> data) {
        super(item, data);
    }

    /**
     * Type for all rows: 1 individual, 2 team, 3 construction crew; the default 0 falls to the
     * else branch.
     */
    private int mType = 0;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout root = helper.getView(R.id.root_view);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EmployZhoaHuoResumeDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });


        RelativeLayout flagContainer = helper.getView(R.id.flag_container_re);
        TextView textView = helper.getView(R.id.text);
        //1个人2班组3施工队
        if (mType == 1) {
            flagContainer.setBackgroundColor(Color.parseColor("#E3Ebff"));
            textView.setText("个人");
            // Both the 1 case and the fallback use the app theme colour on a light blue
            // background.
            textView.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        } else if (mType == 2) {
            flagContainer.setBackgroundColor(Color.parseColor("#55eeb83d"));
            textView.setText("班组");
            textView.setTextColor(Color.parseColor("#EEB83D"));
        } else if (mType == 3) {
            flagContainer.setBackgroundColor(Color.parseColor("#555ccfa2"));
            textView.setText("施工队");
            textView.setTextColor(Color.parseColor("#5CCFA2"));
        } else {
            // Any value other than 1, 2 or 3, including the default 0, is shown as 个人.
            flagContainer.setBackgroundColor(Color.parseColor("#E3Ebff"));
            textView.setText("个人");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        }

    }

    /**
     * Takes effect for rows bound after the call.
     */
    public void setType(int types) {
        mType = types;
    }
}
