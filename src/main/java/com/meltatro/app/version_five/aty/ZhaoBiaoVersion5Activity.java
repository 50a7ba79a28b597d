/*
 * Runs a filterable announcement list screen: it loads a top banner, triggers the first list load
 * through the request logic, and updates the list whenever a filter, search, unlock or payment
 * event changes the query. The region, type and date popups and the EventBus handlers write to
 * shared fields (area, keywords, type, actTime, exptime, sxjine, sxfujian), then call neeRefresh.
 * getStringParams turns those fields into request parameters. getZhaoBiaotype returns 1 here, and
 * a subclass returns 2. That value picks the banner operation type, the event keys handled, the
 * city popup key and the ticket request, so one class serves both list kinds.
 */
package com.meltatro.app.version_five.aty;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.interf.OnTricketBackListener;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.control.ZhaobiaoVersion5Control;
import com.meltatro.app.version_five.logic.ZhaBiaoVersion5LogicRequestLogic;
import com.meltatro.app.version_five.logic.ZhaoBiaoVersion5Logic;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_1;
import com.meltatro.app.view.ZhongBiaoTypePopTwo;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招标公告列表
 */
public class ZhaoBiaoVersion5Activity extends BaseActivity {
    /**
     * Created in setLayoutId rather than initView. Every later step reads its views, so
     * setLayoutId must run before anything else touches it.
     */
    private ZhaobiaoVersion5Control zhaobiaoControl;
    private ZhaoBiaoVersion5Logic zhaoBiaoVersion5Logic;
    private ZhaBiaoVersion5LogicRequestLogic zhaBiaoVersion5LogicRequestLogic;
    /**
     * The three popups are built lazily on first use and then reused, so each keeps its own
     * selection state between openings.
     */
    private AddressPop enterPriseTypePop;//点击左边筛选条件(地址)
    private ZhongBiaoTypePopTwo zhongBiaoTypePop;//点击中间筛选条件（公告类型）
    private StartTimeAndEndTimeView_1 popup;//点击右边筛选条件（日期）
    /**
     * A value containing "s" is sent as provinceName with the "s" removed. "全国" is not sent at
     * all, and any other value is sent as area.
     */
    public String area;//省份
    public String keywords;//查询条件
    public String type;//项目类型
    /**
     * Captured once in initView. Every preset range below ends at this value, so ranges stay
     * anchored to when the screen was opened.
     */
    private String curretimeTime;
    /**
     * Empty or null means no date filter, because getStringParams only sends dates when both this
     * and exptime are non-empty.
     */
    public String actTime;//起始时间
    public String exptime;//结束时间
    /**
     * Expected as "min,max", which is split in getStringParams.
     */
    public String sxjine;//筛选金额范围
    /**
     * -1 means no attachment filter. Any value of 0 or more is sent as enclosure.
     */
    public int sxfujian = -1;//附件
    private View to_top;
    /**
     * Passed to the notice view. It stays empty until a city event carries a non-empty
     * zhaoBiaoSheng.
     */
    private String mNoticeSheng = "";

    @Override
    protected int setLayoutId() {
        zhaobiaoControl = new ZhaobiaoVersion5Control();
        return zhaobiaoControl.getLayoutId();
    }

    @Override
    protected void initView() {
        zhaoBiaoVersion5Logic = new ZhaoBiaoVersion5Logic(this,zhaobiaoControl);
        to_top = findViewById(R.id.to_top);
        // exptime starts at the same value, but no date parameter is sent until actTime is also
        // set.
        curretimeTime = TigerUtils.getRangMothes(0);
        exptime = curretimeTime;
        zhaBiaoVersion5LogicRequestLogic = new ZhaBiaoVersion5LogicRequestLogic(this, zhaobiaoControl);
        //添加顶部的动态banner广告
        int operationType = 26;//类型：招标列表顶部广告
        // Type 1 requests banner 26, and any other type, such as 2 from the subclass, requests 27.
        if (getZhaoBiaotype() != 1) {
            operationType = 27;//类型：中标列表顶部广告
        }

        FastHttpClient.getBanner2listNew(this, operationType, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mNewBaseResponse, String json) {
                BannerListBeanBean bannerListBeanBean = (BannerListBeanBean) mNewBaseResponse;
                if (bannerListBeanBean != null) {
                    if (bannerListBeanBean.data != null) {

                        // The banner is made visible only when the list has at least one page.
                        // Otherwise its visibility is left as the layout set it.
                        if(bannerListBeanBean.data.alist!=null && bannerListBeanBean.data.alist.size()>0){
                            if(zhaobiaoControl.banner_zhaobiao !=null){
                                zhaobiaoControl.banner_zhaobiao.setVisibility(View.VISIBLE);
                                zhaobiaoControl.banner_zhaobiao.setPages(bannerListBeanBean.data.alist, new MZHolderCreator() {
                                    @Override
                                    public MZViewHolder createViewHolder() {
                                        // The holder reports the loaded image size, and the banner
                                        // height is set to that reported height so the view fits
                                        // the image.
                                        return new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                            @Override
                                            public void onSizeBack(int width, int heigh) {
                                                ViewGroup.LayoutParams layoutParams = zhaobiaoControl.banner_zhaobiao.getLayoutParams();
                                                layoutParams.height = heigh;
                                                zhaobiaoControl.banner_zhaobiao.setLayoutParams(layoutParams);
                                            }
                                        },1);
                                    }
                                });
                                // Auto-play starts only with two or more pages. A single page
                                // stays still.
                                if(bannerListBeanBean.data.alist!=null && bannerListBeanBean.data.alist.size()>1){
                                    zhaobiaoControl.banner_zhaobiao.start();//启动轮播
                                }
                            }
                        }
                    }
                }
            }

            // Network and server errors are ignored, so a failed request leaves the banner as the
            // layout defines it.
            @Override
            public void onNetError(int statusCode, String errorMsg) {

            }

            @Override
            public void onServerError(int serverCode, String errorMsg) {

            }
        });

        // First list load, using whatever filter fields are set at this point.
        zhaBiaoVersion5LogicRequestLogic.refresh();

        setStatusBarColor(Color.WHITE);

        zhaobiaoControl.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                super.onScrolled(recyclerView, dx, dy);
                // Offset is in pixels from the list top. With a screen height of 2000 the button
                // appears once the offset passes 3000 and hides again at or below it.
                int scrolY = recyclerView.computeVerticalScrollOffset();
                PrintUtilsJava.pringtLog("onScrolled--->"+scrolY);
                if(scrolY>ScreenUtils.getScreenHeight()*1.5){
                    if(to_top != null){
                        to_top.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(to_top != null){
                        to_top.setVisibility(View.GONE);
                    }
                }
            }
        });

        if(to_top != null){
            to_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The smooth scroll starts at once, and 200 ms later a plain jump to position
                    // 0 runs, so the list ends at the top whether or not the smooth scroll has got
                    // there by then.
                    zhaobiaoControl.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zhaobiaoControl.recyclerView.scrollToPosition(0);
                        }
                    },200);
                    zhaobiaoControl.recyclerView.smoothScrollToPosition(0);
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

       // Runs on every resume with the current list type. The callback does nothing here.
       FastHttpClient.getUserTricket650(this, getZhaoBiaotype(), new OnTricketBackListener() {
           @Override
           public void onTricketBack() {

           }
       });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Keywords are taken only when the extra exists. The title is changed only for list type
        // 1.
        if(intent.hasExtra("keywords")){
            keywords = intent.getStringExtra("keywords");
            zhaobiaoControl.search_et.setText(keywords);
            if(getZhaoBiaotype() == 1){
                zhaobiaoControl.tite_center_text.setText("招标公告");
            }
        }
    }

    /**
     * 顶部条件筛选入口
     * @param type
     */
    public void showFilter(int type){
        // 1 opens the region popup, 2 the type popup and 3 the date popup. Any other value does
        // nothing.
        if(type == 1){
            initTypePop();
        }else if(type == 2){
            if(zhongBiaoTypePop == null){
                inittypePop();
            }
            // The parameter shadows the field, so this.type passes the currently selected project
            // type to the popup before every showing.
            zhongBiaoTypePop.setType(this.type);
            zhongBiaoTypePop.showAsDropDown(zhaobiaoControl.fenle_three);
        }else if(type == 3){
            if(popup == null){
                initPopup("3");
            }
            // The date popup is anchored to the same view as the type popup.
            popup.showAsDropDown(zhaobiaoControl.fenle_three);
        }
    }

    /**
     * 城市选择、搜索及登录事件的监听
     *
     * @param messageBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        PrintUtilsJava.pringtLog("bean.messageType-->"+messageBean.messageType);
        // Every branch except login also checks getZhaoBiaotype. A city or search event for one
        // list kind is therefore ignored by the screen of the other kind.
        if (TextUtils.equals(messageBean.messageType, "zhaobiao_chooese_city_430") && getZhaoBiaotype() == 1) {//招标選擇城市
            if(!TextUtils.isEmpty(messageBean.message)){

                // message is only a fallback: a non-empty proviceName overrides it. mNoticeSheng
                // is changed only when zhaoBiaoSheng is non-empty.
                area = messageBean.message;
                if (!TextUtils.isEmpty(messageBean.proviceName)) {
                    area = messageBean.proviceName;
                }
                if (!TextUtils.isEmpty(messageBean.zhaoBiaoSheng)) {
                    mNoticeSheng = messageBean.zhaoBiaoSheng;
                }

                // The label drops "s", while area keeps it so getStringParams can still tell the
                // provinceName case apart.
                zhaobiaoControl.fenlei_one_text.setText(TigerUtils.getStingText(area.replace("s","")));
                // Highlighted only for a specific region. "全国" shows the neutral colour, like an
                // empty area.
                if(!TextUtils.isEmpty(area) && !TextUtils.equals(area, "全国")){
                    zhaobiaoControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    zhaobiaoControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                }else{
                    zhaobiaoControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    zhaobiaoControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                }
                neeRefresh();
            }
        } else if (TextUtils.equals(messageBean.messageType, "zhong_chooese_city_430_")&& getZhaoBiaotype() == 2) {//中標選擇城市
            if(!TextUtils.isEmpty(messageBean.message)){
                area = messageBean.message;
                if (!TextUtils.isEmpty(messageBean.proviceName)) {
                    area = messageBean.proviceName;
                }
                if (!TextUtils.isEmpty(messageBean.zhaoBiaoSheng)) {
                    mNoticeSheng = messageBean.zhaoBiaoSheng;
                }
                zhaobiaoControl.fenlei_one_text.setText(TigerUtils.getStingText(area.replace("s","")));
                if(!TextUtils.isEmpty(area) && !TextUtils.equals(area, "全国")){
                    zhaobiaoControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    zhaobiaoControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                }else{
                    zhaobiaoControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    zhaobiaoControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                }
                neeRefresh();
            }
        }else if (TextUtils.equals(messageBean.messageType, "refresh_zhaobiao_version_list_5")&& getZhaoBiaotype() == 1) {//招标搜索
            // An empty message leaves keywords unchanged and triggers no refresh, so a search
            // can't be cleared through this path.
            if(!TextUtils.isEmpty(messageBean.message)){

                keywords = messageBean.message;
                if(!TextUtils.isEmpty(keywords)){
                    zhaobiaoControl.search_et.setText(keywords);
                }
                neeRefresh();
            }
        }
        else if (TextUtils.equals(messageBean.messageType, "refresh_zhongbiao_version_list_005")&& getZhaoBiaotype() == 2) {//中标搜索
            if(!TextUtils.isEmpty(messageBean.message)){

                keywords = messageBean.message;
                if(!TextUtils.isEmpty(keywords)){
                    zhaobiaoControl.search_et.setText(keywords);
                }
                neeRefresh();
            }
        } else if (TextUtils.equals(messageBean.messageType, "login_success_for_user_005")) {
            // The notice view is hidden first, then reloaded by getNOtice.
            if(zhaobiaoControl.zhaobiao_notice !=null){
                zhaobiaoControl.zhaobiao_notice.setVisibility(View.GONE);
            }
           getNOtice();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(MessageBean messageBean) {
        PrintUtilsJava.pringtLog("jiesuo003 _zhaobiao_zhognbiao----------onEventMainThreadsss--------------");
        // Other message types on this handler are ignored.
        if (TextUtils.equals(messageBean.messageType, "jiesuo_success")) {
            neeRefresh();
        }
    }

    /**
     * 支付状态变更后刷新列表
     *
     * @param payStateBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(PayStateBean payStateBean) {
        PrintUtilsJava.pringtLog("jiesuo003 _zhaobiao_zhognbiao----------onEventMainThreadsss--------------");
        // Every PayStateBean event reloads the list, whatever its content.
        neeRefresh();
    }

    private void neeRefresh() {
        // Does nothing if initView has not yet created the request logic.
        if (zhaBiaoVersion5LogicRequestLogic != null) {
            zhaBiaoVersion5LogicRequestLogic.refresh();
        }
    }


    /**
     * 初始化中标类型
     */
    private void inittypePop() {
        // Built with the list type, so the popup receives 1 or 2 depending on the screen.
        zhongBiaoTypePop = new ZhongBiaoTypePopTwo(this,getZhaoBiaotype());
        zhongBiaoTypePop.setOnFiterFinishListener(new ZhongBiaoTypePopTwo.OnFiterFinishListener() {
            @Override
            public void onFilterFinish(String findType,String tString) {
                PrintUtilsJava.pringtLog("onFilterFinish--->"+findType);
                type = findType;
                // An empty label falls back to "公告类型". A label longer than 5 characters is cut to
                // 4 plus "...", so "ABCDEF" becomes "ABCD...", while a 5-character label is kept
                // whole.
                if(TextUtils.isEmpty(tString)){
                    tString = "公告类型";
                }else if(tString.length() > 5){
                    tString = tString.substring(0,4)+"...";
                }
                zhaobiaoControl.fenlei_two_text.setText(tString);
                // The colour follows the selected type code, not the label text, so an empty code
                // shows neutral even if a label was given.
                if(TextUtils.isEmpty(type)){
                    zhaobiaoControl.fenlei_two_text.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    zhaobiaoControl.fenlei_two_icon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                }else{
                    zhaobiaoControl.fenlei_two_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    zhaobiaoControl.fenlei_two_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                }
                neeRefresh();
            }

            @Override
            public void onReset() {
                // Clears the type filter so getStringParams omits the type parameter, then
                // reloads.
                type = "";
                zhaobiaoControl.fenlei_two_text.setText("项目类型");
                zhaobiaoControl.fenlei_two_text.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                zhaobiaoControl.fenlei_two_icon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                neeRefresh();
            }
        });
    }



    /**
     * 初始化公告发布时间
     * @param type
     */
    public void initPopup(String type){
        // The amount and attachment values are stored before the date label is examined, so they
        // apply whatever date branch is taken.
        popup = new StartTimeAndEndTimeView_1(this, "");
        popup.setOnFilterChooeseListener(new StartTimeAndEndTimeView_1.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String startTime, String sxjin, int sxfj) {
                sxjine = sxjin;
                sxfujian = sxfj;
                PrintUtilsJava.pringtLog("fenle_three --------------"+startTime);
                // Highlighted first, and turned back to neutral only in the clearing case below.
                zhaobiaoControl.fenle_thre_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                zhaobiaoControl.fenle_thre_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                // Each preset label sets actTime from TigerUtils.getRangDays or
                // TigerUtils.getRangMothes and resets exptime to curretimeTime. "3", "6" and "9"
                // pass the same number to getRangMothes.
                if (TextUtils.equals(startTime,"今日")) {
                   String d =  TigerUtils.getRangDays(0);
                   actTime = d;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+d+"  "+curretimeTime);
                } else if (TextUtils.equals(startTime, "7天")) {
                   String d =  TigerUtils.getRangDays(7);
                   actTime = d;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+d+"  "+curretimeTime);
                } else if (TextUtils.equals(startTime, "30天")) {
                   String d =  TigerUtils.getRangMothes(1);
                   actTime = d;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+d+"  "+curretimeTime);
                } else if (TextUtils.equals(startTime,"3")) {
                   String d =  TigerUtils.getRangMothes(3);
                   actTime = d;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------"+d+"  "+curretimeTime);
                } else if (TextUtils.equals("6",startTime)) {
                   String d =  TigerUtils.getRangMothes(6);
                   actTime = d;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three ------6--------"+d+"  "+curretimeTime);
                } else if (TextUtils.equals("9",startTime)) {
                   String d =  TigerUtils.getRangMothes(9);
                   actTime = d;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -------9-------"+d+"  "+curretimeTime);
                } else {

                    // A calendar range ("0") keeps its dates. Any other label leaves the dates
                    // unchanged too, unless no amount and no attachment filter is set either,
                    // which clears the date filter.
                    if(!TextUtils.equals(startTime, "0") && sxfujian < 0 && TextUtils.isEmpty(sxjine)){
                        zhaobiaoControl.fenle_thre_text.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                        zhaobiaoControl.fenle_thre_icon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                        actTime = "";
                        exptime = curretimeTime;
                    }
                }

                // Reloads after every choice, including ones that leave the dates unchanged.
                neeRefresh();
            }

            @Override
            public void onOnCalendarClickedListener() {
                showCalendarView();
            }
        });
    }

    private void showCalendarView(){
        // A new calendar popup is created on each call and is not stored.
        StartTimeAndEndTimeViewTwo pop = new StartTimeAndEndTimeViewTwo(this);
        pop.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String startTime, String endTime) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->"+startTime+"  "+endTime);
                actTime = startTime;
                exptime = endTime;
                zhaobiaoControl.fenle_thre_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                zhaobiaoControl.fenle_thre_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                // popup is never null here, because this method is only reached from popup's own
                // listener. No refresh happens at this point; the new dates are used by the next
                // neeRefresh.
                popup.setDateBg(actTime,exptime);
            }

            @Override
            public void onOnCalendarClickedListener() {

            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        pop.showAtLocation(zhaobiaoControl.fenle_three, Gravity.BOTTOM, 0, 0);
        // Dims the window while the calendar is shown. The dismiss listener restores full opacity.
        setBackgroundAlpha(0.5f);
    }


    /**
     * 请求参数
     * @return
     */
    public HashMap<String, String> getStringParams() {
        // Filter parameters are added on top of the base map from ParamsUtils.
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        if (!TextUtils.isEmpty(area)) {
            // For example, "Xs" is sent as provinceName "X", "全国" adds nothing, and "Y" is sent as
            // area "Y".
            if (area.contains("s")) {
                params.put("provinceName", area.replace("s", ""));
            }else if (!area.equals("全国")) {
                params.put("area", area);
            }
        }

        if (!TigerUtils.isEmpty(keywords)) {
            params.put("common", keywords);
        }

        PrintUtilsJava.pringtLog("actTime--03->"+actTime);
        //公告时间：actTime(起始时间)，expTime(结束时间)，两者都有值时才传参数
        if(!TextUtils.isEmpty(exptime) && !TextUtils.isEmpty(actTime) ){
                if(!TigerUtils.isEmpty(exptime)){
                    params.put("expTime",exptime);
                }
                if(!TigerUtils.isEmpty(actTime)){
                    params.put("actTime",actTime);
                }
        }

        if(!TigerUtils.isEmpty(type)){
            //项目类型
            params.put("type",type);
        }

        if(!TextUtils.isEmpty(sxjine)){
            // "100,500" gives amountMin 100 and amountMax 500. A value without a comma, such as
            // "100", adds neither.
            String[] amounts = sxjine.split(",");
            if(amounts != null && amounts.length >1){
                params.put("amountMin",amounts[0]);
                params.put("amountMax",amounts[1]);
            }
        }

        if(sxfujian >-1){
            params.put("enclosure",sxfujian+"");
        }

        // Building parameters also reloads the notice view, so every list request refreshes it
        // with the current mNoticeSheng.
        getNOtice();

        return params;
    }

    private void getNOtice(){
        FastHttpClient.getFastAppNoticeView(this,zhaobiaoControl.zhaobiao_notice,1,mNoticeSheng);
    }

    /**
     * 城市选择
     */
    private void initTypePop() {
        // This key must match the messageType checked in onMachineListener, or the chosen city
        // would never reach this screen.
        String address = "zhaobiao_chooese_city_430";
        if (getZhaoBiaotype() != 1) {
            address = "zhong_chooese_city_430_";
        }
        if (enterPriseTypePop == null) {
            enterPriseTypePop = new AddressPop(this, address);
        }
        enterPriseTypePop.showAsDropDown(zhaobiaoControl.fenlei_one);
    }

    /**
     * 列表类型：1招标，2中标
     * @return
     */
    public int getZhaoBiaotype() {
        //招标
        return 1;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "招标列表";
    }
}
