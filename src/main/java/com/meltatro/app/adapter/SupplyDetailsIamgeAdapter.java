/*
 * Loads supply detail attachments into image views sized to the screen width minus 20dp and caps
 * the list at three rows. The cap lives in getItemCount, so RecyclerView never asks convert for a
 * fourth item even when more attachments exist.
 */
package com.meltatro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class SupplyDetailsIamgeAdapter extends BaseQuickAdapter<AttachBean, BaseViewHolder> {

    public SupplyDetailsIamgeAdapter(int layoutResId, List<AttachBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachBean item) {

        SimpleDraweeView mImageView = helper.getView(R.id.publish_product_img);
        // The target width is the full screen width minus 20dp and is passed to ImageLoadUtils
        // along with the url.
        ImageLoadUtils.setControllerListener(mImageView, item.url, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20, mContext));
    }

    // Shows at most three images
    @Override
    public int getItemCount() {

        // For example, 5 attachments give 3 rows and 2 attachments give 2.
        if (mData != null) {
            if (mData.size() < 3) {
                return mData.size();
            }
        }
        return 3;
    }
}
