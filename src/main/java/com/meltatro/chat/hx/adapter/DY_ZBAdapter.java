/*
 * Binds DY_ZB_Bean rows in which every click opens ZhaobiaoGongGaoDetailsActivityNew, passing the
 * id as a string, the unlock flag and an optional tag name. On each bind, convert resets the
 * message and tag views first, then builds the title from a prefix derived from the tag text plus
 * the highlighted item name. It then sets margins and hides address, type and time when their
 * fields are empty. newStr is a separate helper that returns a padding string of full-width spaces
 * sized to its input.
 */
package com.meltatro.chat.hx.adapter;

import android.content.Intent;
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
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.base.callback.BFragment;

import java.util.List;

public class DY_ZBAdapter extends BaseQuickAdapter<DY_ZB_Bean, BaseViewHolder> {

    BFragment bFragment;

    public DY_ZBAdapter(BFragment fragmentTenderFollowNewNew, int layoutResId, @Nullable List<DY_ZB_Bean> data) {
        super(layoutResId, data);
        this.bFragment = fragmentTenderFollowNewNew;
    }

    @Override
    protected void convert(BaseViewHolder helper, DY_ZB_Bean item) {
        LinearLayout linearLayout = helper.getView(R.id.root_view);
        linearLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, ZhaobiaoGongGaoDetailsActivityNew.class);
                                                // Concatenating with "" makes the extra a String
                                                // whatever type id has, so the details screen has to
                                                // read it as a string.
                                                intent.putExtra("id", "" + item.id);
                                                intent.putExtra("isUnlocked", item.isUnlocked);
                                                // tag_name is only put when the stage type name is
                                                // non-empty.
                                                if (!TextUtils.isEmpty(item.stageTypeName)) {
                                                    intent.putExtra("tag_name", item.stageTypeName);
                                                }
                                                mContext.startActivity(intent);

                                            }
                                        }

        );
        TextView mess_tv = helper.getView(R.id.mess_tv);
        // Hidden first because holders are recycled; shown again only when content has text.
        mess_tv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.content)){
            mess_tv.setText(item.content);
            mess_tv.setVisibility(View.VISIBLE);
        }

        TextView tag_tv = helper.getView(R.id.tag_tv);
        // The tag text is emptied when there is no stage type name so the title prefix below does
        // not carry a recycled row's tag.
        if (TigerUtils.isEmpty(item.stageTypeName)){
            tag_tv.setVisibility(View.GONE);
            tag_tv.setText("");
        }else{
            tag_tv.setVisibility(View.VISIBLE);
            tag_tv.setText(item.stageTypeName);
        }
        TextView titleView = helper.getView(R.id.title);
        // Depends on tag_tv having been filled just above: getNbspNumber turns the tag text into
        // the leading part of the title, then the highlighted item name is appended as HTML.
        titleView.setText(ConstructUtils.getNbspNumber(tag_tv.getText().toString()));
        titleView.append(Html.fromHtml(HighLightUtils.getHtmlString(TigerUtils.getFratoryText(item.itemName))));

        // The cast requires a RecyclerView parent; each row gets 5dp above and below and no side
        // margin.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.setMargins(SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(5, mContext));
        // The address is hidden only if province and city are both empty; otherwise getAddress
        // builds it from both.
        if (TigerUtils.isEmpty(item.provinceName) && TigerUtils.isEmpty(item.cityName)) {
            helper.setGone(R.id.addr, false);
            helper.setText(R.id.addr, "");
        } else {
            helper.setGone(R.id.addr, true);
            helper.setText(R.id.addr, UtilsText.getAddress(item.provinceName, item.cityName));
        }

        // A non-empty type is displayed after " | ", so type "A" shows as " | A".
        if (TigerUtils.isEmpty(item.type)){
            helper.setGone(R.id.type, false);
        }else {
            helper.setGone(R.id.type, true);
            helper.setText(R.id.type, " | " + item.type);
        }
        // Visibility follows createTime; the date text from getYearMotheData with 发布 is written in
        // both branches.
        if (TigerUtils.isEmpty(item.createTime)) {
            helper.setGone(R.id.time, false);
            helper.setText(R.id.time, TigerUtils.getYearMotheData("" + item.createTime) + "发布");

        } else {
            helper.setGone(R.id.time, true);
            helper.setText(R.id.time, TigerUtils.getYearMotheData("" + item.createTime) + "发布");

        }
    }
    /**
     * Returns one U+3000 full-width space per character of str, followed by two more and six ASCII
     * spaces; for "AB" that is four full-width spaces then six spaces, and a null or empty str
     * gives "".
     */
    public String newStr(String str) {
        String newStr = "";
        if (!TextUtils.isEmpty(str)) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                newStr = newStr + "\u3000";
            }
            newStr = newStr + "\u3000\u3000      ";
        }
        return newStr;
    }
}
