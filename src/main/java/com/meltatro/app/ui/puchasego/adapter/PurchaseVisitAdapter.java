/*
 * Binds each procurement item into a card row and opens PMAty with the item's id when the row is
 * tapped. A flag decides whether a marker icon sits over the title, and the first line of the
 * title is indented to make room for it. Category, location, estimated price, deadline and
 * creation time are each built by getStringtext into an HTML string and then rendered with
 * Html.fromHtml. The company line is hidden when the item has no enterprise name.
 */
package com.meltatro.app.ui.puchasego.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.entity.ZhicaiListBean;
import com.meltatro.app.ui.puchasego.PMAty;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

/**
 * 采购首页被访问的项目
 */
public class PurchaseVisitAdapter extends BaseQuickAdapter<ZhicaiListBean.DataBean.ListBean, BaseViewHolder> {
    public interface OnZBClickedListener {
        void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean bean);
    }

    private OnZBClickedListener listener;

    public void setOnZBClickedListener(OnZBClickedListener listener) {
        this.listener = listener;
    }

    public PurchaseVisitAdapter(int layout, List<ZhicaiListBean.DataBean.ListBean> items) {
        super(layout, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZhicaiListBean.DataBean.ListBean item) {
        TextView title = holder.getView(R.id.zhicai_title);
        ImageView jicai = holder.getView(R.id.jicaiIcon);
        // This reads the width declared in the icon's layout params, not a measured width, and the
        // title indent below is built from it.
        int jw = jicai.getLayoutParams().width;
        PrintUtilsJava.pringtLog("PurchaseExcellednProjectAdapter--->" + jw);
        String s = TigerUtils.getStingText(item.itemName);
        // When situation is "1" the icon is shown and the first title line is indented by the icon
        // width plus 8 px; other lines get no indent. For example, jw = 40 gives a first-line
        // indent of 48.
        if (TextUtils.equals(item.situation, "1")) {//1精彩项目  0普通项目
            jicai.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(s);
            LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(jw + 8, 0);
            // The span covers the whole title, so it applies to the first line however the text
            // wraps.
            spannableString.setSpan(span, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            title.setText(spannableString);
        } else {
            // Both branches set the icon's visibility because holders are reused, and an icon left
            // visible from an earlier item would otherwise show.
            jicai.setVisibility(View.GONE);
            title.setText(s);
        }
        holder.setText(R.id.zhicaifenlie, Html.fromHtml(getStringtext("采购分类：", item.getPurTypeName())));
        holder.setText(R.id.zhicai_didian, Html.fromHtml(getStringtext("项目地点：", UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName))));
        // If the formatted price is empty, the label is shown with a blank value and without the 元
        // suffix.
        if (TextUtils.isEmpty(PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.evaluatePrice)))) {
            holder.setText(R.id.zhicai_jiage, Html.fromHtml(getStringtext("预估总价：", "")));
        } else {
            holder.setText(R.id.zhicai_jiage, Html.fromHtml(getStringtext("预估总价：", PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.evaluatePrice)) + "元")));
        }

        holder.setText(R.id.zhicai_jiezhi_tiem, Html.fromHtml(getStringtext("截止时间：", TigerUtils.getFratoryText(TigerUtils.getYearMotheData(item.endTime)))));
        // The creation time has an empty label, so only the formatted value is shown.
        holder.setText(R.id.zhicai_fabu_tiem, Html.fromHtml(getStringtext("", TigerUtils.getFratoryText(TigerUtils.getTextDate_Hm(item.createTime)))));
        // With no enterprise name, the company view is cleared and hidden, so a reused row does
        // not keep an earlier company.
        if (TextUtils.isEmpty(item.enterpriseName)) {
            holder.setText(R.id.company, "");
            holder.setVisible(R.id.company, false);
        } else {
            holder.setVisible(R.id.company, true);
            holder.setText(R.id.company, TigerUtils.getStingText(item.enterpriseName));
        }

        // A new listener is set on each bind, so it captures the item currently bound to this row.
        holder.getView(R.id.rootView).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PMAty.class);
            intent.putExtra("id", item.id);
            mContext.startActivity(intent);
        });
    }

    /**
     * This returns the label followed by the value wrapped in a fixed-colour font tag. For
     * example, ("项目地点：", "X") gives 项目地点：<font color = "#080808">X</font>.
     */
    private String getStringtext(String tvhtml, String tv) {
        return tvhtml + "<font color = \"#080808\">" +
                TigerUtils.getStingText(tv) + "</font>";
    }
}
