/*
 * Shows a worker's projects for editing: the same date, address, title and description as the
 * read-only list, up to three square images in fixed slots, and delete and edit buttons. The
 * images come from splitting the comma-separated image field. The first three entries fill img_one
 * to img_three in order, unused slots are GONE, and relative paths are joined to the fixed host.
 * Delete and edit only report the bound ProjectBeans to the host's OnProjectOperationListener, and
 * changing or removing the item is left to the host.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.ArrayList;

/**
 * Description: <XiangMuAdapterEdit><br>
 */

public class XiangMuAdapterEdit extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean.ProjectBeans, BaseViewHolder> {


    public interface OnProjectOperationListener {
        void onProjectdeleter(EmployWorkBean.DataBean.ListBean.ProjectBeans item);

        void onProjectEdit(EmployWorkBean.DataBean.ListBean.ProjectBeans item);
    }

    /**
     * Null until setOnWorkTeamClickedListner is called; taps are ignored while it is null.
     */
    private OnProjectOperationListener listner;

    public void setOnWorkTeamClickedListner(OnProjectOperationListener listner) {
        this.listner = listner;
    }

    public XiangMuAdapterEdit(int layoutResId, ArrayList<EmployWorkBean.DataBean.ListBean.ProjectBeans> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployWorkBean.DataBean.ListBean.ProjectBeans item) {

        // Each image side is a third of the screen width less 90 dp. If dp2px(90) gives 270 on a
        // 1080-pixel screen, the side is (1080 - 270) / 3 = 270 pixels. Integer division drops any
        // remainder.
        int widht = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90,mContext)) / 3;
        View first = helper.getView(R.id.first);
        // Position 0 hides its first view and the last position hides its end view; INVISIBLE
        // keeps their space so rows stay aligned.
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


        SimpleDraweeView img1 = helper.getView(R.id.img_one);
        // Width and height get the same value, making each slot square; all three slots are sized
        // even when they are hidden below.
        ViewGroup.LayoutParams one = img1.getLayoutParams();
        one.height = widht;
        one.width =  widht;
        img1.setLayoutParams(one);

        SimpleDraweeView img2 = helper.getView(R.id.img_two);
        ViewGroup.LayoutParams lay2 = img2.getLayoutParams();
        lay2.height = widht;
        lay2.width =  widht;
        img2.setLayoutParams(lay2);

        SimpleDraweeView img3 = helper.getView(R.id.img_three);
        ViewGroup.LayoutParams lay3 = img3.getLayoutParams();
        lay3.height = widht;
        lay3.width =  widht;
        img3.setLayoutParams(lay3);

        // When TigerUtils.isEmpty reports the field empty, all three slots are hidden, which also
        // hides slots a recycled row had shown.
        if (TigerUtils.isEmpty(item.image)) {
            img1.setVisibility(View.GONE);
            img2.setVisibility(View.GONE);
            img3.setVisibility(View.GONE);
        } else {

            String temp = "" + item.image;
            // "" + turns null into the text null before splitting; "a,b" gives two entries.
            String[] images = temp.split(",");

            // An empty array happens when the field holds only commas: "," splits to nothing
            // because split drops trailing empty strings.
            if(images.length == 0){
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
            }else if(images.length == 1){

                img1.setVisibility(View.VISIBLE);

                // Entries starting with http load as given; other entries are joined to the fixed
                // host.
                if (("" + images[0]).startsWith("http")) {
                    ImageLoadUtils.loadImage(img1, "" + images[0]);
                } else {
                    ImageLoadUtils.loadImage(img1, "https://www.worksite.example" +  images[0]);
                }

                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
            }else if(images.length == 2){

                img1.setVisibility(View.VISIBLE);
                if (("" + images[0]).startsWith("http")) {
                    ImageLoadUtils.loadImage(img1, "" + images[0]);
                } else {
                    ImageLoadUtils.loadImage(img1, "https://www.worksite.example" +  images[0]);
                }

                img2.setVisibility(View.VISIBLE);
                if (("" + images[1]).startsWith("http")) {
                    ImageLoadUtils.loadImage(img2, "" + images[1]);
                } else {
                    ImageLoadUtils.loadImage(img2, "https://www.worksite.example" +  images[1]);
                }

                img3.setVisibility(View.GONE);
            }else{

                // Three or more entries fill all three slots, and entries after the third are not
                // shown.
                img1.setVisibility(View.VISIBLE);
                if (("" + images[0]).startsWith("http")) {
                    ImageLoadUtils.loadImage(img1, "" + images[0]);
                } else {
                    ImageLoadUtils.loadImage(img1, "https://www.worksite.example" +  images[0]);
                }

                img2.setVisibility(View.VISIBLE);
                if (("" + images[1]).startsWith("http")) {
                    ImageLoadUtils.loadImage(img2, "" + images[1]);
                } else {
                    ImageLoadUtils.loadImage(img2, "https://www.worksite.example" +  images[1]);
                }

                img3.setVisibility(View.VISIBLE);
                if (("" + images[2]).startsWith("http")) {
                    ImageLoadUtils.loadImage(img3, "" + images[2]);
                } else {
                    ImageLoadUtils.loadImage(img3, "https://www.worksite.example" +  images[2]);
                }
            }
        }




        LinearLayout deleteiview = helper.getView(R.id.member_delete);
        LinearLayout editView = helper.getView(R.id.member_edit);

        // Both handlers are re-attached on each bind, so they report the project this row now
        // shows.
        deleteiview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listner != null) {
                    listner.onProjectdeleter(item);
                }
            }
        });

        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listner != null) {
                    listner.onProjectEdit(item);
                }
            }
        });
    }
}
