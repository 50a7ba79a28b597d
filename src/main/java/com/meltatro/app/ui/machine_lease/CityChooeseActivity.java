/*
 * Lets the user pick a city and hands the choice back over EventBus. On start it requests hot
 * cities with tag 200. That reply, or its failure, triggers the full city request with tag 100,
 * whose reply fills dataList, records where each letter group starts in letterPosition and builds
 * the grouped list, with the hot-city grid as its header if one was built. The side bar scrolls by
 * letterPosition plus the header count, and the search box filters dataList into a second list.
 * Every pick posts a MessageBean with the caller's message type and optional page, may save the
 * city into the user info, and finishes the activity.
 */
package com.meltatro.app.ui.machine_lease;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.LocationActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CityBean;
import com.meltatro.app.entity.HotBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.SidebarV7;
import com.meltatro.app.view.sticky.GroupListener;
import com.meltatro.app.view.sticky.StickyDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Both network replies come back through onSuccess, onNetError and onServerError, and are told
 * apart only by the integer tag given when each request was started.
 */
public class CityChooeseActivity extends LocationActivity implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.side_bar)
    SidebarV7 sidebarV7;
    @BindView(R.id.get_location)
    TextView getLocation;
    @BindView(R.id.city_recycler)
    RecyclerView cityRecycler;
    @BindView(R.id.serach_recycler)
    RecyclerView serach_recycler;
    @BindView(R.id.dataContainer)
    LinearLayout dataContainer;
    @BindView(R.id.current_city)
    TextView currentCity;
    @BindView(R.id.current_chooese)
    TextView current_chooese;
    /**
     * Read from the launching intent and copied unchanged into every MessageBean this screen
     * posts.
     */
    private String mMessageType;
    private CityAdapter cityAdapter;
    /**
     * Replaced by a new adapter on each search that has at least one match.
     */
    private CityAdapter searchAdapter;
    /**
     * Stays null unless the hot-city reply held a non-empty list; while null, the city list gets
     * no header and no hot-city group.
     */
    private View headerView;

    /**
     * Flat list of every city, in the order of the server's letter groups; it backs the main list,
     * the search filter and the sticky group names.
     */
    ArrayList<CityBean.DataBean.ListBean.CityBeanChild> dataList = new ArrayList<>();
    ArrayList<CityBean.DataBean.ListBean.CityBeanChild> OrgristList = new ArrayList<>();
    /**
     * A LinkedHashMap keeps letters in insertion order; each maps to the dataList index of that
     * group's first city, not counting the header.
     */
    HashMap<String, Integer> letterPosition = new LinkedHashMap<>();
    /**
     * 1 means a chosen city is also saved as phoneAddresUser in the user info; any other value,
     * including the default 0, leaves the user info alone.
     */
    private int save_add = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_city_chooes_layout;
    }

    @Override
    protected void initView() {
        setTitleColorWhite();
    }

    @Override
    protected void initData() {
        mMessageType = getIntent().getStringExtra("city_message_tywp");
        PrintUtilsJava.pringtLog("CityChooeseActivity-->" + mMessageType);
        save_add = getIntent().getIntExtra("save_add", 0);
        // With no saved city, the label shows the nationwide label 全国; currentCity below follows
        // the same rule.
        if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().phoneAddresUser)) {
            if (current_chooese != null) {
                current_chooese.setText("全国");
            }
        } else {
            if (current_chooese != null) {
                current_chooese.setText(AppManager.getInstance().getUserInfo().phoneAddresUser);
            }
        }
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Leading and trailing spaces are dropped, so a query of only spaces hides the
                // search list like an empty one.
                String searchTextContentS = s.toString().trim();
                if (TextUtils.isEmpty(searchTextContentS)) {
                    serach_recycler.setVisibility(View.GONE);
                    return;
                }
                getSimilarText(searchTextContentS);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts the request chain; the full city list is requested only after this request
        // succeeds or fails.
        getHotCity();
        sidebarV7.setOnTouchTextListener(new SidebarV7.OnTouchTextPositionChangedListener() {
            @Override
            public void onTouchTextPositionChanged(String name) {
                // Letters with no entry, such as groups the server sent with no cities, are
                // ignored.
                if (letterPosition.containsKey(name)) {
                    Integer provider_position = letterPosition.get(name);
                    // This loop only counts the touched letter's rank among the groups for the
                    // log; scrolling uses provider_position.
                    int i = 0;
                    Set<Map.Entry<String, Integer>> entries = letterPosition.entrySet();
                    for (Iterator<Map.Entry<String, Integer>> iterator = entries.iterator(); iterator.hasNext(); i++) {
                        Map.Entry<String, Integer> stringIntegerEntry = iterator.next();
                        String key = stringIntegerEntry.getKey();
                        if (TextUtils.equals(key, name)) {
                            break;
                        }
                    }
                    PrintUtilsJava.pringtLog("tracer001---" + "  " + name + "  " + provider_position + "  " + dataList.size() + "  " + i);
                    Integer finalPositon = provider_position;
                    // Group start plus header count. Example: header present, groups A with 5
                    // cities and B with 3; touching B gives 5 + 1 = 6.
                    finalPositon = finalPositon + cityAdapter.getHeaderLayoutCount();
                    // scrollToPosition only brings the row into view, so it may land at the bottom
                    // edge rather than the top.
                    cityRecycler.scrollToPosition(finalPositon);
                    int itemCount = cityRecycler.getAdapter().getItemCount();
                    PrintUtilsJava.pringtLog("tracer---" + "  " + name + "  " + finalPositon + "  " + dataList.size() + "  " + itemCount);
                }
            }
        });
        editSearch.setHint("请输入关键词");
        if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().phoneAddresUser)) {
            currentCity.setText("全国");
        } else {
            currentCity.setText(AppManager.getInstance().getUserInfo().phoneAddresUser);
        }
        // Picks whatever the label shows, which may be the saved city, 全国 or a city set by
        // onEventMainThread; a blank label does nothing.
        currentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentCityTextS = currentCity.getText().toString().trim();
                if (!TextUtils.isEmpty(currentCityTextS)) {
                    MessageBean messageBean = new MessageBean();
                    messageBean.messageType = mMessageType;
                    messageBean.message = currentCityTextS;
                    if (save_add == 1) {
                        UserInfo userInfo = AppManager.getInstance().getUserInfo();
                        userInfo.phoneAddresUser = currentCityTextS;
                        AppManager.getInstance().saveUserInfo(userInfo);
                    }
                    // page is set only when the caller passed "flag"; otherwise the MessageBean
                    // keeps its default page.
                    if (getIntent().hasExtra("flag")) {
                        messageBean.page = getIntent().getIntExtra("flag", 0);
                    }
                    EventBus.getDefault().post(messageBean);
                    finish();
                }
            }
        });
//        城市定位
        getLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location starts only when the permission is already held; otherwise a toast asks
                // the user to enable it, and no permission request is made here.
                if (AndPermissionUtils.checkLocationPsermission(CityChooeseActivity.this)) {
                    getPositionLocal();
                } else {
                    ToastUtilSingle.showShort("请先开启定位权限~");
                }
            }
        });
    }

    /**
     * Raised while getSimilarText walks dataList and cleared before results are shown; a call
     * arriving while it is set returns without searching.
     */
    private boolean isItera = false;

    //    关键词搜索事件处理
    private void getSimilarText(String searchContent) {
        if (isItera) return;
        ArrayList<CityBean.DataBean.ListBean.CityBeanChild> searchDataList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (CityBean.DataBean.ListBean.CityBeanChild changeBean : dataList) {
                isItera = true;
                // Appending "" turns a null name into text, so contains never meets null; the
                // match is a plain case-sensitive substring test, so searching "海" keeps every
                // name containing that character.
                String name = changeBean.areaname + "";
                if (name.contains(searchContent)) {
                    searchDataList.add(changeBean);
                }
            }
        }
        isItera = false;
        // Called even with no matches, so a query that matches nothing hides the list left by an
        // earlier query.
        setSearchRecycler(searchDataList);
    }

    /**
     * Builds a new layout manager and adapter on every non-empty result; picking a result posts
     * the same kind of MessageBean as every other pick on this screen.
     */
    private void setSearchRecycler(ArrayList<CityBean.DataBean.ListBean.CityBeanChild> searchDataList) {
        if (searchDataList.size() > 0) {
            serach_recycler.setVisibility(View.VISIBLE);
        } else {
            serach_recycler.setVisibility(View.GONE);
        }
        if (searchDataList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CityChooeseActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            serach_recycler.setLayoutManager(linearLayoutManager);
            searchAdapter = new CityAdapter(R.layout.item_city_chooes, searchDataList, new OnCityChooeseListener() {
                @Override
                public void onCityChooese(String cityName) {
                    MessageBean messageBean = new MessageBean();
                    messageBean.messageType = mMessageType;
                    messageBean.message = cityName;
                    if (save_add == 1) {
                        UserInfo userInfo = AppManager.getInstance().getUserInfo();
                        userInfo.phoneAddresUser = cityName;
                        AppManager.getInstance().saveUserInfo(userInfo);
                    }
                    if (getIntent().hasExtra("flag")) {
                        messageBean.page = getIntent().getIntExtra("flag", 0);
                    }
                    EventBus.getDefault().post(messageBean);
                    finish();
                }
            });
            serach_recycler.setAdapter(searchAdapter);
        }
    }

    /**
     * 获取所有热门城市数据
     */
    private void getHotCity() {
        // The 200 passed to postParamsNoPattern is the tag that onSuccess, onNetError and
        // onServerError check to recognise this reply.
        HashMap<String, Integer> paramsInt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        Call<String> hotCity = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getHotCity(paramsString, paramsInt);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, hotCity, HotBean.class, 200, "-1", this);
    }

    /**
     * 获取所有城市数据
     */
    private void getCityData() {
        HashMap<String, Integer> paramsInt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        // "level" is added only to the full city request, which is tagged 100.
        paramsInt.put("level", 2);
        Call<String> cityData = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCityData(paramsString, paramsInt);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, cityData, CityBean.class, 100, "-1", this);
    }

    /**
     * close finishes without posting anything; country posts 全国. get_location is bound here as
     * well, but no case handles it.
     */
    @OnClick({R.id.close, R.id.get_location, R.id.country})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.country:
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = mMessageType;
                messageBean.message = "全国";
                if (save_add == 1) {
                    UserInfo userInfo = AppManager.getInstance().getUserInfo();
                    userInfo.phoneAddresUser = "全国";
                    AppManager.getInstance().saveUserInfo(userInfo);
                }
                if (getIntent().hasExtra("flag")) {
                    messageBean.page = getIntent().getIntExtra("flag", 0);
                }
                EventBus.getDefault().post(messageBean);
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(BaseResponse baseBean, String requestCode) {
        // The tag decides the cast, so each tag must be sent with the matching response class: 100
        // with CityBean, 200 with HotBean.
        if (baseBean.getTag() == 100) {
            CityBean cityBean = (CityBean) baseBean;
            // A missing or empty city list leaves the main list unbuilt and shows no notice.
            if (cityBean != null && cityBean.data != null && cityBean.data.allData != null && cityBean.data.allData.size() > 0) {
                setCityRecyclerView(cityBean.data.allData);
            }
        } else if (baseBean.getTag() == 200) {
            HotBean hotBean = (HotBean) baseBean;
            if (hotBean != null && hotBean.data != null && hotBean.data.list != null && hotBean.data.list.size() > 0) {
                initHeaderView(hotBean.data.list);
            }
            // The full list is requested whether or not the hot list was empty, so headerView is
            // already built or still null when setCityRecyclerView runs.
            getCityData();
        }
    }

    /**
     * The four-column grid is inflated on its own and appears only after setCityRecyclerView adds
     * it as the list header.
     */
    private void initHeaderView(ArrayList<HotBean.DataBean.CityBeanChild> hotCity) {
        headerView = View.inflate(this, R.layout.item_city_header_view, null);
        RecyclerView hot_recy = headerView.findViewById(R.id.hot_recy);
        GridLayoutManager gridlayoutManager = new GridLayoutManager(this, 4);
        hot_recy.setLayoutManager(gridlayoutManager);
        HotAdapter hotAdapter = new HotAdapter(R.layout.item_city_chooes_hot, hotCity, new OnCityChooeseListener() {
            @Override
            public void onCityChooese(String cityName) {
                if (save_add == 1) {
                    UserInfo userInfo = AppManager.getInstance().getUserInfo();
                    userInfo.phoneAddresUser = cityName;
                    AppManager.getInstance().saveUserInfo(userInfo);
                }
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = mMessageType;
                messageBean.message = cityName;
                if (getIntent().hasExtra("flag")) {
                    messageBean.page = getIntent().getIntExtra("flag", 0);
                }
                EventBus.getDefault().post(messageBean);
                finish();
            }
        });
        hot_recy.setAdapter(hotAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        // Only location-success messages are handled; a blank city is ignored, otherwise it is
        // shown, optionally saved, forwarded under mMessageType and the screen finishes.
        if (TextUtils.equals(messageBean.messageType, "location_success_chenggong")) {//定位城市成功回显展示
            String location_city = messageBean.message;
            if (!TextUtils.isEmpty(location_city)) {
                currentCity.setText(location_city);
                if (save_add == 1) {
                    UserInfo userInfo = AppManager.getInstance().getUserInfo();
                    userInfo.phoneAddresUser = location_city;
                    AppManager.getInstance().saveUserInfo(userInfo);
                }
                MessageBean postMessageBean = new MessageBean();
                postMessageBean.messageType = mMessageType;
                postMessageBean.message = messageBean.message;
                if (getIntent().hasExtra("flag")) {
                    postMessageBean.page = getIntent().getIntExtra("flag", 0);
                }
                EventBus.getDefault().post(postMessageBean);
                finish();
            }
        }
    }

    /**
     * Groups with null or empty data are skipped and get no letterPosition entry; each call
     * appends to dataList and letterPosition.
     */
    private void setCityRecyclerView(ArrayList<CityBean.DataBean.ListBean> allData) {
        for (int i = 0; i < allData.size(); i++) {
            CityBean.DataBean.ListBean listBean = allData.get(i);
            if (listBean.data != null && listBean.data.size() > 0) {
                String letter = listBean.letter;
                // dataList.size() is read before appending, so the stored value is the index of
                // the group's first city.
                letterPosition.put(letter, dataList.size());
                dataList.addAll(listBean.data);
            }
        }
        if (dataList.size() > 0) {
            LinearLayoutManager linearlayoutManager = new LinearLayoutManager(CityChooeseActivity.this);
            linearlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            cityRecycler.setLayoutManager(linearlayoutManager);
            cityAdapter = new CityAdapter(R.layout.item_city_chooes, dataList, new OnCityChooeseListener() {
                @Override
                public void onCityChooese(String cityName) {
                    if (save_add == 1) {
                        UserInfo userInfo = AppManager.getInstance().getUserInfo();
                        userInfo.phoneAddresUser = cityName;
                        AppManager.getInstance().saveUserInfo(userInfo);
                    }
                    MessageBean messageBean = new MessageBean();
                    messageBean.messageType = mMessageType;
                    messageBean.message = cityName;
                    if (getIntent().hasExtra("flag")) {
                        messageBean.page = getIntent().getIntExtra("flag", 0);
                    }
                    EventBus.getDefault().post(messageBean);
                    finish();
                }
            });
            // Added only when the hot-city reply came first; getHeaderLayoutCount then returns 1,
            // which shifts every city row down by one.
            if (headerView != null) {
                cityAdapter.addHeaderView(headerView);
            }
            StickyDecoration decoration = StickyDecoration.Builder.init(new GroupListener() {
                @Override
                public String getGroupName(int position) {
                    try {
                        // With a header, position 0 is the hot-city group and position p maps to
                        // dataList[p - 1]; for example position 3 takes dataList[2]'s first letter
                        // in upper case. Any exception, such as a null firstLetter or a position
                        // past the list, gives null.
                        if (cityAdapter.getHeaderLayoutCount() > 0) {
                            if (position == 0) {
                                return "热门城市";
                            }
                            return dataList.get(position - 1).firstLetter.toUpperCase();
                        } else {
                            return dataList.get(position).firstLetter.toUpperCase();
                        }
                    } catch (Exception e) {
                    }

                    return null;
                }
            }).setGroupBackground(getResources().getColor(R.color.white))
                    .setGroupHeight(SizeUtils.dp2px(35, this))
                    .setDivideColor(Color.parseColor("#fff0f2f4"))
                    .setDivideHeight(SizeUtils.dp2px(0.5f, this))
                    .setGroupTextColor(Color.BLACK)
                    .setGroupTextBold(1)
                    .setGroupTextSize(SizeUtils.sp2px(15, this))
                    .setTextSideMargin(SizeUtils.dp2px(10, this))
                    .isAlignLeft(true)
                    .build();
            // The decoration is attached before the adapter, and its getGroupName reads
            // cityAdapter, which is already assigned here.
            cityRecycler.addItemDecoration(decoration);
            cityRecycler.setAdapter(cityAdapter);
        }
    }

    @Override
    public void onNetError(int tag, String notic) {
        // A failed hot-city request still moves on to the full city request, so the list loads
        // without a header; only a failed full request shows the network notice.
        if (tag == 200) {
            getCityData();
        } else {
            showNetNotice();
        }
    }

    @Override
    public void onServerError(int tag, String notic) {
        // Same rule as onNetError: a hot-city server error moves on to the city request, and any
        // other tag shows the server notice.
        if (tag == 200) {
            getCityData();
        } else {
            showServeNotice();
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        // onEventMainThread receives location results only while this activity is subscribed to
        // EventBus, which this flag asks for.
        return true;
    }

    /**
     * Called from a row click with that row's areaname, which can be null.
     */
    public interface OnCityChooeseListener {
        public void onCityChooese(String cityName);
    }

    @Override
    protected String setActivityPageName() {
        return "城市选择";
    }

    /**
     * Used for both the main list and the search list; each bind puts a new click listener on
     * root_view that passes the item's areaname to mListener.
     */
    class CityAdapter extends BaseQuickAdapter<CityBean.DataBean.ListBean.CityBeanChild, BaseViewHolder> {
        OnCityChooeseListener mListener;

        public CityAdapter(int layoutResId, List<CityBean.DataBean.ListBean.CityBeanChild> data, OnCityChooeseListener listener) {
            super(layoutResId, data);
            this.mListener = listener;
        }

        @Override
        protected void convert(BaseViewHolder cityHolder, CityBean.DataBean.ListBean.CityBeanChild item) {
            cityHolder.setText(R.id.title, item.areaname + "");
            View rootView = cityHolder.getView(R.id.root_view);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCityChooese(item.areaname);
                    }
                }
            });
        }
    }

    /**
     * Same click handling as CityAdapter, but for the HotBean items in the header grid.
     */
    class HotAdapter extends BaseQuickAdapter<HotBean.DataBean.CityBeanChild, BaseViewHolder> {
        OnCityChooeseListener mListener;

        public HotAdapter(int layoutResId, List<HotBean.DataBean.CityBeanChild> data, OnCityChooeseListener listener) {
            super(layoutResId, data);
            this.mListener = listener;
        }

        @Override
        protected void convert(BaseViewHolder hotHolder, HotBean.DataBean.CityBeanChild item) {
            hotHolder.setText(R.id.title, item.areaname + "");
            View rootView = hotHolder.getView(R.id.root_view);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCityChooese(item.areaname);
                    }
                }
            });
        }
    }
}
