/*
 * Shows a detail page's pictures in a three-column grid, where attachment rows of type 1 span the
 * whole row. Picture rows of type 0 get a host prefix on relative URLs and margins set by column.
 * Their click opens a PhotoPageView built from the URLs of the whole data list. The span lookup is
 * installed in onAttachedToRecyclerView and applies only if the RecyclerView already has a
 * GridLayoutManager at that moment, so the layout manager must be set before the adapter.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachBean;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.PhotoPageView;

import java.util.ArrayList;
import java.util.List;

public class DetailsPictureAttachAdaper extends BaseMultiItemQuickAdapter<AttachBean, BaseViewHolder> {


    public DetailsPictureAttachAdaper(List<AttachBean> data) {
        super(data);
        addItemType(0, R.layout.item_three_iamge_details);
        addItemType(1, R.layout.item_three_iamge_details_attach);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachBean attachBean) {
        // The row type is read with getDefItemViewType at the holder's layout position.
        if (getDefItemViewType(helper.getLayoutPosition()) == 0) {
            if (!TextUtils.isEmpty(attachBean.url)) {

                // The URL is rewritten in place on the bean. Later binds then see the "http" start
                // and do not prefix it twice. For example, "/a/b.jpg" becomes the host followed by
                // "/a/b.jpg". A null or empty URL is left unchanged.
                if (attachBean.url.startsWith("http")) {
                    attachBean.url = attachBean.url + "";
                } else {
                    attachBean.url = "https://www.imagehost.example" + attachBean.url;
                }
            }
            int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext)) / 3;
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.three_iamge);
            LinearLayout linearLayout = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            // Same three-per-row margin scheme: 15dp on the outer left of the first column and the
            // outer right of the third column, 5dp elsewhere.
            if (helper.getLayoutPosition() % 3 == 0) {
                params.setMargins(SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
            } else if (helper.getLayoutPosition() % 3 == 1) {
                params.setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
            } else {
                params.setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(5, mContext));
            }
            ImageLoadUtils.loadImage(simpleDraweeView, attachBean.url);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The viewer gets the URL of every item in mData, attachment rows included, as
                    // currently stored. Relative URLs of items not yet bound get the host prefix
                    // here. The viewer opens at this holder's layout
                    // position.
                    ArrayList<AttachPictureBean.ResultBean> resultBeanList = new ArrayList<>();
                    for (AttachBean attachBean : mData) {
                        AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
                        // ImageUrlUtils.getFullUrl resolves each stored URL, so an item that has
                        // not been bound yet is resolved here as well.
                        resultBean.vip_picture = ImageUrlUtils.getFullUrl(attachBean.url);
                        resultBeanList.add(resultBean);
                    }

                    if (resultBeanList.size() > 0) {
                        new PhotoPageView.Builder(mContext, resultBeanList, helper.getLayoutPosition()).create().show();
                    }
                }
            });
        } else {
            TextView downAttachView = helper.getView(R.id.down_attach_);
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the lookup. Any other layout manager is left as it is.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Type 1 spans 3 cells and every other type spans 1, which matches a span
                    // count of three. For example, with four pictures followed by an attachment,
                    // the pictures fill row one and the first cell of row two. The attachment,
                    // needing all 3 spans, then takes the whole next row.
                    return (getItemViewType(position) == 1) ? 3 : 1;
                }
            });
        }

    }
}
