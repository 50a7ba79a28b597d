/*
 * Lists up to ten supplier tags in two item types: type 0 rows show a tag with its supplier count
 * and a default badge, and the tag whose id is in _id is highlighted as chosen, while type 1 rows
 * open AddLabelAty with the role. setNewData preselects the first default tag, tapping a tag moves
 * _id to it, and get_id reads the choice back.
 */
package com.meltatro.chat.construct.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.SupplyGroupListBean.DataBean.ListBean;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.AddLabelAty;

import java.util.List;

public class CompanyTagAdapter extends BaseMultiItemQuickAdapter<ListBean, BaseViewHolder> {

    String _id;
    int role;

    public void set_id(String _id) {
        this._id = _id;
    }


    public CompanyTagAdapter(List<ListBean> data, int role) {
        // Delegates to the one-argument constructor for the two layouts, then starts with no
        // chosen tag.
        this(data);
        this._id = "";
        this.role = role;

    }

    @Override
    public void setNewData(List<ListBean> data) {
        // Picks the first tag with isDefault 1; if none is found, _id keeps its previous value.
        for (ListBean tag : data) {
            if (tag.isDefault == 1) {
                _id = tag.id;
                break;
            }
        }
        super.setNewData(data);
    }

    public CompanyTagAdapter(List<ListBean> data) {
        super(data);
        addItemType(0, R.layout.item_company_apply_layout_view);
        addItemType(1, R.layout.item_company_apply_layout_view_1);
    }


    public void setClear() {
        notifyDataSetChanged();
    }

    public String get_id() {
        return _id;

    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        if (getDefItemViewType(helper.getLayoutPosition()) == 1) {
            // Type 1 row: opens the add screen with role passed as an extra.
            helper.getView(R.id.text_ll).setOnClickListener(v -> IntentUtils.getInstance((Activity) mContext).setIntage("role", role).setClass(AddLabelAty.class).startActivity());
        } else {
            TextView textView = helper.getView(R.id.text_tv);
            TextView morenView = helper.getView(R.id.moren_tv);

            // Badge, colours and backgrounds are reset on each bind so a reused holder drops the
            // previous row's look.
            morenView.setVisibility(View.GONE);
            if (item.isDefault == 1)
                morenView.setVisibility(View.VISIBLE);


            morenView.setBackgroundResource(R.drawable.hui_5r_left_botton_bg);
            morenView.setTextColor(mContext.getResources().getColor(R.color.c999999));
            textView.setTextColor(mContext.getResources().getColor(R.color.c666666));
            textView.setText(item.name + "（" + item.supplierCount + "）");


            // Chosen tag gets the green text background, plus a green badge only when it is also
            // the default.
            if (item.id != null && item.id.equals(_id)) {
                if (item.isDefault == 1) {
                    morenView.setBackgroundResource(R.drawable.green_5r_left_botton_bg);
                    morenView.setTextColor(mContext.getResources().getColor(R.color.c07B4C4));
                }
                textView.setBackgroundResource(R.drawable.green_5r_bg_2);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_21585d_spe));


            } else {
                textView.setBackgroundResource(R.drawable.corner_5dp_radius_f6f6f_bg);
            }

            // Redraws all rows so the highlight leaves the previous tag.
            textView.setOnClickListener(v -> {
                _id = item.id;
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps rows at ten; for example 14 tags show only the first 10, the rest stay in mData.
        if (mData.size() > 10)
            return 10;
        return mData.size();
    }


}
