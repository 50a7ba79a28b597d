/*
 * Renders one page of an MZBanner product image carousel and opens a full-screen photo browser
 * when that page is tapped. createView inflates the page and keeps its image view in a field, then
 * onBind loads the bound bean's image into that view and attaches a click handler. The handler
 * uses the full list given through setBeanList to build photo entries, so the browser can page
 * through every banner image starting at the tapped position.
 */
package com.meltatro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.BannerIamgeLoadBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.PhotoPageView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

public class SupplyProductDetaislViewHolder implements MZViewHolder<BannerIamgeLoadBean> {
    /**
     * Set by createView and used by onBind, so onBind relies on createView having run first on the
     * same holder.
     */
    private SimpleDraweeView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_product_item_supply, null);
        mImageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
        return view;
    }

    private ArrayList<BannerIamgeLoadBean> beanList;

    @Override
    public void onBind(Context context, int position, BannerIamgeLoadBean bean) {
        // URLs that already start with http are used as they are; any other value is treated as a
        // path and gets the fixed host prefix. The image is sized from 300dp converted to pixels
        // and from the screen width.
        if (bean.iamgeUrl.startsWith("http")) {
            // 数据绑定
            ImageLoadUtils.setFullIamge(mImageView, "" + bean.iamgeUrl, SizeUtils.dp2px(300, context), ScreenUtils.getScreenWidth());
        } else {
            // 数据绑定
            ImageLoadUtils.setFullIamge(mImageView, "https://www.app.example/admin" + bean.iamgeUrl, SizeUtils.dp2px(300, context), ScreenUtils.getScreenWidth());
        }
        mImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 打开图片浏览
                if (beanList == null) return;
                // Copies each bean's iamgeUrl unchanged into vip_picture, one entry per banner
                // item, keeping the banner order. If no list was set, the tap does nothing.
                ArrayList<AttachPictureBean.ResultBean> resultBeanList = new ArrayList<AttachPictureBean.ResultBean>();
                for (BannerIamgeLoadBean bannerIamgeLoadBean : beanList) {
                    AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
                    resultBean.vip_picture = bannerIamgeLoadBean.iamgeUrl;
                    resultBeanList.add(resultBean);
                }
                // An empty list opens nothing; otherwise position is the page the browser opens
                // on.
                if (resultBeanList.size() > 0) {
                    new PhotoPageView.Builder(context, resultBeanList, position).create().show();
                }
            }
        });
    }

    /**
     * Must be given the banner's full data before a tap can open the browser; the list is stored
     * by reference.
     */
    public void setBeanList(ArrayList<BannerIamgeLoadBean> beanList) {
        this.beanList = beanList;
    }
}
