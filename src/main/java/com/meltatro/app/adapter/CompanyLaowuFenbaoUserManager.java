/*
 * A card adapter for labour-subcontract beans that adds a selection mode. The public idList holds
 * the string ids of the checked beans. setCheckAll fills or empties idList from mData. Tapping a
 * card's check container toggles that card's id and tells the listener whether every row is now
 * checked. Each change redraws all rows so the checkbox icons follow idList. getSelectedItem maps
 * an id back to its bean.
 */
package com.meltatro.app.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class CompanyLaowuFenbaoUserManager extends BaseQuickAdapter<LaowuSubList.DataBean.ListBean, BaseViewHolder> {
    private OnZhaoGongClickedListener listener;
    /**
     * Ids are stored as "" + id, so a null id is kept as the text "null"; convert and the click
     * handler use the same conversion, so membership checks match.
     */
    public ArrayList<String> idList = new ArrayList<>();
    /**
     * Rebuilds idList from scratch, so calling it twice with true does not add the same ids twice;
     * false just empties it. It redraws every checkbox but does not call onItemChecked.
     */
    public void setCheckAll(boolean isSelected){
        PrintUtilsJava.pringtLog("setCheckAll--->"+isSelected);
        if(isSelected){
            idList.clear();
            for (int i=0;i<mData.size();i++){
                idList.add("" + mData.get(i).id);
            }
        }else{
            idList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Linear search that returns the first bean whose id equals the given one, or null when none
     * match or the list is empty.
     */
    public LaowuSubList.DataBean.ListBean getSelectedItem(String id){
        for(int i=0;i<mData.size();i++){
            if(TextUtils.equals(mData.get(i).id,id)){
                return mData.get(i);
            }
        }
        return null;
    }


    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener listener) {
        this.listener = listener;
    }
    public CompanyLaowuFenbaoUserManager(int layoutResId, @Nullable List<LaowuSubList.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaowuSubList.DataBean.ListBean item) {
        if (helper.getItemViewType() > 0) {
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + helper.getItemViewType() + "  "+helper.getLayoutPosition());
            SimpleDraweeView bannerImageView = helper.getView(R.id.banner_image);
            ImageLoadUtils.loadImage(bannerImageView, ImageLoadUtils.getRadomUrl());

        } else {
            PrintUtilsJava.pringtLog("PurcharsAdapter--02 ->" + helper.getItemViewType() + "  "+helper.getLayoutPosition());
            LinearLayout rootView = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // All rows get the same margins, 10dp at the sides and 7.5dp above and below, so
            // neighbours sit 15dp apart.
            layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClicked(item);
                    }
                }
            });

            View headerFlag = helper.getView(R.id.header_flag);
            if (TextUtils.equals(item.free, "1")) {
                headerFlag.setVisibility(View.VISIBLE);
            } else {
                headerFlag.setVisibility(View.GONE);
            }

            helper.getView(R.id.look_contact).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrintUtilsJava.pringtLog("callPhone--------------");
                    if (listener != null) {
                        listener.checkContact(item);
                    }

                }
            });

            RelativeLayout checkContainer = helper.getView(R.id.check_container);
            FontIconView checkbox = helper.getView(R.id.checkbox);
            checkContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ArrayList.remove(Object) drops one matching entry. All-selected is true only
                    // when the id count equals the row count: with 3 rows and 3 checked ids the
                    // listener gets true, and after unchecking one it gets 2 != 3, so false.
                    if(idList.contains(""+item.id)){
                        idList.remove(""+item.id);
                    }else {
                        idList.add(""+item.id);
                    }
                    if(listener!=null){
                        if(idList.size()==mData.size()){
                            listener.onItemChecked(true);
                        }else {
                            listener.onItemChecked(false);
                        }
                    }

                    // Redraws every row, so this row's icon is rebound from the updated idList.
                    notifyDataSetChanged();
                }
            });


            // The icon is picked from idList on every bind, so a recycled row never shows another
            // row's check state. Checked rows use the theme colour resource and unchecked rows a
            // fixed grey.
            if(idList.contains(""+item.id)){
                checkbox.setText(R.string.circle_check_box_selected);
                checkbox.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
            }else {
                checkbox.setText(R.string.circle_check_box_unselected);
                checkbox.setTextColor(Color.parseColor("#989898"));

            }

            if (!TextUtils.isEmpty(item.title)&&!TextUtils.equals(item.title,"null")) { //标题
                helper.setText(R.id.title, ""+item.title);

            } else {
                helper.setText(R.id.title, "");
            }

            if (!TextUtils.isEmpty(item.describes)&&!TextUtils.equals(item.describes,"null")) { //简介
                helper.setGone(R.id.desc, true);
                // Html.fromHtml followed by "" + keeps only the text of the description and drops
                // its markup styling.
                Spanned spanned = Html.fromHtml(""+item.describes);
                helper.setText(R.id.desc, ""+spanned);
            } else {
                helper.setGone(R.id.desc, false);
            }

            if (!TigerUtils.isEmpty(item.provinceName) || !TigerUtils.isEmpty(item.cityName)) { //地址
                helper.setGone(R.id.area, true);
                helper.setText(R.id.area, UtilsText.getAddress(item.provinceName, item.cityName));
            } else {
                helper.setText(R.id.area, "");
                helper.setGone(R.id.area, false);
            }

            if (!TextUtils.isEmpty(item.endDate)&&!TextUtils.equals(item.endDate,"null")) { //截止日期
                helper.setText(R.id.time, TigerUtils.getYearMotheData(item.endDate) + "截止");
                helper.setGone(R.id.time, true);
            } else {
                helper.setGone(R.id.time, false);
            }

            helper.setText(R.id.look_number, TigerUtils.getContactString(item.countNum, item.createDate,"发布"));


        }
    }

    /**
     * onItemChecked gets true only when idList holds as many ids as the adapter has rows.
     */
    public interface OnZhaoGongClickedListener {
        public void onClicked(LaowuSubList.DataBean.ListBean item);
        public void checkContact(LaowuSubList.DataBean.ListBean item);
        public void onItemChecked(boolean isAllSelected);
    }
}
