/*
 * Binds each team member's avatar, name, phone and job type into a fixed layout, loading http URLs
 * directly and joining any other path to the fixed host.
 */
package com.meltatro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.utils.ImageLoadUtils;

import java.util.ArrayList;

public class WorkTeamMenberAdapter extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean.RankBean, BaseViewHolder> {
    public WorkTeamMenberAdapter(int layoutResId, ArrayList<EmployWorkBean.DataBean.ListBean.RankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployWorkBean.DataBean.ListBean.RankBean item) {
        SimpleDraweeView headerImage = helper.getView(R.id.header);
        // "" + keeps startsWith from throwing when image_url is null.
        if (("" + item.image_url).startsWith("http")) {
            ImageLoadUtils.loadImage(headerImage,  item.image_url);
        } else {
            ImageLoadUtils.loadImage(headerImage, "https://www.worksite.example" + item.image_url);
        }

        helper.setText(R.id.name, ""+item.contacts);
        helper.setText(R.id.phone, ""+item.phone);
        // The job type follows the fixed 工种: prefix with no check for an empty value.
        helper.setText(R.id.type, "工种:"+ item.required_jobs);
    }
}
