/*
 * Shows each image path as a square thumbnail. Tapping any thumbnail opens PhotoPageView over the
 * whole list, starting at the tapped position. Paths that start with "http" are passed to the
 * viewer unchanged. All other paths are first turned into a loadable path by
 * ImageLoadUtils.getImagePath.
 */
package com.meltatro.app.ui.puchasego.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.PhotoPageView;

import java.util.ArrayList;
import java.util.List;

public class DetailsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailsImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // 得到每张小图的宽度
        int imageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64.0F, mContext)) / 4;

        SimpleDraweeView imageView =  helper.getView(R.id.image);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = imageWidth;
        params.width = imageWidth;
        imageView.setLayoutParams(params);
        ImageLoadUtils.loadImage(imageView, item);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer list is rebuilt from all of mData on every tap, so it always holds
                // every image and not just the tapped one.
                ArrayList<AttachPictureBean.ResultBean> list = new ArrayList();
                for (String pathStr : mData) {
                    AttachPictureBean.ResultBean bean = new AttachPictureBean.ResultBean();
                    // Prefixing "" turns a null path into the text "null", so startsWith cannot
                    // throw; that path then takes the getImagePath branch.
                    if (("" + pathStr).startsWith("http")){
                        bean.vip_picture = pathStr;
                    }else{
                        bean.vip_picture = ImageLoadUtils.getImagePath(pathStr);
                    }

                    list.add(bean);
                }
                if (list.size() > 0) {
                    // Every path is added to the list, so list indexes match adapter positions,
                    // and the layout position read at click time picks the starting page.
                    new PhotoPageView.Builder(mContext, list, helper.getLayoutPosition()).create().show();
                }
            }
        });

    }
}
