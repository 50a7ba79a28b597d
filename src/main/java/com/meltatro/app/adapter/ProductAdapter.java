/*
 * Binds each product list entry to a row and opens the product detail screen when the row is
 * tapped. Each row shows a cover image loaded from a fixed host plus the entry's image path, along
 * with the title, detail, location and price. Every bind also gives the row a 10dp top margin, so
 * rows are spaced apart regardless of the row layout.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.ShopProductListBean;
import com.meltatro.app.ui.ProductDetailActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

class ProductAdapter extends BaseQuickAdapter<ShopProductListBean.DataBean.ListBean, BaseViewHolder> {
    public ProductAdapter(int layoutResId, List<ShopProductListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopProductListBean.DataBean.ListBean data) {
        View viewById = baseViewHolder.getView(R.id.root_view);
        // The listener captures this bind's entry, so a recycled holder is re-pointed at its new
        // entry on every bind.
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("product_id",data.id);
                mContext.startActivity(intent);
            }
        });
        // No separator is added between host and path, so productImgUrl must carry its own leading
        // slash.
        ImageLoadUtils.loadImage((SimpleDraweeView) baseViewHolder.getView(R.id.product_cover), "https://www.shop.example" + data.productImgUrl);
        ((RecyclerView.LayoutParams) viewById.getLayoutParams()).setMargins(0, SizeUtils.dp2px(10f,mContext),0,0);
        // The "" + prefix turns a null field into the literal text "null" instead of passing null
        // to setText.
        baseViewHolder.setText(R.id.title, "" + data.title);
        baseViewHolder.setText(R.id.product_details, ""+data.detail);
        // Joins provinceName and cityId with a hyphen, e.g. "A" and "12" give "A-12".
        baseViewHolder.setText(R.id.city, data.provinceName + "-" + data.cityId);
        baseViewHolder.setText(R.id.price, "" + data.price);
    }
}
