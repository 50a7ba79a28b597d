/*
 * Binds one bid-result list item into a row. On every bind it attaches a click handler, sets fixed
 * side margins on the row and fills in the title from getProjectName. The address, type and
 * publication-time views are shown or hidden depending on whether their fields are empty.
 * ZhongbiaoAdapterNew builds on this binding and then overrides part of it.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class ZhongbiaoAdapterNew_1 extends BaseQuickAdapter<ZBZBListBean.DataBean.ListBean.ListListBean, BaseViewHolder> {
    private OnZBClickedListener listener;

    public void setOnZBClickedListener(OnZBClickedListener listener) {
        this.listener = listener;
    }

    public ZhongbiaoAdapterNew_1(int layoutResId, List<ZBZBListBean.DataBean.ListBean.ListListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind. The margin step casts root_view's layout params to
     * RecyclerView.LayoutParams, so root_view must be the row's own item view.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ZBZBListBean.DataBean.ListBean.ListListBean item) {
        LinearLayout view = helper.getView(R.id.root_view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so a click with no listener set is
                // ignored.
                if (listener != null) {
                    listener.onItemclicked(item);
                }

            }
        });

        ((RecyclerView.LayoutParams) view.getLayoutParams()).setMargins(SizeUtils.dp2px(10, mContext),
                SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));

        helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getProjectName()));


        // The address is hidden and its text cleared only when both province and city are empty,
        // so a recycled holder never shows a stale address.
        if (TigerUtils.isEmpty(item.provinceName) && TigerUtils.isEmpty(item.cityName)) {
            helper.setGone(R.id.addr, false);
            helper.setText(R.id.addr, "");
        } else {
            helper.setGone(R.id.addr, true);
            helper.setText(R.id.addr, UtilsText.getAddress(item.provinceName, item.cityName));
        }

        if (TigerUtils.isEmpty(item.type)) {
            helper.setGone(R.id.type, false);
        } else {
            helper.setGone(R.id.type, true);
            // The separator is prepended to the converted type text rather than passed through the
            // conversion.
            helper.setText(R.id.type, "  |  " + HighLightUtils.getHtmlStringText(item.type));
        }

        // An empty publicityTime hides the time view and clears its text. Otherwise the value is
        // turned into a String, date-formatted and given the published suffix.
        if (TigerUtils.isEmpty(item.publicityTime)) {
            helper.setGone(R.id.time, false);
            helper.setText(R.id.time, "");
        } else {
            helper.setGone(R.id.time, true);
            helper.setText(R.id.time, TigerUtils.getYearMotheData("" + item.publicityTime) + "发布");
        }

    }

    public interface OnZBClickedListener {
        void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean item);
    }
}
