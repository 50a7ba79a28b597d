/*
 * Binds payment-order records to list rows and routes taps on each row's action button to the
 * screen, WeChat mini-program page or pay callback that fits the order. convert() reads the
 * order's status code and type code to choose the status label, which action button shows, the
 * label of the amount and the detail lines; some types rewrite the amount line with unlock or
 * match details. The cancel button opens one of two confirm dialogs. Confirming calls the cancel
 * request, and on success the bound item is marked cancelled and the whole list is rebound. The
 * one OnPayClickedListener set on the adapter gets the unlock and package orders that this class
 * does not route itself.
 */
package com.meltatro.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.OrderSuccessBean;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.ShardConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.ui.factrory.FactoryPhoneListActivity;
import com.meltatro.app.ui.factrory.FastMatchActivity;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.ui.machine_lease.ZhongBiaoGongGaoDetailsActivityNew;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.ui.vip.PackageCountVerifyActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.OrderInfoAty;
import com.meltatro.chat.hx.bean.CompanyListSupplierBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Each row is an OrderSuccessBean.DataBean. mContext, used throughout, is the context held by
 * BaseQuickAdapter.
 */
public class PayOrderAdapter extends BaseQuickAdapter<OrderSuccessBean.DataBean, BaseViewHolder> {
    /**
     * Used only to get a LayoutInflater for the custom cancel dialog in dialog_activity_layout.
     */
    Activity activity;
    /**
     * Holds the most recent dialog built by dialog_activity_layout, so a later call can dismiss it
     * before showing a new one. It stays null until the first call.
     */
    DialogUtils utils;

    /**
     * Only the layout id and data go to BaseQuickAdapter. The activity is kept for inflating the
     * dialog.
     */
    public PayOrderAdapter(Activity context, int layoutResId, List<OrderSuccessBean.DataBean> data) {
        super(layoutResId, data);
        this.activity = context;
    }

    /**
     * Receives the unlock and package orders (types 42, 36, 37, 44, 45, 46) whose tap is not
     * handled by the origins 4 branch or by the paid 43/46 branches in convert().
     */
    public interface OnPayClickedListener {
        void onPayClicked(OrderSuccessBean.DataBean item);
    }

    /**
     * Set through setOnPayClickedListener. The click handler calls it without a null check, so it
     * must be set before rows of those types can be tapped.
     */
    private OnPayClickedListener listener;

    public void setOnPayClickedListener(OnPayClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Called for every bind, including rebinds of recycled holders. Each view whose visibility,
     * colour or text depends on the order is therefore reset or set on every path, so a reused row
     * never keeps the previous order's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, final OrderSuccessBean.DataBean item) {

        helper.setText(R.id.order_number, "编号：" + TigerUtils.getStingText(item.outTradeNo));
        RelativeLayout pay_image_container = helper.getView(R.id.pay_image_container);
        // Orders of types 42, 43, 44, 36 and 37 use the _touming background drawable and all other
        // types use the plain one. Both are set every time, because the view may be recycled.
        if (TextUtils.equals(item.type, "42") || TextUtils.equals(item.type, "43") || TextUtils.equals(item.type, "44") || TextUtils.equals(item.type, "36") || TextUtils.equals(item.type, "37")) {
            pay_image_container.setBackground(mContext.getResources().getDrawable(R.drawable.corner_5dp_radius_ecd29f_bg_touming));
        } else {
            pay_image_container.setBackground(mContext.getResources().getDrawable(R.drawable.corner_5dp_radius_ecd29f_bg));
        }
        // This trims only the text shown; the bound item keeps its value, so every rebind shows
        // the same result.
        String createDate = item.createDate;
        // A value longer than 17 characters loses its last three characters. For example, a
        // 19-character value is shown as its first 16, while a 17-character value is shown as it
        // is.
        if (!TextUtils.isEmpty(createDate) && createDate.length() > 17) {
            createDate = createDate.substring(0, createDate.length() - 3);
        }
        helper.setText(R.id.order_time, "订单创建：" + TigerUtils.getStingText(createDate));
        TextView order_status = helper.getView(R.id.order_status);
        // The theme colour is reset on every bind because the status "5" branch below turns the
        // text grey. Without this reset, a recycled row that once showed a cancelled order would
        // stay grey.
        order_status.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));


        // The cancel button is hidden by default and only the pending status "0" branch shows it.
        TextView quxiao_tv = helper.getView(R.id.quxiao_tv);
        quxiao_tv.setVisibility(View.GONE);
        // Type 46 uses the title-and-message dialog, and every other type uses the inflated custom
        // dialog. Both end in getBuyerRecordCancelRecordById.
        quxiao_tv.setOnClickListener(view -> {
            if (TextUtils.equals(item.type, "46")) {
                dialog_activity_layout_(item.id, bean -> {
                    // Runs only after the server reports success. Setting status "5" locally and
                    // rebinding the whole list makes the row show the cancelled label and grey
                    // text, with no pay or cancel button.
                    item.status = "5";
                    notifyDataSetChanged();
                });
            } else {
                dialog_activity_layout(item.id, bean -> {
                    item.status = "5";
                    notifyDataSetChanged();
                });
            }
        });
        // The action button starts hidden. Each status branch below shows it again only where an
        // action exists.
        helper.setGone(R.id.order_pay_now, false);
        // Status codes: "0" pending payment, "1" paid, "2" payment failed, "3" refunded, "5"
        // cancelled. Any other value falls to the last branch and is shown as paid.
        if (TextUtils.equals(item.status, "0")) {
            //待付款
            order_status.setText("待付款");
            helper.setText(R.id.order_pay_now, "立即付款");
            helper.setGone(R.id.order_pay_now, true);
            quxiao_tv.setVisibility(View.VISIBLE);
            quxiao_tv.setText("   取消   ");
            if (TextUtils.equals(item.type, "46")) {
                quxiao_tv.setText("取消订单");
            }
        } else if (TextUtils.equals(item.status, "1")) {
            //已付款
            order_status.setText("已付款");
            helper.setGone(R.id.order_pay_now, false);

            // For paid orders, type 43 offers a result view and types 44, 42, 36, 37, 45 and 46
            // offer a view button. Other types, such as VIP orders, keep the button hidden. Its
            // text is still set, but it is not visible.
            if (TextUtils.equals(item.type, "43")) {
                helper.setText(R.id.order_pay_now, "查看结果");
                helper.setGone(R.id.order_pay_now, true);
            } else if (TextUtils.equals(item.type, "44") || TextUtils.equals(item.type, "42") || TextUtils.equals(item.type, "36") || TextUtils.equals(item.type, "37")) {
                helper.setGone(R.id.order_pay_now, true);
                helper.setText(R.id.order_pay_now, " 查看 ");

            } else if (TextUtils.equals(item.type, "45")) {
                helper.setGone(R.id.order_pay_now, true);
                helper.setText(R.id.order_pay_now, " 查看剩余次数 ");
            } else if (TextUtils.equals(item.type, "46")) {
                helper.setGone(R.id.order_pay_now, true);
                helper.setText(R.id.order_pay_now, "  查看  ");
            } else {
                helper.setGone(R.id.order_pay_now, false);
                helper.setText(R.id.order_pay_now, "立即支付");
            }
            order_status.setText("已付款");
        } else if (TextUtils.equals(item.status, "2")) {
            //支付失败
            order_status.setText("支付失败");
            helper.setGone(R.id.order_pay_now, false);
        } else if (TextUtils.equals(item.status, "3")) {
            //已退款
            order_status.setText("已退款");
            helper.setGone(R.id.order_pay_now, false);
        } else if (TextUtils.equals(item.status, "5")) {
            //已取消
            order_status.setText("已取消");
            helper.setGone(R.id.order_pay_now, false);
            order_status.setTextColor(mContext.getResources().getColor(R.color.c6a6a6a));
        } else {
            //已付款
            order_status.setText("已付款");
            // Unlike the status "1" branch, this fallback has no cases for types 45 and 46, so for
            // those types the button stays hidden under an unknown status.
            if (TextUtils.equals(item.type, "43")) {
                helper.setText(R.id.order_pay_now, "查看结果");
                helper.setGone(R.id.order_pay_now, true);
            } else if (TextUtils.equals(item.type, "44") || TextUtils.equals(item.type, "42") || TextUtils.equals(item.type, "36") || TextUtils.equals(item.type, "37")) {
                helper.setGone(R.id.order_pay_now, true);
                helper.setText(R.id.order_pay_now, " 查看 ");
            } else {
                helper.setGone(R.id.order_pay_now, false);
                helper.setText(R.id.order_pay_now, "立即支付");
            }
        }


        String danwei = "";
        // The unit is chosen from payType: "coin" orders show the coin unit and every other pay
        // type shows yuan. The same unit is reused by every amount line below.
        if (TextUtils.equals(item.payType, "coin")) {

            danwei = "虎币";
        } else {

            danwei = "元";
        }

        // This amount line survives only for types that no branch below rewrites, which means the
        // final VIP branch. Types 36, 37, 42, 43, 44, 45 and 46 all put their own text into
        // order_pack_money.
        helper.setText(R.id.order_pack_money, Html.fromHtml("订单金额：<font color = \"#080808\">" + PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.money)) + danwei + "</font>"));
        // The tag is cleared and hidden when vipName is empty, so a recycled row does not keep a
        // previous order's tag.
        if (TigerUtils.isEmpty(item.vipName)) {
            helper.setText(R.id.vip_tag, "");
            helper.setGone(R.id.vip_tag, false);
        } else {
            helper.setText(R.id.vip_tag, item.vipName);
            helper.setGone(R.id.vip_tag, true);
        }
        TextView order_pack_money_key = helper.getView(R.id.order_pack_money_key);
        // The separate key label is hidden by default. Branches that put bare content into
        // order_pack_money show it with their own caption.
        order_pack_money_key.setVisibility(View.GONE);

        // For unlock types 37, 36, 44 and 46, order_pack_time shows the amount, order_area shows a
        // fixed count of 1, and order_pack_money shows item.info.
        if (TextUtils.equals(item.type, "37")) {
            helper.setText(R.id.order_name, Html.fromHtml("产品名称：<font color = \"#080808\">" + TigerUtils.getStingText("解锁中标信息") + "</font>"));
            helper.setGone(R.id.order_area, true);
            helper.setText(R.id.order_pack_time, Html.fromHtml("订单金额：<font color = \"#080808\">" + PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.money)) + danwei + "</font>"));
            helper.setText(R.id.order_area, Html.fromHtml("解锁次数：<font color = \"#080808\">" + (TigerUtils.getStingText("1") + "次").replace(",", "+") + "</font>"));
            helper.setGone(R.id.order_pack_time, true);
            // Commas in the unlock content are shown as plus signs. For example, "a,b" is shown as
            // "a+b".
            helper.setText(R.id.order_pack_money, Html.fromHtml("<font color = \"#080808\">" + ("" + TigerUtils.getStingText(item.info)).replace(",", "+") + "</font>"));
            order_pack_money_key.setText("解锁内容：");
            order_pack_money_key.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.type, "36")) {
            helper.setText(R.id.order_name, Html.fromHtml("产品名称：<font color = \"#080808\">" + TigerUtils.getStingText("解锁招标信息") + "</font>"));
            helper.setGone(R.id.order_area, true);
            helper.setText(R.id.order_pack_time, Html.fromHtml("订单金额：<font color = \"#080808\">" + PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.money)) + danwei + "</font>"));
            helper.setText(R.id.order_area, Html.fromHtml("解锁次数：<font color = \"#080808\">" + (TigerUtils.getStingText("1") + "次").replace(",", "+") + "</font>"));
            helper.setGone(R.id.order_pack_time, true);
            helper.setText(R.id.order_pack_money, Html.fromHtml("<font color = \"#080808\">" + ("" + TigerUtils.getStingText(item.info)).replace(",", "+") + "</font>"));
            order_pack_money_key.setText("解锁内容：");
            order_pack_money_key.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(item.type, "44")) {
            helper.setText(R.id.order_name, Html.fromHtml("产品名称：<font color = \"#080808\">" + TigerUtils.getStingText("解锁企业") + "</font>"));
            helper.setGone(R.id.order_area, true);
            helper.setText(R.id.order_pack_time, Html.fromHtml("订单金额：<font color = \"#080808\">" + PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.money)) + danwei + "</font>"));
            helper.setText(R.id.order_area, Html.fromHtml("解锁次数：<font color = \"#080808\">" + (TigerUtils.getStingText("1") + "次").replace(",", "+") + "</font>"));
            helper.setGone(R.id.order_pack_time, true);
            helper.setText(R.id.order_pack_money, Html.fromHtml("<font color = \"#080808\">" + ("" + TigerUtils.getStingText(item.info)).replace(",", "+") + "</font>"));
            order_pack_money_key.setText("解锁内容：");
            order_pack_money_key.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.type, "42")) {
            // Type 42 differs from the other unlock types: its count comes from item.num instead
            // of a fixed 1, and its content is enterpriseName.
            helper.setText(R.id.order_name, Html.fromHtml("产品名称：<font color = \"#080808\">" + TigerUtils.getStingText(item.productName) + "</font>"));


            helper.setGone(R.id.order_pack_time, true);
            helper.setText(R.id.order_pack_money, Html.fromHtml("<font color = \"#080808\">" + ("" + TigerUtils.getStingText(item.enterpriseName)).replace(",", "+") + "</font>"));
            order_pack_money_key.setText("解锁企业：");
            order_pack_money_key.setVisibility(View.VISIBLE);
            helper.setGone(R.id.order_area, true);
            helper.setText(R.id.order_pack_time, Html.fromHtml("订单金额：<font color = \"#080808\">" + PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.money)) + danwei + "</font>"));
            // The count comes from item.num. For example, a num of "3" shows as 3 followed by the
            // count unit.
            helper.setText(R.id.order_area, Html.fromHtml("解锁次数：<font color = \"#080808\">" + (TigerUtils.getStingText(item.num) + "次").replace(",", "+") + "</font>"));

        } else if (TextUtils.equals(item.type, "45")) {
            helper.setText(R.id.order_name, Html.fromHtml("产品名称：<font color = \"#080808\">" + TigerUtils.getStingText(item.productName) + "</font>"));

            helper.setGone(R.id.order_pack_time, true);
            // Type 45 takes its content from getPackageDesc() and its count from item.num.
            helper.setText(R.id.order_pack_money, Html.fromHtml("<font color = \"#080808\">" + ("" + TigerUtils.getStingText(item.getPackageDesc())).replace(",", "+") + "</font>"));
            order_pack_money_key.setText("解锁内容：");
            order_pack_money_key.setVisibility(View.VISIBLE);
            helper.setGone(R.id.order_area, true);
            helper.setText(R.id.order_pack_time, Html.fromHtml("订单金额：<font color = \"#080808\">" + PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.money)) + danwei + "</font>"));
            helper.setText(R.id.order_area, Html.fromHtml("解锁次数：<font color = \"#080808\">" + (TigerUtils.getStingText(item.num) + "次").replace(",", "+") + "</font>"));
        } else if (TextUtils.equals(item.type, "43")) {
            // Type 43 shows the number of matched companies from item.num. The match result goes
            // into order_pack_money, with the wording depending on matchStatus and status.
            helper.setText(R.id.order_name, Html.fromHtml("产品名称：<font color = \"#080808\">" + TigerUtils.getStingText(item.productName) + "</font>"));

            helper.setText(R.id.order_area, Html.fromHtml("速配数量：<font color = \"#080808\">" + (TigerUtils.getStingText(item.num) + "家").replace(",", "+") + "</font>"));
            helper.setGone(R.id.order_area, true);
            helper.setGone(R.id.order_pack_time, true);
            helper.setText(R.id.order_pack_time, Html.fromHtml("订单金额：<font color = \"#080808\">" + PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.money)) + danwei + "</font>"));

            // When a phone is present and matchStatus is "1", the key label carries the caption
            // and the content starts with a colon, so together they read as one "caption: sent SMS
            // to phone" line.
            if (!TextUtils.isEmpty(item.receivePhone) && TextUtils.equals(item.matchStatus, "1")) {
                helper.setText(R.id.order_pack_money, Html.fromHtml("：<font color = \"#080808\">已发送短信至" + TigerUtils.getStingText(item.receivePhone) + "</font>"));
                order_pack_money_key.setText("速配结果");
                order_pack_money_key.setVisibility(View.VISIBLE);
            } else {
                // On the other paths the key label stays hidden, so the caption is written inside
                // order_pack_money itself.
                if (TextUtils.equals(item.matchStatus, "0")) {
                    helper.setText(R.id.order_pack_money, "速配结果：速配中");

                    // With matchStatus "0", the in-progress text stays only for a paid or unknown
                    // status. Pending, failed, refunded and cancelled orders show "-" instead.
                    if (TextUtils.equals(item.status, "0")) {
                        helper.setText(R.id.order_pack_money, "速配结果：-");
                    } else if (TextUtils.equals(item.status, "2")) {
                        helper.setText(R.id.order_pack_money, "速配结果：-");
                    } else if (TextUtils.equals(item.status, "3")) {
                        helper.setText(R.id.order_pack_money, "速配结果：-");
                    } else if (TextUtils.equals(item.status, "5")) {
                        helper.setText(R.id.order_pack_money, "速配结果：-");
                    } else {
                        // On a paid order that is still matching, this hides the result button
                        // that the status branch above showed for type 43.
                        helper.setGone(R.id.order_pay_now, false);
                    }

                } else {
                    // Any matchStatus other than "0", or "1" without a phone, shows "-".
                    helper.setText(R.id.order_pack_money, "速配结果：-");
                }
            }
        } else if (TextUtils.equals(item.type, "46")) {
            helper.setText(R.id.order_name, Html.fromHtml("产品名称：<font color = \"#080808\">" + TigerUtils.getStingText("解锁" + item.productName) + "</font>"));
            helper.setGone(R.id.order_area, true);
            helper.setText(R.id.order_pack_time, Html.fromHtml("订单金额：<font color = \"#080808\">" + PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.money)) + danwei + "</font>"));
            helper.setText(R.id.order_area, Html.fromHtml("解锁次数：<font color = \"#080808\">" + (TigerUtils.getStingText("1") + "次").replace(",", "+") + "</font>"));
            helper.setGone(R.id.order_pack_time, true);
            helper.setText(R.id.order_pack_money, Html.fromHtml("<font color = \"#080808\">" + ("" + TigerUtils.getStingText(item.info)).replace(",", "+") + "</font>"));
            order_pack_money_key.setText("解锁内容：");
            order_pack_money_key.setVisibility(View.VISIBLE);
        } else {
            // The fallback branch covers VIP-style orders. Here order_pack_money keeps the amount
            // set earlier, order_area lists provinces joined with "+", and order_pack_time shows
            // the duration.
            helper.setText(R.id.order_name, Html.fromHtml("产品名称：<font color = \"#080808\">" + TigerUtils.getStingText(item.vipName) + "</font>"));
            helper.setText(R.id.order_area, Html.fromHtml("开通省份：<font color = \"#080808\">" + ("" + TigerUtils.getStingText(item.provinceName)).replace(",", "+") + "</font>"));
            helper.setGone(R.id.order_area, true);
            helper.setGone(R.id.order_pack_time, true);
            // A dueTime of "100" is shown as the lifetime label. Any other value is shown as
            // dueTime followed by the unit from getDanwei().
            if (TextUtils.equals(item.dueTime, "100")) {
                helper.setText(R.id.order_pack_time, Html.fromHtml("开通时长：<font color = \"#080808\">" + TigerUtils.getStingText("终身") + "</font>"));
            } else {
                helper.setText(R.id.order_pack_time, Html.fromHtml("开通时长：<font color = \"#080808\">" + TigerUtils.getStingText(item.dueTime) + item.getDanwei() + "</font>"));
            }
        }


        // The listener is set on every bind but only fires while the button is visible, so which
        // paths are reachable follows the visibility chosen above.
        helper.getView(R.id.order_pay_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Orders with origins 4 that are not pending and have type 42, 44, 36, 45 or 37
                // open the matching detail screen. Every other origins 4 order, including any
                // pending one, opens the order detail page in the WeChat mini program.
                if (item.origins == 4) {
                    if (!TextUtils.equals(item.status, "0") && TextUtils.equals(item.type, "42")) {
                        Intent intent = new Intent(mContext, FactoryPhoneListActivity.class);
                        // The phone list screen gets the company id from infoId and its name from
                        // info.
                        intent.putExtra("enterPriseId", item.infoId);
                        intent.putExtra("Activity", "FactoryPhoneActivity");
                        intent.putExtra("name", item.info);
                        mContext.startActivity(intent);
                    } else if (!TextUtils.equals(item.status, "0") && TextUtils.equals(item.type, "44")) {

                        Intent intent = new Intent(mContext, FactoryDetailsInfotionActivityNew.class);
                        intent.putExtra("company_shop_id", item.infoId);
                        mContext.startActivity(intent);
                    } else if (!TextUtils.equals(item.status, "0") && TextUtils.equals(item.type, "36")) {

                        Intent intent = new Intent(mContext, ZhaobiaoGongGaoDetailsActivityNew.class);
                        intent.putExtra("isUnlocked", 1);
                        intent.putExtra("id", item.infoId);
                        mContext.startActivity(intent);
                    } else if (!TextUtils.equals(item.status, "0") && TextUtils.equals(item.type, "45")) {

                        // Type 45 passes the order id, not infoId, unlike the other detail
                        // screens.
                        Intent intent = new Intent(mContext, PackageCountVerifyActivity.class);
                        intent.putExtra("id", item.id);
                        mContext.startActivity(intent);
                    } else if (!TextUtils.equals(item.status, "0") && TextUtils.equals(item.type, "37")) {
                        Intent intent = new Intent(mContext, ZhongBiaoGongGaoDetailsActivityNew.class);
                        intent.putExtra("isUnlocked", 1);
                        intent.putExtra("id", item.infoId);
                        mContext.startActivity(intent);
                    } else {
                        // When WeChat is missing or its API level is below the check value, the
                        // mini program is not launched and a toast asks the user to install
                        // WeChat.
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                        // 570425345: minimum WeChat API level that supports payment
                        boolean isPaySupported = api.isWXAppInstalled() && (api.getWXAppSupportAPI()) >= 570425345;
                        if (!isPaySupported) {
                            ToastUtilSingle.showShort("请先安装微信~");
                            return;
                        }
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        // The mini-program page receives the order id as an "id" query parameter.
                        req.path = "/pages/mine/member/order_detail" + "?id=" + item.id;
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                    }
                } else if (TextUtils.equals(item.type, "43") && TextUtils.equals(item.status, "1")) {
                    Intent intent = new Intent(mContext, FastMatchActivity.class);
                    intent.putExtra("id", item.infoId);
                    mContext.startActivity(intent);
                } else if (TextUtils.equals(item.type, "46") && TextUtils.equals(item.status, "1")) {
                    // The URL comes from DialogAtyUtils.getUrl, using a key built by joining the
                    // business-detail prefix and infoId.
                    String mKey = ShardConfig.APP_BUSINESS_SELECTED_DETAIL + item.infoId;
                    String url = DialogAtyUtils.getUrl(mKey);
                    IntentUtils.getInstance(mContext)
                            .setClass(WebViewActivity.class)
                            .setString("url", url)
                            .startActivity();
                } else {
                    // These unlock and package types hand the tap to the registered
                    // OnPayClickedListener whatever their status.
                    if (TextUtils.equals(item.type, "42") || TextUtils.equals(item.type, "37") || TextUtils.equals(item.type, "36") || TextUtils.equals(item.type, "44") || TextUtils.equals(item.type, "45") || TextUtils.equals(item.type, "46")) {
                        listener.onPayClicked(item);
                    } else {
                        // For the remaining types, only pending orders open OrderInfoAty with the
                        // order id. A tap in any other status does nothing.
                        if (TextUtils.equals(item.status, "0")) {
                            Intent intent = new Intent(mContext, OrderInfoAty.class);
                            intent.putExtra("id", item.id);
                            if (TextUtils.equals(item.type, "43")) {
                                intent.putExtra("type", "SP_580");
                                // The second putExtra replaces the first under the same "type"
                                // key. A type 43 order with origins 1 or 6 therefore opens with
                                // "SP_580_phone", while other origins open with "SP_580".
                                if (item.origins == 1 || item.origins == 6) {
                                    intent.putExtra("type", "SP_580_phone");
                                }
                            }
                            mContext.startActivity(intent);
                        }
                    }

                }
            }
        });
        // The cover image is loaded from item.logo into the SimpleDraweeView on every bind.
        ImageLoadUtils.loadImage((SimpleDraweeView) helper.getView(R.id.order_cover), item.logo);
    }

    /**
     * Sends the cancel request for one order id and invokes callback only when the response's
     * data.data.flag is 1. When any other flag comes back, nothing is shown and the row stays
     * unchanged.
     */
    protected void getBuyerRecordCancelRecordById(String id, IT<CompanyListSupplierBean> callback) {
        // The request carries two maps: numeric params from getParamsId(1) and string params from
        // getStringParamsId(), with "id" added to the second.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);

        HashMap<String, String> paramStringeLogin = ParamsUtils.getInstance().getStringParamsId();
        paramStringeLogin.put("id", id);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getBuyerRecordCancelRecordById(paramsId, paramStringeLogin);
        // The response is parsed into CompanyListSupplierBean, and the outcome is reported through
        // the three StringCallBackListener methods below.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, CompanyListSupplierBean.class, 100, "1", new StringCallBackListener<CompanyListSupplierBean>() {

            @Override
            public void onSuccess(CompanyListSupplierBean data, String jsonBean) {
                PrintUtilsJava.pringtLog("json   取消订单（旧方式传参） " + jsonBean);


                if (data.data.flag == 1) {
                    ToastUtilSingle.showShort("订单取消成功。");
                    // callback may be null. A successful cancel then still shows the toast but
                    // does not update the row.
                    if (callback != null) {
                        callback.onIT(data);
                    }
                }

            }

            @Override
            public void onNetError(int responseCode, String msg) {

                // On network or server errors, only a toast is shown. callback is not invoked, so
                // item.status keeps its old value.
                ToastUtilSingle.showShort(mContext.getResources().getString(R.string.net_error_notice));
            }


            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(mContext.getResources().getString(R.string.server_error_notice));
            }
        });
    }

    /**
     * The dialog confirms the cancel before getBuyerRecordCancelRecordById runs. termId is the
     * order id sent to the server, and callback goes through unchanged.
     */
    public void dialog_activity_layout(String termId, IT<CompanyListSupplierBean> callback) {

        // Dismisses any dialog still showing from an earlier call before utils is replaced.
        // Without this, the older dialog would stay on screen with no field left pointing to it.
        if (utils != null) {
            if (utils.isShowing()) {
                utils.dismiss();
            }
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_mess_layout, null);
        utils = new DialogUtils(mContext, view, Gravity.CENTER);
        TextView message_tv = (TextView) view.findViewById(R.id.message_tv);
        message_tv.setText("确定取消该订单吗？");
        message_tv.setTextColor(mContext.getResources().getColor(R.color.black));
        // The view with id esc_bt gets the confirm label and starts the cancel request, while the
        // Button with id ok_bt gets the cancel label and only closes the dialog.
        TextView ok_bt = (TextView) view.findViewById(R.id.esc_bt);
        Button esc_bt = (Button) view.findViewById(R.id.ok_bt);
        ok_bt.setText("确定");
        esc_bt.setText("取消");
        esc_bt.setTextColor(mContext.getResources().getColor(R.color.black));
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request starts, so a second tap cannot send it
                // twice from this dialog.
                utils.dismiss();
                getBuyerRecordCancelRecordById(termId, callback);
            }
        });
        esc_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();

            }
        });
        // setCancelable(false) is passed, so the two buttons are the intended way to close the
        // dialog.
        utils.setCancelable(false);
        utils.show();


    }

    /**
     * Used only for type 46 orders. It builds a DialogUtils from a title, a message, two button
     * labels and two colours, and onT starts the same cancel request. The dialog is not stored in
     * utils, so dialog_activity_layout never dismisses it.
     */
    public void dialog_activity_layout_(String termId, IT<CompanyListSupplierBean> callback) {
        new DialogUtils(mContext, "温馨提示", "是否确定取消订单？", new DialogUtils.IT() {
            @Override
            public void onT(Object msg) {
                getBuyerRecordCancelRecordById(termId, callback);
            }
        }, "取消", "确定", "#6a6a6a", "#080808", false).show();

    }
}
