/*
 * Shows a list of contacts, each with a name, a phone number, a check toggle and an edit button,
 * and lets the user pick at most one of them. The pick is kept as an id in the public
 * chooesedList. convert reads that list to draw each row's checked state, and row clicks rewrite
 * it before redrawing the whole list. getContact then maps the stored id back to the matching
 * entry in the adapter's data.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserContactListBean;
import com.meltatro.app.ui.user.UserContactAddActivity;
import com.meltatro.app.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class UserContactAdapter extends BaseQuickAdapter<UserContactListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Holds at most one contact id, because every click clears it before adding; an empty list
     * means nothing is picked.
     */
    public ArrayList<String> chooesedList = new ArrayList<>();

    public UserContactAdapter(int layoutResId, List<UserContactListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserContactListBean.DataBean.ListBean item) {
        // 添加数据
        helper.setText(R.id.name, "" + item.contact);
        helper.setText(R.id.phone, "" + item.phone);
        TextView edit_contact = helper.getView(R.id.edit_contact);
        RelativeLayout checkContainer = helper.getView(R.id.check_container);
        ImageView checkedShow = helper.getView(R.id.checked_show);
        View checked_show_not = helper.getView(R.id.checked_show_not);
        // 选中状态显示
        if (chooesedList.contains(item.id)) {
            checkedShow.setVisibility(View.VISIBLE);
            checked_show_not.setVisibility(View.GONE);
        } else {
            checked_show_not.setVisibility(View.VISIBLE);
            checkedShow.setVisibility(View.GONE);
        }
        checkContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the picked row clears the pick; tapping any other row replaces it, so
                // only one id is ever stored.
                if (chooesedList.contains(item.id)) {
                    chooesedList.clear();
                } else {
                    chooesedList.clear();
                    chooesedList.add(item.id);
                }
                // All rows are redrawn so the row picked before also loses its check mark.
                notifyDataSetChanged();
            }
        });
        edit_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserContactAddActivity.class);
                // Opens the contact editor with this contact's id, phone and name, and type 1.
                intent.putExtra("id", item.id);
                intent.putExtra("phone", item.phone);
                intent.putExtra("name", item.contact);
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            }
        });
        LinearLayout root_contace = helper.getView(R.id.root_contace);
        // Adds 5dp above and below each row; the cast assumes the row root sits directly in a
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root_contace.getLayoutParams();
        layoutParams.setMargins(0, SizeUtils.dp2px(5, mContext), 0, SizeUtils.dp2px(5, mContext));
    }

    /**
     * Returns the first data entry whose id matches the stored one, compared with TextUtils.equals
     * so null ids are handled. Returns null when nothing is picked or when the picked id is no
     * longer in the data.
     */
    public UserContactListBean.DataBean.ListBean getContact() {
        if (chooesedList.size() > 0) {
            String id = chooesedList.get(0);
            for (int i = 0; i < mData.size(); i++) {
                UserContactListBean.DataBean.ListBean team = mData.get(i);
                if (TextUtils.equals(team.id, id)) {
                    return team;
                }
            }
        }
        return null;
    }
}
