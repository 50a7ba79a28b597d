/*
 * Binds a mixed list of machine postings and advertisement slots to two row layouts, picked by
 * each item's view type. Type 1 rows show a demand badge, title, description, area, deadline and a
 * contact line. They send row taps and phone taps to one registered callback, with codes 1 and 2.
 * Type 0 rows ignore the item's data and load a banner image from a URL supplied by
 * ImageLoadUtils. updataItem changes matching items in place and does not refresh the list, so the
 * caller must notify the adapter before rows show the phone.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

/**
 * 设备展示列表适配器adapter
 */
public class MachineLeaseRelaeasAdapterCompany extends BaseMultiItemQuickAdapter<MachineBeanList, BaseViewHolder> {


    private int hideHdeaders = 0;

    public MachineLeaseRelaeasAdapterCompany(List<MachineBeanList> data) {
        super(data);
        // View type 1 maps to the posting layout and 0 to the advertisement layout. The base
        // multi-item adapter picks the layout from each MachineBeanList's item type, so that type
        // must be 0 or 1.
        addItemType(1, R.layout.item_machine_lease_shop_product_layout_view);
        addItemType(0, R.layout.item_advertise);
    }


    public void setHideHeader(int hide) {
        hideHdeaders = hide;
    }

    /**
     * Walks all items and updates every one whose id equals the given id, so duplicate ids are all
     * updated. Setting isPhone to "1" marks the phone as revealed. TextUtils.equals treats two
     * nulls as equal, so a null id matches items with a null id.
     */
    public void updataItem(String id, String phone) {
        for (MachineBeanList item : mData) {
            if (TextUtils.equals(item.id, id)) {
                item.phone = phone;
                item.isPhone = "1";
            }
        }
    }

    /**
     * item点击事件回调
     */
    public interface OnMachineClickedLisenter {
        /**
         * The type is 1 when the whole row is tapped and 2 when the call_phone button is tapped,
         * as passed from convert.
         */
        void toDetails(MachineBeanList item, int type);
    }


    private OnMachineClickedLisenter listener;

    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter listener) {
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, MachineBeanList item) {
        if (helper.getItemViewType() == 1) {
            TextView headerFlag = helper.getView(R.id.header_flag);
            // The demand code picks the badge text: "0" seeking to rent, "2" selling, "3" seeking
            // to buy and "5" closed. Only "5" gets the gray background. Every other code,
            // including null and "1", falls back to the seeking-to-rent text.
            if (TextUtils.equals(item.demand, "0")) {//求租
                helper.setText(R.id.header_flag, "正在求租");
                headerFlag.setBackground(mContext.getResources().getDrawable(R.drawable.machine_lease_statue_ing_condition));
            } else if (TextUtils.equals(item.demand, "2")) {//出售
                helper.setText(R.id.header_flag, "正在出售");
                headerFlag.setBackground(mContext.getResources().getDrawable(R.drawable.machine_lease_statue_ing_condition));
            } else if (TextUtils.equals(item.demand, "3")) {//求购
                helper.setText(R.id.header_flag, "正在求购");
                headerFlag.setBackground(mContext.getResources().getDrawable(R.drawable.machine_lease_statue_ing_condition));
            } else if (TextUtils.equals(item.demand, "5")) {//已截止，置灰
                headerFlag.setBackground(mContext.getResources().getDrawable(R.drawable.machine_lease_statue_ing_c6c6c6_bg));
                helper.setText(R.id.header_flag, "已截止");
            } else {//其他按求租显示
                headerFlag.setBackground(mContext.getResources().getDrawable(R.drawable.machine_lease_statue_ing_condition));
                helper.setText(R.id.header_flag, "正在求租");
            }

            LinearLayout rootView = helper.getView(R.id.root_view);
            ViewGroup.LayoutParams layoutParams1 = rootView.getLayoutParams();
            // The cast works because root_view is the item's own root, so RecyclerView has given
            // it RecyclerView.LayoutParams. The margins are 10dp on the sides and 7.5dp above and
            // below; at a density of 2 that is 20px and 15px.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutParams1;
            layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px((float) 7.5, mContext), SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px((float) 7.5, mContext));
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calls the listener set through setOnPurchaseClickedLisenter. The item is
                    // captured at bind time, so a recycled view reports the item it was last bound
                    // to.
                    listener.toDetails(item, 1);
                }
            });
            helper.getView(R.id.call_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.toDetails(item, 2);
                }
            });
            // The empty-string prefix makes a null title display as the text "null".
            helper.setText(R.id.title, "" + item.title);
            // Both an empty description and the literal text "null" hide the field. Otherwise HTML
            // markup in the description is parsed and then turned into plain text by string
            // concatenation, so tags are removed but no styling is kept.
            if (TextUtils.isEmpty(item.describe) || TextUtils.equals(item.describe, "null")) {
                helper.setGone(R.id.desc, false);
            } else {
                helper.setGone(R.id.desc, true);
                helper.setText(R.id.desc, "" + Html.fromHtml("" + item.describe));
            }


            // The area field is shown only when it is not empty, formatted by
            // UtilsText.getAddress.
            if (TigerUtils.isEmpty(item.area)) {
                helper.setGone(R.id.area, false);
            } else {
                helper.setText(R.id.area, UtilsText.getAddress(item.area));
                helper.setGone(R.id.area, true);
            }
            if (TextUtils.isEmpty(item.endTime)) {
                helper.setGone(R.id.time, false);
            } else {
                // Appends "截止" (deadline) after the date is formatted by
                // TigerUtils.getYearMotheData.
                helper.setText(R.id.time, TigerUtils.getYearMotheData(item.endTime) + "截止");
                helper.setGone(R.id.time, true);
            }

            // The line combines the call count and the creation time through
            // TigerUtils.getContactString, with "发布" (published) as the trailing word.
            String string = TigerUtils.getContactString("" + item.callsNumber, item.createTime, "发布");
            helper.setText(R.id.look_number, string);
        } else {
            //广告Item
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + helper.getItemViewType() + "  " + helper.getLayoutPosition());
            SimpleDraweeView view = helper.getView(R.id.banner_image);
            // A URL is requested again on every bind, so the image is not tied to any particular
            // item.
            ImageLoadUtils.loadImage(view, ImageLoadUtils.getRadomUrl());
        }


    }
}
