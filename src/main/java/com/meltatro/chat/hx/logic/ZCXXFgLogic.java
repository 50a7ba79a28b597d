/*
 * Reuses ZBGGFgLogic's fields and fragment wiring for a second list that filters by time range,
 * city and product category. It swaps the advanced-filter popup for a time-only
 * StartTimeAndEndTimeView_2 whose preset choice also becomes the label text, sends the type button
 * to a separate activity, and builds its own parameter set. The base initViews calls the initPopup
 * and initTime overrides here, so timeView_2 and the labels are ready before any click.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_2;
import com.meltatro.chat.hx.control.ZBGGFgControl;
import com.meltatro.chat.hx.fg.ZBGGFg;

import java.util.HashMap;

/**
 * 逻辑层  处理逻辑请求工作
 **/

public class ZCXXFgLogic extends ZBGGFgLogic {
    /**
     * Created by this class's initPopup, which the base initViews calls.
     */
    StartTimeAndEndTimeView_2 timeView_2;


    public ZCXXFgLogic(ZBGGFg layout, ZBGGFgControl control) {
        super(layout, control);
    }

    /**
     * Labels are set here because this class's initData does not call the base one.
     */
    @Override
    public void initTime() {
        super.initTime();
        mPrductCateId="";
        mPrductCateName="";
        control.fenleiTwoText.setText("产品类型");
        control.fenleThreText.setText("时间范围") ;
    }

    /**
     * Replaces the base initData fully, so the base label texts and icon size are not applied; it
     * only shows the type container.
     */
    @Override
    protected void initData() {
        control.fenLeiTwoContianer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This button is handled here and never reaches the base onClick.
            case R.id.fenle_three :
                if(timeView_2==null){
                    initPopup();
                }
                layout.mAppCompat.recommendFg.logic.scrollToTop();
                timeView_2.showAsDropDown(layout.mAppCompat.recommendFg.control.tab_live);
                break;
         // Opens a separate activity with "messge_type_info" set to "categroy_style_03" instead of
         // a popup; this class never sets the category fields itself.
         case R.id.fenlei_two :
              Intent intent= new Intent(layout.mAppCompat, UserProductSupplyStyleActivity.class);
              intent.putExtra("messge_type_info","categroy_style_03");
              layout.mAppCompat.startActivity(intent);
                break;
            // start_search and any other id go to the base, which passes the search click to the
            // fragment.
            default :
                super.onClick(v);
                break;
        }
    }

    /**
     * Does not call super, so type, amount, enclosure and "area" are never sent; the city goes
     * under "cityName".
     */
    @Override
    public HashMap<String, Object> getObjParams(HashMap<String, Object> hashMap) {
        if(TigerUtils.isHasCompanyid()) {
            // companyId must parse as an int.
            hashMap.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        }
        if(!layout.type){
            // Here isProvince is -1 whatever the city, where the base sends 1.
            hashMap.put("isProvince",-1);
        }
        // The origin is sent as a string.
        hashMap.put("origin", AppConfig.APP_ORIGRINCE + "");
        if(!TextUtils.isEmpty(actTime)&&!TextUtils.isEmpty(exptime)){
            hashMap.put("actTime",actTime);
            hashMap.put("expTime", exptime);
        }
        if(!TextUtils.isEmpty(cityName)){
            if(cityName.contains("s")){
                hashMap.put("provinceName",cityName.replace(AppConfig.PROVICE_HOUZHUI,""));
            }else {
                if(!cityName.equals("全国")){
                    hashMap.put("cityName",cityName);
                }
            }
        }
        // The category id is sent under "common" only when set.
        if(!TextUtils.isEmpty(mPrductCateId)){
            hashMap.put("common",mPrductCateId);
        }
        return hashMap;
    }

    @Override
    public void initPopup() {
        // This popup sends only a region key, so sxjine and sxfujian keep their initViews values.
        timeView_2=new StartTimeAndEndTimeView_2(layout.mAppCompat);
        timeView_2.setOnFilterChooeseListener(new StartTimeAndEndTimeView_2.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String strRegion) {
                PrintUtilsJava.pringtLog("fenle_three --------------"+strRegion);
                control.fenleThreText.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                control.fenleThreIcon.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                // Each preset also rewrites the label, for example "7天" shows "近7天"; the fallback
                // branch leaves the label text as it was.
                if(TextUtils.equals(strRegion,"今日")){
                    String rangDays = TigerUtils.getRangDays(0);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    control.fenleThreText.setText("今日");
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+rangDays+"  "+curretimeTime);
                }else   if(TextUtils.equals(strRegion,"7天")){
                    String rangDays = TigerUtils.getRangDays(7);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    control.fenleThreText.setText("近7天");
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+rangDays+"  "+curretimeTime);
                }else   if(TextUtils.equals(strRegion,"30天")){
                    String rangDays = TigerUtils.getRangMothes(1);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    control.fenleThreText.setText("近30天");
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+rangDays+"  "+curretimeTime);
                }else   if(TextUtils.equals(strRegion,"3")){
                    String rangDays = TigerUtils.getRangMothes(3);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    control.fenleThreText.setText("近3个月");
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+rangDays+"  "+curretimeTime);
                }else   if(TextUtils.equals("6",strRegion)){
                    String rangDays = TigerUtils.getRangMothes(6);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    control.fenleThreText.setText("近6个月");
                    PrintUtilsJava.pringtLog("fenle_three ------6--------"+rangDays+"  "+curretimeTime);
                }else   if(TextUtils.equals("9",strRegion)){
                    String rangDays = TigerUtils.getRangMothes(9);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    control.fenleThreText.setText("近9个月");
                    PrintUtilsJava.pringtLog("fenle_three -------9-------"+rangDays+"  "+curretimeTime);
                }else {
                    // "" (nothing picked, or reset) drops the time range; "0" keeps the calendar
                    // range. sxfujian and sxjine are not changed in this class, so the label greys
                    // whenever no time range is left.
                    if(TextUtils.isEmpty(strRegion)){
                        actTime="";
                        exptime="";
                    }
                    if(sxfujian<0&&TextUtils.isEmpty(sxjine)&&TextUtils.isEmpty(actTime)){
                        control.fenleThreText.setTextColor(Color.parseColor("#ff666666"));
                        control.fenleThreIcon.setTextColor(Color.parseColor("#ff666666"));
                    }
                }
                // The list reloads after every choice.
                layout.recycleyLogic.isNetWorkRequest(true);
            }

            @Override
            public void onOnCalendarClickedListener() {
                showCalendarView();
            }

        });
    }
    //显示时间拾取控件
    private void showCalendarView() {
        // The base method is private, so this class has its own version that marks the dates in
        // timeView_2 rather than the base popup.
        StartTimeAndEndTimeViewTwo midview;
        midview=new StartTimeAndEndTimeViewTwo(layout.mAppCompat);
        midview.setOnFilterChooeseListener(new  StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String starTime, String endTime) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->"+starTime+"  "+endTime);
                actTime=starTime;
                exptime=endTime;
                control.fenleThreText.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                control.fenleThreIcon.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                layout.recycleyLogic.isNetWorkRequest(true);
                // Marks the picked dates in the time popup, so its later "0" choice keeps this
                // range.
                timeView_2.setDateBg(actTime,exptime);
            }
            @Override
            public void onOnCalendarClickedListener() {
            }
        });
        midview.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layout.mAppCompat.setBackgroundAlpha(1.0f);
            }
        });
        // Dims the window to 0.5 while the picker is shown; dismissing it restores 1.0.
        midview.showAtLocation(control.fenleiTwoIcon, Gravity.BOTTOM,0,0);
        layout.mAppCompat.setBackgroundAlpha(0.5f);
    }


}
