/*
 * Shows province entries in a list, where each row's title color shows whether it matches the
 * currently chosen province and its background shows whether it was the row tapped last. A tap
 * passes the row's item to the listener, makes that row's layout position the only selected one
 * and redraws every row. setAddOrDeleter sets or clears the chosen province and also redraws.
 */
package com.meltatro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZhicaiBean;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.List;

public class LeftAdapter extends BaseQuickAdapter<ZhicaiBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Compared with each item's provinceName in convert to decide which rows get the theme text
     * color.
     */
    public String mProvince;
    /**
     * Positions are stored as strings. After any tap this list holds exactly one entry, for
     * example "3" for the fourth row.
     */
    public ArrayList<String> position = new ArrayList<>();
    private OnItemFilterClickListerer lis;

    public LeftAdapter(int layoutResId, List<ZhicaiBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ZhicaiBean.DataBean.ListBean item) {


        TextView view = helper.getView(R.id.title);
        view.setText(TigerUtils.getStingText(item.provinceName));
        final View rootView = helper.getView(R.id.rootView);
        helper.setText(R.id.number, "");
        view.setTextColor(mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null)
                    lis.OnItemFilterClicked(item);
                // Clearing before adding keeps the selection to a single row.
                position.clear();
                position.add(helper.getLayoutPosition() + "");
                // A full refresh is needed so the row selected before loses its white background,
                // not just so the tapped row gains one.
                notifyDataSetChanged();
            }
        });
        // Recycled views are recolored on every bind, so both branches must set the background
        // explicitly.
        if (position.contains(helper.getLayoutPosition() + "")) {
            rootView.setBackgroundColor(Color.WHITE);
        } else {
            rootView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f6f6f6_spe));
        }
        if (TextUtils.equals(mProvince, item.provinceName))
            view.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        else
            view.setTextColor(mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
    }

    public void setAddOrDeleter(String operatorType, String province) {
        // Only "delete" clears the province. Any other operatorType, including null, stores the
        // given province.
        if (TextUtils.equals("delete", operatorType))
            mProvince = "";
        else
            mProvince = province;
        notifyDataSetChanged();
    }

    public void setOnItemFilterClickListerer(OnItemFilterClickListerer l) {
        this.lis = l;
    }

    public interface OnItemFilterClickListerer {
        void OnItemFilterClicked(ZhicaiBean.DataBean.ListBean data);
    }

}
