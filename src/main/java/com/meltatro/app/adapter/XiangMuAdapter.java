/*
 * Lists a worker's projects, each with a completion date and address line, a title, a description
 * and a three-column grid of its images. The comma-separated image field is split and each
 * relative entry is joined to the fixed host. The resulting URLs go to a nested
 * XiangMuIItemAdapter, which loads the images and opens them on tap.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.ArrayList;

/**
 * Description: <XiangMuAdapter><br>
 */

public class XiangMuAdapter extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean.ProjectBeans, BaseViewHolder> {


    public XiangMuAdapter(int layoutResId, ArrayList<EmployWorkBean.DataBean.ListBean.ProjectBeans> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployWorkBean.DataBean.ListBean.ProjectBeans item) {

        int widht = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90,mContext)) / 3;
        View first = helper.getView(R.id.first);
        // The first row hides its first view and the last row hides its end view; INVISIBLE rather
        // than GONE keeps their space, and a list of one item hides both.
        if (helper.getLayoutPosition() == 0) {
            first.setVisibility(View.INVISIBLE);
        } else {
            first.setVisibility(View.VISIBLE);
        }
        View end = helper.getView(R.id.end);
        if (helper.getLayoutPosition() == mData.size() - 1) {
            end.setVisibility(View.INVISIBLE);
        } else {
            end.setVisibility(View.VISIBLE);
        }


        helper.setText(R.id.time_area, TigerUtils.getYearMotheData(item.completDate) + UtilsText.getAddress(item.address));
        helper.setText(R.id.titel, "" + item.name);
        helper.setText(R.id.desc, "" + item.describe);
        RecyclerView recyler = helper.getView(R.id.project_recycler);
        // A new three-column layout manager and a new nested adapter are set on each bind, so a
        // recycled holder never keeps another project's images.
        recyler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A null or empty image field hides the grid entirely.
        if (TextUtils.isEmpty(item.image)) {
            recyler.setVisibility(View.GONE);
        } else {
            String temp = "" + item.image;
            // split drops trailing empty strings, so "a.jpg," yields a single entry.
            String[] images = temp.split(",");
            ArrayList<String> reyList = new ArrayList<>();
            for (String image : images) {
                reyList.add(image.startsWith("http") ? image : "https://www.worksite.example" + image);
            }
            // A relative entry is joined to the host, as XiangMuAdapterEdit does, before the nested adapter loads it.
            recyler.setAdapter(new XiangMuIItemAdapter(R.layout.item_xiangm_project_item_layout, reyList));
            recyler.setVisibility(View.VISIBLE);
        }
    }
}
