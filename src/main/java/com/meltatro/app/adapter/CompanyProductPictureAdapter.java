/*
 * Lays out a product picture grid in which type 1 entries are pictures, type 0 the add tile and
 * type 2 attachment tiles, all sized into three equal square columns. Add taps and delete taps are
 * reported to a single OnAddPictureOnclickedListener along with the cover index this adapter was
 * built with. Tapping a picture opens the photo viewer. setEdit toggles delete buttons across
 * picture rows, and containerUrl answers whether a url is already present.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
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
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.PhotoPageView;

import java.util.ArrayList;
import java.util.List;

public class CompanyProductPictureAdapter extends BaseMultiItemQuickAdapter<PublishProductBean, BaseViewHolder> {

    /**
     * Fixed at construction and echoed to the listener, so one host can serve several grids and
     * tell them apart.
     */
    private int mCover = 0;
    private OnAddPictureOnclickedListener listener;
    /**
     * Read on every bind of a picture row to decide whether its delete button shows.
     */
    private boolean mIsEdit;
    /**
     * Added to 60dp and subtracted from the screen width before the three-way split.
     */
    private int paddingTotal;

    public CompanyProductPictureAdapter(List<PublishProductBean> data, int cover, int padding) {
        super(data);
        addItemType(1, R.layout.item_publish_product_layout);
        addItemType(0, R.layout.item_publish_product_add_layout);
        addItemType(2, R.layout.item_publish_product_add_layout_attach);
        mCover = cover;
        paddingTotal = padding;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PublishProductBean item) {

        // For example, on a 1080px screen with padding 30 where dp2px(90) gives 270, each square
        // side is (1080 - 270) / 3 = 270px, and any remainder pixels are dropped by integer
        // division.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(paddingTotal + 30 * 2, mContext)) / 3;
        // The row type is read from the data entry at the holder's layout position, and that one
        // value chooses the branch.
        if (getDefItemViewType(helper.getLayoutPosition()) == 0) {
            RelativeLayout addCover = helper.getView(R.id.add_cover);
            ViewGroup.LayoutParams layoutParams = addCover.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            addCover.setLayoutParams(layoutParams);
            LinearLayout root_view = helper.getView(R.id.root_view);
            ((RecyclerView.LayoutParams) root_view.getLayoutParams()).setMargins(SizeUtils.dp2px(10, mContext), 0, SizeUtils.dp2px(10, mContext), 0);
            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPictureAddListener(mCover);
                    }
                }
            });
        } else if (getDefItemViewType(helper.getLayoutPosition()) == 2) {
            RelativeLayout add_attach = helper.getView(R.id.root_view);
            ViewGroup.LayoutParams layoutParams = add_attach.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            add_attach.setLayoutParams(layoutParams);
            LinearLayout delete_picture = helper.getView(R.id.delete_picture);
            delete_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // -1 marks an attachment delete, as distinct from a picture delete, which
                        // carries mCover.
                        listener.onPictureDeleterListener(-1, item.image_url);
                    }
                }
            });
        } else {
            RelativeLayout publish_product_root = helper.getView(R.id.publish_product_root);
            ((RecyclerView.LayoutParams) publish_product_root.getLayoutParams()).setMargins(SizeUtils.dp2px(10, mContext), 0, SizeUtils.dp2px(10, mContext), 0);
            SimpleDraweeView product_img = helper.getView(R.id.publish_product_img);
            LinearLayout delete_picture = helper.getView(R.id.delete_picture);
            delete_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPictureDeleterListener(mCover, item.image_url);
                    }
                }
            });
            publish_product_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<AttachPictureBean.ResultBean> resultBeans = new ArrayList<>();
                    // Every entry in mData but the add tile goes to the viewer, attachment items
                    // included, and it opens at this row's layout position (the add tile is last).
                    for (PublishProductBean bean : mData) {
                        if (bean.type == 0) {
                            continue;
                        }
                        AttachPictureBean.ResultBean picture = new AttachPictureBean.ResultBean();
                        picture.vip_picture = bean.image_url;
                        resultBeans.add(picture);
                    }
                    if (resultBeans.size() > 0) {
                        new PhotoPageView.Builder(mContext, resultBeans, helper.getLayoutPosition()).create().show();
                    }
                }
            });
            // Set on each bind, so recycled rows follow the current edit flag after setEdit
            // rebinds them.
            if (mIsEdit) {
                delete_picture.setVisibility(View.VISIBLE);
            } else {
                delete_picture.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams = product_img.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            product_img.setLayoutParams(layoutParams);
            // A null url becomes "null" through the "" concatenation. Urls starting with "http"
            // load remotely, and all others load as local files.
            if (("" + item.image_url).startsWith("http")) {
                ImageLoadUtils.loadImage(product_img, "" + item.image_url);
            } else {
                ImageLoadUtils.loadFileImage(product_img, "" + item.image_url);
            }
        }
    }

    public void setEdit(boolean isEdit) {
        mIsEdit = isEdit;
        // notifyDataSetChanged rebinds all rows so the delete buttons follow the new flag.
        notifyDataSetChanged();
    }

    /**
     * Uses null-tolerant equality, so a null imageUrl matches an entry with a null image_url. A
     * null data list gives false.
     */
    public boolean containerUrl(String imageUrl) {
        if (mData != null) {
            for (PublishProductBean recruitmentImageBean : mData) {
                if (TextUtils.equals(recruitmentImageBean.image_url, imageUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setOnAddPictureOnclickedListener(OnAddPictureOnclickedListener listener) {
        this.listener = listener;
    }

    public interface OnAddPictureOnclickedListener {
        void onPictureAddListener(int mCoverIndex);

        /**
         * Receives the adapter's cover index for picture rows and -1 for attachment rows.
         */
        void onPictureDeleterListener(int mCoverIndex, String url);
    }
}
