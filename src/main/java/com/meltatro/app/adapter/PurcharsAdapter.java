/*
 * Binds a purchase list where view type 0 is a listing row and type 1 an advert banner whose image
 * comes from item.image. A row tap, once CheckRightUtils.checkLoginZhiCai passes, opens
 * PurchaseDetailsaActivity with the item id, records the id in ScanHistoryUtils under mHistroyName
 * and greys the row at once. Later binds read the same history, so the greyed look survives view
 * recycling. The call button forwards to the listener's onPhoneClicked, while onClicked is not
 * called from this class.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.ui.purchase.PurchaseDetailsaActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class PurcharsAdapter extends BaseMultiItemQuickAdapter<PurchaseListBean.DataBean.ListBean, BaseViewHolder> {


    private OnZhaoGongClickedListener listener;

    /**
     * Key for ScanHistoryUtils; the same name is used when writing on tap and reading on bind, so
     * changing one without the other loses the viewed styling.
     */
    public String mHistroyName = "PurcharsAdapter510";

    /**
     * Every bean whose id equals the given one is updated, so duplicates all change, and a null id
     * matches beans with a null id, since TextUtils.equals treats two nulls as equal. Only the
     * fields change; the row shows them on its next bind.
     */
    public void updataItem(String id, String phone) {
        List<PurchaseListBean.DataBean.ListBean> listBeanList = getData();
        for (PurchaseListBean.DataBean.ListBean itemd : listBeanList) {
            if (TextUtils.equals(itemd.id, id)) {
                itemd.isPhone = "1";
                itemd.phone = phone;
            }
        }
    }

    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener listener) {
        this.listener = listener;
    }

    public interface OnZhaoGongClickedListener {
        void onPhoneClicked(PurchaseListBean.DataBean.ListBean item);

        void onClicked(PurchaseListBean.DataBean.ListBean item);
    }

    public PurcharsAdapter(List<PurchaseListBean.DataBean.ListBean> data) {
        super(data);
        addItemType(0, R.layout.item_machine_lease_shop_product_layout_view_version510);
        addItemType(1, R.layout.item_advertise);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseListBean.DataBean.ListBean item) {
        // Any type above 0 is treated as an advert; "" + item.image turns a null image into the
        // text null before loading.
        if (helper.getItemViewType() > 0) {
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + helper.getItemViewType() + "" + "  " + helper.getLayoutPosition());
            SimpleDraweeView headView = helper.getView(R.id.banner_image);
            ImageLoadUtils.loadImageJugeHttp(headView, "" + item.image);
        } else {
            View mHashMap = helper.getView(R.id.phone_container);
            LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.root_view);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the login check returns false, no activity opens, nothing is recorded
                    // and the row keeps its styling.
                    if (CheckRightUtils.checkLoginZhiCai(mContext, "to_login")) {
                        Intent declare = new Intent(mContext, PurchaseDetailsaActivity.class);
                        declare.putExtra("product_purcharid", item.id);
                        mContext.startActivity(declare);
                        // Recording and restyling here make the row look viewed right after the
                        // tap, without waiting for a rebind; phone_container may be absent from
                        // the layout, hence the null checks.
                        ScanHistoryUtils.updataScanHistory(mHistroyName, item.id);
                        helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                        if (mHashMap != null) {
                            mHashMap.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan));
                        }
                    }
                }
            });
            View headFlag = helper.getView(R.id.totop);
            // "" + item.free turns a null flag into the text null, which is not "1", so the badge
            // is hidden.
            if (TextUtils.equals("" + item.free, "1")) {
                headFlag.setVisibility(View.VISIBLE);
            } else {
                headFlag.setVisibility(View.GONE);
            }
            View callPhone = helper.getView(R.id.call_phone);
            callPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPhoneClicked(item);
                    }
                    PrintUtilsJava.pringtLog("callPhone--------------");
                }
            });
            // The literal string null is handled like an empty title and shows as blank.
            if (TextUtils.isEmpty(item.title) || TextUtils.equals(item.title, "null")) {
                helper.setText(R.id.title, "");
            } else {
                String itemText = item.getTitle();
                helper.setText(R.id.title, HighLightUtils.getHtmlStringText(itemText));
            }
            // Both lines get a fixed label prefix, with TigerUtils.getStingText supplying the
            // value, and go through HighLightUtils so HTML in them is rendered.
            helper.setText(R.id.fenbao_leixing, HighLightUtils.getHtmlStringText("采购类型：" + TigerUtils.getStingText(item.typeName)));
            helper.setText(R.id.fenbao_shuoming, HighLightUtils.getHtmlStringText("采购要求：" + TigerUtils.getStingText(item.detail)));
            // Both branches set the colour and the background because a recycled holder keeps the
            // previous row's styling.
            if (ScanHistoryUtils.isScaned(mHistroyName, item.id)) {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                if (mHashMap != null) {
                    mHashMap.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan));
                }
            } else {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                if (mHashMap != null) {
                    mHashMap.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff));
                }
            }
            String address = "";
            // The address is built only if the province or the city has text; with both empty it
            // stays empty.
            if (!TextUtils.isEmpty(item.province_name) || !TextUtils.isEmpty(item.city_name)) {
                address = UtilsText.getAddressNotSubStringContact(item.province_name, item.city_name);
            }
            String addressTime = "";
            // The separator is added only after an address: with an address the second view gets "
            // | " + date + suffix, without one just date + suffix, and with no valid date it stays
            // empty.
            if (!TigerUtils.isEmpty(item.valid_date)) {
                if (TextUtils.isEmpty(address)) {
                    addressTime = TigerUtils.getYearMotheData(item.valid_date) + "截止";
                } else {
                    addressTime = " | " + TigerUtils.getYearMotheData(item.valid_date) + "截止";
                }

            }
            // Both texts are set on each bind, empty ones included, so values from a recycled row
            // are cleared.
            helper.setText(R.id.addr_time, address);
            helper.setText(R.id.addr_time_time, addressTime);
        }
    }

}
