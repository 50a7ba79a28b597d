/*
 * Binds recommended product thumbnails, three to a row. Each image is sized to a square cell
 * worked out from the screen width, and the title is given the same width. An empty title is
 * hidden. Tapping the image opens the new product details screen with the item's id, but only
 * after the login check passes.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.MainPageRecommendShopBean;
import com.meltatro.app.ui.ProductDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.ArrayList;

public class ProductItemAdapter extends BaseQuickAdapter<MainPageRecommendShopBean.DataBean.ListBean.ProductList, BaseViewHolder> {
    public ProductItemAdapter(int layoutResId, ArrayList<MainPageRecommendShopBean.DataBean.ListBean.ProductList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,final MainPageRecommendShopBean.DataBean.ListBean.ProductList item) {
        // Reserves 76dp of horizontal space and splits the remainder into three. For example, a
        // 1080px screen at 3x density gives 76dp = 228px, so (1080 - 228) / 3 = 284px per side,
        // with integer division dropping any remainder.
        int w = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f, mContext))/3;
        SimpleDraweeView view = baseViewHolder.getView(R.id.img_two);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = w;
        layoutParams.width = w;
        view.setLayoutParams(layoutParams);
        ImageLoadUtils.loadImage(view, ImageUrlUtils.getFirstImagUrl(item.productImgUrl));

        TextView tv_title = baseViewHolder.getView(R.id.title_tv);
        ViewGroup.LayoutParams params = tv_title.getLayoutParams();
        // The title uses the same width as the image, so long text wraps beneath the cell instead
        // of widening it.
        params.width = w;
        tv_title.setLayoutParams(params);

        // Holders are recycled, so the title is hidden first. Otherwise a previous item's title
        // would stay visible when the current title is empty.
        tv_title.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(item.title);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkLogin returns false, nothing is started here.
                if(CheckRightUtils.checkLogin(mContext)) {
                    Intent intent = new Intent(mContext, ProductDetailsActivityNew.class);
                    intent.putExtra("product_id", item.id);
                    mContext.startActivity(intent);
                }

            }
        });
    }
}
