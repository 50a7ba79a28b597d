/*
 * Connects the views held by the control object to navigation and visibility rules, using the
 * fragment for context and resources. The event setup gives each tile a click listener; most go
 * through pushActivity, which starts a screen with an int "page" extra and, for list screens, a
 * CustomerData snapshot of the counters currently shown. initViews highlights the first day tab,
 * sets which sections show from ConstructUtils.checkJoinSupppy, and wires the placeholder tap.
 * checkJoin and se_fi_day are public and can be called again later to refresh that state.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meltatro.app.R;
import com.meltatro.app.entity.CustomerData;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.ui.factrory.SearchHonourActivity;
import com.meltatro.app.ui.factrory.SearchPersonActivity;
import com.meltatro.app.ui.factrory.SearchYeJiActivity;
import com.meltatro.app.ui.factrory.SearchZiZhiActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.AllChanceActivity;
import com.meltatro.chat.hx.aty.AllCustomerActivity;
import com.meltatro.chat.hx.aty.AllRequireActivity;
import com.meltatro.chat.hx.aty.CheckEnterpriseAty;
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.aty.RecommendAty;
import com.meltatro.chat.hx.control.WorkbenchControl;
import com.meltatro.chat.hx.fg.WorkbenchFg;

import org.greenrobot.eventbus.EventBus;

/**
 * Every method reads or changes views held by control, and uses layout only for its context,
 * resources and activity.
 */
public class WorkbenchLogic extends ILogic<WorkbenchFg, WorkbenchControl> {

    public WorkbenchLogic(WorkbenchFg layout, WorkbenchControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Day tab 1 is highlighted first, then the sections are shown or hidden by join state
        // before the placeholder gets its click handler.
        se_fi_day(1);
        checkJoin();

        // 设置引导页点击事件
        control.shangji_container_no_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it2 = new Intent(layout.getContext(), OpenShopActivity.class);
                layout.getContext().startActivity(it2);
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        control.all_chance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who fail checkCompanyRight are sent to OpenShopActivity with page 0 and no
                // bean extra instead of the full list.
                if (CheckRightUtils.checkCompanyRight()) {
                    pushActivity(0, AllChanceActivity.class, getCustomerBean("商机"));
                } else {
                    pushActivity(0, OpenShopActivity.class, null);
                }

            }
        });
        control.all_require.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(0, AllRequireActivity.class, getCustomerBean("需求"));
            }
        });
        control.all_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(0, AllCustomerActivity.class, getCustomerBean("客户"));
            }
        });


        // The three status tiles open the same list and differ only in the page extra (0, 1, 2).
        // Each tap builds a fresh bean from the counters on screen at that moment.
        control.daibaojia_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(0, AllChanceActivity.class, getCustomerBean("商机"));
            }
        });

        control.yibaojia_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(1, AllChanceActivity.class, getCustomerBean("商机"));

            }
        });

        control.yiwancheng_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(2, AllChanceActivity.class, getCustomerBean("商机"));

            }
        });

        // The yixiangkehu, guanzhu, fensi and fangke tiles map to pages 0 to 3 of
        // AllCustomerActivity, in that order.
        control.yixiangkehu_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(0, AllCustomerActivity.class, getCustomerBean("客户"));

            }
        });
        control.guanzhu_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(1, AllCustomerActivity.class, getCustomerBean("客户"));

            }
        });
        control.fensi_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(2, AllCustomerActivity.class, getCustomerBean("客户"));

            }
        });

        control.fangke_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(3, AllCustomerActivity.class, getCustomerBean("客户"));

            }
        });

        // A view keeps only one click listener, so this replaces the all_require handler set
        // earlier. Tapping all_require therefore posts the "to_all_require_page" message on the
        // default EventBus instead of starting AllRequireActivity.
        control.all_require.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    MessageBean ff = new MessageBean();
                    ff.messageType = "to_all_require_page";
                    EventBus.getDefault().post(ff);

                } catch (Exception e) {

                }

            }
        });


        // Goes through IntentUtils with layout.mAppCompat instead of pushActivity, so no page or
        // bean extra is added here.
        control.recom_require.setOnClickListener(view -> IntentUtils.getInstance(layout.mAppCompat).setClass(RecommendAty.class).startActivity());
        // Simulates a tap on recom_require, so this text follows whatever listener recom_require
        // has when it is tapped.
        control.quanbuxuqiu_tv.setOnClickListener(view -> control.recom_require.performClick());


        // The require status tiles use pages 0, 1 and 2, each with a bean built by the require
        // branch of getCustomerBean.
        control.daigenjin_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(0, AllRequireActivity.class, getCustomerBean("需求"));

            }
        });
        control.genjinzhong_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(1, AllRequireActivity.class, getCustomerBean("需求"));


            }
        });
        control.yishixiao_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(2, AllRequireActivity.class, getCustomerBean("需求"));

            }
        });


        // 企业数据
        control.work_qiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enterprise screen gets page 1 and the four search screens below get page 2.
                // None of these five taps passes a bean.
                pushActivity(1, CheckEnterpriseAty.class, null);
            }
        });
        // 资质信息
        control.work_zhizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(2, SearchZiZhiActivity.class, null);
            }
        });
        // 信用报告
        control.work_xinyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(2, SearchPersonActivity.class, null);
            }
        });
        // 荣誉榜单
        control.work_hounou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(2, SearchHonourActivity.class, null);
            }
        });
        // 业绩报告
        control.work_yeji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity(2, SearchYeJiActivity.class, null);
            }
        });
    }

    /**
     * Copies the counter texts currently shown into a new CustomerData, filling only the group for
     * the given type and leaving the other fields at their defaults. For example, "商机" fills the
     * three *_container_text fields.
     */
    private CustomerData getCustomerBean(String type) {
        CustomerData bean = new CustomerData();
        if (TextUtils.equals("客户", type)) {
            bean.yixiangkehu = control.yixiangkehu_text.getText().toString();
            bean.guanzhu_text = control.guanzhu_text.getText().toString();
            bean.fensi_text = control.fensi_text.getText().toString();
            bean.fangke_text = control.fangke_text.getText().toString();
        } else if (TextUtils.equals("商机", type)) {
            bean.daibaojia_container_text = control.daibaojia_container_text.getText().toString();
            bean.yibaojia_container_text = control.yibaojia_container_text.getText().toString();
            bean.yiwancheng_container_text = control.yiwancheng_container_text.getText().toString();

        } else {
            // Any type other than "客户" or "商机" lands here, so a misspelled type silently yields
            // the require counters.
            bean.daigenjin_text = control.daigenjin_text.getText().toString();
            bean.genjinzhong_text = control.genjinzhong_text.getText().toString();
            bean.yishixiao_text = control.yishixiao_text.getText().toString();

        }
        return bean;
    }


    /**
     * Highlights one of three day tabs with the theme color and sets the other two to gray
     * #666666. An i of 1 selects today and 2 selects weekday.
     */
    public void se_fi_day(int i) {
        resetDayTabs();
        if (i == 1) {
            control.today.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color));
            control.weekday.setTextColor(Color.parseColor("#666666"));
            control.monthday.setTextColor(Color.parseColor("#666666"));
        } else if (i == 2) {
            control.today.setTextColor(Color.parseColor("#666666"));
            control.weekday.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color));
            control.monthday.setTextColor(Color.parseColor("#666666"));

        } else {
            // Every other value, including 0, 3 or a negative number, selects monthday.
            control.today.setTextColor(Color.parseColor("#666666"));
            control.weekday.setTextColor(Color.parseColor("#666666"));
            control.monthday.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color));
        }
    }

    private void resetDayTabs() {

    }

    /**
     * Starts aty from the fragment's context. The page extra is always set, and the target decides
     * what the number means.
     */
    private void pushActivity(int page, Class aty, CustomerData bean) {
        Intent it = new Intent(layout.getContext(), aty);
        it.putExtra("page", page);
        // With a null bean, no "bean" extra is written, so the target finds none.
        if (bean != null) {
            it.putExtra("bean", bean);
        }
        layout.getContext().startActivity(it);
    }


    private void fitImageSizes() {
        // 三列工具图标的宽高
        int big_wid = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80.0F, layout.requireContext())) / 3;
        int big_high = big_wid * 216 / 192;

        // 两列工具图标的宽高
        int small_wid = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70.0F, layout.requireContext())) / 2;
        int small_high = small_wid * 216 / 298;
        // Changes the existing LayoutParams objects in place. work_qiye and work_zhizhi get the
        // two-column size; yeji, xinyong, hounou and more get the three-column size.
        ViewGroup.LayoutParams layoutParams = control.work_qiye.getLayoutParams();
        layoutParams.height = small_high;
        layoutParams.width = small_wid;

        layoutParams = control.work_zhizhi.getLayoutParams();
        layoutParams.height = small_high;
        layoutParams.width = small_wid;

        layoutParams = control.work_yeji.getLayoutParams();
        layoutParams.height = big_high;
        layoutParams.width = big_wid;

        layoutParams = control.work_xinyong.getLayoutParams();
        layoutParams.height = big_high;
        layoutParams.width = big_wid;

        layoutParams = control.work_hounou.getLayoutParams();
        layoutParams.height = big_high;
        layoutParams.width = big_wid;

        layoutParams = control.work_more.getLayoutParams();
        layoutParams.height = big_high;
        layoutParams.width = big_wid;

    }


    /**
     * When checkJoinSupppy is true, shows the shangji section, the all_chance entry, the data
     * container and all_enterprise, and hides the no-shop placeholder and ruzhuqiye_ll. When it is
     * false, the reverse happens.
     */
    public void checkJoin() {
        if (ConstructUtils.checkJoinSupppy()) {
            control.shangji_container.setVisibility(View.VISIBLE);
            control.all_chance.setVisibility(View.VISIBLE);
            control.shangji_container_no_shop.setVisibility(View.GONE);

        } else {
            control.all_chance.setVisibility(View.GONE);
            control.shangji_container.setVisibility(View.GONE);
            control.shangji_container_no_shop.setVisibility(View.VISIBLE);
        }

        // These three views are null-checked before use, unlike the views above, so a layout
        // without them still works.
        if (ConstructUtils.checkJoinSupppy()) {
            if (control.ruzhuqiye_ll != null) {
                control.ruzhuqiye_ll.setVisibility(View.GONE);
            }
            if (control.data_container != null) {
                control.data_container.setVisibility(View.VISIBLE);
            }
            if (control.all_enterprise != null) {
                control.all_enterprise.setVisibility(View.VISIBLE);
            }
        } else {
            if (control.all_enterprise != null) {
                control.all_enterprise.setVisibility(View.GONE);
            }
            if (control.ruzhuqiye_ll != null) {
                control.ruzhuqiye_ll.setVisibility(View.VISIBLE);
            }
            if (control.data_container != null) {
                control.data_container.setVisibility(View.GONE);
            }
        }
    }

}
