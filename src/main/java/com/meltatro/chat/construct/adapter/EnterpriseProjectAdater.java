/*
 * Binds project case beans into cards. Each card shows a cover taken from the first of its
 * comma-separated image paths, a title and a status tag. Tapping a card opens ProjectInfoAty with
 * the bean. Margins are set on every bind, based on the row's position in the data list, so the
 * first and last cards get wider outer spacing.
 */
package com.meltatro.chat.construct.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.ProjectInfoAty;

import java.util.List;

/**
 * 企业主页项目案例
 */
public class EnterpriseProjectAdater extends BaseQuickAdapter<ProjectCaseBean, BaseViewHolder> {

    public EnterpriseProjectAdater(int layoutResId, List<ProjectCaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCaseBean item) {
        ImageView cover = helper.getView(R.id.cover);
        LinearLayout root = helper.getView(R.id.rootView);
        TextView tvTitle = helper.getView(R.id.title_tv);
        TextView tvTag = helper.getView(R.id.tag_tv);
        PrintUtilsJava.pringtLog("item_img"+item.images);
        // Concatenating with an empty string turns a null value into the text "null" instead of
        // throwing. split(",")[0] keeps only the first path, so "a.jpg,b.jpg" gives "a.jpg"; a
        // value without commas is used whole.
        ImageLoadUtils.loadImage(mContext, cover, (item.images + "").split(",")[0]);
        tvTitle.setText(item.title);
        String textStr = "";
        // Status 1, 2 and 3 map to "to start", "in progress" and "ended". Any other code leaves
        // the tag empty.
        switch (item.status) {
            case 1:
                textStr = "待开工";
                break;
            case 2:
                textStr = "开工中";
                break;
            case 3:
                textStr = "已结束";
                break;
            default:
                break;
        }
        tvTag.setText(textStr);

        // The whole bean and its id go along as extras. The cast requires mContext to be an
        // Activity.
        root.setOnClickListener(v -> IntentUtils.getInstance((Activity) mContext).setObject("ProjectCaseBean", item)
                .setString("_id", item.id).setClass(ProjectInfoAty.class).startActivity());

        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // This cast only holds when the card's root view is attached directly to a RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
        // Margins are reset on every bind because recycled views keep their old params. With three
        // items, row 0 gets 15dp on the left, row 2 gets 15dp on both sides, and row 1 gets 5dp
        // all round. A single-item list only takes the first branch.
        if (helper.getLayoutPosition() == 0) {
            params.setMargins(SizeUtils.dp2px(15F, mContext), SizeUtils.dp2px(5F, mContext), SizeUtils.dp2px(5F, mContext), SizeUtils.dp2px(5F, mContext));
        } else if (helper.getLayoutPosition() == mData.size() - 1) {
            params.setMargins(SizeUtils.dp2px(15F, mContext), SizeUtils.dp2px(5F, mContext), SizeUtils.dp2px(15F, mContext), SizeUtils.dp2px(5F, mContext));
        } else {
            params.setMargins(SizeUtils.dp2px(5F, mContext), SizeUtils.dp2px(5F, mContext), SizeUtils.dp2px(5F, mContext), SizeUtils.dp2px(5F, mContext));
        }

    }
}
