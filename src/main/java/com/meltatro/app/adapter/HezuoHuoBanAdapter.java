/*
 * Shows up to five partner companies ranked by cooperation count. Each row has a bar whose width
 * is proportional to the company's total against the largest total in the list.
 */
package com.meltatro.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.CooropertionEnterpriseBean;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 合作伙伴适配器
 *
 */
public class HezuoHuoBanAdapter extends BaseQuickAdapter<CooropertionEnterpriseBean.DataBean.ListBean, BaseViewHolder> {

    public HezuoHuoBanAdapter(int layoutResId, List<CooropertionEnterpriseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        // max is already -1 here because field initializers run right after super(), and data must
        // not be null. The list passed in is then sorted in place, highest total first.
        for (CooropertionEnterpriseBean.DataBean.ListBean item:data) {
            if (item.total > max) {
                max = item.total;
            }
        }

        Collections.sort(data, new Comparator<CooropertionEnterpriseBean.DataBean.ListBean>() {
            @Override
            public int compare(CooropertionEnterpriseBean.DataBean.ListBean o1, CooropertionEnterpriseBean.DataBean.ListBean o2) {
                return o2.total - o1.total;
            }
        });
    }

    int max = -1;
    @Override
    protected void convert(BaseViewHolder holder, CooropertionEnterpriseBean.DataBean.ListBean item) {
        holder.setText(R.id.hezuo_count,  "累计合作" + item.total + "次");
        holder.setText(R.id.hezuo_name, "" + item.enterpriseName);
        View bgView = holder.getView(R.id.hezuo_bg);
        int screenWitdh = ScreenUtils.getScreenWidth();
        // Bars span up to the screen width minus 140dp. On a 1080px screen where 140dp is 420px
        // that is 660px, so total 5 against max 10 gives 330px. If max is 0, 0/0.0 is NaN and the
        // cast yields width 0.
        int maxWith = screenWitdh - SizeUtils.dp2px(140, mContext);
        double percent = item.total  * 1.0 / max;
        double resultWitdh = percent * maxWith;
        bgView.getLayoutParams().width = (int)resultWitdh;

    }

    @Override
    public int getItemCount() {
        // Rows are capped at five, which after the descending sort are the five largest totals.
        if (mData != null && mData.size() < 5) {
            return mData.size();
        } else {
            return 5;
        }
    }
}
