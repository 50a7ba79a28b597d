/*
 * Binds reward-history entries into rows of labelled fields, each rendered by getStringtext as
 * styled HTML. The title and amount fields depend on whether the entry has a money value; the
 * time, project and reason fields are always filled the same way.
 */
package com.meltatro.app.ui.puchasego.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.RewardHistoryBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

/**
 * 打赏记录
 */
public class RewardRecordAdapter extends BaseQuickAdapter<RewardHistoryBean.DataBean.ListBean, BaseViewHolder> {

    public interface OnZBClickedListener {
        void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean bean);
    }

    private OnZBClickedListener listener;

    public void setOnZBClickedListener(OnZBClickedListener listener) {
        this.listener = listener;
    }

    public RewardRecordAdapter(int layout, List<RewardHistoryBean.DataBean.ListBean> items) {
        super(layout, items);

    }

    @Override
    protected void convert(BaseViewHolder holder, RewardHistoryBean.DataBean.ListBean item) {

        // With no money value, the title gets only "：" and the amount field keeps its label with a
        // blank value.
        if (TextUtils.isEmpty(item.money)) {
            holder.setText(R.id.dashang_title, getStringtext("：", TigerUtils.getStingText("")));
            holder.setText(R.id.dashang_money, getStringtext("打赏金额：", TigerUtils.getStingText("")));
        } else {
            // The title is prefixed by getIncomeTextView() and the amount by getIncome(). Both add
            // the formatted money and the 虎币 suffix.
            holder.setText(R.id.dashang_title, getStringtext("", item.getIncomeTextView() + TigerUtils.getStingText(PriceUtils.getOrderPriceString(item.money) + "虎币")));
            holder.setText(R.id.dashang_money, getStringtext("打赏金额：", item.getIncome() + TigerUtils.getStingText(PriceUtils.getOrderPriceString(item.money) + "虎币")));
        }
        holder.setText(R.id.dashang_time, getStringtext("打赏时间：", TigerUtils.getStingText(item.createDate)));
        holder.setText(R.id.dashang_xianmu, getStringtext("关联项目：", TigerUtils.getStingText(item.itemName)));
        holder.setText(R.id.dashang_shiyou, getStringtext("打赏事由：", TigerUtils.getStingText(item.event)));



    }

    /**
     * This returns an already parsed Spanned, unlike the String-returning helper in
     * PurchaseVisitAdapter, so the callers pass its result straight to setText.
     */
    private Spanned getStringtext(String tvhtml, String tv) {
        return Html.fromHtml(tvhtml + "<font color = \"#080808\">" +
                TigerUtils.getStingText(tv) + "</font>");
    }
}
