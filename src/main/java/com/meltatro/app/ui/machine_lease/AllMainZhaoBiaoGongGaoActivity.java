/*
 * Shows a searchable, filterable list of tender or award announcements, either in general or for
 * one company's results. Each filter (keyword, city, project type, time range with amount and
 * attachment options) is stored in a field and followed by refresh.autoRefresh(). onDataLoadList,
 * the base class's load hook, reads those fields and picks the presenter query by mType. The
 * presenter answers through the ViewInfo callbacks: setRecyclerList fills the list, serviewNotice
 * handles paging or network state, and setKeyWordPop shows keyword suggestions for the text being
 * typed. setRecyclerData must run first, because it fills the defaults and then calls initEvent,
 * which starts the first load.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app._contract.ZhongbiaoContact;
import com.meltatro.app._present.ZhongbiaoPresent;
import com.meltatro.app.adapter.ZhongbiaoAdapter;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_1;
import com.meltatro.app.view.ZhaoBiaoKeyWordPopupWindow;
import com.meltatro.app.view.ZhongBiaoTypePopTwo;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  class AllMainZhaoBiaoGongGaoActivity extends BaseJustRefeshActivity implements ZhongbiaoContact.ViewInfo {
    @BindView(R.id.search_container)
    LinearLayout search_container;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.clear)
    FontIconView clearIcon;
    @BindView(R.id.fenlei_one_text)
    TextView fenleiOneText;
    @BindView(R.id.fenlei_one_icon)
    FontIconView fenleiOneIcon;
    @BindView(R.id.fenlei_two_text)
    TextView fenleiTwoText;
    @BindView(R.id.fenlei_two_icon)
    FontIconView fenleiTwoIcon;
    @BindView(R.id.fenlei_two)
    LinearLayout fenLeiTwoContianer;
    @BindView(R.id.fenle_thre_text)
    TextView fenleThreText;
    @BindView(R.id.fenle_thre_icon)
    FontIconView fenleThreIcon;
    @BindView(R.id.bottom_line)
    View bottomLine;
    /**
     * Created on the first time-filter tap and kept in popup as the same object; showCalendarView
     * later pushes custom dates back into it.
     */
    StartTimeAndEndTimeView_1 endTimeView_1;

    /**
     * Filter-driven reloads set its isFirstLoad flag to true before calling autoRefresh.
     */
    public ZhongbiaoPresent mGongGraoPresenter;


    public ZhongbiaoAdapter zhongbiaoAdapter;
    public String cityName;
    public String projectType;
    /**
     * A value of 1 selects the award query, which also sends the amount and attachment filters;
     * any other value selects the tender query.
     */
    public int mType;
    /**
     * Filled only in company mode, from the "id" and "keywords" extras; otherwise both stay null
     * and are passed to the presenter as null.
     */
    public String mEnpriseId,companyName;
    public PopupWindow popup;


    /**
     * End and start of the date range, as strings from TigerUtils.getRangMothes or the calendar
     * picker; actTime stays null in company mode until a range is picked.
     */
    public String exptime, actTime;

    /**
     * Starts at -1, with sxjine at "", as set in initPresenter; both are overwritten only by the
     * time-range popup callback.
     */
    public int sxfujian;
    public String sxjine;
    /**
     * The keyword actually queried; it changes only on a confirmed search, a picked suggestion or
     * a clear, not on every keystroke.
     */
    public String keyWord;
    /**
     * Project-type filter from the type popup; null until first chosen and "" after a reset.
     */
    public String type;
    /**
     * Today's value, captured once at setup; preset ranges reuse it as their end date so the end
     * does not move on later picks.
     */
    public String curretimeTime;
    /**
     * Label captured when the type popup is first built, restored on reset or when a selection has
     * no text.
     */
    String two_text;
    private ZhongBiaoTypePopTwo zhongBiaoTypePop;

    @Override
    protected  int setLayoutId() {
        return R.layout.activity_zhao_biao_gong_gao;
    }


    @Override
    protected void initPresenter() {
        // Defaults are set together with the presenter, so a load that reads them sees "" and -1
        // rather than null and 0.
        sxjine="";
        sxfujian=-1;
        mGongGraoPresenter = new ZhongbiaoPresent(this,this);
    }



    @Override
    protected  void setRecyclerData() {
        fenLeiTwoContianer.setVisibility(View.GONE);
        // Falls back to 1, the award list, when the extra is absent.
        mType=getIntent().getIntExtra("type",1);
        int isCompanyType=getIntent().getIntExtra("is_search_company",0);
        // Company mode forces the award query, hides the search box and shows all dates, leaving
        // actTime null.
        if(isCompanyType==1){
            setTiteCenterText("企业业绩");
            mType=1;
            mEnpriseId=getIntent().getStringExtra("id");
            companyName=getIntent().getStringExtra("keywords");


            search_container.setVisibility(View.GONE);
            // Chained assignment: end date and snapshot both get offset 0.
            exptime=curretimeTime= TigerUtils.getRangMothes(0);
            fenleThreText.setText("全部");
            fenleiTwoText.setText("工程类型");
        }else{

            String keywords=getIntent().getStringExtra("keywords");
            // Runs before initEvent attaches the text watcher, so prefilling the box does not
            // request suggestions.
            if(!TextUtils.isEmpty(keywords)){
                keyWord=keywords;
                searchEdit.setText(""+keywords);
                searchEdit.setSelection((""+keywords).length());
            }

            if(mType==1){
                setTiteCenterText("中标公告");
            }else{
                setTiteCenterText("招标公告");
            }
            // Default range: start three months back, end today.
            actTime= TigerUtils.getRangMothes(3);
            exptime=curretimeTime= TigerUtils.getRangMothes(0);
            fenleiTwoText.setText("工程类型");
            fenleThreText.setText("近3个月");
        }

        // Called last so the listeners and the first autoRefresh see the fields set above.
        initEvent();
    }

    /**
     * One-shot flag set when a suggestion is picked, so the setText in that handler does not
     * request suggestions again; the next onTextChanged clears it.
     */
    public boolean isNeedIntercpter=false;
    /**
     * One-shot flag that makes the suggestion popup's dismiss listener skip hiding the keyboard
     * when the popup closes for lack of results, so typing can continue.
     */
    public boolean isNeedIntercpterHideKeyBord=false;
    public void initEvent(){
        EditImojiFilterUtils.setEmojifilter(searchEdit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimmed, so text of spaces only counts as empty and hides the clear icon.
                String con = charSequence.toString().trim();
                if (TigerUtils.isEmpty(con)) {
                    clearIcon.setVisibility(View.GONE);
                    if(zhaoBiaoKeyWordPopupWindow!=null&&zhaoBiaoKeyWordPopupWindow.isShowing()){
                        zhaoBiaoKeyWordPopupWindow.dismiss();
                    }

                } else {
                    clearIcon.setVisibility(View.VISIBLE);

                    if(isNeedIntercpter){
                        isNeedIntercpter=false;
                    }else{

                        // Every non-empty change asks the presenter for suggestions; the reply
                        // comes back through setKeyWordPop.
                        doGetRelativeKeyWords(con);
                    }


                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed (returns true); other actions return
                // false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String txt = searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(txt)) {


                        // An empty box with an active keyword clears it and reloads; an empty box
                        // with no keyword only shows a toast.
                        if (!TextUtils.isEmpty(keyWord)) {
                            keyWord = "";
                            refresh.autoRefresh();
                        } else {
                            showToast("请输入搜索的关键字");
                        }

                    } else {
                        KeyboardUtils.hideSoftInput(titeCenterText);
                        keyWord = txt;

                        refresh.autoRefresh();
                    }
                    return true;
                }
                return false;
            }
        });
        setEditHintSearch("请输入关键词", searchEdit);
        // setText("") also fires the watcher with empty text, which hides the icon and any
        // suggestion popup; the reload happens even if keyWord was already empty.
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit.setText("");
                keyWord="";
                refresh.autoRefresh();
            }
        });

        // First load, made once all listeners are in place.
        refresh.autoRefresh();
    }

    public  void doGetRelativeKeyWords(String txt) {
        if (mGongGraoPresenter != null) {
            mGongGraoPresenter.getRelativewKeyWords(txt);
        }
    }

    @Override
    protected  void onDataLoadList(int page, int limit) {
        // Any reload closes an open suggestion popup; its dismiss listener and the explicit call
        // both hide the keyboard.
        if(zhaoBiaoKeyWordPopupWindow!=null&&zhaoBiaoKeyWordPopupWindow.isShowing()){
            zhaoBiaoKeyWordPopupWindow.dismiss();
            KeyboardUtils.hideSoftInput(titeCenterText);
        }

        // The type filter goes to both queries, while setSX runs only for the award query before
        // it is issued.
        mGongGraoPresenter.setType(type);
        if(mType==1){
            mGongGraoPresenter.setSX(sxjine,sxfujian);
            mGongGraoPresenter.getZhongBiaoGongGao(page,limit,actTime,exptime,cityName,projectType,keyWord,mEnpriseId,companyName);
        }else{
            mGongGraoPresenter.getZhaobiaoGongGao(page,limit,actTime,exptime,cityName,projectType,keyWord,mEnpriseId);
        }
    }
    /**
     * Receives the city picked in CityChooeseActivity, posted on the main thread under the message
     * type set at its launch; needRegisterEvent returns true for this subscription. An empty
     * region is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "zhongbiao_chooese_city")) {
            String region = messageBean.message;
            if (!TextUtils.isEmpty(region)) {
                cityName = region;
                fenleiOneText.setText("" + cityName);
                mGongGraoPresenter.isFirstLoad = true;
                refresh.autoRefresh();
            }

        }

    }
    /**
     * Always 1, and passed to the type popup whatever mType is.
     */
    public int getZhaoBiaotype() {
        return 1;
    }



    @Override
    protected  boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected  String setActivityPageName() {
        return "招标公告-首页";
    }

    /**
     * Handles the bound views; an id that matches no case below does nothing.
     */
    @OnClick({R.id.start_search,R.id.fenlei_one,R.id.fenlei_two,R.id.fenle_three,R.id.back_black,2131299224,R.id.right_text,R.id.back_black_container})
    public  void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_black_container:
            case R.id.back_black:
                finish();
                break;
            case R.id.right_text:
                doRightClciked();
                break;
            case R.id.start_search:
                // Same empty-or-keyword rules as the IME search action, but each reload here also
                // sets isFirstLoad.
                String txt = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(txt)) {


                    if (!TextUtils.isEmpty(keyWord)) {
                        keyWord = "";
                        mGongGraoPresenter.isFirstLoad = true;
                        refresh.autoRefresh();
                    } else {
                        showToast("请输入搜索的关键字");
                    }

                } else {
                    keyWord = txt;
                    mGongGraoPresenter.isFirstLoad = true;
                    refresh.autoRefresh();
                }
                break;
            case R.id.fenlei_one:
               // 选择城市
                Intent intent = new Intent(this, CityChooeseActivity.class);
                // This extra tells the city picker which messageType to post back; it must match
                // the string checked in onMachineListener.
                intent.putExtra("city_message_tywp", "zhongbiao_chooese_city");
                startActivity(intent);
                break;
            case R.id.fenlei_two:
              // Built once and reused; setType syncs the popup with the current filter before each
              // show.
              if(zhongBiaoTypePop==null){
                  inittypePop();
              }
             zhongBiaoTypePop.setType(type);
              zhongBiaoTypePop.showAsDropDown(fenLeiTwoContianer);

                break;
            case R.id.fenle_three:
                // Built once; later taps reshow the cached popup with its earlier state.
                if (popup == null) {
                    endTimeView_1 = new StartTimeAndEndTimeView_1(this);
                    popup = endTimeView_1;

                    endTimeView_1.setOnFilterChooeseListener(new StartTimeAndEndTimeView_1.OnFilterChooeseListener() {
                        @Override
                        public void onfilterChooeseListener(String type, String sxjine, int sxfujian) {

                            PrintUtilsJava.pringtLog("fenle_three --------------" + type);
                            AllMainZhaoBiaoGongGaoActivity.this.sxjine = sxjine;
                            AllMainZhaoBiaoGongGaoActivity.this.sxfujian = sxfujian;
                            // "3", "6" and "9" select preset ranges; for example "6" gives actTime
                            // = getRangMothes(6), exptime = the setup snapshot, and the six-month
                            // label. Any other type keeps the previous dates but still stores the
                            // amount and attachment values and reloads.
                            if (TextUtils.equals(type, "3")) {
                                actTime = TigerUtils.getRangMothes(3);
                             exptime=curretimeTime;
                                fenleThreText.setText("近3个月");
                                PrintUtilsJava.pringtLog("fenle_three -----3---------" + actTime+"  "+exptime);
                            } else if (TextUtils.equals("6", type)) {
                                actTime = TigerUtils.getRangMothes(6);
                                exptime=curretimeTime;
                                fenleThreText.setText("近6个月");
                                PrintUtilsJava.pringtLog("fenle_three ------6--------" + actTime+"  "+exptime);
                            } else if (TextUtils.equals("9", type)) {
                                actTime = TigerUtils.getRangMothes(9);
                                exptime=curretimeTime;
                                fenleThreText.setText("近9个月");
                                PrintUtilsJava.pringtLog("fenle_three -------9-------" + actTime+"  "+exptime);
                            }

                            mGongGraoPresenter.isFirstLoad = true;
                            refresh.autoRefresh();
                        }

                        @Override
                        public void onOnCalendarClickedListener() {
                            // The calendar entry opens the custom range picker on top.
                            showCalendarView();
                        }
                    });
                }

                popup.showAsDropDown(fenleiOneText);
                break;
        }
    }
    private void inittypePop(){
       // Read at first build, when the label still holds the initial text from setRecyclerData.
       two_text=fenleiTwoText.getText().toString().trim();

        zhongBiaoTypePop=new ZhongBiaoTypePopTwo(this,getZhaoBiaotype());
        zhongBiaoTypePop.setOnFiterFinishListener(new ZhongBiaoTypePopTwo.OnFiterFinishListener() {

            @Override
            public void onFilterFinish(String type, String type_text) {
                PrintUtilsJava.pringtLog("onFilterFinish--->"+type);
                AllMainZhaoBiaoGongGaoActivity.this.type=type;
                String text="";
                if(TextUtils.isEmpty(type_text)){
                    text=two_text;
                }else{
                    text=type_text;
                    // Labels longer than five characters keep four plus "...": "ABCDEF" becomes
                    // "ABCD...", while a five-character label is shown whole.
                    if(text.length()>5){
                        text=text.substring(0,4)+"...";
                    }
                }

                fenleiTwoText.setText(""+text);



                // Grey when no type is active, theme colour when one is.
                if(TextUtils.isEmpty(type)){
                    fenleiTwoText.setTextColor(Color.parseColor("#ff666666") );
                    fenleiTwoIcon.setTextColor(Color.parseColor("#ff666666"));
                }else{
                    fenleiTwoText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    fenleiTwoIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                }
                mGongGraoPresenter.isFirstLoad=true;
                refresh.autoRefresh();
            }

            @Override
            public void onReset() {
                // Clears the type to "" and restores the captured label and grey colours before
                // reloading.
                type="";
                fenleiTwoText.setText(""+two_text);
                fenleiTwoText.setTextColor(Color.parseColor("#ff666666") );
                fenleiTwoIcon.setTextColor(Color.parseColor("#ff666666"));
                mGongGraoPresenter.isFirstLoad=true;
                refresh.autoRefresh();
            }
        });
    }


    @Override
    public  void hideLoading() {
        // Stops the pull-to-refresh indicator once the presenter finishes.
        hideRefresh();
    }

    @Override
    public  void setRecyclerList(ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> data, boolean isLoadMore) {
        // The first call builds the layout manager, adapter, click handler and empty view; later
        // calls append for load-more or replace the data otherwise.
        if (zhongbiaoAdapter == null) {
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(gridLayoutManager);
            zhongbiaoAdapter = new ZhongbiaoAdapter(R.layout.item_zhaongbiaoxingxi_layout_1, data);
            zhongbiaoAdapter.setOnZBClickedListener(new ZhongbiaoAdapter.OnZBClickedListener() {
                @Override
                public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean dataBean) {
                    // When checkLogin returns false, nothing opens.
                    if (!CheckRightUtils.checkLogin(AllMainZhaoBiaoGongGaoActivity.this)) {
                        return;
                    }
                    if (dataBean != null) {
                        // Items with zhaobiao == 1 open the detail screen directly, passing id,
                        // unlock state and the stage name if present; any other value goes through
                        // ZhaoBiaoZhongBiaoUitils.
                        if(dataBean.zhaobiao==1){
                            Intent intent = new Intent(AllMainZhaoBiaoGongGaoActivity.this, ZhaobiaoGongGaoDetailsActivityNew.class);
                            intent.putExtra("id", dataBean.id);
                            intent.putExtra("isUnlocked",dataBean.isUnlocked);
                            if(!TextUtils.isEmpty(dataBean.stageTypeName)){
                                intent.putExtra("tag_name",dataBean.stageTypeName);
                            }
                            startActivity(intent);
                        }else{
                            ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(AllMainZhaoBiaoGongGaoActivity.this,dataBean.id,dataBean.isUnlocked);
                        }




                    }
                }
            });
            recycler.setAdapter(zhongbiaoAdapter);

            // An exception from binding or the empty view is caught and ignored, leaving the
            // adapter attached but possibly without the empty view.
            try {
                zhongbiaoAdapter.bindToRecyclerView(recycler);
                zhongbiaoAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (java.lang.Exception e) {

            }
        } else {
            if (isLoadMore) {
                zhongbiaoAdapter.addData(data);
            } else {
                zhongbiaoAdapter.setNewData(data);
            }
        }
    }

    @Override
    public void serviewNotice(int servive) {
        // Code 2 stops further paging, code 0 shows the network notice, and any other code does
        // nothing.
        if (servive == 2) {
            refresh.setNoMoreData(true);
        } else if (servive == 0) {
            showNetNotice();
        }
    }

    @Override
    public void setEmptyRecycler() {
        // Goes through the normal path with isLoadMore false, so it replaces existing data or
        // builds the adapter on a first call.
        setRecyclerList(new ArrayList<>(), false);
    }
    public ZhaoBiaoKeyWordPopupWindow zhaoBiaoKeyWordPopupWindow;
    @Override
    public void setKeyWordPop(String key, ArrayList<String> data) {
        // With no suggestions, a showing popup is dismissed with the flag set so the keyboard
        // stays open.
        if(data==null||data.isEmpty()){
            if(zhaoBiaoKeyWordPopupWindow!=null){
                if(zhaoBiaoKeyWordPopupWindow.isShowing()){

                    isNeedIntercpterHideKeyBord=true;
                    zhaoBiaoKeyWordPopupWindow.dismiss();
                }
            }
            return;
        }
        // Drops stale replies: after typing "ab" then "abc", a late reply for "ab" no longer
        // matches the box and is ignored.
        String keyWord = searchEdit.getText().toString().trim();
         if(!TextUtils.equals( keyWord,key)){
             return;
         }
        // The first results create the popup and its listeners; later results only swap the list
        // and show the popup if it is hidden.
        if(zhaoBiaoKeyWordPopupWindow==null){
            zhaoBiaoKeyWordPopupWindow=new ZhaoBiaoKeyWordPopupWindow(this);
            zhaoBiaoKeyWordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Consumes the one-shot flag; otherwise any dismissal hides the keyboard.
                    if(isNeedIntercpterHideKeyBord){
                        isNeedIntercpterHideKeyBord=false;
                    }else{
                        KeyboardUtils.hideSoftInput(titeCenterText);
                    }
                }
            });
            zhaoBiaoKeyWordPopupWindow.setRecyclerList(data, new ZhaoBiaoKeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                @Override
                public void onKeyWordsSelected(String selectedStr) {
                    zhaoBiaoKeyWordPopupWindow.dismiss();
                    // Set before setText below, so the watcher skips the suggestion request for
                    // the picked word.
                    isNeedIntercpter=true;
                    PrintUtilsJava.pringtLog("onKeyWordsSelected------------>"+selectedStr);
                    KeyboardUtils.hideSoftInput(titeCenterText);

                    AllMainZhaoBiaoGongGaoActivity.this.keyWord=selectedStr;
                    searchEdit.setText(""+selectedStr);
                    // A failure to move the cursor is ignored; the reload still runs.
                    try{
                        searchEdit.setSelection(selectedStr.length());
                    }catch (Exception e){

                    }
                    mGongGraoPresenter.isFirstLoad=true;
                    refresh.autoRefresh();
                }
            });
            zhaoBiaoKeyWordPopupWindow.showAsDropDown(searchEdit);
            }else {
                if(zhaoBiaoKeyWordPopupWindow.isShowing()){
                    zhaoBiaoKeyWordPopupWindow.setRecyclerList(data);
                }else{
                    zhaoBiaoKeyWordPopupWindow.setRecyclerList(data);
                    zhaoBiaoKeyWordPopupWindow.showAsDropDown(searchEdit);
                }
        }
    }
    public void showCalendarView() {
        // A new picker is made on each call; the window dims to half while it shows and returns to
        // full on dismiss.
        final StartTimeAndEndTimeViewTwo startTimeAndEndTimeViewTwo = new StartTimeAndEndTimeViewTwo(this);
        startTimeAndEndTimeViewTwo.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String startTime, String endTime) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->" + startTime + "  " + endTime);
                // Custom dates replace the range; this method is reached only from the cached time
                // popup's callback, so endTimeView_1 is already set when it receives the dates
                // through setDateBg.
                actTime = startTime;
                exptime = endTime;
                fenleThreText.setText("自定义");


                refresh.autoRefresh();
                endTimeView_1.setDateBg(actTime, exptime);
            }

            @Override
            public void onOnCalendarClickedListener() {

            }
        });

        startTimeAndEndTimeViewTwo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Shown at the bottom of the window; fenleiTwoIcon only supplies the window token.
        startTimeAndEndTimeViewTwo.showAtLocation(fenleiTwoIcon, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    @Override
    protected  void onDestroy() {
        super.onDestroy();
        // Closes a showing suggestion popup on teardown and ignores any exception from doing so.
        try{
        if(zhaoBiaoKeyWordPopupWindow!=null&&zhaoBiaoKeyWordPopupWindow.isShowing()){
            zhaoBiaoKeyWordPopupWindow.dismiss();
            KeyboardUtils.hideSoftInput(titeCenterText);
        }
        }catch (Exception e){

        }
    }

    @Override
    public  boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down while the keyboard is visible hides it before normal dispatch, so taps on
        // the list or buttons also close it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return (super.dispatchTouchEvent(ev));
    }
}
