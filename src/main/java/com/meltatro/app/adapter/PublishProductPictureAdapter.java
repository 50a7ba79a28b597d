/*
 * Shows a picture grid for a publish form with three row kinds: type 0 is an add tile, type 1 a
 * loaded picture and type 2 an attachment tile, each tied to its own layout in the constructor.
 * convert sizes the tiles as squares a third of the screen width less a margin, and sends taps to
 * the one OnAddPictureOnclickedListener. The add tile reports onPictureAddListener, and the delete
 * buttons report onPictureDeleterListener with the image URL. Tapping a type 1 picture opens
 * PhotoPageView over every non-add item in mData. The cover value from the constructor is passed
 * back unchanged in add and type 1 delete callbacks, while type 2 deletes pass -1, and
 * getPictureData hands the list back with a lone add tile hidden.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.ui.user.AdviseAcitity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.PhotoPageView;

import java.util.ArrayList;
import java.util.List;

public class PublishProductPictureAdapter extends BaseMultiItemQuickAdapter<PublishProductBean, BaseViewHolder> {

    private OnAddPictureOnclickedListener listener;
    /**
     * Fixed at construction and echoed unchanged in the add and type 1 delete callbacks.
     */
    private int mCover = 0;

    /**
     * Dp amount taken off the screen width before dividing by three; -1 means the default of 131
     * dp is used instead.
     */
    private int mDeleteWidth = -1;

    /**
     * The value is used as a dp width despite the parameter name; convert reads it on each bind,
     * so tiles already bound keep their old size until they bind again.
     */
    public void setDeleteWidth(int height) {
        this.mDeleteWidth = height;
    }

    public PublishProductPictureAdapter(List<PublishProductBean> data, int cover) {
        super(data);
        addItemType(1, R.layout.item_publish_product_layout);
        addItemType(0, R.layout.item_publish_product_add_layout);
        addItemType(2, R.layout.item_publish_product_add_layout_attach);
        mCover = cover;
    }

    public void setOnAddPictureOnclickedListener(OnAddPictureOnclickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishProductBean item) {
        // Three tiles per row share what is left after the margin: e.g. on a 1080 px screen where
        // 131 dp is 393 px, each side is (1080 - 393) / 3 = 229 px, with integer division dropping
        // any remainder.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(131.0F, mContext)) / 3;
        if (mDeleteWidth != -1) {
            width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(mDeleteWidth, mContext)) / 3;
        }
        // The type is looked up from the layout position on each bind; type 0 is the add tile.
        if (getDefItemViewType(helper.getLayoutPosition()) == 0) {
            // Only when hosted by AdviseAcitity are the two plus bars and the tile background
            // swapped to the alternate drawables; other hosts keep the layout's defaults.
            if (mContext instanceof AdviseAcitity) {
                View lineV = helper.getView(R.id.line_v);
                View lineV1 = helper.getView(R.id.line_v1);
                RelativeLayout lind_bg = helper.getView(R.id.line_bg);
                lineV.setBackgroundResource(R.drawable.corner_2dp_radius_sep_bg_06b1c2);
                lineV1.setBackgroundResource(R.drawable.corner_2dp_radius_sep_bg_06b1c2);
                lind_bg.setBackgroundResource(R.drawable.corner_8dp_radius_half_06b1c2_strock_white_bg);
            }
            RelativeLayout add = helper.getView(R.id.add_cover);
            ViewGroup.LayoutParams layoutParams = add.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            add.setLayoutParams(layoutParams);
            LinearLayout relativeLayout = (LinearLayout) helper.getView(R.id.root_view);
            RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            // The margins are written into the existing params object, so no setLayoutParams call
            // follows; 10 dp goes on the left and right.
            layoutParams1.setMargins(SizeUtils.dp2px(10.0F, mContext), 0, SizeUtils.dp2px(10.0F, mContext), 0);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPictureAddListener(mCover);
                    }

                }
            });

        } else if (getDefItemViewType(helper.getLayoutPosition()) == 2) {
            // Attachment tile: the whole root is sized square, and its delete reports -1 as the
            // cover rather than mCover.
            RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.root_view);
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            relativeLayout.setLayoutParams(layoutParams);
            LinearLayout delete = (LinearLayout) helper.getView(R.id.delete_picture);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The bean bound here is captured, so the URL sent is that of this tile
                        // even if the holder is later rebound with another item and re-wired.
                        listener.onPictureDeleterListener(-1, item.image_url);
                    }
                }
            });
        } else {
            // Type 1 picture; any type other than 0 and 2 also lands here.
            RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.publish_product_root);
            RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams1.setMargins(SizeUtils.dp2px(10.0F, mContext), 0, SizeUtils.dp2px(10.0F, mContext), 0);
            SimpleDraweeView mStickerview = helper.getView(R.id.publish_product_img);
            LinearLayout delete = (LinearLayout) helper.getView(R.id.delete_picture);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPictureDeleterListener(mCover, item.image_url);
                    }
                }
            });
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built from every item in the adapter except the add tile, in order; the
                    // viewer starts at the clicked item.
                    ArrayList<AttachPictureBean.ResultBean> mDatas = new ArrayList<>();
                    int start = 0;
                    for (PublishProductBean itemd : mData) {
                        if (itemd.type == 0) {
                            continue;
                        }
                        // Identity comparison: start is the position of the clicked bean in the
                        // filtered list, e.g. add tile, A, B with B clicked gives start 1; if no
                        // entry is the same object, start stays 0.
                        if (itemd == item) {
                            start = mDatas.size();
                        }
                        AttachPictureBean.ResultBean itemResult = new AttachPictureBean.ResultBean();
                        itemResult.vip_picture = itemd.image_url;//业务中的大图地址
                        mDatas.add(itemResult);
                    }

                    if (mDatas.size() > 0) {
                        new PhotoPageView.Builder(mContext, mDatas, start).create().show();
                    }
                }
            });
            // Here the image view, not the root, gets the square size.
            ViewGroup.LayoutParams lp = mStickerview.getLayoutParams();
            lp.width = width;
            lp.height = width;
            mStickerview.setLayoutParams(lp);
            ImageLoadUtils.loadImage(mContext, mStickerview, item.image_url);
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's edits change what the adapter
     * holds. When the only entry is the add tile, a new empty list is returned, and a null mData
     * comes back as null. An add tile among real pictures is left in.
     */
    public List<PublishProductBean> getPictureData() {
        if (mData != null) {
            if ((mData.size() == 1) && (mData.get(0).type == 0)) {
                return new ArrayList<>();
            }
        }
        return mData;
    }


    /**
     * Tile callbacks; cover is the constructor value, or -1 for attachment deletes.
     */
    public interface OnAddPictureOnclickedListener {
        void onPictureAddListener(int cover);

        void onPictureDeleterListener(int cover, String url);
    }
}
