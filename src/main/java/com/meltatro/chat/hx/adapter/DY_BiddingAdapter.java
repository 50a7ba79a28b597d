/*
 * Binds DY_ZB_Bean rows for a bidding notice list. On each bind, convert resets the root view's
 * click handler to open the item through ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity and applies
 * 5dp top and bottom margins. It also fills the title, address, message, tag, type and time views,
 * hiding each one whose source field is empty. The tag text is set before the title because the
 * title's leading padding is computed from it.
 */
package com.meltatro.chat.hx.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.DY_ZB_Bean;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.BFragment;

import java.util.List;

/**
 * 招标公告
 */
public class DY_BiddingAdapter extends BaseQuickAdapter<DY_ZB_Bean, BaseViewHolder> {

    BFragment bFragment;

    public DY_BiddingAdapter(BFragment fragmentTenderFollowNewNew, int layoutResId, @Nullable List<DY_ZB_Bean> data) {
        super(layoutResId, data);
        this.bFragment = fragmentTenderFollowNewNew;
    }

    @Override
    protected void convert(BaseViewHolder helper, DY_ZB_Bean item) {
        LinearLayout linearLayout = helper.getView(R.id.root_view);
        // The listener is reassigned on every bind so a recycled row opens the item it currently
        // shows, not the one it showed before.
        linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(mContext, item.id, item.isUnlocked);
                }
            });
        // The cast requires the row to sit directly in a RecyclerView; margins are 0 left and
        // right and 5dp top and bottom.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.setMargins(SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(5, mContext));
        helper.setText(R.id.title, Html.fromHtml(HighLightUtils.getHtmlString(item.itemName)));
        PrintUtilsJava.pringtLog("UtilsText.getAddress(item.provinceName,item.cityName)"+UtilsText.getAddress(item.provinceName,item.cityName));
        // The address is hidden only when both province and city are empty; if either is present,
        // UtilsText.getAddress builds the text from both.
        if (TigerUtils.isEmpty(item.provinceName) && TigerUtils.isEmpty(item.cityName)) {
            helper.setGone(R.id.addr, false);
            helper.setText(R.id.addr, "");
        } else {
            helper.setGone(R.id.addr, true);
            helper.setText(R.id.addr, UtilsText.getAddress(item.provinceName, item.cityName));
        }
        TextView mess_tv = helper.getView(R.id.mess_tv);
        // Reset to GONE first because the view holder is recycled; it becomes visible only when
        // content is non-empty.
        mess_tv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.content)) {
            mess_tv.setText(item.content);
            mess_tv.setVisibility(View.VISIBLE);
        }

        TextView tag_tv = helper.getView(R.id.tag_tv);
        // The tag text is cleared when the stage type name is empty, so the title prefix below is
        // built from the tag's current text and not from a recycled row's.
        if (TigerUtils.isEmpty(item.stageTypeName)){
            tag_tv.setVisibility(View.GONE);
            tag_tv.setText("");
        }else{
            tag_tv.setVisibility(View.VISIBLE);
            tag_tv.setText(item.stageTypeName);
        }
        TextView titleView = helper.getView(R.id.title);
        // The title is rebuilt as a prefix from getNbspNumber of the tag text, followed by the
        // item name passed through getFratoryText and highlighted as HTML; tag_tv must therefore
        // be filled before this line.
        titleView.setText(ConstructUtils.getNbspNumber(tag_tv.getText().toString()));
        titleView.append(Html.fromHtml(HighLightUtils.getHtmlString(TigerUtils.getFratoryText(item.itemName))));

        // A non-empty type is shown with a " | " separator, so a type "A" displays as " | A".
        if (TigerUtils.isEmpty(item.type)){
            helper.setGone(R.id.type, false);
        }else {
            helper.setGone(R.id.type, true);
            helper.setText(R.id.type, " | " + item.type);
        }
        // Time is hidden when createTime is empty; in both cases the text is getYearMotheData of
        // createTime with 发布 appended.
        if (TigerUtils.isEmpty(item.createTime)) {
            helper.setGone(R.id.time, false);
            helper.setText(R.id.time, TigerUtils.getYearMotheData("" + item.createTime) + "发布");

        } else {
            helper.setGone(R.id.time, true);
            helper.setText(R.id.time, TigerUtils.getYearMotheData("" + item.createTime) + "发布");

        }
    }

}
