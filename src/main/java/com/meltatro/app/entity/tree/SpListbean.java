/*
 * Binds the top-level entry of the match-result tree for one application. It shows the creation
 * date, the counts of successful and failed matches with an optional total refund, and an up or
 * down arrow for the expanded state. Its children are groups built from the bean's list, and each
 * is collapsed when created.
 */
package com.meltatro.app.entity.tree;

import android.text.TextUtils;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.meltatro.app.R;
import com.meltatro.app.entity.JspTreeBean;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;

import java.util.List;

public class SpListbean extends TreeItemGroup<JspTreeBean> {

    @Override
    public int getLayoutId() {
        return R.layout.tree_item_enter_layout_f;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.sp_h_time, TigerUtils.getYearMotheData(data.createDate) + "申请的速配结果");
        // The refund suffix is built first. It is then dropped to an empty string when
        // getMoneyNull gives an empty result for refoundMoney, so the summary ends right after the
        // failure count.
        String sr = ",共退款¥" + TigerUtils.getFratoryText(PriceUtils.getOrderPriceString(data.refoundMoney)) + "元";
        sr = TextUtils.isEmpty(PriceUtils.getMoneyNull(data.refoundMoney)) ? "" : sr;
        holder.setText(R.id.sp_h_result, TigerUtils.getFratoryText(data.hasResult) + "家速配成功," + TigerUtils.getFratoryText(data.noResult + "") + "家速配失败" + sr);
        FontIconView sp_arr = (FontIconView) holder.getView(R.id.sp_arr);
        // The arrow is chosen from the expanded state at bind time.
        if (isExpand()) {
            sp_arr.setText(R.string.arrow_up);
        } else {
            sp_arr.setText(R.string.arrow_down);
        }
    }

    @Override
    protected List<TreeItem> initChild(JspTreeBean parent) {
        List<TreeItem> items = ItemHelperFactory.createItems(parent.list, this);
        for (int i = 0; i < items.size(); i++) {
            // Each child is cast to TreeItemGroup, so every entry in list must produce a group
            // item or this loop throws ClassCastException. Collapsing them means opening an
            // application shows only its direct child rows.
            TreeItemGroup treeItem = (TreeItemGroup) items.get(i);
            treeItem.setExpand(false);
        }
        return items;
    }

    @Override
    public boolean isCanExpand() {

        return true;
    }

}
