/*
 * Manages a demand-type filter popup for a recommend-list fragment and turns the current filter
 * state into request parameters. initViews builds the popup once and paints its highlight. Tapping
 * xuqiu_kind_container toggles the popup below the host's tab_live. Picking an option dismisses
 * the popup, stores a code in requireType, updates xuqiuKindText and asks layout.recycleyLogic to
 * reload. getObjParams converts requireType, mCity, mchCategroyId and the company id into query
 * entries. initTime clears the filters. setPopupText needs the TextViews that
 * initMachinePopupWidow assigns, so it must run after that method.
 */
package com.meltatro.chat.hx.logic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.RecommendAty;
import com.meltatro.chat.hx.control.JXZSFgControl;
import com.meltatro.chat.hx.fg.JXZSFg;

import java.util.HashMap;

public class JXZSFgLogic extends ILogic<JXZSFg, JXZSFgControl> {

    /**
     * Created once in initViews and reused for every toggle. It is null until then, which is why
     * each listener checks it.
     */
    private PopupWindow mMachineKindPopupwindow;

    public JXZSFgLogic(JXZSFg layout, JXZSFgControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        initMachinePopupWidow();
        setPopupText();
    }

    @Override
    protected void initEvent() {
        control.xuqiu_kind_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping toggles the popup. Before showing it, the highlight is refreshed and the
                // list scrolls to the top. The host must be a RecommendAty or this throws.
                if (mMachineKindPopupwindow != null) {
                    if (mMachineKindPopupwindow.isShowing()) {
                        //隐藏弹出框
                        mMachineKindPopupwindow.dismiss();
                    } else {
                        setPopupText();
                        layout.mAppCompat.recommendFg.logic.scrollToTop();
                        mMachineKindPopupwindow.showAsDropDown(layout.mAppCompat.recommendFg.control.tab_live);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Resets only the state and labels to the unfiltered defaults. It does not reload or repaint
     * the popup. The highlight catches up because setPopupText runs each time the popup is shown.
     */
    public void initTime() {
        mchCategroyId = "";
        mPrductCateName = "";
        control.machienKindText.setText("机械类型");
        requireType = 0;
        control.xuqiuKindText.setText("需求类型");
    }

    /**
     * Sent as the integer "common" by getObjParams. A non-numeric value is silently left out.
     */
    public String mchCategroyId;

    public String mPrductCateName;

    /**
     * 0 means no demand filter, and getObjParams sends no "demand" entry in that case.
     */
    private int requireType = 0;//1出租   2出售   3求购  4求租

    TextView machine_buxian;
    TextView maChineChuZu;
    TextView maChineChuShou;
    TextView maChineqiuGou;
    TextView maChineqiuZu;
    View canccle;


    private void initMachinePopupWidow() {
        // Inflated with no parent, because the PopupWindow below owns this view.
        View popView = ((LayoutInflater) layout.mAppCompat.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_machine_kind_choose_search, null);
        maChineChuShou = popView.findViewById(R.id.machine_chu_shou);
        // Tapping the empty area only dismisses the popup and leaves the current filter unchanged.
        canccle = popView.findViewById(R.id.empty_pop);
        canccle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        // Each option listener follows the same order: dismiss, store the code, set the label, and
        // then trigger the reload. The state is therefore set before the reload is requested.
        machine_buxian = popView.findViewById(R.id.machine_buxian);
        machine_buxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 0;
                control.xuqiuKindText.setText("需求类型");
                doFilterKindType();
            }
        });
        maChineChuShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 2;
                control.xuqiuKindText.setText("出售");
                doFilterKindType();
            }
        });

        maChineChuZu = popView.findViewById(R.id.machine_chu_zu);
        maChineChuZu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 1;
                control.xuqiuKindText.setText("出租");
                doFilterKindType();
            }
        });

        maChineqiuGou = popView.findViewById(R.id.machine_qiu_gou);
        maChineqiuGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 3;
                control.xuqiuKindText.setText("求购");
                doFilterKindType();
            }
        });

        maChineqiuZu = popView.findViewById(R.id.machine_qiu_zu);
        maChineqiuZu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 4;
                control.xuqiuKindText.setText("求租");
                doFilterKindType();
            }
        });

        // The popup spans the full width and is only as tall as its content.
        mMachineKindPopupwindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup with a background drawable closes on back press or an outside touch.
        // The fully transparent ColorDrawable supplies that background without drawing anything.
        mMachineKindPopupwindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mMachineKindPopupwindow.setBackgroundDrawable(dw);
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Repaints all five options from requireType. Every option is first reset to grey text on the
     * ececec background, and then exactly one gets the theme colour on the d3eff1 background.
     */
    private void setPopupText() {
        if (requireType == 0) { //默认不限需求，给不限加颜色，其它不加
            maChineChuShou.setTextColor(Color.parseColor("#868686"));
            maChineChuShou.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineqiuGou.setTextColor(Color.parseColor("#868686"));
            maChineqiuGou.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineqiuZu.setTextColor(Color.parseColor("#868686"));
            maChineqiuZu.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineChuZu.setTextColor(Color.parseColor("#868686"));
            maChineChuZu.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            machine_buxian.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
            machine_buxian.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_d3eff1_bg));
        } else { //非默认不限需求，给不限去掉颜色，要筛选的加颜色
            machine_buxian.setTextColor(Color.parseColor("#868686"));
            machine_buxian.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineChuShou.setTextColor(Color.parseColor("#868686"));
            maChineChuShou.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineqiuGou.setTextColor(Color.parseColor("#868686"));
            maChineqiuGou.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineqiuZu.setTextColor(Color.parseColor("#868686"));
            maChineqiuZu.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineChuZu.setTextColor(Color.parseColor("#868686"));
            maChineChuZu.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            // For example, requireType 3 greys all five options and then recolours only 求购.
            if (requireType == 2) {
                maChineChuShou.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                maChineChuShou.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_d3eff1_bg));
            } else if (requireType == 1) {
                maChineChuZu.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                maChineChuZu.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_d3eff1_bg));
            } else if (requireType == 3) {
                maChineqiuGou.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                maChineqiuGou.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_d3eff1_bg));
            } else {
                // Any nonzero value other than 1, 2 or 3 reaches this branch, so it highlights 求租.
                maChineqiuZu.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                maChineqiuZu.setBackground(layout.mAppCompat.getResources().getDrawable(R.drawable.corner_3dp_radius_d3eff1_bg));
            }
        }
    }

    public String mSearchWord;

    /**
     * Read only by getObjParams. An empty value adds no location entry.
     */
    public String mCity;


    /**
     * Fills and returns the same map it is given, overwriting existing keys. For example, with
     * mCity "全国", requireType 2, mchCategroyId "7" and layout.type true, it adds sign=1, demand=2
     * and common=7. It also adds appCompanyId when a company id exists.
     */
    public HashMap<String, Object> getObjParams(HashMap<String, Object> integerParam) {
        if (!TextUtils.isEmpty(mCity)) {
            // A value containing "s" is sent as provinceName with AppConfig.PROVICE_HOUZHUI
            // removed. Any other value except "全国" is sent as area, but only when layout.type is
            // true.
            if (mCity.contains("s")) {
                integerParam.put("provinceName", mCity.replace(AppConfig.PROVICE_HOUZHUI, ""));
            } else {
                if (!mCity.equals("全国")) {
                    if (layout.type) {
                        integerParam.put("area", mCity);
                    }
                } //全国的时候不传
            }
        }
        // Added on every call, whatever the filter state.
        integerParam.put("sign", 1);
        if (TigerUtils.isHasCompanyid()) {
            integerParam.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        }
        if (requireType != 0) {
            integerParam.put("demand", requireType);
        }
        if (!TextUtils.isEmpty(mchCategroyId)) {
            try {
                integerParam.put("common", Integer.parseInt(mchCategroyId));
            } catch (Exception e) {
            }
        }
        // When layout.type is false, isProvince = -1 is added and no area entry is ever sent.
        if (layout.type == false) {
            integerParam.put("isProvince", -1);
        }
        return integerParam;
    }

    /**
     * All option taps funnel through here, so changing how the list reloads after a filter change
     * only touches this line.
     */
    private void doFilterKindType() {
        layout.recycleyLogic.isNetWorkRequest(true);
    }
}
