/*
 * Binds job postings from EmployZhaogongBean into rows and marks visited ones. ScanHistoryUtils is
 * asked whether the item id is stored under mHistoryTag. Visited rows use the _747474 text colors
 * and the _scan phone background, and other rows use the _080808 colors. A row click reports type
 * 1, records the id and recolors the holder at once, so the row looks visited without a rebind.
 * The contact_phone button reports type 2 and leaves the history alone.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class GongChangZhaoAdapterAdv extends BaseQuickAdapter<EmployZhaogongBean.DataBean.ListBean, BaseViewHolder> {
    private OnMachineClickedLisenter listener;
    /**
     * Tag used when reading and writing visited ids; GongChangZhaoAdapterAdvNew passes the same
     * string to ScanHistoryUtils.
     */
    public static String mHistoryTag="gong_chang_zhao_gong_name";

    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter listener) {
        this.listener = listener;
    }

    public GongChangZhaoAdapterAdv(int layoutResId, List<EmployZhaogongBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EmployZhaogongBean.DataBean.ListBean item) {
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.root_view);
        // A free value of 1 shows to_top, and any other value hides it with GONE. Both branches
        // are needed because recycled holders keep the previous item's visibility.
        if (item.free == 1){
            helper.setGone(R.id.to_top,true);
        }else {
            helper.setGone(R.id.to_top,false);
        }
        // The title passes through TigerUtils.getStingText and then HighLightUtils, while the
        // description is rendered as markup with Html.fromHtml. Empty fields are set to "" so old
        // text is cleared.
        if (TigerUtils.isEmpty(item.title)){
            helper.setText(R.id.title, "");
        }else {
            helper.setText(R.id.title, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.getTitle())));
        }
        if (TigerUtils.isEmpty(item.describe)){
            helper.setText(R.id.desc, "");
        }else {
            helper.setText(R.id.desc,Html.fromHtml(item.describe));
        }
        helper.setText(R.id.contact, TigerUtils.getContactString("" + item.callsNumber,item.updateTime, "发布"));
        // The area is hidden when workArea is empty. Otherwise it is filled from
        // UtilsText.getAddress and made visible again, since a recycled holder may have hidden it.
        if (TigerUtils.isEmpty(item.workArea)) {
            helper.setGone(R.id.area,false);
        } else {
            helper.setText(R.id.area, UtilsText.getAddress(item.workArea));
            helper.setGone(R.id.area,true);
        }
        // settleWay picks the salary format. 0 appends "/天", 1 appends "/月", 2 shows a fixed text
        // with no amount, and any other value shows "¥" and the amount only. For example, salary
        // 300 with settleWay 1 gives "¥300/月".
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
        // phone_container is looked up once and null-checked on each use, because getView returns
        // null when the layout has no such view.
        View phoen_cotain=helper.getView(R.id.phone_container);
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
        helper.getView(R.id.contact_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toDetails(item,2);
                }
            }
        });
        // The history is updated and the row recolored only when a listener is set, so a click
        // with no listener leaves the row looking unvisited.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
    }



    public interface OnMachineClickedLisenter {
        void toDetails(EmployZhaogongBean.DataBean.ListBean item, int Type);
    }
}
