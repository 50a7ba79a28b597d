/*
 * Binds machine-lease listings into rows that show a status tag, a title, an optional description,
 * an area and a deadline. convert picks the tag text and background from the demand code, hides
 * optional fields when their data is missing, and formats area and dates through UtilsText and
 * TigerUtils. Taps on the row and on the contact button go to the single OnMachineClickedLisenter
 * with type 1 or 3, and the caller decides what to open.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class MachineLeaseRelaeasAdapter extends BaseQuickAdapter<MachineBeanList, BaseViewHolder> {
    private int hideHdeaders = 0;

    public void setHideHeader(int hideHdeaders) {
        this.hideHdeaders = hideHdeaders;
    }

    public MachineLeaseRelaeasAdapter(int layoutResId, List<MachineBeanList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBeanList item) {
        LinearLayout root_view = helper.getView(R.id.root_view);
        TextView buy_mode = helper.getView(R.id.header_flag);
        // Demand codes 1, 2, 3 and 5 each have their own tag, and only code 5 gets the grey
        // background. Any other value, null included, falls through to the last tag with the
        // default background.
        if (TextUtils.equals(item.demand, "1")) {
            helper.setText(R.id.header_flag, "正在出租");
            buy_mode.setBackground(mContext.getResources().getDrawable(R.drawable.machine_lease_statue_ing_condition));
        } else if (TextUtils.equals(item.demand, "2")) {//出售
            buy_mode.setBackground(mContext.getResources().getDrawable(R.drawable.machine_lease_statue_ing_condition));
            helper.setText(R.id.header_flag, "正在出售");
        } else if (TextUtils.equals(item.demand, "3")) {
            buy_mode.setBackground(mContext.getResources().getDrawable(R.drawable.machine_lease_statue_ing_condition));
            helper.setText(R.id.header_flag, "正在求购");
        } else if (TextUtils.equals(item.demand, "5")) {
            buy_mode.setBackground(mContext.getResources().getDrawable(R.drawable.machine_lease_statue_ing_c6c6c6_bg));
            helper.setText(R.id.header_flag, "已截止");
        } else {
            buy_mode.setBackground(mContext.getResources().getDrawable(R.drawable.machine_lease_statue_ing_condition));
            helper.setText(R.id.header_flag, "正在求租");
        }

        TextView look_contact = helper.getView(R.id.look_contact);
        look_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Contact taps report type 3 and are skipped while no listener is set.
                if (listener != null) {
                    listener.toDetails(item, 3);
                }
            }
        });
        RecyclerView.LayoutParams pa = (RecyclerView.LayoutParams) root_view.getLayoutParams();
        pa.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row taps report type 1 to the same listener.
                listener.toDetails(item, 1);

            }
        });
        helper.setText(R.id.title, "" + item.title);

        // An empty description and the literal text "null" both hide the view. Otherwise describe
        // is parsed as HTML, so its markup is rendered as styling rather than shown as text.
        if (TextUtils.isEmpty(item.describe) || TextUtils.equals(item.describe, "null")) {
            // setGone with false removes the view from layout; true makes it visible again.
            helper.setGone(R.id.desc, false);
        } else {
            helper.setGone(R.id.desc, true);
            helper.setText(R.id.desc, "" + Html.fromHtml("" + item.describe));
        }


        if (!TigerUtils.isEmpty(item.area)) {
            helper.setGone(R.id.area, true);
            // A space-separated area is shown as its first two parts through UtilsText.getAddress.
            // For example, "A B C" passes "A" and "B", and a single part gets an empty second
            // argument. If splitting yields no parts, the area is hidden.
            if (item.area.contains(" ")) {
                String[] areas = item.area.split(" ");
                if (areas != null && areas.length > 0) {
                    helper.setGone(R.id.area, true);
                    if (areas.length > 1) {
                        helper.setText(R.id.area, UtilsText.getAddress(areas[0], areas[1]));
                    } else {
                        helper.setText(R.id.area, UtilsText.getAddress(areas[0], ""));
                    }
                } else {
                    helper.setGone(R.id.area, false);
                }
            } else {
                helper.setGone(R.id.area, true);
                helper.setText(R.id.area, "" + item.area);
            }
        } else {
            helper.setGone(R.id.area, false);
        }


        // endTime is reformatted by TigerUtils.getYearMotheData before the deadline suffix is
        // added.
        if (TextUtils.isEmpty(item.endTime)) {
            helper.setGone(R.id.time, false);
        } else {
            helper.setText(R.id.time, TigerUtils.getYearMotheData(item.endTime) + "截止");
            helper.setGone(R.id.time, true);
        }

        // callsNumber is turned into a string with "" +, so getContactString always receives text,
        // and the creation time is passed along with the publish suffix.
        helper.setText(R.id.look_number, TigerUtils.getContactString("" + item.callsNumber, item.createTime, "发布"));
    }


    /**
     * Shared by both click handlers in convert; set it through setOnPurchaseClickedLisenter.
     */
    private OnMachineClickedLisenter listener;

    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter listener) {
        this.listener = listener;
    }

    public interface OnMachineClickedLisenter {
        public void toDetails(MachineBeanList dato, int type);
    }
}
