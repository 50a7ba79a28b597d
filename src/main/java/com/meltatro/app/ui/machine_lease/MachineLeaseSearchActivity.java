/*
 * Shows a searchable, filterable list of machine listings, with an image banner above it. The
 * search word, city, demand type and category are kept in fields, and every change sets
 * isFirstLoad and calls machineRefresh.autoRefresh(). That triggers onRefresh, which resets page
 * to 1 and calls getMachineData(100); load-more increments page and calls getMachineData(200).
 * Responses come back to this activity's onSuccess/onNetError/onServerError, where tag 100
 * replaces the list and tag 200 appends to it. The chosen city and category arrive as EventBus
 * messages whose type strings match those handed to AddressPop and MachineSupplyStyleActivity.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.base.PhoneActivity;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.adapter.MachineAdapterNewVersion5;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Implements StringCallBackListener itself, so every list request passes this as its callback. The
 * banner request uses its own anonymous listener and never reaches these callbacks.
 */
public class MachineLeaseSearchActivity extends PhoneActivity implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.title_share_to)
    LinearLayout titleShareTo;

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    @BindView(R.id.machine_lease_recycler_search_machine)
    RecyclerView machineLeaseRecyclerSearchMachine;
    @BindView(R.id.machine_refresh)
    SmartRefreshLayout machineRefresh;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.edit_search)
    EditText editsearch;
    @BindView(R.id.city_font)
    FontIconView city_font;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.banner_machine)
    public MZBannerViewComster banner_machine;
    @BindView(R.id.clear)
    FontIconView clearIcon;
    @BindView(R.id.city_text_contianer)
    LinearLayout cityTextContianer;
    @BindView(R.id.xuqiu_kind_text)
    TextView xuqiuKindText;
    @BindView(R.id.xuqiu_kind_icon)
    FontIconView xuqiuKindIcon;
    @BindView(R.id.machien_kind_text)
    TextView machienKindText;

    @BindView(R.id.machien_kind_icon)
    FontIconView machienKindIcon;
    @BindView(R.id.fenlei_container)
    View fenlei_container;
    /**
     * Returns true whenever the base check does; only when the base returns false does the result
     * of the personal identify dialog utility decide.
     */
    @Override
    protected boolean isDialog() {
        PrintUtilsJava.pringtLog("认证-----2222222222222222222___1");
        if(super.isDialog()){
            return true;
        }
        return TigerIdentiyDialogUtils.personal_showPersonIdentify(MachineLeaseSearchActivity.this);
    }

    @BindView(R.id.jiexie_fabu)
    TextView jiexieFabu;
    /**
     * Page number last requested. onRefresh resets it to 1, onLoadMore increments it before the
     * request, and onNetError undoes that increment for failed load-more calls, so the next
     * attempt asks for the same page.
     */
    private int page = 1;
    private MachineAdapterNewVersion5 adapter;

    private RecyclerView mRecyclerView;
    private PopupWindow mMachineKindPopupwindow;
    private TextView maChineChuShou;
    TextView machine_buxian;
    private TextView maChineChuZu;
    private TextView maChineqiuZu;
    private TextView maChineqiuGou;

    /**
     * True while the list is being rebuilt from scratch. While it is true, a failed request
     * replaces the list with an empty one so the empty view shows instead of stale results. It
     * becomes false once a page with items arrives.
     */
    private boolean isFirstLoad = true;
    /**
     * Either the value "全国", a value containing "s", or a plain area name. getMachineData maps
     * these respectively to no location filter, provinceName with every "s" removed, and area.
     */
    private String mCity;
    private String mSearchWord;
    private String mPrductCateName;
    private String mchCategroyId;
    /**
     * 0 sends no demand filter. The popup sets 1 for 出租, 2 for 出售, 3 for 求购 and 4 for 求租, and any
     * non-zero value is sent as "demand".
     */
    private int requireType = 0 ;
    /**
     * Wires the title bar, the refresh listener, the demand popup, the search box and the banner.
     * initMachinePopupWidow must run before setPopupText, because setPopupText dereferences the
     * popup's TextViews, which stay null until the popup is inflated.
     */
    @Override
    protected void initView() {
        LinearLayout back = findViewById(R.id.title_back_to_from);
        LinearLayout titleSharre = findViewById(R.id.title_share_to);
        TextView titleName = findViewById(R.id.title_name);
        TextView rightTextView = findViewById(R.id.right_text);
        ImageView rightIconView = findViewById(R.id.right_icon);
        titleName.setText("机械租售");
        xuqiuKindText.setText("需求类型");
        // setMachiAdapter attaches the layout manager and adapter to this reference.
        mRecyclerView = findViewById(R.id.machine_lease_recycler_search_machine);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setStatusBarColor(0xFFFFFFFF);
        titleSharre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublishPreRightUtils.toMachineActivity(MachineLeaseSearchActivity.this,1);
            }
        });
        // The tags 100 (refresh) and 200 (load more) travel with the request and come back in the
        // callbacks. There they choose between replacing and appending, and decide whether to roll
        // back page.
        machineRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getMachineData(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMachineData(100);
            }
        });
        // Starts the first load through onRefresh. Every later filter change reuses the same path
        // through doFilterKindType.
        machineRefresh.autoRefresh();
        machineRefresh.setEnableAutoLoadMore(true);
        titleSharre.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.VISIBLE);
        rightIconView.setVisibility(View.GONE);
        rightTextView.setText("我的机械");
        initMachinePopupWidow();
        // A keyword passed in the "keywords" extra both fills the box and becomes the active
        // filter, so the list opens already searched.
        String keyWord = getIntent().getStringExtra("keywords");
        if(!TextUtils.isEmpty(keyWord)){
            mSearchWord = keyWord;
            editsearch.setText("" + keyWord);
        }
        EditImojiFilterUtils.setEmojifilter(editsearch);
        setPopupText();
        // The clear icon shows only when the trimmed text is non-empty; input of only spaces keeps
        // it hidden.
        editsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        // On the IME search action, an empty trimmed key only shows a toast. Otherwise the
        // keyboard hides and the list reloads with the key. The search action is consumed (true)
        // either way, and other actions return false so default handling applies.
        editsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String key = editsearch.getText().toString().trim();
                        if (TextUtils.isEmpty(key)) {
                            showToast("请输入搜索的关键字");
                        } else {
                            KeyboardUtils.hideSoftInput(titleName);
                            mSearchWord = key;
                            doFilterKindType();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        // Clearing drops the keyword filter and reloads from page 1, while keeping the city,
        // demand and category filters.
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editsearch.setText("");
                mSearchWord ="";
                isFirstLoad = true;
                machineRefresh.autoRefresh();
            }
        });



        // Network and server errors for the banner are ignored, so the banner view is left
        // untouched when the request fails.
        FastHttpClient.getBanner2listNew(MachineLeaseSearchActivity.this, 28, new StringCallBackListener<BaseResponse>() {


            @Override
            public void onSuccess(BaseResponse result, String tag) {
                BannerListBeanBean mBannerListBeana = (BannerListBeanBean) result;

                // The banner is made visible only for a non-empty page list. banner_machine is
                // null-checked because the response can arrive after the view binding is gone.
                if (mBannerListBeana != null && mBannerListBeana.data != null && mBannerListBeana.data.alist != null &&
                        mBannerListBeana.data.alist.size() > 0) {
                    if (banner_machine != null) {

                        banner_machine.setVisibility(View.VISIBLE);


                        banner_machine.setPages(mBannerListBeana.data.alist, new MZHolderCreator() {
                            @Override
                            public MZViewHolder createViewHolder() {
                                return new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {


                                    @Override
                                    public void onSizeBack(int width, int hight) {
                                        ViewGroup.LayoutParams mParames = banner_machine.getLayoutParams();

                                        mParames.height = hight;

                                        banner_machine.setLayoutParams(mParames);
                                    }
                                }, 1);
                            }
                        });
                        // Auto-scrolling starts only with two or more pages; a single page stays
                        // static.
                        if (mBannerListBeana.data.alist != null && mBannerListBeana.data.alist.size() > 1) {
                            banner_machine.start();
                        }
                    }

                }
            }

            @Override
            public void onNetError(int tag, String msg) {

            }

            @Override
            public void onServerError(int tag, String msg) {

            }

        });

    }

    /**
     * Merges two parameter maps from ParamsUtils with the paging and filter fields into one JSON
     * body and posts it. The tag is echoed back in result.getTag() or the error tag. Example: page
     * 2, requireType 0, mCity "全国" and keyword "abc" send pageNum 2, sign 1, common "abc", and no
     * demand, area or provinceName.
     */
    private void getMachineData(int tag) {
        HashMap<String, Integer> paramsIntegerMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsLocalSerivce = ParamsUtils.getInstance().getStringParamsId();


        paramsIntegerMap.put("origin", AppConfig.APP_ORIGRINCE);
        paramsIntegerMap.put("pageNum", page);
        paramsIntegerMap.put("pageSize", AppConfig.PAGE_SIZE_INT);
        paramsIntegerMap.put("sign", 1);
        // Because replace removes every "s", a value like "Xs" is sent as provinceName "X". A
        // value without "s" other than "全国" is sent unchanged as area.
        if (!TextUtils.isEmpty(mCity)) {
            if (mCity.contains("s")) {
                paramsLocalSerivce.put("provinceName", mCity.replace("s", ""));
            } else if (!mCity.equals("全国")) {

                paramsLocalSerivce.put("area", mCity);
            }
        }

        if(requireType != 0 ){
            paramsIntegerMap.put("demand", requireType);
        }

        // The category id is sent as an integer. A non-numeric id throws inside parseInt and is
        // skipped, so the request goes out with no type filter.
        if (!TextUtils.isEmpty(mchCategroyId)) {
            try {
                paramsIntegerMap.put("type", Integer.parseInt(mchCategroyId));
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(mSearchWord)) {
            paramsLocalSerivce.put("common", mSearchWord);
        }
        // The string map is added last, so if a key exists in both maps, the string value wins.
        HashMap<String, Object> allParaMapObject = new HashMap<>();
        allParaMapObject.putAll(paramsIntegerMap);
        allParaMapObject.putAll(paramsLocalSerivce);
        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(allParaMapObject);
        Call<String> observable = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).jixieListVersion5(body);
        // MachineBean.class tells the proxy how to parse the response. Passing this routes the
        // result to this activity's onSuccess and error callbacks.
        ProxyRetrefit.getInstance().postParamsNoPattern(MachineLeaseSearchActivity.this, observable, MachineBean.class, tag, "1", this);
    }

    /**
     * Created lazily on first use and reused afterwards. Its "machine_chooese_city" string is the
     * messageType that onMachineListener treats as a city choice.
     */
    AddressPop addressPop;

    private void initTypePop() {
        if (addressPop == null) {
            addressPop = new AddressPop(this, "machine_chooese_city");
        }
        addressPop.showAsDropDown(fenlei_container);
    }

    /**
     * start_search mirrors the IME search action. The demand container toggles the popup,
     * refreshing its highlighting before each show. The category container opens a picker whose
     * choice returns as a "machine_categroy_style_search" message.
     */
    @OnClick({R.id.city_text_contianer, R.id.title_back_to_from, R.id.jiexie_fabu, R.id.start_search, R.id.machien_kind_container,R.id.xuqiu_kind_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_text_contianer:
                initTypePop();
                break;
            case R.id.title_back_to_from:
                finish();
                break;
            case R.id.jiexie_fabu:

                PublishPreRightUtils.toMachineActivity(MachineLeaseSearchActivity.this,0);
                break;

            case R.id.start_search:
                String keys = editsearch.getText().toString().trim();
                if (TextUtils.isEmpty(keys)) {
                    showToast("请输入关键词");
                } else {
                    KeyboardUtils.hideSoftInput(titleName);
                    mSearchWord = keys;
                    doFilterKindType();
                }
                break;
            // The popup is anchored below machienKindText, the category label, not below the
            // demand label itself.
            case R.id.xuqiu_kind_container: {
                if (mMachineKindPopupwindow != null) {
                    if (mMachineKindPopupwindow.isShowing()) {
                        mMachineKindPopupwindow.dismiss();
                    } else {
                        setPopupText();
                        mMachineKindPopupwindow.showAsDropDown(machienKindText);
                    }
                }
            }
            break;
            case R.id.machien_kind_container:
                Intent mIntent = new Intent(MachineLeaseSearchActivity.this, MachineSupplyStyleActivity.class);
                mIntent.putExtra("messge_type_info", "machine_categroy_style_search");
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onSuccess(BaseResponse result, String tag) {
        hideRefresh();
        if (result.getTag() == 100) {
            MachineBean mMachineBeana = (MachineBean) result;
            if (mMachineBeana != null && mMachineBeana.data != null && mMachineBeana.data.list != null
                    && mMachineBeana.data.list.size() > 0) {
                setMachiAdapter(mMachineBeana.data.list, false);
                isFirstLoad = false;
                PrintUtilsJava.pringtLog("onSuccess---02");
            } else {
                setMachiAdapter(new ArrayList<MachineBeanList>(), false);
            }
            machineRefresh.setNoMoreData(false);
        } else if (result.getTag() == 200) {
            MachineBean mMachineBeana = (MachineBean) result;
            if (mMachineBeana != null && mMachineBeana.data != null && mMachineBeana.data.list != null
                    && mMachineBeana.data.list.size() > 0) {
                setMachiAdapter(mMachineBeana.data.list, true);
                PrintUtilsJava.pringtLog("onSuccess---02");
                isFirstLoad = false;
            } else {
                machineRefresh.setNoMoreData(true);
            }
        }
    }

    /**
     * Runs on the main thread. A city message with an empty message is ignored. When proviceName
     * is set it replaces the message value, and the label shows the value with "s" removed. The
     * theme color marks an active filter, and grey marks "全国".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean mMessageBean) {
        if (TextUtils.equals(mMessageBean.messageType, "machine_chooese_city")) {
            if (!TextUtils.isEmpty(mMessageBean.message)) {
                mCity = mMessageBean.message;
                if (!TextUtils.isEmpty(mMessageBean.proviceName)) {
                    mCity = mMessageBean.proviceName;
                }
                cityText.setText(TigerUtils.getStingText(mCity.replace("s", "")));
                if (!TextUtils.isEmpty(mCity) && !TextUtils.equals(mCity, "全国")) {
                    cityText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                    city_font.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                } else {
                    cityText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    city_font.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                }
                isFirstLoad = true;
                machineRefresh.autoRefresh();
            }

        } else if (TextUtils.equals(mMessageBean.messageType, "machine_categroy_style_search")) {
            mPrductCateName = mMessageBean.messgeName;
            mchCategroyId = mMessageBean.messgeId;
            machienKindText.setText("" + mPrductCateName);
            machienKindText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            machienKindIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            doFilterKindType();
        }
    }

    /**
     * The first call builds the layout manager, adapter, click handling and empty view, seeding
     * the adapter with list whatever isAdd is. Later calls append when isAdd is true and replace
     * otherwise.
     */
    private void setMachiAdapter(ArrayList<MachineBeanList> list, boolean isAdd) {
        if (adapter == null) {
            LinearLayoutManager mManager = new LinearLayoutManager(this);
            mManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(mManager);
            adapter = new MachineAdapterNewVersion5(list, "machine_list_main");
            adapter.setOnPurchaseClickedLisenter(new MachineAdapterNewVersion5.OnMachineClickedLisenter() {
                @Override
                public void toDetails(MachineBeanList mSupplyBean, int clickType) {
                    // Both click kinds require the login check to pass. clickType 2 starts the
                    // phone flow with the listing's phone flag, id and number; every other type
                    // opens MachineDetailsActivity with the id under "machineid".
                    if (CheckRightUtils.checkLogin(MachineLeaseSearchActivity.this)) {
                        if (clickType == 2) {
                            preparedPhone560(mSupplyBean.isPhone, mSupplyBean.id, mSupplyBean.phone);
                        } else {
                            Intent mIntent = new Intent(MachineLeaseSearchActivity.this, MachineDetailsActivity.class);
                            mIntent.putExtra("machineid", mSupplyBean.id);
                            startActivity(mIntent);
                        }
                    }
                }
            });
            mRecyclerView.setAdapter(adapter);
            // Any exception while binding or inflating the empty view is swallowed, so the list
            // still works without an empty view.
            try {
                adapter.bindToRecyclerView(mRecyclerView);
                View mEmptyView = View.inflate(this, R.layout.item_empty_view_for_list, null);

                TextView mEmptyText = mEmptyView.findViewById(R.id.empty_text);
                if (mEmptyText != null) {
                    mEmptyText.setText("您的搜索/筛选暂无结果\n换个关键词试试吧~");
                }

                adapter.setEmptyView(mEmptyView);
            } catch (Exception e) {
            }
        } else {
            if (isAdd) {
                adapter.addData(list);
            } else {
                adapter.setNewData(list);
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Routes the base class's phone hook to the machine-specific call variant.
     */
    @Override
    protected void callPhone(String phoneNo) {
        callPhoneMachine(phoneNo);
    }

    /**
     * Returning true opts this screen into event registration in the base class, which the
     * onMachineListener subscriber depends on.
     */
    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_machine_lease_machine_search_layout_view_new;
    }

    @Override
    protected String setActivityPageName() {
        return "机械租售";
    }

    /**
     * Routes the base class's phone-point hook to the machine-specific variant.
     */
    @Override
    protected void getPhonePoint(String callPhone) {
        getMachinePhonePoint(callPhone);
    }

    /**
     * A failed load-more undoes its page increment. Example: page 3 fails, page returns to 2, and
     * the next onLoadMore asks for 3 again. During a fresh load, the list is emptied.
     */
    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        showNetNotice();
        if (tag == 200)
            page--;
        if (isFirstLoad)
            setMachiAdapter(new ArrayList<MachineBeanList>(), false);
    }

    /**
     * A server error on load-more is treated as the end of the data. On a refresh, the list is
     * emptied only during a fresh load; otherwise the previous results stay.
     */
    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        if (tag == 200) {
            machineRefresh.setNoMoreData(true);
        } else {
            if (isFirstLoad)
                setMachiAdapter(new ArrayList<MachineBeanList>(), false);
        }
    }

 /**
  * Finishes both refresh and load-more, since callers do not track which one is running.
  */
 private void hideRefresh(){
        if(machineRefresh != null){
            machineRefresh.finishRefresh();
            machineRefresh.finishLoadMore();
        }
 }

    /**
     * Builds the demand popup once. Each option dismisses it, sets requireType, updates the label
     * and reloads from page 1, while the empty_pop area only dismisses. Focus plus a transparent
     * background drawable let outside taps and the back key close the popup.
     */
    private void initMachinePopupWidow() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View mPopupWidowView = mLayoutInflater.inflate(R.layout.popup_machine_kind_choose_search, null);

        machine_buxian = mPopupWidowView.findViewById(R.id.machine_buxian);

        machine_buxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 0;
                setThreeBg("不限");
                doFilterKindType();
            }
        });
        maChineChuShou = mPopupWidowView.findViewById(R.id.machine_chu_shou);
        mPopupWidowView.findViewById(R.id.empty_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });

        maChineChuShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 2;
                setThreeBg("出售");
                doFilterKindType();
            }
        });
        maChineChuZu = mPopupWidowView.findViewById(R.id.machine_chu_zu);
        maChineChuZu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 1;
                setThreeBg("出租");
                doFilterKindType();
            }
        });
        maChineqiuGou = mPopupWidowView.findViewById(R.id.machine_qiu_gou);
        maChineqiuGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 3;
                setThreeBg("求购");
                doFilterKindType();
            }
        });
        maChineqiuZu = mPopupWidowView.findViewById(R.id.machine_qiu_zu);
        maChineqiuZu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 4;
                setThreeBg("求租");
                doFilterKindType();
            }
        });
        mMachineKindPopupwindow = new PopupWindow(mPopupWidowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

    /****
     * 更新需求类型的文字和颜色
     */
    private void setThreeBg(String mText) {
        if (TextUtils.equals("不限", mText)) {
            xuqiuKindText.setText("需求类型");
        } else {
            xuqiuKindText.setText(mText);
        }
        xuqiuKindText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        xuqiuKindIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
    }

    /**
     * Resets every option to grey, then highlights the one matching requireType. Any non-zero
     * value other than 1, 2 or 3 falls into the last branch and highlights 求租.
     */
    private void setPopupText() {
        if(requireType == 0 ){//不限
            machine_buxian.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            machine_buxian.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
            maChineChuShou.setTextColor(Color.parseColor("#868686"));
            maChineChuShou.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineqiuGou.setTextColor(Color.parseColor("#868686"));
            maChineqiuGou.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineqiuZu.setTextColor(Color.parseColor("#868686"));
            maChineqiuZu.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineChuZu.setTextColor(Color.parseColor("#868686"));
            maChineChuZu.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
        }else{
            machine_buxian.setTextColor(Color.parseColor("#868686"));
            machine_buxian.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));

            maChineChuShou.setTextColor(Color.parseColor("#868686"));
            maChineChuShou.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));

            maChineqiuGou.setTextColor(Color.parseColor("#868686"));
            maChineqiuGou.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineqiuZu.setTextColor(Color.parseColor("#868686"));
            maChineqiuZu.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
            maChineChuZu.setTextColor(Color.parseColor("#868686"));
            maChineChuZu.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));

            if(requireType == 2){
                maChineChuShou.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                maChineChuShou.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
            }else if(requireType == 1){
                maChineChuZu.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                maChineChuZu.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
            }else if(requireType == 3){
                maChineqiuGou.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                maChineqiuGou.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
            }else {
                maChineqiuZu.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                maChineqiuZu.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
            }
        }
    }
    /**
     * Shared entry point for every search and filter change. It marks the load as fresh so
     * failures blank the list, and autoRefresh routes through onRefresh, which resets page to 1.
     */
    private void doFilterKindType(){
        isFirstLoad = true;
        machineRefresh.autoRefresh();
    }
}
