/*
 * Lists supplier groups with their name and supplier count. Tapping a row opens
 * EnterpriseGroupListAty for that group, passing its title and id and the role given to the
 * constructor. A separate edit icon hands the group to the listener set through
 * setOnEditTagClickedLisener.
 */
package com.meltatro.chat.construct.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.construct.aty.EnterpriseGroupListAty;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<SupplyGroupListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Passed on unchanged as the "role" extra of the group screen.
     */
    private int mTag;

    public TagAdapter(int layoutResId, List<SupplyGroupListBean.DataBean.ListBean> data, int tag) {
        super(layoutResId, data);
        mTag = tag;
    }


    @Override
    protected void convert(BaseViewHolder helper, final SupplyGroupListBean.DataBean.ListBean item) {
        helper.setText(R.id.group_title, TigerUtils.getStingText(item.name));
        helper.setText(R.id.group_count, item.supplierCount + "家企业");
        View moren_tv = helper.getView(R.id.moren_tv);
        View root_view = helper.getView(R.id.root_view);
        View edit_tag = helper.getView(R.id.edit_tag);
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EnterpriseGroupListAty.class);
                intent.putExtra("title", item.name);
                intent.putExtra("id", item.id);
                intent.putExtra("role", mTag);
                mContext.startActivity(intent);
            }
        });
        // The uncategorized group (未分类企业) hides its edit icon but keeps its space, so that group
        // cannot be edited from this row.
        if (TextUtils.equals(item.name, "未分类企业")) {
            edit_tag.setVisibility(View.INVISIBLE);
        } else {
            edit_tag.setVisibility(View.VISIBLE);
        }
        // The default marker shows only when isDefault is 1 and is otherwise GONE, so a recycled
        // row does not keep it.
        if (item.isDefault == 1) {
            moren_tv.setVisibility(View.VISIBLE);
        } else {
            moren_tv.setVisibility(View.GONE);
        }
        edit_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // editL is read at click time, so a listener set after binding still gets clicks;
                // with none set the tap does nothing.
                if (editL != null) {
                    editL.onEditTagClicked(item);
                }
            }
        });
    }

    public interface OnEditTagClickedLisener {
        void onEditTagClicked(SupplyGroupListBean.DataBean.ListBean item);
    }

    private OnEditTagClickedLisener editL;

    public void setOnEditTagClickedLisener(OnEditTagClickedLisener editL) {
        this.editL = editL;
    }


}
