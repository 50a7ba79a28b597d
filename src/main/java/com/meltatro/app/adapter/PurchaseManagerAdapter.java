/*
 * Renders purchase list entries with a check mark on each row and keeps the set of checked ids in
 * idList. setCheckAll fills or empties that set from the adapter's current data, while a tap on a
 * row's check area toggles one id and tells the registered listener whether every row is now
 * checked. Both paths end with notifyDataSetChanged, so convert repaints every visible mark from
 * idList. Each row also shows a title, a detail, an optional area, an optional deadline and a
 * contact/publish line.
 */
package com.meltatro.app.adapter;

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
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class PurchaseManagerAdapter extends BaseQuickAdapter<PurchaseListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Ids are stored as "" + item.id, and convert and the click handler look them up in that same
     * string form, so any code adding ids must use it too.
     */
    public ArrayList<String> idList = new ArrayList<>();

    /**
     * Clearing first means select-all never stacks a second copy of an id that was already
     * checked; with b false the set simply empties. For example, three rows give an idList of
     * three ids.
     */
    public void setCheckAll(boolean b) {
        PrintUtilsJava.pringtLog("setCheckAll--->" + b);
        if (b) {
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
     * May stay null; the toggle handler checks for that before reporting.
     */
    private OnItemCheckedLisener listener;

    public interface OnItemCheckedLisener {
        void onItemChecked(boolean isSelectedAll);
    }

    public void setOnItemCheckedLisener(OnItemCheckedLisener lis) {
        this.listener = lis;
    }

    public MachineBeanList getSelectedItem(String id) {
        return null;
    }

    public PurchaseManagerAdapter(int layoutResId, List<PurchaseListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseListBean.DataBean.ListBean item) {

        LinearLayout rootView = helper.getView(R.id.root_view_pro_mang);
        RelativeLayout check_container = helper.getView(R.id.check_container);
        FontIconView check_tag = helper.getView(R.id.checkbox);

        // The mark depends only on idList, so a recycled holder is reset to checked or unchecked
        // on every bind.
        if (idList.contains("" + item.id)) {
            check_tag.setText(R.string.circle_check_box_selected);
            check_tag.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        } else {
            check_tag.setText(R.string.circle_check_box_unselected);
            check_tag.setTextColor(Color.parseColor("#989898"));
        }

        check_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with 3 rows and 2 checked, checking the third makes idList size 3
                // equal the mData size of 3, so the listener gets true.
                if (idList.contains("" + item.id)) {
                    idList.remove("" + item.id);
                } else {
                    idList.add("" + item.id);
                }

                if (listener != null) {
                    // All-selected is decided by comparing counts, not by matching ids.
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
        look_price.setText("查看报价");

        look_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The cast relies on the row root being the view RecyclerView lays out; the margins are
        // 5dp on the left, 10dp on the right and 7.5dp on the top and bottom.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(5, mContext),
                SizeUtils.dp2px(7.5f, mContext),
                SizeUtils.dp2px(10, mContext),
                SizeUtils.dp2px(7.5f, mContext));

        helper.setText(R.id.title, "" + item.title);
        helper.setText(R.id.desc, "" + item.detail);

        // The area is hidden only when both province and city are empty; otherwise UtilsText
        // builds it from whichever parts are present.
        if(TigerUtils.isEmpty(item.province_name)&&TigerUtils.isEmpty(item.city_name)){
            helper.setGone(R.id.area,false);
        }else{
            helper.setGone(R.id.area,true);
            helper.setText(R.id.area, UtilsText.getAddress(item.province_name,item.city_name));
        }

        // The deadline text is cleared and hidden when validDate is empty, so a recycled row never
        // keeps an earlier row's date.
        if (!TextUtils.isEmpty(item.validDate)) {
            helper.setText(R.id.time, TigerUtils.getYearMotheData(item.validDate) + "截止");
            helper.setVisible(R.id.time, true);
        } else {
            helper.setText(R.id.time, "");
            helper.setVisible(R.id.time, false);
        }

        helper.setText(R.id.look_number, TigerUtils.getContactString(item.contactCount,item.create_date,"发布"));
    }
}
