/*
 * Renders a directory of supplier companies. Each row shows the name, nature and scale, type,
 * province and city, team label, logo and an optional description. Two taps are wired on each row:
 * the edit area hands the view and the company id to an optional edit listener, and the row itself
 * opens a page chosen by comparing that id with the signed-in user's company id from AppManager.
 * Text fields pass through TigerUtils.getStingText before they are set.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.SupplyLibBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.hx.aty.ShopMainAty;

import java.util.List;

public class SupplyLibAdapter extends BaseQuickAdapter<SupplyLibBean.DataBean.SupppluListBean, BaseViewHolder> {

    /**
     * Optional; edit taps do nothing while it is null.
     */
    private OnSupplyEditListener lstener;

    public void setOnSupplyEditListener(OnSupplyEditListener l) {
        this.lstener = l;
    }

    public interface OnSupplyEditListener {
        void onSupplyEdit(View view, String Id);
    }

    public SupplyLibAdapter(int layoutResId, List<SupplyLibBean.DataBean.SupppluListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyLibBean.DataBean.SupppluListBean item) {

        LinearLayout rootView = helper.getView(R.id.root_view);
        LinearLayout editSupply = helper.getView(R.id.edit_supply);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();

        // The first row gets 10dp on top and the others 5dp, so with 5dp bottoms the gap between
        // neighbouring rows is a steady 10dp.
        if (helper.getLayoutPosition() == 0) {
            params.setMargins(SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(5, mContext));
        } else {
            params.setMargins(SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(5, mContext),
                    SizeUtils.dp2px(10, mContext),
                    SizeUtils.dp2px(5, mContext));
        }
        editSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lstener != null) {
                    // The company id is passed rather than a row position, so the listener does
                    // not depend on the list's order.
                    lstener.onSupplyEdit(v, item.appCompanyId);
                }
            }
        });

        // Own company opens the shop page, others open the enterprise details
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user info is read again on each tap, so the comparison uses whoever is
                // signed in at that moment; TextUtils.equals tolerates null ids.
                if(TextUtils.equals(item.appCompanyId, AppManager.getInstance().getUserInfo().companyId)){
                    Intent intent=new Intent(mContext, ShopMainAty.class);
                    // The shop page receives the company id under the "shop_id" extra.
                    intent.putExtra("shop_id",item.appCompanyId);
                    mContext.startActivity(intent);
                }else{
                    EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext, item.appCompanyId);
                }
            }
        });
        helper.setText(R.id.title, TigerUtils.getStingText(item.companyName));
        // Nature and scale are joined with no separator, and the same goes for province and city
        // below.
        helper.setText(R.id.guimo, TigerUtils.getStingText(item.nature) + TigerUtils.getStingText(item.scale));
        helper.setText(R.id.type, TigerUtils.getStingText(item.typeName));
        helper.setText(R.id.addr, TigerUtils.getStingText(item.provinceName) + TigerUtils.getStingText(item.cityName));
        helper.setText(R.id.lable, TigerUtils.getStingText(item.teamsName));

        SimpleDraweeView mImageView = helper.getView(R.id.company_logo);
        ImageLoadUtils.loadImageJugeHttp(mImageView, item.companyLogo);

        // The description block and its separator desspe are hidden or shown together, so recycled
        // rows never show a lone separator.
        if (TextUtils.isEmpty(item.descript)) {
            helper.setGone(R.id.desc_container, false);
            helper.setGone(R.id.desspe, false);
        } else {
            helper.setGone(R.id.desc_container, true);
            helper.setGone(R.id.desspe, true);
            helper.setText(R.id.desc, TigerUtils.getStingText(item.descript));
        }
    }
}
