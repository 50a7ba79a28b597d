/*
 * Shows a searchable, paged list of purchase requests with a promo banner and four filters:
 * keyword, region, product category and time range. Each filter is kept in a field. Region and
 * category choices come back as EventBus MessageBean events from a popup and a picker screen,
 * while keyword and time are set directly by views and popups here. Every filter change goes
 * through needRefresh, which marks a fresh load and triggers the refresh layout. onDataLoadList
 * builds the request from the current fields, and the tagged result lands in onSuccess or an error
 * callback, where tag 100 replaces the list and tag 200 appends a page.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.adapter.PurcharsAdapter;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_2;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * The activity is its own result listener for the list request, so onSuccess, onNetError and
 * onServerError here receive every page result.
 */
public class PurchaseInfoActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.start_search)
    LinearLayout startSearch;
    @BindView(R.id.banner_purchase)
    MZBannerViewComster banner_purchase;
    @BindView(R.id.fenlei_one_text)
    TextView fenleiOneText;
    @BindView(R.id.fenlei_one_icon)
    FontIconView fenleiOneIcon;
    @BindView(R.id.fenlei_two_text)
    TextView fenleiTwoText;
    @BindView(R.id.fenlei_two_icon)
    FontIconView fenleiTwoIcon;
    @BindView(R.id.fenle_thre_text)
    TextView fenleThreText;
    @BindView(R.id.fenle_thre_icon)
    FontIconView fenleThreIcon;
    @BindView(R.id.fenlei_container)
    View fenlei_container;
    @BindView(R.id.clear)
    FontIconView clearIcon;
    @BindView(R.id.fenlei_two)
    LinearLayout fenleiTwo;
    @BindView(R.id.fenle_three)
    LinearLayout fenleThree;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.zhaocai_fabu)
    TextView zhaocaiFabu;
    /**
     * Created on the first region tap and then reused, so the popup keeps its state between
     * openings.
     */
    AddressPop addressPop;
    /**
     * Region name from the last region event. An "s" in it marks a province, and it is emptied
     * when 全国 is chosen so that no region filter is sent.
     */
    private String mCity;
    /**
     * Id sent as provinceId or cityId, depending on whether mCity holds the "s" marker.
     */
    private String cityId;
    /**
     * End of every preset time range. It is filled once, on the first preset pick, and reused
     * afterwards, so later presets end at that same moment.
     */
    private String curretimeTime;

    private String mPrductCateId;
    private String mPrductCateName;
    private String mKeyWord;

    /**
     * Time filter bounds, sent only when both are non-empty.
     */
    private String mStartTime;
    private String mEndTime;
    private PurcharsAdapter purcharsadapter;
    /**
     * Stays true until a non-empty page arrives after the last filter change. It decides whether
     * an empty or failed fresh load clears the list or leaves the old rows in place.
     */
    private boolean isFirstLoad=true;
    /**
     * Preset time-range popup, built on the first tap and reused after that.
     */
    private StartTimeAndEndTimeView_2 popup;

    @Override
    protected void setRecyclerData() {
        Utils.setStatusBar(this, true, false);
        // The right menu click is forwarded to rightText so it follows the same onClick path,
        // which ends in doRightClciked.
        new InitTitle<>(this).setTitle("招采信息").setBackgroundWhile().setRightMenu("我的采购").clickRightMenu(v -> {
            rightText.performClick();
        });
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("我的采购");
        setTiteCenterText("招采信息");
        fenleiOneText.setText("全国");
        fenleiTwoText.setText("产品类型");
        fenleThreText.setText("时间范围");

        // A keyword passed in by the caller prefills the box and is used by the first load.
        String keyWordAuto=getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keyWordAuto)){
            mKeyWord=keyWordAuto;
            searchEdit.setText(""+keyWordAuto);
        }
        // curretimeTime is set only by the time popup, and the request needs both mStartTime and
        // mEndTime, so the first load carries no time filter.
        mEndTime=curretimeTime;
        refresh.autoRefresh();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds non-blank text; for example, "  "
                // keeps it hidden.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    clearIcon.setVisibility(View.GONE);
                } else {
                    clearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        EditImojiFilterUtils.setEmojifilter(searchEdit);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard Search action is consumed. Other actions return false so their
                // default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String keyword = searchEdit.getText().toString().trim();

                        // A blank query is rejected with a toast, and the current keyword and list
                        // stay unchanged.
                        if (TextUtils.isEmpty(keyword)) {
                            showToast("请输入搜索的关键字");
                        } else {
                            KeyboardUtils.hideSoftInput(titeCenterText);
                            mKeyWord = keyword;
                            needRefresh();
                        }
                        return true;
                }
                return false;
            }
        });
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also empties mKeyWord, so the next request omits the common parameter.
                searchEdit.setText("");
                mKeyWord = "";
                needRefresh();
            }
        });

        //初始化Banner
        FastHttpClient.getBanner2listNew(this,29, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String path) {
                // The banner is shown only when the response holds at least one page and the view
                // still exists. Otherwise its visibility is left as it was.
                BannerListBeanBean banListBeanBean = (BannerListBeanBean) result;
                if (banListBeanBean != null && banListBeanBean.data != null && banListBeanBean.data.alist != null && banListBeanBean.data.alist.size() > 0 && banner_purchase != null) {
                    banner_purchase.setVisibility(View.VISIBLE);
                    banner_purchase.setPages(banListBeanBean.data.alist, new MZHolderCreator() {
                        @Override
                        public MZViewHolder createViewHolder() {
                            return new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                @Override
                                public void onSizeBack(int position, int bannerWidth) {
                                    // The holder reports the banner width, and the height is set
                                    // to that same value, so the banner is square; a width of 1080
                                    // gives a height of 1080.
                                    ViewGroup.LayoutParams layoutParams = banner_purchase.getLayoutParams();
                                    layoutParams.height = bannerWidth;
                                    banner_purchase.setLayoutParams(layoutParams);
                                }
                            }, 1);
                        }
                    });

                    // Auto-scroll starts only with two or more pages, so a single page stays
                    // still.
                    if (banListBeanBean.data.alist != null && banListBeanBean.data.alist.size() > 1) {
                        banner_purchase.start();
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onServerError(int code, String msg) {

            }
        });
    }

    @Override
    protected void onDataLoadList(int pageNum, int tag) {
        // Integer and string parameters travel in two separate maps, which getBuyerSearchNew takes
        // together.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("origin", AppConfig.APP_ORIGRINCE);
        paramsId.put("pageNum", pageNum);
        paramsId.put("pageSize", AppConfig.PAGE_SIZE_INT);

        // An empty mCity, which includes the 全国 choice, sends no region at all.
        if (!TextUtils.isEmpty(mCity)) {
            // A region marked with "s" is a province, so cityId goes out as provinceId; otherwise
            // it goes out as cityId.
            if (mCity.contains("s")) {
                stringParamsId.put("provinceId", cityId);
            } else {
                stringParamsId.put("cityId", cityId);
            }
        }

        if (!TextUtils.isEmpty(mPrductCateId)) {
            stringParamsId.put("id", mPrductCateId);
        }

        if (!TextUtils.isEmpty(mKeyWord)) {
            stringParamsId.put("common", mKeyWord);
        }
        // Time is sent only as a pair; one bound on its own is ignored.
        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            stringParamsId.put("actTime", mStartTime);
            stringParamsId.put("expTime", mEndTime);
        }
        Call <  String > proListNew = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getBuyerSearchNew(stringParamsId, paramsId);
        // The tag is passed through so the result callbacks can tell a fresh page from an appended
        // one. The response is parsed as PurchaseListBean.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, proListNew, PurchaseListBean.class, tag, "1", this);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhao_cai_xinxi_new;

    }

    @Override
    protected String setActivityPageName() {
        return "招采信息";
    }

    @Override
    protected void doRightClciked() {
        // Passes 1 to the purchase screen, while the publish button passes 0.
        PublishPreRightUtils.toCaigouActivity(PurchaseInfoActivity.this, 1);
    }

    @Override
    protected boolean isDialog() {
        PrintUtilsJava.pringtLog("认证-----2222222222222222222___1");
        // The base class check runs first. Only when it returns false does the personal identity
        // check decide the result.
        boolean b = super.isDialog();
        if (b) {
            return true;
        }
        return TigerIdentiyDialogUtils.personal_showPersonIdentify(PurchaseInfoActivity.this);
    }


    @Override
    protected boolean needRegisterEvent() {
        // Opts in to event registration, which onMachineListener depends on to receive region and
        // category choices.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean mMessageBean) {
        // Region events carry the type string given to AddressPop. A non-empty province name
        // overrides the city, so the province name and id are used instead.
        if (TextUtils.equals(mMessageBean.messageType, "purchar_chooese_city")) {
            if (!TextUtils.isEmpty(mMessageBean.message)) {
                mCity = mMessageBean.message;
                cityId = mMessageBean.messgeId;
                if (!TextUtils.isEmpty(mMessageBean.proviceName)) {
                    mCity = mMessageBean.proviceName;
                    cityId = mMessageBean.provceId;
                }
                // Any "s" marker is removed before display, so the label shows the plain name.
                fenleiOneText.setText(TigerUtils.getStingText(mCity.replace("s", "")));

                // The label and icon turn the theme colour when a real region is set, and grey for
                // 全国 or an empty value.
                if (!TextUtils.isEmpty(mCity) && !TextUtils.equals(mCity, "全国")) {
                    fenleiOneText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                    fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                } else {
                    fenleiOneText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                }
                // 全国 means no region filter, so mCity is emptied and onDataLoadList then sends
                // neither provinceId nor cityId.
                if (mCity.contains("全国")) {
                    mCity = "";
                }
                needRefresh();
            }
        } else if (TextUtils.equals(mMessageBean.messageType, "categroy_style_03")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + mMessageBean.messgeId + "   " + mMessageBean.messgeName);
            // Category events use the type this screen passes to UserProductSupplyStyleActivity.
            // The id is sent as id in the next request.
            mPrductCateId = mMessageBean.messgeId;
            mPrductCateName = mMessageBean.messgeName;
            fenleiTwoText.setText("" + mPrductCateName);

            fenleiTwoText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            fenleiTwoIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            needRefresh();
        } else if (TextUtils.equals(mMessageBean.messageType, "login_success_for_user_005")) {
        }
    }

    /**
     * 重新刷新
     */
    private void needRefresh() {
        // Resetting the flag lets an empty result after this filter change replace the old rows
        // with the empty view.
        isFirstLoad=true;
        refresh.autoRefresh();
    }


    @Override
    protected void callPhone(String phone) {
        callPhonePurchase(phone);
    }


    @Override
    protected void getPhonePoint(String id) {
        getPhonePointPurchase(id);
    }


    private void initTypePop() {
        if (addressPop == null) {
            // The type string given here is the messageType that onMachineListener matches for
            // region choices.
            addressPop = new AddressPop(this, "purchar_chooese_city");
        }
        addressPop.showAsDropDown(fenlei_container);
    }

    @OnClick({R.id.start_search, R.id.zhaocai_fabu, R.id.fenlei_one, R.id.fenlei_two, R.id.fenle_three, R.id.back_black, R.id.right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.start_search:
                String keyword = searchEdit.getText().toString().trim();
                // Same rule as the keyboard Search action: a blank keyword shows a toast and
                // nothing reloads.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入关键字");
                    return;
                }else {
                    mKeyWord=keyword;
                    needRefresh();
                }
                break;
            case R.id.zhaocai_fabu:
                PublishPreRightUtils.toCaigouActivity(PurchaseInfoActivity.this, 0);
                break;
            case R.id.fenlei_one:
                initTypePop();
                break;
            case R.id.fenlei_two:
                //跳转到产品类型选择界面
                Intent intent1 = new Intent(PurchaseInfoActivity.this, UserProductSupplyStyleActivity.class);
                // The picker reports back with this message type, which onMachineListener handles
                // as a category choice.
                intent1.putExtra("messge_type_info", "categroy_style_03");
                startActivity(intent1);
                break;
            case R.id.right_text:
                doRightClciked();
                break;
            case R.id.fenle_three:
                //时间范围筛选弹窗
                PrintUtilsJava.pringtLog("fenle_three --------------");

                // Reuses the existing popup. Its listener is attached only when it is first built.
                if (popup != null) {
                    popup.showAsDropDown(fenleiTwo);
                } else {
                    popup = new StartTimeAndEndTimeView_2(PurchaseInfoActivity.this);
                    popup.setOnFilterChooeseListener(new StartTimeAndEndTimeView_2.OnFilterChooeseListener() {
                        @Override
                        public void onfilterChooeseListener(String filterChooeseString) {
                            // The end moment is fixed on the first pick and reused by every later
                            // preset.
                            if (TextUtils.isEmpty(curretimeTime)) {
                                curretimeTime = TigerUtils.getRangMothes(0);
                            }
                            fenleThreText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                            fenleThreIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                            String end = "";
                            String start = "";
                            PrintUtilsJava.pringtLog("fenle_three --------------" + filterChooeseString);
                            // Each preset takes its start from TigerUtils and ends at
                            // curretimeTime. 今日 and 7天 count back in days and the rest count back
                            // in months; for example, "3" starts three months back.
                            if (TextUtils.equals(filterChooeseString, "今日")) {
                                start = TigerUtils.getRangDays(0);
                                end = curretimeTime;
                                mStartTime = start;
                                mEndTime = end;
                                fenleThreText.setText("今日");
                                PrintUtilsJava.pringtLog("fenle_three -----3---------" + start + "  " + curretimeTime);
                            }  else if (TextUtils.equals(filterChooeseString, "7天")) {
                                start = TigerUtils.getRangDays(7);
                                end = curretimeTime;
                                mStartTime = start;
                                mEndTime = end;
                                fenleThreText.setText("近7天");
                                PrintUtilsJava.pringtLog("fenle_three -----3---------" + start + "  " + curretimeTime);
                            }else if (TextUtils.equals(filterChooeseString, "30天")) {
                                start = TigerUtils.getRangMothes(1);
                                end = curretimeTime;
                                mStartTime = start;
                                mEndTime = end;
                                fenleThreText.setText("近30天");
                                PrintUtilsJava.pringtLog("fenle_three -----3---------" + start + "  " + curretimeTime);
                            } else if (TextUtils.equals(filterChooeseString, "3")) {
                                start = TigerUtils.getRangMothes(3);
                                end = curretimeTime;
                                mStartTime = start;
                                mEndTime = end;
                                fenleThreText.setText("近3个月");
                                PrintUtilsJava.pringtLog("fenle_three -----3---------" + start + "  " + curretimeTime);
                            } else if (TextUtils.equals("6", filterChooeseString)) {
                                start = TigerUtils.getRangMothes(6);
                                end = curretimeTime;
                                mStartTime = start;
                                mEndTime = end;
                                fenleThreText.setText("近6个月");
                                PrintUtilsJava.pringtLog("fenle_three ------6--------" + start + "  " + curretimeTime);
                            } else if (TextUtils.equals("9", filterChooeseString)) {
                                start = TigerUtils.getRangMothes(9);
                                end = curretimeTime;
                                mStartTime = start;
                                mEndTime = end;
                                fenleThreText.setText("近9个月");
                                PrintUtilsJava.pringtLog("fenle_three -------9-------" + start + "  " + curretimeTime);
                            }else {
                                // Any other string clears both bounds and restores the grey
                                // default label, so the next request has no time filter.
                                fenleThreText.setText("时间范围");
                                mStartTime="";
                                mEndTime="";
                                fenleThreText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                                fenleThreIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                                PrintUtilsJava.pringtLog("fenle_three -------9-------" + mStartTime + "  " + mEndTime);
                            }
                            // Every choice reloads the list, including the reset.
                            needRefresh();
                        }

                        @Override
                        public void onOnCalendarClickedListener() {
                            // The calendar entry hands over to a separate custom-range popup.
                            showCalendarView();
                        }
                    });
                    popup.showAsDropDown(fenleiTwo);
                }
                break;
        }
    }

    /**
     * 自定义时间弹窗
     */
    private void showCalendarView() {
        // A new custom-range popup is built each time. The screen is dimmed while it shows and
        // restored to full alpha when it is dismissed.
        StartTimeAndEndTimeViewTwo rightPop = new StartTimeAndEndTimeViewTwo(this);
        rightPop.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String startTime, String endTime) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->" + startTime + "  " + endTime);

                mStartTime = startTime;
                mEndTime = endTime;
                fenleThreText.setText("自定义");
                needRefresh();
                // popup already exists at this point, because this popup opens only from its
                // calendar entry. setDateBg passes the chosen dates back to it.
                popup.setDateBg(mStartTime, mEndTime);
            }

            @Override
            public void onOnCalendarClickedListener() {

            }
        });
        rightPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        rightPop.showAtLocation(fenleiTwoIcon, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void onSuccess(BaseResponse result, String path) {
        hideRefresh();
        // Tag 100 is a fresh page. Non-empty data replaces the list, and an empty page clears it
        // only if nothing has loaded since the last filter change.
        if (result.getTag() == 100) {
            PurchaseListBean mPositionBean = (PurchaseListBean) result;
            if (mPositionBean != null && mPositionBean.data != null && mPositionBean.data.sbList != null && mPositionBean.data.sbList.size() > 0) {
                setRecyclerData(mPositionBean.data.sbList, false);
                isFirstLoad=false;
            } else {
                // For example, after switching to a region with no rows, isFirstLoad is still true
                // and the empty view appears. A refresh that returns nothing after rows have
                // loaded keeps the old rows.
                if (isFirstLoad){
                    setRecyclerData(new ArrayList<>(), false);
                }
            }
            // Load-more is re-enabled after each fresh page so the next page can be requested.
            refresh.setNoMoreData(false);
        } else if (result.getTag() == 200) {
            PurchaseListBean mPositionBean = (PurchaseListBean) result;

            //加载更多有数据时追加
            if (mPositionBean != null && mPositionBean.data != null && mPositionBean.data.sbList != null && mPositionBean.data.sbList.size() > 0) {
                // A non-empty later page is appended, and an empty one ends load-more.
                setRecyclerData(mPositionBean.data.sbList, true);
                isFirstLoad=false;
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    private void setRecyclerData(ArrayList < PurchaseListBean.DataBean.ListBean > mProbleBean, boolean isAdd) {
        // The adapter is built on the first call with the given rows as its data. Later calls
        // replace or append depending on isAdd.
        if (purcharsadapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);

            purcharsadapter = new PurcharsAdapter(mProbleBean);
            recycler.setAdapter(purcharsadapter);
            purcharsadapter.setOnZhaoGongClickedListener(new PurcharsAdapter.OnZhaoGongClickedListener() {
                @Override
                public void onClicked(PurchaseListBean.DataBean.ListBean mListBean) {
                    // Opening details needs a logged-in user. The row id goes to the details
                    // screen as product_purcharid.
                    if (CheckRightUtils.checkLogin(PurchaseInfoActivity.this,simpleName)) {
                        Intent intent = new Intent(PurchaseInfoActivity.this, PurchaseDetailsaActivity.class);
                        intent.putExtra("product_purcharid", mListBean.id);
                        startActivity(intent);
                    }
                }

                @Override
                public void onPhoneClicked(PurchaseListBean.DataBean.ListBean mListBean) {
                    if (CheckRightUtils.checkLogin(PurchaseInfoActivity.this)) {
                        // The phone flow receives the row's isPhone flag, id and number, and runs
                        // only for a logged-in user.
                        preparedPhone560(mListBean.isPhone,mListBean.id,mListBean.phone);
                    }
                }
            });
            try {
                purcharsadapter.bindToRecyclerView(recycler);
                // The adapter's empty view carries the no-result text and appears when no rows are
                // held, such as after an empty fresh page.
                View mEmptyView = View.inflate(PurchaseInfoActivity.this, R.layout.item_empty_view_for_list, null);
                TextView tv=mEmptyView.findViewById(R.id.empty_text);
                if (tv!=null){
                    tv.setText("您的搜索/筛选暂无结果\n换个关键词试试吧~");
                }
                purcharsadapter.setEmptyView(mEmptyView);
            } catch (Exception e) {

            }
        } else {      //需要跟新UI

            if (isAdd) {
                purcharsadapter.addData(mProbleBean);
            } else {
                purcharsadapter.setNewData(mProbleBean);
            }

        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        // A network notice is shown for every failure. The list is cleared only when a fresh page
        // fails before anything has loaded since the last filter change.
        showNetNotice();
        //首次加载失败时显示空页面
        if (tag == 100 && isFirstLoad) {
            setRecyclerData(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        //刷新失败显示空页面，加载更多失败则不再加载
        if (tag == 100) {
            // A server failure on a fresh page clears the list only in that same first-load case.
            // On a later page it ends load-more instead.
            if (isFirstLoad){
                setRecyclerData(new ArrayList<>(), false);
            }
        } else if (tag == 200) {
            refresh.setNoMoreData(true);
        }
    }
}
