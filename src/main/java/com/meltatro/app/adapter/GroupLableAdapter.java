/*
 * Shows supplier groups as labels with name and supplier count, and switches between browse mode
 * and an edit mode that reveals per-row delete and edit buttons. Row, delete and edit taps all go
 * to the one OnLableEditOnClickedListener: the row tap passes the whole bean, and the two buttons
 * pass only its id.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

/**
 * 标签适配器
 *
 */
public class GroupLableAdapter extends BaseQuickAdapter<SupplyGroupListBean.DataBean.ListBean, BaseViewHolder> {


    private OnLableEditOnClickedListener listener;
    /**
     * convert reads this flag on every bind. Change it through setEdit so all rows are redrawn.
     */
    private boolean isEdit = false;

    public GroupLableAdapter(int layoutResId, List<SupplyGroupListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }


    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Rebinding every row makes the buttons appear or vanish together.
        notifyDataSetChanged();
    }

    public void setOnLableEditOnClickedListener(OnLableEditOnClickedListener l) {
        listener = l;
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplyGroupListBean.DataBean.ListBean item) {
        // For example, name 客户 with supplierCount 3 gives "客户(3)".
        holder.setText(R.id.title, TigerUtils.getStingText(item.name) + "(" + item.supplierCount + ")");
        LinearLayout rootView = (LinearLayout) holder.getView(R.id.rootview);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLablefilterChooese(item);
                }
            }
        });

        final View deleted = holder.getView(R.id.delted);
        final View edit = holder.getView(R.id.edit);
        if (isEdit) {
            // 如果是默认分组，不能进行作用
            if (TextUtils.equals(item.id, "1")) {
                deleted.setVisibility(View.GONE);
                edit.setVisibility(View.GONE);
            } else {
                deleted.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
            }
        } else {
            deleted.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
        }
        // Listeners are attached even while the buttons are GONE. A GONE view receives no touches,
        // so these fire only in edit mode on groups other than "1".
        deleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLableDelete(item.id);
                }
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLableEdit(item.id);
                }
            }
        });
    }


    /**
     * 标签点击接口
     */
    public interface OnLableEditOnClickedListener {
        void onLablefilterChooese(SupplyGroupListBean.DataBean.ListBean id);
        void onLableEdit(String id);
        void onLableDelete(String id);
    }
}
