/*
 * Binds DY_ZB_Bean rows in a list whose title comes from detail and whose type slot shows the
 * item's title. Where a click leads depends on the host fragment given to the constructor. A
 * ZhongBiaoGGFg host opens the item through ZhaoBiaoZhongBiaoUitils. Any other host opens
 * ZhaobiaoGongGaoDetailsActivityNew directly with id, unlock flag and an optional tag name. Each
 * bind also resets margins and hides address, type and time when their fields are empty.
 */
package com.meltatro.chat.hx.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.DY_ZB_Bean;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.fg.ZhongBiaoGGFg;

import java.util.List;

public class DY_JXAdapter extends BaseQuickAdapter<DY_ZB_Bean, BaseViewHolder> {
    BFragment bFragment;

    public DY_JXAdapter(BFragment fragmentTenderFollowNewNew, int layoutResId, @Nullable List<DY_ZB_Bean> data) {
        super(layoutResId, data);
        this.bFragment = fragmentTenderFollowNewNew;
    }

    @Override
    protected void convert(BaseViewHolder helper, DY_ZB_Bean item) {
        LinearLayout linearLayout = helper.getView(R.id.root_view);
        // The listener is set on every bind so a recycled row always acts on its current item.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host type is checked at click time against the fragment stored by the
                // constructor.
                if (bFragment instanceof ZhongBiaoGGFg) {
                    ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(mContext, item.id, item.isUnlocked);
                } else {
                    Intent intent1 = new Intent(mContext, ZhaobiaoGongGaoDetailsActivityNew.class);
                    intent1.putExtra("id", item.id);
                    intent1.putExtra("isUnlocked", item.isUnlocked);
                    // tag_name is added only for a non-empty stage type name, so the details
                    // screen sees no extra rather than an empty one.
                    if (!TextUtils.isEmpty(item.stageTypeName)) {
                        intent1.putExtra("tag_name", item.stageTypeName);
                    }
                    mContext.startActivity(intent1);
                }
            }
        });
        // The cast requires the row's direct parent to be a RecyclerView; the margins give 5dp
        // above and below each row and none at the sides.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.setMargins(SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(5, mContext));
        // The title is the detail text rendered as highlighted HTML, with no tag prefix.
        helper.setText(R.id.title, Html.fromHtml(HighLightUtils.getHtmlString(item.detail)));
        // The address is hidden only when province and city are both empty.
        if (TigerUtils.isEmpty(item.provinceName) && TigerUtils.isEmpty(item.cityName)) {
            helper.setGone(R.id.addr, false);
            helper.setText(R.id.addr, "");
        } else {
            helper.setGone(R.id.addr, true);
            helper.setText(R.id.addr, UtilsText.getAddress(item.provinceName, item.cityName));
        }
        // The type view shows item.title verbatim, with no separator, and is hidden when title is
        // empty.
        if (TigerUtils.isEmpty(item.title)) {
            helper.setGone(R.id.type, false);
        } else {
            helper.setGone(R.id.type, true);
            helper.setText(R.id.type, "" + item.title);
        }

        // Only visibility depends on createTime; the formatted date with 发布 is written in both
        // branches.
        if (TigerUtils.isEmpty(item.createTime)) {
            helper.setGone(R.id.time, false);
            helper.setText(R.id.time, TigerUtils.getYearMotheData("" + item.createTime) + "发布");

        } else {
            helper.setGone(R.id.time, true);
            helper.setText(R.id.time, TigerUtils.getYearMotheData("" + item.createTime) + "发布");

        }
    }

}
