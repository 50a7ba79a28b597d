/*
 * Binds a list of MachineBeanList items into three row layouts chosen by item type: a machine
 * demand card, a banner image and an end-of-list text. On a card, a click checks login, opens
 * MachineDetailsActivity with the "machineid" extra, records the id in scan history under
 * mHistroyName and greys the title. The call button only forwards the item to the registered
 * listener. The card's title colour and the end text both read state kept outside the adapter:
 * ScanHistoryUtils for the colour, and the host fragment's fgLogic.mCity for the end text.
 */
package com.meltatro.chat.hx.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.ui.machine_lease.MachineDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.hx.fg.JXZSFg;
import com.meltatro.chat.hx.logic.PhoneJiXieFgLogic;

import java.util.List;

/***
 *
 * DES: 机械adapter
 */
public class JXZSAdapter extends BaseMultiItemQuickAdapter<MachineBeanList, BaseViewHolder> {
    /**
     * Created on the first getDialog call and reused after that.
     */
    Dialogs dialogs;
    PhoneJiXieFgLogic fgLogic;
    /**
     * Set through setOnPurchaseClickedLisenter; it may stay null, in which case the call button
     * only logs.
     */
    private OnMachineClickedLisenter listener;
    private int hideHdeaders = 0;
    private String mHistroyName = "JXZSAdapter";
    JXZSFg jxzsFg;

    /**
     * Item type codes: 1 is the machine card, 0 is the banner and 2 is the "no more demands"
     * footer. histroyName is the scan-history key, so adapters given the same name share one set
     * of read ids.
     */
    public JXZSAdapter(List<MachineBeanList> data, String histroyName, JXZSFg jxzsFg) {
        super(data);
        addItemType(1, R.layout.item_machine_lease_shop_product_layout_view_version510);
        addItemType(0, R.layout.item_advertise);
        addItemType(2, R.layout.item_tuijian_text);
        mHistroyName = histroyName;
        this.jxzsFg = jxzsFg;

    }

    public void setHideHeader(int flage) {
        hideHdeaders = flage;
    }

    /**
     * Sets phone and marks isPhone "1" on every item whose id matches, not just the first one. It
     * notifies nothing, so views show the change only when they are next bound.
     */
    public void updataItem(String id, String phone) {
        for (MachineBeanList data : mData) {
            if (TextUtils.equals(data.id, id))
            {
                data.phone = phone;
                data.isPhone="1";
            }
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // A new PhoneJiXieFgLogic is built for every holder that gets created. Each one replaces
        // the last, so the field holds the one from the latest holder.
        fgLogic = new PhoneJiXieFgLogic(mContext);
        return baseViewHolder;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MachineBeanList item) {
        int itemViewType = baseViewHolder.getItemViewType();
        if (itemViewType == 1) {
            LinearLayout root_view = baseViewHolder.getView(R.id.root_view);
            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the user is not logged in, nothing happens: no navigation and no
                    // history entry.
                    if (!CheckRightUtils.checkLogin(mContext)) {
                        return;
                    }
                    Intent intent = new Intent(mContext, MachineDetailsActivity.class);
                    intent.putExtra("machineid", item.id);
                    mContext.startActivity(intent);
                    ScanHistoryUtils.updataScanHistory(mHistroyName, item.id);
                    // Greys the title at once, so the row does not wait for a rebind. The next
                    // bind gives the same colour through ScanHistoryUtils.isScaned.
                    baseViewHolder.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                }
            });
            View viewById = baseViewHolder.getView(R.id.totop);
            // Concatenating with "" lets the check work whatever type free has. The top badge
            // shows only when free's text is exactly "1".
            if (TextUtils.equals(item.free + "", "1"))
            {
                viewById.setVisibility(View.VISIBLE);
            } else {
                viewById.setVisibility(View.GONE);
            }

            baseViewHolder.getView(R.id.call_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Click code 2 tells the listener that the request came from the call
                        // button.
                        listener.toDetails(item, 2);
                    }
                    PrintUtilsJava.pringtLog("callPhone--------------");
                }
            });
            // A literal "null" string counts as missing, the same as empty, so the title is
            // cleared.
            if (!TextUtils.isEmpty(item.title) && !TextUtils.equals(item.title, "null")) {
                baseViewHolder.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getTitle()));
            } else {
                baseViewHolder.setText(R.id.title, "");
            }

            //需求类型
            baseViewHolder.setText(R.id.fenbao_leixing, HighLightUtils.getHtmlStringText("需求类型：" + item.getDemand()));
            //机械要求
            baseViewHolder.setText(R.id.fenbao_shuoming, HighLightUtils.getHtmlStringText("机械要求：" + item.getDescForFactory()));
            // The colour is set on every bind because holders are recycled. Without the else
            // branch, a reused view could keep another row's grey.
            if (ScanHistoryUtils.isScaned(mHistroyName, item.id))
            {
                baseViewHolder.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            } else
            {
                baseViewHolder.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            }

            // Splits area on spaces and writes the parts back into the item. For example, "Hebei
            // Shijiazhuang" sets provinceName "Hebei" and cityName "Shijiazhuang", while "Hebei"
            // alone sets only the province.
            String area = item.area;
            if (!TigerUtils.isEmpty(area)) {
                String[] split = area.split(" ");
                if (split.length == 1) {
                    item.provinceName = split[0];
                } else if (split.length > 1) {
                    item.provinceName = split[0];
                    item.cityName = split[1];
                }


            }

            String address = "";
            if (!TextUtils.isEmpty(item.provinceName) || !TextUtils.isEmpty(item.cityName))
            {
                address = UtilsText.getAddress(item.provinceName, item.cityName);
            }
            String endTime = "";
            // The " | " separator is added only when an address exists. The two TextViews then
            // read like "address | date截止", and with no address just "date截止".
            if (!TigerUtils.isEmpty(item.endTime)) {
                if (TextUtils.isEmpty(address)) {
                    endTime = TigerUtils.getYearMotheData(item.endTime) + "截止";
                } else {
                    endTime = " | " + TigerUtils.getYearMotheData(item.endTime) + "截止";
                }
            }

            baseViewHolder.setText(R.id.addr_time, address);
            baseViewHolder.setText(R.id.addr_time_time, endTime);
        } else if (baseViewHolder.getItemViewType() == 0) {
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + baseViewHolder.getItemViewType() + "  " + baseViewHolder.getLayoutPosition());
            SimpleDraweeView simpleDraweeView = baseViewHolder.getView(R.id.banner_image);
            ImageLoadUtils.loadImageJugeHttp(simpleDraweeView, item.image + "");
        } else
        {
            //已无更多需求
            final View viewById = baseViewHolder.getView(R.id.root_view);
            TextView title = baseViewHolder.getView(R.id.title);
            viewById.setVisibility(View.VISIBLE);
            // The footer reads "<city>已无更多需求". It is hidden when the fragment, its fgLogic or
            // mCity is missing, and also when the city is "全国".
            if (jxzsFg != null && jxzsFg.fgLogic != null && !TextUtils.isEmpty(jxzsFg.fgLogic.mCity))
            {
                title.setText(jxzsFg.fgLogic.mCity + "已无更多需求");
                if (jxzsFg.fgLogic.mCity.equals("全国"))
                {
                    viewById.setVisibility(View.GONE);
                }
            } else
            {
                viewById.setVisibility(View.GONE);

            }

        }

    }

    /**
     * mContext must be a FragmentActivity, or the cast throws. The same Dialogs instance is shown
     * again on each call.
     */
    public void getDialog() {
        if (dialogs == null) {
            dialogs = new Dialogs((FragmentActivity) mContext);
        }

        dialogs.dialog_outbound_authentication_gys();
    }

    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter listener) {
        this.listener = listener;
    }

    public interface OnMachineClickedLisenter {
        void toDetails(MachineBeanList item, int click);

    }


}
