/*
 * Binds a mixed list of subcontract listings and advertisement banners over ZhaoZhongBiaoListBean
 * items, with the same two layouts as the labour-subcontract list. Listing rows show title, team
 * label, description, region and deadline. The title is coloured by whether the item id is in the
 * scan history under mHistroyName. A row tap, once the login check passes, opens the detail screen
 * with the id, records it in history and greys the title. The phone button forwards the item to
 * the listener if one is set.
 */
package com.meltatro.app.version_five.aty.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.construct.bean.ZhaoZhongBiaoListBean;

import java.util.List;

public
class CompanyLaowuFenbaoAdvVersion510 extends
        BaseMultiItemQuickAdapter<ZhaoZhongBiaoListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Handles phone-button taps; when null, those taps are ignored.
     */
    private OnZhaoGongClickedListener listener;

    public
    interface OnZhaoGongClickedListener {
        void onClicked(ZhaoZhongBiaoListBean.DataBean.ListBean entity);
        void onPhoneClicked(ZhaoZhongBiaoListBean.DataBean.ListBean entity);
    }
    /**
     * Type 0 uses the listing layout and type 1 the banner. productName overrides the history
     * key's default, since the field initializer runs first.
     */
    public CompanyLaowuFenbaoAdvVersion510(List<ZhaoZhongBiaoListBean.DataBean.ListBean> data,String productName) {
        super(data);
        addItemType(0, R.layout.item_machine_lease_shop_product_layout_view_version510);
        addItemType(1, R.layout.item_advertise);
        mHistroyName = productName;
    }

    /**
     * Updates every item whose id matches, duplicates included, setting isPhone to "1" and storing
     * the number; no view is rebound here.
     */
    public void updataItem(String id, String phone) {
        for (ZhaoZhongBiaoListBean.DataBean.ListBean bean : mData){
            if (TextUtils.equals(bean.id,id)){
                bean.isPhone = "1";
                bean.phone = phone;
            }
        }
    }

    /**
     * Always replaced in the constructor, so the constructor argument decides which history set is
     * read and written.
     */
    private String  mHistroyName = "CompanyLaowuFenbaoAdvVersion5";

    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Called for fresh and recycled holders alike, so the badge and title colour are set in both
     * branches to clear values left by an earlier item.
     */
    @Override
    protected
    void convert(final BaseViewHolder baseViewHolder, final ZhaoZhongBiaoListBean.DataBean.ListBean item) {
        // 广告
        if (baseViewHolder.getItemViewType() > 0) {
            // Any view type above 0 is treated as a banner that only loads item.image.
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + baseViewHolder.getItemViewType() + "  " + baseViewHolder.getLayoutPosition());
            SimpleDraweeView simpleDraweeView = baseViewHolder.getView(R.id.banner_image);
            ImageLoadUtils.loadImageJugeHttp(simpleDraweeView, item.image);
        } else {
            PrintUtilsJava.pringtLog("PurcharsAdapter--02 ->" + baseViewHolder.getItemViewType() + "  " + baseViewHolder.getLayoutPosition());
            LinearLayout linearLayout = baseViewHolder.getView(R.id.root_view);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public
                void onClick(View v) {
                    // Navigation, the history write and greying happen only after checkLogin
                    // passes. The title colour then matches what the next bind reads from history.
                    if (CheckRightUtils.checkLogin(mContext)){
                        Intent intent = new Intent(mContext, DetailsLaoWuFenBaoActivity.class);
                        intent.putExtra("laowu_id", item.id);
                        mContext.startActivity(intent);
                        ScanHistoryUtils.updataScanHistory(mHistroyName,item.id);
                        baseViewHolder.setTextColor(R.id.title,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    }
                }
            });

            View totopView = baseViewHolder.getView(R.id.totop);
            if (TextUtils.equals(item.free, "1")) {
                totopView.
                        setVisibility(View.VISIBLE);
            } else {
                totopView.
                        setVisibility(View.GONE);
            }

            View callPhone = baseViewHolder.getView(R.id.call_phone);
            callPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public
                void onClick(View v) {
                    PrintUtilsJava.pringtLog("callPhone--------------");
                    if (listener!=null){
                        listener.onPhoneClicked(item);
                    }
                }
            });


            String title = "";
            // A literal "null" title is treated as empty.
            if (TextUtils.isEmpty(item.title) || TextUtils.equals(item.title,"null")) {
                baseViewHolder.setText(R.id.title, title);
            } else {
                baseViewHolder.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getTitle()));
            }
            // targets "3" selects the construction-team label; any other value, null included,
            // selects the team label.
            if (TextUtils.equals(item.targets,"3")) {
                baseViewHolder.setText(R.id.fenbao_leixing, HighLightUtils.getHtmlStringText("施工队:"+item.types));
            }else {
                baseViewHolder.setText(R.id.fenbao_leixing, HighLightUtils.getHtmlStringText("班组:"+item.types));
            }

            baseViewHolder.setText(R.id.fenbao_shuoming, HighLightUtils.getHtmlStringText("分包说明:"+item.describes));

            // This layout's phone area is not re-tinted here; only the title colour follows the
            // history.
            if (ScanHistoryUtils.isScaned(mHistroyName,item.id)) {
                baseViewHolder.setTextColor(R.id.title,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            } else {
                baseViewHolder.setTextColor(R.id.title,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            }

            String addr ="";
            if (TextUtils.isEmpty(item.provinceName)&&TextUtils.isEmpty(item.cityName)){
                addr="";
            }else {
                addr = UtilsText.getAddressNotSubStringContact(item.provinceName,item.cityName);
                // Longer than 18 characters is cut to 15 plus "...", so a 22-character region
                // becomes 18 characters; 18 or fewer stays intact.
                if (addr.length()>18){
                    addr = addr.substring(0,15)+"...";
                }
            }

            String endTime = "";
            // The " | " separator appears only after a non-empty address, so a row without a
            // region starts directly with the date.
            if (!TigerUtils.isEmpty(item.endDate)){
                if (TextUtils.isEmpty(addr)){
                    endTime = TigerUtils.getYearMotheData(item.endDate)+"截止";
                }else {
                    endTime = " | "+TigerUtils.getYearMotheData(item.endDate)+"截止";
                }
            }
            baseViewHolder.setText(R.id.addr_time,addr);
            baseViewHolder.setText(R.id.addr_time_time,endTime);


        }
    }


}
