/*
 * Binds each invite record into a row showing the contact name as title, the creation time, the
 * phone as description, and an avatar loaded through ImageLoadUtils.
 */
package com.meltatro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.InviteListBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<InviteListBean.DataBean.ListBean, BaseViewHolder> {


    public InviteAdapter(int layoutResId, List<InviteListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteListBean.DataBean.ListBean item) {
        // Every field is written in both branches, so a recycled row never keeps the previous
        // record's text.
        if (TigerUtils.isEmpty(item.contacts)) {
            holder.setText(R.id.msg_title, "");
        }else{
            holder.setText(R.id.msg_title, ""+item.contacts);
        }

        // createTime and phone are checked for null first, because "" + null would produce the
        // text "null". An empty value clears the field.
        if (item.createTime == null || TigerUtils.isEmpty(""+item.createTime)) {
            holder.setText(R.id.msg_time, "");
        }else{
            holder.setText(R.id.msg_time, ""+item.createTime);
        }

        if (item.phone == null || TigerUtils.isEmpty(""+item.phone)) {
            holder.setText(R.id.msg_desc, "");
        }else{
            holder.setText(R.id.msg_desc, ""+item.phone);
        }

        SimpleDraweeView icon = (SimpleDraweeView) holder.getView(R.id.msg_icon);
        ImageLoadUtils.loadImage(icon, ""+item.imageUrl);
    }
}
