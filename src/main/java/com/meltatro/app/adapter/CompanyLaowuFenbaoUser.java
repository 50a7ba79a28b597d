/*
 * Binds labour-subcontract beans to one card layout chosen by the caller. Every card gets fixed
 * margins and a free tag when free is "1". Its title, description, area, deadline and contact text
 * are each hidden or blanked when empty or "null". Card taps go to onClicked and the look-contact
 * button goes to checkContact on the optional listener. updataItem changes matching beans in place
 * without redrawing them.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

import java.util.List;

public class CompanyLaowuFenbaoUser extends BaseQuickAdapter<LaowuSubList.DataBean.ListBean, BaseViewHolder> {
    private OnZhaoGongClickedListener listener;
    /**
     * Marks every bean with this id as showing its phone and stores the number; the caller must
     * refresh the adapter for the change to appear.
     */
    public void updataItem(String id,String phone){
        for (LaowuSubList.DataBean.ListBean item:mData){
            if(TextUtils.equals(item.id,id)){
                item.isPhone="1";
                item.phone=phone;
            }
        }
    }



    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener listener) {
        this.listener = listener;
    }
    public CompanyLaowuFenbaoUser(int layoutResId, @Nullable List<LaowuSubList.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaowuSubList.DataBean.ListBean item) {
        // A view type above 0 shows a banner whose URL comes from ImageLoadUtils.getRadomUrl, not
        // from any field of the item.
        if (helper.getItemViewType() > 0) {
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + helper.getItemViewType() + "  "+helper.getLayoutPosition());
            SimpleDraweeView bannerImageView = helper.getView(R.id.banner_image);
            ImageLoadUtils.loadImage(bannerImageView, ImageLoadUtils.getRadomUrl());

        } else {
            PrintUtilsJava.pringtLog("PurcharsAdapter--02 ->" + helper.getItemViewType() + "  "+helper.getLayoutPosition());
            LinearLayout rootView = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // Every card, the first included, gets 10dp at the sides and 7.5dp above and below, so
            // neighbouring cards sit 15dp apart (7.5 + 7.5).
            layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener is read at click time, so it can be set after binding; the
                        // click reports the bean bound to this view at that moment.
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

            if (!TextUtils.isEmpty(item.title)&&!TextUtils.equals(item.title,"null")) { //标题
                helper.setText(R.id.title, ""+item.title);

            } else {
                helper.setText(R.id.title, "");
            }

            if (!TextUtils.isEmpty(item.describes)&&!TextUtils.equals(item.describes,"null")) { //简介
                helper.setGone(R.id.desc, true);
                Spanned spanned = Html.fromHtml(""+item.describes);
                // Concatenating with "" calls toString on the Spanned, so the HTML tags are parsed
                // away and only the plain text is shown, without styling.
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


            // The contact line is built from countNum, createDate and the suffix 发布 ("published").
            helper.setText(R.id.look_number, TigerUtils.getContactString(item.countNum, item.createDate,"发布"));


        }
    }

    public interface OnZhaoGongClickedListener {
        public void onClicked(LaowuSubList.DataBean.ListBean item);
        public void checkContact(LaowuSubList.DataBean.ListBean item);
    }
}
