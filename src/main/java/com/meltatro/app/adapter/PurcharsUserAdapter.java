/*
 * Binds a user's purchase rows (type 0) and advert banners (type 1) into
 * item_purache_lease_user_product_layout_view and item_advertise. The binding matches
 * PurcharsDetailsAdapter, but the look_price button fires onPhoneClicked and the area is read from
 * province_name and city_name. Row taps go to onClicked, and both callbacks are skipped while no
 * listener is set. Empty fields and fields holding the text null are hidden through setGone, and
 * updataItem edits beans by id.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class PurcharsUserAdapter extends BaseMultiItemQuickAdapter<PurchaseListBean.DataBean.ListBean, BaseViewHolder> {


    private OnZhaoGongClickedListener listener;

    /**
     * Each matching bean gets isPhone "1" and the new phone; nothing on screen changes until that
     * row is bound again.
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

    public PurcharsUserAdapter(List<PurchaseListBean.DataBean.ListBean> data) {
        super(data);
        addItemType(0, R.layout.item_purache_lease_user_product_layout_view);
        addItemType(1, R.layout.item_advertise);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseListBean.DataBean.ListBean item) {
        // Banner rows ignore the bean and load a URL from ImageLoadUtils.getRadomUrl.
        if (helper.getItemViewType() > 0) {
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + helper.getItemViewType() + "" + "  " + helper.getLayoutPosition());
            SimpleDraweeView headView = helper.getView(R.id.banner_image);
            ImageLoadUtils.loadImage(headView, ImageLoadUtils.getRadomUrl());
        } else {
            PrintUtilsJava.pringtLog("PurcharsAdapter--02 ->" + helper.getItemViewType() + "" + "  " + helper.getLayoutPosition());
            LinearLayout relativeLayout = (LinearLayout) helper.getView(R.id.root_view);
            RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            // 10 dp side margins and 7.5 dp vertical margins are set on the existing params
            // object, giving a 15 dp gap between rows.
            layoutParams1.setMargins(SizeUtils.dp2px(10.0F, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10.0F, mContext), SizeUtils.dp2px(7.5f, mContext));
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onClicked(item);
                    }
                }
            });
            View headFlag = helper.getView(R.id.header_flag);
            // TextUtils.equals is null-tolerant, so a missing free value simply hides the flag.
            if (TextUtils.equals(item.free, "1")) {
                headFlag.setVisibility(View.VISIBLE);
            } else {
                headFlag.setVisibility(View.GONE);
            }
            // Unlike the other purchase adapters, the phone callback is wired to the look_price
            // view.
            View callPhone = helper.getView(R.id.look_price);
            callPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrintUtilsJava.pringtLog("callPhone--------------");
                    if (listener != null) {
                        listener.onPhoneClicked(item);
                    }

                }
            });
            if (TextUtils.isEmpty(item.title) || TextUtils.equals(item.title, "null")) {
                helper.setText(R.id.title, "");
            } else {
                helper.setText(R.id.title, "" + item.title);
            }

            // The HTML-parsed detail is flattened to a plain string by the concatenation; an empty
            // value or the text null hides the view.
            if (TextUtils.isEmpty(item.detail) || TextUtils.equals(item.detail, "null")) {
                helper.setGone(R.id.desc, false);
            } else {
                helper.setGone(R.id.desc, true);
                helper.setText(R.id.desc, "" + Html.fromHtml("" + item.detail));
            }

            // Uses the snake_case province and city fields; the area is hidden only when both are
            // empty.
            if (TigerUtils.isEmpty(item.province_name) && TigerUtils.isEmpty(item.city_name)) {
                helper.setText(R.id.area, "");
                helper.setGone(R.id.area, false);
            } else {
                helper.setGone(R.id.area, true);
                helper.setText(R.id.area, UtilsText.getAddress(item.province_name, item.city_name));
            }
            // With a usable validDate, the view shows the formatted date plus a fixed suffix;
            // otherwise it is hidden.
            if (TextUtils.isEmpty(item.validDate) || TextUtils.equals(item.validDate, "null")) {
                helper.setGone(R.id.time, false);
            } else {
                helper.setText(R.id.time, TigerUtils.getYearMotheData(item.validDate) + "截止");
                helper.setGone(R.id.time, true);
            }

            // Contact count and creation date are joined by TigerUtils.getContactString with a
            // fixed trailing word.
            helper.setText(R.id.look_number, TigerUtils.getContactString(item.contactCount, item.create_date, "发布"));

        }
    }

}
