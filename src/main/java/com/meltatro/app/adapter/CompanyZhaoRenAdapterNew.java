/*
 * Binds one company card per list entry: name, logo, a combined nature and scale line, industry,
 * province and city, an optional description, and a marker whose visibility depends on the free
 * field. Tapping the card hands the entry to the single OnItemClickedListener. Each bind sets text
 * and visibility in both branches of every check, so a recycled row never keeps values from an
 * earlier entry.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployCompanyBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class CompanyZhaoRenAdapterNew extends BaseQuickAdapter<EmployCompanyBean.DataBean.ListBean, BaseViewHolder> {

    private OnItemClickedListener listener;

    public CompanyZhaoRenAdapterNew(int layoutResId, List<EmployCompanyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EmployCompanyBean.DataBean.ListBean item) {
        LinearLayout root_view = helper.getView(R.id.root_view);
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCategoryClicked(item);
                }
            }
        });
        ((RecyclerView.LayoutParams) root_view.getLayoutParams()).setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(15 / 2.0f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(15 / 2.0f, mContext));
        helper.setText(R.id.title, "" + item.companyName);
        // nature and scale are joined with no separator, so "Private" and "50-99" give
        // "Private50-99".
        String guimo = "";
        if (!TigerUtils.isEmpty(item.nature)) {
            guimo = guimo + item.nature;
        }
        if (!TigerUtils.isEmpty(item.scale)) {
            guimo = guimo + item.scale;
        }
        // In this library's BaseViewHolder, setGone with true makes the view visible and with
        // false makes it GONE, so the container hides only when both parts are missing.
        if (TextUtils.isEmpty(guimo)) {
            helper.setGone(R.id.guimo_cont, false);
        } else {
            helper.setGone(R.id.guimo_cont, true);
        }
        helper.setText(R.id.guimo, "" + guimo);
        // A missing industry shows "-", and a present one gets a trailing space.
        if (TigerUtils.isEmpty(item.typeName)) {
            helper.setText(R.id.industry, "-");
        } else {
            helper.setText(R.id.industry, item.typeName + " ");
        }
        helper.setText(R.id.address, TigerUtils.getStingText(item.provinceName) + " " + TigerUtils.getStingText(item.cityName));
        // The description and its separator show or hide together, and the text is cleared when
        // hidden so a recycled row shows no stale description.
        if (!TigerUtils.isEmpty(item.descript)) {
            helper.setGone(R.id.desc_container, true);
            helper.setGone(R.id.sep, true);
            helper.setText(R.id.desc, "" + item.descript);
        } else {
            helper.setGone(R.id.desc_container, false);
            helper.setGone(R.id.sep, false);
            helper.setText(R.id.desc, "");
        }
        // to_top is hidden only when free is exactly "0". A null or any other value shows it.
        if (TextUtils.equals(item.free, "0")) {
            helper.setGone(R.id.to_top, false);
        } else {
            helper.setGone(R.id.to_top, true);
        }
        // A null logo becomes the string "null" through the "" concatenation before it reaches the
        // loader.
        ImageLoadUtils.loadImage((SimpleDraweeView) helper.getView(R.id.company_logo), "" + item.companyLogo);
    }


    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickedListener {
        void onCategoryClicked(EmployCompanyBean.DataBean.ListBean categoryType);
    }
}
