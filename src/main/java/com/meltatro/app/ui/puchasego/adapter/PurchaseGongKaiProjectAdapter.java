/*
 * Binds public purchase listings to a list with two row types. Type 0 rows get an HTML title, a
 * type line, a requirement line and a location/deadline pair. Tapping a type 0 row opens
 * PurchaseDetailsaActivity once the login check passes. Type 1 rows use item_youhao_bottom_mess
 * and get no binding.
 */
package com.meltatro.app.ui.puchasego.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.PurchaseListBean_ZC;
import com.meltatro.app.ui.purchase.PurchaseDetailsaActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class PurchaseGongKaiProjectAdapter extends BaseMultiItemQuickAdapter<PurchaseListBean_ZC.DataBean.ListBean, BaseViewHolder> {

    public PurchaseGongKaiProjectAdapter(int layoutID, List<PurchaseListBean_ZC.DataBean.ListBean> data) {
        super(data);
        addItemType(0, layoutID);
        addItemType(1, R.layout.item_youhao_bottom_mess);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PurchaseListBean_ZC.DataBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // A title that is empty, null, or the literal string "null" shows blank text. Any
                // other title goes through HighLightUtils.getHtmlStringText.
                if (TextUtils.isEmpty(item.title) || TextUtils.equals(item.title, "null")) {
                    helper.setText(R.id.title, "");
                } else {
                    helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getTitle()));
                }
                // The label is joined to the value before conversion, so label and value are
                // formatted together.
                helper.setText(R.id.fenbao_leixing, HighLightUtils.getHtmlStringText("采购类型：" + TigerUtils.getStingText(item.typeName)));
                helper.setText(R.id.fenbao_shuoming, HighLightUtils.getHtmlStringText("采购要求：" + TigerUtils.getStingText(item.detail)));
                LinearLayout rootView = (LinearLayout) helper.getView(R.id.root_view);
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //                    进入采购详情
                        if (CheckRightUtils.checkLoginZhiCai(mContext, "to_login")) {
                            Intent intent = new Intent(mContext, PurchaseDetailsaActivity.class);
                            intent.putExtra("product_purcharid", item.id);
                            mContext.startActivity(intent);
                        }
                    }
                });
                String address;
                // The address is blank only when both province and city are empty. If either one
                // is present, both are passed to getAddressNotSubStringContact.
                if (TextUtils.isEmpty(item.province_name) && TextUtils.isEmpty(item.city_name)) {
//                无地点
                    address = "";
                } else {
                    address = UtilsText.getAddressNotSubStringContact(item.province_name, item.city_name);
                }
                String tiem;
                // The " | " separator is added only when there is an address. With an address "A
                // B" and a deadline, the views show "A B" and " | <date>截止". With no address, the
                // deadline has no separator.
                if (TigerUtils.isEmpty(item.valid_date)) {
//                无截至时间
                    tiem = "";
                } else {
                    if (TextUtils.isEmpty(address)) {
                        tiem = TigerUtils.getYearMotheData(item.valid_date) + "截止";
                    } else {
                        tiem = " | " + TigerUtils.getYearMotheData(item.valid_date) + "截止";
                    }
                }
                // Both views are set on every bind, even to empty text, so a recycled row never
                // keeps an earlier listing's location or deadline.
                helper.setText(R.id.addr_time, address);
                helper.setText(R.id.addr_time_time, tiem);
                break;
        }

    }

    /**
     * Returns the label followed by the value inside a #6a6a6a font tag. A null value is appended
     * as the text null.
     */
    private String getStringtext(String str, String address) {
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append("<font color = \"");
        stringBuilder.append("#6a6a6a");
        stringBuilder.append("\">");
        stringBuilder.append(address);
        stringBuilder.append("</font>");
        return stringBuilder.toString();
    }
}
