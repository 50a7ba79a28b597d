/*
 * Binds project product entries into rows showing cover, HTML-processed title and detail,
 * location, price and update time. Row taps go to an optional listener, but only after a login
 * check succeeds. The public setCollection flag picks which id the listener receives: the product
 * id normally, or supplyBuyerId when the flag is true.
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
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

/**
 * 项目产品
 */
public class ProjectSypplyProductBean extends BaseQuickAdapter<ProjectProductBean, BaseViewHolder> {


    /**
     * Read at tap time, so changing it affects rows already bound without a rebind.
     */
    public boolean setCollection = false;
    public ProjectSypplyProductBean(int layoutResId, List<ProjectProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProjectProductBean data) {

        View root_view = baseViewHolder.getView(R.id.root_view);
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckRightUtils.checkLogin(mContext)) {
                    // Without a listener, a tap that passes the login check has no further effect
                    // here.
                    if (null != mListener) {
                        if (!setCollection ) {
                            mListener.onProductClicked(data.id);
                        } else {
                            mListener.onProductClicked(data.supplyBuyerId);
                        }
                    }
                }
            }
        });
        ImageLoadUtils.loadImage((SimpleDraweeView) baseViewHolder.getView(R.id.product_cover), data.productImgUrl);
        baseViewHolder.setText(R.id.title, HighLightUtils.getHtmlStringText(data.title));
        baseViewHolder.setText(R.id.product_details, HighLightUtils.getHtmlStringText(data.detail));

        // The city view is shown when either the province or the city is non-empty. It is
        // explicitly hidden otherwise, so a recycled row never keeps the previous location.
        if (!TextUtils.isEmpty(data.provinceName) || !TextUtils.isEmpty(data.cityName)) {
            baseViewHolder.setVisible(R.id.city, true);
            baseViewHolder.setText(R.id.city, "" + UtilsText.getAddress(data.provinceName, data.cityName));
        } else {
            baseViewHolder.setVisible(R.id.city,false);
        }

        // Only the exact string "0" shows the fixed label. For example, "0.00" fails this test and
        // is shown as "¥0.00".
        if (TextUtils.equals(data.price, "0")) {
            baseViewHolder.setText(R.id.price, "面议");
        } else {
            String price = "¥" + data.price;
            //过滤掉：面议
            baseViewHolder.setText(R.id.price, "" + (price.contains("面议") ? price.replace("¥", "") : price));
        }

        if (!TigerUtils.isEmpty(data.getUpdatetime())) {
            baseViewHolder.setText(R.id.product_time,"更新时间:"+TigerUtils.getYearMotheData(data.getUpdatetime()));
        } else {
            // Cleared explicitly so a recycled row does not show the previous item's time.
            baseViewHolder.setText(R.id.product_time,"");
        }
    }


    public interface OnProductClickedListener {
        void onProductClicked(String productId);
    }

    private OnProductClickedListener mListener;

    public void setOnProductClickedListener(OnProductClickedListener listener) {
        this.mListener = listener;
    }
}
