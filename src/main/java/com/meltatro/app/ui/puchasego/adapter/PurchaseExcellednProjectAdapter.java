/*
 * Fills purchase list rows much like the type 0 binding in PurchaseExcellednActivityAdapter: a
 * title indented past an optional icon, HTML labelled fields, and a tap that opens PMAty with the
 * row's id. It has no status badge, and it only clears the company text without changing the
 * view's visibility. Type 1 rows use item_youhao_bottom_mess and get no binding.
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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZhicaiListBean;
import com.meltatro.app.ui.puchasego.PMAty;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class PurchaseExcellednProjectAdapter extends BaseMultiItemQuickAdapter<ZhicaiListBean.DataBean.ListBean, BaseViewHolder> {

    public PurchaseExcellednProjectAdapter(int layoutID, List<ZhicaiListBean.DataBean.ListBean> data) {
        super(data);
        // The item type each entry reports chooses the layout: 0 maps to the caller's layout and 1
        // maps to the fixed layout.
        addItemType(0, layoutID);
        addItemType(1, R.layout.item_youhao_bottom_mess);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZhicaiListBean.DataBean.ListBean item) {
        // Only type 0 rows are bound. Type 1 rows are left as inflated.
        switch (helper.getItemViewType()) {
            case 0:
                TextView title = helper.getView(R.id.zhicai_title);
                ImageView JiCaiIv = helper.getView(R.id.jicaiIcon);
                // The icon's layout width sets the title's first-line indent below. A fixed 32 px
                // width, for example, starts the first line at 8 + 32 = 40 px.
                int position = JiCaiIv.getLayoutParams().width;
                PrintUtilsJava.pringtLog("PurchaseExcellednProjectAdapter--->" + position);
                String titleA = TigerUtils.getStingText(item.itemName);
                // Any situation other than "1", null included, hides the icon with GONE and sets
                // the title without a span, so an indent from a recycled row does not carry over.
                if (TextUtils.equals(item.situation, "1")) {
                    JiCaiIv.setVisibility(View.VISIBLE);
                    SpannableString spannableString = new SpannableString(titleA);
                    // 首行缩进到图标之后，其余行不缩进
                    LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(8 + position, 0);
                    // The span runs over the whole title, so only the first line is indented and
                    // wrapped lines start at 0.
                    spannableString.setSpan(leadingMarginSpan, 0, titleA.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    title.setText(spannableString);
                } else {
                    JiCaiIv.setVisibility(View.GONE);
                    title.setText(titleA);
                }

                // Each line is a label plus a value wrapped in a font tag coloured #080808.
                // Html.fromHtml renders the value darker than the label.
                helper.setText(R.id.zhicaifenlie, Html.fromHtml(getStringtext("采购分类：", item.getPurTypeName())));
                helper.setText(R.id.xiangmudidian, Html.fromHtml(getStringtext("项目地点：", UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName))));
                helper.setText(R.id.yugujiage, Html.fromHtml(getStringtext("预估总价：", PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.evaluatePrice)) + "元")));

                helper.setText(R.id.sehngyu_tiem, Html.fromHtml(getStringtext("剩余时间：", TigerUtils.getFratoryText(item.remainTime))));

                // A null or empty name sets empty text but leaves the view's visibility as the
                // layout set it.
                if (TextUtils.isEmpty(item.enterpriseName)) {
                    helper.setText(R.id.company, "");
                } else {
                    helper.setText(R.id.company, TigerUtils.getStingText(item.enterpriseName));
                }

                // The listener is set again on every bind and captures the bound item, so a tap on
                // a reused row opens PMAty with the current entry's id.
                helper.getView(R.id.rootView)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, PMAty.class);
                                intent.putExtra("id", item.id);
                                mContext.startActivity(intent);
                            }
                        });
                break;
        }

    }

    /**
     * Wraps the value in a #080808 font tag after the label. A null value is appended as the text
     * null.
     */
    private String getStringtext(String str, String address) {
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append("<font color = \"");
        stringBuilder.append("#080808");
        stringBuilder.append("\">");
        stringBuilder.append(address);
        stringBuilder.append("</font>");
        return stringBuilder.toString();
    }
}
