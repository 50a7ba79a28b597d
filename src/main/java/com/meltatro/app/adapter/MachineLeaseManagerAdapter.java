/*
 * Lists machine-lease entries, each with a selection checkbox, and tracks the chosen ids in the
 * public idList. setCheckAll fills or empties idList from the current data, and a checkbox tap
 * toggles a single id. Both then redraw the whole list, so convert re-reads idList for every row.
 * After each tap the optional OnItemCheckedLisener learns whether all rows are selected, and
 * getSelectedItem maps an id back to its entry.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.ui.machine_lease.MachineContactActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.List;

//机械租赁活动的
public class MachineLeaseManagerAdapter extends BaseQuickAdapter<MachineBeanList, BaseViewHolder> {
    /**
     * Ids are stored in their "" + id string form, and every lookup uses that same form, so a null
     * id is kept as "null".
     */
    public ArrayList<String> idList = new ArrayList<>();

    public MachineLeaseManagerAdapter(int layoutResId, List<MachineBeanList> data) {
        super(layoutResId, data);
    }

    public void setCheckAll(boolean isCheckAll) {
        PrintUtilsJava.pringtLog("setCheckAll--->" + isCheckAll);
        // Select-all clears the list first and then adds every current id, so repeated calls never
        // leave duplicates.
        if (isCheckAll) {
            idList.clear();
            for (int i = 0; i < mData.size(); i++) {
                idList.add("" + mData.get(i).id);
            }

        } else {
            idList.clear();
        }
        notifyDataSetChanged();
    }
    /**
     * Scans the data in order and returns the first entry whose id equals the given string, or
     * null when no entry matches.
     */
    public MachineBeanList getSelectedItem(String id) {
        for (int i = 0; i < mData.size(); i++) {
             if (TextUtils.equals(mData.get(i).id, id)){
                 return mData.get(i);
             }
        }
        return  null;
    }


    @Override
    protected void convert(BaseViewHolder helper, MachineBeanList item) {
        LinearLayout root_view_pro = helper.getView(R.id.root_view_pro_mang);
        RelativeLayout check_container = helper.getView(R.id.check_container);
        FontIconView checkbox = helper.getView(R.id.checkbox);
        if (idList.contains("" + item.id)) {
            checkbox.setText(R.string.circle_check_box_selected);
            checkbox.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        } else {
            checkbox.setText(R.string.circle_check_box_unselected);
            checkbox.setTextColor(Color.parseColor("#989898"));
        }
        check_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles one id. Adding happens only when the id is absent, so a tap never stores
                // it twice.
                if (idList.contains("" + item.id)) {
                    idList.remove("" + item.id);
                } else {
                    idList.add("" + item.id);
                }
                if (listener != null) {
                    // "All selected" is judged by count alone: with 5 rows and 5 ids in idList the
                    // listener gets true, and with 4 ids it gets false.
                    if (idList.size() == mData.size()) {
                        listener.onItemChecked(true);
                    } else {
                        listener.onItemChecked(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
        TextView look_price = helper.getView(R.id.look_price);
        look_price.setText("查看联系人");
        // Opens MachineContactActivity with the row's id as the machine_id extra.
        look_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MachineContactActivity.class);
                intent.putExtra("machine_id", item.id);
                mContext.startActivity(intent);
            }
        });
        RecyclerView.LayoutParams pa = (RecyclerView.LayoutParams) root_view_pro.getLayoutParams();
        pa.setMargins(SizeUtils.dp2px(5,mContext), SizeUtils.dp2px(7.5f,mContext), SizeUtils.dp2px(10,mContext), SizeUtils.dp2px(7.5f,mContext));
        helper.setText(R.id.title, "" + item.title);
        helper.setText(R.id.desc, "" + item.describe);
        helper.setText(R.id.area, "" + item.area);

        // When endTime is empty the label is cleared and hidden, so a recycled row never shows an
        // earlier item's deadline.
        if (!TextUtils.isEmpty(item.endTime)) {
            helper.setText(R.id.time, item.endTime + "截止");
            helper.setVisible(R.id.time, true);
        } else {
            helper.setText(R.id.time, "");
            helper.setVisible(R.id.time, false);
        }

        // Joins the contact count and the creation time into one line, separated by a bar.
        helper.setText(R.id.look_number, item.callsNumber + "人已联系" + " | " + item.createTime + "发布");
    }

    private OnItemCheckedLisener listener;

    public void setOnItemCheckedLisener(OnItemCheckedLisener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckedLisener {
        public void onItemChecked(boolean ischecked);
    }
}
