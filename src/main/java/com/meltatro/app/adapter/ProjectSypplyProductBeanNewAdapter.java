/*
 * Binds project product rows and marks the ones already viewed by greying their text. Besides
 * cover, title, detail, location, price and publish time, a tap that passes the login check
 * records the product id in a scan history keyed by mHistoryName and greys the row at once. Each
 * bind asks the same history whether to use grey or dark text. setCollection picks whether the
 * listener gets the product id or supplyBuyerId. setmHistoryName should be called before rows
 * bind, so reads and writes use the same history key.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

/**
 * 项目产品
 */
public class ProjectSypplyProductBeanNewAdapter extends BaseQuickAdapter<ProjectProductBean, BaseViewHolder> {


    public boolean setCollection = false;
    /**
     * History key shared by updataScanHistory on tap and isScaned on bind.
     */
    private String mHistoryName = "";

    public ProjectSypplyProductBeanNewAdapter(int layoutResId, List<ProjectProductBean> data) {
        super(layoutResId, data);
    }

    public void setmHistoryName(String name) {
        mHistoryName = name;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProjectProductBean data) {

        View root_view = baseViewHolder.getView(R.id.root_view);
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckRightUtils.checkLogin(mContext)) {
                    if (null != mListener) {
                        // Read at tap time, like the rest of the click logic.
                        if (!setCollection) {
                            mListener.onProductClicked(data.id);
                        } else {
                            mListener.onProductClicked(data.supplyBuyerId);
                        }
                    }

                    // Runs after any login check that passes, even with no listener. It always
                    // records data.id, even when setCollection sends supplyBuyerId to the
                    // listener.
                    ScanHistoryUtils.updataScanHistory(mHistoryName, data.id);
                    // Greys the row immediately so it looks viewed without waiting for a rebind.
                    // The next bind reaches the same colours through isScaned.
                    baseViewHolder.setTextColor(R.id.product_time, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    baseViewHolder.setTextColor(R.id.city, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    baseViewHolder.setTextColor(R.id.product_details, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    baseViewHolder.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                }
            }
        });
        // The "" + prefix turns null into "null" before splitting. The split keeps only the text
        // before the first comma, e.g. "a.jpg,b.jpg" gives "a.jpg", while a value with no comma is
        // used whole.
        ImageLoadUtils.loadImage((SimpleDraweeView) baseViewHolder.getView(R.id.product_cover), ("" + data.product_img_url).split(",")[0]);
        baseViewHolder.setText(R.id.title, HighLightUtils.getHtmlStringText("" + TigerUtils.getStingText(data.title)));
        baseViewHolder.setText(R.id.product_details, HighLightUtils.getHtmlStringText(data.detail));

        // Either part being non-empty shows the city view, otherwise it is hidden so recycled rows
        // lose old text.
        if (!TextUtils.isEmpty(data.provinceName) || !TextUtils.isEmpty(data.cityName)) {
            baseViewHolder.setVisible(R.id.city, true);
            baseViewHolder.setText(R.id.city, "" + UtilsText.getAddress(data.provinceName, data.cityName));
        } else {
            baseViewHolder.setVisible(R.id.city, false);
        }

        // Only the exact string "0" maps to the label; other zero forms such as "0.00" keep the ¥
        // prefix.
        if (TextUtils.equals(data.price, "0")) {
            baseViewHolder.setText(R.id.price, "面议");
        } else {
            String price = "¥" + data.price;
            //过滤掉：面议
            baseViewHolder.setText(R.id.price, "" + (price.contains("面议") ? price.replace("¥", "") : price));
        }

        if (!TigerUtils.isEmpty(data.getUpdatetime())) {
            baseViewHolder.setText(R.id.product_time, "发布时间:" + TigerUtils.getYearMotheData(data.getUpdatetime()));
        } else {
            // Cleared so a recycled holder does not keep the previous item's publish time.
            baseViewHolder.setText(R.id.product_time, "");
        }
        // Both branches set all four text colours. This way a recycled holder never carries over
        // the grey or dark state of the item it showed before.
        if (ScanHistoryUtils.isScaned(mHistoryName, data.id)) {
            baseViewHolder.setTextColor(R.id.product_time, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            baseViewHolder.setTextColor(R.id.city, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            baseViewHolder.setTextColor(R.id.product_details, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            baseViewHolder.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
        } else {
            baseViewHolder.setTextColor(R.id.product_time, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            baseViewHolder.setTextColor(R.id.city, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            baseViewHolder.setTextColor(R.id.product_details, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            baseViewHolder.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));

        }
    }


    /**
     * Receives either the product id or supplyBuyerId, depending on setCollection at tap time.
     */
    public interface OnProductClickedListener {
        void onProductClicked(String productId);
    }

    private OnProductClickedListener mListener;

    public void setOnProductClickedListener(OnProductClickedListener listener) {
        this.mListener = listener;
    }
}
