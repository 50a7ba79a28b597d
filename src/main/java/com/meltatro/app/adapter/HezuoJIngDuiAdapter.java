/*
 * Ranks companies in a bar list of at most eight rows. Each row shows a cooperation count or a
 * money amount and a bar scaled against max. The public type field picks count or money mode for
 * every bind. initTotal recomputes max for a new list and mode, and the constructor sorts rows by
 * total, descending.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.JingDuiCompany;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HezuoJIngDuiAdapter extends BaseQuickAdapter<JingDuiCompany.DataBean.ListBean, BaseViewHolder> {

    /**
     * A value of 1 shows "N次" and scales bars by total. Any other value shows money in 万 and
     * scales by moneyVo. Set it before rows are bound.
     */
    public int type = 1;

    /**
     * max is -1 before this loop because field initializers run right after super(). data must not
     * be null and is sorted in place, highest total first.
     */
    public HezuoJIngDuiAdapter(int layoutResId, List<JingDuiCompany.DataBean.ListBean> data, String enterPriseId) {
        super(layoutResId, data);
        this.mEnterPriseId = enterPriseId;
        for (JingDuiCompany.DataBean.ListBean item : data) {
            if (item.total > max) {
                max = item.total;
            }
        }

        Collections.sort(data, new Comparator<JingDuiCompany.DataBean.ListBean>() {
            @Override
            public int compare(JingDuiCompany.DataBean.ListBean o1, JingDuiCompany.DataBean.ListBean o2) {
                return o2.total - o1.total;
            }
        });
    }

    private String mEnterPriseId;

    /**
     * max is a double so it can hold either a count or a money maximum. initTotal resets it.
     */
    double max = -1;

    @Override
    protected void convert(BaseViewHolder holder, JingDuiCompany.DataBean.ListBean item) {
        if (type == 1) {
            holder.setText(R.id.hezuo_count, item.total + "次");
        } else {
            // Any exception while formatting money, including a null money, falls back to "-万".
            try {
                holder.setText(R.id.hezuo_count, TigerUtils.getFratoryText(TigerUtils.getStingText(PriceUtils.getBigDicmalString(BigDecimal.valueOf(item.money.doubleValue())))) + "万");
            } catch (Exception e) {
                holder.setText(R.id.hezuo_count, "-万");
            }
        }
        holder.setText(R.id.hezuo_name, "" + item.enterpriseName);
        View bgView = holder.getView(R.id.hezuo_bg);
        int screenWitdh = ScreenUtils.getScreenWidth();
        // Bars span up to the screen width minus 40dp, and percent is the row's value over max.
        // For example, total 4 against max 8 fills half. A null moneyVo gives width 0.
        int maxWith = screenWitdh - SizeUtils.dp2px(40, mContext);
        double percent;
        if (type == 1) {
            percent = item.total * 1.0 / max ;
        } else {
            percent = item.moneyVo == null ? 0 : item.moneyVo * 1.0 / max ;
        }

        double resultWitdh = percent * maxWith;
        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        layoutParams.width = (int) resultWitdh;
        bgView.setLayoutParams(layoutParams);
        holder.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // At most eight rows are shown: the first eight of the sorted list.
        if (mData != null && mData.size() < 8) {
            return mData.size();
        } else {
            return 8;
        }
    }

    /**
     * Starts max at 0 and takes the largest total when type is 1, or the largest non-null money
     * otherwise. It does not set the type field, and rows pick up the new max only when next
     * bound.
     */
    public void initTotal(ArrayList<JingDuiCompany.DataBean.ListBean> listData, int type) {
        if (type == 1) {
            max = 0;
            for (JingDuiCompany.DataBean.ListBean item : listData) {
                if (item.total > max) {
                    max = item.total;
                }
            }
        } else {
            max = 0;
            for (JingDuiCompany.DataBean.ListBean item : listData) {
                if (item.money != null && item.money > max) {
                    max = item.money;
                }
            }
        }
    }
}
