/*
 * Holds the filter state for a list screen and reloads it whenever a filter changes. The filters
 * are region, project type, a time range with amount and attachment options, and keywords.
 * initData reads the fragment arguments and the intent extras to set the starting time range, and
 * it picks the request logic according to the host activity. It also builds the pop-ups. Each
 * pop-up callback, and each region MessageBean delivered through EventBus, writes the public
 * filter fields and then calls neeRefresh. The request logic reads those fields when it refreshes.
 * getZhaoBiaotype (1 here) chooses which region message type is accepted and which mode the type
 * pop-up uses.
 */
package com.meltatro.chat.construct.fg;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_1;
import com.meltatro.app.view.ZhongBiaoTypePopTwo;
import com.meltatro.chat.construct.aty.ZhaoBiaoGongGaoActivity;
import com.meltatro.chat.construct.control.ZhaobiaoControl;
import com.meltatro.chat.construct.logic.ZhaBiaoLogicLogic;
import com.meltatro.chat.construct.logic.ZhaBiaoLogicRequestLogic;
import com.meltatro.chat.construct.logic.ZhaBiaoLogicRequestLogic_1;
import com.meltatro.chat.hx.aty.FragmentAty;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructZhaoBiaoFg extends BaseFragment {


    /**
     * Created in setLayout, before any other lifecycle method runs, so every later method can rely
     * on it being non-null.
     */
    private ZhaobiaoControl zhaobiaoControl;
    private ZhaBiaoLogicRequestLogic requestLogic;
    private String curretimeTime;

    /**
     * Starts at 1 and becomes -1 on the first refresh or when keywords arrive through the
     * arguments.
     */
    public int isOps = 1;
    public String area;
    public String exptime;
    public String actTime;

    public String type;
    /**
     * Amount filter from the advanced pop-up; the empty string set in initView means no amount is
     * chosen.
     */
    public String sxjine;
    /**
     * Attachment filter from the advanced pop-up; any negative value, such as the -1 set in
     * initView, counts as no attachment filter.
     */
    public int sxfujian;

    public String keywords;

    /**
     * Stays -1 without arguments; with arguments, Bundle.getInt gives 0 when the key is absent.
     */
    public int needTwiceRequest = -1;


    @Override
    protected int setLayout() {
        zhaobiaoControl = new ZhaobiaoControl();
        return zhaobiaoControl.getLayoutId();
    }

    @Override
    protected void initView() {
        super.initView();
        sxjine = "";
        sxfujian = -1;
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getArguments();
        if(bundle != null){
            // A non-empty "keyWords" argument overrides this value with 0, stores the keywords and
            // sets isOps to -1.
            needTwiceRequest = bundle.getInt("need_twice_request");
            String key = bundle.getString("keyWords");
            if(!TigerUtils.isEmpty(key)){
                needTwiceRequest = 0;
                keywords = key;
                isOps = -1;
            }
        }

        // A "time_flag" of 1, 2 or 3 selects the starting range in the switch below; a missing
        // extra gives -1 and falls to the default case.
        int tabInt = getActivity().getIntent().getIntExtra("time_flag", -1);
        curretimeTime = TigerUtils.getRangMothes(0);
        String actsTime = TigerUtils.getRangMothes(3);
        new ZhaBiaoLogicLogic(this, zhaobiaoControl);


        int page = getActivity().getIntent().getIntExtra("page", 0);

        actsTime = TigerUtils.getRangMothes(3);
        curretimeTime = TigerUtils.getRangDays(0);
        String acTime = TigerUtils.getRangMothes(1);
        PrintUtilsJava.pringtLog("actTime--01->" + actTime);
        String textThree;
        // The label passed to initPopup must match a timeType that the popup listener recognises.
        // For example, tabInt 2 gives the label "7天" and the start value getRangDays(7). The
        // default case passes "3" but keeps acTime from getRangMothes(1).
        switch (tabInt){
            case 1:
                textThree = "今日";
                acTime = TigerUtils.getRangDays(0);
                break;
            case 2:
                textThree = "7天";
                acTime = TigerUtils.getRangDays(7);
                break;
            case 3:
                textThree = "30天";
                acTime = TigerUtils.getRangMothes(1);
                break;
            default:
                textThree = "3";
                break;
        }
        initPopup(textThree);
        actTime = acTime;
        PrintUtilsJava.pringtLog("actTime--02->" + actTime);
        // The end of every preset range is the getRangDays(0) value stored in curretimeTime.
        exptime = curretimeTime;



        // Only a ZhaoBiaoGongGaoActivity host gets the _1 request logic; every other host gets the
        // base variant. neeRefresh does nothing until one of them is assigned here.
        if(getActivity() instanceof ZhaoBiaoGongGaoActivity){
            requestLogic = new ZhaBiaoLogicRequestLogic_1(this, zhaobiaoControl);
        }else {
            requestLogic = new ZhaBiaoLogicRequestLogic(this, zhaobiaoControl);
        }

        // Must run after the layout exists, because it captures the current fenlei_two_text as the
        // fallback label.
        inittypePop();

        zhaobiaoControl.fenle_thre_text.setText("高级筛选");
        zhaobiaoControl.fenle_thre_icon.setText(R.string.filter);
        zhaobiaoControl.fenle_thre_icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        if(getActivity() instanceof FragmentAty){
            zhaobiaoControl.main_page_search.setVisibility(View.VISIBLE);
            zhaobiaoControl.main_page_search.setOnClickListener(v -> {
            });
        }
    }

    /**
     * type 1 opens the region picker, 2 the project-type pop-up and 3 the advanced filter. Each
     * pop-up is reused once it has been built. The AddressPop is created once with the message
     * type for this screen's getZhaoBiaotype, and onMachineListener accepts only that message
     * type.
     */
    public void showFilter(int type){
        if(type == 1){//省市
           String provCallBackMsg;
            if(getZhaoBiaotype() == 1){
                //招标
                provCallBackMsg = "zhaobiao_chooese_city_430";
            }else{
                //中标
                provCallBackMsg = "zhong_chooese_city_430_";
            }
            if(enterPriseTypePop == null){
                enterPriseTypePop = new AddressPop(getActivity(),provCallBackMsg);
            }
            enterPriseTypePop.showAsDropDown(zhaobiaoControl.fenlei_one);

        }else if(type == 2){//项目类型
            if(zhongBiaoTypePop == null){
                inittypePop();
            }
            zhongBiaoTypePop.setType(this.type);
            zhongBiaoTypePop.showAsDropDown(zhaobiaoControl.fenle_three);
        }else if(type == 3){//高级筛选
            if(popup == null){
                initPopup();
            }
            popup.showAsDropDown(zhaobiaoControl.fenle_three);
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    private AddressPop enterPriseTypePop;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + bean.messageType);
        if (TextUtils.equals(bean.messageType, "zhaobiao_chooese_city_430") && getZhaoBiaotype() == 1) {
            if (!TextUtils.isEmpty(bean.message)) {
                area = bean.message;
                if (!TextUtils.isEmpty(bean.proviceName))
                    area = bean.proviceName;

                zhaobiaoControl.fenlei_one_text.setText(TigerUtils.getStingText(area.replace(AppConfig.PROVICE_HOUZHUI, "")));
                if(!TextUtils.isEmpty(area) && !TextUtils.equals(area,"全国")){
                    zhaobiaoControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    zhaobiaoControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                }else{
                    zhaobiaoControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    zhaobiaoControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                }
                neeRefresh();
            }
        }else if(TextUtils.equals(bean.messageType, "zhong_chooese_city_430_") && getZhaoBiaotype() == 2){
            if (!TextUtils.isEmpty(bean.message)) {
                area =  bean.message;
                if(!TextUtils.isEmpty(bean.proviceName))
                    area = bean.proviceName;
                zhaobiaoControl.fenlei_one_text.setText(TigerUtils.getStingText(area.replace("s", "")));
                if(!TextUtils.isEmpty(area) && !TextUtils.equals(area,"全国")){
                    zhaobiaoControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    zhaobiaoControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                }else{
                    zhaobiaoControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    zhaobiaoControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                }
                neeRefresh();

            }
        }
    }

    /**
     * Funnel for every filter change: it marks isOps as -1 and reloads through the request logic,
     * which reads the public fields at that point.
     */
    private void neeRefresh(){
        isOps = -1;
        if(requestLogic != null){
            requestLogic.refresh();
        }
    }
    String two_text;
    /**
     * Builds a new pop-up each time it is called, and it is called again only when the field is
     * null. two_text keeps the label shown at creation, which is used when a filter returns no
     * name.
     */
    private void inittypePop() {
        two_text = zhaobiaoControl.fenlei_two_text.getText().toString().trim();
        zhongBiaoTypePop = new ZhongBiaoTypePopTwo(getActivity(), getZhaoBiaotype());
        zhongBiaoTypePop.setOnFiterFinishListener(new ZhongBiaoTypePopTwo.OnFiterFinishListener() {
            @Override
            public void onFilterFinish(String type, String name) {
                PrintUtilsJava.pringtLog("onFilterFinish--->" + type);
                ConstructZhaoBiaoFg.this.type = type;

                if(TextUtils.isEmpty(name)){
                    name = two_text;
                }else{
                    // Names longer than five characters keep their first four plus "...". For
                    // example, a six-character name becomes four characters followed by "...",
                    // while a five-character name is shown whole.
                    if (name.length() > 5) {
                        name = name.substring(0, 4) + "...";
                    }
                }

                zhaobiaoControl.fenlei_two_text.setText(name);

                // An empty type means no type filter, so the label goes grey; any other value
                // shows the theme colour.
                if(TextUtils.isEmpty(type)){
                    zhaobiaoControl.fenlei_two_text.setTextColor(Color.parseColor("#ff666666"));
                    zhaobiaoControl.fenlei_two_icon.setTextColor(Color.parseColor("#ff666666"));
                }else{
                    zhaobiaoControl.fenlei_two_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    zhaobiaoControl.fenlei_two_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                }

                neeRefresh();
            }
            @Override
            public void onReset() {
                // Clears the type filter and restores the default label text, leaving the colours
                // as they were.
                type = "";
                zhaobiaoControl.fenlei_two_text.setText("项目类型");
                neeRefresh();
            }
        });
    }

    private ZhongBiaoTypePopTwo zhongBiaoTypePop;
    private StartTimeAndEndTimeView_1 popup;

    public void initPopup(){
       initPopup("3");
    }

    /**
     * dateType preselects the range in the pop-up; the no-argument overload passes "3".
     */
    public void initPopup(String dateType) {
        popup = new StartTimeAndEndTimeView_1(getKtContext(), dateType);
        popup.setOnFilterChooeseListener(new StartTimeAndEndTimeView_1.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String timeType, String sxjine, int sxfujian) {
                ConstructZhaoBiaoFg.this.sxjine = sxjine;
                ConstructZhaoBiaoFg.this.sxfujian = sxfujian;
                PrintUtilsJava.pringtLog("fenle_three --------------"+ timeType);
                // The theme colour is set first, and only the fall-through branch below may grey
                // it again.
                zhaobiaoControl.fenle_thre_text.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                zhaobiaoControl.fenle_thre_icon.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));

                // Each preset sets actTime from TigerUtils and ends the range at curretimeTime.
                // "今日", "7天" and "30天" use 0 days, 7 days and 1 month, and "3", "6" and "9" use
                // that many months.
                if(TextUtils.equals(timeType, "今日")){
                    String actTimeTemp = TigerUtils.getRangDays(0);
                    actTime = actTimeTemp;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+ actTimeTemp + "  " +curretimeTime);
                }else if(TextUtils.equals(timeType, "7天")){
                    String actTimeTemp = TigerUtils.getRangDays(7);
                    actTime = actTimeTemp;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+ actTimeTemp + "  " +curretimeTime);
                }else if(TextUtils.equals(timeType, "30天")){
                    String actTimeTemp = TigerUtils.getRangMothes(1);
                    actTime = actTimeTemp;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+ actTimeTemp + "  " +curretimeTime);
                }else if(TextUtils.equals(timeType, "3")){
                    String actTimeTemp = TigerUtils.getRangMothes(3);
                    actTime = actTimeTemp;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+ actTimeTemp + "  " +curretimeTime);
                }else if(TextUtils.equals("6", timeType)){
                    String actTimeTemp = TigerUtils.getRangMothes(6);
                    actTime = actTimeTemp;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three ------6--------"+ actTimeTemp + "  " +curretimeTime);
                }else if(TextUtils.equals("9", timeType)){
                    String actTimeTemp = TigerUtils.getRangMothes(9);
                    actTime = actTimeTemp;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -------9-------"+ actTimeTemp + "  " +curretimeTime);
                }else{
                    // A calendar range ("0") keeps its dates. Any other timeType clears the date range
                    // and greys the label only when no amount (empty sxjine) and no attachment filter
                    // (sxfujian < 0) is set. Otherwise the previous dates and the theme colour stay.
                    if(!TextUtils.equals(timeType, "0") && ConstructZhaoBiaoFg.this.sxfujian < 0 && TextUtils.isEmpty(ConstructZhaoBiaoFg.this.sxjine)){
                        zhaobiaoControl.fenle_thre_text.setTextColor(Color.parseColor("#ff666666"));
                        zhaobiaoControl.fenle_thre_icon.setTextColor(Color.parseColor("#ff666666"));
                        actTime = "";
                        exptime = "";
                    }
                }
                neeRefresh();
            }

            @Override
            public void onOnCalendarClickedListener() {
                // The calendar dialog is opened from inside this pop-up, so the popup field is
                // already set when the calendar callback uses it.
                showCalendarView();
            }
        });
    }

    /**
     * A new calendar pop-up is built on each call, and the local popup hides the field. The chosen
     * start and end go straight into actTime and exptime. They are also passed back to the
     * advanced pop-up through setDateBg so that it can show the custom range.
     */
    private void showCalendarView() {
        StartTimeAndEndTimeViewTwo popup = new StartTimeAndEndTimeViewTwo(getKtContext());
        popup.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String actime, String exptime) {
               PrintUtilsJava.pringtLog("onfilterChooeseListener--->"+ actime +"  "+exptime);
                actTime = actime;
                ConstructZhaoBiaoFg.this.exptime = exptime;
                zhaobiaoControl.fenle_thre_text.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                zhaobiaoControl.fenle_thre_icon.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                ConstructZhaoBiaoFg.this.popup.setDateBg(actTime, exptime);
                neeRefresh();
            }
            @Override
            public void onOnCalendarClickedListener() {
            }
        });

        popup.setOnDismissListener(dismissListener);
        popup.showAtLocation(zhaobiaoControl.fenle_three, Gravity.BOTTOM, 0, 0);
        // The background is dimmed while the calendar shows; dismissListener sets it back to full
        // opacity.
        setBackgroundAlpha(0.5f);
    }

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }
    };

    /**
     * Empty input is ignored and keeps the previous keywords; use clearKey to remove them.
     */
    public void setkeyWords(String keyWords){
        if(!TextUtils.isEmpty(keyWords)){
            keywords = keyWords;
            neeRefresh();
        }
    }

    /**
     * Refreshes even when no keywords were set.
     */
    public void clearKey(){
        keywords = "";
        neeRefresh();
    }

    /**
     * Value 1 selects the "zhaobiao_chooese_city_430" region message and is passed to the type
     * pop-up; subclasses override it.
     */
    public int getZhaoBiaotype() {
        return 1;
    }


    /**
     * Binds each string to the R.id.title view after passing it through TigerUtils.getStingText.
     */
    public class FilterTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public FilterTagAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.title, TigerUtils.getStingText(item));
        }
    }

}
