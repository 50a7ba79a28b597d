/*
 * Binds a grid of company detail images given as strings, sizes each cell as a square from the
 * screen width, and opens a swipeable photo viewer on tap. Each tap rebuilds the viewer's list
 * from the adapter's whole data list, so the viewer shows every image and starts at the tapped
 * row's position.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * 公司详情页
 */
public class CompanyNewDetailsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanyNewDetailsImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The cell side is a quarter of the screen width minus 50dp, using integer division. On a
        // 1080px screen where dp2px(50) gives 150, (1080 - 150) / 4 = 232.
        int size = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext)) / 4;
        SimpleDraweeView imageView = helper.getView(R.id.image);
        View rootView = helper.getView(R.id.rootview);
        ((RecyclerView.LayoutParams) rootView.getLayoutParams()).setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
        imageLayoutParams.height = size;
        imageLayoutParams.width = size;
        imageView.setLayoutParams(imageLayoutParams);
        ImageLoadUtils.loadImage(imageView, item);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AttachPictureBean.ResultBean> resultBeans = new ArrayList<>();
                for (String name : mData) {
                    AttachPictureBean.ResultBean picture = new AttachPictureBean.ResultBean();
                    // Concatenating with "" keeps a null entry from throwing here. Entries
                    // starting with "http" pass through unchanged, and all others go through
                    // ImageLoadUtils.getImagePath first.
                    if (("" + name).startsWith("http")) {
                        picture.vip_picture = name;
                    } else {
                        picture.vip_picture = ImageLoadUtils.getImagePath(name);
                    }
                    resultBeans.add(picture);
                }
                // An empty data list opens no viewer.
                if (resultBeans.size() > 0) {
                    new PhotoPageView.Builder(mContext, resultBeans, helper.getLayoutPosition()).create().show();
                }
            }
        });

    }
}
