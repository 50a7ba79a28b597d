/*
 * Exposes the shop image, its container and a guide container from fragment_shop_layout_view, for
 * StoreControl_ViewBinding to fill.
 */
package com.meltatro.chat.hx.control;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class StoreControl extends IControl {
    /**
     * Bound by the id shop_image_container, not by the field name, so renaming the field leaves
     * the lookup unchanged.
     */
    @BindView(R.id.shop_image_container)
    public LinearLayout shopContaier;
    @BindView(R.id.shop_guide_container)
    public LinearLayout shop_guide_container;
    @BindView(R.id.shop_image)
    public ImageView shop_image;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_layout_view;
    }

}
