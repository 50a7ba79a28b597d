/*
 * Shows one project image per cell, sized to a third of the screen width less 90 dp. A tap opens a
 * PhotoPageView over all of the adapter's images, starting at the tapped one. Each string is
 * loaded exactly as given, so callers must pass full URLs.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.PhotoPageView;

import java.util.ArrayList;

/**
 * Description: <XiangMuIItemAdapter><br>
 */

public class XiangMuIItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public XiangMuIItemAdapter(int layoutResId, ArrayList<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String s) {

        int widht = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90,mContext)) / 3;
        SimpleDraweeView img2 = helper.getView(R.id.img_two);
        ViewGroup.LayoutParams lay = img2.getLayoutParams();
        lay.height = widht;
        lay.width =  widht;
        img2.setLayoutParams(lay);


        ImageLoadUtils.loadImage(img2, s);


        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer list is rebuilt from all of mData at tap time, and each URL is passed
                // through ImageUrlUtils.juggeUrl.
                ArrayList<AttachPictureBean.ResultBean> list = new ArrayList<>();
                for (String imageUrl: mData) {
                    AttachPictureBean.ResultBean bean = new AttachPictureBean.ResultBean();
                    bean.vip_picture = ImageUrlUtils.juggeUrl(imageUrl);
                    list.add(bean);
                }
                // The viewer opens only when there is at least one image. The start index is read
                // from the holder at tap time, so it matches the cell's current position.
                if (list.size() > 0) {
                    new PhotoPageView.Builder(mContext, list, helper.getLayoutPosition())
                            .create().show();
                }
            }
        });
    }
}
