/*
 * Keeps the filter choices for a list screen (announcement type, time range, amount range,
 * attachment flag, city) and turns them into request parameters. A click on a filter button
 * scrolls the parent fragment's list to the top and shows a drop-down popup under its tab_live
 * view. Each popup callback writes its choice into the shared public fields, colours the label to
 * show whether a filter is active, and calls layout.recycleyLogic.isNetWorkRequest(true).
 * getObjParams then copies those fields into the caller's map, so it must run after the choices
 * are stored.
 */
package com.meltatro.chat.hx.logic;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_1;
import com.meltatro.app.view.ZhongBiaoTypePopTwo;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.ZBGGFgControl;
import com.meltatro.chat.hx.fg.ZBGGFg;

import java.util.HashMap;

/**
 * 招标公告的逻辑 处理类
 * Logic_ 用来处理业务逻辑 的的  类 和fragment绑定关系 逻辑处理工作都交给逻辑层
 **/
public class ZBGGFgLogic extends ILogic<ZBGGFg, ZBGGFgControl> implements View.OnClickListener {
    /**
     * Built once in initViews and rebuilt on click only if still null.
     */
    private StartTimeAndEndTimeView_1 popup;
    private ZhongBiaoTypePopTwo zhongBiaoTypePop;//招标的类型
    /**
     * Empty or null means no type filter; it is passed back to the popup through setType each time
     * the popup opens.
     */
    public String announcement_type;
    /**
     * Label text saved when the type popup is first built, used as the label when a choice comes
     * back with empty text.
     */
    String two_text;
    /**
     * actTime and exptime are sent only when both are non-empty; a preset or the calendar sets
     * them, and an empty region clears them.
     */
    public String actTime;
    public String exptime;
    /**
     * Set once in initTime, so every preset range chosen later ends at this value.
     */
    public String curretimeTime;
    public String cityName;
    /**
     * Comma-separated "min,max" amount pair, or empty for no amount filter.
     */
    public String sxjine;
     /**
      * -1 means unset; any value above -1 is sent as "enclosure".
      */
     public int    sxfujian;
     public String mPrductCateName; //产品
     public String mPrductCateId;
    public ZBGGFgLogic(ZBGGFg layout, ZBGGFgControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Both start unset, so getObjParams adds no amount or enclosure keys and the grey-label
        // test treats them as inactive.
        sxjine="";
        sxfujian=-1;
        initPopup();
        initTime();
    }

    /**
     * Overridable; the subclass also resets its category fields and labels here.
     */
    public void initTime() {
        curretimeTime = TigerUtils.getRangMothes(0);
    }

    @Override
    protected void initEvent() {
        //点击条件文按钮
        control.fenle_three.setOnClickListener(this);
        control.start_search.setOnClickListener(this);
        control.fenLeiTwoContianer.setOnClickListener(this);

    }



    @Override
    protected void initData() {
    // Subclasses that override initData without calling super skip these labels.
    control.fenleiTwoText.setText("公告类型");
    control.fenleThreText.setText("高级筛选");
    control.fenleThreIcon.setText(R.string.filter);
    control.fenleThreIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
    }

    @Override
    public void onClick(View v) {
        // The search button is handed back to the fragment; the two filter buttons each open their
        // own popup.
        switch (v.getId()) {
            case R.id.start_search:
                layout.onClick(v);
                break;
            //高级条件
            case R.id.fenle_three : {
                if(popup==null){
                    initPopup();
                }
                layout.mAppCompat.recommendFg.logic.scrollToTop();
                popup.showAsDropDown(layout.mAppCompat.recommendFg.control.tab_live);
                 break;
            }
            case R.id.fenlei_two : {
                if(zhongBiaoTypePop==null){
                    inittypePop();
                }
                layout.mAppCompat.recommendFg.logic.scrollToTop();
                // Gives the popup the current type so it can show what is already chosen.
                zhongBiaoTypePop.setType(announcement_type);
         zhongBiaoTypePop.showAsDropDown(layout.mAppCompat.recommendFg.control.tab_live);
          break;
            }
        }
    }
    private void inittypePop() {
        // Read here, not in the callback, so it keeps the label text from before any choice was
        // applied.
        two_text=control.fenleiTwoText.getText().toString().trim();
        zhongBiaoTypePop=new ZhongBiaoTypePopTwo(layout.mAppCompat,layout.getZhaoBiaotype());
        zhongBiaoTypePop.setOnFiterFinishListener(new ZhongBiaoTypePopTwo.OnFiterFinishListener() {
            @Override
            public void onFilterFinish(String type,String type_text) {
                PrintUtilsJava.pringtLog("onFilterFinish--->"+type);
                announcement_type=type;
                if(TextUtils.isEmpty(type_text)){
                    type_text=two_text;
                }else {
                    // Texts longer than five characters keep their first four plus "..."; a
                    // six-character name becomes four characters and "...", while a five-character
                    // one stays whole.
                    if(type_text.length()>5){
                        type_text=type_text.substring(0,4)+"...";
                    }
                }
                control.fenleiTwoText.setText(type_text);
                // Grey when no type is chosen, theme colour when one is.
                if(TextUtils.isEmpty(type)){
                    control.fenleiTwoText.setTextColor(Color.parseColor("#ff666666"));
                    control.fenleiTwoIcon.setTextColor(Color.parseColor("#ff666666"));
                }else {
                    control.fenleiTwoText.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                    control.fenleiTwoIcon.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));

                }
                  // Every choice reloads the list with the new parameters.
                  layout.recycleyLogic.isNetWorkRequest(true);
            }

            @Override
            public void onReset() {
                // Reset writes a fixed label and leaves the label colours as they were.
                announcement_type="";
                control.fenleiTwoText.setText("项目类型");
                layout.recycleyLogic.isNetWorkRequest(true);
            }
        });
    }

    public void initPopup() {
        // The callback brings a region key, the amount pair string and the attachment value; the
        // amount and attachment values are stored whatever the region key.
        popup=new StartTimeAndEndTimeView_1(layout.mAppCompat);
        popup.setOnFilterChooeseListener(new StartTimeAndEndTimeView_1.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String strRegion,String gaomoney,int fenjian) {
                sxjine=gaomoney;
                sxfujian=fenjian;
                PrintUtilsJava.pringtLog("fenle_three --------------" + strRegion);
                // The theme colour is set first; the fallback branch below may turn it grey again.
                control.fenleThreText.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                control.fenleThreIcon.setTextColor(layout.mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color));
                // Presets: "今日" and "7天" take their start from getRangDays(0) and getRangDays(7),
                // and "30天", "3", "6" and "9" from getRangMothes(1), (3), (6) and (9); each ends
                // at curretimeTime.
                if(TextUtils.equals(strRegion,"今日")){
                    String rangDays = TigerUtils.getRangDays(0);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                }else   if(TextUtils.equals(strRegion,"7天")){
                    String rangDays = TigerUtils.getRangDays(7);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                }else   if(TextUtils.equals(strRegion,"30天")){
                    String rangDays = TigerUtils.getRangMothes(1);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                }else   if(TextUtils.equals(strRegion,"3")){
                    String rangDays = TigerUtils.getRangMothes(3);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                }else   if(TextUtils.equals("6",strRegion)){
                    String rangDays = TigerUtils.getRangMothes(6);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three ------6--------" + rangDays + "  " + curretimeTime);
                }else   if(TextUtils.equals("9",strRegion)){
                    String rangDays = TigerUtils.getRangMothes(9);
                    actTime=rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -------9-------" + rangDays + "  " + curretimeTime);
                }else {
                    // "" (nothing picked, or reset) drops the time range; "0" keeps the calendar range.
                    if(TextUtils.isEmpty(strRegion)){
                        actTime="";
                        exptime="";
                    }
                    // Grey only if no amount, attachment or time filter remains; for example,
                    // region "" with sxjine "100,500" keeps the theme colour.
                    if(sxfujian<0&&TextUtils.isEmpty(sxjine)&&TextUtils.isEmpty(actTime)){
                        control.fenleThreText.setTextColor(Color.parseColor("#ff666666"));
                        control.fenleThreIcon.setTextColor(Color.parseColor("#ff666666"));
                    }
                }
                // The list reloads after every choice, including a cleared one.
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
        // A new picker is made on each call; showing it dims the window to 0.5 and dismissing it
        // restores 1.0.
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
                // Marks the picked dates in the filter popup, so its later "0" choice keeps this
                // range.
                popup.setDateBg(actTime,exptime);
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
        // Shown at the bottom of the window that fenleiTwoIcon belongs to.
        midview.showAtLocation(control.fenleiTwoIcon, Gravity.BOTTOM,0,0);
        layout.mAppCompat.setBackgroundAlpha(0.5f);
    }
    /**
     * Adds keys to the given map and returns that same map; no keys are removed.
     */
    public HashMap<String, Object> getObjParams(HashMap<String, Object> hashMap) {
        if(!TextUtils.isEmpty(cityName)){
            // A city name containing "s" goes under "provinceName" with AppConfig.PROVICE_HOUZHUI
            // removed; any other name except "全国" goes under "area".
            if(cityName.contains("s")){
                hashMap.put("provinceName",cityName.replace(AppConfig.PROVICE_HOUZHUI,""));
            }else {
                if(!cityName.equals("全国")){
                    hashMap.put("area",cityName);
                }
            }
        }
        // When layout.type is false, isProvince=1 is added for any city but "全国", including a null
        // or empty city.
        if(!layout.type){
            if(!TextUtils.equals(cityName,"全国")){
                hashMap.put("isProvince",1);
            }
        }
        if(!TigerUtils.isEmpty(announcement_type)){
            hashMap.put("type",announcement_type);
        }
        if(!TextUtils.isEmpty(actTime)&&!TextUtils.isEmpty(exptime)){
            hashMap.put("actTime",actTime);
            hashMap.put("expTime", exptime);
        }
        if(!TextUtils.isEmpty(sxjine)){
            // sxjine must hold two comma-separated parts: "100,500" gives amountMin "100" and
            // amountMax "500".
            String[] split_jine = sxjine.split(",");
            hashMap.put("amountMin",split_jine[0]);
            hashMap.put("amountMax", split_jine[1]);
        }
        // Sent as a string; 0 is included and only -1 is left out.
        if(sxfujian>-1){
            hashMap.put("enclosure", sxfujian + "");
        }

        return hashMap;
    }
}
