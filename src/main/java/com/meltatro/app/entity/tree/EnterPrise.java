/*
 * Binds one company row in the match-result tree and supplies its children. The row shows either
 * the company name with a bracketed result count or, when the entry's type is above 1, only a tip
 * text. Expanding it builds child items from the company's resultsList through the tree library's
 * item factory.
 */
package com.meltatro.app.entity.tree;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.meltatro.app.R;
import com.meltatro.app.entity.JspTreeBean;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class EnterPrise extends TreeItemGroup<JspTreeBean.FPCompanyList> {

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        TextView sp_company_name = (TextView) holder.getView(R.id.sp_company_name);
        TextView tishi_tv = (TextView) holder.getView(R.id.tishi_tv);
        LinearLayout tree_item_enter_layout = (LinearLayout) holder.getView(R.id.item_ll);
        LinearLayout tishi_ll = (LinearLayout) holder.getView(R.id.tishi_ll);
        try {
            // Caps the name width at the screen width minus 130dp so the count beside it stays
            // visible. If measuring throws, the exception is ignored and the previous max width
            // stays.
            sp_company_name.setMaxWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(130, sp_company_name.getContext()));
        } catch (Exception e) {

        }
        // Both branches set both layouts because the holder may be reused for a row of the other
        // kind. A type above 1 shows only the tip; a lower type shows only the company.
        if (data.type > 1) {
            tree_item_enter_layout.setVisibility(View.GONE);
            tishi_ll.setVisibility(View.VISIBLE);
            tishi_tv.setText(data.tips);
        } else {
            tishi_ll.setVisibility(View.GONE);
            tree_item_enter_layout.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.sp_company_name, TigerUtils.getStingText(data.companyName));
        // An empty or "0" count clears the count view, so a company without results shows no
        // bracket; a count of "3" is shown as "(3)".
        if (TextUtils.isEmpty(data.resultCount) || TextUtils.equals(data.resultCount, "0")) {
            holder.setText(R.id.sp_company_count, "");
        } else {
            holder.setText(R.id.sp_company_count, "(" + TigerUtils.getStingText(data.resultCount) + ")");
        }
    }

    @Override
    protected List<TreeItem> initChild(JspTreeBean.FPCompanyList parent) {
        // Children are created from resultsList with this group passed as their parent.
        return ItemHelperFactory.createItems(parent.resultsList, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tree_item_enter_layout;
    }

    @Override
    public boolean isCanExpand() {
        return true;
    }


}
