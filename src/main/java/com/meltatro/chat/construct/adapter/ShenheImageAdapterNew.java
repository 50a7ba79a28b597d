/*
 * Shows qualification images with review-status badges using the quick-adapter library's
 * multi-type support. Item type 1 is the add button and type 0 an image, and both inflate
 * gv_shenhe_image. Only the first six items are ever shown. The delete icon sends a server delete
 * at once, with no confirmation. Its callback removes the item, refreshes the whole list and
 * passes the item to getItemObj on the listener from setOnItemClickListener, which also receives
 * openPicture and onItemClick calls.
 */
package com.meltatro.chat.construct.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.QuaJsbItemBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class ShenheImageAdapterNew extends BaseMultiItemQuickAdapter<QuaJsbItemBean, BaseViewHolder> {

    /**
     * Typed as ShenheImageAdapter's listener, so one implementation can serve both adapters.
     */
    private ShenheImageAdapter.OnItemClickListener mItemClickListener;

    public ShenheImageAdapterNew(List<QuaJsbItemBean> list) {
        super(list);
        // Both types map to one layout; convert tells them apart through the holder's view type.
        addItemType(0, R.layout.gv_shenhe_image);
        addItemType(1, R.layout.gv_shenhe_image);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QuaJsbItemBean item) {
        final ImageView mImg = helper.getView(R.id.fiv);
        final ImageView mIvDel = helper.getView(R.id.iv_del);
        TextView tvDuration = helper.getView(R.id.tv_duration);
        FrameLayout zhuangtai_fl = helper.getView(R.id.zhuangtai_fl);
        final LinearLayout zhuangtai_ll = helper.getView(R.id.zhuangtai_ll);
        ImageView zhuangtai_iv = helper.getView(R.id.zhuangtai_iv);
        TextView zhuangtai_tv = helper.getView(R.id.zhuangtai_tv);
        View rootview = helper.getView(R.id.rootview);
        // 类型 1 为添加按钮
        if (helper.getItemViewType() == 1) {
            mImg.setImageResource(R.mipmap.dianpu_dangan_tj_icon_1);
            mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });

            // INVISIBLE hides the delete icon while keeping its space in the layout.
            mIvDel.setVisibility(View.INVISIBLE);
        } else {
            mIvDel.setVisibility(View.VISIBLE);
            // Statuses 1, 2 and 3 map to the rejected, under-review and approved badges.
            switch (item.status) {
                case 1://驳回
                    zhuangtai_iv.setImageResource(R.mipmap.qiye_icon_bohui);
                    zhuangtai_tv.setText("驳回");
                    zhuangtai_ll.setBackgroundColor(mContext.getResources().getColor(R.color.c59C40707));
                    break;
                case 2://审核中
                    zhuangtai_iv.setImageResource(R.mipmap.qiye_icon_shenhe);
                    zhuangtai_tv.setText("审核中");
                    zhuangtai_ll.setBackgroundColor(mContext.getResources().getColor(R.color.c59ff6900));
                    break;
                case 3://通过
                    zhuangtai_iv.setImageResource(R.mipmap.qiye_icon_tg);
                    zhuangtai_tv.setText("已通过");
                    zhuangtai_ll.setBackgroundColor(mContext.getResources().getColor(R.color.c5907B4C4));
                    break;
            }
            mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is only checked against mData's size; the request itself
                    // uses the item captured at bind.
                    int absPosition = helper.getLayoutPosition();

                    if (absPosition != -1 && mData.size() > absPosition) {
                        // The item itself (not an equal one) is removed after the server confirms the
                        // delete, so a shift in positions since the tap does not matter.
                        RequestUtils.getCompanysQualifiDelete((Activity) mContext, item.getId(), (entBean) -> {
                            int index = TigerUtils.indexOfInstance(mData, item);
                            if (index >= 0) {
                                mData.remove(index);
                            }
                            // A full refresh instead of a single removal, since the six-item cap
                            // in getItemCount may bring another row into view.
                            notifyDataSetChanged();
                            mItemClickListener.getItemObj(item);
                        });
                    }


                }
            });

            String pathImg = item.getAvailablePath();
            // The literal text "null" counts as an empty path, so both show a fixed resource
            // image.
            if (TextUtils.isEmpty(pathImg) || TextUtils.equals(pathImg, "null")) {
                Glide.with(mContext)
                        .load("res://com.diction.app.android/2131624462")
                        .centerCrop()
                        .placeholder(R.color.color_f6f6f6_spe)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mImg);
            } else {
                // Paths starting with "http" load as they are; any other path gets
                // AppConfig.START_URL_ALI put in front, so "a/b.jpg" loads START_URL_ALI +
                // "a/b.jpg".
                if (pathImg.startsWith("http")) {
                    Glide.with(mContext)
                            .load(pathImg)
                            .centerCrop()
                            .placeholder(R.color.color_f6f6f6_spe)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mImg);
                } else {
                    Glide.with(mContext)
                            .load(AppConfig.START_URL_ALI + pathImg)
                            .centerCrop()
                            .placeholder(R.color.color_f6f6f6_spe)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mImg);
                }
            }

            // Attached only when a listener is already set at bind time.
            if (mItemClickListener != null) {
                rootview.setOnClickListener(v -> {
                    mItemClickListener.onItemClick(v, helper.getLayoutPosition());
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 items show 4, and 8 items show only the first 6; the rest stay in mData but
        // are never bound.
        if (mData == null) {
            return 0;
        } else {
            if (mData.size() <= 6) {
                return mData.size();
            } else {
                return 6;
            }
        }
    }

    /**
     * 设置选择监听
     */
    public void setOnItemClickListener(ShenheImageAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Not accepted by setOnItemClickListener, which takes ShenheImageAdapter.OnItemClickListener
     * instead.
     */
    public interface OnItemClickListener {

        void onItemClick(View v, int position);

        void openPicture();

        void getItemObj(QuaJsbItemBean item);
    }

}
