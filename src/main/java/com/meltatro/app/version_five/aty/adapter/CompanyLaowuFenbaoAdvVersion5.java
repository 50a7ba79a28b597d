/*
 * Binds a mixed list of labour-subcontract listings and advertisement banners to RecyclerView
 * rows, picking the layout from each item's view type. Listing rows show title, type, description,
 * region and deadline. The title and phone area are tinted by whether the item id is in the scan
 * history kept under mHistroyName. Tapping a row opens the detail screen once the login check
 * passes, records the id in that history and greys the row at once. Tapping the phone button
 * passes the item to the registered listener, and updataItem stores a revealed phone number on
 * matching items.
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
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public
class CompanyLaowuFenbaoAdvVersion5 extends
        BaseMultiItemQuickAdapter<LaowuSubList.DataBean.ListBean, BaseViewHolder> {

    /**
     * Receives phone-button taps; it may stay null, and then those taps do nothing.
     */
    private OnZhaoGongClickedListener listener;

    public
    interface OnZhaoGongClickedListener {
        void onClicked(LaowuSubList.DataBean.ListBean entity);
        void onPhoneClicked(LaowuSubList.DataBean.ListBean entity);
    }
    /**
     * View type 0 maps to the listing layout and 1 to the banner layout. productName becomes the
     * scan-history key and replaces the field's default, because field initializers run before the
     * constructor body.
     */
    public CompanyLaowuFenbaoAdvVersion5(List<LaowuSubList.DataBean.ListBean> data,String productName) {
        super(data);
        addItemType(0, R.layout.item_machine_lease_shop_product_layout_view_version510);
        addItemType(1, R.layout.item_advertise);
        mHistroyName = productName;
    }

    /**
     * Marks every item with a matching id, duplicates included, as showing its phone and stores
     * the number. Only the data changes; a row shows it when it is next bound.
     */
    public void updataItem(String id, String phone) {
        for (LaowuSubList.DataBean.ListBean bean : mData){
            if (TextUtils.equals(bean.id,id)){
                bean.isPhone = "1";
                bean.phone = phone;
            }
        }
    }

    private String  mHistroyName = "CompanyLaowuFenbaoAdvVersion5";

    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on every bind, including for recycled holders, so each visibility and colour below is
     * set in both branches to avoid keeping state from the item previously shown in this holder.
     */
    @Override
    protected
    void convert(final BaseViewHolder baseViewHolder, final LaowuSubList.DataBean.ListBean item) {
        // 广告
        if (baseViewHolder.getItemViewType() > 0) {
            // Any view type above 0 is treated as a banner, and only item.image is loaded.
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + baseViewHolder.getItemViewType() + "  " + baseViewHolder.getLayoutPosition());
            SimpleDraweeView simpleDraweeView = baseViewHolder.getView(R.id.banner_image);
            ImageLoadUtils.loadImageJugeHttp(simpleDraweeView, item.image);
        } else {
            PrintUtilsJava.pringtLog("PurcharsAdapter--02 ->" + baseViewHolder.getItemViewType() + "  " + baseViewHolder.getLayoutPosition());
            // May be null when the layout has no such view, hence the checks before each use.
            View phoneContainer = baseViewHolder.getView(R.id.phone_container);
            LinearLayout linearLayout = baseViewHolder.getView(R.id.root_view);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public
                void onClick(View v) {
                    // Nothing happens unless checkLogin passes. The history write and the greying
                    // mirror what the scan-history branch below applies on the next bind.
                    if (CheckRightUtils.checkLogin(mContext)){
                        Intent intent = new Intent(mContext, DetailsLaoWuFenBaoActivity.class);
                        intent.putExtra("laowu_id", item.id);
                        mContext.startActivity(intent);
                        ScanHistoryUtils.updataScanHistory(mHistroyName,item.id);
                        baseViewHolder.setTextColor(R.id.title,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                        if (phoneContainer != null){
                            phoneContainer.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan));
                        }
                    }
                }
            });

            View totopView = baseViewHolder.getView(R.id.totop);
            // free equal to "1" shows the badge; any other value, null included, hides it.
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
            // A literal "null" title counts as missing and shows an empty title.
            if (TextUtils.isEmpty(item.title) || TextUtils.equals(item.title,"null")) {
                baseViewHolder.setText(R.id.title, title);
            } else {
                baseViewHolder.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getTitle()));
            }
            // targets "3" selects the construction-type label; any other value, null included,
            // uses the team-type label.
            if (TextUtils.equals(item.targets,"3")) {
                baseViewHolder.setText(R.id.fenbao_leixing, HighLightUtils.getHtmlStringText("施工类型:"+item.types));
            }else {
                baseViewHolder.setText(R.id.fenbao_leixing, HighLightUtils.getHtmlStringText("班组类型:"+item.types));
            }

            baseViewHolder.setText(R.id.fenbao_shuoming, HighLightUtils.getHtmlStringText("分包说明:"+item.describes));

            if (ScanHistoryUtils.isScaned(mHistroyName,item.id)) {
                baseViewHolder.setTextColor(R.id.title,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                if (phoneContainer != null){
                    phoneContainer.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan));
                }
            } else {
                baseViewHolder.setTextColor(R.id.title,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                if (phoneContainer != null){
                    phoneContainer.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff));
                }

            }

            String addr ="";
            if (TextUtils.isEmpty(item.provinceName)&&TextUtils.isEmpty(item.cityName)){
                addr="";
            }else {
                addr = UtilsText.getAddressNotSubStringContact(item.provinceName,item.cityName);
                // Only addresses longer than 18 characters are cut, to 15 characters plus "...". A
                // 20-character address becomes 18 characters, while a 17-character one stays
                // whole.
                if (addr.length()>18){
                    addr = addr.substring(0,15)+"...";
                }
            }

            String endTime = "";
            // The " | " separator is added only when an address is shown. An item with no region
            // shows just the formatted date and the deadline suffix.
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
