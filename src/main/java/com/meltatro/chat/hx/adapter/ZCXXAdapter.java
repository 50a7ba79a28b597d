/*
 * Builds the rows of a mixed list of ZhaoCaiBean items, choosing a layout from each item's type: 0
 * is a purchase entry, 1 is a banner image, and any other type is a closing footer. Purchase rows
 * open a detail screen when tapped, and their call button passes login and supplier checks before
 * handing the item's phone fields to fgLogic. updataItem writes a revealed phone number back into
 * the matching items. The footer reads the city chosen in the owning ZBGGFg's logic, so it depends
 * on that fragment's state at bind time.
 */
package com.meltatro.chat.hx.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.ui.purchase.PurchaseDetailsaActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.hx.bean.ZhaoCaiBean;
import com.meltatro.chat.hx.fg.ZBGGFg;
import com.meltatro.chat.hx.logic.PhoneFgLogic;

import java.util.List;

public class ZCXXAdapter extends BaseMultiItemQuickAdapter<ZhaoCaiBean, BaseViewHolder> {
    Dialogs dialogs;
    ZBGGFg zbggFg;

    /**
     * Changes every item whose id matches, so duplicate ids are all updated; TextUtils.equals also
     * treats two null ids as equal. Only the list data changes; a row shows the new values the
     * next time convert binds it.
     */
    public void updataItem(String id, String phone) {
        for (ZhaoCaiBean productData : mData) {
            if (TextUtils.equals(productData.id, id)) {
                productData.isPhone = "1";
                productData.phone = phone;
            }
        }

    }


    /**
     * Replaces fgLogic each time a holder is created. The click listeners read the field when
     * clicked, so every row uses the newest instance.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        fgLogic = new PhoneFgLogic(mContext);
        return holder;
    }

    PhoneFgLogic fgLogic;

    /**
     * Each item's type must be 0, 1 or 2 to match one of the layouts registered here.
     */
    public ZCXXAdapter(ZBGGFg zbggFg, List<ZhaoCaiBean> data) {
        super(data);

        this.zbggFg = zbggFg;
        addItemType(0, R.layout.item_machine_lease_shop_product_layout_view_version510);
        addItemType(1, R.layout.item_advertise);
        addItemType(2, R.layout.item_tuijian_text);

        fgLogic = new PhoneFgLogic(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZhaoCaiBean address) {


        // Purchase-entry layout. Every listener is set again on each bind, so a reused holder
        // always acts on the item it currently shows.
        if (holder.getItemViewType() == 0) {
            PrintUtilsJava.pringtLog("PurcharsAdapter--02 ->" + holder.getItemViewType() + "  " + holder.getLayoutPosition());

            View stick = holder.getView(R.id.totop);
            // Concatenating first turns any value into text, so a null free becomes "null" and
            // hides the marker, while 1 or "1" shows it.
            String free = "" + address.free;
            if (TextUtils.equals(free, "1")) {
                stick.setVisibility(View.VISIBLE);
            } else {
                stick.setVisibility(View.GONE);
            }

            LinearLayout root_view = holder.getView(R.id.root_view);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root_view.getLayoutParams();

            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckRightUtils.checkLogin(mContext)) {
                        Intent productDetailsActivity = new Intent(mContext, PurchaseDetailsaActivity.class);
                        productDetailsActivity.putExtra("product_purcharid", address.id);
                        mContext.startActivity(productDetailsActivity);
                    }
                }
            });

            holder.getView(R.id.call_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrintUtilsJava.pringtLog("callPhone--------------");
                    if (CheckRightUtils.checkLogin(mContext)) {
                        // A logged-in user who fails the supplier check gets the dialog instead of
                        // the phone flow.
                        if (!ConstructUtils.checkJoinSupppy()) {
                            getDialog();
                        } else
                            fgLogic.preparedPhone(address.isPhone, address.id, address.phone);

                    }
                }
            });
            // Clears the title when the server sends the literal text "null" as well as when it is
            // empty.
            if (TextUtils.isEmpty(address.title) || TextUtils.equals(address.title, "null")) {
                holder.setText(R.id.title, "");
            } else
                holder.setText(R.id.title, HighLightUtils.getHtmlStringText(address.getTitle()));

            holder.setText(R.id.fenbao_leixing, HighLightUtils.getHtmlStringText("采购类型：" + TigerUtils.getStingText(address.getItemTypeNmae())));

            holder.setText(R.id.fenbao_shuoming, HighLightUtils.getHtmlStringText("采购要求：" + TigerUtils.getStingText(address.detail)));
            String addr = "";
            // The location is built when either province or city is present, and is cut only when
            // it is longer than 18 characters. For example, a 20-character location keeps its
            // first 15 characters plus "...", giving 18. Locations of 16 to 18 characters stay
            // whole.
            if (!TextUtils.isEmpty(address.provinceName) || !TextUtils.isEmpty(address.cityName)) {
                addr = UtilsText.getAddressNotSubStringContact(address.provinceName, address.cityName);
                if (addr.length() > 18) {
                    addr = addr.substring(0, 15) + "...";
                }
            }
            String timey = "";
            // The " | " separator is added only when a location is shown, so the two text views
            // never start with a bare divider.
            if (!TigerUtils.isEmpty(address.endTime)) {
                if (TextUtils.isEmpty(addr)) {
                    timey = TigerUtils.getYearMotheData(address.endTime) + "截止";
                } else {
                    timey = " | " + TigerUtils.getYearMotheData(address.endTime) + "截止";
                }
            }

            holder.setText(R.id.addr_time, addr);
            holder.setText(R.id.addr_time_time, timey);

        }
        else if (holder.getItemViewType() == 1) {
            PrintUtilsJava.pringtLog("PurcharsAdapter--->" + holder.getItemViewType() + "  " + holder.getLayoutPosition());

            SimpleDraweeView header_view = holder.getView(R.id.banner_image);

            // Concatenating with an empty string means a null image reaches the loader as the text
            // "null", not as null.
            ImageLoadUtils.loadImageJugeHttp(header_view, "" + address.image);

        } else {

            // Footer for any type other than 0 and 1. It shows a no-more-results line only when a
            // city is set and is not the literal 全国; otherwise it is hidden.
            View root_view = holder.getView(R.id.root_view);
            TextView fenbao_shuoming = holder.getView(R.id.title);
            root_view.setVisibility(View.VISIBLE);
            if (zbggFg != null && zbggFg.fgLogic != null && !TextUtils.isEmpty(zbggFg.fgLogic.cityName) && !zbggFg.fgLogic.cityName.equals("全国")) {
                fenbao_shuoming.setText(zbggFg.fgLogic.cityName + "已无更多需求");
                root_view.setVisibility(View.VISIBLE);
            } else
                root_view.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the dialog on first use and reuses it after that. mContext must be a
     * FragmentActivity, or the cast throws.
     */
    public void getDialog() {
        if (dialogs == null) {
            dialogs = new Dialogs((FragmentActivity) mContext);
        }
        dialogs.dialog_outbound_authentication_gys();
    }
}
