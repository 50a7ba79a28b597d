/*
 * Binds company labour-subcontract beans to a RecyclerView through a multi-type adapter: view type
 * 0 uses the product card layout and type 1 the advertise layout. For adverts, convert only loads
 * item.image into the banner. For cards, it sets margins by position and fills the title,
 * description, area, deadline and contact line, hiding each optional view when its field is empty
 * or the literal "null". Card and call-button clicks go to the listener, which may be null.
 * updataItem edits the shared mData beans in place.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class CompanyLaowuFenbaoAdv extends BaseMultiItemQuickAdapter<LaowuSubList.DataBean.ListBean, BaseViewHolder> {
    /**
     * Sets isPhone to "1" and stores the number on every bean whose id equals the given id, so
     * more than one bean can change. It makes no notify call, so the caller must refresh the list
     * for the cards to redraw.
     */
    public void updataItem(String id,String phone){
        for (LaowuSubList.DataBean.ListBean item:mData){
            if(TextUtils.equals(item.id,id)){
                item.isPhone = "1";
                item.phone = phone;
            }
        }
    }
    private OnZhaoGongClickedListener listener;

    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener listener) {
        this.listener = listener;
    }

    public CompanyLaowuFenbaoAdv(List<LaowuSubList.DataBean.ListBean> data) {
        super(data);
        // The keys 0 and 1 must match the item type each bean reports, or
        // BaseMultiItemQuickAdapter finds no layout; convert treats any type above 0 as an advert.
        addItemType(0, R.layout.item_machine_lease_shop_product_layout_view);
        addItemType(1, R.layout.item_advertise);

    }

    @Override
    protected void convert(BaseViewHolder helper, LaowuSubList.DataBean.ListBean item) {
        if (helper.getItemViewType() > 0) {
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + helper.getItemViewType() + "  "+helper.getLayoutPosition());
            SimpleDraweeView bannerImageView = helper.getView(R.id.banner_image);
            ImageLoadUtils.loadImageJugeHttp(bannerImageView, item.image);

        } else {
            PrintUtilsJava.pringtLog("PurcharsAdapter--02 ->" + helper.getItemViewType() + "  "+helper.getLayoutPosition());

            LinearLayout rootView = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // The first card gets a 10dp top margin and the others 5dp, and every card has a 5dp
            // bottom margin, so cards sit 10dp apart (5 + 5) and the first is also 10dp from the
            // top. Both branches set all four sides, so a recycled view never keeps a margin from
            // its old position.
            if (helper.getLayoutPosition() == 0) {
                layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));
            } else {
                layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));

            }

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

            helper.getView(R.id.call_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrintUtilsJava.pringtLog("callPhone--------------");
                    if (listener != null) {
                        listener.onPhoneClicked(item);
                    }

                }
            });

            // Empty, null and the text "null" all give a blank title; any other text is passed
            // through HighLightUtils.getHtmlStringText.
            if (!TextUtils.isEmpty(item.title)&&!TextUtils.equals(item.title,"null")) { //标题
                helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.title));

            } else {
                helper.setText(R.id.title, "");
            }

            if (!TextUtils.isEmpty(item.describes)&&!TextUtils.equals(item.describes,"null")) { //简介
                helper.setGone(R.id.desc, true);
                Html.fromHtml("" + item.describes);
                helper.setText(R.id.desc, HighLightUtils.getHtmlStringText("" + item.describes));
            } else {
                helper.setGone(R.id.desc, false);
            }

            // Either a province or a city alone is enough to show the area row; when both are
            // empty the text is cleared and the view hidden.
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


            // The "" + concatenation turns contactCount into text, so a null reference would reach
            // getContactString as "null".
            helper.setText(R.id.look_number, TigerUtils.getContactString("" + item.contactCount, item.createDate, "发布"));


        }
    }

    public interface OnZhaoGongClickedListener {
        public void onClicked(LaowuSubList.DataBean.ListBean dataBean);
        public void onPhoneClicked(LaowuSubList.DataBean.ListBean bean);
    }
}
