/*
 * Binds purchase entries to a list with two row types. Type 0 rows use the layout passed in and
 * are filled in convert. Type 1 rows use item_youhao_bottom_mess and are not bound here. A type 0
 * row indents its title past an optional icon, shows labelled fields as HTML through
 * getStringtext, colours a status badge, and opens PMAty with the row's id on tap. Each branch
 * sets every view it touches, so a recycled row keeps nothing from the item it showed before.
 */
package com.meltatro.app.ui.puchasego.adapter;

import android.content.Intent;
import android.graphics.Color;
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

public class PurchaseExcellednActivityAdapter extends BaseMultiItemQuickAdapter<ZhicaiListBean.DataBean.ListBean, BaseViewHolder> {

    public PurchaseExcellednActivityAdapter(int layoutID, List<ZhicaiListBean.DataBean.ListBean> data) {
        super(data);
        // Each entry reports its own item type, and that type picks the layout: 0 maps to the
        // caller's layout and 1 maps to item_youhao_bottom_mess.
        addItemType(0, layoutID);
        addItemType(1, R.layout.item_youhao_bottom_mess);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZhicaiListBean.DataBean.ListBean item) {
        // Only type 0 is handled, so type 1 rows keep their layout exactly as inflated.
        switch (helper.getItemViewType()) {
            case 0:
                TextView title = helper.getView(R.id.zhicai_title);
                ImageView JiCaiIv = helper.getView(R.id.jicaiIcon);
                // Reads the icon's width from its layout params, which is a pixel size when the
                // layout gives the icon a fixed width. The title indent below is built from this
                // value.
                int position = JiCaiIv.getLayoutParams().width;
                PrintUtilsJava.pringtLog("PurchaseExcellednProjectAdapter--->" + position);
                String titleA = TigerUtils.getStingText(item.itemName);
                // Only situation "1" shows the icon and indents the title. Any other value, null
                // included, hides the icon with GONE and sets the title with no indent, which also
                // drops a margin left by an earlier bind.
                if (TextUtils.equals(item.situation, "1")) {
                    JiCaiIv.setVisibility(View.VISIBLE);
                    SpannableString spannableString = new SpannableString(titleA);
                    // 首行缩进到图标之后，其余行不缩进
                    LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(8 + position, 0);
                    // The span covers the whole title, so only the paragraph's first line is
                    // shifted. For example, an icon 40 px wide gives a first-line margin of 8 + 40
                    // = 48 px.
                    spannableString.setSpan(leadingMarginSpan, 0, titleA.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    title.setText(spannableString);
                } else {
                    JiCaiIv.setVisibility(View.GONE);
                    title.setText(titleA);
                }

                // Each field is a label plus a value wrapped in a font tag. Html.fromHtml
                // therefore shows the label in the view's own colour and the value in #080808.
                helper.setText(R.id.zhicaifenlie, Html.fromHtml(getStringtext("采购分类：", item.getPurTypeName())));
                helper.setText(R.id.xiangmudidian, Html.fromHtml(getStringtext("项目地点：", UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName))));
                // The yuan suffix is added to the formatted price before wrapping, so it shares
                // the value colour.
                helper.setText(R.id.yugujiage, Html.fromHtml(getStringtext("预估总价：", PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.evaluatePrice)) + "元")));

                helper.setText(R.id.sehngyu_tiem, Html.fromHtml(getStringtext("剩余时间：", TigerUtils.getFratoryText(item.remainTime))));

                // A null or empty enterprise name clears the company view and hides it. The other
                // branch makes the view visible again, so a recycled row that hid it still shows
                // the next company.
                if (TextUtils.isEmpty(item.enterpriseName)) {
                    helper.setText(R.id.company, "");
                    helper.setVisible(R.id.company, false);
                } else {
                    helper.setVisible(R.id.company, true);
                    helper.setText(R.id.company, TigerUtils.getStingText(item.enterpriseName));
                }

                // The listener is replaced on every bind and captures this row's item. A tap
                // therefore opens PMAty with the id of the entry the row currently shows.
                helper.getView(R.id.rootView)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, PMAty.class);
                                intent.putExtra("id", item.id);
                                mContext.startActivity(intent);
                            }
                        });
                TextView overDue = helper.getView(R.id.status);
                // Status "0" shows in-progress with white text on the blue rounded background. Any
                // other value, null included, shows expired with gray text on the white outlined
                // background.
                if (TextUtils.equals(item.status, "0")) {
                    overDue.setTextColor(Color.WHITE);
                    overDue.setText("进行中");
                    overDue.setBackground(mContext.getResources().getDrawable(R.drawable.corner_20dp_radius_2b6bee_bg));
                } else {
                    overDue.setText("已过期");
                    overDue.setTextColor(Color.parseColor("#6a6a6a"));
                    overDue.setBackground(mContext.getResources().getDrawable(R.drawable.corner_20dp_radius_white_bg_gray_line_));
                }
                break;
        }

    }

    /**
     * Returns the label followed by the value inside a font tag coloured #080808, for
     * Html.fromHtml. The value is appended unchanged, so a null value becomes the text null.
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
