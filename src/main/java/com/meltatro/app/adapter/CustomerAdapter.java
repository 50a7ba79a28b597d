/*
 * Binds a customer list that mixes two row types. Type 0 is a section tag showing item.text and
 * type 1 is a customer row. The status given to the constructor decides which badge every customer
 * row shows: 2 shows fensi, 1 shows focus_tag, and any other value shows neither. Tapping the
 * avatar or the shop button opens the enterprise page, and tapping the chat button opens a chat
 * with the item's userId.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.CustomerBeanList;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.util.List;

public class CustomerAdapter extends BaseMultiItemQuickAdapter<CustomerBeanList.DataBean.Customer, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime, so all customer rows get the same badge choice.
     */
    private final int mStatus;

    public CustomerAdapter(List<CustomerBeanList.DataBean.Customer> data, int status) {
        super(data);
        // Each Customer's item type picks its layout: 0 for the tag header, 1 for a customer row.
        // No other type has a layout registered here.
        addItemType(0, R.layout.item_custoer_tag_view);
        addItemType(1, R.layout.item_custoer_list_view);

        mStatus = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CustomerBeanList.DataBean.Customer item) {

        // Tag rows bind only their text. All the other views and listeners belong to the customer
        // layout.
        if (helper.getItemViewType() == 0) {
            helper.setText(R.id.tag_text_customer, item.text);
        } else {

            // The intent-customer marker shows only when intenCustor is exactly "1". A null or any
            // other value hides it.
            if (TextUtils.equals(item.intenCustor, "1")) {
                helper.setGone(R.id.intent_custoer, true);
            } else {
                helper.setGone(R.id.intent_custoer, false);
            }

            if (mStatus == 2) {
                helper.setGone(R.id.fensi, true);
            } else {
                helper.setGone(R.id.fensi, false);
            }

            if (mStatus == 1) {
                helper.setGone(R.id.focus_tag, true);
            } else {
                helper.setGone(R.id.focus_tag, false);
            }

            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.head);
            ImageLoadUtils.loadImage(simpleDraweeView, item.companyLogo + "");
            helper.setText(R.id.company_name, "" + TigerUtils.getStingText(item.companyName));
            helper.setText(R.id.company_contact, "" + TigerUtils.getStingText(item.nickname));

            View customNow = helper.getView(R.id.customer_now);
            View customerShop = helper.getView(R.id.customer_shop);
            // The avatar and the shop button follow the same rule. enterpriseId is tried first,
            // through ZhaoBiaoZhongBiaoUitils. If it is missing, appCompanyId is tried through
            // EnterPriseIntentUtils. If both are missing, a toast is shown. An empty string counts
            // as missing, the same as null.
            simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.enterpriseId)) {
                        ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.enterpriseId, mContext);
                    } else if (!TextUtils.isEmpty(item.appCompanyId)) {
                        EnterPriseIntentUtils.jumpToEnterPriseDetailsSelf(mContext, item.appCompanyId);
                    } else {
                        ToastUtilSingle.showShort("该用户未入驻店铺/企业~");
                    }
                }
            });

            customerShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.enterpriseId)) {
                        ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.enterpriseId, mContext);
                    } else if (!TextUtils.isEmpty(item.appCompanyId)) {
                        EnterPriseIntentUtils.jumpToEnterPriseDetailsSelf(mContext, item.appCompanyId);
                    } else {
                        ToastUtilSingle.showShort("该用户未入驻店铺/企业~");
                    }
                }
            });

            customNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chat opens only for a non-empty userId. Otherwise a toast is shown.
                    if (!TextUtils.isEmpty(item.userId)) {
                        HxUtils.startChatAty(mContext, item.userId);
                    } else {
                        ToastUtilSingle.showShort("未获取到Id");
                    }
                }
            });
        }
    }
}
