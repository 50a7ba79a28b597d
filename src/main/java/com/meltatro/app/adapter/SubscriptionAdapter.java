/*
 * Feeds a mixed purchase list with two row types registered in the constructor: type 0 uses a
 * purchase card layout and type 1 an advertising banner. As BaseMultiItemQuickAdapter requires,
 * each bean supplies its own type. convert branches on the holder's view type: a banner only loads
 * the item's image, while a card fills in its title and detail as highlighted HTML, an optional
 * area, a deadline and a contact line, and wires row and phone taps to the optional listener.
 * updataItem marks matching beans as phone-revealed but does not redraw the list itself.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class SubscriptionAdapter extends BaseMultiItemQuickAdapter<PurchaseListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Every bean whose id matches is updated, not only the first; TextUtils.equals also treats two
     * nulls as equal. Callers must notify the adapter for the change to appear.
     */
    public void updataItem(String id, String phone) {

        for (PurchaseListBean.DataBean.ListBean bean : mData) {
            if (TextUtils.equals(bean.id, id)) {
                bean.isPhone = "1";
                bean.phone = phone;
            }
        }

    }

    private OnZhaoGongClickedListener listener;

    public interface OnZhaoGongClickedListener {
        void onPhoneClicked(PurchaseListBean.DataBean.ListBean bean);

        void onClicked(PurchaseListBean.DataBean.ListBean bean);
    }

    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener l) {
        this.listener = l;
    }

    public SubscriptionAdapter(List<PurchaseListBean.DataBean.ListBean> data) {
        super(data);
        addItemType(0, R.layout.item_machine_lease_shop_product_layout_view_2);
        addItemType(1, R.layout.item_advertise);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseListBean.DataBean.ListBean item) {

        // Any view type above 0 is drawn as a banner; type 1 is the only such type registered in
        // the constructor.
        if (helper.getItemViewType() > 0) {
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + helper.getItemViewType() + "  " + helper.getLayoutPosition());
            SimpleDraweeView mImage = helper.getView(R.id.banner_image);
            ImageLoadUtils.loadImageJugeHttp(mImage, item.image + "");
        } else {
            PrintUtilsJava.pringtLog("PurcharsAdapter--02 ->" + helper.getItemViewType() + "  " + helper.getLayoutPosition());
            LinearLayout rootView = helper.getView(R.id.root_view);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // The bottom margin is 0, so cards are spaced only by their 10dp top margin.
            params.setMargins(SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(10, mContext),
                    0);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClicked(item);
                    }
                }
            });

            TextView headerFlag = helper.getView(R.id.header_flag);

            // The header flag shows only when free is exactly "1"; any other value, including
            // null, hides it.
            if (TextUtils.equals(item.free, "1")) {
                headerFlag.setVisibility(View.VISIBLE);
            } else {
                headerFlag.setVisibility(View.GONE);
            }
            helper.getView(R.id.call_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrintUtilsJava.pringtLog("callPhone--------------");
                    if (listener != null) {
                        listener.onPhoneClicked(item);
                    }
                }
            });
            // A field holding the text "null" is treated like an empty one, so the title is
            // blanked instead of showing that word.
            if (!TextUtils.isEmpty(item.title) && !TextUtils.equals(item.title, "null")) {
                helper.setText(R.id.title, Html.fromHtml(HighLightUtils.getHtmlString(item.title + "")));
            } else {
                helper.setText(R.id.title, "");
            }
            if (!TextUtils.isEmpty(item.detail) && !TextUtils.equals(item.detail, "null")) {
                helper.setGone(R.id.desc, true);
                helper.setText(R.id.desc, Html.fromHtml(HighLightUtils.getHtmlString(item.detail + "")));
            } else {
                helper.setGone(R.id.desc, false);
            }

            // The area is hidden only when both province and city are empty.
            if (TigerUtils.isEmpty(item.province_name) && TigerUtils.isEmpty(item.city_name)) {
                helper.setText(R.id.area, "");
                helper.setGone(R.id.area, false);
            } else {
                helper.setGone(R.id.area, true);
                helper.setText(R.id.area, UtilsText.getAddress(item.province_name, item.city_name));
            }

            // Fall back to the end time when no valid date is given
            if (TextUtils.isEmpty(item.valid_date)) {
                // The fallback is written back into the bean, so later binds and any other reader
                // of this bean see endTime as valid_date.
                item.valid_date = item.endTime;
            }
            // The date is formatted by TigerUtils.getYearMotheData and followed by a fixed suffix;
            // an empty value or "null" hides the view.
            if (!TextUtils.isEmpty(item.valid_date) && !TextUtils.equals(item.valid_date, "null")) {
                helper.setText(R.id.time, TigerUtils.getYearMotheData(item.valid_date) + "截止");
                helper.setGone(R.id.time, true);
            } else {
                helper.setGone(R.id.time, false);
            }
            String str = "";

            if (!TextUtils.isEmpty(item.contactCount) && !TextUtils.equals(item.contactCount, "null")) {
                str = item.contactCount + "人已联系 | ";
            }

            if (!TextUtils.isEmpty(item.create_date) && !TextUtils.equals(item.create_date, "null")) {
                str = str + TigerUtils.getYearMotheData(item.create_date) + "发布";
            }
            // The contact line is built by TigerUtils.getContactString from the contact count and
            // the creation date.
            helper.setText(R.id.look_number, TigerUtils.getContactString(item.contactCount, item.create_date, "发布"));
        }
    }
}
