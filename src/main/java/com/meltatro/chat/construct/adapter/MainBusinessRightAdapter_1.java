/*
 * Shows child categories as tiles whose highlight comes from stringlist, a set of workType texts,
 * and forwards each tile click to the listener without changing any state itself. A tile whose
 * workType is in the set gets the black background with white text; all others get the gray
 * background with gray text.
 */
package com.meltatro.chat.construct.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.TypesByAncestorListBean;
import com.meltatro.app.utils.SizeUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MainBusinessRightAdapter_1 extends BaseQuickAdapter<TypesByAncestorListBean.ChildrenBean, BaseViewHolder> {

    private Set<String> stringlist;
    String parentId;
    private OnTypeChooesedListener listener;
    String mMessageType;

    public MainBusinessRightAdapter_1(int layoutResId, String messageType, List<TypesByAncestorListBean.ChildrenBean> data) {
        super(layoutResId, data);
        stringlist = new HashSet<>();
        parentId = "";
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypesByAncestorListBean.ChildrenBean item) {
        LinearLayout layout = helper.getView(R.id.project_product_style_img_root);
        // The cast assumes the tile's parent hands out RecyclerView.LayoutParams; margins of 5dp
        // on each side are set again on every bind.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
        layoutParams.setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));

        // Matching is by workType text, not id, so two children with the same text share one
        // highlight.
        if (!stringlist.contains(item.workType)) {
            layout.setBackground(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
            helper.setTextColor(R.id.name_name, Color.parseColor("#999999"));
        } else {
            layout.setBackground(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_black_bg));
            helper.setTextColor(R.id.name_name, Color.parseColor("#FFFFFF"));
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The click only reports the item; the tile's look changes on a later bind if
                    // stringlist then holds its workType.
                    listener.onItemChooesed(item);
                }
            }
        });
        helper.setText(R.id.name_name, item.workType + "");
    }

    public void setOnTypeChooesedListener(OnTypeChooesedListener typeChooesedListener) {
        listener = typeChooesedListener;
    }


    public interface OnTypeChooesedListener {
        void onItemChooesed(TypesByAncestorListBean.ChildrenBean chooesedType);
    }
}
