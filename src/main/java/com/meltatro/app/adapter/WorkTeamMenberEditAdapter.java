/*
 * Shows team members the same way as the read-only member list and adds delete and edit buttons to
 * each row. Both buttons hand the bound RankBean to the one OnMemberOperationListener the host
 * sets. The adapter never changes its own data, so the host has to remove or update the item and
 * refresh the list.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.utils.ImageLoadUtils;

import java.util.ArrayList;

public class WorkTeamMenberEditAdapter extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean.RankBean, BaseViewHolder> {


    public interface OnMemberOperationListener{
        void onMemberdeleter(EmployWorkBean.DataBean.ListBean.RankBean item);
        void onMemberEdit(EmployWorkBean.DataBean.ListBean.RankBean item);
    }

    /**
     * Set through setOnWorkTeamClickedListner and null until then; both buttons ignore taps while
     * it is null.
     */
    private OnMemberOperationListener listner;

    public void setOnWorkTeamClickedListner(OnMemberOperationListener listner) {
        this.listner = listner;
    }

    public WorkTeamMenberEditAdapter(int layoutResId, ArrayList<EmployWorkBean.DataBean.ListBean.RankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployWorkBean.DataBean.ListBean.RankBean item) {
        SimpleDraweeView headerImage = helper.getView(R.id.header);
        if (("" + item.image_url).startsWith("http")) {
            ImageLoadUtils.loadImage(headerImage,  item.image_url);
        } else {
            ImageLoadUtils.loadImage(headerImage, "https://www.worksite.example" + item.image_url);
        }

        helper.setText(R.id.name, ""+item.contacts);
        helper.setText(R.id.phone, ""+item.phone);
        helper.setText(R.id.type, "工种:"+ item.required_jobs);

        LinearLayout deleteiview = helper.getView(R.id.member_delete);
        LinearLayout editView = helper.getView(R.id.member_edit);

        // Handlers are re-attached on each bind, so a recycled row reports the item it now shows,
        // not the one it was first bound to.
        deleteiview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listner != null){
                    listner.onMemberdeleter(item);
                }
            }
        });

        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listner != null){
                    listner.onMemberEdit(item);
                }
            }
        });
    }
}
