/*
 * Shows one VIP package passed in the fragment arguments under "bean": its name, total and
 * per-category unlock counts, description HTML, current and original yearly price, and a button
 * that opens OpenUserRightActivity for that package once the login check passes. initData reads
 * the argument, fills the views through setBeanInfomation, wires the button only when a bean was
 * read, and on API 23 and later attaches a scroll listener that makes the header background
 * opaque. The bound view fields must already be set when initData runs, because it uses them
 * directly.
 */
package com.meltatro.app.ui.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.WebViewLoadImageUtils;

import java.io.Serializable;

public class PackageValueFragment extends BaseFragment {
    @BindView(R.id.day_spend_pak)
    TextView day_spend;
    @BindView(R.id.jiesuo_count)
    TextView jiesuo_count;
    @BindView(R.id.jiesuo_count_zhao)
    TextView jiesuo_count_zhao;
    @BindView(R.id.jiesuo_count_zhong)
    TextView jiesuo_count_zhong;
    @BindView(R.id.jiesuo_count_en)
    TextView jiesuo_count_en;
    @BindView(R.id.jiesuo_count_shangji)
    TextView jiesuo_count_shangji;
    @BindView(R.id.jiesuo_count_phone)
    TextView jiesuo_count_phone;
    @BindView(R.id.price_now)
    TextView price_now;
    @BindView(R.id.price_ori)
    TextView price_ori;
    @BindView(R.id.price_ori_container)
    View price_ori_container;
    @BindView(R.id.submit_order)
    TextView submit_order;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.container_bg)
    LinearLayout container_bg;
    /**
     * Package read from the arguments; it stays null when the "bean" entry is missing or is not a
     * ListBean, and then the submit button gets no click listener.
     */
    private VipPackageBean.DataBean.ListBean vipbean;

    @Override
    protected int setLayout() {
        return R.layout.package_value_fragment_630;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("bean");
            if (serializable != null) {
                try {
                    // The empty catch swallows both a failed cast and any exception thrown while
                    // filling the views; if the cast succeeded, vipbean is kept even when
                    // setBeanInfomation stops partway, so the button is still wired.
                    vipbean = (VipPackageBean.DataBean.ListBean) serializable;
                    setBeanInfomation(vipbean, true);
                } catch (Exception e) {

                }
            }
        }
        if (vipbean != null) {
            submit_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The purchase screen opens only when checkLogin returns true.
                    if (CheckRightUtils.checkLogin(getActivity(), "logiin")) {
                        Intent intent = new Intent(getActivity(), OpenUserRightActivity.class);
                        Bundle bundle = new Bundle();
                        // The package travels twice: serialized under "bean" through the bundle
                        // that putExtras merges into the intent, and as separate id, title and
                        // type 4 extras.
                        bundle.putSerializable("bean", vipbean);
                        intent.putExtra("mCompanyId", vipbean.id);
                        intent.putExtra("title", vipbean.name);
                        intent.putExtra("type", 4);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                }
            });
        }
        // View.setOnScrollChangeListener exists only from API 23, so older devices keep the
        // background from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initList();
        }
    }

    private void initList() {
        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With scrollY 51 the container turns #FDFFFE; at 50 or less it returns to
                // transparent, so scrolling back to the top restores the see-through header.
                if (scrollY > 50) {
                    container_bg.setBackgroundColor(Color.parseColor("#FDFFFE"));
                } else {
                    container_bg.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
    }

    private void setBeanInfomation(VipPackageBean.DataBean.ListBean bean, boolean is_first) {
        day_spend.setText(TigerUtils.getStingText(bean.name));
        jiesuo_count.setText(TigerUtils.getStingText(bean.getTotalCount() + ""));
        jiesuo_count_zhao.setText("・招标可解锁" + bean.bidCount + "次");
        jiesuo_count_zhong.setText("・中标可解锁" + bean.bidWinCount + "次");
        jiesuo_count_en.setText("・查企业可解锁" + bean.enCount + "次");
        jiesuo_count_shangji.setText("・商机速配可解锁" + bean.quickMatchCount + "次");
        jiesuo_count_phone.setText("・电话簿可解锁" + bean.phoneCount + "次");
        // Description HTML loads only when remark is non-empty; replacing "< img" with "<img" lets
        // a tag written with a space after "<" parse as an image tag.
        if (!TextUtils.isEmpty(bean.remark)) {
            web_view.setBackgroundColor(Color.parseColor("#FDFFFE"));
            WebViewLoadImageUtils.getTotalWebViewText(bean.remark.replace("< img", "<img"), web_view);
        }
        // The shown price is actPrice if positive, else price if positive, else oriPrice; for
        // example actPrice 0, price 199, oriPrice 299 gives 199.
        int currentPrice = 0;
        if (bean.actPrice > 0)
            currentPrice = bean.actPrice;
        else if (bean.price > 0) {
            currentPrice = bean.price;
        } else {
            currentPrice = bean.oriPrice;
        }
        price_now.setText("¥" + PriceUtils.getOrderPriceString(currentPrice + "") + "/年");
        // The original-price row shows only when oriPrice is at least 1 and either price or
        // actPrice is at least 1; with price and actPrice both 0 the current price already is
        // oriPrice, so the row is hidden.
        if (bean.oriPrice < 1) {
            price_ori_container.setVisibility(View.GONE);
        } else {
            if (bean.price < 1 && bean.actPrice < 1)
                price_ori_container.setVisibility(View.GONE);
            else
                price_ori_container.setVisibility(View.VISIBLE);

        }
        // The text is set even when the row is hidden.
        price_ori.setText("原价：¥" + PriceUtils.getOrderPriceString(bean.oriPrice + "") + "/年");
        // Rows with a count of zero or less are hidden; nothing here sets them back to VISIBLE, so
        // they rely on the layout default.
        if (bean.bidCount <= 0)
            jiesuo_count_zhao.setVisibility(View.GONE);
        if (bean.bidWinCount <= 0)
            jiesuo_count_zhong.setVisibility(View.GONE);
        if (bean.enCount <= 0)
            jiesuo_count_en.setVisibility(View.GONE);
        if (bean.quickMatchCount <= 0)
            jiesuo_count_shangji.setVisibility(View.GONE);
        if (bean.phoneCount <= 0)
            jiesuo_count_phone.setVisibility(View.GONE);
    }
}
