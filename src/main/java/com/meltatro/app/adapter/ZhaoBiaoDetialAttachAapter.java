/*
 * Fills each cell of a four-column attachment grid with an image loaded from its string path and
 * sizes the cell from the screen width. A tap opens a PhotoPageView over all attachments, starting
 * at the tapped position. The detail adapter above builds a new instance over attachList on each
 * bind of its attachment row.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class ZhaoBiaoDetialAttachAapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ZhaoBiaoDetialAttachAapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView imageView = helper.getView(R.id.image);
        LinearLayout rootview = helper.getView(R.id.iamge_root);
        ImageLoadUtils.loadImage(imageView, item + "");
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Cell width is a quarter of the screen width minus 50 dp, and height is 1.2 times that.
        // On a 1080 px screen where 50 dp is 150 px, width is 930 / 4 = 232 and height is
        // (int)(1116.0 / 4) = 279.
        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext)) / 4;
        layoutParams.height = (int) (((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext)) * 1.2) / 4);
        imageView.setLayoutParams(layoutParams);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootview.getLayoutParams();
        // The cast requires iamge_root to be the item's root view, whose params come from the
        // RecyclerView.
        params.setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer list is rebuilt from the whole adapter data on each tap. Strings
                // starting with http or content are kept as they are, and anything else goes
                // through ImageLoadUtils.getImagePath. A null entry becomes the string "null" and
                // so takes the getImagePath branch.
                ArrayList<AttachPictureBean.ResultBean> data = new ArrayList<>();
                for (String item : getData()) {
                    AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
                    if (("" + item).startsWith("http")) {
                        resultBean.vip_picture = item;
                    } else if (("" + item).startsWith("content")) {
                        resultBean.vip_picture = item;
                    } else {
                        resultBean.vip_picture = ImageLoadUtils.getImagePath(item);
                    }
                    data.add(resultBean);
                }
                if (data.size() > 0) {
                    // The viewer has one entry per data item in the same order, so
                    // helper.getLayoutPosition() is the matching start index.
                    new PhotoPageView.Builder(mContext, data, helper.getLayoutPosition()).create().show();
                }
            }
        });
    }
}
