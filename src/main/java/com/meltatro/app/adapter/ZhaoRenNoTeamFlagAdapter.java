/*
 * Renders string rows with 10dp side margins and 7.5dp vertical margins, each of which opens the
 * resume detail screen with no extras. Unlike ZhaoRenAdapter it draws no type flag, and its
 * binding does not read the value stored by setType.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class ZhaoRenNoTeamFlagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ZhaoRenNoTeamFlagAdapter(int item, List<String> data) {
        super(item, data);
    }

    private int mType = 0;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout root = helper.getView(R.id.root_view);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's string is not passed on, so every row opens the same screen.
                Intent intent = new Intent(mContext, EmployZhoaHuoResumeDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    public void setType(int types) {
        mType = types;
    }
}
