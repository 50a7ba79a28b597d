/*
 * Shows a grid of certificate pictures with two row kinds: type 0 is an "add" tile, and any other
 * type is an uploaded picture with a delete button. Tile size comes from the screen width so that
 * four square tiles fit across. Tapping add reports mType to the host, tapping a picture opens
 * PhotoPageView over all pictures, and deleting removes the bean from mData and reports the new
 * size. getItemCount caps the grid at eight rows, and getUrl joins the picture urls.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.PhotoPageView;

import java.util.ArrayList;
import java.util.List;

public class CompanyCertificateAdapter extends BaseMultiItemQuickAdapter<LogoBean, BaseViewHolder> {
    /**
     * Taken from the constructor and passed back unchanged in onAddClicked, so one listener can
     * tell apart several grids that use this adapter.
     */
    private int mType = 0;
    private int hideDelete;

    public CompanyCertificateAdapter(List<LogoBean> data, int type) {
        super(data);
        addItemType(0, R.layout.item_publish_product_add_layout);
        addItemType(1, R.layout.item_company_certifi_pic);
        // Field initializers run before the constructor body, so widthOrHeight is still -1 here.
        // For example, a 1080px screen at density 3 loses 60dp = 180px, giving (1080 - 180) / 4 =
        // 225px per tile.
        if (widthOrHeight == -1) {
            widthOrHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f, AppManager.getInstance())) / 4;
        }
        //默认点击事件标示位
        this.mType = type;
    }

    private int widthOrHeight = -1;

    /**
     * Same formula with 90dp taken off, which gives smaller tiles: 1080px at density 3 gives (1080
     * - 270) / 4 = 202px. Nothing is refreshed, so call it before rows bind.
     */
    public void setWidthOrHeight() {
        widthOrHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f, AppManager.getInstance())) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LogoBean item) {
        // View type 0 is the add tile. It gets the same square size and 5dp margins on each side
        // as a picture tile, so both kinds line up in the grid.
        if (helper.getItemViewType() == 0) {
            View root_view = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root_view.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(5f, mContext), SizeUtils.dp2px(5f, mContext),
                    SizeUtils.dp2px(5f, mContext), SizeUtils.dp2px(5f, mContext));
            RelativeLayout addCover = helper.getView(R.id.add_cover);
            ViewGroup.LayoutParams add_cover_params = addCover.getLayoutParams();
            add_cover_params.height = widthOrHeight;
            add_cover_params.width = widthOrHeight;
            addCover.setLayoutParams(add_cover_params);
            addCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClicked(mType);
                    }
                }
            });
        } else {
            // Picture tiles are forced to the same widthOrHeight square, whatever the layout file
            // says.
            SimpleDraweeView imageViewShop = helper.getView(R.id.shop_image);
            ViewGroup.LayoutParams add_cover_params = imageViewShop.getLayoutParams();
            add_cover_params.width = widthOrHeight;
            add_cover_params.height = widthOrHeight;
            imageViewShop.setLayoutParams(add_cover_params);
            ViewGroup.LayoutParams shop_image_params = imageViewShop.getLayoutParams();
            shop_image_params.height = widthOrHeight;
            shop_image_params.width = widthOrHeight;
            imageViewShop.setLayoutParams(shop_image_params);
            ImageLoadUtils.loadImageAli(imageViewShop, item.url);
            RelativeLayout root = helper.getView(R.id.root);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(5f, mContext), SizeUtils.dp2px(5f, mContext),
                    SizeUtils.dp2px(5f, mContext), SizeUtils.dp2px(5f, mContext));
            View deleteV = helper.getView(R.id.delete);
            // A hideDelete of 1 hides the delete button for each picture that binds afterwards.
            if (hideDelete == 1){
                deleteV.setVisibility(View.GONE);
            }else{
                imageViewShop.setVisibility(View.VISIBLE);
            }
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview is built from every picture in mData, the add tile left out. A
                    // url not starting with "http" is resolved through getImagePath. The preview
                    // opens at the tapped picture.
                    ArrayList<AttachPictureBean.ResultBean> previewData = new ArrayList<>();
                    int start = 0;
                    for (LogoBean pic : mData) {
                        if (pic.type == 0) {
                            continue;
                        }
                        if (pic == item) {
                            start = previewData.size();
                        }
                        AttachPictureBean.ResultBean bean = new AttachPictureBean.ResultBean();
                        if ((pic.url + "").startsWith("http")) {
                            bean.vip_picture = pic.url;
                        } else {
                            bean.vip_picture = ImageLoadUtils.getImagePath(pic.url);
                        }
                        previewData.add(bean);
                    }
                    if (previewData.size() > 0) {
                        new PhotoPageView.Builder(mContext, previewData, start).create().show();
                    }
                }
            });
            deleteV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the tapped bean as an object. The count passed to onDeleted is the
                    // full mData size, so it includes any add tile still in the list.
                    mData.remove(item);
                    if (listener != null) {
                        listener.onDeleted(mData.size());
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Shows at most eight rows. For example, with nine entries in mData only the first eight are
     * shown, and anything past index 7 is never bound.
     */
    @Override
    public int getItemCount() {
        if (mData != null && mData.size() < 8) {
            return mData.size();
        } else {
            return 8;
        }
    }

    /**
     * Joins the urls of all non-add items in list order with commas, for example "a.jpg,b.jpg",
     * and returns "" when there are no pictures. A null url is appended as the text "null".
     */
    public String getUrl() {
        String urls = "";
        for (LogoBean bean : mData) {
            if (bean.type != 0) {
                if (TextUtils.isEmpty(urls)) {
                    urls += bean.url;
                } else {
                    urls = urls + "," + bean.url;
                }
            }
        }
        return urls;
    }

    public void setHideDelete(int hideDelete) {
        this.hideDelete = hideDelete;
    }

    public void setOnAddClickedListener(OnAddClickedListener listener) {
        this.listener = listener;
    }

    private OnAddClickedListener listener;

    /**
     * onAddClicked gets back the mType given to the constructor. onDeleted gets the size of mData
     * after the removal.
     */
    public interface OnAddClickedListener {
        void onAddClicked(int currentType);

        void onDeleted(int size);
    }
}
