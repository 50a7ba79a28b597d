/*
 * Binds labor-listing beans to rows. A view type above 0 shows a banner with a randomly chosen
 * image url. Type 0 shows a card with title, description, area, deadline and contact count, and
 * hides fields whose text is empty or the literal string "null". Card taps and the call button are
 * forwarded to OnZhaoGongClickedListener. updataItem lets the host record a revealed phone number
 * on the beans that match.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

public class CompanyLaowuFenbao extends BaseQuickAdapter<LaowuSubList.DataBean.ListBean, BaseViewHolder> {

    public CompanyLaowuFenbao(int layoutResId, List<LaowuSubList.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Sets isPhone to "1" and stores the phone number on every bean with a matching id. It does
     * not notify the adapter, so rows show the change only when they next bind.
     */
    public void updataItem(String id, String phone) {
        for (LaowuSubList.DataBean.ListBean supplyInfoBean : mData) {
            if (TextUtils.equals(supplyInfoBean.id, id)) {
                supplyInfoBean.isPhone = "1";
                supplyInfoBean.phone = phone;
            }
        }
    }


    @Override
    protected void convert(final BaseViewHolder helper, final LaowuSubList.DataBean.ListBean item) {
        // Each bind of a banner row asks for a new random url, so the banner image can change
        // whenever that row rebinds.
        if (helper.getItemViewType() > 0) {
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + helper.getItemViewType() + "  " + helper.getLayoutPosition());
            SimpleDraweeView settledItemSpace = helper.getView(R.id.banner_image);
            String image = ImageLoadUtils.getRadomUrl();
            ImageLoadUtils.loadImage(settledItemSpace, image);
        } else {
            PrintUtilsJava.pringtLog("PurcharsAdapter--02 ->" + helper.getItemViewType() + "  " + helper.getLayoutPosition());
            LinearLayout root_view = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams linearLayoutParams = (RecyclerView.LayoutParams) root_view.getLayoutParams();
            // 10dp on the sides and 7.5dp above and below, so two cards next to each other are
            // 15dp apart vertically.
            linearLayoutParams.setMargins(SizeUtils.dp2px(10f, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10f, mContext), SizeUtils.dp2px(7.5f, mContext));
            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClicked(item);
                    }
                }
            });

            View headerFlag = helper.getView(R.id.header_flag);
            // The header flag shows only when free equals "1"; null or any other value hides it.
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
            // An empty value and the literal text "null" are both treated as missing. The title is
            // blanked but stays visible, while desc, area and time are hidden instead.
            if (TextUtils.isEmpty(item.title) || TextUtils.equals(item.title, "null")) {
                helper.setText(R.id.title, "");
            } else {
                helper.setText(R.id.title, item.title + "");
            }

            if (TextUtils.isEmpty(item.describes) || TextUtils.equals(item.describes, "null")) {
                helper.setGone(R.id.desc, false);
            } else {
                helper.setGone(R.id.desc, true);
                // The description is parsed as HTML and then turned back into a plain String, so
                // tags are stripped and no styling reaches the TextView.
                helper.setText(R.id.desc, "" + Html.fromHtml(item.describes + ""));
            }
            // The area is hidden only when both province and city are empty according to
            // TigerUtils.isEmpty. Otherwise UtilsText.getAddress joins whichever values are
            // present.
            if (TigerUtils.isEmpty(item.provinceName) && TigerUtils.isEmpty(item.cityName)) {
                helper.setText(R.id.area, "");
                helper.setGone(R.id.area, false);
            } else {
                helper.setGone(R.id.area, true);
                helper.setText(R.id.area, UtilsText.getAddress(item.provinceName, item.cityName));
            }
            if (TextUtils.isEmpty(item.endDate) || TextUtils.equals(item.endDate, "null")) {
                helper.setGone(R.id.time, false);
            } else {
                // The end date goes through TigerUtils.getYearMotheData and gets "截止" appended.
                helper.setText(R.id.time, TigerUtils.getYearMotheData(item.endDate) + "截止");
                helper.setGone(R.id.time, true);
            }
            // The contact count line is always set and never hidden. Its text is built by
            // TigerUtils.getContactString from the count, the create date and "发布".
            helper.setText(R.id.look_number, TigerUtils.getContactString(item.contactCount, item.createDate, "发布"));

        }

    }

    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener listener) {
        this.listener = listener;
    }

    /**
     * May be null. Both click handlers check it, so taps do nothing until a listener is set.
     */
    private OnZhaoGongClickedListener listener;

    public interface OnZhaoGongClickedListener {
        void onClicked(LaowuSubList.DataBean.ListBean item);

        void onPhoneClicked(LaowuSubList.DataBean.ListBean item);
    }
}
