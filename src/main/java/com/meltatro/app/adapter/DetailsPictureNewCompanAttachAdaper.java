/*
 * Shows company pictures in a three-column grid with rounded picture cells. Attachment rows of
 * type 1 span the whole row. Picture rows get a host prefix on relative URLs and margins set by
 * column. Their click opens a PhotoPageView that holds only the pictures and starts at the tapped
 * one. The span lookup is installed in onAttachedToRecyclerView and applies only if the
 * RecyclerView already has a GridLayoutManager then, so the layout manager must be set before the
 * adapter.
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

public class DetailsPictureNewCompanAttachAdaper extends BaseMultiItemQuickAdapter<AttachBean, BaseViewHolder> {


    public DetailsPictureNewCompanAttachAdaper(List<AttachBean> data) {
        super(data);
        addItemType(0, R.layout.item_three_iamge_details_round);
        addItemType(1, R.layout.item_three_iamge_details_attach);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachBean attachBean) {
        // The row type is read with getDefItemViewType at the holder's layout position.
        if (getDefItemViewType(helper.getLayoutPosition()) == 0) {
            if (!TextUtils.isEmpty(attachBean.url)) {

                // The URL is rewritten in place, so later binds see the "http" start and are not
                // prefixed again. For example, "/x.png" becomes the host followed by "/x.png". A
                // null or empty URL is left unchanged.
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
            // Column 0 gets a 15dp left margin and column 1 gets 5dp on all sides. Column 2
            // gets a 15dp right margin, which fits a row of three.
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

                    // Only picture items in mData are passed, each with its full URL. The viewer
                    // starts at this item's index among the pictures.
                    ArrayList<AttachPictureBean.ResultBean> resultBeanList = new ArrayList<>();
                    int startIndex = 0;
                    for (int i = 0; i < mData.size(); i++) {
                        // Attachment rows are skipped, so they neither enter the viewer list nor
                        // shift the picture indices.
                        if (getDefItemViewType(i) != 0) {
                            continue;
                        }
                        AttachBean item = mData.get(i);
                        // Matched by identity against the bound bean. For example, with items
                        // [picture A, attachment, picture B, picture C], tapping C gives the list
                        // [A, B, C] and a startIndex of 2. If no item matches, startIndex stays 0.
                        if (item == attachBean) {
                            startIndex = resultBeanList.size();
                        }
                        AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
                        // getFullUrl resolves each URL, because items not yet bound may still hold
                        // a relative URL in their bean.
                        resultBean.vip_picture = ImageUrlUtils.getFullUrl(item.url);
                        resultBeanList.add(resultBean);
                    }

                    if (resultBeanList.size() > 0) {
                        new PhotoPageView.Builder(mContext, resultBeanList, startIndex).create().show();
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
        // Layout managers other than GridLayoutManager are left untouched.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Type 1 takes all 3 spans and wraps onto its own row. Any other type takes 1
                    // span, giving three pictures per row.
                    return (getItemViewType(position) == 1) ? 3 : 1;
                }
            });
        }

    }
}
