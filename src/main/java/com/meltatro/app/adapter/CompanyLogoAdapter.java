/*
 * Shows a company logo slot in a list that renders a single row. An entry of type 0 draws an add
 * tile, and any other entry draws the logo image loaded from its url. A tap on either tile goes to
 * the one registered OnAddClickedListener, so the host opens the same picker whether or not a logo
 * exists. geturl reads the chosen logo back out of the data list.
 */
package com.meltatro.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.utils.ImageLoadUtils;

import java.util.List;

public class CompanyLogoAdapter extends BaseMultiItemQuickAdapter<LogoBean, BaseViewHolder> {

    private OnAddClickedListener listener;

    public CompanyLogoAdapter(List<LogoBean> data) {
        super(data);
        // View type 0 maps to the add-tile layout and type 1 to the round logo layout, and convert
        // branches on the same numbers.
        addItemType(0, R.layout.item_publish_product_add_layout_circle);
        addItemType(1, R.layout.item_company_logo_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LogoBean item) {
        // Both branches forward a tap to the same onAddClicked callback, so replacing an existing
        // logo follows the same path as adding one.
        if (helper.getItemViewType() == 0) {
            helper.getView(R.id.add_cover).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClicked();
                    }
                }
            });
        } else {
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.shop_logo);
            ImageLoadUtils.loadImage(simpleDraweeView, item.url);
            simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClicked();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so only the entry at position 0 is ever bound, however many entries the
        // list holds.
        return 1;
    }

    /**
     * Scans the whole list, not just the shown row, and returns the url of the first entry whose
     * type is not 0. A null list, or a list holding only add tiles, gives "".
     */
    public String geturl() {
        if (mData != null) {
            for (LogoBean logoBean : mData) {
                if (logoBean.type != 0) {
                    return logoBean.url;
                }
            }
        }
        return "";
    }

    public void setOnAddClickedListener(OnAddClickedListener listener) {
        this.listener = listener;
    }

    public interface OnAddClickedListener {
        void onAddClicked();
    }
}
