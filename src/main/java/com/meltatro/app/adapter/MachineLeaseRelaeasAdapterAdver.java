/*
 * Mixes machine-lease listings and advertisement images in one list, choosing each item's layout
 * from its item type: 1 is a listing row and 0 is an ad image. Listing rows show a pin tag,
 * highlighted title and description, a status text from the demand code, a deadline and a contact
 * line. They report taps to OnMachineClickedLisenter with type 1 for the row and 2 for the call
 * button. updataItem writes a fetched phone into matching entries, and setHideHeader suppresses
 * the pin tag on every row.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class MachineLeaseRelaeasAdapterAdver extends BaseMultiItemQuickAdapter<MachineBeanList, BaseViewHolder> {
    private int hideHdeaders = 0;

    public void setHideHeader(int hideHdeaders) {
        this.hideHdeaders = hideHdeaders;
    }

    public MachineLeaseRelaeasAdapterAdver(List<MachineBeanList> data) {
        super(data);
        // These two registrations must match the values convert switches on: 1 for the listing
        // layout, 0 for the ad layout.
        addItemType(1, R.layout.item_machine_lease_shop_product_layout_view);
        addItemType(0, R.layout.item_advertise);
    }

    /**
     * Updates every entry with the matching id and marks isPhone as "1". It issues no notify, so
     * rows already on screen change only when they are bound again.
     */
    public void updataItem(String selectedId, String phone) {
        for (MachineBeanList news : mData) {
            if (TextUtils.equals(news.id, selectedId)) {
                news.phone = phone;
                news.isPhone = "1";
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBeanList item) {
        switch (helper.getItemViewType()) {
            case 1:
                LinearLayout root_view = helper.getView(R.id.root_view);

                helper.setText(R.id.header_flag, "置顶");
                // Pin tag rule: hidden whenever hideHdeaders is 1; otherwise shown only for items
                // whose free equals 1.
                if (hideHdeaders == 1) {
                    helper.setGone(R.id.header_flag, false);
                } else {
                    if (item.free == 1) {
                        helper.setGone(R.id.header_flag, true);
                    } else {
                        helper.setGone(R.id.header_flag, false);
                    }
                }

                RecyclerView.LayoutParams pa = (RecyclerView.LayoutParams) root_view.getLayoutParams();
                // The bottom margin is 0, so spacing between rows comes only from the 10 dp top
                // margin.
                pa.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(10, mContext), 0);

                helper.getView(R.id.call_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Call-button taps report type 2; like row taps, they do nothing while no
                        // listener is set.
                        if (listener != null) {
                            listener.toDetails(item, 2);

                        }
                    }
                });

                helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.toDetails(item, 1);
                        }
                    }
                });
                // Title and description go through HighLightUtils.getHtmlStringText instead of
                // being set as plain text.
                helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.title));


                String desc = item.getDesc();
                // Uses the item's getDesc result, and hides the description view when that result
                // is empty or null.
                if (TextUtils.isEmpty(desc)) {
                    helper.setGone(R.id.desc, false);
                } else {
                    helper.setGone(R.id.desc, true);
                    helper.setText(R.id.desc, HighLightUtils.getHtmlStringText(desc));
                }

                // Here the status text goes into the area view. Demand 0 and any unknown code
                // share the same text, and 1, 2, 3 and 5 each have their own.
                if (TextUtils.equals(item.demand, "0")) {
                    helper.setText(R.id.area, "正在求租");
                } else if (TextUtils.equals(item.demand, "2")) {
                    helper.setText(R.id.area, "正在出售");
                } else if (TextUtils.equals(item.demand, "3")) {
                    helper.setText(R.id.area, "正在求购");
                } else if (TextUtils.equals(item.demand, "5")) {
                    helper.setText(R.id.area, "已截止");
                } else if (TextUtils.equals(item.demand, "1")) {
                    helper.setText(R.id.area, "正在出租");
                } else {
                    helper.setText(R.id.area, "正在求租");
                }

                if (TextUtils.isEmpty(item.endTime)) {
                    helper.setGone(R.id.time, false);
                } else {
                    // The deadline is shown only when endTime is present, reformatted by
                    // TigerUtils.getYearMotheData.
                    helper.setText(R.id.time, TigerUtils.getYearMotheData(item.endTime) + "截止");
                    helper.setGone(R.id.time, true);
                }

                // The publish time comes from getPublishTime rather than the raw createTime field.
                helper.setText(R.id.look_number, TigerUtils.getContactString("" + item.callsNumber, item.getPublishTime(), "发布"));

                break;
            // Every type other than 1, the ad type 0 included, binds as an ad image. The "" +
            // concatenation turns a null image into "null" before loading.
            default:
                // 广告图
                PrintUtilsJava.pringtLog("PurcharsAdapter--->" + helper.getItemViewType() + "  " + helper.getLayoutPosition());
                ImageLoadUtils.loadImageJugeHttp(((SimpleDraweeView) helper.getView(R.id.banner_image)), "" + item.image);
        }

    }

    private OnMachineClickedLisenter listener;

    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter listener) {
        this.listener = listener;
    }

    public interface OnMachineClickedLisenter {
        public void toDetails(MachineBeanList dato, int type);
    }
}
