/*
 * Binds coupon rows in a list and sends the user to the screen a coupon applies to when its use
 * button is tapped. convert calls setData to fill in amount, threshold, unit, title, product and
 * validity, then attaches the use-button handler. That handler reduces the coupon to one product
 * code and maps it to an activity. Only one row's description is expanded at a time: postion holds
 * that row's index, the expand bar toggles it, and notifyDataSetChanged rebinds every row so the
 * previously open one collapses.
 */
package com.meltatro.chat.hx.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.ui.factrory.SearchPhoneActivity;
import com.meltatro.app.ui.puchasego.BusinessSpeedDatingActivity;
import com.meltatro.app.ui.user.PointPayActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.ui.vip.PackageValueActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.version_five.aty.ZhaoBiaoVersion5Activity;
import com.meltatro.app.version_five.aty.ZhongBiaoVersion5Activity;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.bean.CouponBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiscountCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public DiscountCouponAdapter(int layoutResId, List<CouponBean> data) {
        super(layoutResId, data);
    }

    /**
     * Adapter position of the single expanded row, or -1 when every row is collapsed; setData
     * reads it and the expand bar's click handler writes it.
     */
    int postion = -1;

    @Override
    protected void convert(final BaseViewHolder helper, final CouponBean item) {
        setData(helper, item);
        helper.getView(R.id.shiyong_tv).setOnClickListener(v -> {
            String suitText = "";
            // With a category list, suitText ends as the first entry lacking "*8*"; if every entry
            // has it, the loop leaves allNotJump true and the handler stops with a toast. Example:
            // ["a*8*", "JS_phone"] gives suitText "JS_phone".
            if (item.suitProductNewCat != null && item.suitProductNewCat.size() > 0) {
                boolean allNotJump = false;
                PrintUtilsJava.pringtLog("suitText-001-->" + item.suitProductNewCat);
                for (int i = 0; i < item.suitProductNewCat.size(); i++) {
                    suitText = "" + item.suitProductNewCat.get(i);
                    allNotJump = true;
                    if (!suitText.contains("*8*")) {
                        allNotJump = false;
                        break;
                    }
                }

                if (allNotJump) {
                    ToastUtilSingle.showShort("适用产品不存在或已下线~");
                    Log.e("suitPrid", "allNotJump---适用产品不存在或已下线");
                    return;
                }

            } else {
                //取 suitProduct 中逗号分隔的第一个产品
                String[] split = ("" + item.suitProduct).split(",");
                // Concatenating with "" turns a null suitProduct into the text "null"; example:
                // "JS_en,SP_en" gives suitText "JS_en".
                if (split != null && split.length > 0) {
                    suitText = split[0];
                }
            }


            // An empty code is only logged; it still falls through to the last branch, which opens
            // the VIP reminder screen with an empty vid.
            if (TextUtils.isEmpty(suitText)) {
                Log.e("suitPrid", "-------------------为空了");
            }

            PrintUtilsJava.pringtLog("suitText-002-->" + suitText);

            // Exact codes are tested before the equityPackage_ prefix, and any code matching none
            // of them reaches the final branch.
            if (TextUtils.equals(suitText, "points_recharge")) {
                IntentUtils.getInstance(mContext).setClass(PointPayActivity.class).startActivity();
            } else if (TextUtils.equals(suitText, "JS_phone")) {
                IntentUtils.getInstance(mContext).setClass(SearchPhoneActivity.class).startActivity();
            } else if (TextUtils.equals(suitText, "SP_en")) {
                IntentUtils.getInstance(mContext).setClass(BusinessSpeedDatingActivity.class).startActivity();
            } else if (TextUtils.equals(suitText, "JS_zhaobiao")) {
                IntentUtils.getInstance(mContext).setClass(ZhaoBiaoVersion5Activity.class).startActivity();
            } else if (TextUtils.equals(suitText, "JS_zhongbiao")) {
                IntentUtils.getInstance(mContext).setClass(ZhongBiaoVersion5Activity.class).startActivity();
            } else if (TextUtils.equals(suitText, "JS_en")) {
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "查企业";
                EventBus.getDefault().post(messageBean);
                Intent intent = new Intent(mContext, ConstructMainActivity.class);
                mContext.startActivity(intent);
            } else if (("" + suitText).contains("equityPackage_")) {
                String vid = "";
                try {
                    // Example: "equityPackage_12" yields vid "12"; only the part between the first
                    // and second "_" is kept.
                    String[] split = ("" + suitText).split("_");
                    if (split != null && split.length > 1) {
                        // vid is the package id after the "_", and stays "" when there is none.
                        vid = split[1];
                    }
                } catch (Exception e) {
                }

                // The "*8*" marker is checked after vid is parsed, so a marked package shows the
                // same toast as the category case and opens nothing.
                if (("" + suitText).contains("*8*")) {
                    ToastUtilSingle.showShort("适用产品不存在或已下线~");
                    Log.e("suitPrid", "002---适用产品不存在或已下线");
                    return;
                }

                Intent intent = new Intent(mContext, PackageValueActivity.class);
                intent.putExtra("vid", vid);
                mContext.startActivity(intent);
            } else {
                // Any other code is passed on as vid after cutting at the first comma, e.g.
                // "v3,v4" sends "v3".
                Intent intent = new Intent(mContext, OpenPackageVipRemindActivity.class);
                String[] split = ("" + suitText).split(",");
                if (split.length > 0) {
                    intent.putExtra("vid", split[0]);
                }
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Fills every view of a row from the coupon and restores expansion state from postion; the
     * subclasses call it directly, so they get the row binding without the use-button handler.
     */
    public void setData(final BaseViewHolder helper, final CouponBean item) {
        FrameLayout item_fl = helper.getView(R.id.item_fl);
        FrameLayout mess_fl = helper.getView(R.id.mess_fl);
        helper.setText(R.id.jine_tv, item.getAmount());

        if (!TextUtils.isEmpty(item.couponExplain)) {
            helper.setText(R.id.couponExplain_tv, item.couponExplain);
        }

        TextView unit_tv = helper.getView(R.id.unit_tv);
        TextView discount_tv = helper.getView(R.id.discount_tv);

        // A missing or "0" threshold shows the no-threshold label; otherwise, e.g. discount "100"
        // shows "满100可用".
        if (TextUtils.isEmpty(item.discount) || TextUtils.equals(item.discount, "0")) {
            discount_tv.setText("无门槛");
        } else {
            discount_tv.setText("满" + item.discount + "可用");
        }

        //优惠券类型(0：折扣券1：代金券2：百分比)
        int type = item.type;
        // Type 2 overwrites the amount text set above with a percent form, e.g. amount "5" shows
        // "5%" with the deduction unit.
        switch (type) {
            case 0:
                unit_tv.setText("折");
                break;
            case 1:
                unit_tv.setText("元");
                break;
            case 2:
                helper.setText(R.id.jine_tv, item.getAmount() + "%");
                unit_tv.setText("抵扣");
                break;
        }

        helper.setText(R.id.title_tv, item.name);
        helper.setText(R.id.suitProduct_tv, "适用：" + item.getSuitProduct());

        // Only the text before the first space of each timestamp is kept, so a date-time value
        // shows its date part alone; without createTime, validDate is shown whole.
        if (!TextUtils.isEmpty(item.createTime)) {
            helper.setText(R.id.date_tv, "有效期：" + item.createTime.split(" ")[0] + "至" + item.validDate.split(" ")[0]);
        } else {
            helper.setText(R.id.date_tv, "有效期：" + item.validDate);
        }


        FontIconView fenlei_one_icon = helper.getView(R.id.fenlei_one_icon);
        LinearLayout zhankai_ll = helper.getView(R.id.zhankai_ll);

        //默认收缩
        mess_fl.setVisibility(View.GONE);

        if (postion == helper.getPosition()) {
            //被选中展开描述
            mess_fl.setVisibility(View.VISIBLE);
        }

        // A positive count shows a badge such as "3张"; zero or less hides it.
        if (item.couponCount > 0) {
            helper.setText(R.id.cou_count, item.couponCount + "张");
            helper.setGone(R.id.cou_count, true);
        } else {
            helper.setGone(R.id.cou_count, false);
        }


        // Rotation and visibility are reset before the expanded check because recycled holders
        // keep the state of the row they showed before.
        fenlei_one_icon.setRotation(0);

        //默认收缩
        mess_fl.setVisibility(View.GONE);

        if (postion == helper.getPosition()) {
            //被选中展开描述
            fenlei_one_icon.setRotation(180);
            mess_fl.setVisibility(View.VISIBLE);
        }


        zhankai_ll.setOnClickListener(v -> {

            // A coupon without explanation text cannot be expanded, and tapping it leaves postion
            // unchanged.
            if (TextUtils.isEmpty(item.couponExplain)) {
                return;
            }

            // Tapping the open row collapses it; tapping another row moves the expansion there,
            // and notifyDataSetChanged rebinds all rows so the old one closes.
            if (postion == helper.getPosition()) {

                postion = -1;
            } else {
                postion = helper.getPosition();
            }
            notifyDataSetChanged();
        });


    }
}
