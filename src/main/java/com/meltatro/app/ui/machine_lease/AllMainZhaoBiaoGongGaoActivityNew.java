/*
 * Shows a paged list of bid announcements, either as a company's record (started with
 * is_search_company == 1) or as general notices whose kind comes from the "type" extra. Filter
 * choices are kept in fields: region arrives as an EventBus message, project type comes from a
 * popup, the time range from a popup or calendar dialog, and the keyword from the search box. Each
 * change ends in refresh.autoRefresh(). onDataLoadList then hands every field to the presenter,
 * which answers through setRecyclerList, serviewNotice, setEmptyRecycler and setKeyWordPop. Typing
 * fetches keyword suggestions into a popup, and the two boolean flags keep code-driven text and
 * dismissals from firing that chain again.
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
import com.meltatro.app.adapter.ZhaoBiaoAdapterNewFive;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_1;
import com.meltatro.app.view.ZhaoBiaoKeyWordPopupWindow;
import com.meltatro.app.view.ZhongBiaoTypePopTwo;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllMainZhaoBiaoGongGaoActivityNew extends BaseJustRefeshActivity implements ZhongbiaoContact.ViewInfo{

    @BindView(R.id.fenlei_one_icon)
    FontIconView fenleiOneIcon;
    @BindView(R.id.fenlei_one_text)
    TextView fenleiOneText;

    @BindView(R.id.fenlei_two)
    LinearLayout fenLeiTwoContianer;
    @BindView(R.id.line)
    View line;
    /**
     * Built in initPresenter. Filter changes set its isFirstLoad to true before reloading; the IME
     * search, the clear icon and the calendar range reload without doing so.
     */
    public ZhongbiaoPresent mGongGraoPresenter;
    @BindView(R.id.fenlei_two_icon)
    FontIconView fenleiTwoIcon;
    @BindView(R.id.fenlei_two_text)
    TextView fenleiTwoText;
    @BindView(R.id.fenle_thre_text)
    TextView fenleThreText;
    @BindView(R.id.fenle_thre_icon)
    FontIconView fenleThreIcon;
    /**
     * Time-range popup, built on the first tap of fenle_three and reused afterwards; it is the
     * same object as endTimeView_1.
     */
    public PopupWindow popup;
    /**
     * showCalendarView writes the chosen custom range back into this view. The calendar is opened
     * only from this view's own listener, so it exists by then.
     */
    StartTimeAndEndTimeView_1 endTimeView_1;
    AddressPop enterPriseTypePop;
    @BindView(R.id.search_container)
    LinearLayout search_container;
    private ZhongBiaoTypePopTwo zhongBiaoTypePop;
    public ZhaoBiaoAdapterNewFive zhongbiaoAdapter;
    /**
     * type is the project type from ZhongBiaoTypePopTwo ("" after reset). keyWord is the committed
     * search term, which can differ from the box text until a search is confirmed.
     */
    public String type,projectType,keyWord;
    public String companyName;
    public String mEnpriseId;
    /**
     * actTime and exptime bound the date range sent with each load. curretimeTime holds
     * TigerUtils.getRangMothes(0) and is the end of every preset range. In company mode actTime is
     * never set, so it goes to the presenter as null.
     */
    public String actTime,curretimeTime,exptime;
    public String cityName;
    /**
     * Label of the type filter as captured when its popup is first built. It is restored on reset
     * or when a chosen tag has no name.
     */
    String two_text;
    @BindView(R.id.bottom_line)
    View bottomLine;

    //搜索关键字
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.clear)
    FontIconView clearIcon;

    @BindView(R.id.fenlei_container)
    View fenlei_container;

    public ZhaoBiaoKeyWordPopupWindow zhaoBiaoKeyWordPopupWindow;
    //金额
    public String sxjine;
    /**
     * Set together with sxjine only by the time popup's listener, and passed to the presenter
     * through setSX on every load.
     */
    public int sxfujian;
    //是否响应变换集合
    public boolean isNeedIntercpter = false;

    /**
     * Set just before the suggestion popup is dismissed for an empty result, so its dismiss
     * listener skips hiding the keyboard that one time while the user is still typing.
     */
    public boolean isNeedIntercpterHideKeyBord = false;

    @BindView(R.id.sep_top)
    public View sep_top;

    @Override
    protected void initPresenter() {
        // Start values for the amount and attachment filters, in place before the first load.
        sxjine = "";
        sxfujian = -1;
        mGongGraoPresenter = new ZhongbiaoPresent(this,this);

    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhao_biao_gong_gao;
    }

    /**
     * 1 loads through getZhongBiaoGongGao, which also takes the company name; any other value
     * loads through getZhaobiaoGongGao. Defaults to 1 when the extra is absent.
     */
    public int mType;
    @Override
    protected void setRecyclerData() {
        // The type filter container is hidden in both modes.
        fenLeiTwoContianer.setVisibility(View.GONE);
            mType = getIntent().getIntExtra("type", 1);
            // Company mode hides the search bar and leaves the keyword empty; the company id and
            // name then narrow the results instead.
            if (getIntent().getIntExtra("is_search_company",0) == 1){
                setTiteCenterText("企业业绩");
                mType = 1;//设置项目类型
                mEnpriseId = getIntent().getStringExtra("id");
                companyName = getIntent().getStringExtra("keywords");
                search_container.setVisibility(View.GONE);
                exptime = curretimeTime = TigerUtils.getRangMothes(0);//当前时间
                fenleThreText.setText("全部");
                fenleiTwoText.setText("工程类型");

            }else{
                String  keyWords = getIntent().getStringExtra("keywords");
                if (!TextUtils.isEmpty(keyWords)){
                    this.keyWord = keyWords;
                    // The text watcher is attached later in initEvent, so writing keyWords into the
                    // box below fetches no suggestions, and the flag is cleared again right after.
                    isNeedIntercpter = true;//不需要搜索相关的关键字
                    searchEdit.setText("" + keyWords);
                    searchEdit.setSelection(("" +keyWords).length());
                    isNeedIntercpter = false;
                }

                if(mType==1){
                    setTiteCenterText("中标公告");
                }else{
                    setTiteCenterText("招标公告");
                }
//        设置时间  近3个月
                actTime = TigerUtils.getRangMothes(3);//最开始时间3
                //结束时间当前时间
                exptime = curretimeTime = TigerUtils.getRangMothes(0);
                fenleiTwoText.setText("工程类型");
                fenleThreText.setText("近3个月");
            }
        // Runs last so the keyword prefill happens before the watcher exists. Its closing
        // autoRefresh() triggers the first load.
        initEvent();
    }

    public void initEvent() {
        // Emoji filtering is applied before the watcher is added, so the watcher only sees
        // filtered text.
        EditImojiFilterUtils.setEmojifilter(searchEdit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchContent = s.toString().trim();
                // Checks the trimmed text, so a box holding only spaces counts as empty: the clear
                // icon hides and any open suggestion popup closes.
                if (!TigerUtils.isEmpty(searchContent)) {
                    clearIcon.setVisibility(View.VISIBLE);
                    //搜索的类型*判断是否是关键字切的换
                    if (isNeedIntercpter){
                        isNeedIntercpter = false;
                    }else{
                        //发起网络检索
                        doGetRelativeKeyWords(searchContent);
                    }

                } else {
                    clearIcon.setVisibility(View.GONE);
                    if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
                        zhaoBiaoKeyWordPopupWindow.dismiss();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // IME search on an empty box clears a previous keyword and reloads, or shows a toast if
        // there was none. Other actions return false so the system handles them.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String searchKeyWord = searchEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(searchKeyWord)) {
                            if (!TextUtils.isEmpty(keyWord)) {
                                keyWord = "";
                                refresh.autoRefresh();
                            } else {
                                showToast("请输入搜索的关键字");
                            }
                        } else {
                            KeyboardUtils.hideSoftInput(titeCenterText);
                            keyWord = searchKeyWord;
                            refresh.autoRefresh();
                        }
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
        setEditHintSearch("请输入关键词", searchEdit);
        // Clearing the box first fires the watcher's empty branch, which hides the icon and popup,
        // then resets the keyword and reloads.
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                keyWord = "";
                refresh.autoRefresh();
            }
        });
        refresh.autoRefresh();
    }

    /**
     * Returns 1 here and feeds ZhongBiaoTypePopTwo. get_adapter_layout's == 2 branch is taken only
     * when an override returns 2.
     */
    public int getZhaoBiaotype() {
        return 1;
    }
    /**
     * Suggestions are requested only after the presenter exists; the reply comes back through
     * setKeyWordPop.
     */
    public void doGetRelativeKeyWords(String keyWord){
        if (mGongGraoPresenter != null){
            mGongGraoPresenter.getRelativewKeyWords(keyWord);
        }
    }

    /**
     * Closes an open suggestion popup and the keyboard before loading. type and the amount filters
     * are pushed into the presenter first, then the query goes out with the current date range,
     * city, keyword and company fields.
     */
    @Override
    protected void onDataLoadList(int page, int pageSize) {
        if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()){
            zhaoBiaoKeyWordPopupWindow.dismiss();
            KeyboardUtils.hideSoftInput(titeCenterText);
        }
        mGongGraoPresenter.setType(type);//类型
        mGongGraoPresenter.setSX(sxjine,sxfujian);
        if (mType ==1){
            mGongGraoPresenter.getZhongBiaoGongGao(page,pageSize,actTime,exptime, cityName,projectType,keyWord,mEnpriseId,companyName);
        }else{
            mGongGraoPresenter.getZhaobiaoGongGao(page,pageSize,actTime,exptime, cityName,projectType, keyWord, mEnpriseId);
        }
    }


    /**
     * Handles only "zhongbiao_chooese_city", the key initTypePop gives AddressPop. An empty
     * message is ignored. A non-empty proviceName replaces the city, the label drops every "s"
     * character, and the theme colour is used unless the choice is "全国".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "zhongbiao_chooese_city")) {
            if (!TextUtils.isEmpty(messageBean.message)) {
                cityName = messageBean.message;
                if (!TextUtils.isEmpty(messageBean.proviceName)){
                    cityName = messageBean.proviceName;
                }
                fenleiOneText.setText(TigerUtils.getStingText(cityName.replace("s","")));
                if (!TextUtils.isEmpty(cityName) && !TextUtils.equals(cityName, "全国")) {
                    fenleiOneText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                } else {
                    fenleiOneText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                }
                mGongGraoPresenter.isFirstLoad = true;
                refresh.autoRefresh();
            }

        }
    }

    /**
     * One handler for the bar buttons. The back button and its container both finish the screen.
     */
    @OnClick({R.id.search, R.id.fenlei_one, R.id.fenlei_two, R.id.fenle_three, R.id.back_black, R.id.start_search, R.id.right_text, R.id.back_black_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black_container:
            case R.id.back_black:
                finish();
                break;
            case R.id.fenle_three:
                if (popup == null) {
                    endTimeView_1 = new StartTimeAndEndTimeView_1(AllMainZhaoBiaoGongGaoActivityNew.this);
                    popup = endTimeView_1;
                    endTimeView_1.setOnFilterChooeseListener(new StartTimeAndEndTimeView_1.OnFilterChooeseListener() {
                        @Override
                        public void onfilterChooeseListener(String time, String sxjine, int actype) {
                            PrintUtilsJava.pringtLog("fenle_three --------------" + time);
                            AllMainZhaoBiaoGongGaoActivityNew.this.sxjine = sxjine;
                            AllMainZhaoBiaoGongGaoActivityNew.this.sxfujian = actype;
                            // Time "3", "6" or "9" sets the range from that many months back to
                            // curretimeTime and updates the label. Any other value leaves the
                            // range unchanged, but the amount filters are still stored and the
                            // list reloads.
                            if (TextUtils.equals(time, "3")) {
                                String startTime = TigerUtils.getRangMothes(3);
                                actTime = startTime;
                                exptime = curretimeTime;
                                fenleThreText.setText("近3个月");
                                PrintUtilsJava.pringtLog("fenle_three -----3---------" + actTime + "  " + exptime);
                            } else if (TextUtils.equals("6", time)) {
                                String startTime = TigerUtils.getRangMothes(6);
                                actTime = startTime;
                                exptime = curretimeTime;
                                fenleThreText.setText("近6个月");
                                PrintUtilsJava.pringtLog("fenle_three ------6--------" + actTime + "  " + exptime);
                            } else if (TextUtils.equals("9", time)) {
                                String startTime = TigerUtils.getRangMothes(9);
                                actTime = startTime;
                                exptime = curretimeTime;
                                fenleThreText.setText("近9个月");
                                PrintUtilsJava.pringtLog("fenle_three -------9-------" + actTime + "  " + exptime);
                            }
                            mGongGraoPresenter.isFirstLoad = true;
                            refresh.autoRefresh();
                        }

                        @Override
                        public void onOnCalendarClickedListener() {
                            showCalendarView();
                        }
                    });
                }
                popup.showAsDropDown(line);
                break;
            case R.id.fenlei_one:
                initTypePop();
                break;
            case R.id.fenlei_two:
                // The type popup is built once. setType runs on every open so the popup shows the
                // current selection.
                if (zhongBiaoTypePop == null) {
                    inittypePop();
                }
                zhongBiaoTypePop.setType(type);
                zhongBiaoTypePop.showAsDropDown(line);
                break;
            case R.id.right_text:
                doRightClciked();
                break;
            case R.id.start_search:
                // Same rules as the IME search, except the keyboard is not hidden and isFirstLoad
                // is set before reloading.
                String searchKeyWord = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(searchKeyWord)) {
                    if (!TextUtils.isEmpty(keyWord)) {
                        keyWord = "";
                        mGongGraoPresenter.isFirstLoad = true;
                        refresh.autoRefresh();
                    } else {
                        showToast("请输入搜索的关键字");
                    }
                } else {
                    keyWord = searchKeyWord;
                    mGongGraoPresenter.isFirstLoad = true;
                    refresh.autoRefresh();
                }
                break;
        }
    }

    /**
     * AddressPop is built once. Its result reaches onMachineListener through EventBus, not through
     * a callback.
     */
    private void initTypePop() {
        if (enterPriseTypePop == null) {
            enterPriseTypePop = new AddressPop(this, "zhongbiao_chooese_city");
        }
        enterPriseTypePop.showAsDropDown(fenlei_container);
    }



    private void inittypePop() {
        // Read only when the popup is first built, so it holds the label set in setRecyclerData
        // ("工程类型").
        two_text = fenleiTwoText.getText().toString().trim();
        zhongBiaoTypePop = new ZhongBiaoTypePopTwo(this, getZhaoBiaotype());//得到一个类型
        zhongBiaoTypePop.setOnFiterFinishListener(new ZhongBiaoTypePopTwo.OnFiterFinishListener() {
            @Override
            public void onFilterFinish(String type, String tag_name) {//点击确定
                PrintUtilsJava.pringtLog("onFilterFinish--->" + type);
                AllMainZhaoBiaoGongGaoActivityNew.this.type = type;
                if (TextUtils.isEmpty(tag_name)) {
                    tag_name = two_text;
                } else {
                    // Long tags are cut to four characters plus "..."; for example, a 7-character
                    // tag "ABCDEFG" shows as "ABCD...". A tag of 5 characters is kept whole.
                    if (tag_name.length() > 5) {
                        tag_name = tag_name.substring(0, 4) + "...";
                    }
                }
                fenleiTwoText.setText(tag_name);
                // An empty type means no filter, so the label and icon are grey; otherwise they
                // use the theme colour.
                if (TextUtils.isEmpty(type)) {
                    fenleiTwoText.setTextColor(Color.parseColor("#ff666666"));
                    fenleiTwoIcon.setTextColor(Color.parseColor("#ff666666"));
                } else {
                    fenleiTwoText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    fenleiTwoIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                }
                mGongGraoPresenter.isFirstLoad = true;
                refresh.autoRefresh();
            }

            @Override
            public void onReset() {
                // Reset clears the type, restores the captured label and grey colours, and
                // reloads.
                type = "";
                fenleiTwoText.setText(two_text);
                fenleiTwoText.setTextColor(Color.parseColor("#ff666666"));
                fenleiTwoIcon.setTextColor(Color.parseColor("#ff666666"));
                mGongGraoPresenter.isFirstLoad = true;
                refresh.autoRefresh();
            }
        });
    }

    /**
     * The presenter's end of loading only stops the refresh animation.
     */
    @Override
    public void hideLoading() {
        hideRefresh();
    }

    @Override
    public void setRecyclerList(ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> listBeans, boolean isLoadMore) {

        // The first call builds the layout manager, the adapter (seeded with this list), its click
        // handler and the empty view. Later calls append for load-more or replace for a fresh
        // page.
        if (zhongbiaoAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            get_adapter_layout(listBeans);
            zhongbiaoAdapter.setOnZBClickedListener(new ZhaoBiaoAdapterNewFive.OnZBClickedListener() {
                @Override
                public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean item) {
                    // Items open only for a logged-in user.
                    if (!CheckRightUtils.checkLogin(AllMainZhaoBiaoGongGaoActivityNew.this)) {
                        return;
                    }
                    if(item !=null ){
                        // zhaobiao == 1 opens the details screen directly, passing id and
                        // isUnlocked, plus tag_name when it is non-empty. Other values go through
                        // ZhaoBiaoZhongBiaoUitils.
                        if(item.zhaobiao == 1){

                            Intent intent = new Intent(AllMainZhaoBiaoGongGaoActivityNew.this, ZhaobiaoGongGaoDetailsActivityNew.class);
                            intent.putExtra("id",item.id);
                            intent.putExtra("isUnlocked",item.isUnlocked);
                            if (!TextUtils.isEmpty(item.stageTypeName)){
                                intent.putExtra("tag_name",item.stageTypeName);
                            }
                            startActivity(intent);
                        }else{
                            //其他跳转过程
                            ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(AllMainZhaoBiaoGongGaoActivityNew.this,item.id,item.isUnlocked);

                        }

                    }
                }
            });
            //设置adatper，可以解封，但是在首页的不同界面解封
            if (this instanceof AllMainZhaoBiaoGongGaoActivity_2){
                // Only the AllMainZhaoBiaoGongGaoActivity_2 subclass sets this.
                zhongbiaoAdapter.setHideJIesuo(1);
            }

            recycler.setAdapter(zhongbiaoAdapter);
            // The adapter is already attached before this block, so an exception while binding or
            // building the empty view is swallowed and the list still shows.
            try {
                zhongbiaoAdapter.bindToRecyclerView(recycler);
                View emptyView = View.inflate(AllMainZhaoBiaoGongGaoActivityNew.this, R.layout.item_empty_view_for_list, null);
                TextView textView = emptyView.findViewById(R.id.empty_text);
                if (textView != null) {
                    textView.setText("您的搜索/筛选暂无结果\n换个关键词试试吧~");
                }
                zhongbiaoAdapter.setEmptyView(emptyView);
            } catch (Exception e) {

            }

        } else {
            if (isLoadMore) {
                zhongbiaoAdapter.addData(listBeans);
            } else {
                zhongbiaoAdapter.setNewData(listBeans);
            }
        }

    }

    public void get_adapter_layout(ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> listBeans) {
        if (zhongbiaoAdapter == null) {

            zhongbiaoAdapter = new ZhaoBiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, listBeans, "zongbiaose_search zhongbiaosearchfragmentmain");
            if (getZhaoBiaotype() == 2) {
                zhongbiaoAdapter.setMainZhongbiao(1);
            }
        }

    }



    /**
     * No-more-data is cleared on every notice. State 2 sets it again, state 0 shows the network
     * notice, and other states only clear it.
     */
    @Override
    public void serviewNotice(int state) {
        refresh.setNoMoreData(false);
        if (state == 2) {
            refresh.setNoMoreData(true);
        } else if (state == 0) {//网络错误
            showNetNotice();
        }
    }

    /**
     * An empty list with isLoadMore false either builds the adapter empty, so the empty view
     * shows, or replaces the current items with nothing.
     */
    @Override
    public void setEmptyRecycler() {
        ArrayList listBeans = new ArrayList();
        setRecyclerList(listBeans,false);
    }

    @Override
    public void setKeyWordPop(String keywords, ArrayList<String> keywordsList) {


        //如果关键字是空的话，就不要弹出来了
        if (keywordsList == null || keywordsList.isEmpty()){
            //要退出来
            if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()){
                isNeedIntercpterHideKeyBord = true;
                zhaoBiaoKeyWordPopupWindow.dismiss();
            }
            return;
        }

        // Suggestion replies can arrive after the text has changed again; a reply whose keywords
        // no longer match the trimmed input is dropped, so stale suggestions are never shown. An
        // empty list never reaches this check.
        String inputText = searchEdit.getText().toString().trim();
        if (!TextUtils.equals(inputText, keywords)) {
            return;
        }
        // Listeners are attached only on first creation. Later replies just swap the list, and
        // reopen the popup if it was hidden.
        if (zhaoBiaoKeyWordPopupWindow == null){
            zhaoBiaoKeyWordPopupWindow = new ZhaoBiaoKeyWordPopupWindow(this);
            zhaoBiaoKeyWordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (isNeedIntercpterHideKeyBord){
                        isNeedIntercpterHideKeyBord = false;
                        return;
                    }
                    KeyboardUtils.hideSoftInput(titeCenterText);
                }
            });
            zhaoBiaoKeyWordPopupWindow.setRecyclerList(keywordsList, new ZhaoBiaoKeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                @Override
                public void onKeyWordsSelected(String keyWrodsSelected) {
                    zhaoBiaoKeyWordPopupWindow.dismiss();
                    // Set before setText so writing the chosen word into the box does not request
                    // suggestions for it.
                    isNeedIntercpter = true;
                    PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" +keyWrodsSelected);
                    KeyboardUtils.hideSoftInput(titeCenterText);
                    keyWord = keyWrodsSelected;
                    searchEdit.setText("" + keyWrodsSelected);
                    // Guarded so a failure to place the cursor does not stop the search that
                    // follows.
                    try {
                        searchEdit.setSelection(keyWrodsSelected.length());
                    }catch (Exception e){}

                    mGongGraoPresenter.isFirstLoad = true;
                    refresh.autoRefresh();
                }
            });
            zhaoBiaoKeyWordPopupWindow.showAsDropDown(line);
        }else if (zhaoBiaoKeyWordPopupWindow.isShowing()){
            zhaoBiaoKeyWordPopupWindow.setRecyclerList(keywordsList);
        }else{
            zhaoBiaoKeyWordPopupWindow.setRecyclerList(keywordsList);
            zhaoBiaoKeyWordPopupWindow.showAsDropDown(line);
        }

    }

    /**
     * Builds a new calendar dialog on each call and dims the window to half alpha until it is
     * dismissed. A chosen range sets the label to "自定义", reloads, and marks the range in the time
     * popup.
     */
    public void showCalendarView() {
        final StartTimeAndEndTimeViewTwo dialog = new StartTimeAndEndTimeViewTwo(this);
        dialog.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String start, String end) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->" + start + "  " + end);
                actTime = start;
                exptime = end;
                fenleThreText.setText("自定义");
                refresh.autoRefresh();
                endTimeView_1.setDateBg(actTime, exptime);
            }

            @Override
            public void onOnCalendarClickedListener() {

            }

        });

        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        dialog.showAtLocation(fenleiTwoIcon, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }



    /**
     * Closes a suggestion popup still open after super.onDestroy(); any exception from that is
     * swallowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
        if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
            zhaoBiaoKeyWordPopupWindow.dismiss();
            KeyboardUtils.hideSoftInput(titeCenterText);
        }
        }catch (Exception e){

        }
    }

    @Override
    protected String setActivityPageName() {
        return "招标公告-首页";
    }

    /**
     * Any touch-down hides a visible soft keyboard; the event is still passed on for normal
     * handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
