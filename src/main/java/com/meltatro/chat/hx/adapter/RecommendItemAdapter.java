/*
 * Shows company cards, each with a logo, name, contact line, description, region and type. Tapping
 * a card does nothing unless CheckRightUtils.checkLogin passes. After that, the card's id is
 * compared with the logged-in user's companyId: a match opens ProductManagerActivity, and any
 * other company opens ShopDetailAcitivty. Optional fields hide their view or clear their text when
 * empty, so recycled rows never show stale values.
 */
package com.meltatro.chat.hx.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.ProjectCompanyBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.ProductManagerActivity;
import com.meltatro.app.ui.ShopDetailAcitivty;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class RecommendItemAdapter extends BaseQuickAdapter<ProjectCompanyBean, BaseViewHolder> {

    public RecommendItemAdapter(int layoutResId, List<ProjectCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProjectCompanyBean item) {
        LinearLayout rootView = helper.getView(R.id.supply_root_view);
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.shop_head_icon);
        // These are the row root's own layout params. The 15dp top margin set on them below is
        // applied on every bind.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckRightUtils.checkLogin(mContext)) {
                    // TextUtils.equals is null-safe, and it treats two nulls as equal. So a card
                    // with a null id matches a user whose companyId is also null.
                    if (TextUtils.equals(item.id, AppManager.getInstance().getUserInfo().companyId)) {
                        //是自己
                        Intent intent = new Intent(mContext, ProductManagerActivity.class);
                        intent.putExtra("shop_id", item.id);
                        // The two screens read different extra keys for the same flag: "service"
                        // here, and "shop_service" for ShopDetailAcitivty.
                        intent.putExtra("service", "1");
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ShopDetailAcitivty.class);
                        intent.putExtra("shop_service", "1");
                        intent.putExtra("shop_id", item.id);
                        mContext.startActivity(intent);
                    }

                }
            }
        });
        layoutParams.setMargins(0, SizeUtils.dp2px(15, mContext), 0, 0);
        ImageLoadUtils.loadImage(simpleDraweeView, "" + item.companyLogo);
        helper.setText(R.id.shop_name, "" + TigerUtils.getStingText(item.companyName));
        // The contact line is hidden only when both the contact name and the mobile are empty.
        // Otherwise both are joined with two spaces, each passed through getStingText.
        if (TextUtils.isEmpty(item.contact) && TextUtils.isEmpty(item.mobile)) {
            helper.setVisible(R.id.shop_contract, false);
        } else {
            helper.setVisible(R.id.shop_contract, true);
            helper.setText(R.id.shop_contract, TigerUtils.getStingText(item.contact) + "  " + TigerUtils.getStingText(item.mobile));

        }
        // The description is set to empty rather than hidden, so the view keeps its place in the
        // layout.
        if (TextUtils.isEmpty(item.descript)) {
            helper.setText(R.id.shop_desc, "");
        } else {
            helper.setText(R.id.shop_desc, "" + item.descript);
        }
        TextView addressTv = helper.getView(R.id.address);
        TextView apositionTv = helper.getView(R.id.aposition);
        helper.getView(R.id.phone);
        // The region follows the same rule as the product cards: it is hidden only if both the
        // province and the city are empty.
        if (TextUtils.isEmpty(item.provinceName) && TextUtils.isEmpty(item.cityName)) {
            addressTv.setVisibility(View.GONE);
        } else {
            addressTv.setVisibility(View.VISIBLE);
            addressTv.setText("" + UtilsText.getAddress(item.provinceName, item.cityName));
        }
        // The type label hides when typeName is empty and is rewritten otherwise, so recycling
        // cannot leak a previous card's type.
        if (TextUtils.isEmpty(item.typeName)) {
            apositionTv.setVisibility(View.GONE);
        } else {
            apositionTv.setVisibility(View.VISIBLE);
            apositionTv.setText("" + item.typeName);
        }
    }
}
