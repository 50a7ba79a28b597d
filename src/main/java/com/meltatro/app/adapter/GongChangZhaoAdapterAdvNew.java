/*
 * Binds a mixed list from EmployZhaogongBean, where each item's view type picks the layout
 * registered in the constructor. Type 0 shows only a banner image, and every other type is bound
 * as a job posting. Posting rows use the same visited-state colors as GongChangZhaoAdapterAdv,
 * read and written through ScanHistoryUtils under mHistoryTag. A row click must first pass a
 * user-or-company identity check. refreshPhone lets the caller patch phone data into the list.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class GongChangZhaoAdapterAdvNew extends BaseMultiItemQuickAdapter<EmployZhaogongBean.DataBean.ListBean, BaseViewHolder> {
    private OnMachineClickedLisenter listener;
    public static String mHistoryTag="gong_chang_zhao_gong_name";
    /**
     * Every item whose id equals the given id, compared with the null-tolerant TextUtils.equals,
     * gets the phone and isPhone "1". Duplicate ids are all updated, and no match changes nothing.
     * Only the data changes, because this method makes no notify call.
     */
    public void refreshPhone(String id,String phone) {
        for (EmployZhaogongBean.DataBean.ListBean listBean : mData) {
            if (TextUtils.equals(listBean.id,id)) {
                listBean.phone=phone;
                listBean.isPhone="1";
            }
        }
    }
    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter listener) {
        this.listener = listener;
    }

    public GongChangZhaoAdapterAdvNew(List<EmployZhaogongBean.DataBean.ListBean> data) {
        super(data);
        // 1: job posting, 0: advertisement banner
        addItemType(1, R.layout.item_zhao_huo_employ_layout_view_new);
        addItemType(0, R.layout.item_advertise);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EmployZhaogongBean.DataBean.ListBean item) {
        // getItemViewType is the type that chose the layout, so this switch matches the
        // addItemType registrations. The default branch handles type 1 and also any other value.
        switch (helper.getItemViewType()) {
            case 0:
                ImageLoadUtils.loadImageJugeHttp((SimpleDraweeView)helper.getView(R.id.banner_image),""+item.image);
                break;
            default:
                LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.root_view);
                // A types value of 2 shows zhicai_icon_zhaogong, and a free value of 1 shows
                // top_flag. Both markers are hidden otherwise, so recycled holders drop an earlier
                // item's markers.
                if (item.types==2){
                    helper.setGone(R.id.zhicai_icon_zhaogong,true);
                }else {
                    helper.setGone(R.id.zhicai_icon_zhaogong,false);
                }
                if (item.free == 1){
                    helper.setGone(R.id.top_flag,true);
                }else {
                    helper.setGone(R.id.top_flag,false);
                }
                if (TigerUtils.isEmpty(item.title)){
                    helper.setText(R.id.title, "");
                }else {
                    // Unlike GongChangZhaoAdapterAdv, both title and description go through
                    // HighLightUtils.getHtmlStringText, and the area uses UtilsText.getAddressPC.
                    helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getTitle()));
                }
                if (TigerUtils.isEmpty(item.describe)){
                    helper.setText(R.id.desc, "");
                }else {
                    helper.setText(R.id.desc,HighLightUtils.getHtmlStringText(item.describe));
                }
                helper.setText(R.id.contact, TigerUtils.getContactString("" + item.callsNumber,item.updateTime, "发布"));
                if (TigerUtils.isEmpty(item.workArea)) {
                    helper.setGone(R.id.area,false);
                } else {
                    helper.setText(R.id.area, UtilsText.getAddressPC(item.workArea));
                    helper.setGone(R.id.area,true);
                }
                // Salary text depends on settleWay. 0 appends "/天", 1 appends "/月", 2 shows a
                // fixed text, and other values show "¥" and the amount only. For example, salary
                // 200 with settleWay 0 gives "¥200/天".
                if(item.settleWay==0) {
                    helper.setText(R.id.jiage, "¥"+item.salary + "/天");
                }
                else if(item.settleWay==1) {
                    helper.setText(R.id.jiage, "¥"+item.salary + "/月");
                }
                else if(item.settleWay==2) {
                    helper.setText(R.id.jiage, "面议");
                }
                else
                    helper.setText(R.id.jiage, "¥"+item.salary);
                // The phone button reports type 2 with no identity check and no history update.
                helper.getView(R.id.contact_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.toDetails(item,2);
                        }
                    }
                });
                View phoen_cotain=helper.getView(R.id.phone_container);
                // Visited rows get the _747474 colors and the _scan background, and unvisited rows
                // are reset to _080808 and the plain background. Both branches run on every bind
                // because holders are recycled.
                if (ScanHistoryUtils.isScaned(mHistoryTag,item.id)){
                    helper.setTextColor(R.id.title,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.desc,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.jiage,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.area,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    if (phoen_cotain!=null)
                        phoen_cotain.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan));
                }else {
                    helper.setTextColor(R.id.title,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                    helper.setTextColor(R.id.desc,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                    helper.setTextColor(R.id.jiage,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                    helper.setTextColor(R.id.area,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                    if (phoen_cotain!=null)
                        phoen_cotain.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff));
                }
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An unidentified user gets the identity dialog, and the method returns
                        // before the listener, history or colors are touched.
                        if(!TigerIdentiyDialogUtils.isUserIdentifyOrCompanyIdentify()){
                            TigerIdentiyDialogUtils.showPersonIdentify(mContext);
                            return;
                        }
                        // With a listener set, the item is reported with type 1, its id is stored
                        // under mHistoryTag, and the holder is recolored to the visited look at
                        // once.
                        if (listener != null) {
                            listener.toDetails(item,1);
                            ScanHistoryUtils.updataScanHistory(mHistoryTag,item.id);
                            helper.setTextColor(R.id.title,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            helper.setTextColor(R.id.desc,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            helper.setTextColor(R.id.jiage,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            helper.setTextColor(R.id.area,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            if (phoen_cotain!=null)
                                phoen_cotain.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan));
                        }
                    }
                });
                // Margins are set only for posting rows; the cast assumes root_view is the item
                // root inside a RecyclerView.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
                params.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
                break;
        }

    }



    /**
     * Type is 1 for a row click and 2 for the contact_phone button.
     */
    public interface OnMachineClickedLisenter {
        void toDetails(EmployZhaogongBean.DataBean.ListBean item, int Type);
    }
}
