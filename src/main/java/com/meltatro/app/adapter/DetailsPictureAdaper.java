package com.meltatro.app.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class DetailsPictureAdaper extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailsPictureAdaper(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String imgUrl) {


        //(屏幕宽度 - (padding + item 间隔*(列数-1))) / 列数 = 宽度

        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext)) / 3;

        SimpleDraweeView simpleDraweeView=helper.getView(R.id.three_iamge);

        LinearLayout linearLayout = helper.getView(R.id.root_view);
        RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        // Margins assume a row of three. Column 0 gets a 15dp left edge, column 1 gets 5dp all
        // round, and column 2 gets a 15dp right edge. So in every row both outer edges are 15dp
        // and the gaps between items are 10dp.
        if (helper.getLayoutPosition() % 3 == 0) {
            params.setMargins(SizeUtils.dp2px(15, mContext),SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
        } else if(helper.getLayoutPosition() % 3 == 1){
            params.setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
        } else {
            params.setMargins(SizeUtils.dp2px(5, mContext),SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(5, mContext));
        }

        ImageLoadUtils.loadImage(simpleDraweeView, imgUrl);

    }
}
