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

/**
 * 产品详情页的图片轮播页，iamgeUrl 已是完整地址；点击图片大图查看。
 */
public class BannerProductDetaislViewHolder implements MZViewHolder<BannerIamgeLoadBean> {
    private SimpleDraweeView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_product_item_supply, null);
        mImageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerIamgeLoadBean bean) {
        ImageLoadUtils.setFullIamge(mImageView, "" + bean.iamgeUrl, SizeUtils.dp2px(300, context), ScreenUtils.getScreenWidth());
        mImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 打开图片浏览
                ArrayList<AttachPictureBean.ResultBean> list = new ArrayList<>();
                AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
                resultBean.vip_picture = bean.iamgeUrl;
                list.add(resultBean);
                new PhotoPageView.Builder(context, list, 0).create().show();
            }
        });
    }
}
